/*
 * Describes one wallet recharge. The outer bean holds the recharge's order, trade and party
 * identifiers, its amount and its timestamps, and a nested bean holds a snapshot of the wallet it
 * went to. Both beans are plain holders whose accessors read and write their fields directly with
 * no validation, and the wallet is reached through getWallket. toString builds a one-line text of
 * every outer field, quoting the String fields and printing the wallet through its own toString.
 */
package com.meldato.mycenter.bean;

public class RechargeList {

    /**
     * A primitive int, so an unset id reads 0.
     */
    private int rechargeRecordId;
    /**
     * Holds a wallet id at the top level; the nested wallet carries its own wallketId too, and
     * nothing here keeps the two equal.
     */
    private String wallketId;
    private String tradeMethod;
    private String wallketChildType;
    /**
     * Held as double with no unit or scale applied by this class; values go in and come out
     * unchanged.
     */
    private double rechargeAmount;
    private String rechargeOrderNumber;
    private String tradeNo;
    private String buyerId;
    private String buyerLogonId;
    private String sellerId;
    /**
     * Both this and createTime are primitive longs that read 0 when unset, while modifyTime below
     * is an Object and reads null.
     */
    private long tradeNotifyTime;
    private long createTime;
    /**
     * Typed as Object, so any value may be stored and callers must test its type before use; the
     * nested wallet's modifyTime, by contrast, is a long.
     */
    private Object modifyTime;
    /**
     * Null until setWallket is called; getWallket returns this same reference, so edits made
     * through it change the held wallet.
     */
    private WallketBean wallket;

    public int getRechargeRecordId() {
        return rechargeRecordId;
    }

    public void setRechargeRecordId(int rechargeRecordId) {
        this.rechargeRecordId = rechargeRecordId;
    }

    public String getWallketId() {
        return wallketId;
    }

