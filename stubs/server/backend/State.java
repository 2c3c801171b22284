// Stand-in for the app's backend server, which can't be had: its in-memory data.
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the replacement server knows, loaded with Gson from /backend-seed.json. The public
 * fields of the nested classes that go out as they are (Carport, Coupon, Tariff) carry exactly the
 * field names of the app's beans; the others are turned into beans by Endpoints.
 * Handlers run one at a time (BackendServer locks the State), so nothing here is synchronised.
 */
public class State {
    public AppVersion latestVersion = new AppVersion();
    public List<User> users = new ArrayList<>();
    /** Bookings (ParkingSpaceOrder): orderFulFillment 未使用 / 使用中 / 已完成 / 已取消 / 自动取消, payStatus 0/1. */
    public List<Order> orders = new ArrayList<>();
    /** Walk-in (offline) parking sessions, paid by plate number. */
    public List<PlateRecord> plateRecords = new ArrayList<>();
    /** Monthly-card overtime bills. */
    public List<CardTimeoutBill> cardTimeoutBills = new ArrayList<>();
    /** Last state each ground lock reported, by MAC address (lower case, no colons). */
    public Map<String, String> lockStates = new LinkedHashMap<>();

    /** token -> userId. */
    public transient Map<String, String> tokens = new HashMap<>();
    /** phone -> SMS code not used yet. */
    public transient Map<String, String> smsCodes = new HashMap<>();
    /** When each pending SMS code was issued (a code expires after State.SMS_VALID_MILLIS). */
    public transient Map<String, Long> smsIssuedAt = new HashMap<>();
    public static final long SMS_VALID_MILLIS = 5 * 60_000L;
    /** phone -> last code issued (kept after use, for tests). */
    public transient Map<String, String> lastSmsCodes = new HashMap<>();
    /** out_trade_no (order number or billsId) -> "alipay" / "wechat", awaiting the payment notification. */
    public transient Map<String, String> pendingExternal = new HashMap<>();
    /** Each area's own state (see Areas), made afresh with the State. */
    private transient Map<Class<?>, Object> areas;

