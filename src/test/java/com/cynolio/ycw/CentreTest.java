/*
 * Tests the user centre and the home quick menu under Robolectric, against the backend that
 * AppRun.backend() gives and resets before each test. Each test starts logged in as user 10001
 * with a known nickname, clicks views, and follows each intent a click starts by building the
 * target activity from it. Results are checked from three sides: the texts and toasts shown, the
 * values the app keeps in its preferences and UserUtil, and the backend's State, read directly
 * through seedUser, centreData, advices and pagesAsked. Many screens load data asynchronously, so
 * checks go through AppRun.waitFor and AppRun.settle instead of reading the views at once.
 */
package com.cynolio.ycw;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynolio.login.ui.activity.A_Login;
import com.cynolio.ycw.ui.activity.A_Share_Award;
import com.global.ui.activity.WebActivity;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.meldato.mycenter.ui.activity.A_Car_Ycw_Life;
import com.meldato.mycenter.ui.activity.A_Center;
import com.meldato.mycenter.ui.activity.A_Coupon;
import com.meldato.mycenter.ui.activity.A_Garage_Complaint;
import com.meldato.mycenter.ui.activity.A_Message;
import com.meldato.mycenter.ui.activity.A_Web_View;
import com.meldato.mycenter.ui.activity.MessageListActivity;
import com.meldato.mycenter.ui.activity.UserInfoActivity;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.CentreEndpoints;
import backend.State;

import static com.cynolio.ycw.AppRun.waitForStart;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user centre and the home quick menu. */
@RunWith(RobolectricTestRunner.class)
public class CentreTest {

    /**
     * Set in logIn and used by the tests for the cache directory, the popup window and granted
     * permissions.
     */
    private Application app;
    private PreferencesManager prefs;

    @Before
    public void logIn() {
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferencesManager.getInstance(app);
        // clearAll runs before the login values are written, so keys the app stored in an earlier
        // test, such as hasCarportInfo, start absent.
        prefs.clearAll();
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        prefs.put("nickName", "悠车位用户");
    }


    private static String screen(Intent intent) {
        // A click that started nothing gives null, which assertEquals then reports against the
        // expected name instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static A_Center centre() {
        return Robolectric.setupActivity(A_Center.class);
    }

