// Stand-in for the app's backend server, which can't be had: the wallet's endpoints (balances and
// their histories, top-up and deposit orders, the deposit refund and its progress).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.State.User;

/**
 * The wallet of each user. The balance is the core User.balance (wallet payments lower it), the
 * wallet PIN is User.walletPassword (set through api/v3/wallket/setWallketPassword.do, see
 * Endpoints), the profit and the Alipay payee are User.profit and User.alipayAccount
 * (EarningsEndpoints), the cards and their payments are CardEndpoints'; the deposit, the recharge
 * records, the card payments made before this server's cards and the refund applications live
 * here, in Wallets (State.area).
 * A top-up or deposit (alipayRecharge / wechatRecharge) only creates a pending recharge order:
 * nothing is credited until the payment notification arrives (BackendServer.confirmExternalPayment).
 */
public final class WalletEndpoints {
    private WalletEndpoints() {
    }

    /** The deposit a wallet must hold to buy a card (R.string.deposit_amount in the app). */
    static final double DEPOSIT = 299.0;

    /** The wallet data of every user, seeded for user 10001 (balance 100 from a top-up, deposit 299 paid, card LP3001 paid monthly in 2023). */
    public static class Wallets {
        public final Map<String, Wallet> byUserId = new LinkedHashMap<>();
        private int nextRecordId = 1;
        private int nextOrder = 1;

        public Wallets() {
            Wallet w = of("10001");
            w.createTime = 1704038400000L;
            w.recharges.add(recharge(w, "BALANCE", 100.0, "ALIPAY", 1704067200000L));
            w.recharges.add(recharge(w, "FOREGIFT", DEPOSIT, "WECHAT", 1704153600000L));
            w.foregiftTotalAmount = DEPOSIT;
            w.foregiftFulfillStatus = "PAYMENT";
            // the monthly card LP3001 (工作日月卡, see the seed's card overtime bill), renewed each month of 2023
            for (int month = 1; month <= 12; month++) {
                CardPayment p = new CardPayment();
                p.orderId = "LP3001";
                p.payType = "工作日月卡";
                p.tradeMethod = month % 2 == 0 ? "wechat" : "alipay";
                p.plateNumber = "陕A12345";
                p.payTime = String.format("2023-%02d-01 09:00:00", month);
                p.payAmount = 200.0;
                w.payments.add(p);
            }
        }

        /** The user's wallet, made empty (no deposit) on first use. */
        public Wallet of(String userId) {
            return byUserId.computeIfAbsent(userId, id -> {
                Wallet w = new Wallet();
                w.userId = id;
                w.wallketId = "W" + id;
                w.createTime = System.currentTimeMillis();
                return w;
            });
        }

        Wallet byWallketId(String wallketId) {
            for (Wallet w : byUserId.values()) if (w.wallketId.equals(wallketId)) return w;
            return null;
        }

        Recharge recharge(Wallet w, String childType, double amount, String tradeMethod, long time) {
            Recharge r = new Recharge();
            r.rechargeRecordId = nextRecordId++;
            r.wallketId = w.wallketId;
            r.wallketChildType = childType;
            r.rechargeAmount = amount;
            r.tradeMethod = tradeMethod;
            r.rechargeOrderNumber = String.format("CZ%s%04d", w.userId, nextOrder++);
            r.createTime = time;
            r.paid = tradeMethod != null;
            return r;
        }

        /** The pending recharge order with that number, or null. */
        public Recharge pending(String orderNumber) {
            for (Wallet w : byUserId.values()) {
                for (Recharge r : w.recharges) if (!r.paid && r.rechargeOrderNumber.equals(orderNumber)) return r;
            }
            return null;
        }
    }

    public static class Wallet {
        public String wallketId;
        public String userId;
        public long createTime;
        public double foregiftTotalAmount;
        /** PAYMENT / NONPAYMENT / REFUNDING / REFUND_FAIL. */
        public String foregiftFulfillStatus = "NONPAYMENT";
        /** Top-ups and deposits, paid and pending, oldest first. */
        public final List<Recharge> recharges = new ArrayList<>();
        /** Card payments made before CardEndpoints' own (payInfo rows), oldest first. */
        public final List<CardPayment> payments = new ArrayList<>();
        /** Deposit refund applications, oldest first. */
        public final List<Refund> refunds = new ArrayList<>();
    }

    /** com.meldato.mycenter.bean.RechargeList, plus whether it was paid. */
    public static class Recharge {
        public int rechargeRecordId;
        public String wallketId;
        /** BALANCE / FOREGIFT. */
        public String wallketChildType;
        public double rechargeAmount;
        /** ALIPAY / WECHAT once paid. */
        public String tradeMethod;
        public String rechargeOrderNumber;
        public long createTime;
        public boolean paid;
    }

