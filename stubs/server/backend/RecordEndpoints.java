// Stand-in for the app's backend server, which can't be had: the parking-record and ground-lock endpoints.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.MapEndpoints.Space;
import backend.State.CardTimeoutBill;
import backend.State.Order;
import backend.State.PlateRecord;
import backend.State.User;

import static backend.CarportEndpoints.intOf;
import static backend.CarportEndpoints.text;
import static backend.Endpoints.ownOrder;
import static backend.Endpoints.req;
import static backend.Endpoints.unpaidOrder;
import static backend.Endpoints.user;

/**
 * Parking records (user centre, 停车记录): walk-in (临停), parking-card (悠停卡) and booking (预约)
 * records with their costs, cancelling a booking, its lock data and fee breakdown, complaints and
 * the route picture of a booked space. Bookings are the core State.orders; walk-in records are
 * State.plateRecords (a user's are those of the plates he booked with or paid); card overtime
 * bills are State.cardTimeoutBills.
 */
public final class RecordEndpoints {
    private RecordEndpoints() {
    }

    /** This area's own state: card parking sessions, complaints, route pages (the ground locks are MapEndpoints' lot spaces). */
    public static final class RecordData {
        /** Card-holder parking sessions without an overtime bill (YtkRecordBean). */
        final List<Map<String, Object>> cardSessions = new ArrayList<>();
        /** Complaints received: userId, parkingId, complaintContent. */
        public final List<Map<String, String>> complaints = new ArrayList<>();
        /** The route pages made for booked spaces, by path (h5/order/route/...). */
        public final Map<String, byte[]> pages = new LinkedHashMap<>();

        RecordData() {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("billsNumber", "YTK202405060001");
            s.put("userId", "10001");
            s.put("cardName", "工作日月卡");
            s.put("parkingId", "L001");
            s.put("parkingLotName", "高新区软件园停车场");
            s.put("plateNmuber", "陕A12345");
            s.put("orderBeginTime", 1714955400000L);
            s.put("orderEndTime", 1714989600000L);
            s.put("pcprStatus", "已完成");
            s.put("parkingPayStatus", true);
            s.put("parkingCost", 0.0);
            s.put("parkingHours", 9.5);
            s.put("parkingPrice", 0.0);
            cardSessions.add(s);
        }
    }

    /** Where the route pages of booked spaces are served. */
    static final String ROUTES = "h5/order/route/";

