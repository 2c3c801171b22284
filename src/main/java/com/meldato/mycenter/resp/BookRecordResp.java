package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.BookRecordBean;

import java.util.List;

/**
 * One page of the user's booking records, newest first. content stays null when the server sends no list.
 */
public class BookRecordResp {

    private List<BookRecordBean> content;

    public List<BookRecordBean> getContent() {
        return content;
    }

    public void setContent(List<BookRecordBean> content) {
        this.content = content;
    }
}
