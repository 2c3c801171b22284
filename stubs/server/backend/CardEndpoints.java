// Stand-in for the app's backend server, which can't be had: communities and their parking cards (悠停卡).
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import backend.CarEndpoints.Car;
import backend.State.User;

import static backend.Endpoints.checkAmount;
import static backend.Endpoints.checkPin;
import static backend.Endpoints.number;
import static backend.Endpoints.req;
import static backend.Endpoints.user;

/**
 * community/query.do, parkingCard/query.do and the longPeriodsParkingOrder calls: checking, paying
 * (wallet; WeChat and Alipay prepay, which stay unpaid here) and listing a user's cards. A card
 * binds one of the user's cars at the community's lot for a month; a plate holds one card per lot;
 * paying again for the same card and plate (renewal) adds a month to its end.
 */
final class CardEndpoints {
    private CardEndpoints() {
    }

    /** Communities within this many metres of the point are "附近社区". */
    static final double NEAR_METRES = 3000;

    static class Community {
        String id, name, nameFirstLetter, parkingLotId, parkingLotName;
        double lat, lon;
    }

    /** com.meldato.mycenter.resp.ParkingCardResp of a card on sale. */
    static class CardType {
        String cardId, communityId, cardName, parkingCardType, cardDes;
        double amount, sellPrice, parkingTimeOutPrice;
        boolean foregiftRequired;
    }

    /** A bought card (longPeriodsParkingOrder). */
    static class CardOrder {
        String orderId, userId, plateNumber;
        CardType type;
        Community community;
        long orderBeginTime, orderEndTime;
    }

    static class CardsData {
        final List<Community> communities = new ArrayList<>();
        final List<CardType> types = new ArrayList<>();
        final List<CardOrder> orders = new ArrayList<>();
        /** Card payments (queryPayInfo's rows): orderId, payAmount, payTime, payType, plateNumber, tradeMethod. */
        final List<Map<String, Object>> payments = new ArrayList<>();
        /** Card orders waiting for WeChat/Alipay, by out_trade_no (never confirmed by this stand-in). */
        final Map<String, CardOrder> pending = new LinkedHashMap<>();
        int next = 3002;

        CardsData() {
            Community a = community("K001", "枫林绿洲", "F", "L001", "高新区软件园停车场", 34.2285, 108.8832);
            Community b = community("K002", "曲江花园", "Q", "L002", "曲江池停车场", 34.2049, 108.9818);
            community("K003", "白桦林居", "B", "L003", "白桦林居地下停车场", 34.2203, 108.8716);
            community("K004", "碧水蓝天", "B", "L004", "碧水蓝天停车场", 34.1896, 108.9403);
            type("PC00", a, "全时月卡", "MONTH_CARD_ALL", "全天24小时", 300, 350, 0, false);
            type("PC01", a, "工作日月卡", "MONTH_CARD_LIMIT_WORK", "工作日 08:00-18:00", 200, 240, 3, true);
            type("PC02", a, "夜间月卡", "MONTH_CARD_LIMIT_LIFE", "每日 18:00-次日08:00", 150, 180, 3, true);
            type("PC10", b, "全时月卡", "MONTH_CARD_ALL", "全天24小时", 260, 300, 0, false);
            // The card the core seed's overtime bill (LP3001) belongs to.
            CardOrder o = new CardOrder();
            o.orderId = "LP3001";
            o.userId = "10001";
            o.plateNumber = "陕A12345";
            o.type = type("PC01");
            o.community = a;
            o.orderBeginTime = System.currentTimeMillis() - 10L * 86_400_000L;
            o.orderEndTime = addMonth(o.orderBeginTime);
            orders.add(o);
        }

        Community community(String id, String name, String letter, String lotId, String lotName, double lat, double lon) {
            Community c = new Community();
            c.id = id;
            c.name = name;
            c.nameFirstLetter = letter;
            c.parkingLotId = lotId;
            c.parkingLotName = lotName;
            c.lat = lat;
            c.lon = lon;
            communities.add(c);
            return c;
        }

        void type(String id, Community c, String name, String kind, String des, double amount, double sell,
                  double timeout, boolean foregift) {
            CardType t = new CardType();
            t.cardId = id;
            t.communityId = c.id;
            t.cardName = name;
            t.parkingCardType = kind;
            t.cardDes = des;
            t.amount = amount;
            t.sellPrice = sell;
            t.parkingTimeOutPrice = timeout;
            t.foregiftRequired = foregift;
            types.add(t);
        }

