/*
 * Single callback signalling that a carport was published successfully.
 */
package com.meldato.mycenter.ui.mvpview;

public interface PublishCarportView {
    void publishCarportSuccess();
}
