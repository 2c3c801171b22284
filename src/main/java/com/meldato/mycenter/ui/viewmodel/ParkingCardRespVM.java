/*
 * Wraps one PayInfoResp.ContentBean payment record for display, reading amount, time, type, plate
 * number and trade method from it on every call. The order id is the exception: it comes from this
 * class's own field and stays null until setOrderId is called.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.resp.PayInfoResp;

public class ParkingCardRespVM {

    /**
     * Must be non-null for every getter except getData and getOrderId.
     */
    private PayInfoResp.ContentBean data;

    public PayInfoResp.ContentBean getData() {
        return data;
    }

    public void setData(PayInfoResp.ContentBean data) {
        this.data = data;
    }

    public ParkingCardRespVM(PayInfoResp.ContentBean data) {
        this.data = data;
    }

    private String orderId;

    private String payAmount;

    private String payTime;

    private String payType;

    private String plateNumber;

    private String tradeMethod;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Prefixes "￥" to Double.toString of the amount, so 12.5 shows "￥12.5" and 12 shows "￥12.0";
     * the text kept by setPayAmount is not used here.
     */
    public String getPayAmount() {
        return "￥" + Double.toString(data.getPayAmount());
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = Double.toString(payAmount);
    }

    public String getPayTime() {
        return data.getPayTime();
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return data.getPayType();
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPlateNumber() {
        return data.getPlateNumber();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getTradeMethod() {
        return data.getTradeMethod();
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

}