        CardType type(String id) {
            for (CardType t : types) if (t.cardId.equals(id)) return t;
            return null;
        }

        Community community(String id) {
            for (Community c : communities) if (c.id.equals(id)) return c;
            return null;
        }

        /** The plate's card at that lot, expired or not. */
        CardOrder orderAt(String plate, String lotId) {
            for (CardOrder o : orders) {
                if (o.plateNumber.equalsIgnoreCase(plate) && o.community.parkingLotId.equals(lotId)) return o;
            }
            return null;
        }
    }

    /** How many cards the user holds (queryWallket's haveParkingCards). */
    static int cardCount(State st, User u) {
        int n = 0;
        for (CardOrder o : st.area(CardsData.class).orders) if (o.userId.equals(u.userId)) n++;
        return n;
    }

    /** The user's card payments, newest first (queryPayInfo's rows). */
    static List<Map<String, Object>> payments(State st, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : st.area(CardsData.class).payments) {
            if (u.userId.equals(p.get("userId"))) list.add(0, p);
        }
        return list;
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        r.put("api/v3/community/query.do", (st, f) -> {
            CardsData d = st.area(CardsData.class);
            double lat = number(f, "lat");
            double lon = number(f, "lon");
            List<Object> all = new ArrayList<>();
            List<Object> near = new ArrayList<>();
            for (Community c : d.communities) {
                all.add(communityBean(c));
                if (MapEndpoints.distance(lat, lon, c.lat, c.lon) <= NEAR_METRES) near.add(communityBean(c));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("communities", all);
            m.put("nearCommunities", near);
            return m;
        });
        r.put("api/v3/parkingCard/query.do", (st, f) -> {
            CardsData d = st.area(CardsData.class);
            Community c = d.community(req(f, "communityId"));
            if (c == null) throw new Fail(404, "社区不存在");
            List<Object> list = new ArrayList<>();
            for (CardType t : d.types) if (t.communityId.equals(c.id)) list.add(typeBean(t));
            return list;
        });
        r.put("api/v3/longPeriodsParkingOrder/checkParkingCard.do", (st, f) -> {
            checkNew(st, user(st, f), f);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/longPeriodsParkingOrder/checkParkingCardPay.do", (st, f) -> {
            ownCard(st, user(st, f), f);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/longPeriodsParkingOrder/queryLongPeriodsParkingOrder.do", (st, f) -> {
            User u = user(st, f);
            List<Object> list = new ArrayList<>();
            for (CardOrder o : st.area(CardsData.class).orders) if (o.userId.equals(u.userId)) list.add(orderBean(o));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("parkingCardParkingRecord", list);
            return m;
        });
        r.put("api/v3/longPeriodsParkingOrder/wallketPayParkingCard.do", (st, f) -> {
            User u = user(st, f);
            CardOrder o = toPay(st, u, f);
            checkPin(u, f.get("password"));
            checkAmount(f.get("paymentAmount"), o.type.amount);
            if (u.balance + 1e-9 < o.type.amount) throw new Fail(400, "余额不足");
            u.balance = State.r2(u.balance - o.type.amount);
            activate(st, o, "wallet");
            return "支付成功";
        });
        r.put("api/v3/longPeriodsParkingOrder/wechatPrePayLongPeriodsParkingOrder.do", (st, f) -> {
            CardOrder o = toPay(st, user(st, f), f);
            checkAmount(f.get("total_fee"), o.type.amount);
            st.area(CardsData.class).pending.put(tradeNo(st), o);
            return Endpoints.wechatResp();
        });
        r.put("api/v3/longPeriodsParkingOrder/alipayGatewayLongPeriodsParkingOrder.do", (st, f) -> {
            CardOrder o = toPay(st, user(st, f), f);
            checkAmount(f.get("total_amount"), o.type.amount);
            String no = tradeNo(st);
            st.area(CardsData.class).pending.put(no, o);
            return Endpoints.alipayOrderString(no, String.valueOf(o.type.amount), o.type.cardName);
        });
    }

