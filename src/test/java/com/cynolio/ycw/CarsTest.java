/*
 * Drives the car screens under Robolectric against the backend AppRun.backend() gives, and checks
 * both what the screens show and what the server then holds. Each test starts logged in through
 * the preferences, builds an activity, clicks its views, and follows each intent it starts by
 * building the target activity from that intent. The nested Backend helper reads server state back
 * by posting forms to the same backend URL the app uses. The helpers myCars, row, typePlate and
 * plateShown find list rows and plate boxes by view id and visible text. The seeded user starts
 * with two cars: C3002 is uncertified and the other is certified.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.takephoto.activity.MyPhotoActivity;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.ui.activity.AddCarInfoActivity;
import com.meldato.mycenter.ui.activity.A_Certification_Frame_Number;
import com.meldato.mycenter.ui.activity.A_My_Cars;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cars: my cars, add, edit, delete, certify with driving-licence photos. */
@RunWith(RobolectricTestRunner.class)
public class CarsTest {

    /**
     * Set in logIn and used by feedPhoto to find the cache directory for its JPEG files.
     */
    private Application app;

    @Before
    public void logIn() {
        // Resetting first gives every test the same seed data, so the counts asserted later, such
        // as two cars, do not depend on what an earlier test added or deleted.
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        // The token is issued for the seed phone number, so the app's requests are made as that
        // user; userId names the same user whose cars serverCars reads.
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
    }

    /**
     * CAMERA and Write are static flags that certificationNeedsBothPhotosAndTheCameraPermission
     * switches off; restoring them after each test keeps a later test's photo clicks from being
     * refused.
     */
    @After
    public void permissions() {
        AppConfig.CAMERA = true;
        AppConfig.Write = true;
    }

    /** The cars the server holds for user 10001, as queryInfoes.do returns them. */
    private static List<Map<String, Object>> serverCars() throws Exception {
        // Each call asks the server again and issues a new token, so it sees every add, edit or
        // delete made since the previous call.
        return Backend.post("api/v3/car/queryInfoes.do", "token", Backend.token()).getAsList();
    }

    /**
     * Linear search by carId over a fresh server read; null comes back when no car has that id, so
     * a chained get on the result would throw NullPointerException.
     */
    private static Map<String, Object> serverCar(String carId) throws Exception {
        for (Map<String, Object> c : serverCars()) if (carId.equals(c.get("carId"))) return c;
        return null;
    }

