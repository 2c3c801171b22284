/*
 * Robolectric tests of the carport owner's screens, each run against the in-process backend from
 * AppRun, whose State the tests seed and read directly. logIn runs before every test: it resets
 * that state and stores an owner token and user id in PreferencesManager, so each test starts from
 * the seed carport PS2001 of user 10001. Helpers drive the screens as a user would: they click
 * views, answer the activities a screen starts through receiveResult, pick from the PopupDialog
 * singleton's list, and poll with AppRun.waitFor for toasts, popups and list rows. Assertions then
 * check both what the screens show and what the backend stored, such as a carport's passStatus,
 * parkingStatus and publish window.
 */
package com.cynolio.ycw;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.global.bean.NearByParking;
import com.global.takephoto.activity.MyPhotoActivity;
import com.global.ui.activity.WebActivity;
import com.global.view.PopupDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldato.mycenter.ui.activity.A_Carport_Share;
import com.meldato.mycenter.ui.activity.A_Delete_Carport_Certification;
import com.meldato.mycenter.ui.activity.A_Edit_Carport_Certification;
import com.meldato.mycenter.ui.activity.A_Parking_Lot_Detail;
import com.meldato.mycenter.ui.activity.A_Shared_Parking;
import com.meldato.mycenter.ui.activity.A_Shared_Record;
import com.meldato.mycenter.ui.activity.A_Show_Car_Info_Image;
import com.meldato.mycenter.ui.activity.CarportCertificationActivity;
import com.meldato.mycenter.ui.activity.PublishCarportActivity;
import com.meldato.mycenter.ui.activity.SearchActivity;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Carport sharing, owner side. */
@RunWith(RobolectricTestRunner.class)
public class CarportTest {

    /**
     * The Robolectric application, set in logIn. It supplies the cache directory for generated
     * photos and the PreferencesManager instance, and it is the target of the permission grants.
     */
    private Application app;

    /**
     * Runs before each test. The backend state is reset first, so carports, files and orders added
     * by an earlier test do not leak into this one. The token and userId keys then hold the
     * owner's session; aStoppedCarportCantBeBooked switches user by rewriting the same two keys.
     * Toast history is cleared so that getTextOfLatestToast and showedToast only see toasts from
     * this test.
     */
    @Before
    public void logIn() {
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        ShadowToast.reset();
    }

    // ---- helpers ----

    private static State state() {
        // The state is read again on every call, and tests assert on objects taken from it after a
        // screen has acted (for example c.parkingStatus after stopping), so the objects it returns
        // are the ones the backend changes.
        return AppRun.backend().state();
    }

    /** The photos uploaded to the server, by path. */
    private static java.util.Map<String, byte[]> photos() {
        // Stored uploads keyed by the path relative to the server URL, such as
        // "carport/files/PS2101_photo.jpg". storedFile writes entries here, and isStored looks
        // them up.
        return state().area(backend.CarportEndpoints.CarportData.class).files;
    }

    /**
     * User 10001 is the same id that logIn stores as userId, so this user's parkingSpaces are the
     * carports the owner screens list.
     */
    private static State.User owner() {
        return state().userById("10001");
    }

    private static State.Carport carport(String id) {
        // Linear scan by id that returns null when no carport matches. deletingARejectedCarport
        // relies on that null after a delete, and addCarport relies on the seed PS2001 being
        // present after every reset.
        for (State.Carport c : owner().parkingSpaces) if (c.id.equals(id)) return c;
        return null;
    }

    /** A carport of the owner in the given review and publish state (the reviewer's side). */
    private static State.Carport addCarport(String id, String code, String passStatus, String parkingStatus, long begin, long end) {
        // The new carport copies the lot name and map place of seed PS2001, so it belongs to the
        // same lot. The code is used both as codeNumber and parkingSpaceNumber, which is why list
        // rows can be found by it. For example, addCarport("PS2101", "C-001", ...) also stores the
        // files PS2101_photo.jpg and PS2101_rights.jpg under carport/files/. begin and end are
        // epoch milliseconds; the tests pass 0 for unpublished carports.
        State.Carport c = new State.Carport();
        State.Carport seed = carport("PS2001");
        c.id = id;
        c.codeNumber = code;
        c.parkingSpaceNumber = code;
        c.parkingLotName = seed.parkingLotName;
        c.parkingSpaceTypeId = 2;
        c.dictionary = "地面车位";
        c.parkingSpacePicture = storedFile(id + "_photo");
        c.parkingPropertyRights = storedFile(id + "_rights");
        c.passStatus = passStatus;
        c.parkingStatus = parkingStatus;
        c.beginTime = begin;
        c.endTime = end;
        c.amap = seed.amap;
        // All fields are set before the carport enters the shared list, so only the add itself is
        // done under the backend object's lock, the same lock that the other writes to backend
        // state in this class take.
        synchronized (AppRun.backend()) {
            owner().parkingSpaces.add(c);
        }
        return c;
    }

    /** A picture already uploaded to the server, by its URL. */
    private static String storedFile(String name) {
        synchronized (AppRun.backend()) {
            // The file is keyed by its path without the server URL.
            photos().put("carport/files/" + name + ".jpg", new byte[]{1, 2, 3});
        }
        // The returned URL is the server URL plus that same path, so isStored can strip the server
        // URL and find the key again.
        return AppRun.backend().url() + "carport/files/" + name + ".jpg";
    }

