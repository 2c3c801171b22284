/*
 * Adapts a MessageBean for display, delegating every getter to the wrapped bean, which is fixed at
 * construction because no setter replaces it. The creation time is the one derived value. It is
 * shown as a time of day for today's messages, as month and day otherwise, and as an empty string
 * when the timestamp is zero. Setters only write private fields that the getters never read.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.MessageBean;
import com.global.util.DateUtils;

import java.text.ParseException;

public class MessageVM {
    private MessageBean mMessageBean;

    public MessageVM(MessageBean mMessageBean) {
        this.mMessageBean = mMessageBean;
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
        return mMessageBean.getId();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return mMessageBean.getTitle();
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getContent() {
        return mMessageBean.getContent();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return mMessageBean.getType();
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateDate() {
        // A zero timestamp is treated as absent and shown as an empty string.
        if (mMessageBean.getCreateDate() != 0) {
            try {
                // The full timestamp string is built first only to ask DateUtils.isToday; the
                // displayed text is formatted separately.
                String longToString = DateUtils.longToString(mMessageBean.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
                if (DateUtils.isToday(longToString)){
                    return DateUtils.longToString(mMessageBean.getCreateDate(), "HH:mm");
                }
                // Messages from other days use the month-day pattern. A ParseException at any step
                // falls through to the empty string.
                return DateUtils.longToString(mMessageBean.getCreateDate(), "MM月dd日");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getPicture() {
        return mMessageBean.getPicture();
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return mMessageBean.getUrl();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads the bean's isIsReturn accessor; setIsReturn leaves this result unchanged.
     */
    public boolean isIsReturn() {
        return mMessageBean.isIsReturn();
    }

    public void setIsReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public String getUserId() {
        return mMessageBean.getUserId();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
