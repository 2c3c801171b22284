/*
 * Drives the payment screens end to end under Robolectric against an in-process backend reached
 * through AppRun.backend(), whose State each test reads to check balances, paid flags, coupons and
 * pending external payments. The @Before step resets that backend, signs user 10001 in with a
 * fresh token, and clears the static pay type and the shared popup, so one test's leftovers cannot
 * steer the next. Helpers act as a user would: they open screens from intents while discarding
 * earlier launches, type plates on the popup keyboard, feed a ZXing-drawn QR frame into the camera
 * preview callback, type PIN digits as key events and build WeChat's result intent. Each test then
 * asserts on the next started activity, the latest toast or dialog, and the backend state.
 */
package com.cynolio.ycw;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynolio.ycw.cmbapi.CMBApiEntryActivity;
import com.cynolio.ycw.resp.ParkingInfoResp;
import com.cynolio.ycw.ui.activity.A_Payment;
import com.cynolio.ycw.ui.activity.A_Scan_Payment;
import com.cynolio.ycw.ui.activity.A_Share_Award_Payment;
import com.cynolio.ycw.ui.activity.RechargeActivity;
import com.cynolio.ycw.ui.activity.RobParkingActivity;
import com.cynolio.ycw.utils.PopupDialog;
import com.cynolio.ycw.wxapi.WXPayEntryActivity;
import com.galtevik.ui.ScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.ui.activity.WalletActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.State;
import backend.WalletEndpoints;

