/*
 * Single callback delivering the loaded message response to the view.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.resp.MessageResp;

public interface MessageView {
    void getMessageSuccess(MessageResp messageResp);
}