    /** com.meldato.mycenter.resp.PayInfoResp.ContentBean. */
    public static class CardPayment {
        public String orderId;
        public String payType;
        public String tradeMethod;
        public String plateNumber;
        public String payTime;
        public double payAmount;
    }

    /** com.meldato.mycenter.bean.RefundProgressResp.RefundProgress. */
    public static class Refund {
        public String refundApplyId;
        public long refundApplyTime;
        public double refundAmount;
        public String payeeType;
        public String payeeAlipayId;
        public String payeeRealName;
        /** WAIT_REFUND / REFUNDING / SUCCESS_REFUND / FAIL_REFUND. */
        public String refundStatus;
        public String refundFailReason;
        public String recommendedOperation;
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        r.put("api/v3/wallket/queryWallket.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            Wallet w = st.area(Wallets.class).of(u.userId);
            Map<String, Object> wallket = new LinkedHashMap<>();
            wallket.put("wallketId", w.wallketId);
            wallket.put("userId", u.userId);
            wallket.put("wallketAccount", u.telephone);
            wallket.put("balanceTotalAmount", u.balance);
            wallket.put("foregiftTotalAmount", w.foregiftTotalAmount);
            wallket.put("foregiftAccountStatus", "normal");
            wallket.put("profitTotalAmount", u.profit);
            wallket.put("createTime", w.createTime);
            wallket.put("foregiftFulfillStatus", w.foregiftFulfillStatus);
            // the PIN itself never leaves the server: only whether there is one
            wallket.put("password", u.walletPassword == null || u.walletPassword.isEmpty() ? "" : "******");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("wallket", wallket);
            m.put("haveParkingCards", CardEndpoints.cardCount(st, u));
            m.put("userAlipayAccount", u.alipayAccount);
            return m;
        });
        r.put("api/v3/payInfo/queryPayInfo.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            Wallet w = st.area(Wallets.class).of(u.userId);
            // the card payments of CardEndpoints (newest first), then the older ones kept here
            List<Object> all = new ArrayList<>(CardEndpoints.payments(st, u));
            for (CardPayment p : newestFirst(w.payments)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderId", p.orderId);
                m.put("payType", p.payType);
                m.put("tradeMethod", p.tradeMethod);
                m.put("plateNumber", p.plateNumber);
                m.put("payTime", p.payTime);
                m.put("payAmount", p.payAmount);
                all.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", page(all, f));
            return m;
        });
        r.put("api/v3/rechargeRecord/queryRechargeRecord.do", (st, f) -> {
            Wallet w = st.area(Wallets.class).of(Endpoints.user(st, f).userId);
            String type = Endpoints.req(f, "wallketChildType");
            List<Recharge> of = new ArrayList<>();
            for (Recharge x : w.recharges) if (x.paid && x.wallketChildType.equals(type)) of.add(x);
            List<Object> list = new ArrayList<>();
            for (Recharge x : page(newestFirst(of), f)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("rechargeRecordId", x.rechargeRecordId);
                m.put("wallketId", x.wallketId);
                m.put("tradeMethod", x.tradeMethod);
                m.put("wallketChildType", x.wallketChildType);
                m.put("rechargeAmount", x.rechargeAmount);
                m.put("rechargeOrderNumber", x.rechargeOrderNumber);
                m.put("createTime", x.createTime);
                list.add(m);
            }
            int size = pageSize(f);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("totalCount", of.size());
            page.put("totalPage", (of.size() + size - 1) / size);
            page.put("pageSize", size);
            page.put("currentPage", currentPage(f));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", page);
            m.put("rechargeList", list);
            return m;
        });

        // ---- top-up and deposit: a pending recharge order, paid through Alipay or WeChat ----
        r.put("api/v3/wallket/alipayRecharge.do", (st, f) -> {
            Recharge x = newRecharge(st, f, Endpoints.req(f, "total_amount"));
            st.pendingExternal.put(x.rechargeOrderNumber, "alipay");
            return Endpoints.alipayOrderString(x.rechargeOrderNumber, String.valueOf(x.rechargeAmount),
                    "FOREGIFT".equals(x.wallketChildType) ? "押金充值" : "余额充值");
        });
        r.put("api/v3/wallket/wechatRecharge.do", (st, f) -> {
            Recharge x = newRecharge(st, f, Endpoints.req(f, "total_fee"));
            st.pendingExternal.put(x.rechargeOrderNumber, "wechat");
            return Endpoints.wechatResp();
        });

