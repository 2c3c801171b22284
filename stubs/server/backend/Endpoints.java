// Stand-in for the app's backend server, which can't be had: the endpoints, one handler each.
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import backend.State.CardTimeoutBill;
import backend.State.Coupon;
import backend.State.Order;
import backend.State.PlateRecord;
import backend.State.User;

/**
 * Path -> handler. Each handler does its work on the State and returns the resultMap payload with
 * the field names of the bean the app parses it into. Paths have no leading slash.
 */
final class Endpoints {
    private Endpoints() {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, Handler> r, BackendServer server) {
        // ---- app (com.cynolio.ycw AppApiService) ----
        r.put("api/v3/appUpdate/findVersion.do", (st, f) -> {
            State.AppVersion v = st.latestVersion;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appVersion", v.appVersion);
            m.put("androidVersion", v.androidVersion);
            m.put("type", v.type);
            String url = v.androidDownloadUrl == null ? "" : v.androidDownloadUrl;
            m.put("androidDownloadUrl", url.isEmpty() || url.contains("://") ? url : server.url() + url);
            m.put("content", v.content);
            return m;
        });
        r.put("api/v3/ParkingSpaceOrder/dynamicParkingCost.do", (st, f) -> {
            User u = user(st, f);
            Order unpaid = null;
            if (has(f, "orderNumber")) {
                unpaid = ownOrder(st, u, f.get("orderNumber"));
            } else {
                for (Order o : st.orders) {
                    if (o.userId.equals(u.userId) && "已完成".equals(o.orderFulFillment) && o.payStatus == 0) unpaid = o;
                }
            }
            CardTimeoutBill bill = null;
            for (CardTimeoutBill b : st.cardTimeoutBills) {
                if (b.userId.equals(u.userId) && !b.paid) bill = b;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("parkingCostInfo", unpaid == null ? null : parkingCostBean(unpaid));
            m.put("parkingCardTimeout", unpaid != null || bill == null ? null : bill.toBean());
            return m;
        });
        r.put("api/v3/ParkingSpaceOrder/queryParkingSpaceOrderStatus.do", (st, f) ->
                ownOrder(st, user(st, f), req(f, "orderNumber")).orderFulFillment);
        r.put("api/v3/groundLock/detectingPower.do", (st, f) -> {
            user(st, f);
            st.lockStates.put(req(f, "macAddress").toLowerCase().replace(":", ""), f.getOrDefault("lockString", ""));
            return new LinkedHashMap<>();
        });
        r.put("api/v3/parkingSpace/queryParkingSpace.do", (st, f) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("parkingSpaceList", user(st, f).parkingSpaces);
            return m;
        });
        r.put("api/v3/carIdentify/get.do", (st, f) -> identifyBean(user(st, f)));
        r.put("api/v3/carIdentify/editInfo.do", (st, f) -> {
            User u = user(st, f);
            String name = req(f, "realName");
            String id = req(f, "IDCard");
            if (!id.matches("\\d{17}[0-9Xx]|\\d{15}")) throw new Fail(400, "身份证号格式不正确");
            u.identify.realName = name;
            u.identify.idcard = id;
            u.identify.passStatus = "pass";
            u.idNumber = id;
            return new LinkedHashMap<>();
        });

        // ---- account (com.cynolio.login.api.LoginApiService: same paths and fields) ----
        r.put("api/v3/userInfo/getIdentify.do", (st, f) -> {
            String phone = req(f, "telephone");
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号码格式不正确");
            server.issueSms(phone);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/userInfo/register.do", (st, f) -> {
            String phone = phone(f);
            String password = req(f, "password");
            if (st.userByPhone(phone) != null) throw new Fail(400, "该手机号已注册");
            String invite = first(f, "inviteCode", "inviteNumber", "shareCode");
            if (invite != null) {
                boolean known = false;
                for (User x : st.users) known |= invite.equalsIgnoreCase(x.inviteNumber);
                if (!known) throw new Fail(400, "邀请码不存在");
            }
            checkCode(st, phone, req(f, "code"));
            User u = new User();
            u.userId = String.valueOf(10001 + st.users.size());
            u.telephone = phone;
            u.password = State.passwordHash(password);
            u.nickName = phone.substring(0, 3) + "****" + phone.substring(7);
            u.inviteNumber = "YCW" + u.userId;
            Coupon c = new Coupon();
            c.id = "C" + u.userId + "01";
            c.userId = u.userId;
            c.isValidForLong = true;
            c.createDate = c.getDate = c.modifyDate = System.currentTimeMillis();
            c.endDate = c.getDate + 365L * 24 * 3600 * 1000; // a year from registration, in ms as the list shows it
            c.couponType.couponMethod = "novice";
            c.couponType.couponTypeName = "新用户注册优惠券";
            c.couponType.useTime = "不限使用时间";
            c.couponType.useTime2 = "30分钟";
            u.coupons.add(c);
            st.users.add(u);
            return loginRep(st, u, newToken(st, u));
        });
        Handler passwordLogin = (st, f) -> {
            User u = st.userByPhone(phone(f));
            String password = f.getOrDefault("password", "");
            if (u == null) throw new Fail(400, "用户不存在");
            if (password.isEmpty() || !State.passwordHash(password).equals(u.password)) throw new Fail(400, "密码错误");
            return loginRep(st, u, newToken(st, u));
        };
        Handler codeLogin = (st, f) -> {
            String phone = phone(f);
            User u = st.userByPhone(phone);
            if (u == null) throw new Fail(400, "用户不存在");
            checkCode(st, phone, req(f, "code"));
            return loginRep(st, u, newToken(st, u));
        };
        r.put("api/v3/userInfo/passwordLogin.do", passwordLogin);
        r.put("api/v3/userInfo/codeLogin.do", codeLogin);
        r.put("api/v3/userInfo/forgetPassword.do", (st, f) -> {
            String phone = phone(f);
            String password = req(f, "password");
            User u = st.userByPhone(phone);
            if (u == null) throw new Fail(400, "用户不存在");
            checkCode(st, phone, req(f, "code"));
            u.password = State.passwordHash(password);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/userInfo/changeTelephone.do", (st, f) -> {
            User u = user(st, f);
            String phone = phone(f);
            User other = st.userByPhone(phone);
            if (other != null && other != u) throw new Fail(400, "该手机号已注册");
            checkCode(st, phone, req(f, "code"));
            u.telephone = phone;
            return loginRep(st, u, f.get("token"));
        });
        r.put("api/v3/userInfo/resetPassword.do", (st, f) -> {
            User u = user(st, f);
            String p1 = req(f, "newPassword");
            if (!p1.equals(f.get("newIdentifyPassword"))) throw new Fail(400, "两次输入的密码不一致");
            u.password = State.passwordHash(p1);
            return new LinkedHashMap<>();
        });

        // ---- wallet PIN (com.garvobex.setting SettingService, com.global / mycenter API) ----
        r.put("api/v3/wallket/getIdentifyingCode.do", (st, f) -> {
            server.issueSms(user(st, f).telephone);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/wallket/setWallketPassword.do", (st, f) -> {
            User u = user(st, f);
            String pin = pin(req(f, "password"));
            checkCode(st, u.telephone, req(f, "identifyingCode"));
            u.walletPassword = pin;
            return new LinkedHashMap<>();
        });
        r.put("api/v3/wallket/resetWallketPassword.do", (st, f) -> {
            User u = user(st, f);
            if (u.walletPassword == null || u.walletPassword.isEmpty()) throw new Fail(400, "请先设置支付密码");
            if (!u.walletPassword.equals(req(f, "oldPassword"))) throw new Fail(400, "旧支付密码错误");
            u.walletPassword = pin(req(f, "newPassword"));
            return new LinkedHashMap<>();
        });

        // ---- payments ----
        r.put("api/v3/offlineParkingRecord/calCostByPlateNumber.do", (st, f) -> {
            String plate = req(f, "plateNumber").trim();
            PlateRecord rec = null;
            for (PlateRecord x : st.plateRecords) if (!x.paid && x.plateNumber.equalsIgnoreCase(plate)) rec = x;
            if (rec == null) throw new Fail(404, "未查询到该车辆的停车记录");
            return quote(rec);
        });
        // scan to pay: the code at a lot's exit names the lot; the bill is the caller's car's open record there
        r.put("h5/offlineParking/preScaningCode.do", (st, f) -> {
            User u = user(st, f);
            String lotId = req(f, "parkingLotId").trim();
            if (st.area(MapEndpoints.Lots.class).byId(lotId) == null) throw new Fail(404, "无效的车场二维码");
            for (PlateRecord x : st.plateRecords) {
                if (x.paid || !x.parkingLotId.equals(lotId)) continue;
                for (CarEndpoints.Car c : CarEndpoints.cars(st, u)) {
                    if (!c.plateNumber.equalsIgnoreCase(x.plateNumber)) continue;
                    Map<String, Object> m = quote(x);
                    m.put("type", 1);
                    return m;
                }
            }
            throw new Fail(404, "未查询到您的车辆在该车场的停车记录");
        });
        r.put("api/v3/coupon/getAllCoupons.do", (st, f) -> {
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : user(st, f).coupons) if (usable(c)) list.add(c);
            return list;
        });
        r.put("api/v3/ParkingSpaceOrder/calculateCouponCost.do", (st, f) -> {
            User u = user(st, f);
            Order o = unpaidOrder(ownOrder(st, u, req(f, "orderNumber")));
            Map<String, String> m = new LinkedHashMap<>();
            m.put("cost", String.valueOf(deduction(o, coupon(u, req(f, "couponId")))));
            return m;
        });
        r.put("api/v3/ParkingSpaceOrder/couponPay.do", (st, f) -> {
            User u = user(st, f);
            Order o = unpaidOrder(ownOrder(st, u, req(f, "orderNumber")));
            Coupon c = coupon(u, req(f, "couponId"));
            if (deduction(o, c) < o.cost()) throw new Fail(400, "优惠券不足以抵扣停车费，请选择其他支付方式");
            c.isUsed = true;
            o.couponId = c.id;
            settleOrder(st, o, "coupon", 0);
            return "支付成功";
        });
        r.put("api/v3/wallket/wallketPay.do", (st, f) -> {
            User u = user(st, f);
            String no = req(f, "orderNumber");
            Order o = st.order(no);
            PlateRecord rec = o == null ? st.record(no) : null;
            if (o == null && rec == null) throw new Fail(404, "订单不存在");
            if (o != null && !o.userId.equals(u.userId)) throw new Fail(404, "订单不存在");
            if (o != null) unpaidOrder(o);
            if (rec != null && rec.paid) throw new Fail(400, "订单已支付");
            Coupon c = o != null && has(f, "couponId") ? coupon(u, f.get("couponId")) : null;
            double due;
            if (o != null) {
                due = State.r2(Math.max(0, o.cost() - (c == null ? 0 : deduction(o, c))));
            } else {
                if (rec.costTime == 0) rec.quote(System.currentTimeMillis());
                due = rec.payAmount;
            }
            checkPin(u, f.get("password"));
            checkAmount(f.get("paymentAmount"), due);
            if (u.balance + 1e-9 < due) throw new Fail(400, "余额不足");
            u.balance = State.r2(u.balance - due);
            if (o != null) {
                if (c != null) {
                    c.isUsed = true;
                    o.couponId = c.id;
                }
                settleOrder(st, o, "wallet", due);
            } else {
                rec.paid = true;
                rec.payerUserId = u.userId;
                rec.tradeMethod = "wallet";
            }
            return payResult(no, due, u);
        });
        r.put("weixiang/v3/gateway.do", (st, f) -> {
            String no = req(f, "out_trade_no");
            double due = externalDue(st, no);
            st.pendingExternal.put(no, "alipay");
            return alipayOrderString(no, f.getOrDefault("total_amount", String.valueOf(due)), f.getOrDefault("subject", ""));
        });
        r.put("wechatGateway/v3/wechatPrePay.do", (st, f) -> {
            String no = req(f, "out_trade_no");
            externalDue(st, no);
            st.pendingExternal.put(no, "wechat");
            return wechatResp();
        });

