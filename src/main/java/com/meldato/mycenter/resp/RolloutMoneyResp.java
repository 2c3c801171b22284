/*
 * Holds a list of EarningsRolloutRecord entries with its paging info, in the same shape as
 * CarEarningsResp; both fields are null until set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.EarningsRolloutRecord;

import java.util.List;

public class RolloutMoneyResp {
    /**
     * This uses PageBeanResp, unlike ShareRecordResp.
     */
    private PageBeanResp page;
    private List<EarningsRolloutRecord> transApplyList;

    public PageBeanResp getPage() {
        return page;
    }

    public void setPage(PageBeanResp page) {
        this.page = page;
    }

    public List<EarningsRolloutRecord> getTransApplyList() {
        return transApplyList;
    }

    public void setTransApplyList(List<EarningsRolloutRecord> transApplyList) {
        this.transApplyList = transApplyList;
    }
}
