/*
 * Each getter reads the wrapped transfer record at call time and turns it into display text.
 * Amounts get a 元 suffix, times of 0 become "", and status codes map to Chinese labels, with
 * unknown codes passed through unchanged.
 */
package com.meldato.mycenter.viewModel;

import com.global.wxkjutils.StringUtils;
import com.global.wxkjutils.TimeUtils;
import com.meldato.mycenter.bean.EarningsDetail;

/**
 * Texts of a profit transfer-out detail (activity_earning_rollout_detail).
 */
public class EarningsDetailVM {

    /**
     * Must be non-null, because every getter dereferences it.
     */
    private final EarningsDetail.ProfitTransferOut data;

    public EarningsDetailVM(EarningsDetail.ProfitTransferOut data) {
        this.data = data;
    }

    public String getAmount() {
        return StringUtils.hideInvalidBit(data.getAmount()) + "元";
    }

    public String getTransferApplyTime() {
        // A time of 0 means not yet set and shows as empty; otherwise the value is formatted to
        // the minute.
        return data.getTransferApplyTime() == 0 ? "" : TimeUtils.longToString(data.getTransferApplyTime(), "yyyy-MM-dd HH:mm");
    }

    public String getTransferAccountTime() {
        return data.getTransferAccountTime() == 0 ? "" : TimeUtils.longToString(data.getTransferAccountTime(), "yyyy-MM-dd HH:mm");
    }

    public String getPayeeAlipayId() {
        return data.getPayeeAlipayId();
    }

    /** "支付宝用户账号" for ALIPAY_LOGONID, else "支付宝登陆账号" (as the screen labels them). */
    public String getPayeeType() {
        return "ALIPAY_LOGONID".equals(data.getPayeeType()) ? "支付宝用户账号" : "支付宝登陆账号";
    }

    public String getRealName() {
        return data.getRealName();
    }

    public String getTransNo() {
        return data.getTransNo();
    }

    public String getTransferAccountStatus() {
        String status = data.getTransferAccountStatus();
        // The comparison ignores case, so "success" also matches; a null status matches none of
        // the branches and reaches the last line.
        if ("SUCCESS".equalsIgnoreCase(status)) {
            return "转出成功";
        } else if ("FAIL".equalsIgnoreCase(status)) {
            return "转出失败";
        } else if ("DEALING".equalsIgnoreCase(status) || "APPLYING".equalsIgnoreCase(status)) {
            // Both in-progress codes share one label.
            return "处理中";
        }
        // Unknown codes are shown as they are; for example, "CLOSED" displays as CLOSED.
        return status == null ? "" : status;
    }
}