    private static <T extends Activity> T open(Class<T> type, Intent started) {
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static List<String> texts(Activity activity) {
        return AppRun.visibleTexts(activity.getWindow().getDecorView());
    }

    private State.User seedUser() {
        // Reads the live server-side record, so changes the app makes through the API show here
        // with no request.
        return AppRun.backend().state().userById("10001");
    }

    private static CentreEndpoints.CentreData centreData() {
        // The centre endpoints keep their data in a typed area of the backend state, and advices
        // and pagesAsked read from it.
        return AppRun.backend().state().area(CentreEndpoints.CentreData.class);
    }

    private static List<String> advices() {
        List<String> out = new ArrayList<>();
        for (CentreEndpoints.Advice a : centreData().advices) {
            // Each advice becomes userId:memo, for example 10001:入口指示牌不清楚, so one string checks
            // both who sent it and what was sent.
            out.add(a.userId + ":" + a.memo);
        }
        return out;
    }

    private static List<String> pagesAsked() {
        // The copy is taken while holding the backend object's monitor, so the test gets a
        // snapshot rather than the live list; entries read type:page, as in system:3.
        synchronized (AppRun.backend()) {
            return new ArrayList<>(centreData().pagesAsked);
        }
    }

    @Test
    public void homeCentreIconOpensTheCentreWithNicknameBalanceAndBell() throws Exception {
        Activity home = AppRun.launch().get();
        home.findViewById(R.id.iv_a_home_my_center).performClick();
        Intent started = waitForStart(home);
        assertEquals(A_Center.class.getName(), screen(started));

        A_Center centre = open(A_Center.class, started);
        // The balance text appears only after the centre's request returns, while the nickname
        // comes from the preferences set in logIn.
        assertTrue(AppRun.waitFor(() -> texts(centre).contains("100.0")));
        assertTrue(texts(centre).contains("悠车位用户"));
        // The check needs only that the centre wrote some non-empty value under
        // foregift_fulfill_status while loading.
        assertFalse("the deposit state is kept for the wallet screens", prefs.get("foregift_fulfill_status").isEmpty());
        assertTrue("unread messages light the bell's dot",
                AppRun.waitFor(() -> centre.findViewById(R.id.iv_center_msg_red_point).getVisibility() == View.VISIBLE));
    }

    @Test
    public void quickMenuOpensEachItemsScreenByName() throws Exception {
        ActivityController<? extends Activity> controller = AppRun.launch();
        // Window focus and a 400 ms settle come before the first click on iv_img, which opens the
        // menu as a popup window.
        controller.windowFocusChanged(true);
        Activity home = controller.get();
        AppRun.settle(400);
        // items and screens are parallel arrays, and item i must start screens[i]; several targets
        // are named by string and not by class literal.
        int[] items = {R.id.test1, R.id.test2, R.id.test3, R.id.test4, R.id.test5};
        String[] screens = {"com.meldato.mycenter.ui.activity.A_My_Cars",
                "com.meldato.mycenter.ui.activity.WalletActivity", A_Coupon.class.getName(),
                "com.meldato.mycenter.ui.activity.A_Parking_Space_Book1",
                // the seed user has a carport, so the query sets hasCarportInfo
                "com.meldato.mycenter.ui.activity.A_Carport_Share"};
        for (int i = 0; i < items.length; i++) {
            // The menu closes after every jump, so it is opened again each round and the latest
            // popup is fetched anew.
            home.findViewById(R.id.iv_img).performClick();
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById(items[i]).performClick();
            assertEquals(screens[i], screen(waitForStart(home)));
            assertTrue("the menu closes after the jump", AppRun.waitFor(() -> !menu.isShowing()));
        }
        // The flag stays in the preferences after the menu flow, read with false as the default.
        assertTrue(prefs.get(AppConfig.hasCarportInfo, false));
    }

    @Test
    public void editNicknameIsStoredAndTheScreenCloses() {
        A_Center centre = centre();
        centre.findViewById(R.id.rl_photo).performClick();
        // The photo row opens UserInfoActivity, which is prefilled with the nickname from the
        // preferences.
        UserInfoActivity info = open(UserInfoActivity.class, waitForStart(centre));
        EditText name = info.findViewById(R.id.et_user_name);
        assertEquals("悠车位用户", name.getText().toString());
        name.setText("老王");
        info.findViewById(R.id.btnRight).performClick();
        // Saving finishes the screen after the server replies, and the new name then sits both on
        // the server and in UserUtil's local copy.
        assertTrue(AppRun.waitFor(info::isFinishing));
        assertEquals("用户信息更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("老王", seedUser().nickName);
        assertEquals("老王", UserUtil.getUserNickName());
    }

    @Test
    public void aNicknameEditKeepsTheSexTheLoginAnswered() {
        // The server's sex is changed before logging in, so the login reply carries it; after the
        // nickname save the server must still hold woman.
        seedUser().sex = "woman";
        A_Login login = Robolectric.setupActivity(A_Login.class);
        ((EditText) login.findViewById(R.id.et_telphone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        // A started activity shows the login succeeded before the info screen opens.
        assertNotNull(waitForStart(login));
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_user_name)).setText("王姐");
        info.findViewById(R.id.btnRight).performClick();
        assertTrue(AppRun.waitFor(info::isFinishing));
        assertEquals("woman", seedUser().sex);
    }

    @Test
    public void emptyNicknameAndEmptyFeedbackAreRefused() {
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_user_name)).setText("");
        info.findViewById(R.id.btnRight).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        A_Garage_Complaint advice = Robolectric.setupActivity(A_Garage_Complaint.class);
        EditText memo = advice.findViewById(R.id.et_opinion);
        // Spaces alone count as empty; the error is set on the field instead of a toast, and after
        // 300 ms the screen is still open and no advice is stored.
        memo.setText("   ");
        advice.findViewById(R.id.bt_invite_friends).performClick();
        assertEquals("投诉建议不能为空", memo.getError().toString());
        AppRun.settle(300);
        assertFalse(advice.isFinishing());
        assertEquals("悠车位用户", seedUser().nickName);
        assertTrue(advices().isEmpty());
    }