        // ---- deposit refund ----
        r.put("api/v3/refundApply/foregiftRefundApply.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            Wallet w = st.area(Wallets.class).of(u.userId);
            String account = Endpoints.req(f, "alipayId");
            String name = Endpoints.req(f, "realName");
            if ("REFUNDING".equals(w.foregiftFulfillStatus)) throw new Fail(400, "押金退款中，请勿重复申请");
            if (w.foregiftTotalAmount <= 0 || "NONPAYMENT".equals(w.foregiftFulfillStatus)) {
                throw new Fail(400, "您尚未缴纳押金");
            }
            Endpoints.checkPin(u, f.get("password"));
            Refund x = new Refund();
            x.refundApplyId = String.format("TK%s%03d", u.userId, w.refunds.size() + 1);
            x.refundApplyTime = System.currentTimeMillis();
            x.refundAmount = w.foregiftTotalAmount;
            x.payeeType = f.getOrDefault("payeeType", "ALIPAY_LOGONID");
            x.payeeAlipayId = account;
            x.payeeRealName = name;
            x.refundStatus = "WAIT_REFUND";
            w.refunds.add(x);
            w.foregiftFulfillStatus = "REFUNDING";
            if (u.alipayAccount == null) {
                u.alipayAccount = new State.AlipayAccount();
                u.alipayAccount.alipayLogonId = account;
                u.alipayAccount.realName = name;
            }
            return new LinkedHashMap<>();
        });
        r.put("api/v3/refundApply/queryLastForegiftRefundProgress.do", (st, f) -> {
            Wallet w = st.area(Wallets.class).of(Endpoints.user(st, f).userId);
            if (w.refunds.isEmpty()) throw new Fail(404, "暂无退款记录");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("refundProgress", w.refunds.get(w.refunds.size() - 1));
            return m;
        });
    }

    /**
     * The payment notification of a pending recharge order: credits the balance (BALANCE) or the
     * deposit (FOREGIFT, which becomes PAYMENT). False if no recharge order waits under that number.
     */
    static boolean confirmRecharge(State st, String orderNumber, String method) {
        Wallets all = st.area(Wallets.class);
        Recharge x = all.pending(orderNumber);
        if (x == null) return false;
        Wallet w = all.byWallketId(x.wallketId);
        x.paid = true;
        x.tradeMethod = method.toUpperCase();
        x.createTime = System.currentTimeMillis();
        if ("FOREGIFT".equals(x.wallketChildType)) {
            w.foregiftTotalAmount = State.r2(w.foregiftTotalAmount + x.rechargeAmount);
            w.foregiftFulfillStatus = "PAYMENT";
        } else {
            User u = st.userById(w.userId);
            u.balance = State.r2(u.balance + x.rechargeAmount);
        }
        return true;
    }

    /** Checks a top-up or deposit request (no token is sent: the wallet id names the user) and records it unpaid. */
    private static Recharge newRecharge(State st, Map<String, String> f, String amountText) throws Fail {
        Wallets all = st.area(Wallets.class);
        Wallet w = all.byWallketId(Endpoints.req(f, "wallketId"));
        if (w == null) throw new Fail(404, "钱包不存在");
        String type = Endpoints.req(f, "wallketChildType");
        double amount;
        try {
            amount = State.r2(Double.parseDouble(amountText));
        } catch (NumberFormatException e) {
            throw new Fail(400, "充值金额有误");
        }
        if (amount < 0.01) throw new Fail(400, "充值金额不能小于0.01元");
        if ("FOREGIFT".equals(type)) {
            if (!"NONPAYMENT".equals(w.foregiftFulfillStatus)) throw new Fail(400, "押金已缴纳");
            if (Math.abs(amount - DEPOSIT) > 0.001) throw new Fail(400, "押金金额应为" + (int) DEPOSIT + "元");
        } else if (!"BALANCE".equals(type)) {
            throw new Fail(400, "充值类型有误");
        }
        Recharge x = all.recharge(w, type, amount, null, System.currentTimeMillis());
        w.recharges.add(x);
        return x;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static int pageSize(Map<String, String> f) {
        return Math.max(1, intField(f, "pageSize", 10));
    }

    private static int currentPage(Map<String, String> f) {
        return Math.max(1, intField(f, "currentPage", 1));
    }

    /** One page (pageSize, currentPage from 1) of the list; empty past the end. */
    private static <T> List<T> page(List<T> list, Map<String, String> f) {
        int size = pageSize(f);
        int from = (currentPage(f) - 1) * size;
        if (from >= list.size()) return new ArrayList<>();
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static int intField(Map<String, String> f, String k, int dflt) {
        try {
            return Endpoints.has(f, k) ? Integer.parseInt(f.get(k).trim()) : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
