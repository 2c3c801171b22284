/*
 * Models a refund status reply with two levels of nesting. The outer envelope carries a success
 * flag, status and error codes, a message and two ResultMapBean slots, and each ResultMapBean in
 * turn carries two RefundProgressBean slots holding the refund details. Accessors read and write
 * fields directly, so any slot may be null and callers check each level. The three toString
 * methods chain downward, so printing the outer object prints the whole tree on one line.
 */
package com.meldato.mycenter.bean;

public class RefundProgress {

    /**
     * Primitive flags and codes: success reads false and status and error read 0 until set, the
     * same as a stored false or 0.
     */
    private boolean success;
    private int status;
    private int error;
    private String message;
    /**
     * This and refundProgress share the type ResultMapBean but are stored and returned separately.
     * Setting one leaves the other unchanged, so callers must read the slot that was actually
     * filled.
     */
    private ResultMapBean resultMap;
    private ResultMapBean refundProgress;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public void setResultMap(ResultMapBean resultMap) {
        this.resultMap = resultMap;
    }

    public ResultMapBean getRefundProgress() {
        return refundProgress;
    }

    public void setRefundProgress(ResultMapBean refundProgress) {
        this.refundProgress = refundProgress;
    }

    @Override
    public String toString() {
        // Prints message in single quotes and the two nested slots through ResultMapBean.toString,
        // which in turn prints its RefundProgressBean slots. E.g. success=true, status=0, a null
        // message and both slots null give RefundProgress{success=true, status=0, error=0,
        // message='null', resultMap=null, refundProgress=null}.
        return "RefundProgress{" +
                "success=" + success +
                ", status=" + status +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", resultMap=" + resultMap +
                ", refundProgress=" + refundProgress +
                '}';
    }

    /**
     * Holds two RefundProgressBean references under the same names as the outer slots,
     * refundProgress and resultMap, and only passes them through its accessors.
     */
    public static class ResultMapBean {
        @Override
        public String toString() {
            // Uses the fields declared below it, since Java lets a method read fields declared
            // later in the class; each nested bean prints via its own toString, or as null.
            return "ResultMapBean{" +
                    "refundProgress=" + refundProgress +
                    ", resultMap=" + resultMap +
                    '}';
        }

        private RefundProgressBean refundProgress;
        private RefundProgressBean resultMap;

        public RefundProgressBean getRefundProgress() {
            return refundProgress;
        }

        public void setRefundProgress(RefundProgressBean refundProgress) {
            this.refundProgress = refundProgress;
        }

        public RefundProgressBean getResultMap() {
            return resultMap;
        }

        public void setResultMap(RefundProgressBean resultMap) {
            this.resultMap = resultMap;
        }

        /**
         * Refund details: the identifiers, payee data, status and reason are Strings, the apply
         * time is a long reading 0 when unset, and the amount is a double reading 0.0.
         */
        public static class RefundProgressBean {
            @Override
            public String toString() {
                // Quotes every String field and prints refundApplyTime and refundAmount unquoted,
                // e.g. an amount of 12.5 appears as refundAmount=12.5.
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
}
