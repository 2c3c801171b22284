/*
 * Single callback delivering an uploaded image URL along with a second string.
 */
package com.meldato.mycenter.ui.mvpview;

public interface ShowCarInfoImageView {
    void uploadImageSuccess(String resultImageUrl, String uploadImageSuccess);
}
