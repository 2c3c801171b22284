package com.meldato.mycenter.bean;

import java.util.List;

/**
 * Parking lots that take bookings, with their time-of-day prices. distance is in metres,
 * countValue the free spaces, type the kind of lot.
 */
public class ParkingSpaceBookResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String parkingLotName;
        private String fullAddress;
        private int countValue;
        private int distance;
        private int type;
        private List<DynamicPriceBean> dynamicPrice;

        public String getId() {
            return id;
        }

        public String getParkingLotName() {
            return parkingLotName;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public int getCountValue() {
            return countValue;
        }

        public int getDistance() {
            return distance;
        }

        public int getType() {
            return type;
        }

        public List<DynamicPriceBean> getDynamicPrice() {
            return dynamicPrice;
        }

        /**
         * One price period of a lot: from beginTime to endTime (HH:mm), price yuan per unitHours
         * hours.
         */
        public static class DynamicPriceBean {

            private String beginTime;
            private String endTime;
            private int price;
            private int unitHours;

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getPrice() {
                return price;
            }

            public int getUnitHours() {
                return unitHours;
            }
        }
    }
}
