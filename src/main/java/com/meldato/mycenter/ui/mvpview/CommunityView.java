/*
 * Single callback delivering the loaded communities data to the view.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.Communities;

public interface CommunityView {
    void initDataSuccess(Communities communities);
}
