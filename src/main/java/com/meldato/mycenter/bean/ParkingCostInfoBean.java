package com.meldato.mycenter.bean;

import com.global.bean.ParkingCostBean;

import java.util.List;

/**
 * Fee details of a finished order. Times are epoch milliseconds (orderEnter/LeaveParkingTime the
 * booked span, enter/leaveParkingTime the real one). The fee is split into priced segments: the
 * normal segments, the overtime (over) segments and, for lots with time-of-day prices, the
 * dynamic segments; totals are hours and yuan.
 */
public class ParkingCostInfoBean {

    private String plateNumber;
    private String parkingLotName;
    private long orderEnterParkingTime;
    private long orderLeaveParkingTime;
    private long enterParkingTime;
    private long leaveParkingTime;
    private List<NormalParkingCostBean> normalParkingCost;
    private List<OverParkingCostBean> overParkingCost;
    private List<ParkingCostBean.DynamicParkingCostBean> dynamicParkingCost;
    private float totalParkingHours;
    private float totalParkingCost;

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public long getOrderEnterParkingTime() {
        return orderEnterParkingTime;
    }

    public long getOrderLeaveParkingTime() {
        return orderLeaveParkingTime;
    }

    public long getEnterParkingTime() {
        return enterParkingTime;
    }

    public long getLeaveParkingTime() {
        return leaveParkingTime;
    }

    public List<NormalParkingCostBean> getNormalParkingCost() {
        return normalParkingCost;
    }

    public List<OverParkingCostBean> getOverParkingCost() {
        return overParkingCost;
    }

    public List<ParkingCostBean.DynamicParkingCostBean> getDynamicParkingCost() {
        return dynamicParkingCost;
    }

    public float getTotalParkingHours() {
        return totalParkingHours;
    }

    public float getTotalParkingCost() {
        return totalParkingCost;
    }

    /**
     * One priced segment of the normal (booked) time: its clock span (HH:mm), its dates, the
     * price per unitHours hours, the hours it covers and its cost.
     */
    public static class NormalParkingCostBean {

        private String beginTime;
        private String endTime;
        private String beginDate;
        private String endDate;
        private float price;
        private String unitHours;
        private float parkingHour;
        private float cost;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public float getPrice() {
            return price;
        }

        public String getUnitHours() {
            return unitHours;
        }

        public float getParkingHour() {
            return parkingHour;
        }

        public float getCost() {
            return cost;
        }
    }

    /**
     * One priced segment of the time beyond the booking, same shape as NormalParkingCostBean.
     */
    public static class OverParkingCostBean {

        private String beginTime;
        private String endTime;
        private String beginDate;
        private String endDate;
        private float price;
        private String unitHours;
        private float parkingHour;
        private float cost;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public float getPrice() {
            return price;
        }

        public String getUnitHours() {
            return unitHours;
        }

        public float getParkingHour() {
            return parkingHour;
        }

        public float getCost() {
            return cost;
        }
    }
}