    /** A new card may be bought for one of the user's cars that holds no card at that lot yet. */
    static CardOrder checkNew(State st, User u, Map<String, String> f) throws Fail {
        CardsData d = st.area(CardsData.class);
        CardType t = d.type(req(f, "parkingCardId"));
        String lotId = req(f, "parkingLotId");
        Community c = t == null ? null : d.community(t.communityId);
        if (c == null || !c.parkingLotId.equals(lotId)) throw new Fail(404, "该悠停卡不存在");
        String plate = ownPlate(st, u, req(f, "plateNumber"));
        CardOrder held = d.orderAt(plate, lotId);
        if (held != null) throw new Fail(400, plate + "已开通" + held.type.cardName + "，请勿重复开通");
        CardOrder o = new CardOrder();
        o.userId = u.userId;
        o.plateNumber = plate;
        o.type = t;
        o.community = c;
        return o;
    }

    /** The user's card of that plate at that lot (renewal). */
    static CardOrder ownCard(State st, User u, Map<String, String> f) throws Fail {
        CardOrder o = st.area(CardsData.class).orderAt(req(f, "plateNumber"), req(f, "parkingLotId"));
        if (o == null || !o.userId.equals(u.userId) || !o.type.cardId.equals(req(f, "parkingCardId"))) {
            throw new Fail(404, "未找到该悠停卡");
        }
        return o;
    }

    /** The card a payment is for: the user's own card (renewal) or a new one that passes checkNew. */
    static CardOrder toPay(State st, User u, Map<String, String> f) throws Fail {
        CardOrder held = st.area(CardsData.class).orderAt(req(f, "plateNumber"), req(f, "parkingLotId"));
        if (held != null && held.userId.equals(u.userId) && held.type.cardId.equals(f.get("parkingCardId"))) return held;
        return checkNew(st, u, f);
    }

    /** Paid: a new card runs a month from now; a renewal adds a month to its end (or to now, once expired). */
    static void activate(State st, CardOrder o, String method) {
        CardsData d = st.area(CardsData.class);
        long now = System.currentTimeMillis();
        if (o.orderId == null) {
            o.orderId = "LP" + d.next++;
            o.orderBeginTime = now;
            o.orderEndTime = addMonth(now);
            d.orders.add(o);
        } else {
            o.orderEndTime = addMonth(Math.max(now, o.orderEndTime));
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("orderId", o.orderId);
        p.put("userId", o.userId);
        p.put("payAmount", o.type.amount);
        p.put("payTime", Endpoints.fmt(now, "yyyy-MM-dd HH:mm:ss"));
        p.put("payType", o.type.cardName);
        p.put("plateNumber", o.plateNumber);
        p.put("tradeMethod", method);
        d.payments.add(p);
    }

    static String ownPlate(State st, User u, String plate) throws Fail {
        for (Car c : CarEndpoints.cars(st, u)) if (c.plateNumber.equalsIgnoreCase(plate)) return c.plateNumber;
        throw new Fail(400, "请先绑定该车辆");
    }

    static String tradeNo(State st) {
        return "LPT" + System.currentTimeMillis() + st.area(CardsData.class).pending.size();
    }

    static long addMonth(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        c.setTimeInMillis(millis);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis();
    }

    static Map<String, Object> communityBean(Community c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("nameFirstLetter", c.nameFirstLetter);
        m.put("parkingLotId", c.parkingLotId);
        return m;
    }

    static Map<String, Object> typeBean(CardType t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cardId", t.cardId);
        m.put("cardName", t.cardName);
        m.put("parkingCardType", t.parkingCardType);
        m.put("cardDes", t.cardDes);
        m.put("amount", t.amount);
        m.put("sellPrice", t.sellPrice);
        m.put("parkingTimeOutPrice", String.valueOf(t.parkingTimeOutPrice));
        m.put("foregiftRequired", t.foregiftRequired);
        return m;
    }

    static Map<String, Object> orderBean(CardOrder o) {
        Map<String, Object> m = typeBean(o.type);
        m.put("parkingCardId", o.type.cardId);
        m.put("parkingLotId", o.community.parkingLotId);
        m.put("parkingLotName", o.community.parkingLotName);
        m.put("plateNumber", o.plateNumber);
        m.put("orderBeginTime", o.orderBeginTime);
        m.put("orderEndTime", o.orderEndTime);
        return m;
    }
}
