// Stand-in for the app's backend server, which can't be had: a carport owner's earnings.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.State.AlipayAccount;
import backend.State.Carport;
import backend.State.Order;
import backend.State.User;

import static backend.Endpoints.checkPin;
import static backend.Endpoints.has;
import static backend.Endpoints.req;
import static backend.Endpoints.user;

/**
 * parkingSpaceOwnerProfit/queryPSOwnerProfit.do (per space, with totals, paged), moving earnings
 * to the balance (wallket/profitTransferBalance.do), withdrawing them to Alipay
 * (refundApply/profitTransferOutApply.do, the list and the detail of withdrawals) and the Alipay
 * payee (alipayAccount/modify.do; the PIN is checked). What is left to move out is User.profit.
 * A space's earnings are the paid bookings on it (State.orders on the owner's carport, as the
 * shared records of CarportEndpoints list them), each giving the owner CarportEndpoints.OWNER_PERCENT
 * of what it paid; paying such a booking raises User.profit by that share (Endpoints.settleOrder).
 * The seed has three paid bookings on 10001's space PS2001 (126.50 to the owner in all, of which
 * 40.00 was withdrawn, leaving the seed's profit of 86.50).
 */
final class EarningsEndpoints {
    private EarningsEndpoints() {
    }

    static final String IN_PROGRESS = "TRANSFERING";
    static final String SUCCESS = "SUCCESS_TRANSFER";
    static final String FAIL = "FAIL_TRANSFER";

    /** com.meldato.mycenter.bean.EarningsDetail.ProfitTransferOut plus its owner. */
    static class Withdrawal {
        String transferApplyId, userId, payeeType, payeeAlipayId, realName, transferAccountStatus,
                transNo, transferFailReason, recommendedOperation;
        double amount;
        long transferApplyTime, transferAccountTime;
    }

    static class EarningsData {
        final List<Withdrawal> withdrawals = new ArrayList<>();
        int next = 1003;

        EarningsData() {
            long day = 86_400_000L;
            long t = System.currentTimeMillis() - 20 * day;
            withdrawal("TA1001", 40, t + 7 * day, SUCCESS).transNo = "20240508110070001506510000012345";
            Withdrawal w = withdrawal("TA1002", 30, t + 8 * day, FAIL);
            w.transferFailReason = "收款账户与姓名不匹配";
            w.recommendedOperation = "请核对支付宝账号和真实姓名后重新申请";
        }

        Withdrawal withdrawal(String id, double amount, long at, String status) {
            Withdrawal w = new Withdrawal();
            w.transferApplyId = id;
            w.userId = "10001";
            w.amount = amount;
            w.payeeType = "ALIPAY_LOGONID";
            w.payeeAlipayId = "13800000000";
            w.realName = "王悠";
            w.transferApplyTime = at;
            w.transferAccountStatus = status;
            if (SUCCESS.equals(status)) w.transferAccountTime = at + 3_600_000L;
            withdrawals.add(w);
            return w;
        }

