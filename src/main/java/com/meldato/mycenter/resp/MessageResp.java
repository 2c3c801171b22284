/*
 * Holds a system message, a personal message and a message count, each with a getter and a setter;
 * both messages are null until set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.MessageBean;

/**
 * @describe 个人消息合集
 */

public class MessageResp {
    private MessageBean smessage;//系统消息

    /**
     * 0 不显示
     * >0显示
     */
    private int msgCount;
    private MessageBean cmessage;//个人消息

    public MessageBean getSmessage() {
        return smessage;
    }

    public void setSmessage(MessageBean smessage) {
        this.smessage = smessage;
    }

    /**
     * Returns 0 if setMsgCount was never called.
     */
    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public MessageBean getCmessage() {
        return cmessage;
    }

    public void setCmessage(MessageBean cmessage) {
        this.cmessage = cmessage;
    }
}
