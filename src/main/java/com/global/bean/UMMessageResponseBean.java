package com.global.bean;

import java.io.Serializable;

/**
 * A Umeng push message as its JSON arrives ({"msg_id", "display_type", "body": {...}}), passed to
 * the message screen as the "um_message" extra. Only the notification body is shown.
 */
public class UMMessageResponseBean implements Serializable {

    private String msg_id;
    private String display_type;
    private BodyBean body;

    public String getMsg_id() {
        return msg_id;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String ticker;
        private String title;
        private String text;

        public String getTicker() {
            return ticker;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
