/*
 * Carries the reply of MyCenterApiService.scanAndPay as a plain serializable bean: parking times,
 * durations, costs and the amount to pay. Two nested beans hold a per-segment cost breakdown and
 * the pricing rule. Nothing is computed here; each getter returns its stored field, apart from
 * getPayAmount, which renders its BigDecimal as text. Java serialization of the outer object also
 * writes every non-null object it refers to, so both nested types must stay Serializable.
 */
package com.galtevik.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/*
* 扫码预下单返回数据
* */
public class ScanOrderResp implements Serializable {
    private String orderNumber; //订单 ID
    private long costTime; //费用计算时长
    private double parkingHours; //停车时长 (单位小时)
    /**
     * An int defaults to 0, so a bean whose type was never set reports 0, which is neither of the
     * two listed kinds.
     */
    private int type; //	账单类型 1=普通账单 2=逾期账单
    private long enterParkingTime; //车位进场时间
    private String fullAddress; //车场详细地址	string
    private String parkingLotName; //	停车场名
    private String plateNumber; //使用订单的车牌
    private double totalParkingHours; //总停车时长 单位：小时
    /**
     * Money fields typed double hold fen, so 1250.0 is 12.50 in the main unit; a double cannot
     * hold every decimal exactly, so sums of many of them can drift by a fraction of a fen.
     */
    private double normalParkingTotalCost; //普通停车费用 单位：分
    private double normalParkingTotalHours; //普通停车时长 单位：小时
    /**
     * Primitive long fields read 0 when never set, so a 0 here cannot be told apart from a missing
     * time.
     */
    private long orderEnterParkingTime; //	进场时间 毫秒时间
    private long orderLeaveParkingTime; //出场时间 毫秒时间
    private String chargePriceSelect; //	新绑单模式 获取收费标准是否存在公约费用的特殊处理 string
    private DynamicPriceTwoBean dynamicPriceTwo; //新收费模式
    /**
     * payAmount is the only top-level money field typed BigDecimal, so it keeps the exact value it
     * was given; it stays null when unset.
     */
    private BigDecimal payAmount; //支付金额 单位：分
    private long normalBeginTime; //在逾期停车的时候返回阶梯费用第一阶梯时段起始时间
    private long normalEndTime; //在逾期停车的时候返回阶梯费用第一阶梯时段结束时间
    private String parkingLotId; //车场 ID
    private double overParkingCost; //逾期费用 单位：分
    private double overParkingTotalCost; //逾期总费用 单位：分
    private double overParkingTotalHours; //逾期总时长 单位：小时
    private long leaveParkingTime; //出场时间
    private long overEndTime; //逾期阶梯费用计费结束时间
    private long overBeginTime; //逾期阶梯费用计费开始时间
    private double totalParkingCost; //总停车费用 单位：分
    private double normalParkingCost; //普通费用 单位：分

    /**
     * Typed Object, so its shape depends on whatever fills it; if it holds an object that is not
     * Serializable, serializing the whole bean throws NotSerializableException.
     */
    private Object exclusiveCoupon;
    /**
     * Null until set; no empty-list default exists, so callers that iterate it must check for null
     * first.
     */
    private List<DynamicParkingCostBean> dynamicParkingCost;


    /**
     * Fractional hours: 1.5 means 90 minutes.
     */
    public double getParkingHours() {
        return parkingHours;
    }

    public void setParkingHours(double parkingHours) {
        this.parkingHours = parkingHours;
    }

    public String getChargePriceSelect() {
        return chargePriceSelect;
    }

    public void setChargePriceSelect(String chargePriceSelect) {
        this.chargePriceSelect = chargePriceSelect;
    }

    public DynamicPriceTwoBean getDynamicPriceTwo() {
        return dynamicPriceTwo;
    }

    public void setDynamicPriceTwo(DynamicPriceTwoBean dynamicPriceTwo) {
        this.dynamicPriceTwo = dynamicPriceTwo;
    }

    /**
     * Returns null when payAmount is not set. The text comes from
     * BigDecimal.toString, which keeps the scale, so 150.00 stays "150.00". The getter returns
     * String while the setter takes BigDecimal.
     */
    public String getPayAmount() {
        return payAmount == null ? null : payAmount.toString();
    }

    /**
     * Stores the given reference as is; BigDecimal is immutable, so the caller cannot change this
     * bean's amount through it afterwards.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    /**
     * Returns a plain Object, so any caller must cast it to use it.
     */
    public Object getExclusiveCoupon() {
        return exclusiveCoupon;
    }

    public void setExclusiveCoupon(Object exclusiveCoupon) {
        this.exclusiveCoupon = exclusiveCoupon;
    }

    public long getEnterParkingTime() {
        return enterParkingTime;
    }