    static void register(Map<String, Handler> r, BackendServer server) {
        // ---- walk-in (offline) records ----
        r.put("api/v3/offlineParkingRecord/findMyOffLineParkingRecord.do", (st, f) -> {
            User u = byUserId(st, f);
            Set<String> plates = new HashSet<>();
            for (Order o : st.orders) if (o.userId.equals(u.userId)) plates.add(o.plateNumber);
            List<Map<String, Object>> all = new ArrayList<>();
            for (PlateRecord rec : st.plateRecords) {
                if (plates.contains(rec.plateNumber) || u.userId.equals(rec.payerUserId)) all.add(temporaryRecord(rec));
            }
            all.sort(Comparator.comparing(m -> -((Long) m.get("enterParkingTime"))));
            return content(all, f);
        });
        r.put("api/v3/offlineParkingApi/calculateOfflineParkingCost.do", (st, f) -> {
            PlateRecord rec = st.record(req(f, "orderNumber"));
            if (rec == null) throw new Fail(404, "订单不存在");
            if (rec.paid) throw new Fail(400, "订单已支付");
            rec.quote(System.currentTimeMillis());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNumber", rec.orderNumber);
            m.put("parkingLotName", rec.parkingLotName);
            m.put("fullAddress", rec.fullAddress);
            m.put("plateNumber", rec.plateNumber);
            m.put("enterParkingTime", rec.enterParkingTime);
            m.put("costTime", rec.costTime);
            m.put("parkingHours", rec.parkingHours);
            m.put("payAmount", rec.payAmount);
            return m;
        });

        // ---- parking-card records ----
        r.put("api/v3/longPeriodsParkingOrder/findMyYTKParkingRecrod.do", (st, f) -> {
            User u = byUserId(st, f);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> s : st.area(RecordData.class).cardSessions) {
                if (u.userId.equals(s.get("userId"))) all.add(s);
            }
            for (CardTimeoutBill b : st.cardTimeoutBills) {
                if (!b.userId.equals(u.userId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("billsNumber", String.valueOf(b.billsId));
                m.put("cardName", b.cardName);
                m.put("parkingId", b.parkingLotId);
                m.put("parkingLotName", b.parkingLotName);
                m.put("plateNmuber", b.plateName);
                m.put("orderBeginTime", b.beginTime);
                m.put("orderEndTime", b.endTime);
                m.put("pcprStatus", "已超时");
                m.put("parkingPayStatus", b.paid);
                m.put("parkingCost", b.parkingTimeoutCost);
                m.put("parkingHours", b.parkingTimeoutHours);
                m.put("parkingPrice", b.parkingTimeoutPrice);
                all.add(m);
            }
            all.sort(Comparator.comparing(m -> -((Long) m.get("orderBeginTime"))));
            return content(all, f);
        });
        r.put("api/v3/ParkingSpaceOrder/ParkingCardRecordCost.do", (st, f) -> {
            User u = user(st, f);
            CardTimeoutBill b = st.bill(req(f, "orderNumber"));
            if (b == null || !b.userId.equals(u.userId)) throw new Fail(404, "订单不存在");
            if (b.paid) throw new Fail(400, "订单已支付");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("parkingCardTimeout", b.toBean());
            return m;
        });

        // ---- booking records ----
        r.put("api/v3/ParkingSpaceOrder/findMybespokeParkingRecrod.do", (st, f) -> {
            User u = byUserId(st, f);
            List<Order> mine = new ArrayList<>();
            for (Order o : st.orders) if (o.userId.equals(u.userId)) mine.add(o);
            mine.sort(Comparator.comparingLong((Order o) -> o.orderBeginTime).reversed());
            List<Map<String, Object>> all = new ArrayList<>();
            for (Order o : mine) all.add(bookRecord(o));
            return content(all, f);
        });
        r.put("api/v3/ParkingSpaceOrder/bespokeParkingCost.do", (st, f) -> {
            Order o = unpaidOrder(ownOrder(st, user(st, f), req(f, "orderNumber")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("parkingCostInfo", Endpoints.parkingCostBean(o));
            return m;
        });
        r.put("api/v3/ParkingSpaceOrder/cancelParkingSpaceOrder.do", (st, f) -> {
            Order o = ownOrder(st, user(st, f), req(f, "out_trade_no"));
            if ("使用中".equals(o.orderFulFillment)) throw new Fail(400, "订单使用中，不能取消预约");
            if (!"未使用".equals(o.orderFulFillment)) throw new Fail(400, "订单已" + o.orderFulFillment.replace("已", "") + "，不能取消预约");
            // The booking no longer holds its space: it is bookable again in that window.
            o.orderFulFillment = "已取消";
            return new LinkedHashMap<>();
        });
        r.put("api/v3/ParkingSpaceOrder/queryParkingSpaceOrder.do", (st, f) -> {
            Order o = ownOrder(st, user(st, f), req(f, "orderNumber"));
            Space lock = MapEndpoints.lockSpace(st, o.macAddress);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", o.userId);
            m.put("orderNumber", o.orderNumber);
            m.put("parkingLotName", o.parkingLotName);
            m.put("parkingLotAddress", o.parkingLotAddress);
            m.put("orderBeginTime", text(o.orderBeginTime));
            m.put("orderEndTime", text(o.orderEndTime));
            m.put("parkingLotPrice", o.price);
            m.put("parkingSpaceNumber", o.parkingSpaceNumber);
            m.put("plateNumber", o.plateNumber);
            // reserveType 2: a space with a ground lock, which the app keeps for unlocking.
            m.put("reserveType", lock == null ? 0 : 2);
            m.put("macAddress", lock == null ? "" : deviceMac(o.macAddress));
            m.put("groundLockOpen", lock == null ? "" : lock.open);
            m.put("groundLockClose", lock == null ? "" : lock.close);
            m.put("deviceNumber", lock == null ? "" : lock.device());
            m.put("deviceLoc", lock == null ? "" : lock.number);
            m.put("isUsed", 0);
            return m;
        });
        r.put("api/v3/ParkingSpaceOrder/dynamicFinishedParkingCost.do", (st, f) -> {
            Order o = ownOrder(st, user(st, f), req(f, "orderNumber"));
            if (!"已完成".equals(o.orderFulFillment)) throw new Fail(400, "订单未结束，暂无收费详情");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("parkingCostInfo", feeBreakdown(o));
            return m;
        });

        // ---- complaints, route picture ----
        r.put("api/v3/complaint/addComplaint.do", (st, f) -> {
            User u = byUserId(st, f);
            String text = req(f, "complaintContent");
            if (text.length() > 140) throw new Fail(400, "投诉内容不能超过140字");
            Map<String, String> c = new LinkedHashMap<>();
            c.put("userId", u.userId);
            c.put("parkingId", f.getOrDefault("parkingId", ""));
            c.put("complaintContent", text);
            st.area(RecordData.class).complaints.add(c);
            return new LinkedHashMap<>();
        });
        r.put("h5/order/openMap.do", (st, f) -> {
            User u = user(st, f);
            String lockId = req(f, "groundLockId").toLowerCase().replace(":", "");
            Order booked = null;
            for (Order o : st.orders) {
                if (o.userId.equals(u.userId) && o.macAddress != null && lockId.equals(o.macAddress.toLowerCase().replace(":", ""))
                        && ("未使用".equals(o.orderFulFillment) || "使用中".equals(o.orderFulFillment))) booked = o;
            }
            Space lock = MapEndpoints.lockSpace(st, lockId);
            if (booked == null || lock == null) throw new Fail(404, "未找到该地锁的预约");
            String path = ROUTES + lockId + ".html";
            String html = "<html><head><meta charset=\"utf-8\"><title>预约车导航图</title></head><body><h1>"
                    + booked.parkingLotName + "</h1><p>" + booked.parkingLotAddress + "</p><p>车位 " + lock.number
                    + "（地锁 " + lock.device() + "）：入口进入后沿指示牌行驶至" + lock.number.split("-")[0] + "区。</p></body></html>";
            st.area(RecordData.class).pages.put(path, html.getBytes(StandardCharsets.UTF_8));
            return server.url() + path;
        });
        server.raw(ROUTES, (st, path) -> {
            byte[] page = st.area(RecordData.class).pages.get(path);
            return page == null ? null : new Object[]{"text/html;charset=UTF-8", page};
        });
    }

    /** The caller of the record lists and complaints, who sends userId instead of a token. */
    private static User byUserId(State st, Map<String, String> f) throws Fail {
        User u = st.userById(f.getOrDefault("userId", ""));
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    /** A page of a list ({content:[...]}) by pageSize and pageNumber (from 1). */
    private static Map<String, Object> content(List<Map<String, Object>> all, Map<String, String> f) {
        int size = Math.max(1, intOf(f.get("pageSize"), 10));
        int page = Math.max(1, intOf(f.get("pageNumber"), 1));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        m.put("totalElements", all.size());
        return m;
    }

    /** com.meldato.mycenter.bean.TemporaryRecordBean. */
    private static Map<String, Object> temporaryRecord(PlateRecord rec) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNumber", rec.orderNumber);
        m.put("parkingId", rec.parkingLotId);
        m.put("parkLotName", rec.parkingLotName);
        m.put("fullAddress", rec.fullAddress);
        m.put("plateNumber", rec.plateNumber);
        m.put("enterParkingTime", rec.enterParkingTime);
        m.put("leaveParkingTime", rec.paid ? rec.costTime : 0L);
        m.put("payStatus", rec.paid ? 1 : 0);
        m.put("payTime", rec.paid ? text(rec.costTime) : "");
        m.put("tradeAmount", rec.paid ? rec.payAmount : 0.0);
        m.put("tradeMethod", rec.paid ? rec.tradeMethod : "");
        m.put("leaveType", null);
        return m;
    }

    /** com.meldato.mycenter.bean.BookRecordBean. */
    private static Map<String, Object> bookRecord(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNumber", o.orderNumber);
        m.put("orderFulFillment", o.orderFulFillment);
        m.put("payStatus", o.payStatus);
        m.put("tradeAmount", o.tradeAmount);
        m.put("tradeMethod", o.tradeMethod == null ? "" : o.tradeMethod);
        m.put("payTime", text(o.payTime));
        m.put("parkingId", o.parkingLotId);
        m.put("parkLotName", o.parkingLotName);
        m.put("fullAddress", o.parkingLotAddress);
        m.put("parkingLotAddress", o.parkingLotAddress);
        m.put("parkingSpaceNumber", o.parkingSpaceNumber);
        m.put("plateNumber", o.plateNumber);
        m.put("yyintoParkingTime", o.orderBeginTime);
        m.put("yyoutParkingTime", o.orderEndTime);
        m.put("sjintoParkingTime", text(o.enterParkingTime));
        m.put("sjyyoutParkingTime", text(o.leaveParkingTime));
        return m;
    }

    /** "c8fd19a01b2c" -> "C8:FD:19:A0:1B:2C", the address the phone's scan reports. */
    static String deviceMac(String mac) {
        String hex = mac.replace(":", "").toUpperCase();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (sb.length() > 0) sb.append(':');
            sb.append(hex, i, Math.min(hex.length(), i + 2));
        }
        return sb.toString();
    }

    /**
     * com.meldato.mycenter.bean.ParkingCostInfoBean of a finished booking: the stay inside the
     * booked window is normal parking, the stay after the booked end is overtime; both at the
     * lot's price per unitHours, so the totals are what the booking was charged (Order.cost()).
     */
    static Map<String, Object> feeBreakdown(Order o) {
        long split = Math.max(o.enterParkingTime, Math.min(o.leaveParkingTime, o.orderEndTime));
        List<Object> normal = new ArrayList<>();
        List<Object> over = new ArrayList<>();
        if (split > o.enterParkingTime) normal.add(segment(o, o.enterParkingTime, split));
        if (o.leaveParkingTime > split) over.add(segment(o, split, o.leaveParkingTime));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("plateNumber", o.plateNumber);
        m.put("parkingLotName", o.parkingLotName);
        m.put("orderEnterParkingTime", o.orderBeginTime);
        m.put("orderLeaveParkingTime", o.orderEndTime);
        m.put("enterParkingTime", o.enterParkingTime);
        m.put("leaveParkingTime", o.leaveParkingTime);
        m.put("normalParkingCost", normal);
        m.put("overParkingCost", over);
        m.put("dynamicParkingCost", new ArrayList<>());
        m.put("totalParkingHours", o.hours());
        m.put("totalParkingCost", o.cost());
        return m;
    }

    private static Map<String, Object> segment(Order o, long from, long to) {
        double hours = Math.round((to - from) / 360_000.0) / 10.0;
        Map<String, Object> seg = new LinkedHashMap<>();
        seg.put("beginDate", text(from));
        seg.put("endDate", text(to));
        seg.put("beginTime", text(from).substring(11, 16));
        seg.put("endTime", text(to).substring(11, 16));
        seg.put("price", o.price);
        seg.put("unitHours", o.unitHours);
        seg.put("parkingHour", hours);
        seg.put("cost", State.r2(hours / Double.parseDouble(o.unitHours) * o.price));
        return seg;
    }
}
