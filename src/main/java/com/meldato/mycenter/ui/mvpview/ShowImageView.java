/*
 * Single callback delivering the head image URL response to the view.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.resp.HeadImagUrlResp;

public interface ShowImageView {
    void resultImageUrlSuccess(HeadImagUrlResp headImagUrlResp);
}
