package com.meldato.mycenter.resp;

/**
 * A parking card: either one a community sells (cardId, cardName, cardDes, amount and the
 * original sellPrice) or one the user holds (parkingCardId, plateNumber, orderEndTime in epoch
 * milliseconds). parkingCardType is "MONTH_CARD_ALL", "MONTH_CARD_LIMIT_LIFE" or
 * "MONTH_CARD_LIMIT_WORK"; foregiftRequired says whether the card needs the deposit;
 * parkingTimeOutPrice is the hourly price beyond the card's hours. Amounts are yuan.
 */
public class ParkingCardResp {

    private String cardId;
    private String parkingCardId;
    private String cardName;
    private String cardDes;
    private String parkingCardType;
    private double amount;
    private double sellPrice;
    private String parkingTimeOutPrice;
    private boolean foregiftRequired;
    private String parkingLotId;
    private String parkingLotName;
    private String plateNumber;
    private long orderEndTime;

    public String getCardId() {
        return cardId;
    }

    public String getParkingCardId() {
        return parkingCardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardDes() {
        return cardDes;
    }

    public String getParkingCardType() {
        return parkingCardType;
    }

    public double getAmount() {
        return amount;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public String getParkingTimeOutPrice() {
        return parkingTimeOutPrice;
    }

    public boolean isForegiftRequired() {
        return foregiftRequired;
    }

    public String getParkingLotId() {
        return parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }
}
