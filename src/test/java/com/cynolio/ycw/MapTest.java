/*
 * Robolectric tests of the find-parking map screen against the shared test backend. setUp sends
 * AMap's HTTP search through the backend as a proxy, grants location, puts the GPS at MapRun's
 * Xi'an point, and logs in as user 10001 by storing a token. openMap builds the screen and pumps
 * GPS fixes through MapRun.waitWithGps until the markers include a known POI. The marker list is
 * read from the activity's private "markers" field by reflection. Each marker carries either a
 * NearByParking (a contract lot) or a PoiItem (an AMap POI). Tests click info-window buttons and
 * bars, then inspect the next started intent, toasts, and the markers after results come back.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.global.bean.NearByParking;
import com.teltelio.baidumaplibrary.ui.activity.ui.activity.A_Find_Car_Space_And_Navigation;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseApplication;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.services.core.LatLonPoint;
import com.global.bean.LocationBean;
import com.global.ui.activity.RouteCalculateActivity;
import com.meldato.mycenter.ui.activity.A_Carport_Share;
import com.meldato.mycenter.ui.activity.A_Parking_Lot_Detail;
import com.meldato.mycenter.ui.activity.A_Shared_Parking;
import com.meldato.mycenter.ui.activity.ParkingListActivityNavigationCity;
import com.meldato.mycenter.ui.activity.ParkingListCityActivity;
import com.meldato.mycenter.ui.activity.SearchActivity;
import com.teltelio.baidumaplibrary.ui.activity.ui.activity.A_Booking_Instructions;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map: find parking. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Before
    public void setUp() {
        // The backend's lots, users and tokens go back to their seed state, so marker lists and
        // ids are the same in every test.
        AppRun.backend().reset();
        MapRun.amapThroughBackend();
        // Grants both location permissions, enables the GPS and network providers, and sets a last
        // known GPS fix at the test point.
        MapRun.deviceAt(MapRun.LAT, MapRun.LON);
        PreferencesManager prefs = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        // A token for the seeded phone plus its userId make the screens treat the app as logged
        // in.
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
    }

    private static List<Marker> markers(Activity map) {
        // MapRun.field looks up the field along the class chain and returns it unchecked. Its type
        // is trusted to be List<Marker>.
        return MapRun.field(map, "markers");
    }

    private static List<String> titles(Activity map) {
        List<String> t = new ArrayList<>();
        for (Marker m : markers(map)) {
            Object o = m.getObject();
            // Every marker object is assumed to be a NearByParking or a PoiItem. Lots are named by
            // their lot name and POIs by their title.
            t.add(o instanceof NearByParking ? ((NearByParking) o).getParkingLotName() : ((PoiItem) o).getTitle());
        }
        return t;
    }

    /** The map screen with its first fix and the lots and POIs around it drawn. */
    private static A_Find_Car_Space_And_Navigation openMap(Intent intent) {
        // setup() runs create, start and resume. Location and the lot search only complete later,
        // while fixes are being fed in.
        A_Find_Car_Space_And_Navigation map = Robolectric.buildActivity(A_Find_Car_Space_And_Navigation.class, intent).setup().get();
        // The wait is on a POI title, not a lot, because the POIs come after the lots in the
        // marker list. The poll gives up after 15 s, feeding a fix every 500 ms of looper time.
        assertTrue("markers drawn", MapRun.waitWithGps(MapRun.LAT, MapRun.LON, () -> titles(map).contains("科技路停车场")));
        return map;
    }

    @Test
    public void homeOpensMapWithLotsAndParkingPoisAroundMe() throws Exception {
        Activity home = AppRun.launch().get();
        home.findViewById(R.id.bt_a_home_find_parking_space_navigation).performClick();
        // The click may start the map only after an asynchronous step, so the test peeks, which
        // does not consume the intent, until one is pending.
        assertTrue(AppRun.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(A_Find_Car_Space_And_Navigation.class.getName(), intent.getComponent().getClassName());

        A_Find_Car_Space_And_Navigation map = openMap(intent);
        List<String> titles = titles(map);
        System.out.println("markers: " + titles);
        // Only L001 and L003 are within 3 km of the fix. They come nearest first and are followed
        // by the two parking POIs that are not contract lots.
        assertEquals("contract lots within 3 km, nearest first, then the POIs that are no contract lot",
                List.of("高新区软件园停车场", "高新万达停车场", "科技路停车场", "唐延路停车场"), titles);
        Marker lot = markers(map).get(0);
        // getInfoContents is the map's own info-window adapter method, called directly to build
        // the view the map engine would show for this marker.
        View window = map.getInfoContents(lot);
        List<String> texts = AppRun.visibleTexts(window);
        System.out.println("info window: " + texts);
        assertTrue(texts.contains("高新区软件园停车场"));
        assertTrue(texts.contains("西安市雁塔区科技二路72号"));
        assertTrue(texts.contains("地下"));
        // The parking-payment button must be visible in the info window of this seed lot.
        assertEquals(View.VISIBLE, window.findViewById(com.teltelio.baidumaplibrary.R.id.bt_stopping_pay).getVisibility());
        assertEquals("L001", ((NearByParking) lot.getObject()).getId());
    }

    /**
     * Finds a lot's marker by its id and builds its info window. Fails the test if the lot is not
     * drawn.
     */
    private static View infoWindowOf(A_Find_Car_Space_And_Navigation map, String lotId) {
        for (Marker m : markers(map)) {
            if (m.getObject() instanceof NearByParking && lotId.equals(((NearByParking) m.getObject()).getId())) {
                return map.getInfoContents(m);
            }
        }
        throw new AssertionError("no marker of " + lotId);
    }

    private static Intent next(Activity a) {
        // getNextStartedActivity consumes the intent, so a second call returns the next one, or
        // null when nothing more was started.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void destinationFromSearchMovesTheLotsThere() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        map.findViewById(R.id.tv_find_car_space_dialog_where_you_go).performClick();
        Intent search = next(map);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The map hands its current city to the search screen.
        assertTrue(search.hasExtra("CityNameLocation"));

        // This stands for the search screen's reply: a place name and its point. receiveResult
        // delivers it to the map's onActivityResult with the original request.
        Intent result = new Intent().putExtra("NAME", "钟楼").putExtra("LOCATION", new LatLonPoint(34.2610, 108.9470));
        shadowOf(map).receiveResult(search, Activity.RESULT_OK, result);
        assertTrue(AppRun.waitFor(() -> titles(map).contains("钟楼停车场")));
        assertEquals("钟楼", ((TextView) map.findViewById(R.id.tv_find_car_space_dialog_where_you_go)).getText().toString());
        // Around the new destination, only lots within 3 km of it stay as contract markers.
        assertEquals("only the lots within 3 km of the destination", List.of("钟楼停车场"), contractTitles(map));
    }

    private static List<String> contractTitles(Activity map) {
        List<String> t = new ArrayList<>();
        for (Marker m : markers(map)) {
            if (m.getObject() instanceof NearByParking) t.add(((NearByParking) m.getObject()).getParkingLotName());
        }
        return t;
    }

    @Test
    public void bookingModeShowsTheTimeAndOpensTheLotWithIt() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        View timeBar = map.findViewById(R.id.ll_find_car_space_dialog_choose_time);
        // The screen opens in now mode with the time bar hidden. Tapping book shows it, filled
        // with a suggested start - end window.
        assertEquals("now is the default mode", View.GONE, timeBar.getVisibility());
        map.findViewById(R.id.tv_find_car_space_dialog_book).performClick();
        assertEquals(View.VISIBLE, timeBar.getVisibility());
        assertTrue("a suggested window", ((TextView) map.findViewById(R.id.tv)).getText().toString().contains(" - "));

        map.findViewById(R.id.tv).performClick();
        // Sets the period dialog's wheels to day 1 (tomorrow), 10:00 to 12:00 and confirms, after
        // which the label reads tomorrow 10:00.
        MapRun.pickTomorrow();
        assertTrue(((TextView) map.findViewById(R.id.tv)).getText().toString().startsWith("明天 10:00"));
        infoWindowOf(map, "L001").findViewById(R.id.re_detail).performClick();
        Intent detail = next(map);
        assertEquals(A_Parking_Lot_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("L001", ((NearByParking) detail.getParcelableExtra("NearByParking")).getId());
        // The chosen times travel as extras with a seconds field, for example a string that ends
        // in " 10:00:00".
        assertTrue(detail.getStringExtra("start_time").endsWith(" 10:00:00"));
        assertTrue(detail.getStringExtra("end_time").endsWith(" 12:00:00"));
        assertFalse("booking mode is no temporary parking", detail.hasExtra("temporary"));
        LatLonPoint me = detail.getParcelableExtra("latLonPoint");
        // The expected point is the fix after AMap location's WGS-84 to GCJ-02 shift, about
        // 34.226, not the raw 34.2280. The 0.002 tolerance absorbs the difference.
        assertEquals(34.226, me.getLatitude(), 0.002);
    }

    @Test
    public void beforeTheFirstFixMyLocationAndTheTimeDoNotFail() {
        // Built without openMap and without feeding GPS fixes, so my-location and the time picker
        // run with no location yet and must not throw.
        A_Find_Car_Space_And_Navigation map = Robolectric.buildActivity(A_Find_Car_Space_And_Navigation.class, new Intent()).setup().get();
        map.findViewById(R.id.iv_my_location).performClick();
        map.findViewById(R.id.tv_find_car_space_dialog_book).performClick();
        map.findViewById(R.id.tv).performClick();
        MapRun.pickTomorrow();
        assertTrue(((TextView) map.findViewById(R.id.tv)).getText().toString().startsWith("明天 10:00"));
    }

    @Test
    public void nowModeOpensTheLotForTemporaryParking() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        // In the default now mode, opening a lot marks it as temporary parking and sends no
        // booking times.
        infoWindowOf(map, "L003").findViewById(R.id.re_detail).performClick();
        Intent detail = next(map);
        assertEquals(A_Parking_Lot_Detail.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("temporary", false));
        assertEquals("L003", ((NearByParking) detail.getParcelableExtra("NearByParking")).getId());
        assertNull(detail.getStringExtra("start_time"));
    }

    @Test
    public void lotOpensOnlyWithABookingInTheFutureAndANetwork() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        map.findViewById(R.id.tv_find_car_space_dialog_book).performClick();
        map.findViewById(R.id.tv).performClick();
        // The period runs from the past hour to quarter 3 of the current hour today, so its start
        // lies before now and opening the lot must be refused.
        MapRun.pickPastPeriod();
        infoWindowOf(map, "L001").findViewById(R.id.re_detail).performClick();
        assertEquals("预约时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        assertNull(next(map));

        // HOST is static and shared by the whole app, so the old value is saved and put back in
        // finally, or later tests would keep calling the wrong host.
        String host = BaseApplication.HOST;
        try {
            // An address at which the app's requests fail, so both detail and navigation must stop
            // with the no-network toast and start nothing.
            BaseApplication.HOST = "http://127.0.0.1:1/";
            map.findViewById(R.id.tv).performClick();
            MapRun.pickTomorrow();
            infoWindowOf(map, "L001").findViewById(R.id.re_detail).performClick();
            assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
            infoWindowOf(map, "L001").findViewById(R.id.btn_navigation).performClick();
            assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
            assertNull(next(map));
        } finally {
            BaseApplication.HOST = host;
        }
    }

    @Test
    public void navigationToALotInAppOrWithGaode() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        // Navigation first shows a chooser dialog offering the in-app route or the Gaode app.
        infoWindowOf(map, "L001").findViewById(R.id.btn_navigation).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.tv_ycw_navigation).performClick();
        Intent navi = next(map);
        assertEquals(RouteCalculateActivity.class.getName(), navi.getComponent().getClassName());
        LocationBean route = (LocationBean) navi.getSerializableExtra("locationBean");
        // The route starts at the converted fix, within 0.002, and ends exactly at the lot's
        // seeded coordinates, within 1e-6.
        assertEquals("start latitude", 34.226, route.getStartX(), 0.002);
        assertEquals("start longitude", 108.883, route.getStartY(), 0.002);
        assertEquals("the lot's latitude", 34.2290, route.getEndX(), 1e-6);
        assertEquals("the lot's longitude", 108.8830, route.getEndY(), 1e-6);
        Activity screen = Robolectric.buildActivity(RouteCalculateActivity.class, navi).setup().get();
        // The route screen, built from the same intent, must show the end point with six decimals.
        assertTrue(AppRun.visibleTexts(screen.getWindow().getDecorView()).toString().contains("终点：34.229000, 108.883000"));

        infoWindowOf(map, "L001").findViewById(R.id.btn_navigation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode_navigation).performClick();
        // With no Gaode package installed, its option starts nothing.
        assertNull("Gaode is not installed", next(map));
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // The package is registered in Robolectric's package manager, so the next tap finds the
        // app installed and starts it.
        shadowOf(map.getPackageManager()).installPackage(gaode);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode_navigation).performClick();
        Intent app = next(map);
        assertEquals("com.autonavi.minimap", app.getPackage());
        // The Gaode intent targets that package with a navi URI carrying the lot's latitude and
        // longitude.
        assertTrue(app.getDataString().startsWith("androidamap://navi?sourceApplication=amap&lat=34.229&lon=108.883"));
    }

    @Test
    public void nearbyLotsAsAList() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        map.findViewById(R.id.tv_find_car_space_more_space_nearby).performClick();
        Intent list = next(map);
        assertEquals(ParkingListActivityNavigationCity.class.getName(), list.getComponent().getClassName());
        ArrayList<NearByParking> lots = list.getParcelableArrayListExtra("parkList");
        // The nearby list carries the two contract lots within 3 km of the fix, L001 and L003.
        assertEquals(2, lots.size());
        assertTrue(list.getBooleanExtra("normal_back", false));
        assertEquals(108.883, ((LatLonPoint) list.getParcelableExtra("point")).getLongitude(), 0.002);

        // In booking mode the same button opens a different list screen.
        map.findViewById(R.id.tv_find_car_space_dialog_book).performClick();
        map.findViewById(R.id.tv_find_car_space_more_space_nearby).performClick();
        assertEquals(ParkingListCityActivity.class.getName(), next(map).getComponent().getClassName());
    }

    @Test
    public void bookingInstructions() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        map.findViewById(R.id.tv_book_read).performClick();
        Intent read = next(map);
        assertEquals(A_Booking_Instructions.class.getName(), read.getComponent().getClassName());
        Activity instructions = Robolectric.buildActivity(A_Booking_Instructions.class, read).setup().get();
        assertTrue(AppRun.visibleTexts(instructions.getWindow().getDecorView()).contains("预约说明"));
        instructions.findViewById(R.id.tv_a_booking_instructions_go_book).performClick();
        // The go-book button finishes the instructions screen, which leads back to the map.
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void offlineMapsAndBackQueriesAroundMeAgain() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        map.findViewById(R.id.iv_offline_map).performClick();
        Intent offline = next(map);
        assertEquals(OfflineMapActivity.class.getName(), offline.getComponent().getClassName());
        // The first marker is kept so that a fresh query can be detected by reference: the
        // re-query replaces the markers with new objects.
        Marker before = markers(map).get(0);
        // A cancelled result from offline maps is delivered with no data, and the map then queries
        // around the device again.
        shadowOf(map).receiveResult(offline, Activity.RESULT_CANCELED, null);
        assertTrue(AppRun.waitFor(() -> !markers(map).isEmpty() && markers(map).get(0) != before));
        // After the re-query, only the two nearby contract lots are drawn again.
        assertEquals(List.of("高新区软件园停车场", "高新万达停车场"), contractTitles(map));
    }

    @Test
    public void shareMySpaceOpensSharingOrMyCarport() {
        A_Find_Car_Space_And_Navigation map = openMap(new Intent());
        map.findViewById(R.id.iv_find_car_place_share_place).performClick();
        assertEquals(A_Shared_Parking.class.getName(), next(map).getComponent().getClassName());
        // With the hasCarportInfo preference set to true, the share button goes to the user's
        // carport sharing screen instead of the general shared-parking screen.
        PreferencesManager.getInstance(map).put(AppConfig.hasCarportInfo, true);
        map.findViewById(R.id.iv_find_car_place_share_place).performClick();
        assertEquals(A_Carport_Share.class.getName(), next(map).getComponent().getClassName());
    }
}