    @Test
    public void avatarPickedInTheAlbumIsUploadedAndServedBack() throws Exception {
        File picture = new File(app.getCacheDir(), "pick.jpg");
        // A 64 by 64 JPEG is written to the cache directory for the album to return.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        info.findViewById(R.id.tv_update_headPic).performClick();
        assertEquals(AlbumActivity.class.getName(), screen(waitForStart(info)));

        // The user picks the picture in the album, which hands it to the caller's onResult.
        AlbumFile file = new AlbumFile();
        file.setPath(picture.getPath());
        // TYPE_IMAGE marks the file as an image, and onAction receives it inside an ArrayList as
        // the album's result.
        file.setMediaType(AlbumFile.TYPE_IMAGE);
        AlbumActivity.sResult.onAction(new ArrayList<>(Arrays.asList(file)));

        assertTrue(AppRun.toastIs("图片上传成功"));
        String url = UserUtil.getUserHeadImageUrl();
        // The URL UserUtil keeps is the headPic the server stored, under BaseApplication.HOST plus
        // upload/files/; fetching it must answer 200 with a non-empty body.
        assertEquals(seedUser().headPic, url);
        assertTrue(url.startsWith(BaseApplication.HOST + "upload/files/"));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue("the server serves the stored image", in.readAllBytes().length > 0);
        }
    }

    @Test
    public void messagesOpenByTypeAndTheListPagesUntilAnEmptyPage() {
        A_Center centre = centre();
        centre.findViewById(R.id.iv_center_msg).performClick();
        A_Message messages = open(A_Message.class, waitForStart(centre));
        assertEquals(A_Message.class, messages.getClass());
        // Waits for the newest system message text, then checks that the coupon category is listed
        // too.
        assertTrue(AppRun.waitFor(() -> texts(messages).contains("悠车位第12条系统消息")));
        assertTrue(texts(messages).contains("优惠券"));

        RecyclerView rows = messages.findViewById(R.id.rv_message);
        // Row 0 is the system type, so the click starts MessageListActivity with mMessage_type
        // system.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = waitForStart(messages);
        assertEquals(MessageListActivity.class.getName(), screen(started));
        assertEquals("system", started.getStringExtra("mMessage_type"));

        MessageListActivity list = open(MessageListActivity.class, started);
        assertTrue(texts(list).contains("小悠"));
        RecyclerView listRows = list.findViewById(R.id.rv_message_list);
        // The first page holds ten messages; scrolling to row 9 loads page 2, which adds two more
        // for twelve.
        assertTrue(AppRun.waitFor(() -> listRows.getAdapter().getItemCount() == 10));
        listRows.scrollToPosition(9);
        assertTrue(AppRun.waitFor(() -> listRows.getAdapter().getItemCount() == 12));
        // Scrolling to row 11 asks for page 3, which comes back empty, so after a 500 ms pause
        // there are still 12 rows and exactly three pages were asked.
        listRows.scrollToPosition(11);
        assertTrue(AppRun.waitFor(() -> pagesAsked().contains("system:3")));
        AppRun.settle(500);
        assertEquals(12, listRows.getAdapter().getItemCount());
        assertEquals("page 3 is empty: paging stops there", Arrays.asList("system:1", "system:2", "system:3"), pagesAsked());

        // Reading the list marks it read: the centre's bell has nothing left to show.
        A_Center again = centre();
        // The 1.5 s settle lets the new centre's unread query return before the dot is read.
        AppRun.settle(1500);
        assertEquals(View.GONE, again.findViewById(R.id.iv_center_msg_red_point).getVisibility());
    }

    @Test
    public void couponsShowTheirKindAndTheRulesPageOpens() {
        A_Center centre = centre();
        centre.findViewById(R.id.re_integration_shopping).performClick();
        A_Coupon coupons = open(A_Coupon.class, waitForStart(centre));
        assertTrue(AppRun.waitFor(() -> texts(coupons).contains("分享红包优惠券")));
        assertTrue(texts(coupons).contains("新用户注册优惠券"));
        // This wait's result goes unchecked, but the exact list check after the settle fails
        // anyway if page 2 was never asked.
        AppRun.waitFor(() -> pagesAsked().contains("coupon:2"));
        AppRun.settle(300);
        assertEquals("the empty page 2 ends paging", Arrays.asList("coupon:1", "coupon:2"), pagesAsked());

        // The title's right action opens the rules in WebActivity, at H5_URL with type=usingRole.
        coupons.findViewById(R.id.tv_title_right).performClick();
        Intent rules = waitForStart(coupons);
        assertEquals(WebActivity.class.getName(), screen(rules));
        assertEquals("使用规则", rules.getStringExtra("web_title"));
        assertEquals(BaseApplication.H5_URL + "?type=usingRole", rules.getStringExtra("web_url"));
    }

    @Test
    public void shareForARewardOpensTheShareScreen() {
        A_Center centre = centre();
        centre.findViewById(R.id.linear_share).performClick();
        Intent started = waitForStart(centre);
        assertEquals(A_Share_Award.class.getName(), screen(started));
    }

    @Test
    public void faqOpensTheServersProblemPage() throws Exception {
        A_Center centre = centre();
        centre.findViewById(R.id.linear_promblem).performClick();
        Intent started = waitForStart(centre);
        assertEquals(WebActivity.class.getName(), screen(started));
        assertEquals("常用问题", started.getStringExtra("web_title"));
        String url = BaseApplication.H5_URL + "?type=problem";
        assertEquals(url, started.getStringExtra("web_url"));

        WebActivity page = open(WebActivity.class, started);
        // The WebView loads the URL it was given, and the test fetches that URL itself to see that
        // the server's page contains the title.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("常用问题"));
        }
    }

    @Test
    public void feedbackIsStoredAndTheScreenCloses() {
        A_Center centre = centre();
        centre.findViewById(R.id.linear_advice).performClick();
        A_Garage_Complaint advice = open(A_Garage_Complaint.class, waitForStart(centre));
        // The memo has surrounding spaces: the counter counts them, 2 plus 8 plus 2 giving 12/140,
        // while the server stores the trimmed text.
        String memo = "  入口指示牌不清楚  ";
        ((EditText) advice.findViewById(R.id.et_opinion)).setText(memo);
        assertTrue(texts(advice).contains(memo.length() + "/140"));
        advice.findViewById(R.id.bt_invite_friends).performClick();
        assertTrue(AppRun.waitFor(advice::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("10001:入口指示牌不清楚"), advices());
    }

    @Test
    public void carLifeLinksOpenTheirPagesInTheWebView() {
        A_Center centre = centre();
        centre.findViewById(R.id.linear_ycw_life).performClick();
        A_Car_Ycw_Life life = open(A_Car_Ycw_Life.class, waitForStart(centre));
        life.findViewById(R.id.tv_oil_price_link).performClick();
        Intent oil = waitForStart(life);
        assertEquals(A_Web_View.class.getName(), screen(oil));
        assertEquals("今日油价", oil.getStringExtra(A_Web_View.WEB_TITTLE));
        life.findViewById(R.id.tv_error_check_link).performClick();
        Intent violation = waitForStart(life);
        // Only the violation link's URL is checked, while the oil page is opened and its title,
        // loaded URL and JavaScript setting are checked.
        assertEquals(AppConfig.checkViolation, violation.getStringExtra(A_Web_View.WEB_URL));

        A_Web_View web = open(A_Web_View.class, oil);
        assertTrue(texts(web).contains("今日油价"));
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(AppConfig.oilPrice, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void customerServiceCallDialsTheNumberOnceThePhonePermissionIsGiven() {
        A_Center centre = centre();
        centre.findViewById(R.id.linear_service).performClick();
        // The service row opens a PopupDialog with the title and number, and its right button
        // tries to call.
        View popup = PopupDialog.getInstance().pop.getContentView();
        assertTrue(AppRun.visibleTexts(popup).containsAll(Arrays.asList("客服电话", "010 55501234")));

        // Refused: the permission's answer comes back denied.
        popup.findViewById(R.id.btn_popup_right).performClick();
        AppRun.settle(100);
        // Without the permission the click adds a fragment tagged HiPermissionFragment to ask for
        // it, and the test answers that request itself with a denial.
        Fragment asking = ((FragmentActivity) centre).getSupportFragmentManager().findFragmentByTag("HiPermissionFragment");
        assertNotNull(asking);
        asking.onRequestPermissionsResult(0x4850, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启电话权限", ShadowToast.getTextOfLatestToast());
        Intent asked = shadowOf(centre).getNextStartedActivity();
        // The earlier permission request shows up as the REQUEST_PERMISSIONS intent Robolectric
        // records; after the denial no call intent follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals("no call without the permission", null, shadowOf(centre).getNextStartedActivity());

        // Given: the call goes out to the number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        popup.findViewById(R.id.btn_popup_right).performClick();
        // With the permission granted the same click starts ACTION_CALL, and the tel: URI keeps
        // the space from the displayed number.
        Intent call = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010 55501234", call.getData().toString());
    }

    @Test
    public void settingsOpenByName() {
        A_Center centre = centre();
        centre.findViewById(R.id.linear_setting).performClick();
        // The settings screen is checked by class name only and is not opened.
        assertEquals("com.garvobex.setting.ui.activity.A_Setting", screen(waitForStart(centre)));
    }
}
