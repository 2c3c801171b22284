package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.YtkRecordBean;

import java.util.List;

/**
 * One page of the user's monthly-card (YTK) parking records. content stays null when the server sends no list.
 */
public class YtkRecordResp {

    private List<YtkRecordBean> content;

    public List<YtkRecordBean> getContent() {
        return content;
    }

    public void setContent(List<YtkRecordBean> content) {
        this.content = content;
    }
}
