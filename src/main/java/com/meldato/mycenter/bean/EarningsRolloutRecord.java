package com.meldato.mycenter.bean;

/**
 * One transfer of parking earnings out of the wallet. transferAccountStatus is
 * "SUCCESS_TRANSFER", "FAIL_TRANSFER" or anything else while it is in progress; createTime is
 * epoch milliseconds; amount is shown as given ("¥ " + amount).
 */
public class EarningsRolloutRecord {

    private String transferApplyId;
    private String amount;
    private long createTime;
    private String transferAccountStatus;

    public String getTransferApplyId() {
        return transferApplyId;
    }

    public String getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTransferAccountStatus() {
        return transferAccountStatus;
    }
}