import static com.cynolio.ycw.AppRun.waitForStart;
import static com.cynolio.ycw.AppRun.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payments: from the home to pay by plate, the bills, the PIN, top-up, deposit and the results. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Record number of the parking record that the backend returns for 陕A12345. Tests use it as
     * the key for the paid flag, the trade method and the pendingExternal entry.
     */
    private static final String PLATE_RECORD = "LS202405010001";
    /**
     * Number of the booking order behind the home screen's unpaid-bill popup.
     * state().order(BOOKING) reads its payStatus, coupon and trade method.
     */
    private static final String BOOKING = "YY202405010001";
    private Application app;

    /**
     * The backend is reset first, so the token issued next and every seeded value belong to fresh
     * state and not to the previous test's changes.
     */
    @Before
    public void logIn() {
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        // Typing always starts at box 1 and the lookup still yields 陕A12345, so the province box
        // (box 0) is filled from this saved value.
        PreferencesManagerForever.getInstance(app).put("location_province", "陕西省");
        // AppConfig.payType is a static that WXPayEntryActivity routes on, and several tests set
        // it. Without this reset, a value left by an earlier test would decide where a later
        // WeChat result goes.
        AppConfig.payType = 0;
        // openBillFromHome waits for this singleton's pop to be non-null and showing. Clearing it
        // makes sure that the popup it finds was shown in the current test.
        PopupDialog.getInstance().pop = null;
    }

    // ---- helpers ----

    private static State state() {
        // This is the live backend state, not a copy. Tests change it directly (for example
        // user().balance = 5.0), and the app sees the change on its next request.
        return AppRun.backend().state();
    }

    /**
     * The id matches the "userId" preference written in logIn, so this is the signed-in user.
     */
    private static State.User user() {
        return state().userById("10001");
    }

    private static WalletEndpoints.Wallet wallet() {
        return state().area(WalletEndpoints.Wallets.class).of("10001");
    }


    /** Starts the activity the way the intent names it; forgets what earlier screens started. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume, so its views exist and its
        // first requests have been sent before drain runs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        drain(activity);
        return activity;
    }

    /**
     * Robolectric keeps a queue of intents that screens have started. Both queues are emptied
     * here, so a later getNextStartedActivity or waitForStart returns only starts made after this
     * point and not a leftover launch from the home screen.
     */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // started by an earlier screen
        }
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // the same starts, kept apart with their request codes
        }
    }


    /** A_Home → 手机缴费 (gated by the carport query) → A_Scan_Payment. */
    private static A_Scan_Payment openScanPayment() throws Exception {
        // The home screen from AppRun.launch() may already have started other activities; they are
        // discarded before the click so that waitForStart sees only the scan screen.
        Activity home = AppRun.launch().get();
        drain(home);
        home.findViewById(R.id.ll_a_home_scan_code).performClick();
        // waitForStart polls because the jump happens only after the carport query answers, not
        // synchronously inside the click.
        Intent next = waitForStart(home);
        assertEquals(A_Scan_Payment.class.getName(), next.getComponent().getClassName());
        return open(A_Scan_Payment.class, next);
    }

    /** Holds a QR code of the text before the scanner's camera: a preview frame whose Y plane ZXing drew. */
    private static void showQr(ScanActivity scan, String text) throws Exception {
        Camera camera = ReflectionHelpers.getField(scan, "mCamera");
        // The camera is the scanner's own, read through reflection, so the frame has exactly the
        // size its preview callback expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is square, with a side equal to the preview height, so it fits inside a
        // landscape frame. For a 640×480 preview the matrix is 480×480 and fills the left part of
        // each row.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        // A YUV 4:2:0 frame holds width×height luma bytes followed by half as many chroma bytes. A
        // 640×480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the luma plane is drawn: 0 where a module is set and 255 elsewhere,
                // including the columns to the right of the code. The chroma bytes stay 0.
                frame[y * size.width + x] = (byte) (x < qr.getWidth() && qr.get(x, y) ? 0 : 255);
            }
        }
        // The frame goes to the callback the scanner registered, as if the camera had produced it.
        // The scanner's decoding and its lookup of the scanned code run from here.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** Types with the plate keyboard, starting at box index (the province box is 0). */
    private void typePlate(A_Scan_Payment scan, int index, String chars) {
        // Eight boxes: index 0 is the province and indexes 1 to 7 are the remaining characters.
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
                R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8};
        EditText box = scan.findViewById(boxes[index]);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the box is enough to open the plate keyboard. No ACTION_UP is
        // sent.
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The keyboard is taken to be the most recently shown popup window, so it must be the last
        // popup opened before typing.
        View keyboard = shadowOf(app).getLatestPopupWindow().getContentView();
        for (char c : chars.toCharArray()) {
            // Each character is found by its key label. If no key shows that label, findText
            // returns null and the click fails the test with a NullPointerException. Input moves
            // forward box by box: "A12345" typed from index 1 fills editText2 through editText7.
            findText(keyboard, String.valueOf(c)).performClick();
        }
    }

    /**
     * Depth-first search that checks the root before its children and returns the first exact text
     * match in child order, or null if there is none.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The plate lookup up to its jump: the intent A_Scan_Payment starts for 陕A12345. */
    private Intent lookUpSeedPlate() throws Exception {
        A_Scan_Payment scan = openScanPayment();
        typePlate(scan, 1, "A12345");
        scan.findViewById(R.id.tv_button_pay).performClick();
        // A one-element array, so the lambda can store the intent it polls for while the array
        // itself stays effectively final.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue(AppRun.waitFor(() -> (started[0] = shadowOf(scan).getNextStartedActivityForResult()) != null));
        // The plate lookup opens A_Payment with request code 0.
        assertEquals(0, started[0].requestCode);
        return started[0].intent;
    }

    private static Dialog latestDialog() {
        // Polls until the newest dialog exists and is showing. A dialog that was shown before and
        // is now dismissed does not count.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static PswText typePin(Dialog dialog, String pin) {
        PswText box = dialog.findViewById(R.id.pt_password);
        for (char c : pin.toCharArray()) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so the digit's offset picks the key: '5'
            // gives KEYCODE_0 + 5, which is KEYCODE_5. The events go straight to the PswText
            // without a soft keyboard.
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
        return box;
    }

    /** The home's unpaid-bill popup (booking, or card overtime once no booking is unpaid) → RobParkingActivity. */
    private static RobParkingActivity openBillFromHome() throws Exception {
        Activity home = AppRun.launch().get();
        // The popup appears only after the home screen has loaded the unpaid bill, so this waits
        // for it rather than reading it at once.
        assertTrue(AppRun.waitFor(() -> PopupDialog.getInstance().pop != null && PopupDialog.getInstance().pop.isShowing()));
        PopupDialog.getInstance().pop.getContentView().findViewById(R.id.btn_popup_right).performClick();
        // Read without waiting, because the popup button starts RobParkingActivity synchronously.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RobParkingActivity.class.getName(), next.getComponent().getClassName());
        return open(RobParkingActivity.class, next);
    }

    /** Chooses the coupon at that row of the coupon popup and confirms. */
    private static void chooseCoupon(RobParkingActivity bill, int row) {
        bill.findViewById(R.id.tv_coupon).performClick();
        // The coupon list opens in the same PopupDialog singleton whose pop the home screen used,
        // so pop now holds the coupon popup.
        View popup = PopupDialog.getInstance().pop.getContentView();
        ListView list = popup.findViewById(R.id.lv_popup_coupon);
        // The row view is built fresh from the adapter for the given position, and that position
        // is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        popup.findViewById(R.id.btn_popup_right).performClick();
    }

    /**
     * The type extra decides which form RechargeActivity shows: "balance_recharge" for a top-up,
     * "deposit_recharge" for the deposit.
     */
    private static Intent rechargeIntent(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("Extra_Wallket_Id", "W10001")
                .putExtra("Extra_Recharge_Type", type);
    }

    private static WalletEndpoints.Recharge pendingRecharge() {
        List<WalletEndpoints.Recharge> all = wallet().recharges;
        WalletEndpoints.Recharge last = all.get(all.size() - 1);
        // Only the newest recharge is checked. null means that entry is already paid, not that no
        // order exists.
        return last.paid ? null : last;
    }

    /** The intent WeChat sends back to WXPayEntryActivity after a payment, with its token and checksum. */
    private static Intent wechatAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // This string is used both as the content extra and as an input to the checksum, so the
        // two must stay equal.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The same number goes into the extra and into the checksum call below. Changing one
        // without the other breaks the match.
        int sdkVersion = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    // ---- tests ----

    @Test
    public void plateLookupSavesTheRecentPlateAndOpensPayment() throws Exception {
        Intent payment = lookUpSeedPlate();
        assertEquals(A_Payment.class.getName(), payment.getComponent().getClassName());
        // The typed boxes are joined with the province from the preferences into the plate passed
        // on.
        assertEquals("陕A12345", payment.getStringExtra("plate"));
        ParkingInfoResp quote = (ParkingInfoResp) payment.getSerializableExtra("response");
        assertEquals(PLATE_RECORD, quote.getOrderNumber());
        // After the first hour, 90 minutes remain, which start two more hours: 5 + 2×2 = 9.
        assertEquals("150 min: 5 yuan first hour, then 2 per started hour", 9.0, quote.getPayAmount(), 0.001);

        // A fresh scan screen lists the recent plates that the lookup saved, so exactly one row
        // shows.
        A_Scan_Payment again = openScanPayment();
        RecyclerView recent = again.findViewById(R.id.re_car_plate);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertTrue(AppRun.waitFor(() -> recent.findViewHolderForAdapterPosition(0) != null));
        View row = recent.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("陕A12345", ((TextView) row.findViewById(R.id.editText2)).getText().toString());
        // Clicking a saved plate spreads it back over the boxes: 'A' into editText2 and the last
        // character, '5', into editText7.
        row.performClick();
        assertEquals("A", ((TextView) again.findViewById(R.id.editText2)).getText().toString());
        assertEquals("5", ((TextView) again.findViewById(R.id.editText7)).getText().toString());
    }

    @Test
    public void scannedLotCodeOpensItsBillWhichTheWalletPays() throws Exception {
        Activity home = AppRun.launch().get();
        home.findViewById(R.id.ll_a_home_ytc_card).performClick();
        // While the camera permission is missing, the first click only asks for permissions and
        // starts no scanner.
        assertTrue(AppRun.waitFor(() -> shadowOf(home).getLastRequestedPermission() != null));
        List<String> asked = java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.CAMERA));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission request may have left entries in the start queue, so they are drained
        // before the second click is expected to open ScanActivity.
        drain(home);
        home.findViewById(R.id.ll_a_home_ytc_card).performClick();
        Intent next = waitForStart(home);
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        ScanActivity scan = open(ScanActivity.class, next);
        showQr(scan, "L002");
        Intent bill = waitForStart(scan);
        assertEquals(A_Payment.class.getName(), bill.getComponent().getClassName());
        // The scanner finishes itself once it has handed the bill to A_Payment.
        assertTrue(scan.isFinishing());

        A_Payment payment = open(A_Payment.class, bill);
        List<String> texts = AppRun.visibleTexts(payment.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("曲江池停车场"));
        payment.findViewById(R.id.tv_button_pay).performClick();
        // 123456 is the wallet PIN the backend starts with; the PIN tests below show it unchanged
        // after failed attempts.
        typePin(latestDialog(), "123456");
        assertEquals(A_Share_Award_Payment.class.getName(), waitForStart(payment).getComponent().getClassName());
        assertTrue(state().record(PLATE_RECORD).paid);
        // The user starts with 100, so 100 − 9 = 91.
        assertEquals("150 min cost 9 yuan", 91.0, user().balance, 0.001);
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndScanningGoesOn() throws Exception {
        ScanActivity scan = open(ScanActivity.class, new Intent(app, ScanActivity.class));
        // An unknown code gives the server's message and starts nothing. The same scanner then
        // keeps decoding the next frames.
        showQr(scan, "L404");
        assertTrue(toastIs("无效的车场二维码"));
        assertNull(shadowOf(scan).getNextStartedActivity());

        // A known lot where the user's car has no record gives a different message. L002 is the
        // lot that holds the seeded record.
        showQr(scan, "L001");
        assertTrue(toastIs("未查询到您的车辆在该车场的停车记录"));
        showQr(scan, "L002");
        assertEquals(A_Payment.class.getName(), waitForStart(scan).getComponent().getClassName());
    }

    @Test
    public void walletPaysThePlateBillWithThePin() throws Exception {
        A_Payment payment = open(A_Payment.class, lookUpSeedPlate());
        List<String> texts = AppRun.visibleTexts(payment.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("曲江池停车场"));
        payment.findViewById(R.id.tv_button_pay).performClick();
        typePin(latestDialog(), "123456");
        Intent next = waitForStart(payment);
        assertEquals(A_Share_Award_Payment.class.getName(), next.getComponent().getClassName());
        assertTrue(state().record(PLATE_RECORD).paid);
        // The backend records which method settled the bill; a wallet payment is stored as
        // "wallet".
        assertEquals("wallet", state().record(PLATE_RECORD).tradeMethod);
        assertEquals(91.0, user().balance, 0.001);
    }

    @Test
    public void wrongPinClearsTheDigitsAndALowBalanceIsRefused() throws Exception {
        A_Payment payment = open(A_Payment.class, lookUpSeedPlate());
        payment.findViewById(R.id.tv_button_pay).performClick();
        Dialog dialog = latestDialog();
        PswText box = typePin(dialog, "111111");
        assertTrue(toastIs("钱包支付密码错误!"));
        // A wrong PIN empties the box, so the user can retype in the same dialog without reopening
        // it.
        assertEquals("", box.getPsw());

        // The balance is lowered in the backend itself, below the 9 yuan bill, while the dialog
        // stays open.
        user().balance = 5.0;
        typePin(dialog, "123456");
        assertTrue(toastIs("余额不足"));
        // A refusal for low balance keeps the digits, unlike a wrong PIN, and pays nothing.
        assertEquals("123456", box.getPsw());
        assertFalse(state().record(PLATE_RECORD).paid);
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void alipayWechatAndCmbAttemptsEndUnpaid() throws Exception {
        A_Payment payment = open(A_Payment.class, lookUpSeedPlate());
        payment.findViewById(R.id.linear_zhifubao_pay).performClick();
        payment.findViewById(R.id.tv_button_pay).performClick();
        // In this environment the Alipay attempt ends cancelled. The backend still records the
        // method last tried for the record in pendingExternal.
        assertTrue(toastIs("您已取消支付"));
        assertEquals("alipay", state().pendingExternal.get(PLATE_RECORD));

        payment.findViewById(R.id.linear_weixin_pay).performClick();
        payment.findViewById(R.id.tv_button_pay).performClick();
        // The WeChat order is created asynchronously, so the test polls until pendingExternal
        // switches to "wechat".
        assertTrue(AppRun.waitFor(() -> "wechat".equals(state().pendingExternal.get(PLATE_RECORD))));

        payment.findViewById(R.id.linear_cmb_pay).performClick();
        payment.findViewById(R.id.tv_button_pay).performClick();
        // The CMB branch checks for the bank app synchronously and shows its toast before any
        // request.
        assertEquals("未安装招行app", ShadowToast.getTextOfLatestToast());
        // Waits for any late callbacks, so that the unpaid check covers all three attempts.
        AppRun.settle(300);
        assertFalse(state().record(PLATE_RECORD).paid);
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void bookingBillPaidWithACouponAndTheWallet() throws Exception {
        RobParkingActivity bill = openBillFromHome();
        assertEquals("实付：¥ 10.0", ((TextView) bill.findViewById(R.id.tv_total_pay)).getText().toString());
        // Gives the bill's background requests time to finish before the coupon popup is opened.
        AppRun.settle(500);
        chooseCoupon(bill, 1); // 邀请好友优惠券, 60 minutes at 4 yuan an hour
        // One free hour at 4 yuan an hour: 10 − 4 = 6.
        assertTrue(AppRun.waitFor(() -> "实付：¥ 6.0".equals(
                ((TextView) bill.findViewById(R.id.tv_total_pay)).getText().toString())));
        assertEquals("优惠券减免1小时", ((TextView) bill.findViewById(R.id.tv_coupon)).getText().toString());
        bill.findViewById(R.id.bt_pay_money).performClick();
        typePin(latestDialog(), "123456");
        assertEquals(A_Share_Award_Payment.class.getName(), waitForStart(bill).getComponent().getClassName());
        State.Order order = state().order(BOOKING);
        assertEquals(1, order.payStatus);
        assertEquals("C1002", order.couponId);
        // Only the 6 yuan left after the coupon is taken from the wallet: 100 − 6 = 94.
        assertEquals(94.0, user().balance, 0.001);
    }

    @Test
    public void couponLongerThanTheStayIsRefusedExceptAFreeParkingCoupon() throws Exception {
        State.Coupon longOne = new State.Coupon();
        longOne.id = "C1003";
        longOne.userId = "10001";
        longOne.isValidForLong = true;
        longOne.couponType.couponMethod = "redPacket";
        longOne.couponType.couponTypeName = "红包优惠券";
        // 180 minutes is at least the length of this stay, so this red-packet coupon is refused at
        // selection.
        longOne.couponType.useTime2 = "180分钟";
        State.Coupon free = new State.Coupon();
        free.id = "C1004";
        free.userId = "10001";
        free.isValidForLong = true;
        free.couponType.couponMethod = "limit";
        free.couponType.couponTypeName = "优选车位免费体验券";
        // The "limit" method is the free-parking kind, which is accepted even though its 600
        // minutes exceed the stay.
        free.couponType.useTime2 = "600分钟";
        // Added coupons come after the seeded ones, so they appear as rows 2 and 3 of the coupon
        // popup.
        user().coupons.add(longOne);
        user().coupons.add(free);

        RobParkingActivity bill = openBillFromHome();
        AppRun.settle(500);
        chooseCoupon(bill, 1);
        assertTrue(AppRun.waitFor(() -> "实付：¥ 6.0".equals(
                ((TextView) bill.findViewById(R.id.tv_total_pay)).getText().toString())));
        chooseCoupon(bill, 2);
        assertEquals("您选择的优惠券时间大于(或等于)停车时间，此优惠券不能使用", ShadowToast.getTextOfLatestToast());
        // A refused coupon also drops the coupon chosen before it: the total goes back from 6 to
        // the full 10.
        assertEquals("实付：¥ 10.0", ((TextView) bill.findViewById(R.id.tv_total_pay)).getText().toString());
        assertEquals("有可选择优惠券", ((TextView) bill.findViewById(R.id.tv_coupon)).getText().toString());

        chooseCoupon(bill, 3);
        assertTrue(AppRun.waitFor(() -> "实付：¥ 0.0".equals(
                ((TextView) bill.findViewById(R.id.tv_total_pay)).getText().toString())));
        // With nothing left to pay, the pay button completes without a PIN dialog and the wallet
        // is not charged.
        bill.findViewById(R.id.bt_pay_money).performClick();
        assertEquals(A_Share_Award_Payment.class.getName(), waitForStart(bill).getComponent().getClassName());
        assertEquals("coupon", state().order(BOOKING).tradeMethod);
        assertTrue(free.isUsed);
        assertEquals(100.0, user().balance, 0.001);
    }

    @Test
    public void cardOvertimeFeePaidFromTheWallet() throws Exception {
        // Once the booking counts as paid, the home popup offers the monthly card's overtime bill
        // instead.
        state().order(BOOKING).payStatus = 1;
        RobParkingActivity bill = openBillFromHome();
        List<String> texts = AppRun.visibleTexts(bill.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("延时支付"));
        assertTrue(texts.toString(), texts.contains("高新区软件园停车场 • 工作日月卡"));
        assertTrue(texts.toString(), texts.contains("共计：6元"));
        // The overtime layout shows a "共计" total and leaves the "实付" line unset.
        assertTrue("no total the bill doesn't set", texts.stream().noneMatch(t -> t.startsWith("实付")));
        bill.findViewById(R.id.bt_pay_money).performClick();
        typePin(latestDialog(), "123456");
        assertEquals(A_Share_Award_Payment.class.getName(), waitForStart(bill).getComponent().getClassName());
        assertTrue(state().bill("5001").paid);
        // 100 − 6 = 94 for the overtime fee, which is stored as bill 5001.
        assertEquals(94.0, user().balance, 0.001);
    }

    @Test
    public void newPinSetFromThePaymentDialogWithAnSmsCode() throws Exception {
        A_Payment payment = open(A_Payment.class, lookUpSeedPlate());
        payment.findViewById(R.id.tv_button_pay).performClick();
        // The forgot-password link on the PIN dialog opens a second dialog for setting a new PIN.
        latestDialog().findViewById(R.id.tv_ForgetPwd).performClick();
        Dialog setting = latestDialog();
        assertNotNull(setting.findViewById(R.id.edit_check_code));
        setting.findViewById(R.id.btn_get_check_code).performClick();
        assertTrue(toastIs("验证码已发送"));
        ((EditText) setting.findViewById(R.id.edit_password)).setText("654321");
        ((EditText) setting.findViewById(R.id.edit_password2)).setText("654321");
        ((EditText) setting.findViewById(R.id.edit_check_code)).setText(AppRun.backend().lastSmsCode("13800000000"));
        setting.findViewById(R.id.btn_confirm).performClick();
        assertTrue(toastIs("钱包支付密码设置成功"));
        // On success the setting dialog closes itself, and the new PIN is stored on the user.
        assertFalse(setting.isShowing());
        assertEquals("654321", user().walletPassword);
    }

    @Test
    public void pinDialogChecksItsFieldsInOrder() throws Exception {
        A_Payment payment = open(A_Payment.class, lookUpSeedPlate());
        payment.findViewById(R.id.tv_button_pay).performClick();
        latestDialog().findViewById(R.id.tv_ForgetPwd).performClick();
        Dialog setting = latestDialog();
        EditText pwd = setting.findViewById(R.id.edit_password);
        EditText pwd2 = setting.findViewById(R.id.edit_password2);
        View confirm = setting.findViewById(R.id.btn_confirm);
        confirm.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("12345");
        confirm.performClick();
        // A 5-digit password gets the same message as an empty one, so anything shorter than six
        // digits counts as missing.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("654321");
        confirm.performClick();
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        pwd2.setText("654320");
        confirm.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        pwd2.setText("654321");
        confirm.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) setting.findViewById(R.id.edit_check_code)).setText("000000");
        confirm.performClick();
        // A wrong code is rejected by the server after all local checks pass, and the stored PIN
        // stays 123456.
        assertTrue(toastIs("验证码错误"));
        assertEquals("123456", user().walletPassword);
    }

    @Test
    public void topUpCreatesAPendingOrderCreditedOnlyWhenPaid() {
        RechargeActivity recharge = open(RechargeActivity.class, rechargeIntent("balance_recharge"));
        // The top-up form opens with 10 as the default amount.
        assertEquals("10", ((EditText) recharge.findViewById(R.id.et_recharge_amount)).getText().toString());
        recharge.findViewById(R.id.radio_amount_50).performClick();
        recharge.findViewById(R.id.bt_pay).performClick();
        // Asking WeChat for a top-up sets the static pay type to 65539, which WXPayEntryActivity
        // later routes on.
        assertTrue(AppRun.waitFor(() -> AppConfig.payType == 65539));
        WalletEndpoints.Recharge order = pendingRecharge();
        assertEquals("BALANCE", order.wallketChildType);
        assertEquals(50.0, order.rechargeAmount, 0.001);
        assertEquals("wechat", state().pendingExternal.get(order.rechargeOrderNumber));
        assertEquals("nothing is paid without WeChat", 100.0, user().balance, 0.001);

        // Simulates the payment notification; only then is the order credited: 100 + 50 = 150.
        assertTrue(AppRun.backend().confirmExternalPayment(order.rechargeOrderNumber));
        assertEquals(150.0, user().balance, 0.001);
    }

    @Test
    public void topUpAmountChecks() {
        RechargeActivity recharge = open(RechargeActivity.class, rechargeIntent("balance_recharge"));
        EditText amount = recharge.findViewById(R.id.et_recharge_amount);
        View pay = recharge.findViewById(R.id.bt_pay);
        recharge.findViewById(R.id.radio_amount_other).performClick();
        // Choosing "other" clears the amount for free entry.
        assertEquals("", amount.getText().toString());
        pay.performClick();
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        amount.setText(".");
        pay.performClick();
        // A lone decimal point is treated like an empty amount.
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        amount.setText("0.001");
        pay.performClick();
        assertEquals("充值金额不能小于0.01元", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        // No check ended in a request, so the newest recharge is still a paid one.
        assertNull(pendingRecharge());
    }

    @Test
    public void depositByAlipayStaysUnpaidUntilTheNotification() {
        // With no deposit paid, the screen opens as a deposit form.
        wallet().foregiftTotalAmount = 0;
        wallet().foregiftFulfillStatus = "NONPAYMENT";
        RechargeActivity recharge = open(RechargeActivity.class, rechargeIntent("deposit_recharge"));
        List<String> texts = AppRun.visibleTexts(recharge.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("押金充值"));
        assertEquals("299", ((EditText) recharge.findViewById(R.id.et_recharge_amount)).getText().toString());
        // The deposit amount is fixed at 299, so the preset amount buttons are hidden.
        assertFalse(recharge.findViewById(R.id.rg_amount_line1).isShown());
        recharge.findViewById(R.id.radio_alipay).performClick();
        recharge.findViewById(R.id.bt_pay).performClick();
        assertTrue(toastIs("您已取消支付"));
        WalletEndpoints.Recharge order = pendingRecharge();
        assertEquals("FOREGIFT", order.wallketChildType);
        assertEquals(299.0, order.rechargeAmount, 0.001);
        assertEquals("NONPAYMENT", wallet().foregiftFulfillStatus);

        assertTrue(AppRun.backend().confirmExternalPayment(order.rechargeOrderNumber));
        // The notification moves the deposit to PAYMENT and adds the 299 to the deposit total.
        assertEquals("PAYMENT", wallet().foregiftFulfillStatus);
        assertEquals(299.0, wallet().foregiftTotalAmount, 0.001);
    }

    /** WXPayEntryActivity receiving WeChat's answer (what earlier screens started is forgotten first). */
    private static WXPayEntryActivity wechatResult(Activity earlier, int errCode) {
        // Without this drain, starts made by the earlier screen would be read as if the entry
        // activity had made them.
        drain(earlier);
        // Each call builds a new entry activity, as WeChat's answer would arrive in a fresh
        // intent.
        return Robolectric.buildActivity(WXPayEntryActivity.class, wechatAnswer(errCode)).setup().get();
    }

    @Test
    public void wechatResultIsRoutedByPayType() {
        // 65539 recharge: the open top-up screen closes on the RechargeEvent
        RechargeActivity recharge = open(RechargeActivity.class, rechargeIntent("balance_recharge"));
        AppConfig.payType = 65539;
        WXPayEntryActivity entry = wechatResult(recharge, 0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isFinishing());
        assertTrue(entry.isFinishing());

        // 65537 order (set by RobParkingActivity's WeChat payment): the bill screen closes
        RobParkingActivity bill = open(RobParkingActivity.class, new Intent());
        AppConfig.payType = 65537;
        entry = wechatResult(bill, 0);
        assertTrue(bill.isFinishing());
        // For an order result the entry activity starts nothing itself.
        assertNull(shadowOf(entry).getNextStartedActivity());

        // 65538 card: the card purchase was paid, back to the wallet when RobPark is set
        PreferencesManager.getInstance(app).put("RobPark", true);
        AppConfig.payType = 65538;
        entry = wechatResult(entry, 0);
        assertEquals(WalletActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // The flag is cleared again so that the next case takes the default route.
        PreferencesManager.getInstance(app).put("RobPark", false);

        // anything else: the share-award page
        AppConfig.payType = 0;
        entry = wechatResult(entry, 0);
        assertEquals(A_Share_Award_Payment.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        // Cancelling closes the entry activity.
        entry = wechatResult(entry, -2);
        assertEquals("您已取消支付！", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // An error result shows a message but leaves the entry activity open.
        entry = wechatResult(entry, -1);
        assertEquals("发生错误，请联系星河软件", ShadowToast.getTextOfLatestToast());
        assertFalse(entry.isFinishing());
    }

    @Test
    public void robParkingWechatPaymentMarksItselfAnOrder() throws Exception {
        RobParkingActivity bill = openBillFromHome();
        bill.findViewById(R.id.rb_pay_wechat).performClick();
        bill.findViewById(R.id.bt_pay_money).performClick();
        // Paying the bill with WeChat sets the order pay type, 65537, before handing over to
        // WeChat.
        assertTrue(AppRun.waitFor(() -> AppConfig.payType == 65537));
        assertEquals("wechat", state().pendingExternal.get(BOOKING));
        // The booking stays unpaid until WeChat reports back.
        assertEquals(0, state().order(BOOKING).payStatus);
    }

    @Test
    public void cmbResultIsIgnored() {
        CMBApiEntryActivity entry = open(CMBApiEntryActivity.class,
                new Intent(app, CMBApiEntryActivity.class).putExtra("respcode", 0));
        // A CMB response with respcode 0 neither closes the entry activity nor starts another
        // screen.
        assertFalse(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void plateChecksAndUnknownPlate() throws Exception {
        A_Scan_Payment scan = openScanPayment();
        typePlate(scan, 1, "A123");
        scan.findViewById(R.id.tv_button_pay).performClick();
        // 陕A123 is too short, so the check fails locally and no request is sent.
        assertEquals("请检查车牌号", ShadowToast.getTextOfLatestToast());
        // Boxes 5 and 6 complete 陕A12399, a full plate for which the backend has no record.
        typePlate(scan, 5, "99");
        scan.findViewById(R.id.tv_button_pay).performClick();
        assertTrue(toastIs("未查询到该车辆的停车记录"));
        // An unknown plate gives a message, and A_Payment is not started.
        assertNull(shadowOf(scan).getNextStartedActivityForResult());
    }
}
