/*
 * Robolectric tests that drive the user-centre screens (points, ranking, points mall, invite
 * friends, fund details, plate picker) against the replacement backend reached through AppRun.
 * Before each test the backend is reset and a fresh login is written to preferences. A screen is
 * opened, a control is clicked, and the intent that screen started is checked. That same intent is
 * then used to build the next screen, so any extras it carries reach it. Backend state is read or
 * changed only inside blocks synchronized on the backend object. The fund-details test also
 * queries the server directly over HTTP to learn which rows the screen must show.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.global.view.PopupDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldato.mycenter.ui.activity.A_Integral;
import com.meldato.mycenter.ui.activity.A_Integral_Shopping;
import com.meldato.mycenter.ui.activity.A_Invite_Friends;
import com.meldato.mycenter.ui.activity.A_My_Scores;
import com.meldato.mycenter.ui.activity.A_Point_Record;
import com.meldato.mycenter.ui.activity.A_Score_Rank;
import com.meldato.mycenter.ui.activity.A_Shared_Parking;
import com.meldato.mycenter.ui.activity.FinancialDetailsActivity;
import com.meldato.mycenter.ui.activity.SelectPlateNumberActivity;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.PointsEndpoints;

import static com.cynolio.ycw.AppRun.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points and the remaining user-centre screens. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Issued in logIn and reused by payInfoPage, so the direct HTTP query runs as the same user
     * whose session the screens find in preferences.
     */
    private String token;

    @Before
    public void logIn() {
        // Resetting first discards backend changes made by an earlier test, such as the emptied
        // feed entry in the mall test. The token is then issued against the fresh state.
        AppRun.backend().reset();
        PreferencesManager prefs = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        // The preferences object is a shared instance, so clearing it drops any session left by an
        // earlier test before the new token and userId are written.
        prefs.clearAll();
        token = AppRun.backend().issueToken("13800000000");
        prefs.put("token", token);
        prefs.put("userId", "10001");
    }


    /**
     * Returns null when nothing was started, so the assertEquals against a class name fails with a
     * plain null. An intent that has no component would still throw here.
     */
    private static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static List<String> texts(Activity activity) {
        return AppRun.visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Builds the screen from the intent the previous screen started, so its extras arrive. setup()
     * takes the activity through create, start and resume until it is visible.
     */
    private static <T extends Activity> T open(Class<T> type, Intent started) {
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void myPointsShowsTheScoreAndLeadsToHistoryAndRanking() {
        // setupActivity starts the screen without extras. The freshly reset user is expected to
        // show a score of "0".
        A_My_Scores scores = Robolectric.setupActivity(A_My_Scores.class);
        assertTrue(texts(scores).containsAll(List.of("我的积分", "0", "积分记录", "积分排行")));
        scores.findViewById(R.id.tv_my_scores_record).performClick();
        // Each click is checked only through the intent it started; the target screen is not built
        // here.
        assertEquals(A_Point_Record.class.getName(), screen(waitForStart(scores)));
        scores.findViewById(R.id.tv_my_scores_rank).performClick();
        assertEquals(A_Score_Rank.class.getName(), screen(waitForStart(scores)));
    }

    @Test
    public void pointsHistoryListsThePresentersRows() {
        A_My_Scores scores = Robolectric.setupActivity(A_My_Scores.class);
        scores.findViewById(R.id.tv_my_scores_record).performClick();
        A_Point_Record record = open(A_Point_Record.class, waitForStart(scores));
        assertTrue(texts(record).contains("积分记录"));
        RecyclerView rows = record.findViewById(R.id.rv_point_record);
        // Exactly 13 rows are required in the adapter, and one shown row must read 临时停车1.
        assertEquals(13, rows.getAdapter().getItemCount());
        assertTrue(texts(record).contains("临时停车1"));
    }

    @Test
    public void pointsRankingListsThePresentersRows() {
        A_My_Scores scores = Robolectric.setupActivity(A_My_Scores.class);
        scores.findViewById(R.id.tv_my_scores_rank).performClick();
        A_Score_Rank rank = open(A_Score_Rank.class, waitForStart(scores));
        assertTrue(texts(rank).contains("积分排行榜"));
        // The ranking asks only for a non-empty list, plus a shown row reading nickName1.
        assertTrue(rank.<RecyclerView>findViewById(R.id.rv_score_rank).getAdapter().getItemCount() > 0);
        assertTrue(texts(rank).contains("nickName1"));
    }

    @Test
    public void pointsMallAsksTheFeedAndShowsItsTilesWhichOpenTheDetail() {
        A_Integral_Shopping mall = Robolectric.setupActivity(A_Integral_Shopping.class);
        RecyclerView tiles = mall.findViewById(R.id.recyclerview);
        // The tiles arrive asynchronously, so the test polls until the adapter holds at least nine
        // items instead of asserting at once.
        assertTrue(AppRun.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() >= 9));
        synchronized (AppRun.backend()) {
            // Exactly one feed request must have been recorded, so opening the mall asks once, and
            // for this key only.
            assertEquals(List.of("gank_fragment_data_key/20/0"),
                    AppRun.backend().state().area(PointsEndpoints.PointsData.class).feedAsked);
        }
        assertEquals(View.VISIBLE, mall.findViewById(R.id.gank_swipe_refresh_layout).getVisibility());

        // RecyclerView creates view holders only after it is measured and laid out. It is given a
        // 1080x1920 size here so that findViewHolderForAdapterPosition(0) returns a holder rather
        // than null.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStart(mall);
        assertEquals(A_Integral.class.getName(), screen(detail));
        // The detail screen built from tile 0's intent must show both 详情 and 积分.
        assertTrue(texts(open(A_Integral.class, detail)).containsAll(List.of("详情", "积分")));

        // A refresh or load-more whose reply can't be read ends its indicator and keeps the tiles.
        synchronized (AppRun.backend()) {
            // This one change to the first feed entry serves both the refresh and the load-more
            // below.
            AppRun.backend().state().area(PointsEndpoints.PointsData.class).feed.get(0).put("desc", List.of());
        }
        SwipeRefreshLayout pull = mall.findViewById(R.id.gank_swipe_refresh_layout);
        // The indicator is switched on by hand, so its turning off shows that onRefresh reached
        // its end even on the failed reply.
        pull.setRefreshing(true);
        mall.onRefresh();
        assertTrue(AppRun.waitFor(() -> !pull.isRefreshing()));
        // After a failed load-more, the swipe layout must be enabled again and still visible.
        mall.onLoad();
        assertTrue(AppRun.waitFor(pull::isEnabled));
        assertEquals(View.VISIBLE, pull.getVisibility());
    }

    @Test
    public void inviteFriendsOpensFromSharedParking() {
        A_Shared_Parking shared = Robolectric.setupActivity(A_Shared_Parking.class);
        shared.findViewById(R.id.tv_invite).performClick();
        Intent started = waitForStart(shared);
        assertEquals(A_Invite_Friends.class.getName(), screen(started));
        A_Invite_Friends invite = open(A_Invite_Friends.class, started);
        assertTrue(texts(invite).containsAll(List.of("邀请好友", "邀请好友，一起悠车位")));
    }

    @Test
    public void fundDetailsListTheCardPaymentsTheServerHolds() throws Exception {
        // The expected rows are fetched from the server before the screen opens. The test
        // therefore follows whatever the seed holds rather than fixed values, and needs at least
        // one payment.
        JsonArray page1 = payInfoPage(1);
        assertTrue("the seed holds card payments", page1.size() > 0);
        JsonObject first = page1.get(0).getAsJsonObject();

        FinancialDetailsActivity funds = Robolectric.setupActivity(FinancialDetailsActivity.class);
        assertTrue(texts(funds).contains("资金明细"));
        RecyclerView rows = funds.findViewById(R.id.rv_funds);
        // First waits until the list has at least as many rows as page 1, then until the first
        // payment's payTime text appears. The plate number is checked only after that.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() >= page1.size()));
        assertTrue(AppRun.waitFor(() -> texts(funds).contains(first.get("payTime").getAsString())));
        assertTrue(texts(funds).contains(first.get("plateNumber").getAsString()));
    }

    @Test
    public void pickPlateReturnsTheChosenPlate() {
        // Two plates are passed in. The first one, 陕A12345, is the one shown when the screen
        // opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPlateNumberActivity.class)
                .putExtra("EXTRA_PLATE_NUMBER_ARRAY", new String[]{"陕A12345", "陕A67890"})
                .putExtra("EXTRA_CARD_NAME", "工作日月卡");
        SelectPlateNumberActivity pick = Robolectric.buildActivity(SelectPlateNumberActivity.class, intent).setup().get();
        assertTrue(texts(pick).contains("陕A12345"));
        pick.findViewById(R.id.tv_content).performClick();
        // The popup is reached through the pop field of the PopupDialog singleton, not through the
        // screen.
        View popup = PopupDialog.getInstance().pop.getContentView();
        NumberPicker wheel = popup.findViewById(R.id.np_car_select);
        wheel.setValue(1);
        // NumberPicker.setValue does not notify the value-change listener, so the change from 0 to
        // 1 is delivered by hand before confirming.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        popup.findViewById(R.id.tv_car_select_confirm).performClick();
        assertTrue(texts(pick).contains("陕A67890"));

        // The right button must finish the screen with RESULT_OK and return the chosen plate under
        // EXTRA_PLATE_NUMBER.
        pick.findViewById(R.id.btnRight).performClick();
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("陕A67890", shadowOf(pick).getResultIntent().getStringExtra("EXTRA_PLATE_NUMBER"));
    }

    /** One page of the user's card payments, as the server answers payInfo/queryPayInfo.do. */
    private JsonArray payInfoPage(int page) throws Exception {
        // Posts a form body (pageSize 10, the requested page and the token) to HOST plus the
        // queryPayInfo path, and returns resultMap.content from the JSON reply. An error status
        // makes getInputStream throw, and a reply without those keys fails on the null they yield.
        HttpURLConnection c = (HttpURLConnection) new URL(BaseApplication.HOST + "api/v3/payInfo/queryPayInfo.do").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // Values are concatenated without URL-encoding, so the token is sent exactly as
            // issued.
            out.write(("pageSize=10&currentPage=" + page + "&token=" + token).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.getAsJsonObject("resultMap").getAsJsonArray("content");
        }
    }
}
