/*
 * Wraps one ScoreRankBean for a ranking list, passing its icon URL, nickname, scores, id and
 * number through unchanged from the bean on each call. Setters other than setData only fill local
 * fields that no getter returns. The shown values change only when the bean itself changes or is
 * replaced.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.ScoreRankBean;

public class ScoreRankVM {
    private ScoreRankBean mScoreRankBean;
    private String        iconUrl;
    private String        nickName;
    private String        scores;
    private String        id;
    private String        number;

    public ScoreRankVM(ScoreRankBean scoreRankBean) {
        this.mScoreRankBean = scoreRankBean;
    }

    public ScoreRankBean getData() {
        return mScoreRankBean;
    }

    /**
     * Replaces the wrapped bean, which every later getter reads; passing null makes them throw
     * NullPointerException.
     */
    public void setData(ScoreRankBean mScoreRankBean) {
        this.mScoreRankBean = mScoreRankBean;
    }

    public String getIconUrl() {
        return mScoreRankBean.getIconUrl();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNickName() {
        return mScoreRankBean.getNickName();
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getScores() {
        return mScoreRankBean.getScores();
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getId() {
        return mScoreRankBean.getId();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return mScoreRankBean.getNumber();
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
