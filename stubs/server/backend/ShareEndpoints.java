// Stand-in for the app's backend server, which can't be had: the share endpoints.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Share for a reward: api/share/shareDesc.do answers the coupon a share earns in a city
 * (com.meldato.mycenter.resp.ShareAwardResp), and h5/sharebytelephone/toSharePage.do is the page
 * the shared link opens.
 */
final class ShareEndpoints {
    private ShareEndpoints() {
    }

    /** The share reward of one city: a coupon type with one of the three validity rules. */
    static final class Reward {
        String couponTypeName;
        String couponTime;
        /** Days the coupon stays valid after it is received; 0 = see isValidForLong / dates. */
        int validTime;
        int isValidForLong;
        long startDate;
        long couponEndDate;
    }

    /** The rewards by city name without "市". */
    static final class ShareData {
        final Map<String, Reward> rewards = new LinkedHashMap<>();

        ShareData() {
            Reward xian = new Reward();
            xian.couponTypeName = "分享奖励停车券";
            xian.couponTime = "2小时";
            xian.validTime = 7;
            rewards.put("西安", xian);
            Reward xianyang = new Reward();
            xianyang.couponTypeName = "分享奖励停车券";
            xianyang.couponTime = "1小时";
            xianyang.isValidForLong = 1;
            rewards.put("咸阳", xianyang);
            Reward baoji = new Reward();
            baoji.couponTypeName = "分享奖励停车券";
            baoji.couponTime = "30分钟";
            baoji.startDate = 1717214400000L;      // 2024-06-01 12:00 (+08:00)
            baoji.couponEndDate = 1924920000000L;  // 2030-12-31 12:00 (+08:00)
            rewards.put("宝鸡", baoji);
        }
    }

    static String city(String name) {
        return name == null ? "" : name.trim().replace("市", "");
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        r.put("api/share/shareDesc.do", (st, f) -> {
            Reward w = st.area(ShareData.class).rewards.get(city(f.get("cityName")));
            Map<String, Object> m = new LinkedHashMap<>();
            // status 0: this city has a share reward; 1: none here.
            m.put("status", w == null ? 1 : 0);
            m.put("couponTypeName", w == null ? "该城市暂无分享奖励" : w.couponTypeName);
            m.put("couponTime", w == null ? "" : w.couponTime);
            m.put("validTime", w == null ? 0 : w.validTime);
            m.put("isValidForLong", w == null ? 0 : w.isValidForLong);
            long end = w == null ? 0 : w.validTime != 0
                    ? System.currentTimeMillis() + w.validTime * 86_400_000L : w.couponEndDate;
            m.put("startDate", w == null ? 0 : w.startDate);
            m.put("couponEndDate", end);
            return m;
        });
        // The page a shared link opens (…/toSharePage.do?telephone=…&cityName=…): a plain invitation page.
        server.raw("h5/sharebytelephone/toSharePage.do", (st, path) -> new Object[]{"text/html;charset=UTF-8",
                ("<html><head><meta charset=\"utf-8\"><title>悠车位</title></head><body>"
                        + "<h1>好友邀请您使用悠车位</h1><p>注册悠车位，领取停车优惠券。</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8)});
    }
}
