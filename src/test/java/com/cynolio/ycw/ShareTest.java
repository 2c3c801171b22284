/*
 * Tests the share-for-reward screens and the push-message screen in Robolectric, with the backend
 * reset and a user logged in before each test. The share link carries the logged-in mobile and the
 * located city read from the lasting preferences, with its trailing 市 dropped, so 西安市 becomes
 * cityName=西安. Sharing is checked through the share the click builds, and the link is fetched over
 * HTTP to check the page it points to. The push tests feed a notification payload through the push
 * click handler and then open the message screen with the intent it produced, including the
 * fallback when the message is missing or has no title.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cynolio.ycw.ui.activity.A_Home;
import com.cynolio.ycw.ui.activity.A_Share_Award;
import com.cynolio.ycw.ui.activity.A_Share_Award_Payment;
import com.cynolio.ycw.ui.activity.A_Show_UM_Message_Bean;
import com.global.bean.UMMessageResponseBean;
import com.meldato.mycenter.ui.activity.A_Book_Record_Detail_Can_Open_Lock;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing and push messages. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Set in logIn before each test.
     */
    private Application app;

    /**
     * Runs before every test: resets the backend, stores a token it issued with user id and
     * mobile, and sets the located city that the share screens read.
     */
    @Before
    public void logIn() {
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        prefs.put("mobile", "13800000000");
        PreferencesManagerForever.getInstance(app).put("locationCity", "西安市");
    }

    /**
     * Fails unless the server answers 200, then returns the whole body decoded as UTF-8.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** After a payment, a share hands the app's link to the platform; back home returns to A_Home. */
    @Test
    public void shareAfterPaymentSendsTheLinkAndGoesBackHome() throws Exception {
        A_Share_Award_Payment share = Robolectric.setupActivity(A_Share_Award_Payment.class);
        assertTrue(AppRun.visibleTexts(share.getWindow().getDecorView()).contains("分享有奖"));
        share.findViewById(R.id.iv_share_award_wechat).performClick();
        // The expected toast is the WeChat-failed one, yet the share the click built is still read
        // back through ShareAction.lastShare().
        assertTrue(AppRun.toastIs("微信分享失败啦"));
        ShareAction sent = ShareAction.lastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, sent.getPlatform());
        String link = sent.getWeb().toUrl();
        // The link ends with the logged-in mobile and the city from logIn without its trailing 市.
        assertEquals(BaseApplication.HOST + "h5/sharebytelephone/toSharePage.do?telephone=13800000000&cityName=西安", link);
        assertEquals("悠车位", sent.getWeb().getTitle());
        // The link holds the city as raw characters, so it is replaced by its UTF-8
        // percent-encoding before being requested.
        assertTrue(fetch(link.replace("西安", "%E8%A5%BF%E5%AE%89")).contains("好友邀请您使用悠车位"));

        share.findViewById(R.id.iv_share_award_blog).performClick();
        assertTrue(AppRun.toastIs("微博分享失败啦"));

        // Both the back-home button and the system back key must start A_Home; each
        // getNextStartedActivity call consumes one intent.
        share.findViewById(R.id.tv_back_home).performClick();
        assertEquals(A_Home.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        share.onBackPressed();
        assertEquals(A_Home.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Stores the city before the screen is built, so the new screen reads it; waiting until the
     * coupon type has text shows the answer has been applied before the limit row is read.
     */
    private static String useLimit(String city) {
        PreferencesManagerForever.getInstance(RuntimeEnvironment.getApplication()).put("locationCity", city);
        A_Share_Award award = Robolectric.setupActivity(A_Share_Award.class);
        TextView type = award.findViewById(R.id.tv_share_award_coupon_type);
        assertTrue(AppRun.waitFor(() -> type.getText().length() > 0));
        TextView limit = award.findViewById(R.id.tv_share_award_use_limit);
        return limit.getText().toString();
    }

    /** The reward coupon of the located city, with its validity shown by the rule that applies. */
    @Test
    public void shareForRewardShowsTheCityCouponAndItsValidity() {
        A_Share_Award award = Robolectric.setupActivity(A_Share_Award.class);
        TextView type = award.findViewById(R.id.tv_share_award_coupon_type);
        // The city here is the one logIn stored.
        assertTrue(AppRun.waitFor(() -> "分享奖励停车券".equals(type.getText().toString())));
        assertEquals("2小时", ((TextView) award.findViewById(R.id.tv_share_award_coupon_validity)).getText().toString());
        String limit = ((TextView) award.findViewById(R.id.tv_share_award_use_limit)).getText().toString();
        // The limit must begin with the date seven days ahead, 7 times 86,400,000 ms, in
        // yyyy-MM-dd form; startsWith lets any text after the date pass.
        assertTrue(limit, limit.startsWith("截止使用日期:" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 7 * 86_400_000L))));
        award.findViewById(R.id.iv_share_award_friend).performClick();
        assertTrue(AppRun.toastIs("朋友圈分享失败啦"));
        // The friends-circle share carries the same mobile and city query as the WeChat one.
        assertTrue(ShareAction.lastShare().getWeb().toUrl().endsWith("telephone=13800000000&cityName=西安"));

        // The three cities give the three validity texts: no time limit, a fixed date range, and
        // nothing for a city with no reward.
        assertEquals("不限使用时间", useLimit("咸阳市"));
        assertEquals("使用日期:2024-06-01至2030-12-31", useLimit("宝鸡市"));
        assertEquals("a city without a reward keeps the text empty", "", useLimit("汉中市"));
    }

    /** Tapping a push notification opens the message screen with the message. */
    @Test
    public void tappedPushMessageIsShown() throws Exception {
        // A payload shaped as the push service sends it, with a message id and a body holding
        // ticker, title and text.
        JSONObject json = new JSONObject("{\"msg_id\":\"uu01\",\"display_type\":\"notification\",\"body\":"
                + "{\"ticker\":\"停车提醒\",\"title\":\"预约即将开始\",\"text\":\"您预约的车位将在30分钟后开始\",\"after_open\":\"go_custom\"}}");
        // Feeds the message through the push agent's click handler, as a tapped notification
        // would.
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, new UMessage(json));
        // The handler starts the screen from the application context, so the intent is read from
        // the application's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(A_Show_UM_Message_Bean.class.getName(), opened.getComponent().getClassName());
        // The message arrives as a serializable bean under "um_message", carrying the message id
        // from the payload.
        UMMessageResponseBean bean = (UMMessageResponseBean) opened.getSerializableExtra("um_message");
        assertNotNull(bean);
        assertEquals("uu01", bean.getMsg_id());

        // Built from the captured intent, so the screen sees the same bean; its visible texts must
        // include the title, ticker and text.
        Activity shown = Robolectric.buildActivity(A_Show_UM_Message_Bean.class, opened).setup().get();
        List<String> texts = AppRun.visibleTexts(shown.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("预约即将开始", "停车提醒", "您预约的车位将在30分钟后开始")));
    }

    /** A missing message or one without a title falls back to the booking detail. */
    @Test
    public void missingOrUntitledMessageFallsBack() {
        UMMessageResponseBean untitled = new UMMessageResponseBean();
        UMMessageResponseBean.BodyBean body = new UMMessageResponseBean.BodyBean();
        body.setTitle("");
        untitled.setBody(body);
        // The first intent has no message at all; the second has one whose body title is empty.
        Intent[] intents = {new Intent(app, A_Show_UM_Message_Bean.class),
                new Intent(app, A_Show_UM_Message_Bean.class).putExtra("um_message", untitled)};
        for (Intent intent : intents) {
            // Each case must toast the message-problem text, open the booking detail screen
            // instead, and finish itself.
            Activity shown = Robolectric.buildActivity(A_Show_UM_Message_Bean.class, intent).setup().get();
            assertEquals("消息通知有问题", ShadowToast.getTextOfLatestToast());
            assertEquals(A_Book_Record_Detail_Can_Open_Lock.class.getName(),
                    shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
            assertTrue(shown.isFinishing());
        }
    }
}
