package com.meldato.mycenter.resp;

import java.util.List;

/**
 * One page of the user's payments (financial details / wallet records).
 */
public class PayInfoResp {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One payment: what was paid (payType, e.g. "停车缴费"), how (tradeMethod, e.g. "微信"), for
     * which plate, when (payTime, display text) and how much (payAmount, yuan).
     */
    public static class ContentBean {

        private String payType;
        private String tradeMethod;
        private String plateNumber;
        private String payTime;
        private double payAmount;

        public String getPayType() {
            return payType;
        }

        public String getTradeMethod() {
            return tradeMethod;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getPayTime() {
            return payTime;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }
}
