/*
 * Opens, directly by their classes, screens that no other screen starts: a Bluetooth lock tool, a
 * demo map and an image carousel. Before each test the login preferences are cleared, so the lock
 * tool's fields start empty unless a test fills them, and after each test LeScanner's nearby
 * devices are cleared so a lock added by one test is not found by another. The lock test first
 * grants location permission, turns location and Bluetooth on, and binds BleService to a service
 * Robolectric has created, then checks the tool's toasts.
 */
package com.cynolio.ycw;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.ble.ble.BleService;
import com.ble.ble.scan.LeScanner;
import com.cynolio.ycw.ui.activity.A_Advertising_Carousel;
import com.garvobex.bluetoothlibrary.ui.activity.A_Open_Lock_Bluetooth_Library;
import com.teltelio.baidumaplibrary.ui.activity.ui.activity.ShowMapActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.UiUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens that nothing in the program opens, started by their intent. */
@RunWith(RobolectricTestRunner.class)
public class UnreachableTest {

    /**
     * The lock address the scanner is told is nearby and that the tool's MAC field holds.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:09";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing here means the lock tool's mac, open and lock fields start empty unless a test
        // puts values first.
        PreferencesManager.getInstance(app).clearAll();
    }

    @After
    public void tearDown() {
        // Runs after every test so a nearby device added by one test does not remain for the next.
        LeScanner.clearNearbyDevices();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The lock tool sends the open command to the lock and shows the lock's reply. */
    @Test
    public void lockToolSendsTheOpenCommandAndShowsTheReply() {
        // The scan needs the location permission, location enabled and an enabled Bluetooth
        // adapter; each is set on its Robolectric shadow before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A bind to BleService is answered with the binder of a service Robolectric has actually
        // created, so the tool talks to a real BleService instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
        // Registers the lock's address with the scanner so a scan can find it.
        LeScanner.addNearbyDevice(MAC);
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        // The tool fills its three fields from these keys when it starts, as the MAC assertion
        // below shows.
        prefs.put("mac", MAC);
        prefs.put("open", "OPEN-09");
        prefs.put("lock", "CLOSE-09");

        A_Open_Lock_Bluetooth_Library tool = Robolectric.setupActivity(A_Open_Lock_Bluetooth_Library.class);
        assertEquals(MAC, ((EditText) tool.findViewById(R.id.et_open_lock_mac)).getText().toString());
        tool.findViewById(R.id.tv_open_lock_off).performClick();
        // String.valueOf turns a missing toast into the text "null", so startsWith cannot throw
        // while waiting.
        assertTrue(AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("操作成功")));
        assertEquals("the 开锁 button sends the open field", "操作成功,返回数据：OPEN-09", ShadowToast.getTextOfLatestToast());
        // The command and scan-start toasts were shown earlier, so they are checked with
        // showedToast, which looks at every toast shown.
        assertTrue(ShadowToast.showedToast("执行开锁命令"));
        assertTrue(ShadowToast.showedToast("开始扫描，请在离地锁10米内开锁"));
    }

    /** MAC, open and lock commands must be filled in; each one filled is kept for next time. */
    @Test
    public void lockToolChecksItsFields() {
        // Every button checks the fields in the same order, MAC, open, lock, and toasts the first
        // empty one; each click here fills one more field.
        A_Open_Lock_Bluetooth_Library tool = Robolectric.setupActivity(A_Open_Lock_Bluetooth_Library.class);
        tool.findViewById(R.id.tv_open_lock_on).performClick();
        assertEquals("mac 地址不能为空", ShadowToast.getTextOfLatestToast());
        type(tool, R.id.et_open_lock_mac, MAC);
        tool.findViewById(R.id.tv_open_lock_off).performClick();
        assertEquals("开锁命令不能为空", ShadowToast.getTextOfLatestToast());
        type(tool, R.id.et_open_lock_open, "OPEN-09");
        tool.findViewById(R.id.tv_open_lock_disconnect).performClick();
        assertEquals("关锁命令不能为空", ShadowToast.getTextOfLatestToast());
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        // Fields filled before a click are saved to the preferences; the lock field was never
        // filled, so it reads back empty.
        assertEquals(MAC, prefs.get("mac"));
        assertEquals("OPEN-09", prefs.get("open"));
        assertEquals("", prefs.get("lock"));
    }

    /**
     * The demo map opens on its MapView. AMap lists markers only once its GL surface has a
     * size, which never happens without the native engine, so the marker itself can't be read
     * back; the screen's map-loaded callback shows its toast.
     */
    @Test
    public void demoMapOpensOnItsMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShowMapActivity map = Robolectric.setupActivity(ShowMapActivity.class);
        // The map view must be an AMap MapView and be shown.
        assertTrue(map.findViewById(R.id.map) instanceof MapView);
        assertTrue(map.findViewById(R.id.map).isShown());
        // Called directly because the map never loads without the native engine.
        map.onMapLoaded();
        assertEquals("地图加载成功", ShadowToast.getTextOfLatestToast());
    }

    /** The carousel shows the three guide images and moves on by itself every 3 s. */
    @Test
    public void carouselAdvancesEveryThreeSeconds() {
        // Three guide images give three indicator points.
        A_Advertising_Carousel carousel = Robolectric.setupActivity(A_Advertising_Carousel.class);
        ViewPager pager = carousel.findViewById(R.id.vp_guide);
        LinearLayout points = carousel.findViewById(R.id.ll_container);
        assertEquals(3, points.getChildCount());
        assertEquals(3000000, pager.getCurrentItem());
        // After 2900 ms the page has not moved; 200 ms more, 3100 ms in all, passes the 3 s mark
        // and moves it on by exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(3000000, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(3000001, pager.getCurrentItem());
        // After one step the first point is disabled and the second enabled.
        assertFalse(points.getChildAt(0).isEnabled());
        assertTrue(points.getChildAt(1).isEnabled());
        RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams)
                carousel.findViewById(R.id.iv_red_point).getLayoutParams();
        // The red bar's left margin is one third of the screen width, so on a 1080 px wide screen
        // it would be 360 px.
        assertEquals(UiUtil.getScreenWidth(carousel) / 3, bar.leftMargin);
    }
}
