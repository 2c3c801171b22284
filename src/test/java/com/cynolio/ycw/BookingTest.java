/*
 * Robolectric tests of the parking lot lists, lot detail and booking screens, run against the
 * shared replacement backend with a seed user logged in through a token in the app's preferences.
 * Each screen is built directly with the Intent a previous screen would send. Each move to another
 * screen is checked on the Intent the activity records as started, and results are fed back
 * through receiveResult. Rows and popups are read as their visible texts after a forced tall
 * layout. Lots come straight from the backend's city query over HTTP, in the form the list screens
 * hand to the detail screen.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.global.bean.LocationBean;
import com.global.bean.NearByParking;
import com.global.bean.OrderInfoBean;
import com.global.db.MyDatabaseOpenHelper;
import com.global.db.YcwBookOrderUtil;
import com.global.ui.activity.RouteCalculateActivity;
import com.global.view.PopupDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldato.mycenter.ui.activity.A_My_Cars;
import com.meldato.mycenter.ui.activity.A_Park_Car_Recording;
import com.meldato.mycenter.ui.activity.A_Parking_Lot_Detail;
import com.meldato.mycenter.ui.activity.A_Parking_Space_Book1;
import com.meldato.mycenter.ui.activity.A_Route_View;
import com.meldato.mycenter.ui.activity.ParkingListActivity;
import com.meldato.mycenter.ui.activity.ParkingListActivityNavigationCity;
import com.meldato.mycenter.ui.activity.ParkingListCityActivity;
import com.meldato.mycenter.ui.activity.SearchActivity;
import com.waterbase.utile.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lots and booking. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    private Application app;

    @Before
    public void setUp() {
        // The reset comes first, so orders, users or status changes made by an earlier test are
        // gone before the token below is issued.
        AppRun.backend().reset();
        MapRun.amapThroughBackend();
        MapRun.deviceAt(MapRun.LAT, MapRun.LON);
        app = RuntimeEnvironment.getApplication();
        // What utilcode's UtilsFileProvider (merged from its AAR on a device) does at every start: the
        // lot detail's photo preview starts through utilcode's ActivityUtils, which would else keep
        // the application of whichever test used utilcode first.
        com.blankj.utilcode.util.Utils.init(app);
        // The stored userId matches the record that user() reads, so changes made through user()
        // apply to the logged-in user.
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
    }

    /**
     * Removes the oldest recorded start from Robolectric's queue, so each start is seen by one
     * call only.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The texts of the rows the list shows. */
    private static List<String> rows(RecyclerView list) {
        // Tall enough for every row (the default screen shows one or two); rows bind on the next frame.
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            // An exact 1080 by 6000 pixel layout makes the list attach as many rows as fit in 6000
            // pixels, not only those of the default screen; rows are then read in attach order,
            // each row's texts together.
            list.layout(0, 0, 1080, 6000);
            AppRun.settle(100);
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.addAll(AppRun.visibleTexts(list.getChildAt(i)));
        return texts;
    }

    private static int count(RecyclerView list) {
        // Counts from the adapter rather than from attached children, so it works before any
        // layout; a list without an adapter counts 0, and waitFor keeps polling.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A lot as the server's city query sends it (what the list screens hand to the detail screen). */
    private static NearByParking lot(String id) throws Exception {
        // Proxy.NO_PROXY sends the request straight to the local backend, whatever proxy settings
        // the JVM has.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend().url()
                + "api/v3/parkingLot/queryParkingLotByCityName.do").openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The form carries an encoded cityName, the same position as ME and a page size of 10,
            // so only lots on that first page can be found.
            out.write("cityName=%E8%A5%BF%E5%AE%89%E5%B8%82&lat=34.2264&lon=108.8831&pageSize=10".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            // Scans resultMap.content for the id and maps that element with Gson to the bean the
            // screens receive; an id not on the page fails the test with the id as message.
            for (com.google.gson.JsonElement e : reply.getAsJsonObject("resultMap").getAsJsonArray("content")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return new Gson().fromJson(e, NearByParking.class);
            }
        }
        throw new AssertionError(id);
    }

    /**
     * The same point as the form in lot(); the in-app navigation test expects the route to start
     * here.
     */
    private static final LatLonPoint ME = new LatLonPoint(34.2264, 108.8831);

    /**
     * The backend's stored record, which tests change in place, for example to set the
     * certification status before booking.
     */
    private State.User user() {
        return AppRun.backend().state().userById("10001");
    }

    /** The booking list with the lots near the first fix. */
    private A_Parking_Space_Book1 openBooking() {
        // setup() brings the activity to resumed; waitWithGps gets the same coordinates as setUp's
        // device position, and the assertion fails if the list stays empty.
        A_Parking_Space_Book1 book = Robolectric.buildActivity(A_Parking_Space_Book1.class).setup().get();
        RecyclerView list = book.findViewById(R.id.rv_to_show);
        assertTrue(MapRun.waitWithGps(MapRun.LAT, MapRun.LON, () -> count(list) > 0));
        return book;
    }

    private static boolean periodDialogShows() {
        // The latest AlertDialog is taken to be the period picker; the result is false when none
        // has been shown.
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing();
    }

    private static boolean popupShows(String text) {
        PopupDialog p = PopupDialog.getInstance();
        // Only the notice window pop of com.global.view.PopupDialog is checked; its visible texts
        // joined by List.toString must contain the text, so a match inside one TextView is enough.
        return p.pop != null && p.pop.isShowing() && AppRun.visibleTexts(p.pop.getContentView()).toString().contains(text);
    }

    @Test
    public void bookableLotsNearMeAndNearADestination() {
        A_Parking_Space_Book1 book = openBooking();
        RecyclerView list = book.findViewById(R.id.rv_to_show);
        assertEquals("当前位置", ((TextView) book.findViewById(R.id.tv_current_location)).getText().toString());
        List<String> texts = rows(list);
        assertEquals("the bookable lots within 3 km (not the walk-in lot)", 2, count(list));
        assertTrue(texts.toString(), texts.contains("高新区软件园停车场") && texts.contains("高新万达停车场"));
        // The first row's price texts are joined without separators, so the hourly price must be
        // the last part.
        String price = String.join("", AppRun.visibleTexts(list.getChildAt(0).findViewById(R.id.ll_price)));
        assertTrue(price, price.endsWith("4.0元/1h"));

        book.findViewById(R.id.tv_destination).performClick();
        Intent search = next(book);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("西安市", search.getStringExtra("CityNameLocation"));
        // The result is fed back the way a search returns it, with a name and a LatLonPoint, and
        // the destination label then counts the bookable lots near that point.
        shadowOf(book).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("NAME", "钟楼").putExtra("LOCATION", new LatLonPoint(34.2610, 108.9470)));
        TextView destination = book.findViewById(R.id.tv_destination);
        assertTrue(AppRun.waitFor(() -> destination.getText().toString().equals("钟楼(附近1个可预约的停车场)")));

        book.findViewById(R.id.btn_confirm).performClick();
        Intent toList = next(book);
        assertEquals(ParkingListActivity.class.getName(), toList.getComponent().getClassName());
        // The lots near the destination travel as a parcelable list in parkList, and the list
        // screen built from this same Intent shows them.
        ArrayList<NearByParking> lots = toList.getParcelableArrayListExtra("parkList");
        assertEquals("钟楼停车场", lots.get(0).getParkingLotName());
        ParkingListActivity listScreen = Robolectric.buildActivity(ParkingListActivity.class, toList).setup().get();
        RecyclerView shown = listScreen.findViewById(R.id.park_list_v);
        assertTrue(rows(shown).contains("钟楼停车场"));
        // The row's navigation button finishes the list with result code 2; passing that result
        // back to the booking screen makes it open that lot's detail, here L004.
        shown.getChildAt(0).findViewById(R.id.btn_navigation).performClick();
        assertEquals(2, shadowOf(listScreen).getResultCode());
        shadowOf(book).receiveResult(toList, 2, shadowOf(listScreen).getResultIntent());
        Intent detail = next(book);
        assertEquals(A_Parking_Lot_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("L004", ((NearByParking) detail.getParcelableExtra("NearByParking")).getId());
    }

    @Test
    public void bookingASpaceStoresTheOrderAndLeadsToTheRecords() {
        // Certification is set in the backend before the screens load, so the booking passes the
        // real-name check.
        user().identify.passStatus = "pass";
        A_Parking_Space_Book1 book = openBooking();
        book.findViewById(R.id.tv_select_time).performClick();
        MapRun.pickTomorrow();
        RecyclerView list = book.findViewById(R.id.rv_to_show);
        rows(list);
        // The first row's booking button opens the detail for the nearest bookable lot, L001.
        list.getChildAt(0).findViewById(R.id.tv_commit).performClick();
        Intent open = next(book);
        assertEquals("L001", ((NearByParking) open.getParcelableExtra("NearByParking")).getId());

        A_Parking_Lot_Detail detail = Robolectric.buildActivity(A_Parking_Lot_Detail.class, open).setup().get();
        TextView car = detail.findViewById(R.id.tv_select_car);
        // The car field showing its prompt is taken as the detail screen being ready before the
        // book button is tapped.
        assertTrue(AppRun.waitFor(() -> car.getText().toString().equals("请选择车辆")));
        detail.findViewById(R.id.bt_order_book_now).performClick();
        // Booking opens the plate wheel in the pop of com.global.view.PopupDialog; a non-null
        // rlCarSelect tells it apart from a notice.
        assertTrue("the plate wheel", AppRun.waitFor(() -> PopupDialog.getInstance().pop != null
                && PopupDialog.getInstance().pop.isShowing() && PopupDialog.getInstance().rlCarSelect != null));
        // Confirming without turning the wheel books with the plate it shows, checked on the order
        // below; the success notice names the space assigned.
        PopupDialog.getInstance().pop.getContentView().findViewById(R.id.tv_car_select_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> popupShows("恭喜您，预约成功!\n停车位编号：B1-015")));

        // The newest order in the backend is the one just made; its lot, plate and unused state
        // are checked.
        State.Order order = AppRun.backend().state().orders.get(AppRun.backend().state().orders.size() - 1);
        assertEquals("L001", order.parkingLotId);
        assertEquals("陕A12345", order.plateNumber);
        assertEquals("未使用", order.orderFulFillment);
        // A new helper opens the app's database, so the order kept on the phone can be compared
        // with the backend's order number and the lock's MAC.
        SQLiteDatabase db = new MyDatabaseOpenHelper(app).getWritableDatabase();
        List<OrderInfoBean> local = YcwBookOrderUtil.query(db, "10001");
        assertEquals("a lock lot's booking is kept on the phone", order.orderNumber, local.get(0).getOrderNumber());
        assertEquals("c8fd19a01b2c", local.get(0).getMacAddress());

        // The notice's left button opens the records screen at the booking tab, passed as
        // SELECT_RADIO_BUTTON_ID.
        PopupDialog.getInstance().pop.getContentView().findViewById(R.id.btn_popup_left).performClick();
        Intent records = next(detail);
        assertEquals(A_Park_Car_Recording.class.getName(), records.getComponent().getClassName());
        assertEquals("the booking tab", 3, records.getIntExtra(A_Park_Car_Recording.SELECT_RADIO_BUTTON_ID, 0));
    }

    @Test
    public void bookingNeedsACarRealNameAFutureTimeAndAFreeSpace() throws Exception {
        // A user without cars: the popup leads to my cars.
        State.User other = new State.User();
        // The new user is certified, so the car check is the one that stops this booking.
        other.userId = "10002";
        other.telephone = "13900000000";
        other.password = "";
        other.identify.passStatus = "pass";
        AppRun.backend().state().users.add(other);
        // Switching the stored token makes the next screen act as this user, while userId in
        // preferences still names the seed user.
        PreferencesManager.getInstance(app).put("token", AppRun.backend().issueToken("13900000000"));
        Intent open = new Intent(app, A_Parking_Lot_Detail.class).putExtra("NearByParking", lot("L003"))
                .putExtra("latLonPoint", ME);
        A_Parking_Lot_Detail detail = Robolectric.buildActivity(A_Parking_Lot_Detail.class, open).setup().get();
        // Waits 300 ms so the replies to the detail's startup requests are in before the tap.
        AppRun.settle(300);
        detail.findViewById(R.id.bt_order_book_now).performClick();
        assertTrue(AppRun.waitFor(() -> popupShows("您还没有补充车辆，请在车辆信息中补充车辆")));
        PopupDialog.getInstance().pop.getContentView().findViewById(R.id.btn_popup_right).performClick();
        assertEquals(A_My_Cars.class.getName(), next(detail).getComponent().getClassName());

        // Not certified: the popup leads to the real-name certification.
        PreferencesManager.getInstance(app).put("token", AppRun.backend().issueToken("13800000000"));
        // Back to the seed user, not yet certified at this point; a new detail screen is built so
        // it loads as that user.
        detail = Robolectric.buildActivity(A_Parking_Lot_Detail.class, open).setup().get();
        TextView car = detail.findViewById(R.id.tv_select_car);
        assertTrue(AppRun.waitFor(() -> car.getText().toString().equals("请选择车辆")));
        detail.findViewById(R.id.bt_order_book_now).performClick();
        assertTrue(AppRun.waitFor(() -> popupShows("为保障资金安全\n请通过实名认证")));
        PopupDialog.getInstance().pop.getContentView().findViewById(R.id.btn_popup_right).performClick();
        assertEquals("com.garvobex.setting.ui.activity.A_Real_Name_Certification", next(detail).getComponent().getClassName());

        // Certified, a start in the past: refused before any request.
        user().identify.passStatus = "pass";
        // Counted before the two refused attempts: the past period must add no order, and the
        // taken window only the order this test adds itself.
        int orders = AppRun.backend().state().orders.size();
        detail.findViewById(R.id.bt_order_book_now).performClick();
        assertTrue(AppRun.waitFor(BookingTest::periodDialogShows));
        // A past start still leads to the plate wheel; the time check runs when the plate is
        // confirmed, giving a toast and no new order.
        MapRun.pickPastPeriod();
        assertTrue("then the plate", AppRun.waitFor(() -> PopupDialog.getInstance().rlCarSelect != null
                && PopupDialog.getInstance().pop.isShowing()));
        PopupDialog.getInstance().pop.getContentView().findViewById(R.id.tv_car_select_confirm).performClick();
        assertEquals("预约时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, AppRun.backend().state().orders.size());

        // The lot's only space is booked for that window: the server refuses (the plate is kept).
        State.Order taken = new State.Order();
        taken.orderNumber = "YY209901010001";
        taken.userId = "10001";
        taken.parkingLotId = "L003";
        taken.parkingSpaceNumber = "A-08";
        taken.orderFulFillment = "未使用";
        // The existing order runs from now for 3 × 86,400,000 ms, that is three days, so a booking
        // for tomorrow falls inside it.
        taken.orderBeginTime = System.currentTimeMillis();
        taken.orderEndTime = System.currentTimeMillis() + 3 * 86_400_000L;
        AppRun.backend().state().orders.add(taken);
        detail.findViewById(R.id.bt_order_book_now).performClick();
        assertTrue(AppRun.waitFor(BookingTest::periodDialogShows));
        // After tomorrow is picked, the refusal arrives as a toast without the wheel being
        // confirmed again.
        MapRun.pickTomorrow();
        assertTrue(AppRun.toastIs("该时段暂无空余车位"));
        // The one extra order is the one added above, so the server saved no booking.
        assertEquals(orders + 1, AppRun.backend().state().orders.size());
    }

    @Test
    public void searchAPlaceByTipsOrPickARecentOne() {
        Intent open = new Intent(app, SearchActivity.class).putExtra("CityNameLocation", "西安市");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        RecyclerView usual = search.findViewById(R.id.lv_searchlist);
        assertTrue("the recent places", AppRun.waitFor(() -> count(usual) > 0 && rows(usual).toString().contains("钟楼")));
        assertEquals("西安市", ((TextView) search.findViewById(R.id.tv_left)).getText().toString());

        EditText box = search.findViewById(R.id.et_search);
        ListView tips = search.findViewById(R.id.input_list);
        box.setText("天安门");
        // A place outside the given city yields no tip and shows the empty view instead.
        assertTrue("no tip outside the city", AppRun.waitFor(() -> search.findViewById(R.id.content_null).getVisibility() == View.VISIBLE));
        shadowOf(search).setCurrentFocus(box);
        // Enter with the focus on the box runs the search itself, which finds nothing and toasts;
        // clearing the box then toasts a prompt for a keyword.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("没有找到相关地方", ShadowToast.getTextOfLatestToast());
        box.setText("");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        box.setText("大雁塔");
        // Waits until the tip adapter holds both tips for this keyword, a place and a lot.
        assertTrue(AppRun.waitFor(() -> tips.getAdapter() != null && tips.getAdapter().getCount() == 2));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tips.getAdapter().getCount(); i++) names.add(((Tip) tips.getItemAtPosition(i)).getName());
        assertTrue(names.toString(), names.contains("大雁塔") && names.contains("大雁塔北广场停车场"));
        int at = names.indexOf("大雁塔");
        // The click goes to the tip's index, wherever the place lands among the tips.
        tips.performItemClick(tips.getAdapter().getView(at, null, tips), at, at);
        // Picking a tip finishes the search with RESULT_OK and the tip's type, name, city and
        // location.
        assertTrue(AppRun.waitFor(search::isFinishing));
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("TIP", result.getStringExtra("TYPE"));
        assertEquals("大雁塔", result.getStringExtra("NAME"));
        assertEquals("西安市", result.getStringExtra("CITY"));
        assertEquals(34.2180, ((LatLonPoint) result.getParcelableExtra("LOCATION")).getLatitude(), 1e-6);

        // Saved as the newest recent place: the next search offers it first.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        RecyclerView recent = again.findViewById(R.id.lv_searchlist);
        // A second search screen lists the picked place before the older recent place, so the
        // newest entry comes first.
        assertTrue(AppRun.waitFor(() -> count(recent) > 0 && rows(recent).toString().contains("大雁塔")));
        List<String> texts = rows(recent);
        assertTrue(texts.toString(), texts.indexOf("大雁塔") < texts.indexOf("钟楼"));
    }

    @Test
    public void lotDetailsForTemporaryParkingWithPricesPhotosAndTheDrive() throws Exception {
        Intent open = new Intent(app, A_Parking_Lot_Detail.class).putExtra("NearByParking", lot("L001"))
                .putExtra("latLonPoint", ME).putExtra("temporary", true);
        A_Parking_Lot_Detail detail = Robolectric.buildActivity(A_Parking_Lot_Detail.class, open).setup().get();
        // Texts of the whole window are read, so the temporary tag, the name and both price
        // periods must each be one TextView's text.
        List<String> texts = AppRun.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("临停"));
        assertTrue(texts.contains("高新区软件园停车场"));
        assertTrue(texts.contains("08:00~22:00 4.0元/1h\n22:00~08:00 2.0元/1h"));
        // isShown is false when the button or any parent is not visible, so temporary mode must
        // hide it somewhere on that path.
        assertFalse("no booking in temporary mode", detail.findViewById(R.id.bt_order_book_now).isShown());
        TextView distance = detail.findViewById(R.id.tv_parking_lot_detail_distance);
        // Distance and red light count fill in once the route search replies, so the first is
        // waited for and the second read after it.
        assertTrue("the drive from the AMap route search",
                AppRun.waitFor(() -> distance.getText().toString().matches("距离:\\d.*")));
        assertTrue(((TextView) detail.findViewById(R.id.tv_parking_lot_detail_red_light_numbers)).getText().toString().matches("红灯:\\d+个"));

        // Tapping the second photo opens the viewer at index 1 with an image URL ending in the
        // lot's second picture.
        detail.findViewById(R.id.iv_map_two).performClick();
        Intent photos = next(detail);
        assertEquals(1, photos.getIntExtra("Extra_ImageData_Index", -1));
        assertTrue(photos.getStringExtra("Extra_ImageData").endsWith("pics/L001-2.jpg"));
    }

    @Test
    public void routeOnAMapThenNavigation() throws Exception {
        Intent open = new Intent(app, A_Parking_Lot_Detail.class).putExtra("NearByParking", lot("L003"))
                .putExtra("latLonPoint", ME);
        A_Parking_Lot_Detail detail = Robolectric.buildActivity(A_Parking_Lot_Detail.class, open).setup().get();
        detail.findViewById(R.id.tv_title_right).performClick();
        Intent route = next(detail);
        assertEquals(A_Route_View.class.getName(), route.getComponent().getClassName());
        A_Route_View view = Robolectric.buildActivity(A_Route_View.class, route).setup().get();
        TextView lights = view.findViewById(R.id.tv_rout_view_red_light_numbers);
        // The red light count arrives with the route, so it is waited for; the distance, read
        // after it, must start with 1.
        assertTrue(AppRun.waitFor(() -> lights.getText().toString().matches("红灯数量: \\d+个")));
        assertTrue(((TextView) view.findViewById(R.id.tv_rout_view_distance)).getText().toString().startsWith("距离: 1"));
        // Starting navigation finishes the route view with result code 256; fed back to the
        // detail, that code opens the navigation chooser with the in-app entry.
        view.findViewById(R.id.tv_rout_view_start_navigation).performClick();
        assertEquals(256, shadowOf(view).getResultCode());
        shadowOf(detail).receiveResult(route, 256, shadowOf(view).getResultIntent());
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue("the navigation chooser", chooser.isShowing());
        assertNotNull(chooser.findViewById(R.id.tv_ycw_navigation));
    }

    @Test
    public void navigateToALotInAppOrWithTencentOrBaidu() throws Exception {
        Intent open = new Intent(app, A_Parking_Lot_Detail.class).putExtra("NearByParking", lot("L003"))
                .putExtra("latLonPoint", ME).putExtra("temporary", true);
        A_Parking_Lot_Detail detail = Robolectric.buildActivity(A_Parking_Lot_Detail.class, open).setup().get();
        detail.findViewById(R.id.btn_navigation).performClick();
        // The in-app entry starts route calculation with a LocationBean running from ME to the
        // lot's coordinates.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ycw_navigation).performClick();
        Intent navi = next(detail);
        assertEquals(RouteCalculateActivity.class.getName(), navi.getComponent().getClassName());
        LocationBean route = (LocationBean) navi.getSerializableExtra("locationBean");
        assertEquals(ME.getLatitude(), route.getStartX(), 1e-9);
        assertEquals(ME.getLongitude(), route.getStartY(), 1e-9);
        assertEquals(34.2205, route.getEndX(), 1e-9);
        assertEquals(108.8875, route.getEndY(), 1e-9);

        PackageInfo tencent = new PackageInfo();
        tencent.packageName = "com.tencent.map";
        // Installing the package in Robolectric's package manager lets the chooser entry for that
        // app start it, with a driving route URI to the lot's coordinates.
        shadowOf(detail.getPackageManager()).installPackage(tencent);
        detail.findViewById(R.id.btn_navigation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tengxun_navigation).performClick();
        assertEquals("qqmap://map/routeplan?type=drive&tocoord=34.2205,108.8875", next(detail).getDataString());

        // Baidu is handed the destination in its own datum: about 0.0058 north, 0.0066 east.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(detail.getPackageManager()).installPackage(baidu);
        detail.findViewById(R.id.btn_navigation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu_navigation).performClick();
        // Keeps the text between latlng: and the next |, then splits it at the comma into latitude
        // and longitude.
        String[] latLng = next(detail).getDataString().replaceFirst("^.*latlng:([^|]*)\\|.*$", "$1").split(",");
        // The tolerance allows the converted point to differ by at most 0.000001 degrees.
        assertEquals(34.226246, Double.parseDouble(latLng[0]), 1e-6);
        assertEquals(108.894098, Double.parseDouble(latLng[1]), 1e-6);
    }

    @Test
    public void cityLotsInBookingMode() {
        Intent open = new Intent(app, ParkingListCityActivity.class).putExtra("city", "西安市").putExtra("point", ME)
                .putExtra("normal_back", true);
        ParkingListCityActivity list = Robolectric.buildActivity(ParkingListCityActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.park_list_v);
        assertTrue(AppRun.waitFor(() -> count(rows) > 0));
        List<String> texts = rows(rows);
        assertTrue(AppRun.visibleTexts(list.getWindow().getDecorView()).contains("西安市"));
        // The first row's first text is the lot name, so the nearest lot must come first.
        assertEquals("the city's lots, nearest first", "高新区软件园停车场", texts.get(0));
        // The free space count and the bookable tag are separate texts of the rows.
        assertTrue(texts.toString(), texts.contains("2空余车位") && texts.contains("可预约"));
        assertFalse("no lot of another city", texts.contains("王府井停车场"));
        // The row's navigation button opens the detail in booking mode, marked as coming from the
        // map.
        rows.getChildAt(0).findViewById(R.id.btn_navigation).performClick();
        Intent detail = next(list);
        assertEquals(A_Parking_Lot_Detail.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("fromMap", false));
        assertFalse(detail.getBooleanExtra("temporary", true));
        assertEquals("L001", ((NearByParking) detail.getParcelableExtra("NearByParking")).getId());
    }

    @Test
    public void cityLotsForTemporaryParking() {
        Intent open = new Intent(app, ParkingListActivityNavigationCity.class).putExtra("city", "西安市").putExtra("point", ME)
                .putExtra("normal_back", true);
        ParkingListActivityNavigationCity list = Robolectric.buildActivity(ParkingListActivityNavigationCity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.park_list_v);
        assertTrue(AppRun.waitFor(() -> count(rows) > 0));
        assertEquals(4, count(rows));
        assertTrue(rows(rows).contains("高新万达停车场"));
        // Clicking the second row itself opens the detail in temporary mode for L003.
        rows.getChildAt(1).performClick();
        Intent detail = next(list);
        assertEquals(A_Parking_Lot_Detail.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("temporary", false));
        assertEquals("L003", ((NearByParking) detail.getParcelableExtra("NearByParking")).getId());
        // The same row's navigation button skips the detail and goes through the chooser to in-app
        // route calculation ending at L003's coordinates.
        rows.getChildAt(1).findViewById(R.id.btn_navigation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ycw_navigation).performClick();
        LocationBean route = (LocationBean) next(list).getSerializableExtra("locationBean");
        assertEquals(34.2205, route.getEndX(), 1e-9);
        assertEquals(108.8875, route.getEndY(), 1e-9);
    }
}
