package com.meldato.mycenter.bean;

/**
 * One line of the points record: what earned or spent the points (type), when (date, as text)
 * and how many (score).
 */
public class PointRecordBean {

    private String type;
    private String date;
    private String score;

    public PointRecordBean(String type, String date, String score) {
        this.type = type;
        this.date = date;
        this.score = score;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getScore() {
        return score;
    }
}