        // ---- monthly-card overtime (延时支付) ----
        r.put("api/v3/parkingTimeOutPrice/wallketPayParkingTimeOutPrice.do", (st, f) -> {
            CardTimeoutBill b = unpaidBill(st, f);
            User u = st.userById(b.userId);
            checkPin(u, f.get("password"));
            checkAmount(f.get("paymentAmount"), b.parkingTimeoutCost);
            if (u.balance + 1e-9 < b.parkingTimeoutCost) throw new Fail(400, "余额不足");
            u.balance = State.r2(u.balance - b.parkingTimeoutCost);
            b.paid = true;
            b.tradeMethod = "wallet";
            return payResult(String.valueOf(b.billsId), b.parkingTimeoutCost, u);
        });
        r.put("api/v3/parkingTimeOutPrice/alipayGatewayParkingTimeOutPrice.do", (st, f) -> {
            CardTimeoutBill b = unpaidBill(st, f);
            st.pendingExternal.put(String.valueOf(b.billsId), "alipay");
            return alipayOrderString(String.valueOf(b.billsId), String.valueOf(b.parkingTimeoutCost), f.getOrDefault("subject", ""));
        });
        r.put("api/v3/parkingTimeOutPrice/wechatPrePayParkingTimeOutPrice.do", (st, f) -> {
            CardTimeoutBill b = unpaidBill(st, f);
            st.pendingExternal.put(String.valueOf(b.billsId), "wechat");
            return wechatResp();
        });
    }

    /**
     * What Alipay/WeChat would tell the real server once the user paid: marks the order, plate
     * record or card bill with that number paid, or credits the wallet recharge order
     * (WalletEndpoints). False if nothing is waiting under that number.
     */
    static boolean confirmExternal(State st, String outTradeNo) {
        String method = st.pendingExternal.remove(outTradeNo);
        if (method == null) return false;
        Order o = st.order(outTradeNo);
        PlateRecord rec = st.record(outTradeNo);
        CardTimeoutBill b = st.bill(outTradeNo);
        if (o != null && o.payStatus == 0) settleOrder(st, o, method, o.cost());
        else if (rec != null && !rec.paid) {
            rec.paid = true;
            rec.tradeMethod = method;
        } else if (b != null && !b.paid) {
            b.paid = true;
            b.tradeMethod = method;
        } else return WalletEndpoints.confirmRecharge(st, outTradeNo, method);
        return true;
    }

    // ---- helpers ----

    /** Quotes the plate record now: the bill the app shows and pays (amounts in yuan). */
    static Map<String, Object> quote(PlateRecord rec) {
        rec.quote(System.currentTimeMillis());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNumber", rec.orderNumber);
        m.put("plateNumber", rec.plateNumber);
        m.put("parkingLotName", rec.parkingLotName);
        m.put("fullAddress", rec.fullAddress);
        m.put("enterParkingTime", rec.enterParkingTime);
        m.put("leaveParkingTime", rec.costTime);
        m.put("costTime", rec.costTime);
        m.put("parkingHours", rec.parkingHours);
        m.put("payAmount", rec.payAmount);
        m.put("dynamicPriceThree", rec.dynamicPriceThree);
        return m;
    }

    static boolean has(Map<String, String> f, String k) {
        return f.get(k) != null && !f.get(k).trim().isEmpty();
    }

    static String req(Map<String, String> f, String k) throws Fail {
        if (!has(f, k)) throw new Fail(400, "缺少参数: " + k);
        return f.get(k).trim();
    }

    static double number(Map<String, String> f, String k) throws Fail {
        try {
            return Double.parseDouble(req(f, k));
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数格式不正确: " + k);
        }
    }

    static String first(Map<String, String> f, String... keys) {
        for (String k : keys) if (has(f, k)) return f.get(k).trim();
        return null;
    }

    /** The phone number of an account call: telephone, or mobile, or phone. */
    static String phone(Map<String, String> f) throws Fail {
        String p = first(f, "telephone", "mobile", "phone");
        if (p == null) throw new Fail(400, "请输入手机号码");
        if (!p.matches("1\\d{10}")) throw new Fail(400, "手机号码格式不正确");
        return p;
    }

    static User user(State st, Map<String, String> f) throws Fail {
        String id = f.get("token") == null ? null : st.tokens.get(f.get("token").trim());
        User u = id == null ? null : st.userById(id);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    static String newToken(State st, User u) {
        String t = UUID.randomUUID().toString();
        st.tokens.put(t, u.userId);
        return t;
    }

    static void checkCode(State st, String phone, String code) throws Fail {
        String expected = st.smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw new Fail(400, "验证码错误");
        st.smsCodes.remove(phone);
        Long issued = st.smsIssuedAt.remove(phone);
        if (issued != null && System.currentTimeMillis() - issued > State.SMS_VALID_MILLIS) {
            throw new Fail(400, "验证码已过期");
        }
    }

    static String sixDigits() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String pin(String p) throws Fail {
        if (!p.matches("\\d{6}")) throw new Fail(400, "支付密码必须为6位数字");
        return p;
    }

    static void checkPin(User u, String given) throws Fail {
        if (u.walletPassword == null || u.walletPassword.isEmpty()) throw new Fail(400, "请先设置钱包支付密码");
        if (!u.walletPassword.equals(given)) throw new Fail(400, "钱包支付密码错误!");
    }

    /** The amount the app shows and sends must be what is due (to the cent). */
    static void checkAmount(String sent, double due) throws Fail {
        if (sent == null || sent.trim().isEmpty()) return;
        try {
            if (Math.abs(Double.parseDouble(sent.trim()) - due) > 0.011) throw new Fail(400, "支付金额有误，应付" + due + "元");
        } catch (NumberFormatException e) {
            throw new Fail(400, "支付金额有误");
        }
    }

    static Order ownOrder(State st, User u, String orderNumber) throws Fail {
        Order o = st.order(orderNumber);
        if (o == null || !o.userId.equals(u.userId)) throw new Fail(404, "订单不存在");
        return o;
    }

    static Order unpaidOrder(Order o) throws Fail {
        if (o.payStatus == 1) throw new Fail(400, "订单已支付");
        if (!"已完成".equals(o.orderFulFillment)) throw new Fail(400, "订单未结束，暂不能支付");
        return o;
    }

    static CardTimeoutBill unpaidBill(State st, Map<String, String> f) throws Fail {
        CardTimeoutBill b = st.bill(req(f, "billsId"));
        if (b == null) throw new Fail(404, "订单不存在");
        if (b.paid) throw new Fail(400, "订单已支付");
        return b;
    }

    /** Amount still due on an order number (booking or walk-in record) for Alipay/WeChat. */
    static double externalDue(State st, String no) throws Fail {
        Order o = st.order(no);
        if (o != null) return unpaidOrder(o).cost();
        PlateRecord rec = st.record(no);
        if (rec == null) throw new Fail(404, "订单不存在");
        if (rec.paid) throw new Fail(400, "订单已支付");
        if (rec.costTime == 0) rec.quote(System.currentTimeMillis());
        return rec.payAmount;
    }

    /**
     * Marks a booking paid. If it is on an owner's shared carport, the owner's share of what was
     * paid goes to his User.profit: the earnings (EarningsEndpoints) list it from the order itself.
     */
    static void settleOrder(State st, Order o, String method, double amount) {
        o.payStatus = 1;
        o.tradeMethod = method;
        o.tradeAmount = amount;
        o.payTime = System.currentTimeMillis();
        for (User owner : st.users) {
            if (CarportEndpoints.carportOf(owner, o) != null) owner.profit = State.r2(owner.profit + CarportEndpoints.ownerShare(o));
        }
    }

    static boolean usable(Coupon c) {
        return !c.isUsed && (c.isValidForLong || c.endDate > System.currentTimeMillis());
    }

    static Coupon coupon(User u, String id) throws Fail {
        for (Coupon c : u.coupons) if (c.id.equals(id) && usable(c)) return c;
        throw new Fail(400, "优惠券不可用");
    }

    /** Yuan a coupon takes off an order: the whole fee for limit/exchange, else its minutes at the order's price. */
    static double deduction(Order o, Coupon c) {
        String method = c.couponType.couponMethod;
        if ("limit".equals(method) || "exchange".equals(method)) return o.cost();
        int minutes = Integer.parseInt(c.couponType.useTime2.split("分")[0].trim());
        return State.r2(Math.min(o.cost(), minutes / 60.0 / Double.parseDouble(o.unitHours) * o.price));
    }

    static Map<String, Object> payResult(String no, double amount, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNumber", no);
        m.put("paymentAmount", amount);
        m.put("balance", u.balance);
        return m;
    }

    static String alipayOrderString(String no, String amount, String subject) {
        String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + subject
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The order string carries a constant app_id and a constant sign text, where Alipay's app
        // payment expects an RSA2 signature over the other parameters made with the merchant's
        // private key; the Alipay client checks that signature, so it would refuse this string.
        return "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), StandardCharsets.UTF_8)
                + "&version=1.0&sign=stand-in";
    }

    /** com.meldato.mycenter.resp.WechatResp: {wechatPayParameters:{appid, noncestr, package(X), partnerid, prepayid, sign, timestamp}}. */
    static Map<String, Object> wechatResp() {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("appid", "YOUR_WECHAT_APP_ID");
        p.put("partnerid", "1900000109");
        p.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        p.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The bean's field is packageX (GsonFormat's name for "package"); send both spellings.
        p.put("package", "Sign=WXPay");
        p.put("packageX", "Sign=WXPay");
        // The sign is an MD5 of a locally made prepay id plus constant text, where WeChat Pay's
        // app payment expects a prepay id issued by WeChat and a signature over appid, noncestr,
        // package, partnerid, prepayid and timestamp made with the merchant's key; the WeChat
        // client would not accept these parameters.
        p.put("sign", State.md5(p.get("prepayid") + "stand-in").toUpperCase());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wechatPayParameters", p);
        return m;
    }

    /** com.global.resp.UserLoginRep; sex is stored as the value the app sends and answered as its label. */
    static Map<String, Object> loginRep(State st, User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("userId", u.userId);
        m.put("telephone", u.telephone);
        m.put("mobile", u.telephone);
        m.put("headPic", u.headPic);
        m.put("nickName", u.nickName);
        m.put("idNumber", u.idNumber);
        m.put("sex", "man".equals(u.sex) ? "男" : "woman".equals(u.sex) ? "女" : "保密");
        m.put("inviteNumber", u.inviteNumber);
        m.put("isFirstOrder", u.isFirstOrder);
        return m;
    }

    /** com.garvobex.setting.bean.IdentifyBean (same fields as com.meldato.mycenter.bean.IdentifyBean). */
    static Map<String, Object> identifyBean(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("realName", u.identify.realName);
        m.put("driveNumber", null);
        m.put("driveFirstDate", 0L);
        m.put("drivePicture", null);
        m.put("carId", null);
        m.put("userInfoId", u.userId);
        m.put("passStatus", u.identify.passStatus);
        m.put("idcard", u.identify.idcard);
        m.put("idcardPicture", null);
        m.put("idcardBackPicture", null);
        return m;
    }

    /** com.global.bean.ParkingCostBean of a finished booking, charged at its price per unitHours. */
    static Map<String, Object> parkingCostBean(Order o) {
        double hours = o.hours();
        double cost = o.cost();
        Map<String, Object> seg = new LinkedHashMap<>();
        seg.put("id", o.orderNumber + "-1");
        seg.put("orderNumber", o.orderNumber);
        seg.put("beginDate", fmt(o.enterParkingTime, "yyyy-MM-dd"));
        seg.put("endDate", fmt(o.leaveParkingTime, "yyyy-MM-dd"));
        seg.put("beginTime", fmt(o.enterParkingTime, "HH:mm"));
        seg.put("endTime", fmt(o.leaveParkingTime, "HH:mm"));
        seg.put("price", o.price);
        seg.put("unitHours", o.unitHours);
        seg.put("parkingHour", hours);
        seg.put("cost", cost);
        seg.put("createTime", o.leaveParkingTime);
        List<Object> segs = new ArrayList<>();
        segs.add(seg);

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNumber", o.orderNumber);
        m.put("plateNumber", o.plateNumber);
        m.put("parkingLotId", o.parkingLotId);
        m.put("parkingLotName", o.parkingLotName);
        m.put("parkingLotAddress", o.parkingLotAddress);
        m.put("orderEnterParkingTime", o.orderBeginTime);
        m.put("orderLeaveParkingTime", o.orderEndTime);
        m.put("enterParkingTime", o.enterParkingTime);
        m.put("leaveParkingTime", o.leaveParkingTime);
        m.put("normalBeginTime", o.enterParkingTime);
        m.put("normalEndTime", o.leaveParkingTime);
        m.put("normalParkingTotalHours", hours);
        m.put("normalParkingTotalCost", cost);
        m.put("overBeginTime", 0L);
        m.put("overEndTime", 0L);
        m.put("overParkingTotalHours", 0.0);
        m.put("overParkingTotalCost", 0.0);
        m.put("totalParkingHours", hours);
        m.put("totalParkingCost", cost);
        m.put("normalParkingCost", segs);
        m.put("overParkingCost", new ArrayList<>());
        m.put("dynamicParkingCost", segs);
        return m;
    }

    static String fmt(long millis, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(millis));
    }
}