    /**
     * The car list comes from the server and is not ready at once, so this waits until the list
     * has an adapter and exactly rows children; any other count fails the assertTrue instead of
     * returning.
     */
    private static A_My_Cars myCars(int rows) {
        A_My_Cars cars = Robolectric.buildActivity(A_My_Cars.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.rv_my_car);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows));
        return cars;
    }

    /** The row of the list that shows the plate. */
    private static View row(Activity cars, String plate) {
        // Only children the RecyclerView has laid out are searched, matching on the plate text; an
        // absent plate throws AssertionError rather than returning null.
        RecyclerView list = cars.findViewById(R.id.rv_my_car);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (plate.equals(((TextView) row.findViewById(R.id.tv_plate_number)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + plate);
    }

    /** Types the characters after the province into the plate boxes with the app's plate keyboard. */
    private static void typePlate(AddCarInfoActivity form, String rest) {
        // Touching the second box opens the plate keyboard as a popup; the first box already holds
        // the province, which is why plateShown starts with it.
        View box2 = form.findViewById(R.id.et_number2);
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent, with down time and event time both t, at position (1,1) and
        // with no meta state.
        box2.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (char c : rest.toCharArray()) {
            // The latest popup is fetched again for every character, so if the app shows a
            // different popup after a key press, the next key is looked up in the new one.
            View keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // key returns null when no view carries the label, so a character the keyboard lacks
            // ends in NullPointerException here.
            key(keyboard, String.valueOf(c)).performClick();
        }
    }

    /**
     * Depth-first search that tests the view itself before its children, in child order; the first
     * match wins, so with duplicate labels the earliest in layout order comes back, and null means
     * no match anywhere.
     */
    private static View key(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Joins the eight plate boxes in order, and empty boxes add nothing; the province box plus six
     * typed characters gives 陕B12345 while et_number8 stays empty.
     */
    private static String plateShown(Activity form) {
        StringBuilder sb = new StringBuilder();
        int[] ids = {R.id.et_number1, R.id.et_number2, R.id.et_number3, R.id.et_number4,
                R.id.et_number5, R.id.et_number6, R.id.et_number7, R.id.et_number8};
        for (int id : ids) sb.append(((EditText) form.findViewById(id)).getText());
        return sb.toString();
    }


    @Test
    public void myCarsListsPlatesColoursTypesAndCertification() {
        A_My_Cars cars = myCars(2);
        List<String> texts = AppRun.visibleTexts(cars.getWindow().getDecorView());
        assertTrue(texts.contains("车辆信息"));
        // Texts are read per row, which ties each colour, type and status to its own plate: the
        // first car shows as certified and the second offers certification.
        List<String> first = AppRun.visibleTexts(row(cars, "陕A12345"));
        assertTrue(first.contains("黑色") && first.contains("轿车") && first.contains("已认证"));
        List<String> second = AppRun.visibleTexts(row(cars, "陕AD6688"));
        assertTrue(second.contains("白色") && second.contains("SUV") && second.contains("去认证"));
        assertEquals("fewer than three cars: the add row shows", View.VISIBLE,
                cars.findViewById(R.id.ll_my_car_add_car_info).getVisibility());
    }

    @Test
    public void addACarWithThePlateKeyboardColourAndType() throws Exception {
        A_My_Cars cars = myCars(2);
        cars.findViewById(R.id.ll_my_car_add_car_info).performClick();
        // The form is started for a result; request code ADD_CAR_INFO marks this add flow, while
        // editAnUncertifiedCarButNotACertifiedOne expects UPDATE_CAR_INFO.
        ShadowActivity.IntentForResult started = shadowOf(cars).getNextStartedActivityForResult();
        assertEquals(AddCarInfoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(A_My_Cars.ADD_CAR_INFO, started.requestCode);

        // Building from the captured intent gives the form the extras the list sent; a new car
        // shows no certification link.
        AddCarInfoActivity form = Robolectric.buildActivity(AddCarInfoActivity.class, started.intent).setup().get();
        assertTrue(AppRun.visibleTexts(form.getWindow().getDecorView()).contains("绑定车辆信息"));
        assertFalse(form.findViewById(R.id.tv_add_car_info_certification).isShown());
        typePlate(form, "B12345");
        assertEquals("陕B12345", plateShown(form));
        form.findViewById(R.id.hv_color_red).performClick();
        // The view id hv_color_small_muv is the type chosen, and the server records it as MPV, so
        // the id and the stored value differ.
        form.findViewById(R.id.hv_color_small_muv).performClick();
        form.findViewById(R.id.btnRight).performClick();

        assertTrue(AppRun.toastIs("添加成功"));
        assertTrue(form.isFinishing());
        // Index 2 assumes the server appends the new car after the two seeded ones.
        Map<String, Object> added = serverCars().get(2);
        assertEquals("陕B12345", added.get("plateNumber"));
        assertEquals("红色", added.get("color"));
        assertEquals("MPV", added.get("carType"));

        // A newly built list reads the server again and shows three rows; with three cars the add
        // row is GONE, which matches the three-car limit the server enforces in
        // plateChecksAndTheServersRefusals.
        A_My_Cars again = myCars(3);
        assertEquals("three cars: the add row hides", View.GONE,
                again.findViewById(R.id.ll_my_car_add_car_info).getVisibility());
    }

    @Test
    public void editAnUncertifiedCarButNotACertifiedOne() throws Exception {
        A_My_Cars cars = myCars(2);
        // A click on a certified car only opens a popup telling the user to delete and re-add it,
        // and no activity starts.
        row(cars, "陕A12345").findViewById(R.id.layout_content).performClick();
        // This PopupDialog is the com.waterbase.widget class, while
        // plateChecksAndTheServersRefusals reads com.global.view.PopupDialog; they are different
        // classes.
        assertTrue(AppRun.visibleTexts(com.waterbase.widget.PopupDialog.getInstance().pop.getContentView())
                .contains("该车辆已经认证，如需修改车辆信息，请删除车辆后重新添加"));
        assertEquals(null, shadowOf(cars).getNextStartedActivity());

        row(cars, "陕AD6688").findViewById(R.id.layout_content).performClick();
        ShadowActivity.IntentForResult started = shadowOf(cars).getNextStartedActivityForResult();
        assertEquals(AddCarInfoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(A_My_Cars.UPDATE_CAR_INFO, started.requestCode);
        // The edit intent carries the whole CarBean as a parcelable under updateCarInfo; C3002 is
        // the seeded uncertified car.
        CarBean car = started.intent.getParcelableExtra("updateCarInfo");
        assertEquals("C3002", car.getCarId());

        AddCarInfoActivity form = Robolectric.buildActivity(AddCarInfoActivity.class, started.intent).setup().get();
        assertTrue(AppRun.visibleTexts(form.getWindow().getDecorView()).contains("编辑车辆信息"));
        // The form is prefilled from that bean, so its plate boxes and colour text match the
        // server's values.
        assertEquals("陕AD6688", plateShown(form));
        assertEquals("白色", ((TextView) form.findViewById(R.id.tv_color)).getText().toString());
        // Only the colour changes, so the server must keep SUV as the type, which the check below
        // confirms.
        form.findViewById(R.id.hv_color_blue).performClick();
        form.findViewById(R.id.btnRight).performClick();

        assertTrue(AppRun.toastIs("修改成功"));
        assertEquals("蓝色", serverCar("C3002").get("color"));
        assertEquals("SUV", serverCar("C3002").get("carType"));
    }

    @Test
    public void deleteACarFromTheSlideOpenRows() throws Exception {
        A_My_Cars cars = myCars(2);
        // btnRight on the list switches rows into slide-open mode, which exposes tv_delete; the
        // delete goes out without any further dialog being clicked.
        cars.findViewById(R.id.btnRight).performClick();
        row(cars, "陕AD6688").findViewById(R.id.tv_delete).performClick();
        RecyclerView list = cars.findViewById(R.id.rv_my_car);
        // The list dropping to one row and the server keeping only the certified car both show
        // that the delete removed C3002 and nothing else.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 1));
        assertEquals(1, serverCars().size());
        assertEquals("陕A12345", serverCars().get(0).get("plateNumber"));
    }

    @Test
    public void certifyACarWithFrontAndBackPhotosOfTheLicence() throws Exception {
        A_My_Cars cars = myCars(2);
        // On an uncertified row the status label links to certification and passes the car id
        // under the key CarId.
        row(cars, "陕AD6688").findViewById(R.id.tv_approve_status).performClick();
        Intent started = shadowOf(cars).getNextStartedActivity();
        assertEquals(A_Certification_Frame_Number.class.getName(), started.getComponent().getClassName());
        assertEquals("C3002", started.getStringExtra("CarId"));

        A_Certification_Frame_Number cert = Robolectric.buildActivity(A_Certification_Frame_Number.class, started).setup().get();
        assertTrue(AppRun.visibleTexts(cert.getWindow().getDecorView()).contains("认证车辆"));
        // Each image click asks the photo picker with its own request code, 4 for the front and 5
        // for the back, and feedPhoto answers one request before the next click.
        cert.findViewById(R.id.iv_certification_frame_number_front).performClick();
        feedPhoto(cert, 4, "front");
        cert.findViewById(R.id.iv_certification_frame_number_back).performClick();
        feedPhoto(cert, 5, "back");
        cert.findViewById(R.id.tv_certification_frame_number_commit).performClick();

        assertTrue(AppRun.toastIs("车辆实名认证成功"));
        assertTrue(cert.isFinishing());
        Map<String, Object> car = serverCar("C3002");
        assertEquals("CERTIFIED", car.get("vehicleCertificationStatus"));
        // Both pictures are stored as base64 JPEG data URIs; /9j/ is the base64 form of the JPEG
        // start bytes FF D8 FF, so this checks that the uploaded content is JPEG data.
        assertTrue(((String) car.get("drivingLicenseFrontPic")).startsWith("data:image/jpg;base64,/9j/"));
        assertTrue(((String) car.get("drivingLicenseBackPic")).startsWith("data:image/jpg;base64,/9j/"));

        // A newly built list reads the server again, so the row now shows the certified label.
        A_My_Cars again = myCars(2);
        assertTrue(AppRun.visibleTexts(row(again, "陕AD6688")).contains("已认证"));
    }

    /** Asserts the photo picker was asked (type 3, the licence) with that request code. */
    private static ShadowActivity.IntentForResult assertPhotoAsked(Activity cert, int requestCode) {
        // Takes the next started-for-result intent; getIntExtra defaults to 0, so a missing type
        // extra fails the check against 3.
        ShadowActivity.IntentForResult asked = shadowOf(cert).getNextStartedActivityForResult();
        assertEquals(MyPhotoActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(3, asked.intent.getIntExtra("type", 0));
        assertEquals(requestCode, asked.requestCode);
        return asked;
    }

    /** Answers the photo picker's request as MyPhotoActivity does: 104 with the path of a JPEG file. */
    private void feedPhoto(Activity cert, int requestCode, String name) throws Exception {
        ShadowActivity.IntentForResult asked = assertPhotoAsked(cert, requestCode);
        // A 40 by 30 bitmap is enough, and naming the file after the side keeps the front and back
        // files apart.
        File file = new File(app.getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // receiveResult matches asked.intent to the earlier request and delivers the reply to the
        // activity's onActivityResult under that request code, with RESULT_IMAGE and the file path
        // in EXTRA_IMAGE.
        shadowOf(cert).receiveResult(asked.intent, MyPhotoActivity.RESULT_IMAGE,
                new Intent().putExtra(MyPhotoActivity.EXTRA_IMAGE, file.getAbsolutePath()));
    }

    @Test
    public void plateChecksAndTheServersRefusals() throws Exception {
        // A form built without an intent is in add mode; saving with only the province brings up
        // the empty-plate toast.
        AddCarInfoActivity form = Robolectric.buildActivity(AddCarInfoActivity.class).setup().get();
        form.findViewById(R.id.btnRight).performClick();
        assertEquals("only the province", "请输入车牌号", ShadowToast.getTextOfLatestToast());
        // The province plus B1234 makes six characters, one short of an ordinary plate, so the
        // length check refuses it.
        typePlate(form, "B1234");
        form.findViewById(R.id.btnRight).performClick();
        assertEquals("six characters", "请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        typePlate(form, "B12345");
        // Ticking new energy shows the eighth box, and the seven characters now fall short of the
        // eight such a plate needs, so the same error returns.
        form.findViewById(R.id.cb_new_energy).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_number8).getVisibility());
        form.findViewById(R.id.btnRight).performClick();
        assertEquals("a new-energy plate has eight", "请输入正确的车牌号", ShadowToast.getTextOfLatestToast());

        AddCarInfoActivity taken = Robolectric.buildActivity(AddCarInfoActivity.class).setup().get();
        // The province plus AD6688 is the seeded car's plate, so the server refuses it as already
        // bound and the form stays open.
        typePlate(taken, "AD6688");
        taken.findViewById(R.id.btnRight).performClick();
        assertTrue("a plate bound already", AppRun.toastIs("该车牌号已被绑定"));
        assertFalse(taken.isFinishing());

        AddCarInfoActivity third = Robolectric.buildActivity(AddCarInfoActivity.class).setup().get();
        // This third car fills the limit, so the fourth below is refused by the server and the
        // count stays at three.
        typePlate(third, "C12345");
        third.findViewById(R.id.btnRight).performClick();
        assertTrue(AppRun.toastIs("添加成功"));
        AddCarInfoActivity fourth = Robolectric.buildActivity(AddCarInfoActivity.class).setup().get();
        typePlate(fourth, "E54321");
        fourth.findViewById(R.id.btnRight).performClick();
        assertTrue("a fourth car", AppRun.toastIs("最多只能绑定3辆车"));
        assertEquals(3, serverCars().size());

        // Once a plate is typed, leaving through btnLeft opens a confirm popup instead of
        // finishing.
        fourth.findViewById(R.id.btnLeft).performClick();
        assertTrue("leaving with changes asks first", AppRun.visibleTexts(
                com.global.view.PopupDialog.getInstance().pop.getContentView()).contains("编辑中，是否确认退出？"));
        assertFalse(fourth.isFinishing());
    }

    @Test
    public void certificationNeedsBothPhotosAndTheCameraPermission() {
        // Built directly with the seeded uncertified car's id, without going through the list.
        Intent intent = new Intent(app, A_Certification_Frame_Number.class).putExtra("CarId", "C3002");
        A_Certification_Frame_Number cert = Robolectric.buildActivity(A_Certification_Frame_Number.class, intent).setup().get();
        // Committing with no photo at all shows the prompt for the licence's front page.
        cert.findViewById(R.id.tv_certification_frame_number_commit).performClick();
        assertEquals("请添加行驶证主页", ShadowToast.getTextOfLatestToast());
        // The flags are read when an image is clicked: with CAMERA off the camera toast shows, and
        // with CAMERA on but Write off the storage toast shows; permissions() restores both
        // afterwards.
        AppConfig.CAMERA = false;
        cert.findViewById(R.id.iv_certification_frame_number_front).performClick();
        assertEquals("您未开通相机权限！", ShadowToast.getTextOfLatestToast());
        AppConfig.CAMERA = true;
        AppConfig.Write = false;
        cert.findViewById(R.id.iv_certification_frame_number_back).performClick();
        assertEquals("您未开通读取手机存储权限！", ShadowToast.getTextOfLatestToast());
        // Neither refused click starts the photo picker.
        assertEquals(null, shadowOf(cert).getNextStartedActivity());
    }

    /** Calls the replacement backend the way the app does (a form POST) and reads the reply's resultMap. */
    static final class Backend {
        /**
         * result holds the reply's resultMap, a list or a map depending on the endpoint; message
         * holds the reply's message text.
         */
        final Object result;
        final String message;

        private Backend(Object result, String message) {
            this.result = result;
            this.message = message;
        }

        /**
         * Issues a new token for the seed phone number on every call instead of reading the one
         * the app stored.
         */
        static String token() {
            return AppRun.backend().issueToken("13800000000");
        }

        /**
         * keysAndValues alternates key and value, so its length must be even; each part is
         * URL-encoded as UTF-8 and pairs are joined with &, so token and t1 give token=t1.
         */
        static Backend post(String path, String... keysAndValues) throws Exception {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(java.net.URLEncoder.encode(keysAndValues[i], "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(AppRun.backend().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Writing the body sends the request; getInputStream then reads the reply and throws
            // IOException on an HTTP error status.
            c.getOutputStream().write(body.toString().getBytes("UTF-8"));
            try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), "UTF-8")) {
                // Gson parses into maps and lists, with JSON numbers as Double; getAsList and
                // getAsMap cast to those shapes.
                Map<?, ?> reply = new com.google.gson.Gson().fromJson(in, Map.class);
                return new Backend(reply.get("resultMap"), (String) reply.get("message"));
            }
        }

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> getAsList() {
            // A resultMap that is not a JSON array throws ClassCastException here.
            return (List<Map<String, Object>>) result;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> getAsMap() {
            return (Map<String, Object>) result;
        }
    }
}
