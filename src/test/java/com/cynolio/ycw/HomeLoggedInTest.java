/*
 * Checks the home screen and the lock service for a logged-in user. Each test resets the test
 * backend, stores a token and user id, and then either launches the app through AppRun or starts
 * LockService directly. Bookings are written to the local booking database or passed to the
 * service as OrderInfoBean objects that all use one lock MAC and the open command OPEN-01. Lock
 * results travel through the Mac and LockState preferences to the backend. The last test checks
 * the time window in which a booking opens its lock automatically.
 */
package com.cynolio.ycw;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.ble.ble.BleService;
import com.ble.ble.scan.LeScanner;
import com.cynolio.ycw.ui.activity.RobParkingActivity;
import com.cynolio.ycw.ui.service.LockService;
import com.global.bean.OrderInfoBean;
import com.global.db.YcwBookOrderUtil;
import com.global.util.DateUtils;
import com.cynolio.ycw.utils.PopupDialog;
import com.waterbase.utile.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeLoggedInTest {

    /**
     * Every booking built here targets this lock; the backend keys it as "aabbccddee01", lower
     * case without colons.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private Application app;
    private PreferencesManager prefs;

    @Before
    public void logIn() {
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
    }

    @After
    public void tearDown() {
        // The scanner's device list is reached through static calls, so a device added in one test
        // would otherwise still be found by the next.
        LeScanner.clearNearbyDevices();
    }

    private static String at(long millis) {
        // Turns an epoch time into a "yyyy-MM-dd HH:mm:ss" string in the default time zone, the
        // form stored in the begin and end fields.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static OrderInfoBean booking(String orderNumber, long begin, long end) {
        OrderInfoBean bean = new OrderInfoBean();
        // Each booking belongs to user 10001, the logged-in user, so queries for that id find it.
        bean.setUserId("10001");
        bean.setOrderNumber(orderNumber);
        bean.setMacAddress(MAC);
        bean.setGroundLockOpen("OPEN-01");
        bean.setOrderBeginTime(at(begin));
        bean.setOrderEndTime(at(end));
        return bean;
    }

    @Test
    public void unpaidOrderPopupOpensPayment() throws Exception {
        Activity home = AppRun.launch().get();
        // The unpaid-order popup appears after the launch, so the test waits until it is showing.
        assertTrue(AppRun.waitFor(() -> PopupDialog.getInstance().pop != null
                && PopupDialog.getInstance().pop.isShowing()));
        View popup = PopupDialog.getInstance().pop.getContentView();
        assertTrue(AppRun.visibleTexts(popup).contains("未支付订单"));
        popup.findViewById(R.id.btn_popup_right).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RobParkingActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen receives the unpaid order number and the flag extra 1.
        assertEquals("YY202405010001", next.getStringExtra("orderNumber"));
        assertEquals(1, next.getIntExtra("go_to_rob_parking_activity", 0));
    }

    @Test
    public void bookingEntryFollowsOpenRowsAndFinishedOrdersAreMarkedUsed() throws Exception {
        SQLiteDatabase db = YcwBookOrderUtil.getWritableDatabase(app);
        long now = System.currentTimeMillis();
        // One booking starts in 24 hours and ends in 25 (86,400,000 and 90,000,000 ms); the other
        // ran from 2.5 hours ago until 1 hour ago (9,000,000 and 3,600,000 ms).
        YcwBookOrderUtil.insert(db, booking("YY203001010002", now + 86_400_000L, now + 90_000_000L));
        YcwBookOrderUtil.insert(db, booking("YY202405010001", now - 9_000_000L, now - 3_600_000L));
        Activity home = AppRun.launch().get();
        TextView entry = home.findViewById(R.id.tv_a_home_book_order);
        assertEquals(View.VISIBLE, entry.getVisibility());
        // The query for user 10001 drops to one row once the past booking has been marked used,
        // leaving only the future one.
        assertTrue(AppRun.waitFor(() -> YcwBookOrderUtil.query(
                YcwBookOrderUtil.getWritableDatabase(app), "10001").size() == 1));
        List<OrderInfoBean> open = YcwBookOrderUtil.query(YcwBookOrderUtil.getWritableDatabase(app), "10001");
        assertEquals("the finished order is marked used", "YY203001010002", open.get(0).getOrderNumber());
    }

    @Test
    public void noOpenRowsHidesTheEntry() throws Exception {
        Activity home = AppRun.launch().get();
        // With no rows inserted, the test settles for a fixed 2500 and then expects the entry
        // hidden.
        AppRun.settle(2500);
        assertFalse(home.findViewById(R.id.tv_a_home_book_order).isShown());
    }

    @Test
    public void lockServiceOpensTheBookedLockAndStoresItsReply() {
        // Location permission, an enabled adapter and a BleService bound through the shadow are
        // set up before the service starts, and the MAC is added as a nearby device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
        LeScanner.addNearbyDevice(MAC);
        long now = System.currentTimeMillis();
        Intent intent = new Intent(app, LockService.class)
                .putExtra("SERVICE_DATA", booking("YY203001010002", now - 60_000L, now + 3_600_000L));
        Robolectric.buildService(LockService.class, intent).create().startCommand(0, 1);
        // The service works asynchronously, so the test waits until a lock reply has been stored.
        assertTrue(AppRun.waitFor(() -> !prefs.get("LockState").isEmpty()));
        assertEquals("the lock echoes the open command", "OPEN-01", prefs.get("LockState"));
        assertEquals(MAC, prefs.get("Mac"));
    }

    @Test
    public void storedLockStateReachesServerAndIsCleared() throws Exception {
        // Lock results stored earlier are sent on the next launch; both preferences are emptied
        // once the backend has the state.
        prefs.put("Mac", MAC);
        prefs.put("LockState", "OPEN-01");
        AppRun.launch();
        assertTrue(AppRun.waitFor(() -> prefs.get("Mac").isEmpty()));
        assertEquals("", prefs.get("LockState"));
        assertEquals("OPEN-01", AppRun.backend().state().lockStates.get("aabbccddee01"));
    }

    @Test
    public void autoOpenStartsHalfAnHourBeforeTheBookingAndEndsWithIt() {
        long now = System.currentTimeMillis();
        // Half an hour is 1,800,000 ms; each case sits 5 seconds to one side of a window edge.
        long halfHour = 30 * 60_000L;
        // A start 29 min 55 s away is inside the window that opens 30 minutes before the start; 30
        // min 5 s away is too early, 5 s before the end is still open, and 5 s after the end is
        // closed.
        assertTrue(DateUtils.isOpenAuto(booking("a", now + halfHour - 5_000L, now + 2 * halfHour)));
        assertFalse(DateUtils.isOpenAuto(booking("b", now + halfHour + 5_000L, now + 2 * halfHour)));
        assertTrue(DateUtils.isOpenAuto(booking("c", now - halfHour, now + 5_000L)));
        assertFalse(DateUtils.isOpenAuto(booking("d", now - halfHour, now - 5_000L)));
    }
}
