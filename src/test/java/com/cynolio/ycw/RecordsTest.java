/*
 * Robolectric tests for the parking-record tabs, the fee breakdown of a booking, lot complaints
 * and the ground-lock screen, run against a reset replacement backend. Each test logs in through
 * preferences and opens either A_Park_Car_Recording on a chosen tab or the lock screen. It finds a
 * list row by its visible text, clicks a control in it, and checks the started intent, popup,
 * toast, local database or backend state. Screens opened through open() are recorded and destroyed
 * after each test, and the LeScanner nearby devices are cleared. Backend orders are changed while
 * synchronized on the backend, and the lock tests seed the local booking database through
 * YcwBookOrderUtil.
 */
package com.cynolio.ycw;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ble.ble.BleService;
import com.ble.ble.scan.LeScanner;
import com.cynolio.ycw.ui.activity.A_Payment;
import com.cynolio.ycw.ui.activity.RobParkingActivity;
import com.global.bean.OrderInfoBean;
import com.global.bean.ParkingCardTimeoutBean;
import com.global.bean.ParkingCostBean;
import com.global.db.YcwBookOrderUtil;
import com.global.ui.activity.WebActivity;
import com.global.view.PopupDialog;
import com.meldato.mycenter.R;
import com.meldato.mycenter.resp.TemporaryOrderInfoResp;
import com.meldato.mycenter.ui.activity.A_Book_Record_Detail_Can_Open_Lock;
import com.meldato.mycenter.ui.activity.A_Garage_Complaint_true;
import com.meldato.mycenter.ui.activity.A_Park_Car_Recording;
import com.meldato.mycenter.ui.activity.FeesDetailsFinishActivity;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.RecordEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parking records and the ground lock. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * BOOKED is the seeded booking that several tests act on, and LOCK is its lock's Bluetooth
     * address. The backend and the route URL refer to that lock as c8fd19a01b2c, the lowercase
     * form without colons.
     */
    private static final String BOOKED = "YY203001010002";
    private static final String LOCK = "C8:FD:19:A0:1B:2C";
    private Application app;
    private PreferencesManager prefs;

    @Before
    public void logIn() {
        // The backend is reset before the token is issued, so the token belongs to the fresh
        // state.
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        // Clearing recorded toasts makes showedToast and getTextOfLatestToast see only this test's
        // messages.
        ShadowToast.reset();
    }

    /** Screens opened by a test, closed after it (the record tabs are one shared instance each until detached). */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // Removes the lock added by lockInRange, so a later test starts with no device nearby.
        LeScanner.clearNearbyDevices();
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            try {
                // A controller whose activity has already finished can throw here. The exception
                // is swallowed so that the remaining screens are still closed.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /**
     * Works like a plain buildActivity().setup(), but keeps the controller in opened so tearDown
     * can destroy the screen.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    // ---- helpers ----

    private static State.Order order(String no) {
        // Reads backend state without locking. Every place that writes an order does so inside a
        // synchronized block.
        return AppRun.backend().state().order(no);
    }

    /**
     * The tab index goes in as an extra. The tests use 0 for walk-in records, 2 for card records
     * and 3 for bookings.
     */
    private Activity records(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), A_Park_Car_Recording.class)
                .putExtra(A_Park_Car_Recording.SELECT_RADIO_BUTTON_ID, tab);
        return open(A_Park_Car_Recording.class, intent);
    }

    /** The shown list row (of the list with that id) whose texts include the text. */
    private static View row(Activity screen, int listId, String text) {
        // One-element arrays let the lambda hand the found row back out. seen gathers the texts
        // examined, for the failure message.
        View[] found = new View[1];
        StringBuilder seen = new StringBuilder();
        boolean shown = AppRun.waitFor(() -> {
            // Cleared on each poll, so the message shows only the last attempt.
            seen.setLength(0);
            RecyclerView list = screen.findViewById(listId);
            // Returning false keeps the poll going while the list or its adapter does not exist
            // yet.
            if (list == null || list.getAdapter() == null) return false;
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                // Each position is scrolled to and the list is laid out at 1080x1920, so a holder
                // exists for it even when the list is longer than one screen. Positions still
                // without a holder are skipped.
                list.scrollToPosition(p);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                if (holder != null) seen.append(AppRun.visibleTexts(holder.itemView));
                // The first matching row wins; later rows with the same text are never considered.
                if (holder != null && AppRun.visibleTexts(holder.itemView).contains(text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        assertTrue("row " + text + " in " + seen, shown);
        return found[0];
    }

    private static Intent next(Activity screen) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // return successive started screens. The poll waits for asynchronous starts.
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        return next[0];
    }

    private static View popup() {
        // Waits until the PopupDialog singleton has a window and it is showing, then returns its
        // content.
        assertTrue(AppRun.waitFor(() -> PopupDialog.getInstance().pop != null && PopupDialog.getInstance().pop.isShowing()));
        return PopupDialog.getInstance().pop.getContentView();
    }

    private static String at(long millis) {
        // Formats in the JVM's default time zone. The pattern is numeric, so the locale only fixes
        // the digit symbols.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** Bluetooth on, location granted, the lock service bound and the booked space's lock in range. */
    private void lockInRange() {
        // Sets up the four conditions in turn: location permission, Bluetooth enabled, BleService
        // bound (its component name is mapped to the binder of a service Robolectric built), and
        // LOCK listed as a nearby device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
        LeScanner.addNearbyDevice(LOCK);
    }

    // ---- tests ----

    /** Walk-in records; an open one is paid on the payment screen. */
    @Test
    public void temporaryRecordsPayAnOpenOne() {
        // Tab 0 holds walk-in records. The open record is the row offering 去支付, and it must also
        // read 计费中.
        Activity screen = records(0);
        View open = row(screen, R.id.rv_sent_to_me, "去支付");
        assertTrue(AppRun.visibleTexts(open).contains("计费中"));
        // On this row, the control with the complaint id is the one that starts payment.
        open.findViewById(R.id.tv_item_temporary_record_parking_lot_complaint).performClick();
        Intent pay = next(screen);
        assertEquals(A_Payment.class.getName(), pay.getComponent().getClassName());
        // 1 marks a temporary-record payment. The default 0 makes a missing extra fail.
        assertEquals(1, pay.getIntExtra("GO_TO_A_PAYMENT_TYPE", 0));
        TemporaryOrderInfoResp quote = (TemporaryOrderInfoResp) pay.getSerializableExtra(AppConfig.F_TEMPORARY_RECORD_TO_A_PAYMENT);
        assertEquals("LS202405010001", quote.getOrderNumber());
        // The quote's amount must equal the backend record's payAmount to within 0.001.
        assertEquals(AppRun.backend().state().record("LS202405010001").payAmount, quote.getPayAmount(), 0.001);
    }

    /** Card records; unpaid overtime is paid on the card-overtime payment screen. */
    @Test
    public void cardRecordsPayOvertime() {
        // Tab 2 holds card records. A finished row must name the card 工作日月卡.
        Activity screen = records(2);
        assertTrue(AppRun.visibleTexts(row(screen, R.id.rv_i_arranged, "已完成")).contains("工作日月卡"));
        View over = row(screen, R.id.rv_i_arranged, "已超时");
        assertTrue(AppRun.visibleTexts(over).contains("未付款"));
        over.findViewById(R.id.tv_item_ytk_record_parking_lot_complaint).performClick();
        Intent pay = next(screen);
        assertEquals(RobParkingActivity.class.getName(), pay.getComponent().getClassName());
        ParkingCardTimeoutBean bill = pay.getParcelableExtra("Extra_CardTimeoutPayInfo");
        // billsId comes back as some Number, so it is widened to long before comparing with 5001.
        assertEquals(5001L, ((Number) bill.getBillsId()).longValue());
        assertEquals(6.0, bill.getParkingTimeoutCost(), 0.001);
    }

    /** An unused booking is cancelled after confirming; a finished unpaid one is paid. */
    @Test
    public void bookingRecordsCancelAndPay() {
        Activity screen = records(3);
        // Cancelling runs through a confirm popup whose right button accepts. The test then checks
        // the toast, the backend order now reading 已取消, and a row showing 已取消 after the list
        // reloads.
        row(screen, R.id.rv_i_participated, "预约中").findViewById(R.id.tv_item_book_record_parking_lot_complaint).performClick();
        View prompt = popup();
        assertTrue(AppRun.visibleTexts(prompt).contains("是否取消预约？"));
        prompt.findViewById(com.global.R.id.btn_popup_right).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowToast.showedToast("取消成功")));
        assertEquals("已取消", order(BOOKED).orderFulFillment);
        row(screen, R.id.rv_i_participated, "已取消");

        // A finished unpaid booking opens RobParkingActivity in mode 2, with the total cost of
        // 10.0 passed as a parcel.
        row(screen, R.id.rv_i_participated, "已完成未付款").findViewById(R.id.tv_item_book_record_parking_lot_complaint).performClick();
        Intent pay = next(screen);
        assertEquals(RobParkingActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("YY202405010001", pay.getStringExtra("orderNumber"));
        assertEquals(2, pay.getIntExtra("go_to_rob_parking_activity", 0));
        ParkingCostBean cost = pay.getParcelableExtra("Extra_PayPromptInfo");
        assertEquals(10.0, cost.getTotalParkingCost(), 0.001);
    }

    /** A booking whose car has come in meanwhile can't be cancelled: the server refuses. */
    @Test
    public void cancellingABookingInUseIsRefused() {
        Activity screen = records(3);
        View unused = row(screen, R.id.rv_i_participated, "预约中");
        synchronized (AppRun.backend()) {
            // The order is changed only after its row has been shown, so the screen still offers
            // cancelling while the server now refuses it. The order must stay 使用中 afterwards.
            order(BOOKED).orderFulFillment = "使用中";
        }
        unused.findViewById(R.id.tv_item_book_record_parking_lot_complaint).performClick();
        popup().findViewById(com.global.R.id.btn_popup_right).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowToast.showedToast("订单使用中，不能取消预约")));
        assertEquals("使用中", order(BOOKED).orderFulFillment);
    }

    /** The fee breakdown of a finished booking: 2 h booked at 4 元/h, left 30 min late. */
    @Test
    public void feeBreakdownOfAFinishedBooking() {
        Activity screen = records(3);
        // The row is found by its paid amount text, and the detail icon in that row opens the fee
        // breakdown.
        row(screen, R.id.rv_i_participated, "￥10.0(wallet)").findViewById(R.id.iv_item_book_detail).performClick();
        Intent detail = next(screen);
        assertEquals(FeesDetailsFinishActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("YY202405020003", detail.getStringExtra(FeesDetailsFinishActivity.ORDER_NUMBER));

        Activity fees = open(FeesDetailsFinishActivity.class, detail);
        View root = fees.getWindow().getDecorView();
        // Fees load asynchronously, so the test waits for the total and then reads every other
        // text at once. Worked: 2.0 h at 4 元/h gives 8.0 元, the 0.5 h overstay costs 2.0 元, so the
        // total is 10.0 元 for 2.5 h.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(root).contains("总停车费用：10.0元")));
        List<String> texts = AppRun.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("正常停车时长：2.0小时"));
        assertTrue(texts.contains("正常费用共计：8.0元"));
        assertTrue(texts.contains("违约停车时长：0.5小时"));
        assertTrue(texts.contains("违约费用共计：2.0元"));
        assertTrue(texts.contains("总停车时长：2.5小时"));
        assertTrue(texts.contains("高新区软件园停车场"));
    }

    /** A complaint about the lot of a paid booking; empty text is refused on the screen. */
    @Test
    public void complainingAboutALot() {
        Activity screen = records(3);
        row(screen, R.id.rv_i_participated, "￥10.0(wallet)").findViewById(R.id.tv_item_book_record_parking_lot_complaint).performClick();
        Intent complain = next(screen);
        assertEquals(A_Garage_Complaint_true.class.getName(), complain.getComponent().getClassName());
        assertEquals("L001", complain.getStringExtra(A_Garage_Complaint_true.PARKING_LOT_ID));

        Activity form = open(A_Garage_Complaint_true.class, complain);
        EditText text = form.findViewById(R.id.et_opinion);
        // Whitespace-only text counts as empty and puts an error on the field. The single stored
        // complaint later carrying the real text shows this click stored nothing.
        text.setText("   ");
        form.findViewById(R.id.bt_invite_friends).performClick();
        assertEquals("内容不能为空", String.valueOf(text.getError()));
        text.setText("出口道闸抬杆太慢");
        form.findViewById(R.id.bt_invite_friends).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowToast.showedToast("提交成功")));
        assertTrue(form.isFinishing());
        // Read after the form has finished; the entry at index 0 is the submitted complaint.
        Map<String, String> stored = AppRun.backend().state().area(RecordEndpoints.RecordData.class).complaints.get(0);
        assertEquals("L001", stored.get("parkingId"));
        assertEquals("10001", stored.get("userId"));
        assertEquals("出口道闸抬杆太慢", stored.get("complaintContent"));
    }

    /** My booking's row keeps its lock data; the ground lock is locked over Bluetooth and its reply uploaded. */
    @Test
    public void lockingTheGroundLockOfMyBooking() {
        long now = System.currentTimeMillis();
        synchronized (AppRun.backend()) {
            // The booking starts 10 minutes from now. That is inside the 30-minute lead window in
            // which locking is allowed, and it ends 2 h from now.
            order(BOOKED).orderBeginTime = now + 10 * 60_000L;
            order(BOOKED).orderEndTime = now + 2 * 3_600_000L;
        }
        lockInRange();
        Activity screen = records(3);
        row(screen, R.id.rv_i_participated, "预约中").performClick();
        Intent detail = next(screen);
        assertEquals(A_Book_Record_Detail_Can_Open_Lock.class.getName(), detail.getComponent().getClassName());
        // Clicking the row stores the booking locally with its lock address and close command,
        // which the lock screen reads.
        OrderInfoBean kept = YcwBookOrderUtil.queryByOrderNumber(YcwBookOrderUtil.getWritableDatabase(app), BOOKED).get(0);
        assertEquals(LOCK, kept.getMacAddress());
        assertEquals("CLOSE-B1015", kept.getGroundLockClose());

        Activity lock = open(A_Book_Record_Detail_Can_Open_Lock.class, detail);
        View item = row(lock, R.id.rv_book_record_detail_can_open_lock, "B1-015");
        assertTrue(AppRun.visibleTexts(item).contains(order(BOOKED).parkingLotAddress));
        // This button sends the close command: the backend must record CLOSE-B1015 for the lock,
        // and afterwards the LockState and Mac preferences must be empty.
        item.findViewById(R.id.tv_book_record_detail_can_open_open_lock_open_lock).performClick();
        assertTrue(AppRun.waitFor(() -> "CLOSE-B1015".equals(AppRun.backend().state().lockStates.get("c8fd19a01b2c"))));
        assertTrue(AppRun.waitFor(() -> prefs.get("LockState").isEmpty() && prefs.get("Mac").isEmpty()));
    }

    /** From the home's booking entry: the lock time rule and missing lock data, with their messages. */
    @Test
    public void lockRulesAndMissingLockData() throws Exception {
        // This local booking begins 2 h ahead, outside the 30-minute lead window, so both buttons
        // must answer with the time-rule toasts.
        long now = System.currentTimeMillis();
        OrderInfoBean later = new OrderInfoBean();
        later.setUserId("10001");
        later.setOrderNumber(BOOKED);
        later.setMacAddress(LOCK);
        later.setGroundLockOpen("OPEN-B1015");
        later.setGroundLockClose("CLOSE-B1015");
        later.setOrderBeginTime(at(now + 2 * 3_600_000L));
        later.setOrderEndTime(at(now + 4 * 3_600_000L));
        later.setParkingSpaceNumber("B1-015");
        YcwBookOrderUtil.insert(YcwBookOrderUtil.getWritableDatabase(app), later);
        // The app is started from its launcher, and its controller is added to opened so tearDown
        // destroys the home screen too.
        org.robolectric.android.controller.ActivityController<? extends Activity> homeRun = AppRun.launch();
        opened.add(homeRun);
        Activity home = homeRun.get();
        home.findViewById(com.cynolio.ycw.R.id.tv_a_home_book_order).performClick();
        // Read without waiting, so the home button must start the lock screen synchronously.
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(A_Book_Record_Detail_Can_Open_Lock.class.getName(), list.getComponent().getClassName());

        Activity lock = open(A_Book_Record_Detail_Can_Open_Lock.class, list);
        View item = row(lock, R.id.rv_book_record_detail_can_open_lock, "B1-015");
        item.findViewById(R.id.tv_book_record_detail_can_open_open_lock_open_lock).performClick();
        assertEquals("预约时间的提前30分钟内可以上锁", ShadowToast.getTextOfLatestToast());
        item.findViewById(R.id.tv_book_record_detail_can_open_open_lock_close_lock).performClick();
        assertEquals("预约时间的提前30分钟内可以开锁", ShadowToast.getTextOfLatestToast());

        // This second booking is within the window (10 minutes ahead) but has no open or close
        // commands. Both buttons must therefore report that the command data is wrong.
        OrderInfoBean noCommands = new OrderInfoBean();
        noCommands.setUserId("10001");
        noCommands.setOrderNumber("YY203001010009");
        noCommands.setMacAddress(LOCK);
        noCommands.setOrderBeginTime(at(now + 10 * 60_000L));
        noCommands.setOrderEndTime(at(now + 3_600_000L));
        noCommands.setParkingSpaceNumber("B1-016");
        YcwBookOrderUtil.insert(YcwBookOrderUtil.getWritableDatabase(app), noCommands);
        // A new screen is built from the same intent so that the newly inserted row is loaded.
        Activity lock2 = open(A_Book_Record_Detail_Can_Open_Lock.class, list);
        View now2 = row(lock2, R.id.rv_book_record_detail_can_open_lock, "B1-016");
        now2.findViewById(R.id.tv_book_record_detail_can_open_open_lock_open_lock).performClick();
        assertEquals("上锁命令数据有误，请联系管理员或者客服", ShadowToast.getTextOfLatestToast());
        now2.findViewById(R.id.tv_book_record_detail_can_open_open_lock_close_lock).performClick();
        assertEquals("开锁命令数据有误，请联系管理员或者客服", ShadowToast.getTextOfLatestToast());
    }

    /** The route picture of my booked space opens in the H5 screen. */
    @Test
    public void routePictureOfMyBookedSpace() throws Exception {
        OrderInfoBean booked = new OrderInfoBean();
        booked.setUserId("10001");
        booked.setOrderNumber(BOOKED);
        booked.setMacAddress(LOCK);
        booked.setGroundLockOpen("OPEN-B1015");
        booked.setGroundLockClose("CLOSE-B1015");
        // The local row copies the backend order's times, formatted by at() as text.
        booked.setOrderBeginTime(at(order(BOOKED).orderBeginTime));
        booked.setOrderEndTime(at(order(BOOKED).orderEndTime));
        booked.setParkingSpaceNumber("B1-015");
        YcwBookOrderUtil.insert(YcwBookOrderUtil.getWritableDatabase(app), booked);
        // Opened with an intent carrying no extras; the list comes from the local database row
        // inserted above.
        Activity lock = open(A_Book_Record_Detail_Can_Open_Lock.class, new Intent(app, A_Book_Record_Detail_Can_Open_Lock.class));
        row(lock, R.id.rv_book_record_detail_can_open_lock, "B1-015")
                .findViewById(R.id.tv_book_record_detail_can_open_open_lock_photo).performClick();
        Intent web = next(lock);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("预约车导航图", web.getStringExtra("web_title"));
        String url = web.getStringExtra("web_url");
        // The route URL is the backend address plus h5/order/route/, the lowercase colonless lock
        // address and .html. The page served there must name the space B1-015.
        assertEquals(AppRun.backend().url() + "h5/order/route/c8fd19a01b2c.html", url);
        byte[] page = AppRun.backend().state().area(RecordEndpoints.RecordData.class).pages.get("h5/order/route/c8fd19a01b2c.html");
        assertTrue(new String(page, "UTF-8").contains("B1-015"));
    }
}
