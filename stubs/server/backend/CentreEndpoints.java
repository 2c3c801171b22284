// Stand-in for the app's backend server, which can't be had: the user centre's endpoints (wallet
// summary, messages, coupons, profile, avatar upload, feedback).
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.State.Coupon;
import backend.State.User;

/**
 * The centre screen and the screens it opens (com.meldato.mycenter MyCenterApiService). Replies
 * carry the field names of the beans the app parses: ResultMap/Wallket, MessageResp/MessageBean,
 * MessageListBean, CouponBean, UserLoginRep, HeadImagUrlResp.
 */
public final class CentreEndpoints {
    private CentreEndpoints() {
    }

    /** The centre's own data, made afresh with the State. */
    public static final class CentreData {
        /** Messages of every user, newest last. */
        public final List<Message> messages = new ArrayList<>();
        /** Suggestions sent from 意见反馈. */
        public final List<Advice> advices = new ArrayList<>();
        /** Uploaded files by path under upload/files/. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Deposit state by userId (Wallket.foregiftFulfillStatus): PAYMENT / NONPAYMENT / REFUNDING / REFUND_FAIL. */
        public final Map<String, String> foregiftStatus = new LinkedHashMap<>();
        /** Pages asked of message/queryByType.do and coupon/queryByToken.do, e.g. "system:1", "coupon:2". */
        public final List<String> pagesAsked = new ArrayList<>();

        public CentreData() {
            long day = 86_400_000L;
            long start = 1714521600000L; // 2024-05-01
            for (int i = 1; i <= 12; i++) {
                messages.add(new Message("M" + (100 + i), "10001", "system", "停车小贴士 " + i,
                        "悠车位第" + i + "条系统消息", start + i * day, i <= 9));
            }
            messages.add(new Message("M201", "10001", "coupon", "优惠券到账", "您获得一张邀请好友优惠券", start + 13 * day, true));
        }
    }

    public static final class Message {
        public final String id, userId, type, title, content;
        public final long createDate;
        public boolean read;

        Message(String id, String userId, String type, String title, String content, long createDate, boolean read) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.title = title;
            this.content = content;
            this.createDate = createDate;
            this.read = read;
        }

