/*
 * Adapts a ParkingInfoResp for display. Each getter reads the response passed to the constructor,
 * and some turn values into text: the entry time becomes a yyyy-MM-dd HH:mm:ss string and the
 * hours get a 小时 suffix. The setters and toString work only on the instance's own fields, which
 * the getters never read. The nested DynamicPriceThreeBean takes its values from the static
 * response that the latest constructor call stored. Its getters therefore need a ParkingInfoVM to
 * have been built first, and they show the most recent one.
 */
package com.cynolio.ycw.ui.viewmodel;

import com.global.util.DateUtils;
import com.cynolio.ycw.resp.ParkingInfoResp;

import java.text.ParseException;

public class ParkingInfoVM {

    /**
     * These fields are written only by the setters below and read only by toString; every getter
     * goes to the response instead, so values set here do not change what the getters return.
     */
    private String chargePriceSelect;
    private long costTime;
    private ParkingInfoResp.DynamicPriceThreeBean dynamicPriceThree;
    private long enterParkingTime;
    private String fullAddress;
    private String orderNumber;
    private double parkingHours;
    private String parkingLotName;
    private double payAmount;
    private String plateNumber;
    /**
     * Response read by this instance's getters.
     */
    private ParkingInfoResp parkingInfoResp;
    /**
     * This field is static, so every DynamicPriceThreeBean shares it. Each new ParkingInfoVM
     * replaces the response that the beans read. It stays null until the first constructor call,
     * so any bean getter called before that throws NullPointerException.
     */
    private static ParkingInfoResp mParkingInfoResp;
    /**
     * Like the fields above, this holds only what setLeaveParkingTime stores, while
     * getLeaveParkingTime reports the current clock time instead.
     */
    private long leaveParkingTime;

    /**
     * The instance field must be set for this object's getters, and the static one for the nested
     * bean's getters. A null response is stored as is, so every getter of this object, and of any
     * nested bean, then throws NullPointerException.
     */
    public ParkingInfoVM(ParkingInfoResp parkingInfoResp) {
        this.parkingInfoResp = parkingInfoResp;
        // This write is shared across the class. Building a second ParkingInfoVM changes what
        // beans that were created for the first one return.
        ParkingInfoVM.mParkingInfoResp = parkingInfoResp;
    }

    public String getChargePriceSelect() {
        return parkingInfoResp.getChargePriceSelect();
    }

    public void setChargePriceSelect(String chargePriceSelect) {
        this.chargePriceSelect = chargePriceSelect;
    }