        Withdrawal withdrawal(String id) {
            for (Withdrawal w : withdrawals) if (w.transferApplyId.equals(id)) return w;
            return null;
        }
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        r.put("api/v3/parkingSpaceOwnerProfit/queryPSOwnerProfit.do", (st, f) -> {
            User u = user(st, f);
            String only = has(f, "parkingSpaceId") ? f.get("parkingSpaceId").trim() : null;
            int page = intOr(f, "currentPage", 1);
            int size = intOr(f, "pageSize", 10);
            List<Object> spaces = new ArrayList<>();
            for (Carport space : u.parkingSpaces) {
                if (only != null && !only.equals(space.id)) continue;
                List<Order> mine = new ArrayList<>();
                double total = 0;
                for (Order o : st.orders) {
                    if (o.payStatus == 1 && CarportEndpoints.carportOf(u, o) == space) {
                        mine.add(o);
                        total += CarportEndpoints.ownerShare(o);
                    }
                }
                mine.sort(Comparator.comparingLong((Order o) -> o.payTime).reversed());
                List<Object> rows = new ArrayList<>();
                for (int i = (page - 1) * size; i >= 0 && i < mine.size() && i < page * size; i++) rows.add(entryBean(mine.get(i)));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("parkingSpaceId", space.id);
                m.put("parkingSpaceNumber", space.parkingSpaceNumber);
                m.put("totalProfitAmount", State.r2(total));
                m.put("page", page(mine.size(), page, size));
                m.put("list", rows);
                spaces.add(m);
            }
            if (only != null && spaces.isEmpty()) throw new Fail(404, "车位不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", page(spaces.size(), 1, Math.max(1, spaces.size())));
            m.put("parkingSpaceProfitList", spaces);
            return m;
        });
        r.put("api/v3/wallket/profitTransferBalance.do", (st, f) -> {
            User u = user(st, f);
            double amount = amount(f);
            checkPin(u, f.get("password"));
            if (amount > u.profit + 1e-9) throw new Fail(400, "转入金额不能大于收益总金额");
            u.profit = State.r2(u.profit - amount);
            u.balance = State.r2(u.balance + amount);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("profitTotalAmount", String.valueOf(u.profit));
            return m;
        });
        r.put("api/v3/refundApply/profitTransferOutApply.do", (st, f) -> {
            User u = user(st, f);
            double amount = amount(f);
            AlipayAccount payee = payee(f);
            checkPin(u, f.get("password"));
            if (amount > u.profit + 1e-9) throw new Fail(400, "转出金额大于收益总金额，无法转出");
            EarningsData d = st.area(EarningsData.class);
            u.profit = State.r2(u.profit - amount);
            if (u.alipayAccount == null) u.alipayAccount = payee;
            Withdrawal w = d.withdrawal("TA" + d.next++, amount, System.currentTimeMillis(), IN_PROGRESS);
            w.userId = u.userId;
            w.payeeType = f.getOrDefault("payeeType", "ALIPAY_LOGONID");
            w.payeeAlipayId = payee.alipayLogonId;
            w.realName = payee.realName;
            return new LinkedHashMap<>();
        });
        r.put("api/v3/refundApply/queryProfitTransferOut.do", (st, f) -> {
            User u = user(st, f);
            int page = intOr(f, "currentPage", 1);
            int size = intOr(f, "pageSize", 10);
            List<Withdrawal> mine = new ArrayList<>();
            for (Withdrawal w : st.area(EarningsData.class).withdrawals) if (w.userId.equals(u.userId)) mine.add(0, w);
            List<Object> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i >= 0 && i < mine.size() && i < page * size; i++) {
                Withdrawal w = mine.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("transferApplyId", w.transferApplyId);
                m.put("amount", String.valueOf(w.amount));
                m.put("createTime", w.transferApplyTime);
                m.put("transferAccountStatus", w.transferAccountStatus);
                rows.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", page(mine.size(), page, size));
            m.put("transApplyList", rows);
            return m;
        });
        r.put("api/v3/refundApply/queryProfitTranferOutInfo.do", (st, f) -> {
            Withdrawal w = st.area(EarningsData.class).withdrawal(req(f, "transferApplyId"));
            if (w == null) throw new Fail(404, "转出申请不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", w.amount);
            m.put("transferApplyTime", w.transferApplyTime);
            m.put("payeeType", w.payeeType);
            m.put("payeeAlipayId", w.payeeAlipayId);
            m.put("realName", w.realName);
            m.put("transferAccountStatus", w.transferAccountStatus);
            m.put("transNo", w.transNo);
            m.put("transferAccountTime", w.transferAccountTime);
            m.put("transferFailReason", w.transferFailReason);
            m.put("recommendedOperation", w.recommendedOperation);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("profitTransferOut", m);
            return out;
        });
        r.put("api/v3/alipayAccount/modify.do", (st, f) -> {
            User u = user(st, f);
            AlipayAccount payee = payee(f);
            checkPin(u, f.get("password"));
            u.alipayAccount = payee;
            return new LinkedHashMap<>();
        });
    }

    static double amount(Map<String, String> f) throws Fail {
        double amount;
        try {
            amount = Double.parseDouble(req(f, "amount"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "金额格式不正确");
        }
        if (amount < 0.01) throw new Fail(400, "金额必须大于0");
        return State.r2(amount);
    }

    /** An Alipay login id (a phone number or an e-mail address) and the payee's real name. */
    static AlipayAccount payee(Map<String, String> f) throws Fail {
        String id = req(f, "alipayId");
        if (!id.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "支付宝账号格式不正确");
        AlipayAccount a = new AlipayAccount();
        a.alipayLogonId = id;
        a.realName = req(f, "realName");
        return a;
    }

    static int intOr(Map<String, String> f, String k, int def) {
        try {
            return has(f, k) ? Math.max(1, Integer.parseInt(f.get(k).trim())) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Map<String, Object> page(int total, int current, int size) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", total);
        m.put("totalPage", (total + size - 1) / size);
        m.put("pageSize", size);
        m.put("currentPage", current);
        m.put("pageStart", (current - 1) * size);
        return m;
    }

    /** com.meldato.mycenter.bean.CarEarnings.ListBean of a paid booking on the owner's carport. */
    static Map<String, Object> entryBean(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("parkingLotName", o.parkingLotName);
        m.put("parkingSpaceNumber", o.parkingSpaceNumber);
        m.put("plateNumber", o.plateNumber);
        m.put("intoParkingLotTime", o.enterParkingTime);
        m.put("outParkingLotTime", o.leaveParkingTime);
        m.put("payAccount", o.tradeAmount);
        m.put("parkingSpaceOwnerCapturePercent", CarportEndpoints.OWNER_PERCENT / 100.0);
        m.put("profitAmount", CarportEndpoints.ownerShare(o));
        m.put("createTime", o.payTime);
        return m;
    }
}
