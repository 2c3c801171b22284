/*
 * Wraps one profit transfer-out record, held as a nested ProfitTransferOut, inside an outer
 * EarningsDetail that adds nothing beyond accessors and a toString. The nested class keeps the
 * payee, amount, times, transaction number and status fields as plain values with no validation,
 * and the outer toString embeds the nested one, so printing an EarningsDetail prints every
 * transfer field. Neither class implements Serializable or Parcelable.
 */
package com.meldato.mycenter.bean;

public class EarningsDetail {
    private ProfitTransferOut profitTransferOut;

    public ProfitTransferOut getProfitTransferOut() {
        return profitTransferOut;
    }

    public void setProfitTransferOut(ProfitTransferOut profitTransferOut) {
        this.profitTransferOut = profitTransferOut;
    }

    @Override
    public String toString() {
        // A null profitTransferOut prints as profitTransferOut=null, because string concatenation
        // turns a null reference into the text null.
        return "EarningsDetail{" +
                "profitTransferOut=" + profitTransferOut +
                '}';
    }

    /**
     * Static nested class, so it can be created without an enclosing EarningsDetail instance.
     */
    public static class ProfitTransferOut {
        /**
         * Times are kept as longs and amount as a double; a transfer whose times were never set
         * reads 0 for them.
         */
        private long transferApplyTime;
        private String payeeType;
        private String payeeAlipayId;
        private String realName;
        private double amount;
        private long transferAccountTime;
        private String transNo;
        private String transferAccountStatus;
        private String transferFailReason;
        private String recommendedOperation;

        public long getTransferApplyTime() {
            return transferApplyTime;
        }

        public void setTransferApplyTime(long transferApplyTime) {
            this.transferApplyTime = transferApplyTime;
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

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public long getTransferAccountTime() {
            return transferAccountTime;
        }

        public void setTransferAccountTime(long transferAccountTime) {
            this.transferAccountTime = transferAccountTime;
        }

        public String getTransNo() {
            return transNo;
        }

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }

        public String getTransferAccountStatus() {
            return transferAccountStatus;
        }

        public void setTransferAccountStatus(String transferAccountStatus) {
            this.transferAccountStatus = transferAccountStatus;
        }

        public String getTransferFailReason() {
            return transferFailReason;
        }

        public void setTransferFailReason(String transferFailReason) {
            this.transferFailReason = transferFailReason;
        }

        public String getRecommendedOperation() {
            return recommendedOperation;
        }

        public void setRecommendedOperation(String recommendedOperation) {
            this.recommendedOperation = recommendedOperation;
        }

        @Override
        public String toString() {
            // String fields are printed inside single quotes, so a null field shows as 'null' and
            // can't be told apart from the literal text null.
            return "EarningsDetail{" +
                    "transferApplyTime=" + transferApplyTime +
                    ", payeeType='" + payeeType + '\'' +
                    ", payeeAlipayId='" + payeeAlipayId + '\'' +
                    ", realName='" + realName + '\'' +
                    ", amount=" + amount +
                    ", transferAccountTime=" + transferAccountTime +
                    ", transNo='" + transNo + '\'' +
                    ", transferAccountStatus='" + transferAccountStatus + '\'' +
                    ", transferFailReason='" + transferFailReason + '\'' +
                    ", recommendedOperation='" + recommendedOperation + '\'' +
                    '}';
        }
    }
}
