/*
 * Holds one wallet's state as plain fields: identifiers, balance, deposit and profit totals, two
 * status strings, creation and modification times, and a password string. The getters and setters
 * pass values straight through with no checks. Keeping the totals and statuses consistent with
 * each other is left to whatever code fills the bean.
 */
package com.meldato.mycenter.bean;

public class Wallket {
    /**
     * Nothing here ties this id to wallketAccount or userId; each is set on its own through its
     * setter.
     */
    private String wallketId;
    //用户
    private String userId;
    //钱包账号
    private String wallketAccount;
    //账户余额
    private double balanceTotalAmount;
    //押金
    private double foregiftTotalAmount;
    //押金账户状态
    private String foregiftAccountStatus;
    //收益
    private double profitTotalAmount;
    //创建时间
    private long createTime;
    //修改时间
    private long modifyTime;
    /**
     * Free text like foregiftAccountStatus; the class enforces no set of values and does not
     * derive it from the deposit total.
     */
    private String foregiftFulfillStatus;
    /**
     * Stored and returned exactly as given; the class does no processing on it.
     */
    private String password;


    public String getWallketId() {
        return wallketId;
    }

    public void setWallketId(String wallketId) {
        this.wallketId = wallketId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWallketAccount() {
        return wallketAccount;
    }

    public void setWallketAccount(String wallketAccount) {
        this.wallketAccount = wallketAccount;
    }

    public double getBalanceTotalAmount() {
        return balanceTotalAmount;
    }

    public void setBalanceTotalAmount(double balanceTotalAmount) {
        this.balanceTotalAmount = balanceTotalAmount;
    }

    public double getForegiftTotalAmount() {
        return foregiftTotalAmount;
    }

    public void setForegiftTotalAmount(double foregiftTotalAmount) {
        this.foregiftTotalAmount = foregiftTotalAmount;
    }

    public String getForegiftAccountStatus() {
        return foregiftAccountStatus;
    }

    public void setForegiftAccountStatus(String foregiftAccountStatus) {
        this.foregiftAccountStatus = foregiftAccountStatus;
    }

    public double getProfitTotalAmount() {
        return profitTotalAmount;
    }

    public void setProfitTotalAmount(double profitTotalAmount) {
        this.profitTotalAmount = profitTotalAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getForegiftFulfillStatus() {
        return foregiftFulfillStatus;
    }

    public void setForegiftFulfillStatus(String foregiftFulfillStatus) {
        this.foregiftFulfillStatus = foregiftFulfillStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