    public long getCostTime() {
        return parkingInfoResp.getCostTime();
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    /**
     * Returns the response's own ParkingInfoResp.DynamicPriceThreeBean. That is a different type
     * from the nested DynamicPriceThreeBean declared below, and it comes from this instance's
     * response, not the static one.
     */
    public ParkingInfoResp.DynamicPriceThreeBean getDynamicPriceThree() {
        return parkingInfoResp.getDynamicPriceThree();
    }

    public void setDynamicPriceThree(ParkingInfoResp.DynamicPriceThreeBean dynamicPriceThree) {
        this.dynamicPriceThree = dynamicPriceThree;
    }

    /**
     * Formats the response's entry time with the pattern yyyy-MM-dd HH:mm:ss, which gives a
     * 19-character string. If DateUtils.longToString throws ParseException, the stack trace is
     * printed and the empty string below is returned.
     */
    public String getEnterParkingTime() {
        try {
            return DateUtils.longToString(parkingInfoResp.getEnterParkingTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when the conversion above threw, so callers get "" rather than an
        // exception.
        return "";
    }

    public void setEnterParkingTime(long enterParkingTime) {
        this.enterParkingTime = enterParkingTime;
    }

    public String getFullAddress() {
        return parkingInfoResp.getFullAddress();
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getOrderNumber() {
        return parkingInfoResp.getOrderNumber();
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Double.toString always prints at least one decimal digit and switches to scientific notation
     * at large values. So 2.5 gives "2.5 小时", 2 gives "2.0 小时", and 10000000 gives "1.0E7 小时".
     */
    public String getParkingHours() {
        return Double.toString(parkingInfoResp.getParkingHours()) + " 小时";
    }

    public void setParkingHours(double parkingHours) {
        this.parkingHours = parkingHours;
    }

    public String getParkingLotName() {
        return parkingInfoResp.getParkingLotName();
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    /**
     * No rounding or currency is applied. 10 gives "10.0", and a stored sum such as 0.1 + 0.2
     * gives "0.30000000000000004", so any display rounding must happen in the caller or the
     * response.
     */
    public String getPayAmount() {
        return Double.toString(parkingInfoResp.getPayAmount());
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPlateNumber() {
        return parkingInfoResp.getPlateNumber();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Ignores both the response and the field and returns DateUtils' current formatted time, so
     * two calls can give different strings.
     */
    public String getLeaveParkingTime() {
        return DateUtils.getCurrentFormatString();
    }

    public void setLeaveParkingTime(long leaveParkingTime) {
        this.leaveParkingTime = leaveParkingTime;
    }

    /**
     * Prints the instance fields filled by the setters, not the response values the getters
     * return. Before any setter runs, the numbers show as 0 or 0.0, and the strings and
     * dynamicPriceThree show as null.
     */
    @Override
    public String toString() {
        return "ParkingInfoVM{" +
                "chargePriceSelect='" + chargePriceSelect + '\'' +
                ", costTime=" + costTime +
                ", dynamicPriceThree=" + dynamicPriceThree +
                ", enterParkingTime=" + enterParkingTime +
                ", fullAddress='" + fullAddress + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", parkingHours=" + parkingHours +
                ", parkingLotName='" + parkingLotName + '\'' +
                ", payAmount=" + payAmount +
                ", plateNumber='" + plateNumber + '\'' +
                ", leaveParkingTime=" + leaveParkingTime +
                '}';
    }

    /**
     * As a static nested class, it holds no reference to a ParkingInfoVM. Its getters reach the
     * data only through the static mParkingInfoResp, and its own fields are written by the setters
     * but never read.
     */
    public static class DynamicPriceThreeBean {
        private int alldayHighestCharge;
        private long createTime;
        private int dayAfterEveryChargeMinutes;
        private double dayAfterEveryChargePrice;
        private String dayBeginTime;
        private String dayEndTime;
        private int dayFirstChargeMinutes;
        private double dayFirstChargePrice;
        private double dayHighestCharge;
        private int dayParkingFreeMinutes;
        private double dayStartChargePrice;
        private String dynamicPriceId;
        private int lineType;
        private int nightAfterEveryChargeMinutes;
        private double nightAfterEveryChargePrice;
        private int nightFirstChargeMinutes;
        private double nightFirstChargePrice;
        private double nightHighestCharge;
        private int nightParkingFreeMinutes;
        private double nightStartChargePrice;
        private String parkingLotId;

        /**
         * Every getter here calls getDynamicPriceThree() on the shared response each time. If the
         * response holds no price bean, the getter throws NullPointerException, and the result
         * always reflects the latest ParkingInfoVM built.
         */
        public int getAlldayHighestCharge() {
            return mParkingInfoResp.getDynamicPriceThree().getAlldayHighestCharge();
        }

        public void setAlldayHighestCharge(int alldayHighestCharge) {
            this.alldayHighestCharge = alldayHighestCharge;
        }

        public long getCreateTime() {
            return mParkingInfoResp.getDynamicPriceThree().getCreateTime();
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDayAfterEveryChargeMinutes() {
            return mParkingInfoResp.getDynamicPriceThree().getDayAfterEveryChargeMinutes();
        }

        public void setDayAfterEveryChargeMinutes(int dayAfterEveryChargeMinutes) {
            this.dayAfterEveryChargeMinutes = dayAfterEveryChargeMinutes;
        }

        public double getDayAfterEveryChargePrice() {
            return mParkingInfoResp.getDynamicPriceThree().getDayAfterEveryChargePrice();
        }

        public void setDayAfterEveryChargePrice(double dayAfterEveryChargePrice) {
            this.dayAfterEveryChargePrice = dayAfterEveryChargePrice;
        }

        /**
         * The begin and end times are passed through as strings exactly as the response holds
         * them, without parsing or checking their format.
         */
        public String getDayBeginTime() {
            return mParkingInfoResp.getDynamicPriceThree().getDayBeginTime();
        }

        public void setDayBeginTime(String dayBeginTime) {
            this.dayBeginTime = dayBeginTime;
        }

        public String getDayEndTime() {
            return mParkingInfoResp.getDynamicPriceThree().getDayEndTime();
        }

        public void setDayEndTime(String dayEndTime) {
            this.dayEndTime = dayEndTime;
        }

        public int getDayFirstChargeMinutes() {
            return mParkingInfoResp.getDynamicPriceThree().getDayFirstChargeMinutes();
        }

        public void setDayFirstChargeMinutes(int dayFirstChargeMinutes) {
            this.dayFirstChargeMinutes = dayFirstChargeMinutes;
        }

        public double getDayFirstChargePrice() {
            return mParkingInfoResp.getDynamicPriceThree().getDayFirstChargePrice();
        }

        public void setDayFirstChargePrice(double dayFirstChargePrice) {
            this.dayFirstChargePrice = dayFirstChargePrice;
        }

        public double getDayHighestCharge() {
            return mParkingInfoResp.getDynamicPriceThree().getDayHighestCharge();
        }

        public void setDayHighestCharge(double dayHighestCharge) {
            this.dayHighestCharge = dayHighestCharge;
        }

        public int getDayParkingFreeMinutes() {
            return mParkingInfoResp.getDynamicPriceThree().getDayParkingFreeMinutes();
        }

        public void setDayParkingFreeMinutes(int dayParkingFreeMinutes) {
            this.dayParkingFreeMinutes = dayParkingFreeMinutes;
        }

        public double getDayStartChargePrice() {
            return mParkingInfoResp.getDynamicPriceThree().getDayStartChargePrice();
        }

        public void setDayStartChargePrice(double dayStartChargePrice) {
            this.dayStartChargePrice = dayStartChargePrice;
        }

        public String getDynamicPriceId() {
            return mParkingInfoResp.getDynamicPriceThree().getDynamicPriceId();
        }

        public void setDynamicPriceId(String dynamicPriceId) {
            this.dynamicPriceId = dynamicPriceId;
        }

        /**
         * The int is returned unchanged from the response's price bean; no mapping of its values
         * is done here.
         */
        public int getLineType() {
            return mParkingInfoResp.getDynamicPriceThree().getLineType();
        }

        public void setLineType(int lineType) {
            this.lineType = lineType;
        }

        public int getNightAfterEveryChargeMinutes() {
            return mParkingInfoResp.getDynamicPriceThree().getNightAfterEveryChargeMinutes();
        }

        public void setNightAfterEveryChargeMinutes(int nightAfterEveryChargeMinutes) {
            this.nightAfterEveryChargeMinutes = nightAfterEveryChargeMinutes;
        }

        public double getNightAfterEveryChargePrice() {
            return mParkingInfoResp.getDynamicPriceThree().getNightAfterEveryChargePrice();
        }

        public void setNightAfterEveryChargePrice(double nightAfterEveryChargePrice) {
            this.nightAfterEveryChargePrice = nightAfterEveryChargePrice;
        }

        public int getNightFirstChargeMinutes() {
            return mParkingInfoResp.getDynamicPriceThree().getNightFirstChargeMinutes();
        }

        public void setNightFirstChargeMinutes(int nightFirstChargeMinutes) {
            this.nightFirstChargeMinutes = nightFirstChargeMinutes;
        }

        public double getNightFirstChargePrice() {
            return mParkingInfoResp.getDynamicPriceThree().getNightFirstChargePrice();
        }

        public void setNightFirstChargePrice(double nightFirstChargePrice) {
            this.nightFirstChargePrice = nightFirstChargePrice;
        }

        public double getNightHighestCharge() {
            return mParkingInfoResp.getDynamicPriceThree().getNightHighestCharge();
        }

        public void setNightHighestCharge(double nightHighestCharge) {
            this.nightHighestCharge = nightHighestCharge;
        }

        public int getNightParkingFreeMinutes() {
            return mParkingInfoResp.getDynamicPriceThree().getNightParkingFreeMinutes();
        }

        public void setNightParkingFreeMinutes(int nightParkingFreeMinutes) {
            this.nightParkingFreeMinutes = nightParkingFreeMinutes;
        }

        public double getNightStartChargePrice() {
            return mParkingInfoResp.getDynamicPriceThree().getNightStartChargePrice();
        }

        public void setNightStartChargePrice(double nightStartChargePrice) {
            this.nightStartChargePrice = nightStartChargePrice;
        }

        /**
         * Like the other getters, this ignores the parkingLotId field and reads the shared
         * response's price bean.
         */
        public String getParkingLotId() {
            return mParkingInfoResp.getDynamicPriceThree().getParkingLotId();
        }

        /**
         * Stores only into this bean's field; getParkingLotId above does not see the value.
         */
        public void setParkingLotId(String parkingLotId) {
            this.parkingLotId = parkingLotId;
        }
    }
}
