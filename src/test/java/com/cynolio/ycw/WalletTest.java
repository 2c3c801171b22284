/*
 * Drives the wallet screens under Robolectric against the backend object from AppRun, whose state
 * the tests both edit directly and read back after the screens act. Before every test logIn resets
 * that backend and stores a token and user id 10001, so each screen runs as that user. The helpers
 * open an activity through setup() and drain the starts it queued, so each test sees only the
 * starts its own clicks cause. A start that expects a result is answered by opening the started
 * screen, acting on it, and handing its result code and intent back with receiveResult. Many view
 * updates land after the call that caused them, so most checks poll with AppRun.waitFor instead of
 * reading at once.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cynolio.ycw.ui.activity.A_Home;
import com.cynolio.ycw.ui.activity.RechargeActivity;
import com.global.view.PopupDialog;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.ui.activity.RefundActivity;
import com.meldato.mycenter.ui.activity.RefundApplyResultActivity;
import com.meldato.mycenter.ui.activity.WalletActivity;
import com.meldato.mycenter.ui.activity.WalletPwdActivity;
import com.meldato.mycenter.ui.fragment.WalletSettingPwdFragment;
import com.waterbase.utile.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.State;
import backend.WalletEndpoints;

import static com.cynolio.ycw.AppRun.waitForStart;
import static com.cynolio.ycw.AppRun.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: balances and histories, the wallet PIN, top-up and deposit entries, the deposit refund. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Two no-break spaces (U+00A0): the wallet header puts them between the tab name and its
     * amount, so "余额" + NBSP2 + "100元" is the exact text tv_balance must show.
     */
    private static final String NBSP2 = "\u00a0\u00a0";
    /**
     * Set in logIn from Robolectric's application; used to build intents and to find the latest
     * popup window.
     */
    private Application app;

    /**
     * Runs before each test. The token is issued for phone 13800000000, the same number
     * lastSmsCode is later read for, and userId 10001 matches user() and wallet().
     */
    @Before
    public void logIn() {
        // Reset comes first so every test starts from the same backend state; the token is then
        // issued against that state.
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        // Clears a popup an earlier test may have left, so the pop read in refundFromWallet is the
        // one this test's click opened.
        PopupDialog.getInstance().pop = null;
    }

    // ---- helpers ----

    private static State.User user() {
        // Looked up on each call, so assertions see the backend's current record, including
        // changes the screens made.
        return AppRun.backend().state().userById("10001");
    }

    private static WalletEndpoints.Wallet wallet() {
        // The wallet record the tests edit in place to set up a case (deposit amount, status,
        // recharges, refunds) or to check what a screen sent.
        return AppRun.backend().state().area(WalletEndpoints.Wallets.class).of("10001");
    }

    /**
     * Consumes every start queued on the activity's shadow, so a later getNextStartedActivity
     * returns a start caused by the test, not one made while the screen was set up; the loops do
     * their work in the condition.
     */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // started by an earlier screen
        }
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // the same starts, kept apart with their request codes
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the screen has already made its first requests before the drain.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        drain(activity);
        return activity;
    }


    /**
     * Polls until the activity has started something for a result and returns that start with its
     * request code; the one-element array lets the lambda hand the value out, since a lambda can
     * only capture effectively final locals.
     */
    private static ShadowActivity.IntentForResult waitForStartForResult(Activity activity) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }


    /**
     * Fails with ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A_Home → the quick menu → 我的钱包 (gated by the carport query) → WalletActivity. */
    private WalletActivity openWalletFromHome() throws Exception {
        // The launched home screen's own starts are drained first, so waitForStart below picks up
        // the wallet start the menu click makes.
        Activity home = AppRun.launch().get();
        drain(home);
        home.findViewById(R.id.iv_img).performClick();
        // The quick menu opens as a PopupWindow, so its entry is found through the latest popup
        // window recorded on the application, not among the activity's views.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.test2).performClick();
        Intent next = waitForStart(home);
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        // The wallet is opened with the exact intent home sent, so any extras it carries reach
        // WalletActivity.
        return open(WalletActivity.class, next);
    }

    private static WalletActivity openWallet() {
        // Opens the wallet directly, skipping the home menu; the intent has no extras.
        return open(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
    }

    /** Swipes the wallet's card pager to a tab (0 card, 1 balance, 2 deposit, 3 profit) and waits for its header. */
    private static void tab(WalletActivity wallet, int position, String header) {
        ((ViewPager) wallet.findViewById(R.id.card_viewpager)).setCurrentItem(position);
        // Polls tv_balance rather than reading it right after the swipe, since the header changes
        // only once the tab has loaded; the header doubles as the failure message.
        assertTrue(header, AppRun.waitFor(() -> header.equals(text(wallet, R.id.tv_balance))));
    }

    private static RecyclerView list(WalletActivity wallet) {
        // The history list shared by the tabs; its adapter and rows follow the current tab, and on
        // the profit tab it has no adapter.
        return wallet.findViewById(R.id.wallet_financial_details);
    }

    private static void typePin(View screen, String pin) {
        PswText box = screen.findViewById(R.id.pt_password);
        for (char c : pin.toCharArray()) {
            // Maps a digit to its key code as KEYCODE_0 + (c - '0'), so '7' gives KEYCODE_0 + 7,
            // which is KEYCODE_7; only digits map to digit keys, and only key-down events are
            // sent.
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
    }

    /** WalletPwdActivity in input mode, as RefundActivity starts it: the PIN typed and confirmed; its result. */
    private static Intent enterPin(Intent pinIntent, String pin) {
        // Opened with the same intent the asking screen started, so it runs in the mode that
        // screen chose.
        WalletPwdActivity pwd = open(WalletPwdActivity.class, pinIntent);
        typePin(pwd.getWindow().getDecorView(), pin);
        pwd.findViewById(R.id.btn_confirm).performClick();
        // 100 is the result code the PIN screen answers with after confirming; the refund tests
        // hand it back with that code.
        assertEquals(100, shadowOf(pwd).getResultCode());
        assertTrue(pwd.isFinishing());
        // The intent carries the PIN under "WalletPwd"; the caller passes it to receiveResult.
        return shadowOf(pwd).getResultIntent();
    }

    /** RefundActivity filled in and submitted: returns the PIN screen it asks for. */
    private static ShadowActivity.IntentForResult applyForRefund(RefundActivity refund) {
        ((EditText) refund.findViewById(R.id.et_alipay_accounts)).setText("user@example.com");
        ((EditText) refund.findViewById(R.id.et_alipay_name)).setText("张三");
        // Both fields are filled first because the form refuses an empty account or name; the
        // click then starts the PIN screen for a result, which is waited for.
        refund.findViewById(R.id.btn_refund_apply).performClick();
        return waitForStartForResult(refund);
    }

    /** The wallet's deposit tab → 我要退押金 → the popup's 退押金: the intent of the refund form. */
    private static Intent refundFromWallet() {
        WalletActivity wallet = openWallet();
        // 299 is the deposit the wallet holds at the start; the button's label depends on the
        // deposit status, as depositStatusDrivesTheWalletButton shows.
        tab(wallet, 2, "押金" + NBSP2 + "299元");
        assertEquals("我要退押金", text(wallet, R.id.btn_operation));
        wallet.findViewById(R.id.btn_operation).performClick();
        // The confirmation is a PopupDialog, read through its singleton's pop field, which logIn
        // cleared.
        View popup = PopupDialog.getInstance().pop.getContentView();
        assertTrue(AppRun.visibleTexts(popup).contains("押金退款"));
        popup.findViewById(R.id.btn_popup_right).performClick();
        // Read at once, not waited for: the popup's button starts RefundActivity within the click.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
        // String.valueOf compares the extra by its text, whatever type the extra holds.
        assertEquals("DEPOSIT", String.valueOf(next.getSerializableExtra(RefundActivity.EXTRA_REFUND_TYPE)));
        return next;
    }

    // ---- tests ----

    @Test
    public void walletShowsCardPaymentsBalanceDepositAndProfitWithTheirHistories() throws Exception {
        WalletActivity wallet = openWalletFromHome();
        // the first page (10), then the next one once the last row shows
        assertTrue(AppRun.waitFor(() -> {
            int n = list(wallet).getAdapter().getItemCount();
            if (n > 0) {
                list(wallet).scrollToPosition(n - 1);
            }
            return n == 12;
        }));
        // The card tab shows first, with its open and view buttons.
        assertEquals("开通", text(wallet, R.id.btn_open_card));
        assertEquals("查看", text(wallet, R.id.btn_look_card));
        assertTrue(AppRun.waitFor(() -> list(wallet).findViewHolderForAdapterPosition(0) != null));
        List<String> row = AppRun.visibleTexts(list(wallet).findViewHolderForAdapterPosition(0).itemView);
        // The first row is checked by its visible date, amount and plate rather than by view ids.
        assertTrue(row.toString(), row.contains("2023-12-01 09:00:00") && row.contains("￥200.0") && row.contains("陕A12345"));

        tab(wallet, 1, "余额" + NBSP2 + "100元");
        assertEquals("立即充值", text(wallet, R.id.btn_operation));
        // Both conditions are needed: the count can settle before the row's view holder is laid
        // out.
        assertTrue(AppRun.waitFor(() -> list(wallet).getAdapter().getItemCount() == 1
                && list(wallet).findViewHolderForAdapterPosition(0) != null));
        row = AppRun.visibleTexts(list(wallet).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row.toString(), row.contains("充值") && row.contains("+100元") && row.contains("支付宝"));

        // a top-up paid meanwhile: pull to refresh lists it
        synchronized (AppRun.backend()) {
            WalletEndpoints.Recharge paid = new WalletEndpoints.Recharge();
            // Wallet W10001 and type BALANCE put the paid record in this wallet's balance history,
            // which the refresh should then list as a second row.
            paid.wallketId = "W10001";
            paid.wallketChildType = "BALANCE";
            paid.rechargeAmount = 20;
            paid.tradeMethod = "WECHAT";
            paid.rechargeOrderNumber = "CZ100019999";
            paid.createTime = System.currentTimeMillis();
            paid.paid = true;
            wallet().recharges.add(paid);
        }
        SwipeRefreshLayout swipe = wallet.findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read and called as a pull would; this relies on the library keeping that field
        // name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The balance history grows from 1 to 2 with the top-up added above.
        assertTrue(AppRun.waitFor(() -> list(wallet).getAdapter().getItemCount() == 2));

        tab(wallet, 2, "押金" + NBSP2 + "299元");
        assertTrue(AppRun.waitFor(() -> list(wallet).getAdapter().getItemCount() == 1
                && list(wallet).findViewHolderForAdapterPosition(0) != null));
        row = AppRun.visibleTexts(list(wallet).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row.toString(), row.contains("押金") && row.contains("+299元") && row.contains("微信"));

        tab(wallet, 3, "收益" + NBSP2 + "86.5元");
        assertEquals("查看收益", text(wallet, R.id.btn_operation));
        // The profit tab leaves the list without an adapter rather than with an empty one.
        assertNull(list(wallet).getAdapter());
    }

    @Test
    public void walletWithoutPinAsksForOneOnce() {
        // An empty PIN makes the wallet prompt for one as soon as it opens.
        user().walletPassword = "";
        // Built without open() so the prompt's start is not drained away.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ShadowActivity.IntentForResult prompt = waitForStartForResult(wallet);
        assertEquals(WalletPwdActivity.class.getName(), prompt.intent.getComponent().getClassName());
        // Request code 1 is the one the wallet asks with; its result is delivered below.
        assertEquals(1, prompt.requestCode);
        assertEquals(WalletPwdActivity.FragmentType.SETTING_PWD_FRAGMENT,
                prompt.intent.getSerializableExtra(WalletPwdActivity.Extra_WalletPwdFragment));

        ((ViewPager) wallet.findViewById(R.id.card_viewpager)).setCurrentItem(1);
        // Gives the tab change time to start a second prompt, if the wallet made one.
        AppRun.settle(300);
        assertNull("only once", shadowOf(wallet).getNextStartedActivityForResult());

        // closing the prompt (ib_close answers RESULT_OK) closes the wallet too
        WalletPwdActivity pwd = open(WalletPwdActivity.class, prompt.intent);
        pwd.findViewById(R.id.ib_close).performClick();
        // Robolectric does not pass results between activities, so receiveResult delivers the
        // closed prompt's code and intent to the wallet by hand.
        shadowOf(wallet).receiveResult(prompt.intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void pinSetWithAnSmsCode() {
        // Cleared so the user has no PIN yet.
        user().walletPassword = "";
        WalletPwdActivity pwd = open(WalletPwdActivity.class, new Intent(app, WalletPwdActivity.class)
                .putExtra(WalletPwdActivity.Extra_WalletPwdFragment, WalletPwdActivity.FragmentType.SETTING_PWD_FRAGMENT));
        // Asks the backend to send an SMS code, which lastSmsCode then reads back so the form gets
        // the right one.
        pwd.findViewById(R.id.btn_get_check_code).performClick();
        assertTrue(toastIs("验证码已发送"));
        ((EditText) pwd.findViewById(R.id.edit_password)).setText("246810");
        ((EditText) pwd.findViewById(R.id.edit_password2)).setText("246810");
        ((EditText) pwd.findViewById(R.id.edit_check_code)).setText(AppRun.backend().lastSmsCode("13800000000"));
        pwd.findViewById(R.id.btn_confirm).performClick();
        assertTrue(toastIs("钱包支付密码设置成功"));
        assertTrue(pwd.isFinishing());
        // The backend now holds the new PIN, so the form sent it together with the code.
        assertEquals("246810", user().walletPassword);
    }

    @Test
    public void pinChecksInOrderServerRefusalsAndBack() {
        // Each click below fixes only the field the previous toast named, so every toast shows
        // which check comes next in the form's fixed order.
        WalletPwdActivity pwd = open(WalletPwdActivity.class, new Intent(app, WalletPwdActivity.class)
                .putExtra(WalletPwdActivity.Extra_WalletPwdFragment, WalletPwdActivity.FragmentType.SETTING_PWD_FRAGMENT));
        EditText p1 = pwd.findViewById(R.id.edit_password);
        EditText p2 = pwd.findViewById(R.id.edit_password2);
        EditText code = pwd.findViewById(R.id.edit_check_code);
        View confirm = pwd.findViewById(R.id.btn_confirm);
        // the fragment never reads its type, so the "new password" wording applies
        confirm.performClick();
        assertEquals("请输入新的支付密码", ShadowToast.getTextOfLatestToast());
        // Four characters fail the length check.
        p1.setText("1234");
        confirm.performClick();
        assertEquals("验证码或密码输入有误", ShadowToast.getTextOfLatestToast());
        // Six letters pass the form's own checks; the digits-only rule is met later.
        p1.setText("abcdef");
        confirm.performClick();
        assertEquals("请再次输入新的支付密码", ShadowToast.getTextOfLatestToast());
        p2.setText("abcdeg");
        confirm.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        p2.setText("abcdef");
        confirm.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // With every field filled the form sends its request; this refusal and the next come with
        // the backend's reply, so toastIs is used instead of reading the latest toast at once.
        code.setText("000000");
        confirm.performClick();
        assertTrue(toastIs("支付密码必须为6位数字"));
        // Digits now, but the code 000000 is wrong, so the refusal names the code.
        p1.setText("135790");
        p2.setText("135790");
        confirm.performClick();
        assertTrue(toastIs("验证码错误"));
        // Neither refusal changed the PIN the user already had.
        assertEquals("123456", user().walletPassword);

        // Back while setting goes home and leaves the screen open
        pwd.onBackPressed();
        assertEquals(A_Home.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void pinEntryAnswersWithThePinOrOffersTheForgottenPinForm() {
        Intent input = new Intent(app, WalletPwdActivity.class)
                .putExtra(WalletPwdActivity.Extra_WalletPwdFragment, WalletPwdActivity.FragmentType.INPUT_PWD_FRAGMENT);
        WalletPwdActivity pwd = open(WalletPwdActivity.class, input);
        // Three digits are too few; the screen asks for the PIN and stays open.
        typePin(pwd.getWindow().getDecorView(), "123");
        pwd.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(pwd.isFinishing());
        pwd.findViewById(R.id.tv_ForgetPwd).performClick();
        // Fragment transactions are committed asynchronously, so they are run now before the
        // container is checked.
        pwd.getSupportFragmentManager().executePendingTransactions();
        assertTrue(pwd.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof WalletSettingPwdFragment);

        // A new screen built from the same input intent, since this one now shows the
        // forgotten-PIN form.
        Intent result = enterPin(input, "123456");
        assertEquals("123456", result.getStringExtra("WalletPwd"));

        // recreate() rebuilds the activity as a configuration change would; the restored PIN
        // fragment must not be joined by a second one added on create.
        WalletPwdActivity turned = Robolectric.buildActivity(WalletPwdActivity.class, input).setup().recreate().get();
        assertEquals("one PIN page after a rotation", 1, turned.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void topUpAndDepositEntriesOpenRecharge() {
        WalletActivity wallet = openWallet();
        tab(wallet, 1, "余额" + NBSP2 + "100元");
        wallet.findViewById(R.id.btn_operation).performClick();
        Intent topUp = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("W10001", topUp.getStringExtra("Extra_Wallket_Id"));
        // The balance tab's button opens RechargeActivity with the wallet id and the balance
        // recharge type.
        assertEquals("balance_recharge", topUp.getStringExtra("Extra_Recharge_Type"));

        // With no deposit paid, the deposit tab offers payment instead of a refund.
        wallet().foregiftTotalAmount = 0;
        wallet().foregiftFulfillStatus = "NONPAYMENT";
        // A fresh wallet is opened so the new deposit state is read on create.
        wallet.finish();
        WalletActivity again = openWallet();
        tab(again, 2, "押金" + NBSP2 + "0元");
        assertEquals("我要交押金", text(again, R.id.btn_operation));
        again.findViewById(R.id.btn_operation).performClick();
        Intent deposit = shadowOf(again).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("W10001", deposit.getStringExtra("Extra_Wallket_Id"));
        assertEquals("deposit_recharge", deposit.getStringExtra("Extra_Recharge_Type"));
    }

    @Test
    public void depositRefundAppliedWithThePin() {
        Intent next = refundFromWallet();
        RefundActivity refund = open(RefundActivity.class, next);
        assertTrue(AppRun.visibleTexts(refund.getWindow().getDecorView()).contains("退押金"));
        ShadowActivity.IntentForResult ask = applyForRefund(refund);
        // 100 is the request code RefundActivity uses to ask for the PIN.
        assertEquals(100, ask.requestCode);
        assertEquals(WalletPwdActivity.FragmentType.INPUT_PWD_FRAGMENT,
                ask.intent.getSerializableExtra(WalletPwdActivity.Extra_WalletPwdFragment));
        // enterPin runs first, so the PIN is confirmed on its own screen before its result reaches
        // the refund form, which then submits the application.
        shadowOf(refund).receiveResult(ask.intent, 100, enterPin(ask.intent, "123456"));
        Intent result = waitForStart(refund);
        assertEquals(RefundApplyResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(refund.isFinishing());
        assertEquals("REFUNDING", wallet().foregiftFulfillStatus);
        WalletEndpoints.Refund applied = wallet().refunds.get(0);
        assertEquals("WAIT_REFUND", applied.refundStatus);
        assertEquals("user@example.com", applied.payeeAlipayId);
        // The refund is for the whole 299 deposit; the double is compared within 0.001.
        assertEquals(299.0, applied.refundAmount, 0.001);
    }

    @Test
    public void refundFormChecksAndAWrongPinIsRefused() {
        RefundActivity refund = open(RefundActivity.class, refundFromWallet());
        refund.findViewById(R.id.btn_refund_apply).performClick();
        assertEquals("请输入收款支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_alipay_accounts)).setText("user@example.com");
        refund.findViewById(R.id.btn_refund_apply).performClick();
        assertEquals("请输入支付宝实名认证的姓名", ShadowToast.getTextOfLatestToast());

        ShadowActivity.IntentForResult ask = applyForRefund(refund);
        shadowOf(refund).receiveResult(ask.intent, 100, enterPin(ask.intent, "654321"));
        // The wrong PIN 654321 is refused in the backend's reply; the wallet and its refunds stay
        // as they were and the form stays open for another try.
        assertTrue(toastIs("钱包支付密码错误!"));
        assertEquals("PAYMENT", wallet().foregiftFulfillStatus);
        assertTrue(wallet().refunds.isEmpty());
        assertFalse(refund.isFinishing());
    }

    @Test
    public void refundProgressFollowsTheApplication() {
        RefundActivity refund = open(RefundActivity.class, refundFromWallet());
        ShadowActivity.IntentForResult ask = applyForRefund(refund);
        shadowOf(refund).receiveResult(ask.intent, 100, enterPin(ask.intent, "123456"));
        RefundApplyResultActivity progress = open(RefundApplyResultActivity.class, waitForStart(refund));
        // The amount is written as "299 元", with a space, unlike the wallet header.
        assertTrue(AppRun.waitFor(() -> "299 元".equals(text(progress, R.id.tv_refund_amount))));
        assertEquals("user@example.com", text(progress, R.id.tv_payee_alipay_accounts));
        assertEquals("张三", text(progress, R.id.tv_payee_name));
        assertTrue(AppRun.visibleTexts(progress.getWindow().getDecorView()).contains("退款处理中"));
        // While the refund is pending, the result key and the reapply button are hidden.
        assertFalse(progress.findViewById(R.id.tv_result_key).isShown());
        assertFalse(progress.findViewById(R.id.btn_reapply_refund).isShown());

        // the refund office turns it down: the reason shows and the user may apply again
        synchronized (AppRun.backend()) {
            WalletEndpoints.Refund applied = wallet().refunds.get(0);
            applied.refundStatus = "FAIL_REFUND";
            applied.refundFailReason = "收款账号不存在";
            applied.recommendedOperation = "请核对支付宝账号后重新申请";
            wallet().foregiftFulfillStatus = "REFUND_FAIL";
        }
        // Opened without extras, so it loads the latest application from the backend, not from an
        // intent.
        RefundApplyResultActivity failed = open(RefundApplyResultActivity.class, new Intent(app, RefundApplyResultActivity.class));
        assertTrue(AppRun.waitFor(() -> "退款失败".equals(text(failed, R.id.tv_result))));
        assertEquals("收款账号不存在", text(failed, R.id.tv_failure_reason));
        assertEquals("请核对支付宝账号后重新申请", text(failed, R.id.tv_offer_operating));
        failed.findViewById(R.id.btn_reapply_refund).performClick();
        Intent reapply = shadowOf(failed).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), reapply.getComponent().getClassName());
        // Reapplying opens the refund form again for the deposit.
        assertEquals("DEPOSIT", String.valueOf(reapply.getSerializableExtra(RefundActivity.EXTRA_REFUND_TYPE)));

        // Success replaces the failure on the same refund record.
        wallet().refunds.get(0).refundStatus = "SUCCESS_REFUND";
        RefundApplyResultActivity done = open(RefundApplyResultActivity.class, new Intent(app, RefundApplyResultActivity.class));
        assertTrue(AppRun.waitFor(() -> "已成功退款".equals(text(done, R.id.tv_result))));
        assertEquals("已退款", text(done, R.id.tv_refund_state));
    }

    @Test
    public void depositStatusDrivesTheWalletButton() {
        wallet().foregiftFulfillStatus = "REFUNDING";
        // The controller is kept so the same wallet can later be paused and resumed.
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();
        drain(wallet);
        tab(wallet, 2, "押金" + NBSP2 + "299元");
        // While a refund is pending, the button leads to its progress.
        assertEquals("查看退款进度", text(wallet, R.id.btn_operation));
        wallet.findViewById(R.id.btn_operation).performClick();
        assertEquals(RefundApplyResultActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        // the wallet is read again on every resume
        wallet().foregiftFulfillStatus = "PAYMENT";
        // pause().resume() runs onPause and onResume on the same instance, and the wallet fetches
        // again on resume.
        controller.pause().resume();
        assertTrue(AppRun.waitFor(() -> "我要退押金".equals(text(wallet, R.id.btn_operation))));

        wallet().foregiftTotalAmount = 0;
        wallet().foregiftFulfillStatus = "NONPAYMENT";
        controller.pause().resume();
        assertTrue(AppRun.waitFor(() -> "我要交押金".equals(text(wallet, R.id.btn_operation))));
        // The header drops to 0元 as well; it is read once the button already shows the new label.
        assertEquals("押金" + NBSP2 + "0元", text(wallet, R.id.tv_balance));
    }
}
