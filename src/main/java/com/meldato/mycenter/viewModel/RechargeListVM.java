package com.meldato.mycenter.viewModel;

import com.global.wxkjutils.StringUtils;
import com.global.wxkjutils.TimeUtils;
import com.meldato.mycenter.bean.RechargeList;

/**
 * Texts of one balance / deposit history row (item_recharge).
 */
public class RechargeListVM {

    private final RechargeList data;

    public RechargeListVM(RechargeList data) {
        this.data = data;
    }

    /** "充值" / "押金" by the wallet part the record belongs to. */
    public String getType() {
        return "FOREGIFT".equals(data.getWallketChildType()) ? "押金" : "充值";
    }

    public String getRechargeAmount() {
        return "+" + StringUtils.hideInvalidBit(data.getRechargeAmount()) + "元";
    }

    /** How it was paid: 支付宝, 微信 or 余额. */
    public String getTradeMethod() {
        String method = data.getTradeMethod();
        if (method == null) {
            return "";
        }
        switch (method.toUpperCase()) {
            case "ALIPAY":
                return "支付宝";
            case "WECHAT":
            case "WEIXIN":
                return "微信";
            case "WALLKET":
            case "BALANCE":
                return "余额";
            default:
                return method;
        }
    }

    public String getCreateTime() {
        return data.getCreateTime() == 0 ? "" : TimeUtils.longToString(data.getCreateTime(), "yyyy-MM-dd HH:mm");
    }
}