    public void setEnterParkingTime(long enterParkingTime) {
        this.enterParkingTime = enterParkingTime;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * Returns the raw int; nothing limits it to the two listed values.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public long getOverEndTime() {
        return overEndTime;
    }

    public void setOverEndTime(long overEndTime) {
        this.overEndTime = overEndTime;
    }

    public long getOverBeginTime() {
        return overBeginTime;
    }

    public void setOverBeginTime(long overBeginTime) {
        this.overBeginTime = overBeginTime;
    }

    /**
     * Returned as stored, not summed from the normal and overdue costs, so the three can disagree
     * if they are set separately.
     */
    public double getTotalParkingCost() {
        return totalParkingCost;
    }

    public void setTotalParkingCost(double totalParkingCost) {
        this.totalParkingCost = totalParkingCost;
    }

    public double getNormalParkingTotalCost() {
        return normalParkingTotalCost;
    }

    public void setNormalParkingTotalCost(double normalParkingTotalCost) {
        this.normalParkingTotalCost = normalParkingTotalCost;
    }

    /**
     * Reads 0 when the reply left it out, as on a bill that is not overdue.
     */
    public long getNormalEndTime() {
        return normalEndTime;
    }

    public void setNormalEndTime(long normalEndTime) {
        this.normalEndTime = normalEndTime;
    }

    public String getParkingLotId() {
        return parkingLotId;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public double getOverParkingCost() {
        return overParkingCost;
    }

    public void setOverParkingCost(double overParkingCost) {
        this.overParkingCost = overParkingCost;
    }

    public double getOverParkingTotalCost() {
        return overParkingTotalCost;
    }

    public void setOverParkingTotalCost(double overParkingTotalCost) {
        this.overParkingTotalCost = overParkingTotalCost;
    }

    public long getLeaveParkingTime() {
        return leaveParkingTime;
    }

    public void setLeaveParkingTime(long leaveParkingTime) {
        this.leaveParkingTime = leaveParkingTime;
    }

    public double getNormalParkingCost() {
        return normalParkingCost;
    }

    public void setNormalParkingCost(double normalParkingCost) {
        this.normalParkingCost = normalParkingCost;
    }

    public long getOrderEnterParkingTime() {
        return orderEnterParkingTime;
    }

    public void setOrderEnterParkingTime(long orderEnterParkingTime) {
        this.orderEnterParkingTime = orderEnterParkingTime;
    }

    /**
     * Normal and overdue hours are not checked against totalParkingHours anywhere here.
     */
    public double getNormalParkingTotalHours() {
        return normalParkingTotalHours;
    }

    public void setNormalParkingTotalHours(double normalParkingTotalHours) {
        this.normalParkingTotalHours = normalParkingTotalHours;
    }

    public double getOverParkingTotalHours() {
        return overParkingTotalHours;
    }

    public void setOverParkingTotalHours(double overParkingTotalHours) {
        this.overParkingTotalHours = overParkingTotalHours;
    }

    public long getOrderLeaveParkingTime() {
        return orderLeaveParkingTime;
    }

    public void setOrderLeaveParkingTime(long orderLeaveParkingTime) {
        this.orderLeaveParkingTime = orderLeaveParkingTime;
    }

    public long getNormalBeginTime() {
        return normalBeginTime;
    }

    public void setNormalBeginTime(long normalBeginTime) {
        this.normalBeginTime = normalBeginTime;
    }

    /**
     * Fractional hours, like parkingHours: 2.25 is two hours and fifteen minutes.
     */
    public double getTotalParkingHours() {
        return totalParkingHours;
    }

    public void setTotalParkingHours(double totalParkingHours) {
        this.totalParkingHours = totalParkingHours;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<DynamicParkingCostBean> getDynamicParkingCost() {
        return dynamicParkingCost;
    }

    /**
     * Keeps the caller's list reference; later changes to that list change this bean too.
     */
    public void setDynamicParkingCost(List<DynamicParkingCostBean> dynamicParkingCost) {
        this.dynamicParkingCost = dynamicParkingCost;
    }

    /**
     * One time segment of the cost breakdown; its times and dates stay strings and are never
     * parsed here, so a caller that orders or compares segments must parse them and handle null.
     */
    public static class DynamicParkingCostBean implements Serializable {
        private String beginTime; //时段开始时间 HH:mm
        private String endTime; //时段结束时间 HH:mm
        private double price; //时段单价(单位：分/小时）
        /**
         * Stored as sent and never derived from price and parkingHour, so a price of 600 for 1.5
         * hours need not match a cost of 900.
         */
        private double cost; //费用 单位：分
        private String beginDate; //时段所在快照有效期内的起始日期 YYYY-MM-DD
        private String endDate; //时段所在快照有效期内的结束日期 YYYY-MM-DD
        private double unitHours; //逾期后计费单位
        private double parkingHour; //时段在停车时长中占用的部分 单位：小时
        private double hours;
        private double groundLockPrice; //地锁单价 单位：分/时段
        private double parkingLotPrice; //车场费用 单位：分/时段
        private double parkingLotCost; //车场费用 单位：分
        private double groundLockCost; //地锁费用 单位：分

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Fen per hour, so 600.0 means 6.00 per hour.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public double getUnitHours() {
            return unitHours;
        }

        public void setUnitHours(double unitHours) {
            this.unitHours = unitHours;
        }

        public double getParkingHour() {
            return parkingHour;
        }

        public void setParkingHour(double parkingHour) {
            this.parkingHour = parkingHour;
        }

        public double getHours() {
            return hours;
        }

        public void setHours(double hours) {
            this.hours = hours;
        }

        public double getGroundLockPrice() {
            return groundLockPrice;
        }

        public void setGroundLockPrice(double groundLockPrice) {
            this.groundLockPrice = groundLockPrice;
        }

        public double getParkingLotPrice() {
            return parkingLotPrice;
        }

        public void setParkingLotPrice(double parkingLotPrice) {
            this.parkingLotPrice = parkingLotPrice;
        }

        /**
         * parkingLotCost and groundLockCost are not added up or checked against cost in this
         * class.
         */
        public double getParkingLotCost() {
            return parkingLotCost;
        }

        public void setParkingLotCost(double parkingLotCost) {
            this.parkingLotCost = parkingLotCost;
        }

        public double getGroundLockCost() {
            return groundLockCost;
        }

        public void setGroundLockCost(double groundLockCost) {
            this.groundLockCost = groundLockCost;
        }

    }

    /**
     * Pricing rule sent with the order; its money fields are BigDecimal and stay null when absent,
     * so any arithmetic on them needs a null check first, while the int minute fields read 0 when
     * absent.
     */
    public static class DynamicPriceTwoBean implements Serializable {
        private String dynamicPriceId;
        private int dynamicPriceType;
        private int parkingFreeMinute;
        private BigDecimal startChargePrice;
        private int firstChargeMinute;
        private BigDecimal firstChargePrice;
        private int afterEveryChargeMinute;
        private BigDecimal afterEveryChargePrice;
        private BigDecimal dailyHighestCharge;
        private String parkingLotId;
        private long createTime ;// 创建时间

        public String getDynamicPriceId() {
            return dynamicPriceId;
        }

        public void setDynamicPriceId(String dynamicPriceId) {
            this.dynamicPriceId = dynamicPriceId;
        }

        public int getDynamicPriceType() {
            return dynamicPriceType;
        }

        public void setDynamicPriceType(int dynamicPriceType) {
            this.dynamicPriceType = dynamicPriceType;
        }

        public int getParkingFreeMinute() {
            return parkingFreeMinute;
        }

        public void setParkingFreeMinute(int parkingFreeMinute) {
            this.parkingFreeMinute = parkingFreeMinute;
        }

        /**
         * Returns the stored BigDecimal or null; compare such values with compareTo, not equals,
         * since equals also checks scale, so 1.0 and 1.00 are not equal.
         */
        public BigDecimal getStartChargePrice() {
            return startChargePrice;
        }

        public void setStartChargePrice(BigDecimal startChargePrice) {
            this.startChargePrice = startChargePrice;
        }

        /**
         * Reads 0 when absent.
         */
        public int getFirstChargeMinute() {
            return firstChargeMinute;
        }

        public void setFirstChargeMinute(int firstChargeMinute) {
            this.firstChargeMinute = firstChargeMinute;
        }

        public BigDecimal getFirstChargePrice() {
            return firstChargePrice;
        }

        public void setFirstChargePrice(BigDecimal firstChargePrice) {
            this.firstChargePrice = firstChargePrice;
        }

        public int getAfterEveryChargeMinute() {
            return afterEveryChargeMinute;
        }

        public void setAfterEveryChargeMinute(int afterEveryChargeMinute) {
            this.afterEveryChargeMinute = afterEveryChargeMinute;
        }

        public BigDecimal getAfterEveryChargePrice() {
            return afterEveryChargePrice;
        }

        public void setAfterEveryChargePrice(BigDecimal afterEveryChargePrice) {
            this.afterEveryChargePrice = afterEveryChargePrice;
        }

        /**
         * Returned as stored; nothing in this bean applies this cap to any other amount.
         */
        public BigDecimal getDailyHighestCharge() {
            return dailyHighestCharge;
        }

        public void setDailyHighestCharge(BigDecimal dailyHighestCharge) {
            this.dailyHighestCharge = dailyHighestCharge;
        }

        public String getParkingLotId() {
            return parkingLotId;
        }

        public void setParkingLotId(String parkingLotId) {
            this.parkingLotId = parkingLotId;
        }

        /**
         * Reads 0 when never set.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

}