    private static boolean toasted(String text) {
        // Polls until a toast with exactly this text has been shown since logIn cleared the
        // history, and returns whatever waitFor returns, so callers wrap it in assertTrue.
        return AppRun.waitFor(() -> ShadowToast.showedToast(text));
    }

    private static View popup() {
        // PopupDialog is a singleton. The helper fails the test unless its pop window exists and
        // is showing, then returns the window's content so buttons such as btn_popup_right can be
        // clicked.
        assertTrue(AppRun.waitFor(() -> PopupDialog.getInstance().pop != null && PopupDialog.getInstance().pop.isShowing()));
        return PopupDialog.getInstance().pop.getContentView();
    }

    /** The list row whose texts include the text, once the list shows it (scrolling to it). */
    private static View row(RecyclerView list, String text) {
        // A one-element array because the lambda may only capture effectively final locals.
        // found[0] stays null only when the assertion has already failed.
        View[] found = new View[1];
        assertTrue("row " + text, AppRun.waitFor(() -> {
            // While no adapter is set the count is 0, so the poll keeps waiting instead of failing
            // on null.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int p = 0; p < count; p++) {
                // Each position is scrolled to and the list is measured and laid out at a fixed
                // 1080x1920. This binds a holder for that position, so
                // findViewHolderForAdapterPosition has a row whose texts can be read. The first
                // row whose visible texts contain the text wins.
                list.scrollToPosition(p);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                if (holder != null && AppRun.visibleTexts(holder.itemView).contains(text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private String photo() throws Exception {
        // nanoTime in the file name gives each call its own file, so the two photos of one form do
        // not overwrite each other.
        File file = new File(app.getCacheDir(), "carport-" + System.nanoTime() + ".jpg");
        // A real 40x30 JPEG is encoded, so the screen gets a decodable file at the returned path.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** The photo picker the screen opened (type 2) returns a picture as MyPhotoActivity does. */
    private void pickPhoto(Activity screen, int viewId) throws Exception {
        screen.findViewById(viewId).performClick();
        // The click must start MyPhotoActivity for a result with type extra 2;
        // getNextStartedActivityForResult also takes that intent off Robolectric's queue.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MyPhotoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(2, picker.getIntExtra("type", 0));
        // The toast count is taken before the result is delivered, so the wait below only passes
        // on a toast shown after this upload, and that latest toast must be the upload-success
        // text.
        int before = ShadowToast.shownToastCount();
        shadowOf(screen).receiveResult(picker, MyPhotoActivity.RESULT_IMAGE,
                new Intent().putExtra(MyPhotoActivity.EXTRA_IMAGE, photo()));
        assertTrue(AppRun.waitFor(() -> ShadowToast.shownToastCount() > before));
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
    }

    private static void pickType(Activity screen, int viewId, int position) {
        screen.findViewById(viewId).performClick();
        // Waits for the type popup before touching lsvPopup. Without it the list could still be
        // empty.
        popup();
        ListView types = (ListView) PopupDialog.getInstance().lsvPopup;
        // getChildAt(position) only returns a row that is currently laid out as a child, which
        // holds for the small positions 0 to 2 used here.
        types.performItemClick(types.getChildAt(position), position, position);
    }

    private static void pickAddress(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        // The address field must open SearchActivity for a result with the publish flag set.
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("publish", false));
        // A fixed Tip is returned as the search result. certifyingACarportSubmitsItForReview later
        // expects its name in amap.name and the province part of its district in amap.province.
        Tip tip = new Tip();
        tip.setName("曲江国际大厦");
        tip.setDistrict("陕西省西安市雁塔区");
        tip.setAddress("雁南三路1号");
        tip.setID("B0FFG1PX2T");
        tip.setPostion(new LatLonPoint(34.21, 108.97));
        // The screen receives RESULT_OK with TYPE "TIP" and the Tip under "TIP".
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("TYPE", "TIP").putExtra("TIP", tip));
    }

    private static boolean isStored(String url) {
        // Null gives false. Otherwise the URL must start with the server's carport/files/ prefix,
        // and its path after the server URL must be a key of photos(). For example, the URL
        // returned by storedFile("PS2101_photo") passes.
        return url != null && url.startsWith(AppRun.backend().url() + "carport/files/")
                && photos().containsKey(url.substring(AppRun.backend().url().length()));
    }

    // ---- tests ----

    /** The owner agreement leads to the certification screen; the cooperation terms open too. */
    @Test
    public void becomingAnOwnerGoesThroughTheAgreementToCertification() {
        // Two clicks on the shared-parking screen. How-to-cooperate opens WebActivity on the
        // cooperate URL. Become-owner opens the agreement page and finishes the shared-parking
        // screen.
        Activity shared = Robolectric.buildActivity(A_Shared_Parking.class).setup().get();
        shared.findViewById(com.meldato.mycenter.R.id.tv_shared_parking_how_to_cooperate).performClick();
        Intent terms = shadowOf(shared).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(BaseApplication.H5_URL + "?type=cooperate", terms.getStringExtra("web_url"));

        shared.findViewById(com.meldato.mycenter.R.id.tv_shared_parking_to_be_car_honer).performClick();
        Intent agreement = shadowOf(shared).getNextStartedActivity();
        assertEquals("车位主协议", agreement.getStringExtra("web_title"));
        assertEquals(BaseApplication.H5_URL + "?type=parkingSpaceAgreement", agreement.getStringExtra("web_url"));
        assertTrue(shared.isFinishing());

        // The agreement intent is reused to build the WebActivity, so it carries the same title
        // and URL extras. Agreeing there must start certification.
        Activity web = Robolectric.buildActivity(WebActivity.class, agreement).setup().get();
        web.findViewById(com.global.R.id.tv_web_agree).performClick();
        assertEquals(CarportCertificationActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    /** Type, address, area code and two uploaded photos are submitted for review. */
    @Test
    public void certifyingACarportSubmitsItForReview() throws Exception {
        // Camera and storage are granted before the photo areas are clicked. Without them the
        // screen toasts a refusal and starts no picker, as certificationChecksComeInOrder shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(CarportCertificationActivity.class).setup().get();
        // settle(500) lets the screen's pending looper work run before the type popup is opened.
        AppRun.settle(500);
        pickType(screen, com.meldato.mycenter.R.id.tv_carport_type, 1);
        pickAddress(screen, com.meldato.mycenter.R.id.tv_carport_address);
        // Opening the search again and backing out keeps the picked address.
        screen.findViewById(com.meldato.mycenter.R.id.tv_carport_address).performClick();
        // The second search is answered with RESULT_CANCELED and no data. The amap.name check
        // below proves the address picked first was kept.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ((EditText) screen.findViewById(com.meldato.mycenter.R.id.et_carport_number)).setText("A-101");
        pickPhoto(screen, com.meldato.mycenter.R.id.ll_carport_photo);
        pickPhoto(screen, com.meldato.mycenter.R.id.ll_carport_property);
        screen.findViewById(com.meldato.mycenter.R.id.btn_finish).performClick();

        assertTrue(toasted("提交成功，请耐心等待审核"));
        assertEquals(A_Carport_Share.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferencesManager.getInstance(app).get(AppConfig.hasCarportInfo, false));
        // The new carport is appended last. Before this only the seed exists, so the list now has
        // two entries.
        State.Carport added = owner().parkingSpaces.get(owner().parkingSpaces.size() - 1);
        assertEquals("A-101", added.codeNumber);
        assertEquals("地面车位", added.dictionary);
        // nocheck is the state of a certification waiting for review, the same state addCarport
        // uses for C-001.
        assertEquals("nocheck", added.passStatus);
        assertEquals("曲江国际大厦", added.amap.name);
        assertEquals("陕西省", added.amap.province);
        assertTrue(isStored(added.parkingSpacePicture));
        assertTrue(isStored(added.parkingPropertyRights));
    }

    /** The certification's checks, in order, with their messages; no camera permission, no picker. */
    @Test
    public void certificationChecksComeInOrder() throws Exception {
        // No permission is granted here. Each click on finish stops at the first missing input, in
        // the order type, address, area code, carport photo, property photo, and only the latest
        // toast is read, so the inputs are filled one by one between clicks.
        Activity screen = Robolectric.buildActivity(CarportCertificationActivity.class).setup().get();
        AppRun.settle(500);
        View finish = screen.findViewById(com.meldato.mycenter.R.id.btn_finish);
        finish.performClick();
        assertEquals("请选择停车场类型", ShadowToast.getTextOfLatestToast());
        pickType(screen, com.meldato.mycenter.R.id.tv_carport_type, 0);
        finish.performClick();
        assertEquals("请选择车位地址", ShadowToast.getTextOfLatestToast());
        pickAddress(screen, com.meldato.mycenter.R.id.tv_carport_address);
        finish.performClick();
        assertEquals("请输入车位区号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(com.meldato.mycenter.R.id.et_carport_number)).setText("A-102");
        finish.performClick();
        assertEquals("请上传车位照片", ShadowToast.getTextOfLatestToast());

        // Clears intents already queued (such as the search screen started by pickAddress), so the
        // null check below sees only what the photo click started.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(com.meldato.mycenter.R.id.ll_carport_photo).performClick();
        assertEquals("您未开通相机权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The permission is granted only after the refusal has been checked, so the next pickPhoto
        // reaches the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPhoto(screen, com.meldato.mycenter.R.id.ll_carport_photo);
        finish.performClick();
        assertEquals("请上传车位产权证/购车位协议/车位租赁协议照片", ShadowToast.getTextOfLatestToast());
        // A count of 1 means only seed PS2001 is there, so no failed check sent anything to the
        // backend.
        assertEquals("nothing was submitted", 1, owner().parkingSpaces.size());
    }

    /** Leaving an empty form just closes it; with a field filled it asks "确定要退出吗？" first. */
    @Test
    public void leavingAFilledFormAsksFirst() {
        // A new form with nothing entered finishes straight away on the title's back arrow.
        Activity empty = Robolectric.buildActivity(CarportCertificationActivity.class).setup().get();
        empty.findViewById(com.global.R.id.iv_title_left_one).performClick();
        assertTrue(empty.isFinishing());

        Activity filled = Robolectric.buildActivity(CarportCertificationActivity.class).setup().get();
        ((EditText) filled.findViewById(com.meldato.mycenter.R.id.et_carport_number)).setText("A-103");
        // With only the area code filled, the back arrow shows the confirm popup and the screen
        // stays open until its right button is pressed.
        filled.findViewById(com.global.R.id.iv_title_left_one).performClick();
        View prompt = popup();
        assertTrue(AppRun.visibleTexts(prompt).contains("确定要退出吗？"));
        assertFalse(filled.isFinishing());
        prompt.findViewById(com.global.R.id.btn_popup_right).performClick();
        assertTrue(filled.isFinishing());
    }

    /** My carports with their review and publish state. */
    @Test
    public void myCarportsShowTheirState() {
        // Times are relative to now and 3_600_000 ms is one hour. C-003's window runs from an hour
        // ago to an hour ahead, so it is live. C-004's ended an hour ago, so its row must show
        // republish and expired. C-005 is in use inside a live window.
        long now = System.currentTimeMillis();
        addCarport("PS2101", "C-001", "nocheck", "norelease", 0, 0);
        addCarport("PS2102", "C-002", "nopass", "norelease", 0, 0);
        addCarport("PS2103", "C-003", "pass", "released", now - 3_600_000L, now + 3_600_000L);
        addCarport("PS2104", "C-004", "pass", "released", now - 7_200_000L, now - 3_600_000L);
        addCarport("PS2105", "C-005", "pass", "using", now - 3_600_000L, now + 3_600_000L);
        Activity screen = Robolectric.buildActivity(A_Carport_Share.class).setup().get();
        RecyclerView list = screen.findViewById(com.meldato.mycenter.R.id.rv_carport_share);
        // B2-066 is the seed carport's code. It is unpublished after reset, so its row offers
        // publishing.
        assertTrue(AppRun.visibleTexts(row(list, "B2-066")).contains("发布车位"));
        assertTrue(AppRun.visibleTexts(row(list, "C-001")).contains("未审核"));
        assertTrue(AppRun.visibleTexts(row(list, "C-002")).contains("审核未通过"));
        assertTrue(AppRun.visibleTexts(row(list, "C-003")).contains("停止发布"));
        List<String> expired = AppRun.visibleTexts(row(list, "C-004"));
        assertTrue(expired.contains("重新发布"));
        assertTrue(expired.contains("已过期"));
        assertTrue(AppRun.visibleTexts(row(list, "C-005")).contains("使用中"));
    }

    /** A certified carport is published for the window picked on the two time pickers. */
    @Test
    public void publishingACarportForAWindow() {
        Activity share = Robolectric.buildActivity(A_Carport_Share.class).setup().get();
        RecyclerView list = share.findViewById(com.meldato.mycenter.R.id.rv_carport_share);
        // The operation button of the seed row starts the publish screen, and that intent is
        // reused to build it so it gets the same extras.
        row(list, "B2-066").findViewById(com.meldato.mycenter.R.id.btn_operation).performClick();
        Intent publish = shadowOf(share).getNextStartedActivity();
        assertEquals(PublishCarportActivity.class.getName(), publish.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(PublishCarportActivity.class, publish).setup().get();
        // Start and end are confirmed at whatever the pickers open on (per publishWindowChecks,
        // now + 10 min and now + 2 h).
        screen.findViewById(com.meldato.mycenter.R.id.tv_start_time_lay).performClick();
        confirmPicker(ShadowAlertDialog.getLatestAlertDialog());
        // settle(100) lets the posted answer reach tv_start_time. On failure the message lists
        // every visible text of the screen.
        AppRun.settle(100);
        assertTrue(AppRun.visibleTexts(screen.getWindow().getDecorView()).toString(),
                ((TextView) screen.findViewById(com.meldato.mycenter.R.id.tv_start_time)).getText().length() > 0);
        screen.findViewById(com.meldato.mycenter.R.id.tv_end_time_lay).performClick();
        confirmPicker(ShadowAlertDialog.getLatestAlertDialog());
        String start = ((TextView) screen.findViewById(com.meldato.mycenter.R.id.tv_start_time)).getText().toString();
        String end = ((TextView) screen.findViewById(com.meldato.mycenter.R.id.tv_end_time)).getText().toString();
        screen.findViewById(com.meldato.mycenter.R.id.btn_confirm_publish).performClick();

        assertTrue(toasted("发布成功"));
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(A_Carport_Share.class.getName(), back.getComponent().getClassName());
        // The return to the list must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        State.Carport c = carport("PS2001");
        assertEquals("released", c.parkingStatus);
        // The stored begin and end times, formatted to the minute in the default zone, must equal
        // the strings shown on the screen, so the backend holds the window that was picked.
        assertEquals(start, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(c.beginTime)));
        assertEquals(end, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(c.endTime)));
    }

    /** The picker's 确定 (its answer goes through the dialog's handler on the main looper). */
    private static void confirmPicker(AlertDialog dialog) {
        // settle(60) gives the answer posted to the main looper time to run before the caller
        // reads the time fields.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(60);
    }

    private static void pickTime(Activity screen, int layId, int dayShift, int hour, int minute) {
        screen.findViewById(layId).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view holds three NumberPicker wheels in order: day, hour and minute.
        ViewGroup wheels = (ViewGroup) shadowOf(dialog).getView();
        NumberPicker day = (NumberPicker) wheels.getChildAt(0);
        // The day is moved relative to the value the wheel opened on, while hour and minute are
        // set to absolute values. For example, dayShift 1 with 14 and 5 means the next listed day
        // at 14:05.
        day.setValue(day.getValue() + dayShift);
        ((NumberPicker) wheels.getChildAt(1)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(2)).setValue(minute);
        confirmPicker(dialog);
    }

    /** The publish window's checks, in order, with their messages. */
    @Test
    public void publishWindowChecks() {
        Intent publish = new Intent(app, PublishCarportActivity.class);
        // The intent is built by hand with a CarportBean that carries only the id PS2001, under
        // the extra key the publish screen is given here.
        com.meldato.mycenter.bean.CarportBean bean = new com.meldato.mycenter.bean.CarportBean();
        bean.setId("PS2001");
        publish.putExtra("extra_carprot_id", bean);
        Activity screen = Robolectric.buildActivity(PublishCarportActivity.class, publish).setup().get();
        View confirm = screen.findViewById(com.meldato.mycenter.R.id.btn_confirm_publish);
        confirm.performClick();
        assertEquals("请选择发布开始时间", ShadowToast.getTextOfLatestToast());
        // the start picker opens at now + 10 min, the end picker at now + 2 h (both on their first day)
        screen.findViewById(com.meldato.mycenter.R.id.tv_end_time_lay).performClick();
        confirmPicker(ShadowAlertDialog.getLatestAlertDialog());
        String end = ((TextView) screen.findViewById(com.meldato.mycenter.R.id.tv_end_time)).getText().toString();
        ((TextView) screen.findViewById(com.meldato.mycenter.R.id.tv_end_time)).setText("");
        screen.findViewById(com.meldato.mycenter.R.id.tv_start_time_lay).performClick();
        confirmPicker(ShadowAlertDialog.getLatestAlertDialog());
        confirm.performClick();
        assertEquals("请选择发布结束时间", ShadowToast.getTextOfLatestToast());

        // The end text has the form yyyy-MM-dd HH:mm, so characters 11-13 are the hour and 14-16
        // the minute. For example, a text ending in " 14:05" gives 14 and 5.
        int endHour = Integer.parseInt(end.substring(11, 13));
        int endMinute = Integer.parseInt(end.substring(14, 16));
        // The end is picked again before the start is moved, because the end field was blanked
        // above.
        screen.findViewById(com.meldato.mycenter.R.id.tv_end_time_lay).performClick();
        confirmPicker(ShadowAlertDialog.getLatestAlertDialog());
        // a start one day after the end
        pickTime(screen, com.meldato.mycenter.R.id.tv_start_time_lay, 1, endHour, endMinute);
        confirm.performClick();
        assertEquals("结束时间 不能小于 开始时间", ShadowToast.getTextOfLatestToast());
        // a start thirty minutes before the end (on the end's day)
        int day = endHour * 60 + endMinute >= 30 ? 0 : -1;
        int minutes = (endHour * 60 + endMinute - 30 + 1440) % 1440;
        screen.findViewById(com.meldato.mycenter.R.id.tv_start_time_lay).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(dialog).getView();
        NumberPicker dayWheel = (NumberPicker) wheels.getChildAt(0);
        String[] days = dayWheel.getDisplayedValues();
        // The day wheel shows dates. The index of the end's date is found among them, shifted by
        // day and kept at 0 or above.
        for (int i = 0; i < days.length; i++) if (days[i].equals(end.substring(0, 10))) dayWheel.setValue(Math.max(0, i + day));
        ((NumberPicker) wheels.getChildAt(1)).setValue(minutes / 60);
        ((NumberPicker) wheels.getChildAt(2)).setValue(minutes % 60);
        confirmPicker(dialog);
        confirm.performClick();
        // A 30-minute window gets the one-hour minimum message, and the carport stays unpublished.
        assertEquals("至少发布1小时", ShadowToast.getTextOfLatestToast());
        assertEquals("norelease", carport("PS2001").parkingStatus);
    }

    /** Stopping a published carport after confirming; it can't be booked any more. */
    @Test
    public void stoppingAPublishedCarport() {
        long now = System.currentTimeMillis();
        State.Carport c = carport("PS2001");
        // The seed is made live (published from an hour ago to an hour ahead) under the backend
        // lock before the list is built, so its row offers stopping.
        synchronized (AppRun.backend()) {
            c.parkingStatus = "released";
            c.beginTime = now - 3_600_000L;
            c.endTime = now + 3_600_000L;
        }
        Activity screen = Robolectric.buildActivity(A_Carport_Share.class).setup().get();
        RecyclerView list = screen.findViewById(com.meldato.mycenter.R.id.rv_carport_share);
        row(list, "停止发布").findViewById(com.meldato.mycenter.R.id.btn_operation).performClick();
        View prompt = popup();
        assertTrue(AppRun.visibleTexts(prompt).contains("确认停止发布车位吗？"));
        prompt.findViewById(com.global.R.id.btn_popup_right).performClick();
        assertTrue(toasted("停止发布成功"));
        // The same object taken before the click now holds norelease, so the stop reached the
        // backend.
        assertEquals("norelease", c.parkingStatus);
        // Waits until the row offers publishing again, meaning the list was refreshed after the
        // stop.
        row(list, "发布车位");
    }

    /** A certification waiting for review is changed and sent again. */
    @Test
    public void editingAPendingCertification() {
        // A pending carport's row opens the edit screen with the bottom button text for changes.
        addCarport("PS2101", "C-001", "nocheck", "norelease", 0, 0);
        Activity share = Robolectric.buildActivity(A_Carport_Share.class).setup().get();
        RecyclerView list = share.findViewById(com.meldato.mycenter.R.id.rv_carport_share);
        row(list, "C-001").performClick();
        Intent edit = shadowOf(share).getNextStartedActivity();
        assertEquals(A_Edit_Carport_Certification.class.getName(), edit.getComponent().getClassName());
        assertEquals("确认修改", edit.getStringExtra(A_Edit_Carport_Certification.BOTTOM_BUTTON_STRING));

        Activity screen = Robolectric.buildActivity(A_Edit_Carport_Certification.class, edit).setup().get();
        // The delete button is hidden for a pending certification, while deletingARejectedCarport
        // uses it for a rejected one.
        assertEquals(View.GONE, screen.findViewById(com.meldato.mycenter.R.id.btnRight).getVisibility());
        AppRun.settle(500);
        // Type position 2 is expected to be saved as the dictionary value checked at the end.
        // settle(500) before it lets the screen's pending looper work run first.
        pickType(screen, com.meldato.mycenter.R.id.tv_edit_carport_certification_carport_type, 2);
        EditText code = screen.findViewById(com.meldato.mycenter.R.id.et_edit_carport_certification_carport_code);
        assertEquals("C-001", code.getText().toString());
        // An empty area code must be refused before anything is sent.
        code.setText("");
        screen.findViewById(com.meldato.mycenter.R.id.bt_edit_carport_certification_finish).performClick();
        assertEquals("车位区号不能为空!", ShadowToast.getTextOfLatestToast());
        code.setText("C-101");
        // A recent place picked on the search screen becomes the new address.
        screen.findViewById(com.meldato.mycenter.R.id.tv_edit_carport_certification_carport_address).performClick();
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The real search screen is built from the intent the edit screen started, and its
        // recent-places list supplies the new address.
        SearchActivity places = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView recent = places.findViewById(com.meldato.mycenter.R.id.lv_searchlist);
        assertTrue(AppRun.waitFor(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() > 0));
        // Same forced measure and layout as in row, so position 0 has a bound holder to click.
        recent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recent.layout(0, 0, 1080, 1920);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The search screen's own result intent is passed back to the edit screen as a RESULT_OK
        // answer.
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        screen.findViewById(com.meldato.mycenter.R.id.bt_edit_carport_certification_finish).performClick();
        assertTrue(toasted("车位信息重新提交成功，请耐心等待审核"));
        assertTrue(screen.isFinishing());
        State.Carport c = carport("PS2101");
        assertEquals("立体车位", c.dictionary);
        // Resubmitting keeps the certification waiting for review.
        assertEquals("nocheck", c.passStatus);
        assertEquals("C-101", c.codeNumber);
        assertEquals("钟楼", c.amap.name);
        assertEquals("碑林区", c.amap.district);
    }

    /** A rejected certification is deleted after confirming. */
    @Test
    public void deletingARejectedCarport() {
        // A rejected carport's row opens the same edit screen with the resubmit button text.
        addCarport("PS2102", "C-002", "nopass", "norelease", 0, 0);
        Activity share = Robolectric.buildActivity(A_Carport_Share.class).setup().get();
        RecyclerView list = share.findViewById(com.meldato.mycenter.R.id.rv_carport_share);
        row(list, "C-002").performClick();
        Intent edit = shadowOf(share).getNextStartedActivity();
        assertEquals("重新提交", edit.getStringExtra(A_Edit_Carport_Certification.BOTTOM_BUTTON_STRING));

        Activity screen = Robolectric.buildActivity(A_Edit_Carport_Certification.class, edit).setup().get();
        // btnRight asks for confirmation in the popup, and the carport is removed only after the
        // right button is pressed.
        screen.findViewById(com.meldato.mycenter.R.id.btnRight).performClick();
        View prompt = popup();
        assertTrue(AppRun.visibleTexts(prompt).contains("确认要删除此车位信息吗？"));
        prompt.findViewById(com.global.R.id.btn_popup_right).performClick();
        assertTrue(toasted("删除成功"));
        assertTrue(screen.isFinishing());
        assertNull(carport("PS2102"));
    }

    /** A carport photo is replaced from the picture screen; the new URL goes back. */
    @Test
    public void replacingACarportPhoto() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An empty image URL, image type carSpaceImage, and editing allowed. The title's right
        // button then opens the photo picker.
        Intent show = new Intent(app, A_Show_Car_Info_Image.class)
                .putExtra("Extra_ImageUrl", "")
                .putExtra("image_type", AppConfig.carSpaceImage)
                .putExtra("IS_IMAGE_CAN_EDIT", true);
        Activity screen = Robolectric.buildActivity(A_Show_Car_Info_Image.class, show).setup().get();
        assertTrue(AppRun.visibleTexts(screen.getWindow().getDecorView()).contains("图片详情"));
        pickPhoto(screen, com.global.R.id.iv_title_right_one);
        // After the upload the screen finishes with RESULT_OK, and the stored URL it returns
        // contains the image type string.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String url = shadowOf(screen).getResultIntent().getStringExtra(A_Show_Car_Info_Image.IMAGE_URL_RETURN);
        assertTrue(isStored(url));
        assertTrue(url.contains(AppConfig.carSpaceImage));
    }

    /** A published carport read-only; its photo opens read-only and 发布 leads to publishing. */
    @Test
    public void viewingACarportReadOnly() {
        Activity share = Robolectric.buildActivity(A_Carport_Share.class).setup().get();
        RecyclerView list = share.findViewById(com.meldato.mycenter.R.id.rv_carport_share);
        // The row of seed B2-066 is published-capable and certified, so its click opens
        // A_Delete_Carport_Certification, which shows the carport's info read-only.
        row(list, "B2-066").performClick();
        Intent view = shadowOf(share).getNextStartedActivity();
        assertEquals(A_Delete_Carport_Certification.class.getName(), view.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(A_Delete_Carport_Certification.class, view).setup().get();
        List<String> texts = AppRun.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("车位信息"));
        assertTrue(texts.toString(), texts.contains("B2-066"));
        screen.findViewById(com.meldato.mycenter.R.id.ll_delete_carport_certification_carport_photo).performClick();
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(A_Show_Car_Info_Image.class.getName(), photo.getComponent().getClassName());
        // The default is true, so a missing IS_IMAGE_CAN_EDIT extra also fails; the photo must be
        // passed as not editable.
        assertFalse(photo.getBooleanExtra("IS_IMAGE_CAN_EDIT", true));
        // The finish button of this screen starts the publish screen.
        screen.findViewById(com.meldato.mycenter.R.id.bt_delete_carport_certification_finish).performClick();
        Intent publish = shadowOf(screen).getNextStartedActivity();
        assertEquals(PublishCarportActivity.class.getName(), publish.getComponent().getClassName());
    }

    /** Who used my carport; the driver of an unused booking can be called. */
    @Test
    public void sharedRecordsShowUseAndCallTheDriver() {
        // CALL_PHONE is granted so that confirming starts an ACTION_CALL intent directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity screen = Robolectric.buildActivity(A_Shared_Record.class).setup().get();
        RecyclerView list = screen.findViewById(com.meldato.mycenter.R.id.rv_share_record);
        List<String> paid = AppRun.visibleTexts(row(list, "已收款"));
        assertTrue(paid.toString(), paid.contains("+￥6.4"));
        // The expected time is a fixed epoch value formatted to the minute in the default zone,
        // matching the format the row text is compared with.
        assertTrue(paid.contains(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1714705500000L))));
        View unused = row(list, "未使用");
        // The call icon of the unused booking's row opens a popup that shows the driver's number
        // before dialing.
        unused.findViewById(com.meldato.mycenter.R.id.iv_item_share_record_make_call).performClick();
        View prompt = popup();
        assertTrue(AppRun.visibleTexts(prompt).contains("13900000000"));
        prompt.findViewById(com.global.R.id.btn_popup_right).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());
    }

    /** A form post to the backend as the app sends it; its resultMap. */
    private static JsonElement post(String path, String... fields) throws Exception {
        // fields are name/value pairs and need an even count; an odd count throws on fields[i +
        // 1]. Values are form-encoded, so ("a", "1 2", "b", "c") becomes "a=1+2&b=c".
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Proxy.NO_PROXY sends the request straight to the backend's URL, with no system proxy in
        // between.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend().url() + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A non-2xx reply makes getInputStream throw. Otherwise the JSON reply must have success
        // true, and resultMap is returned, which is null when absent.
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            assertTrue(reply.toString(), reply.get("success").getAsBoolean());
            return reply.get("resultMap");
        }
    }

    private static boolean popupShows(String text) {
        PopupDialog p = PopupDialog.getInstance();
        // Matches a substring of the joined text list, so a text with a line break such as the
        // booking-success message matches within its own entry.
        return p.pop != null && p.pop.isShowing() && AppRun.visibleTexts(p.pop.getContentView()).toString().contains(text);
    }

    private static boolean periodDialogShows() {
        // The latest AlertDialog is the booking period picker that pressing book opens.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing();
    }

    /**
     * A published carport is a space of its lot (its parking lot name) that another driver
     * books for a window inside the published one; once the owner stops publishing it, it can't be.
     */
    @Test
    public void aStoppedCarportCantBeBooked() throws Exception {
        // Map queries go through the backend, and the device is placed at MapRun's fixed point.
        // The carport is then published for three days (86_400_000 ms per day) from now.
        MapRun.amapThroughBackend();
        MapRun.deviceAt(MapRun.LAT, MapRun.LON);
        long now = System.currentTimeMillis();
        State.Carport c = carport("PS2001");
        assertEquals("the seed lot L001", "高新区软件园停车场", c.parkingLotName);
        String driverToken = AppRun.backend().issueToken("13900000000");
        synchronized (AppRun.backend()) {
            c.parkingStatus = "released";
            c.beginTime = now;
            c.endTime = now + 3 * 86_400_000L;
            // Driver 10002's identity is marked as passed, so that user may book.
            state().userById("10002").identify.passStatus = "pass";
            // The lot's own spaces are booked for these days: the shared carport is the only one left.
            for (String space : new String[]{"B1-015", "B1-016"}) {
                State.Order taken = new State.Order();
                taken.orderNumber = "YY20990101" + space;
                taken.userId = "10001";
                taken.parkingLotId = "L001";
                taken.parkingLotName = c.parkingLotName;
                taken.parkingSpaceNumber = space;
                taken.orderFulFillment = "未使用";
                taken.orderBeginTime = now;
                taken.orderEndTime = now + 3 * 86_400_000L;
                state().orders.add(taken);
            }
        }
        // The driver's car is added through the API as the app would send it, so the plate picker
        // has a car to offer.
        post("api/v3/car/addCarInfo.do", "token", driverToken, "plateNumber", "陕A88888", "color", "白色", "carType", "轿车");
        NearByParking lot = null;
        // The lot list is fetched through the API, and L001 is decoded into the NearByParking that
        // the detail screen takes as its extra.
        JsonElement lots = post("api/v3/parkingLot/queryParkingLotByCityName.do", "cityName", "西安市",
                "lat", "34.2264", "lon", "108.8831", "pageSize", "10");
        for (JsonElement e : lots.getAsJsonObject().getAsJsonArray("content")) {
            if (e.getAsJsonObject().get("id").getAsString().equals("L001")) lot = new Gson().fromJson(e, NearByParking.class);
        }

        // The driver books the lot (as the map opens it) for tomorrow 10:00-12:00: the shared carport.
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        // From here the screens run as the driver.
        prefs.put("token", driverToken);
        prefs.put("userId", "10002");
        Intent open = new Intent(app, A_Parking_Lot_Detail.class).putExtra("NearByParking", lot)
                .putExtra("latLonPoint", new LatLonPoint(34.2264, 108.8831));
        A_Parking_Lot_Detail detail = Robolectric.buildActivity(A_Parking_Lot_Detail.class, open).setup().get();
        TextView car = detail.findViewById(R.id.tv_select_car);
        // Waits until the detail screen shows its car prompt before booking.
        assertTrue(AppRun.waitFor(() -> car.getText().toString().equals("请选择车辆")));
        // The order count is taken before booking, so exactly one new order, at that index, is
        // expected.
        int orders = state().orders.size();
        detail.findViewById(R.id.bt_order_book_now).performClick();
        assertTrue(AppRun.waitFor(CarportTest::periodDialogShows));
        MapRun.pickTomorrow();
        assertTrue("the plate wheel", AppRun.waitFor(() -> PopupDialog.getInstance().rlCarSelect != null
                && PopupDialog.getInstance().pop.isShowing()));
        PopupDialog.getInstance().pop.getContentView().findViewById(R.id.tv_car_select_confirm).performClick();
        // The success popup names B2-066, the shared carport, since the lot's own spaces are
        // already taken.
        assertTrue(AppRun.waitFor(() -> popupShows("恭喜您，预约成功!\n停车位编号：B2-066")));
        assertEquals(orders + 1, state().orders.size());
        State.Order booked = state().orders.get(orders);
        assertEquals("10002", booked.userId);
        assertEquals("L001", booked.parkingLotId);
        assertEquals("B2-066", booked.parkingSpaceNumber);
        assertEquals("陕A88888", booked.plateNumber);
        // The driver cancels it: the carport is free in that window again.
        post("api/v3/ParkingSpaceOrder/cancelParkingSpaceOrder.do", "token", driverToken, "out_trade_no", booked.orderNumber);
        // The success popup is dismissed, so the next popupShows check only sees a popup opened
        // after it.
        PopupDialog.getInstance().pop.dismiss();

        // The owner stops publishing it.
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        Activity share = Robolectric.buildActivity(A_Carport_Share.class).setup().get();
        RecyclerView list = share.findViewById(com.meldato.mycenter.R.id.rv_carport_share);
        row(list, "停止发布").findViewById(com.meldato.mycenter.R.id.btn_operation).performClick();
        assertTrue(AppRun.waitFor(() -> popupShows("确认停止发布车位吗？")));
        PopupDialog.getInstance().pop.getContentView().findViewById(com.global.R.id.btn_popup_right).performClick();
        assertTrue(toasted("停止发布成功"));
        assertEquals("norelease", c.parkingStatus);

        // The same booking again: no space is left.
        prefs.put("token", driverToken);
        prefs.put("userId", "10002");
        // The same detail screen is used as the driver again, so the booking repeats with the same
        // lot and period.
        detail.findViewById(R.id.bt_order_book_now).performClick();
        assertTrue(AppRun.waitFor(CarportTest::periodDialogShows));
        MapRun.pickTomorrow();
        // With the lot's own spaces booked and the carport stopped, no space is left, and the
        // order count stays at the one earlier booking.
        assertTrue(AppRun.toastIs("该时段暂无空余车位"));
        assertEquals("no booking was made", orders + 1, state().orders.size());
    }
}