    /** The state of one area class, created on first use with its no-argument constructor. */
    public synchronized <T> T area(Class<T> type) {
        if (areas == null) areas = new HashMap<>();
        Object a = areas.get(type);
        if (a == null) {
            try {
                a = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            areas.put(type, a);
        }
        return type.cast(a);
    }

    public static class AppVersion {
        public String appVersion = "";
        public String androidVersion = "";
        public String type = "0";
        public String androidDownloadUrl = "";
        public String content = "";
    }

    public static class User {
        public String userId;
        public String telephone;
        /** Lower-case MD5 hex of the login password. */
        public String password;
        public String nickName = "";
        public String headPic = "";
        public String sex = "undefined";
        public String idNumber = "";
        public String inviteNumber = "";
        public boolean isFirstOrder = true;
        public double balance;
        /** Six-digit wallet PIN, "" when not set yet. */
        public String walletPassword = "";
        public Identify identify = new Identify();
        public List<Carport> parkingSpaces = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        /** Carport owner's earnings not moved out yet (wallket.profitTotalAmount); see EarningsEndpoints. */
        public double profit;
        /** Alipay payee for withdrawing earnings (queryWallket's userAlipayAccount), null until set. */
        public AlipayAccount alipayAccount;
    }

    /** com.meldato.mycenter.bean.ResultMap.UserAlipayAccount, as stored and sent. */
    public static class AlipayAccount {
        public String alipayLogonId;
        public String realName;
    }

    public static class Identify {
        public String realName;
        public String idcard;
        /** "pass" once certified; none (未认证) before the user applies. */
        public String passStatus;
    }

    /** com.meldato.mycenter.bean.CarportBean, as stored and sent. */
    public static class Carport {
        public String id;
        public String codeNumber;
        public String passStatus;
        public String parkingStatus;
        public Long beginTime;
        public long endTime;
        public String parkingSpacePicture;
        public String parkingPropertyRights;
        public Integer parkingSpaceTypeId;
        public String dictionary;
        public String parkingLotName;
        public String parkingSpaceNumber;
        public Amap amap;
    }

    public static class Amap {
        public String id, address, province, city, detailAddress, district, latitude, longitude, name, uid;
    }

    /** com.meldato.mycenter.bean.CouponBean, as stored and sent. */
    public static class Coupon {
        public String id;
        public String userId;
        public boolean isUsed;
        public boolean isValidForLong;
        public long createDate;
        public long modifyDate;
        public long getDate;
        public long endDate;
        public CouponType couponType = new CouponType();
    }

    public static class CouponType {
        /** novice / invite / redPacket / limit / exchange. */
        public String couponMethod;
        public String couponTypeName;
        /** Validity text shown on the card. */
        public String useTime;
        /** Free parking time, "<minutes>分钟". */
        public String useTime2;
    }

    public static class Order {
        public String orderNumber;
        public String userId;
        public String plateNumber;
        public String parkingLotId;
        public String parkingLotName;
        public String parkingLotAddress;
        public String parkingSpaceNumber;
        public String macAddress;
        public String orderFulFillment;
        public int payStatus;
        public long orderBeginTime, orderEndTime;
        public long enterParkingTime, leaveParkingTime;
        /** Price per unitHours hours. */
        public double price;
        public String unitHours = "1";
        public double tradeAmount;
        public String tradeMethod;
        public long payTime;
        public String couponId;

        public double hours() {
            return Math.round((leaveParkingTime - enterParkingTime) / 360_000.0) / 10.0;
        }

        public double cost() {
            return r2(hours() / Double.parseDouble(unitHours) * price);
        }
    }

    /** ParkingInfoResp.DynamicPriceThreeBean (the daytime part is what the cost uses). */
    public static class Tariff {
        public String dynamicPriceId;
        public String parkingLotId;
        public int lineType;
        public String dayBeginTime, dayEndTime;
        public int dayParkingFreeMinutes;
        public int dayFirstChargeMinutes;
        public double dayFirstChargePrice;
        public int dayAfterEveryChargeMinutes;
        public double dayAfterEveryChargePrice;
        public double dayHighestCharge;
        public double dayStartChargePrice;
        public long createTime;

        /** Free minutes, then the first block, then each started block after it, capped per day. */
        public double cost(long minutes) {
            if (minutes <= dayParkingFreeMinutes) return 0;
            double c = dayFirstChargePrice;
            if (minutes > dayFirstChargeMinutes && dayAfterEveryChargeMinutes > 0) {
                c += Math.ceil((minutes - dayFirstChargeMinutes) / (double) dayAfterEveryChargeMinutes) * dayAfterEveryChargePrice;
            }
            return r2(dayHighestCharge > 0 ? Math.min(c, dayHighestCharge) : c);
        }
    }

    public static class PlateRecord {
        public String orderNumber;
        public String plateNumber;
        public String parkingLotId;
        public String parkingLotName;
        public String fullAddress;
        /** Seed only: enterParkingTime is set to this many minutes before the server starts. */
        public long enteredMinutesAgo;
        public long enterParkingTime;
        public Tariff dynamicPriceThree;
        public boolean paid;
        /** Last quote (calCostByPlateNumber): what a payment must settle. */
        public double payAmount;
        public double parkingHours;
        public long costTime;
        public String payerUserId;
        public String tradeMethod;

        public void quote(long now) {
            long minutes = Math.max(0, (now - enterParkingTime) / 60_000);
            costTime = now;
            parkingHours = Math.round(minutes / 6.0) / 10.0;
            payAmount = dynamicPriceThree == null ? 0 : dynamicPriceThree.cost(minutes);
        }
    }

    /** com.global.bean.ParkingCardTimeoutBean fields plus owner and payment state. */
    public static class CardTimeoutBill {
        public long billsId;
        public String plateName;
        public String parkingCardId;
        public String parkingCardType;
        public String cardName;
        public String parkingLotId;
        public String parkingLotName;
        public double parkingTimeoutHours;
        public double parkingTimeoutCost;
        public double parkingTimeoutPrice;
        public long beginTime, endTime;
        public String longPeriodsParkingOrderId;
        public String userId;
        public boolean paid;
        public String tradeMethod;

        public Map<String, Object> toBean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("billsId", billsId);
            m.put("plateName", plateName);
            m.put("parkingCardId", parkingCardId);
            m.put("parkingCardType", parkingCardType);
            m.put("cardName", cardName);
            m.put("parkingLotId", parkingLotId);
            m.put("parkingTimeoutHours", parkingTimeoutHours);
            m.put("parkingTimeoutCost", parkingTimeoutCost);
            m.put("parkingTimeoutPrice", parkingTimeoutPrice);
            m.put("beginTime", beginTime);
            m.put("endTime", endTime);
            m.put("longPeriodsParkingOrderId", longPeriodsParkingOrderId);
            m.put("parkingLotName", parkingLotName);
            return m;
        }
    }

    // ---- loading ----

    /** Reads /backend-seed.json from the class path, else stubs/server-data/backend-seed.json. */
    public static State loadSeed() {
        try {
            InputStream in = State.class.getResourceAsStream("/backend-seed.json");
            if (in == null) {
                Path p = Paths.get("stubs/server-data/backend-seed.json");
                in = Files.newInputStream(p);
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                State st = new Gson().fromJson(r, State.class);
                long now = System.currentTimeMillis();
                for (PlateRecord pr : st.plateRecords) {
                    if (pr.enterParkingTime == 0) pr.enterParkingTime = now - pr.enteredMinutesAgo * 60_000;
                }
                for (User u : st.users) {
                    for (Coupon c : u.coupons) c.userId = u.userId;
                }
                return st;
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load backend-seed.json", e);
        }
    }

    // ---- look-ups ----

    public User userById(String id) {
        for (User u : users) if (u.userId.equals(id)) return u;
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) if (u.telephone.equals(phone)) return u;
        return null;
    }

    public Order order(String orderNumber) {
        for (Order o : orders) if (o.orderNumber.equals(orderNumber)) return o;
        return null;
    }

    public PlateRecord record(String orderNumber) {
        for (PlateRecord r : plateRecords) if (r.orderNumber.equals(orderNumber)) return r;
        return null;
    }

    public CardTimeoutBill bill(String billsId) {
        for (CardTimeoutBill b : cardTimeoutBills) if (String.valueOf(b.billsId).equals(billsId)) return b;
        return null;
    }

    // ---- small helpers ----

    public static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app sends its MD5 hex of the password (without leading zeros): stored and compared as sent. */
    public static String passwordHash(String p) {
        return p.toLowerCase();
    }
}
