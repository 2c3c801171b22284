/*
 * Wraps one PointRecordBean and hands its type, date and score straight through as text. The bean
 * is read on each call, and the setters only fill local fields that the getters ignore.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.PointRecordBean;

public class PointRecordVM {


    private String type;

    private String date;

    private String score;

    private PointRecordBean mPointRecordBean;

    /**
     * The bean must be non-null, since every getter calls it.
     */
    public PointRecordVM(PointRecordBean pointRecordBean) {
        this.mPointRecordBean = pointRecordBean;
    }

    public String getType() {
        return mPointRecordBean.getType();
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getDate() {
        return mPointRecordBean.getDate();
    }

    public void setDate(String date) {
        this.date = date;
    }


    public String getScore() {
        return mPointRecordBean.getScore();
    }

    public void setScore(String score) {
        this.score = score;
    }
}
