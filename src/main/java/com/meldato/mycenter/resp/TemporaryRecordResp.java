package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.TemporaryRecordBean;

import java.util.List;

/**
 * One page of the user's temporary (pay per stay) parking records. content stays null when the server sends no list.
 */
public class TemporaryRecordResp {

    private List<TemporaryRecordBean> content;

    public List<TemporaryRecordBean> getContent() {
        return content;
    }

    public void setContent(List<TemporaryRecordBean> content) {
        this.content = content;
    }
}