    public void setWallketId(String wallketId) {
        this.wallketId = wallketId;
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    public String getWallketChildType() {
        return wallketChildType;
    }

    public void setWallketChildType(String wallketChildType) {
        this.wallketChildType = wallketChildType;
    }

    /**
     * Returns the amount exactly as stored; no rounding or currency scaling is applied.
     */
    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getRechargeOrderNumber() {
        return rechargeOrderNumber;
    }

    public void setRechargeOrderNumber(String rechargeOrderNumber) {
        this.rechargeOrderNumber = rechargeOrderNumber;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerLogonId() {
        return buyerLogonId;
    }

    public void setBuyerLogonId(String buyerLogonId) {
        this.buyerLogonId = buyerLogonId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public long getTradeNotifyTime() {
        return tradeNotifyTime;
    }

    public void setTradeNotifyTime(long tradeNotifyTime) {
        this.tradeNotifyTime = tradeNotifyTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Returns the held wallet itself, not a copy, and returns null when no wallet was set.
     */
    public WallketBean getWallket() {
        return wallket;
    }

    public void setWallket(WallketBean wallket) {
        this.wallket = wallket;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. String fields are wrapped in single
        // quotes and a null one prints as 'null', while numbers print unquoted; e.g.
        // rechargeRecordId 5 and wallketId "w1" start the text as RechargeList{rechargeRecordId=5,
        // wallketId='w1', ... }. The wallet prints via WallketBean's toString, which is not
        // overridden, so it shows only a class name and hash code, or null when unset.
        return "RechargeList{" +
                "rechargeRecordId=" + rechargeRecordId +
                ", wallketId='" + wallketId + '\'' +
                ", tradeMethod='" + tradeMethod + '\'' +
                ", wallketChildType='" + wallketChildType + '\'' +
                ", rechargeAmount=" + rechargeAmount +
                ", rechargeOrderNumber='" + rechargeOrderNumber + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", buyerId='" + buyerId + '\'' +
                ", buyerLogonId='" + buyerLogonId + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", tradeNotifyTime=" + tradeNotifyTime +
                ", createTime=" + createTime +
                ", modifyTime=" + modifyTime +
                ", wallket=" + wallket +
                '}';
    }

    /**
     * Holds three parallel sets of fields, for balance, foregift and profit. Each set is made of a
     * total amount, an Encryption string, an AccountStatus string and a StatusDescription object,
     * and the accessors copy values in and out with no check that the sets agree.
     */
    public static class WallketBean {

        private String balanceAccountStatus;
        private String userId;
        private String cellPhoneNumber;
        private String foregiftAccountStatus;
        private double foregiftTotalAmount;
        private String wallketId;
        private String balanceEncryption;
        private String profitEncryption;
        private String wallketAccount;
        /**
         * This field and the three StatusDescription fields are typed as Object, so they may hold
         * any value and read null until set.
         */
        private Object foregiftFulfillStatus;
        private String profitAccountStatus;
        private Object balanceStatusDescription;
        private Object profitStatusDescription;
        /**
         * Stored and returned as given; no hashing, masking or checking happens in this class.
         */
        private String password;
        /**
         * createTime and modifyTime here are primitive longs, so both read 0 until set.
         */
        private long createTime;
        private long modifyTime;
        /**
         * The three totals are doubles and read 0.0 until set; nothing here keeps them in step
         * with the matching status fields.
         */
        private double profitTotalAmount;
        private String foregiftEncryption;
        private Object foregiftStatusDescription;
        private double balanceTotalAmount;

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

        public String getCellPhoneNumber() {
            return cellPhoneNumber;
        }

        public void setCellPhoneNumber(String cellPhoneNumber) {
            this.cellPhoneNumber = cellPhoneNumber;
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

        public double getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(double profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getBalanceEncryption() {
            return balanceEncryption;
        }

        public void setBalanceEncryption(String balanceEncryption) {
            this.balanceEncryption = balanceEncryption;
        }

        public String getForegiftEncryption() {
            return foregiftEncryption;
        }

        public void setForegiftEncryption(String foregiftEncryption) {
            this.foregiftEncryption = foregiftEncryption;
        }

        public String getProfitEncryption() {
            return profitEncryption;
        }

        public void setProfitEncryption(String profitEncryption) {
            this.profitEncryption = profitEncryption;
        }

        public String getBalanceAccountStatus() {
            return balanceAccountStatus;
        }

        public void setBalanceAccountStatus(String balanceAccountStatus) {
            this.balanceAccountStatus = balanceAccountStatus;
        }

        public String getForegiftAccountStatus() {
            return foregiftAccountStatus;
        }

        public void setForegiftAccountStatus(String foregiftAccountStatus) {
            this.foregiftAccountStatus = foregiftAccountStatus;
        }

        public String getProfitAccountStatus() {
            return profitAccountStatus;
        }

        public void setProfitAccountStatus(String profitAccountStatus) {
            this.profitAccountStatus = profitAccountStatus;
        }

        public Object getBalanceStatusDescription() {
            return balanceStatusDescription;
        }

        public void setBalanceStatusDescription(Object balanceStatusDescription) {
            this.balanceStatusDescription = balanceStatusDescription;
        }

        public Object getForegiftStatusDescription() {
            return foregiftStatusDescription;
        }

        public void setForegiftStatusDescription(Object foregiftStatusDescription) {
            this.foregiftStatusDescription = foregiftStatusDescription;
        }

        public Object getProfitStatusDescription() {
            return profitStatusDescription;
        }

        public void setProfitStatusDescription(Object profitStatusDescription) {
            this.profitStatusDescription = profitStatusDescription;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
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

        public Object getForegiftFulfillStatus() {
            return foregiftFulfillStatus;
        }

        public void setForegiftFulfillStatus(Object foregiftFulfillStatus) {
            this.foregiftFulfillStatus = foregiftFulfillStatus;
        }
    }

}
