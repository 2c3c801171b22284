/*
 * Drives the earnings screens of the logged-in owner through Robolectric against the test backend
 * reached through AppRun. Each test resets that backend, logs in as user 10001 and opens one
 * activity with an earnings string in its intent. It then clicks through the screen and checks
 * toasts, the next started intent, and the owner's profit, balance and Alipay account read
 * straight from the backend state. Flows that move money share one sequence: an amount, a click,
 * the wallet PIN dialog filled by typePin, then a confirm button on the latest dialog. Withdrawal
 * records are read back through the backend's query endpoint, and index 0 is taken as the newest.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynolio.ycw.CarsTest.Backend;
import com.google.android.material.tabs.TabLayout;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.ui.activity.EarningRolloutDetailActivity;
import com.meldato.mycenter.ui.activity.EarningsActivity;
import com.meldato.mycenter.ui.activity.GetCashActivity;
import com.meldato.mycenter.ui.activity.MyParkingEarningsActivity;
import com.meldato.mycenter.ui.activity.ToBalanceActivity;
import com.meldato.mycenter.ui.fragment.ParkingOneFragment;
import com.waterbase.utile.PreferencesManager;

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

import backend.State;

import static com.cynolio.ycw.AppRun.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Carport owner's earnings: total, to balance, withdraw, Alipay account, per space, history, detail. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    /**
     * Set in logIn before every test and used as the context for each intent.
     */
    private Application app;

    @Before
    public void logIn() {
        // Resetting first makes every test start from the backend's seeded data, so the profit of
        // 86.5 and the history rows the tests expect are not left changed by an earlier test; the
        // token is then issued against that fresh state.
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        // Clearing all preferences drops any token or id an earlier test stored, before the new
        // login is written.
        prefs.clearAll();
        // The issued token and the id 10001 together make the app act as the same user that
        // owner() reads.
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
    }

    private static State.User owner() {
        // Reads the live backend record, so each call sees the profit and balance after the app's
        // requests have been applied.
        return AppRun.backend().state().userById("10001");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }



    /** Types the PIN into the wallet-password dialog the screen shows. */
    private static PswText typePin(String pin) {
        // The dialog is opened in response to a click, so the test waits until a dialog is showing
        // before looking for the PIN field in it.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        PswText psw = dialog.findViewById(R.id.pt_password);
        // Digits go in one at a time, as a keypad would enter them; in the failure tests the PIN
        // check follows from these digits alone, without a confirm click.
        for (char c : pin.toCharArray()) psw.appendDigit(c);
        return psw;
    }

    /**
     * Asks the backend's transfer-out query for the first page of up to 10 records with the
     * current token, and returns its transApplyList.
     */
    private static List<Map<String, Object>> withdrawals() throws Exception {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) Backend.post(
                "api/v3/refundApply/queryProfitTransferOut.do", "token", Backend.token(),
                "currentPage", "1", "pageSize", "10").getAsMap().get("transApplyList");
        return list;
    }

    @Test
    public void totalEarningsAndWhereItsButtonsLead() {
        // The extra is given as "¥ 86.5" with a space, and the screen is expected to show "￥86.5"
        // with the full-width sign, so the test also covers how the amount is reformatted.
        Intent intent = new Intent(app, EarningsActivity.class).putExtra("earnings", "¥ 86.5");
        EarningsActivity earnings = open(EarningsActivity.class, intent);
        TextView total = earnings.findViewById(R.id.tv_total_earnings);
        assertTrue(AppRun.waitFor(() -> "￥86.5".equals(total.getText().toString())));
        assertTrue(AppRun.visibleTexts(earnings.getWindow().getDecorView()).contains("收益"));

        earnings.findViewById(R.id.bt_to_balance).performClick();
        // The transfer screen receives the reformatted string, not the one this screen was started
        // with.
        Intent toBalance = shadowOf(earnings).getNextStartedActivity();
        assertEquals(ToBalanceActivity.class.getName(), toBalance.getComponent().getClassName());
        assertEquals("￥86.5", toBalance.getStringExtra("earnings"));
        earnings.findViewById(R.id.bt_to_cash).performClick();
        // The cash screen is started for a result with request code 100, so it appears in the
        // for-result queue.
        ShadowActivity.IntentForResult toCash = shadowOf(earnings).getNextStartedActivityForResult();
        assertEquals(GetCashActivity.class.getName(), toCash.intent.getComponent().getClassName());
        assertEquals(100, toCash.requestCode);
        // The GetCash start is also held in the plain started-activity queue; clearing it makes
        // the next poll return the intent from the next click.
        shadowOf(earnings).clearNextStartedActivities();
        earnings.findViewById(R.id.rb_my_parking).performClick();
        assertEquals(MyParkingEarningsActivity.class.getName(),
                shadowOf(earnings).getNextStartedActivity().getComponent().getClassName());
        earnings.findViewById(R.id.rb_add_parking).performClick();
        assertEquals("no carport yet: the sharing introduction", "com.meldato.mycenter.ui.activity.A_Shared_Parking",
                shadowOf(earnings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moveEarningsIntoTheBalanceWithTheWalletPin() {
        // Moving 20 of 86.5 leaves a profit of 86.5 − 20 = 66.5, which is both the extra sent back
        // to the earnings screen and the stored profit, while the balance rises by 20 to 120.
        ToBalanceActivity toBalance = open(ToBalanceActivity.class,
                new Intent(app, ToBalanceActivity.class).putExtra("earnings", "￥86.5"));
        EditText amount = toBalance.findViewById(R.id.et_to_balance_money);
        // The hint carries the maximum parsed from the "￥86.5" extra, without the currency sign.
        assertEquals("最多可转入86.5", amount.getHint().toString());
        amount.setText("20");
        toBalance.findViewById(R.id.bt_now_into).performClick();
        typePin("123456");
        // On the success path the confirm button on the newest dialog is clicked after the PIN is
        // typed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertTrue(AppRun.toastIs("收益转入成功"));
        // waitForStart returns the intent the screen starts once the transfer finishes;
        // FLAG_ACTIVITY_CLEAR_TOP brings back the existing earnings screen instead of stacking a
        // new one.
        Intent back = waitForStart(toBalance);
        assertEquals(EarningsActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("66.5", back.getStringExtra("earnings"));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(66.5, owner().profit, 0.001);
        assertEquals(120.0, owner().balance, 0.001);
    }

    @Test
    public void transferChecksAWrongPinAndTheServersLimit() {
        ToBalanceActivity toBalance = open(ToBalanceActivity.class,
                new Intent(app, ToBalanceActivity.class).putExtra("earnings", "￥86.5"));
        EditText amount = toBalance.findViewById(R.id.et_to_balance_money);
        View into = toBalance.findViewById(R.id.bt_now_into);
        // The local checks run before any dialog opens: an empty field and 0.05 both fall under
        // the 0.1 minimum, and 90 exceeds the 86.5 taken from the extra.
        into.performClick();
        assertEquals("empty", "转入金额不能小于0.1元！", ShadowToast.getTextOfLatestToast());
        amount.setText("0.05");
        into.performClick();
        assertEquals("转入金额不能小于0.1元！", ShadowToast.getTextOfLatestToast());
        amount.setText("90");
        into.performClick();
        assertEquals("转入金额不能大于收益总金额！", ShadowToast.getTextOfLatestToast());

        amount.setText("20");
        into.performClick();
        // A wrong PIN gives its toast from the digits alone; typePin's return value lets the test
        // see the field emptied for another try, and the profit stays at 86.5.
        PswText psw = typePin("654321");
        assertTrue(AppRun.toastIs("钱包支付密码错误!"));
        assertEquals("the digits are cleared", "", psw.getPsw());
        assertEquals(86.5, owner().profit, 0.001);

        // This screen is told it has 500, so 100 passes the local maximum check and only the
        // backend, which still holds 86.5, rejects it; its toast lacks the trailing full-width
        // exclamation mark of the local message, which is how the assertion tells the two apart.
        ToBalanceActivity stale = open(ToBalanceActivity.class,
                new Intent(app, ToBalanceActivity.class).putExtra("earnings", "￥500"));
        ((EditText) stale.findViewById(R.id.et_to_balance_money)).setText("100");
        stale.findViewById(R.id.bt_now_into).performClick();
        typePin("123456");
        assertTrue("the server checks the real earnings", AppRun.toastIs("转入金额不能大于收益总金额"));
        assertEquals(86.5, owner().profit, 0.001);
    }

    @Test
    public void withdrawToANewAlipayAccount() throws Exception {
        GetCashActivity cash = open(GetCashActivity.class,
                new Intent(app, GetCashActivity.class).putExtra("earnings", "￥86.5"));
        // Lets the screen's startup work settle before the account row and the default amount are
        // checked.
        AppRun.settle(300);
        assertEquals("no account yet", View.GONE, cash.findViewById(R.id.ll_change_account).getVisibility());
        // With no saved account the change-account row is hidden, and the amount starts at 50, the
        // smallest withdrawal that withdrawalAmountChecks enforces.
        assertEquals("50", ((EditText) cash.findViewById(R.id.et_to_balance_money)).getText().toString());
        cash.findViewById(R.id.bt_get_cash_now).performClick();

        // Without a saved account, the withdraw click opens the shared PopupDialog for an Alipay
        // account and real name before the PIN is asked for.
        View popup = com.global.view.PopupDialog.getInstance().pop.getContentView();
        ((EditText) popup.findViewById(R.id.et_alipay_account)).setText("13800000000");
        ((EditText) popup.findViewById(R.id.et_alipay_realname)).setText("王悠");
        popup.findViewById(R.id.btn_popup_right).performClick();
        typePin("123456");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        // Withdrawing the default 50 leaves 86.5 − 50 = 36.5; the account typed in the popup is
        // now stored on the owner, and the screen moves on to the history view of
        // MyParkingEarningsActivity (out = true).
        assertTrue(AppRun.toastIs("收益转出申请成功"));
        Intent next = waitForStart(cash);
        assertEquals(MyParkingEarningsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("out", false));
        assertEquals(36.5, owner().profit, 0.001);
        assertEquals("13800000000", owner().alipayAccount.alipayLogonId);
        // Right after the request, the newest record holds the amount as the string "50.0" and is
        // still in the TRANSFERING state.
        Map<String, Object> newest = withdrawals().get(0);
        assertEquals("50.0", newest.get("amount"));
        assertEquals("TRANSFERING", newest.get("transferAccountStatus"));
    }

    @Test
    public void withdrawalAmountChecks() {
        GetCashActivity cash = open(GetCashActivity.class,
                new Intent(app, GetCashActivity.class).putExtra("earnings", "￥86.5"));
        GridView presets = cash.findViewById(R.id.gl_get_balance_select);
        // Waits until all six preset amounts are laid out before clicking them by position.
        assertTrue(AppRun.waitFor(() -> presets.getChildCount() == 6));
        // Preset 1 fills in 100, above the 86.5 available, so the withdrawal is refused locally.
        presets.performItemClick(presets.getChildAt(1), 1, 1);
        EditText amount = cash.findViewById(R.id.et_to_balance_money);
        assertEquals("100", amount.getText().toString());
        cash.findViewById(R.id.bt_get_cash_now).performClick();
        assertEquals("转出金额大于收益总金额，无法转出！", ShadowToast.getTextOfLatestToast());

        // Preset 5 empties the amount and shows the 50 minimum as its hint; the empty field and
        // then 49.99 both get the below-50 toast, and the profit stays at 86.5.
        presets.performItemClick(presets.getChildAt(5), 5, 5);
        assertEquals("最低可提现50", amount.getHint().toString());
        cash.findViewById(R.id.bt_get_cash_now).performClick();
        assertEquals("转出金额不能小于50元！", ShadowToast.getTextOfLatestToast());
        amount.setText("49.99");
        cash.findViewById(R.id.bt_get_cash_now).performClick();
        assertEquals("转出金额不能小于50元！", ShadowToast.getTextOfLatestToast());
        assertEquals(86.5, owner().profit, 0.001);
    }

    @Test
    public void changeTheAlipayPayeeAccount() throws Exception {
        // Seeds a saved account straight into the backend state, under the backend's lock, so the
        // screen opens with an account already in place.
        synchronized (AppRun.backend()) {
            State.AlipayAccount a = new State.AlipayAccount();
            a.alipayLogonId = "13800000000";
            a.realName = "王悠";
            owner().alipayAccount = a;
        }
        GetCashActivity cash = open(GetCashActivity.class,
                new Intent(app, GetCashActivity.class).putExtra("earnings", "￥86.5"));
        TextView shown = cash.findViewById(R.id.rl_get_balance_alipay);
        // The payment row shows the saved logon id in brackets once the account has loaded.
        assertTrue(AppRun.waitFor(() -> "支付宝支付(13800000000)".equals(shown.getText().toString())));
        // The count taken now lets the end of the test show that changing accounts adds no
        // withdrawal record.
        int before = withdrawals().size();

        // An email-style and a phone-style logon id each go through the same popup, PIN and
        // confirm steps, and each must replace both the shown and the stored account.
        for (String account : new String[]{"wangyou@example.com", "13900000000"}) {
            cash.findViewById(R.id.ll_change_account).performClick();
            View popup = com.global.view.PopupDialog.getInstance().pop.getContentView();
            ((EditText) popup.findViewById(R.id.et_alipay_account)).setText(account);
            ((EditText) popup.findViewById(R.id.et_alipay_realname)).setText("王悠");
            popup.findViewById(R.id.btn_popup_right).performClick();
            typePin("123456");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            assertTrue(AppRun.toastIs("支付宝账号修改成功"));
            assertEquals("支付宝支付(" + account + ")", shown.getText().toString());
            assertEquals(account, owner().alipayAccount.alipayLogonId);
            // Resetting the toasts keeps the second round from passing on the first round's
            // success toast.
            ShadowToast.reset();
        }
        assertEquals("changing the account withdraws nothing", before, withdrawals().size());
        assertEquals(86.5, owner().profit, 0.001);
    }

    @Test
    public void earningsPerParkingSpace() {
        MyParkingEarningsActivity records = open(MyParkingEarningsActivity.class,
                new Intent(app, MyParkingEarningsActivity.class));
        TabLayout tabs = records.findViewById(R.id.tab_layout);
        // There is one tab per parking space; the seeded owner has one, and its custom view shows
        // the space code and its total.
        assertTrue(AppRun.waitFor(() -> tabs.getTabCount() == 1));
        List<String> tab = AppRun.visibleTexts(tabs.getTabAt(0).getCustomView());
        assertEquals(List.of("B2-066", "¥ 126.5"), tab);

        ViewPager pager = records.findViewById(R.id.view_pager);
        assertTrue(AppRun.waitFor(() -> pager.getChildCount() == 1));
        // The pager's only fragment holds the records for that space.
        Fragment page = records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = page.getView().findViewById(R.id.one_car_parking_record);
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() == 3));
        List<String> newest = AppRun.visibleTexts(rows.getChildAt(0));
        // The first row is the newest record, carrying its plate, amount and lot.
        assertTrue(newest.toString(), newest.contains("陕AB1234") && newest.contains("¥ 38.5")
                && newest.contains("高新区软件园停车场"));

        ((ParkingOneFragment) page).onRefresh();
        // onRefresh is called directly in place of a swipe; waiting for three rows with the
        // spinner stopped shows the list was reloaded from its first page, not extended to six.
        assertTrue("a pull refreshes the space's first page", AppRun.waitFor(() -> rows.getChildCount() == 3
                && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) page.getView()
                .findViewById(R.id.swipe_refresh_layout)).isRefreshing()));
        // The third row still ends the list after the reload.
        assertTrue(AppRun.visibleTexts(rows.getChildAt(2)).contains("陕A88K21"));
    }

    @Test
    public void withdrawalHistoryOpensADetail() {
        // The out flag turns the same activity into the withdrawal history, with the tabs hidden
        // and a single record list shown.
        MyParkingEarningsActivity records = open(MyParkingEarningsActivity.class,
                new Intent(app, MyParkingEarningsActivity.class).putExtra("out", true));
        assertEquals(View.GONE, records.findViewById(R.id.tab_layout).getVisibility());
        RecyclerView rows = records.findViewById(R.id.rv_parking_record);
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() == 2));
        List<String> failed = AppRun.visibleTexts(rows.getChildAt(0));
        // The failed record of 30.0 is listed before the successful one.
        assertTrue(failed.toString(), failed.contains("转出失败") && failed.contains("¥ 30.0"));
        assertTrue(AppRun.visibleTexts(rows.getChildAt(1)).contains("转出成功"));

        // Clicking the successful row's layout opens the detail screen and passes the record id
        // under a key equal to the detail activity's simple name.
        rows.getChildAt(1).findViewById(R.id.layout).performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(EarningRolloutDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("TA1001", detail.getStringExtra("EarningRolloutDetailActivity"));
    }

    @Test
    public void oneWithdrawalsDetailWhenDoneOrFailed() {
        // TA1001 is the successful record: its detail shows the amount with a unit suffix, the
        // account, the account type, the holder and the trade number.
        EarningRolloutDetailActivity ok = open(EarningRolloutDetailActivity.class,
                new Intent(app, EarningRolloutDetailActivity.class).putExtra("EarningRolloutDetailActivity", "TA1001"));
        TextView state = ok.findViewById(R.id.tv_rollout_state);
        assertTrue(AppRun.waitFor(() -> "转出成功".equals(state.getText().toString())));
        List<String> texts = AppRun.visibleTexts(ok.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("收益转出详情", "40.0元", "13800000000", "支付宝用户账号",
                "王悠", "20240508110070001506510000012345")));
        // The trade number sits beside its label in one parent view, which is what rowOf reads.
        assertEquals(List.of("交易单号", "20240508110070001506510000012345"), rowOf(ok, R.id.tv_rollout_order_num));

        // For the failed record TA1002, the same two view ids carry the failure reason and the
        // suggested action, each still beside its own label.
        EarningRolloutDetailActivity failed = open(EarningRolloutDetailActivity.class,
                new Intent(app, EarningRolloutDetailActivity.class).putExtra("EarningRolloutDetailActivity", "TA1002"));
        TextView failedState = failed.findViewById(R.id.tv_rollout_state);
        assertTrue(AppRun.waitFor(() -> "转出失败".equals(failedState.getText().toString())));
        texts = AppRun.visibleTexts(failed.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("转出失败原因：", "收款账户与姓名不匹配",
                "建议用户操作：", "请核对支付宝账号和真实姓名后重新申请")));
        assertEquals(List.of("转出失败原因：", "收款账户与姓名不匹配"), rowOf(failed, R.id.tv_rollout_order_num));
        assertEquals(List.of("建议用户操作：", "请核对支付宝账号和真实姓名后重新申请"), rowOf(failed, R.id.tv_rollout_realtime));
    }

    /** The texts of the row that holds the view: its label and its value. */
    private static List<String> rowOf(Activity screen, int valueId) {
        // Collects the visible texts of the value view's parent, so it depends on the label and
        // the value sharing that parent; for the trade-number row it yields the label and then the
        // number.
        return AppRun.visibleTexts((View) screen.findViewById(valueId).getParent());
    }
}
