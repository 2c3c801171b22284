package com.meldato.mycenter.bean;

/**
 * One message of a message list (system or coupon messages). createDate is epoch milliseconds;
 * url, when set, is opened on click; isReturn tells whether the message page returns to the list.
 */
public class MessageListBean {

    private String id;
    private String userId;
    private String type;
    private String title;
    private String content;
    private String picture;
    private String url;
    private long createDate;
    private boolean isReturn;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public long getCreateDate() {
        return createDate;
    }

    public boolean isIsReturn() {
        return isReturn;
    }
}
