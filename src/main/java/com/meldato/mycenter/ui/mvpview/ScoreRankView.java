/*
 * Callbacks for score rankings: the first page, further pages, and a separate response list.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.ScoreRankBean;

import java.util.List;

public interface ScoreRankView {
    void getScoreRankDataSuccess(List<ScoreRankBean> scoreRankBeans);

    void loadMoreResult(List<ScoreRankBean> scoreRankBeans);

    void response(List<ScoreRankBean> arrayObjects);
}
