/*
 * Formats one ParkingLotBean price period for display and tolerates a null bean. With a null bean,
 * the time and unit text are empty and the price is the fixed message "以车场实际价格为准".
 */
package com.meldato.mycenter.ui.viewmodel;

import com.global.bean.ParkingLotBean;

public class ParkingSpaceBookBeanVM2 {

    private ParkingLotBean data;

    public ParkingSpaceBookBeanVM2(ParkingLotBean data) {
        this.data = data;
    }

    private String beginTime;

    private String endTime;

    private int price;

    private int unitHours;


    /**
     * The trailing "-" joins this text to getEndTime's when they are shown side by side, e.g.
     * "8:00-" followed by "18:00".
     */
    public String getBeginTime() {
        if (null == data) {
            return "";
        } else {
            return data.getBeginTime()+"-";
        }
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        if (null == data) {
            return "";
        } else {
            return data.getEndTime();
        }
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPrice() {
        if (null == data) {
            return "以车场实际价格为准";
        } else {
            return data.getPrice()+"";
        }
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getUnitHours() {
        if (null == data) {
            return "";
        } else {
            // With price 5 and unitHours 2, getPrice gives "5" and this gives "元/2h", which read
            // together as "5元/2h".
            return "元/"+data.getUnitHours() + "h";
        }
    }

    public void setUnitHours(int unitHours) {
        this.unitHours = unitHours;
    }
}
