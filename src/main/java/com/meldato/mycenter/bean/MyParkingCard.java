/*
 * Models a reply envelope that carries a success flag, two integer codes, a message and a result
 * map whose single list holds parking card records. Data flows top-down: read the envelope, then
 * getResultMap, then getParkingCardParkingRecord, then each record's getters. Every accessor reads
 * or writes its field directly, so any level may be null when it was never set, and callers walk
 * the chain checking each step.
 */
package com.meldato.mycenter.bean;

import java.util.List;

public class MyParkingCard {

    /**
     * Primitive, so it reads false until set; status and error below likewise read 0, which
     * callers cannot tell apart from a stored zero.
     */
    private boolean success;
    private int status;
    private int error;
    private String message;
    /**
     * Null until setResultMap is called; getResultMap hands back this same reference, so changes
     * made through it show here.
     */
    private ResultMapBean resultMap;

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

    /**
     * Wraps the record list in its own object, so the list sits one level below the envelope
     * rather than beside success and message.
     */
    public static class ResultMapBean {
        private List<ParkingCardParkingRecordBean> parkingCardParkingRecord;

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean; it is null when never set and may also be empty.
         */
        public List<ParkingCardParkingRecordBean> getParkingCardParkingRecord() {
            return parkingCardParkingRecord;
        }

        public void setParkingCardParkingRecord(List<ParkingCardParkingRecordBean> parkingCardParkingRecord) {
            this.parkingCardParkingRecord = parkingCardParkingRecord;
        }

        /**
         * One parking card entry; its fields are independent values with no rule linking them, and
         * each is set and read on its own.
         */
        public static class ParkingCardParkingRecordBean {

            private String plateNumber;
            /**
             * A primitive long, read as 0 when unset.
             */
            private long orderEndTime;
            private String parkingLotName;
            private String cardName;
            private String parkingCardType;
            /**
             * Money values here and in amount are held as double, so sums of them can carry binary
             * rounding error, e.g. 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double parkingTimeOutPrice;
            private String parkingCardId;
            private String parkingLotId;
            private double amount;
            /**
             * Reads false when never set.
             */
            private boolean foregiftRequired;
            private String cardDes;

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public long getOrderEndTime() {
                return orderEndTime;
            }

            public void setOrderEndTime(long orderEndTime) {
                this.orderEndTime = orderEndTime;
            }

            public String getParkingLotName() {
                return parkingLotName;
            }

            public void setParkingLotName(String parkingLotName) {
                this.parkingLotName = parkingLotName;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getParkingCardType() {
                return parkingCardType;
            }

            public void setParkingCardType(String parkingCardType) {
                this.parkingCardType = parkingCardType;
            }

            public double getParkingTimeOutPrice() {
                return parkingTimeOutPrice;
            }

            public void setParkingTimeOutPrice(double parkingTimeOutPrice) {
                this.parkingTimeOutPrice = parkingTimeOutPrice;
            }

            public String getParkingCardId() {
                return parkingCardId;
            }

            public void setParkingCardId(String parkingCardId) {
                this.parkingCardId = parkingCardId;
            }

            public String getParkingLotId() {
                return parkingLotId;
            }

            public void setParkingLotId(String parkingLotId) {
                this.parkingLotId = parkingLotId;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public boolean isForegiftRequired() {
                return foregiftRequired;
            }

            public void setForegiftRequired(boolean foregiftRequired) {
                this.foregiftRequired = foregiftRequired;
            }

            public String getCardDes() {
                return cardDes;
            }

            public void setCardDes(String cardDes) {
                this.cardDes = cardDes;
            }
        }
    }
}
