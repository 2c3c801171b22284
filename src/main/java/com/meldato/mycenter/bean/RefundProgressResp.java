/*
 * Wraps a single set of refund details in an outer holder. The outer bean stores one reference to
 * its nested RefundProgress, whose fields match those of
 * RefundProgress.ResultMapBean.RefundProgressBean. Accessors read and write fields directly, and
 * the outer toString prints the nested object through its own toString.
 */
package com.meldato.mycenter.bean;

public class RefundProgressResp {

    /**
     * Inside this file the simple name RefundProgress resolves to the nested class below, not to
     * the top-level com.meldato.mycenter.bean.RefundProgress in the same package, because a member
     * type shadows a same-package type. Code elsewhere must write
     * RefundProgressResp.RefundProgress to mean this one.
     */
    private RefundProgress refundProgress;

    public RefundProgress getRefundProgress() {
        return refundProgress;
    }

    public void setRefundProgress(RefundProgress refundProgress) {
        this.refundProgress = refundProgress;
    }

    @Override
    public String toString() {
        // A null nested object prints as RefundProgressResp{refundProgress=null}.
        return "RefundProgressResp{" +
                "refundProgress=" + refundProgress +
                '}';
    }

    public static class RefundProgress {
        @Override
        public String toString() {
            // Labels its text RefundProgressBean, the same label used by
            // RefundProgress.ResultMapBean.RefundProgressBean, so log lines from the two classes
            // look the same and must be told apart by context.
            return "RefundProgressBean{" +
                    "refundApplyId='" + refundApplyId + '\'' +
                    ", refundApplyTime=" + refundApplyTime +
                    ", refundAmount=" + refundAmount +
                    ", payeeType='" + payeeType + '\'' +
                    ", payeeAlipayId='" + payeeAlipayId + '\'' +
                    ", payeeRealName='" + payeeRealName + '\'' +
                    ", refundStatus='" + refundStatus + '\'' +
                    ", refundFailReason='" + refundFailReason + '\'' +
                    ", recommendedOperation='" + recommendedOperation + '\'' +
                    '}';
        }

        private String refundApplyId;
        /**
         * A primitive long reading 0 until set; refundAmount below is a double reading 0.0, and
         * the String fields read null.
         */
        private long refundApplyTime;
        private double refundAmount;
        private String payeeType;
        private String payeeAlipayId;
        private String payeeRealName;
        private String refundStatus;
        private String refundFailReason;
        private String recommendedOperation;

        public String getRefundApplyId() {
            return refundApplyId;
        }

        public void setRefundApplyId(String refundApplyId) {
            this.refundApplyId = refundApplyId;
        }

        public long getRefundApplyTime() {
            return refundApplyTime;
        }

        public void setRefundApplyTime(long refundApplyTime) {
            this.refundApplyTime = refundApplyTime;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getPayeeType() {
            return payeeType;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }

        public String getPayeeAlipayId() {
            return payeeAlipayId;
        }

        public void setPayeeAlipayId(String payeeAlipayId) {
            this.payeeAlipayId = payeeAlipayId;
        }

        public String getPayeeRealName() {
            return payeeRealName;
        }

        public void setPayeeRealName(String payeeRealName) {
            this.payeeRealName = payeeRealName;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundFailReason() {
            return refundFailReason;
        }

        public void setRefundFailReason(String refundFailReason) {
            this.refundFailReason = refundFailReason;
        }

        public String getRecommendedOperation() {
            return recommendedOperation;
        }

        public void setRecommendedOperation(String recommendedOperation) {
            this.recommendedOperation = recommendedOperation;
        }
    }
}