        /** MessageBean / MessageListBean. */
        Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("userId", userId);
            m.put("type", type);
            m.put("title", title);
            m.put("content", content);
            m.put("picture", "");
            m.put("url", "");
            m.put("createDate", createDate);
            m.put("isReturn", false);
            return m;
        }
    }

    public static final class Advice {
        public final String userId, memo;
        public final long time;

        Advice(String userId, String memo, long time) {
            this.userId = userId;
            this.memo = memo;
            this.time = time;
        }
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        // The wallet's own area may answer this too (with its deposit work); the first one registered stays.
        r.putIfAbsent("api/v3/wallket/queryWallket.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("wallketId", "W" + u.userId);
            w.put("userId", u.userId);
            w.put("wallketAccount", u.telephone);
            w.put("balanceTotalAmount", u.balance);
            w.put("foregiftTotalAmount", 0.0);
            w.put("foregiftAccountStatus", "normal");
            w.put("profitTotalAmount", u.profit);
            w.put("foregiftFulfillStatus", st.area(CentreData.class).foregiftStatus.getOrDefault(u.userId, "NONPAYMENT"));
            w.put("password", u.walletPassword);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("haveParkingCards", 0);
            m.put("userAlipayAccount", u.alipayAccount);
            m.put("wallket", w);
            return m;
        });
        // MessageResp: the latest system and coupon message and the count of unread ones.
        r.put("api/v3/message/queryList.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            Message system = null, coupon = null;
            int unread = 0;
            for (Message msg : st.area(CentreData.class).messages) {
                if (!msg.userId.equals(u.userId)) continue;
                if ("system".equals(msg.type)) system = msg;
                if ("coupon".equals(msg.type)) coupon = msg;
                if (!msg.read) unread++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("smessage", system == null ? null : system.bean());
            m.put("msgCount", unread);
            m.put("cmessage", coupon == null ? null : coupon.bean());
            return m;
        });
        // One page (limit, page from 1) of one type, newest first; the page read is marked read.
        r.put("api/v3/message/queryByType.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            String type = Endpoints.req(f, "type");
            CentreData data = st.area(CentreData.class);
            List<Message> mine = new ArrayList<>();
            for (Message msg : data.messages) {
                if (msg.userId.equals(u.userId) && msg.type.equals(type)) mine.add(0, msg);
            }
            int[] page = page(f);
            data.pagesAsked.add(type + ":" + page[1]);
            List<Object> out = new ArrayList<>();
            for (Message msg : slice(mine, page)) {
                msg.read = true;
                out.add(msg.bean());
            }
            return out;
        });
        // The user's coupons (CouponBean), one page of limit from page 1.
        r.put("api/v3/coupon/queryByToken.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            int[] page = page(f);
            st.area(CentreData.class).pagesAsked.add("coupon:" + page[1]);
            return new ArrayList<Coupon>(slice(u.coupons, page));
        });
        // Stores nickname and sex (headPic only when one is sent) and answers the user (UserLoginRep).
        r.put("api/v3/userInfo/changeInformation.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            String nick = Endpoints.has(f, "nickName") ? f.get("nickName").trim() : "";
            if (nick.isEmpty()) throw new Fail(400, "昵称不能为空");
            if (nick.length() > 14) throw new Fail(400, "昵称不能超过14个字");
            String sex = f.get("sex");
            u.nickName = nick;
            if ("man".equals(sex) || "woman".equals(sex) || "undefined".equals(sex)) u.sex = sex;
            if (Endpoints.has(f, "headPic")) u.headPic = f.get("headPic").trim();
            return Endpoints.loginRep(st, u, f.get("token").trim());
        });
        // imgFile: base64 of a jpeg (line breaks allowed). Stored, served under upload/files/, set as the avatar.
        r.put("api/v3/upload/headPic.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(Endpoints.req(f, "imgFile"));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "图片数据有误");
            }
            if (bytes.length == 0) throw new Fail(400, "图片数据有误");
            CentreData data = st.area(CentreData.class);
            String name = Endpoints.has(f, "fileName") ? f.get("fileName").trim() : "headPic";
            String path = "upload/files/" + u.userId + "-" + name + "-" + (data.files.size() + 1) + ".jpg";
            data.files.put(path, bytes);
            u.headPic = server.url() + path;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("filePath", u.headPic);
            return m;
        });
        server.raw("upload/files/", (st, path) -> {
            byte[] bytes = st.area(CentreData.class).files.get(path);
            return bytes == null ? null : new Object[]{"image/jpeg", bytes};
        });
        r.put("api/v3/advice/add.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            if (!Endpoints.has(f, "memo")) throw new Fail(400, "投诉建议不能为空");
            String memo = f.get("memo").trim();
            if (memo.length() > 140) throw new Fail(400, "投诉建议不能超过140个字");
            st.area(CentreData.class).advices.add(new Advice(u.userId, memo, System.currentTimeMillis()));
            return new LinkedHashMap<>();
        });
    }

    /** {limit, page} from the form: limit 10 and page 1 unless sent. */
    static int[] page(Map<String, String> f) throws Fail {
        try {
            int limit = Endpoints.has(f, "limit") ? Integer.parseInt(f.get("limit").trim()) : 10;
            int page = Endpoints.has(f, "page") ? Integer.parseInt(f.get("page").trim()) : 1;
            if (limit < 1 || page < 1) throw new Fail(400, "分页参数有误");
            return new int[]{limit, page};
        } catch (NumberFormatException e) {
            throw new Fail(400, "分页参数有误");
        }
    }

    static <T> List<T> slice(List<T> all, int[] page) {
        int from = Math.min(all.size(), (page[1] - 1) * page[0]);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + page[0])));
    }
}
