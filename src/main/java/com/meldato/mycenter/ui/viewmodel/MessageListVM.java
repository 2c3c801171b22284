/*
 * Adapts a MessageListBean for a message list row. Text fields and flags are returned from the
 * bean as is, and the creation time is formatted to minute precision. Setters write only to
 * private fields that the getters ignore, so the shown content changes only when setData replaces
 * the bean.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.MessageListBean;
import com.global.util.DateUtils;

import java.text.ParseException;

public class MessageListVM {
    private MessageListBean data;

    public MessageListVM(MessageListBean data) {
        this.data = data;
    }

    public MessageListBean getData() {
        return data;
    }

    public void setData(MessageListBean data) {
        this.data = data;
    }

    private String id;
    private String title;
    private String type;
    private long createDate;
    private String content;
    private String picture;
    private String url;
    private boolean isReturn;
    private String userId;

    public String getId() {
        return data.getId();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return data.getTitle();
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getContent() {
        return data.getContent();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return data.getType();
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Uses yyyy-MM-dd HH:mm with no seconds. Unlike MessageVM it has no check for a zero
     * timestamp, so zero is formatted like any other value. A ParseException yields an empty
     * string.
     */
    public String getCreateDate() {
        try {
            return DateUtils.longToString(data.getCreateDate(), "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getPicture() {
        return data.getPicture();
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return data.getUrl();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads the bean's isIsReturn accessor; setReturn does not affect this result.
     */
    public boolean isReturn() {
        return data.isIsReturn();
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public String getUserId() {
        return data.getUserId();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
