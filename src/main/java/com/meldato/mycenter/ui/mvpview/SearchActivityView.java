/*
 * Callbacks delivering search view data and confirming that a map search tip was saved to history.
 */
package com.meldato.mycenter.ui.mvpview;

import com.amap.api.services.help.Tip;
import com.meldato.mycenter.resp.SearchActivityResp;

public interface SearchActivityView {
    void initSearchViewSuccess(SearchActivityResp searchActivityResp);

    void saveHistoryInfoSuccess(Tip tip);
}
