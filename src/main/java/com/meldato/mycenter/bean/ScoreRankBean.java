package com.meldato.mycenter.bean;

/**
 * One line of the points ranking: the user's avatar URL, nick name and points, its id and its
 * rank (number, "1" for the first).
 */
public class ScoreRankBean {

    private String iconUrl;
    private String nickName;
    private String scores;
    private String id;
    private String number;

    public ScoreRankBean(String iconUrl, String nickName, String scores, String id, String number) {
        this.iconUrl = iconUrl;
        this.nickName = nickName;
        this.scores = scores;
        this.id = id;
        this.number = number;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getScores() {
        return scores;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
