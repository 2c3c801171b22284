/*
 * Drives the parking-card screens under Robolectric against the in-process backend kept by AppRun.
 * The tests cover choosing a community, opening a card for a bound car, listing and renewing owned
 * cards, and paying by WeChat, Alipay or wallet balance. Before each test, logIn resets the
 * backend and writes a logged-in, verified user 10001 into preferences. Helpers build each screen
 * with the same extras the app passes and wait for its list to fill. Each test then reads the
 * backend's card records and balance to check what a payment changed.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynolio.ycw.CarsTest.Backend;
import com.meldato.mycenter.ui.activity.CardActivity;
import com.meldato.mycenter.ui.activity.CardPayActivity;
import com.meldato.mycenter.ui.activity.CommunityActivity;
import com.meldato.mycenter.ui.activity.WalletActivity;
import com.meldato.mycenter.ui.activity.WalletPwdActivity;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.cynolio.ycw.AppRun.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parking cards: pick a community, buy a card for a car, my cards and renewal, pay. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {

    /**
     * Both fields are set fresh by logIn before every test; prefs is the store the screens read
     * login, identity and deposit state from.
     */
    private Application app;
    private PreferencesManager prefs;

    @Before
    public void logIn() {
        // Resetting first drops cards and balances a previous test created, so counts like one
        // owned card and a balance of 100 hold at the start of each test.
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferencesManager.getInstance(app);
        // Clearing removes keys such as foregift_fulfill_status or wallket_id left by an earlier
        // test, which would change which prompt a card click shows.
        prefs.clearAll();
        // The token comes from the backend so its requests accept this session; userId must match
        // 10001, the user whose balance setBalance writes.
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        // With "pass" the open button skips the real-name prompt;
        // realNameDepositAndCarAlreadyBoundChecks sets other values to reach it.
        prefs.put("identifyStatus", "pass");
    }

    /**
     * Asks the backend for the user's cards with the current token and unpacks the record list;
     * the seeded user starts with one card, and a newly opened card is appended after it at index
     * 1.
     */
    private static List<Map<String, Object>> myCards() throws Exception {
        Map<String, Object> m = Backend.post("api/v3/longPeriodsParkingOrder/queryLongPeriodsParkingOrder.do",
                "token", Backend.token()).getAsMap();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) m.get("parkingCardParkingRecord");
        return list;
    }

    private static void setBalance(double yuan) {
        // The write is done while holding the backend object's monitor, so it is ordered against
        // any backend code that synchronizes on that same object.
        synchronized (AppRun.backend()) {
            AppRun.backend().state().userById("10001").balance = yuan;
        }
    }

    /** CardActivity for a community, as CommunityActivity starts it, once its cards are shown. */
    private static CardActivity buyScreen(String id, String name, String lotId, int rows) {
        // These three extras are the ones pickACommunityNearbyOrByLetter checks CommunityActivity
        // sending.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardActivity.class)
                .putExtra("COMMUNITIES_ID", id).putExtra("COMMUNITIES_NAME", name).putExtra("PARKING_LOT_ID", lotId);
        // setup runs the activity through create, start and resume before waiting for its list.
        return shown(Robolectric.buildActivity(CardActivity.class, intent).setup().get(), rows);
    }

    /**
     * Waits until the adapter holds exactly rows items and the RecyclerView has laid out that many
     * child views, since row() reads children by index; the assertion fails if the backend reply
     * never arrives within waitFor's limit.
     */
    private static CardActivity shown(CardActivity cards, int rows) {
        RecyclerView list = cards.findViewById(R.id.item_cards);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getChildCount() == rows));
        return cards;
    }

    /**
     * getChildAt indexes laid-out child views, not adapter positions, so this matches the row
     * index only while every row fits on screen, as with the one or two cards used here.
     */
    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.item_cards)).getChildAt(position);
    }



    /** CardPayActivity with the extras CardActivity puts. */
    private static CardPayActivity payScreen(double amount, String place, boolean renewal, String cardId,
                                             String cardName, String lotId, String plate) {
        // Keys match the extras buyAMonthlyCardAndBindOneOfMyCars checks CardActivity putting, so
        // this opens the pay screen without going through the buy screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardPayActivity.class)
                .putExtra("EXTRA_AMOUNT", amount).putExtra("EXTRA_COMMUNITIES_NAME", place)
                .putExtra("EXTRA_IS_RENEWAL", renewal).putExtra("EXTRA_CARD_ID", cardId)
                .putExtra("EXTRA_CARD_NAME", cardName).putExtra("EXTRA_PARKING_LOT_ID", lotId)
                .putExtra("EXTRA_PLATE_NUMBER", plate);
        return Robolectric.buildActivity(CardPayActivity.class, intent).setup().get();
    }

    /** Pays by balance: the wallet PIN screen is asked for and answers as WalletInputPwdFragment does. */
    private static void payByBalance(CardPayActivity pay) {
        ((RadioButton) pay.findViewById(R.id.radio_balance)).setChecked(true);
        // With balance chosen, the click does not pay at once; it starts WalletPwdActivity for a
        // result in its PIN-entry mode with request code 100.
        pay.findViewById(R.id.bt_pay).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(WalletPwdActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(WalletPwdActivity.FragmentType.INPUT_PWD_FRAGMENT,
                asked.intent.getSerializableExtra("Extra_WalletPwdFragment"));
        assertEquals(100, asked.requestCode);
        // Clearing the recorded start keeps it from being returned by a later
        // getNextStartedActivity, so waitForStart afterwards sees only what the payment result
        // starts.
        shadowOf(pay).clearNextStartedActivities();
        // Delivers a result for the recorded request, with 100 as the result code and the PIN in
        // the WalletPwd extra; the activity then sends the balance payment.
        shadowOf(pay).receiveResult(asked.intent, 100, new Intent().putExtra("WalletPwd", "123456"));
    }

    @Test
    public void pickACommunityNearbyOrByLetter() {
        // Stored in the permanent preferences, which are not cleared by logIn; the community
        // screen reads this position to fill its nearby section.
        PreferencesManagerForever.getInstance(app).put("locationLat", 34.2290);
        PreferencesManagerForever.getInstance(app).put("locationLon", 108.8830);
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        RecyclerView list = community.findViewById(R.id.rv_community_list);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        List<String> sections = new java.util.ArrayList<>();
        for (Object o : ((com.meldato.mycenter.ui.adapter.CommunitiesAdapter) list.getAdapter()).getData()) {
            com.meldato.mycenter.bean.CommunitiesSection section = (com.meldato.mycenter.bean.CommunitiesSection) o;
            sections.add(section.isHeader ? section.header : section.t.getName());
        }
        // Expected order is the nearby header with its communities, then each letter header
        // followed by its communities, so a community can appear twice, once near and once under
        // its letter.
        assertEquals(List.of("★ 附近社区", "枫林绿洲", "白桦林居", "B", "白桦林居", "碧水蓝天", "F", "枫林绿洲", "Q", "曲江花园"),
                sections);
        // Only the upper part of the list is checked as on screen, since later rows need not be
        // laid out yet.
        assertTrue(AppRun.visibleTexts(list).containsAll(List.of("★ 附近社区", "枫林绿洲", "白桦林居", "B")));

        // Scrolling to the last entry makes its row get bound; after the scroll its child index no
        // longer equals its adapter position, so the loop finds it by text.
        list.scrollToPosition(sections.size() - 1);
        // A one-element array lets the lambda record the found view while the local itself stays
        // effectively final.
        View[] row = new View[1];
        assertTrue(AppRun.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.textView);
                if (name != null && "曲江花园".equals(name.getText().toString())) row[0] = name;
            }
            return row[0] != null;
        }));
        // Clicking a community starts the card screen with its id, name and lot and finishes the
        // community screen.
        row[0].performClick();
        Intent next = shadowOf(community).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("K002", next.getStringExtra("COMMUNITIES_ID"));
        assertEquals("曲江花园", next.getStringExtra("COMMUNITIES_NAME"));
        assertEquals("L002", next.getStringExtra("PARKING_LOT_ID"));
        assertTrue(community.isFinishing());
    }

    @Test
    public void buyAMonthlyCardAndBindOneOfMyCars() {
        CardActivity cards = buyScreen("K002", "曲江花园", "L002", 1);
        List<String> texts = AppRun.visibleTexts(row(cards, 0));
        // The row shows the discounted price next to the original; the later amount extra must be
        // the discounted 260, not 300.
        assertTrue(texts.toString(), texts.contains("¥ 260") && texts.contains("原价：¥ 300"));
        row(cards, 0).findViewById(R.id.btn_open).performClick();

        // The open button pops a dialog offering the user's car; confirming it with the right
        // button starts payment.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("陕A12345", ((TextView) bind.findViewById(R.id.tv_content)).getText().toString());
        bind.findViewById(R.id.btnRight).performClick();

        Intent next = waitForStart(cards);
        assertEquals(CardPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(260.0, next.getDoubleExtra("EXTRA_AMOUNT", 0), 0.001);
        assertEquals("曲江花园", next.getStringExtra("EXTRA_COMMUNITIES_NAME"));
        assertFalse(next.getBooleanExtra("EXTRA_IS_RENEWAL", true));
        assertEquals("PC10", next.getStringExtra("EXTRA_CARD_ID"));
        assertEquals("全时月卡", next.getStringExtra("EXTRA_CARD_NAME"));
        assertEquals("L002", next.getStringExtra("EXTRA_PARKING_LOT_ID"));
        assertEquals("陕A12345", next.getStringExtra("EXTRA_PLATE_NUMBER"));
        // The buy screen finishes itself once it hands off to the pay screen.
        assertTrue(cards.isFinishing());
    }

    @Test
    public void myCardsAndARenewalThatExtendsThePeriod() throws Exception {
        // EXTRA_LOOK switches the screen from buying to listing the user's own cards, each with a
        // renewal button.
        Intent look = new Intent(app, CardActivity.class).putExtra("EXTRA_LOOK", true);
        CardActivity cards = shown(Robolectric.buildActivity(CardActivity.class, look).setup().get(), 1);
        List<String> texts = AppRun.visibleTexts(cards.getWindow().getDecorView());
        long end = ((Number) myCards().get(0).get("orderEndTime")).longValue();
        // The expiry date is formatted the way the row shows it, in the default time zone, so the
        // text check matches the backend's end time.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(end));
        assertTrue(texts.toString(), texts.contains("我的悠停卡") && texts.contains("陕A12345")
                && texts.contains("高新区软件园停车场") && texts.contains("工作日月卡" + date + "到期") && texts.contains("续费"));
        row(cards, 0).findViewById(R.id.btn_renewal).performClick();

        Intent next = waitForStart(cards);
        assertEquals(CardPayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_IS_RENEWAL", false));
        assertEquals("PC01", next.getStringExtra("EXTRA_CARD_ID"));
        assertEquals("L001", next.getStringExtra("EXTRA_PARKING_LOT_ID"));
        assertEquals("陕A12345", next.getStringExtra("EXTRA_PLATE_NUMBER"));
        // A renewal carries the owned card's id, lot and plate, and its own price of 200.
        assertEquals(200.0, next.getDoubleExtra("EXTRA_AMOUNT", 0), 0.001);

        setBalance(500);
        // Reusing the captured intent runs the pay screen with exactly the extras the renewal
        // click produced.
        CardPayActivity pay = Robolectric.buildActivity(CardPayActivity.class, next).setup().get();
        payByBalance(pay);
        assertTrue(AppRun.toastIs("续费成功"));
        assertEquals(WalletActivity.class.getName(), waitForStart(pay).getComponent().getClassName());
        long renewed = ((Number) myCards().get(0).get("orderEndTime")).longValue();
        // One calendar month in the Asia/Shanghai zone is added to the old end time, so month
        // lengths follow that zone's calendar.
        java.util.Calendar expected = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        expected.setTimeInMillis(end);
        expected.add(java.util.Calendar.MONTH, 1);
        assertEquals("a month is added to its end", expected.getTimeInMillis(), renewed);
        // 500 set before paying minus the 200 renewal leaves 300.
        assertEquals(300.0, AppRun.backend().state().userById("10001").balance, 0.001);
    }

    @Test
    public void payForACardByWeChatAlipayOrTheWallet() throws Exception {
        setBalance(500);
        CardPayActivity pay = payScreen(260, "曲江花园", false, "PC10", "全时月卡", "L002", "陕A12345");
        // The title joins community and card name, and the amount is shown as a double, 260.0.
        assertTrue(AppRun.visibleTexts(pay.getWindow().getDecorView()).containsAll(List.of("曲江花园 • 全时月卡", "¥ 260.0")));

        ((RadioButton) pay.findViewById(R.id.radio_wechat)).setChecked(true);
        pay.findViewById(R.id.bt_pay).performClick();
        // Success here means the pay type field reaches this value, not that a payment went
        // through.
        assertTrue("WeChat was asked to pay", AppRun.waitFor(() -> AppConfig.payType == 65538));
        assertTrue(prefs.get("RobPark", false));

        ((RadioButton) pay.findViewById(R.id.radio_alipay)).setChecked(true);
        pay.findViewById(R.id.bt_pay).performClick();
        // Alipay's reply counts as cancelled, so the user still has only the seeded card.
        assertTrue("Alipay answers unpaid", AppRun.toastIs("您已取消支付！"));
        assertEquals("neither opened a card", 1, myCards().size());

        payByBalance(pay);
        assertTrue(AppRun.toastIs("开通成功"));
        assertEquals(WalletActivity.class.getName(), waitForStart(pay).getComponent().getClassName());
        List<Map<String, Object>> mine = myCards();
        // Paying by balance appends the new card after the seeded one, bound to the chosen plate
        // and lot.
        assertEquals(2, mine.size());
        assertEquals("陕A12345", mine.get(1).get("plateNumber"));
        assertEquals("L002", mine.get(1).get("parkingLotId"));
        // The end must lie more than 27 days ahead, which any one-month period of at least 28 days
        // satisfies.
        assertTrue(((Number) mine.get(1).get("orderEndTime")).longValue() > System.currentTimeMillis() + 27L * 86_400_000L);
        // 500 minus the 260 card price leaves 240.
        assertEquals(240.0, AppRun.backend().state().userById("10001").balance, 0.001);
    }

    @Test
    public void realNameDepositAndCarAlreadyBoundChecks() {
        CardActivity cards = buyScreen("K001", "枫林绿洲", "L001", 2);
        // The status is changed after the screen is built; the click reads it at click time.
        prefs.put("identifyStatus", "nocheck");
        row(cards, 0).findViewById(R.id.btn_open).performClick();
        // The prompt is shown through the PopupDialog singleton, so its view is read from that
        // shared instance.
        View popup = com.global.view.PopupDialog.getInstance().pop.getContentView();
        assertTrue(AppRun.visibleTexts(popup).contains("实名认证"));
        popup.findViewById(R.id.btn_popup_right).performClick();
        assertEquals("com.garvobex.setting.ui.activity.A_Real_Name_Certification",
                shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        prefs.put("identifyStatus", "pass");
        // A refunding deposit blocks the second card, the night card, with a toast and no popup.
        prefs.put("foregift_fulfill_status", "REFUNDING");
        row(cards, 1).findViewById(R.id.btn_open).performClick();
        assertEquals("押金退款中, 无法开通夜间月卡", ShadowToast.getTextOfLatestToast());

        // An unpaid deposit shows a popup whose confirm opens recharge with the stored wallet id
        // and the deposit type.
        prefs.put("foregift_fulfill_status", "NONPAYMENT");
        prefs.put("wallket_id", "W10001");
        row(cards, 1).findViewById(R.id.btn_open).performClick();
        popup = com.global.view.PopupDialog.getInstance().pop.getContentView();
        assertTrue(AppRun.visibleTexts(popup).contains("为确保合规用车位, 需缴纳押金(299元), 可随时退回到付款账户"));
        popup.findViewById(R.id.btn_popup_right).performClick();
        Intent recharge = shadowOf(cards).getNextStartedActivity();
        assertEquals("com.cynolio.ycw.ui.activity.RechargeActivity", recharge.getComponent().getClassName());
        assertEquals("W10001", recharge.getStringExtra("Extra_Wallket_Id"));
        assertEquals("deposit_recharge", recharge.getStringExtra("Extra_Recharge_Type"));

        // A fresh screen with the same community repeats the open flow for the first card with
        // identity and deposit no longer blocking.
        CardActivity again = buyScreen("K001", "枫林绿洲", "L001", 2);
        row(again, 0).findViewById(R.id.btn_open).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        // The seeded car already holds the workday card at this lot, so confirming the car is
        // refused and nothing is started.
        assertTrue("a car holds one card per lot", AppRun.toastIs("陕A12345已开通工作日月卡，请勿重复开通"));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theDepositScreenGetsTheWalletIdTheWalletStored() {
        // A second user, 10002, is signed in; identifyStatus stays "pass" from logIn.
        prefs.put("token", AppRun.backend().issueToken("13900000000"));
        prefs.put("userId", "10002");
        Robolectric.buildActivity(WalletActivity.class).setup();
        // Opening the wallet makes it store the deposit status, and with it the wallet id the
        // deposit prompt passes on.
        assertTrue(AppRun.waitFor(() -> "NONPAYMENT".equals(prefs.get("foregift_fulfill_status"))));
        CardActivity cards = buyScreen("K001", "枫林绿洲", "L001", 2);
        row(cards, 1).findViewById(R.id.btn_open).performClick();
        com.global.view.PopupDialog.getInstance().pop.getContentView().findViewById(R.id.btn_popup_right).performClick();
        assertEquals("W10002", shadowOf(cards).getNextStartedActivity().getStringExtra("Extra_Wallket_Id"));
    }

    @Test
    public void aBalanceTooLowIsRefused() throws Exception {
        // User 10001 starts with a balance of 100, below the 260 price, so paying by balance is
        // refused, no screen follows, no card is added and the balance stays 100.
        CardPayActivity pay = payScreen(260, "曲江花园", false, "PC10", "全时月卡", "L002", "陕A12345");
        payByBalance(pay);
        assertTrue(AppRun.toastIs("余额不足"));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        assertEquals(1, myCards().size());
        assertEquals(100.0, AppRun.backend().state().userById("10001").balance, 0.001);
    }
}
