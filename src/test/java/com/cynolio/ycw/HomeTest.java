/*
 * Robolectric tests of the app's start. Each test clears the shared backend and sets
 * AppConfig.isShowUpdateDialog back to true, then launches through AppRun. One test checks that
 * the home screen's carousel advances on a 3 s timer and that its map is initialised. The other
 * three give the backend a latest version and check whether the reply brings up an update dialog.
 * The no-prompt cases take the flag turning false as the sign that the reply was handled, so the
 * flag has to be re-armed before every test.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.cynolio.ycw.ui.activity.A_Home;
import com.waterbase.global.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher opens the home screen and its update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // The backend is shared by every test class, so versions, users or tokens left by an
        // earlier test are wiped before this one runs.
        AppRun.backend().reset();
        // launchAndSeeNoPrompt waits for this flag to become false, so it must start as true or
        // the wait would pass at once, before any reply.
        AppConfig.isShowUpdateDialog = true;
    }

    @Test
    public void launcherOpensHomeWithCarouselAndMap() throws Exception {
        Activity home = AppRun.launch().get();
        assertTrue(home instanceof A_Home);
        ViewPager pager = home.findViewById(R.id.vp_guide);
        int first = pager.getCurrentItem();
        // The main looper is idled 2900 ms on the fake clock, just short of the 3000 ms period, so
        // the page must not have moved yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(first, pager.getCurrentItem());
        // 200 more milliseconds brings the clock to 3100 ms, past one period but short of a second
        // one, so the pager must be exactly one page further on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("the carousel moves on every 3 s", first + 1, pager.getCurrentItem());
        MapView map = home.findViewById(R.id.map);
        // A non-null AMap from the view shows that the map view was created and initialised inside
        // the activity.
        assertNotNull(map.getMap());
    }

    @Test
    public void newerServerVersionPromptsForUpdate() throws Exception {
        // The version name 1.0.1 is the one the dialog message has to quote, and the download URL
        // points at the local test backend.
        AppRun.backend().setLatestVersion("2", "1.0.1", "1", "http://127.0.0.1:" + AppRun.PORT + "/app.apk", "修复问题");
        AppRun.launch();
        // The dialog only appears once the update check's reply has been handled, so the test
        // polls for it instead of checking right after launch.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("有新版本1.0.1"));
        // The dialog must show a visible negative button as well as its message.
        assertTrue(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void sameVersionAsInstalledDoesNotPrompt() throws Exception {
        AppRun.backend().setLatestVersion("", "1.0.0", "1", "http://127.0.0.1:" + AppRun.PORT + "/app.apk", "");
        launchAndSeeNoPrompt();
    }

    @Test
    public void sameVersionCodeAsInstalledDoesNotPrompt() throws Exception {
        AppRun.backend().setLatestVersion("1", "1.0.0", "2", "http://127.0.0.1:" + AppRun.PORT + "/app.apk", "");
        launchAndSeeNoPrompt();
    }

    /** Launches, waits for the update check's reply and asserts no dialog came up. */
    private static void launchAndSeeNoPrompt() throws Exception {
        AppRun.launch();
        // The result of the wait is ignored here. The next assertion fails with its own message if
        // the reply never came, which keeps a lost reply apart from an unwanted dialog.
        AppRun.waitFor(() -> !AppConfig.isShowUpdateDialog);
        assertTrue("the reply arrived", !AppConfig.isShowUpdateDialog);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
