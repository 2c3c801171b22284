/*
 * Callbacks delivering carport type options and an uploaded image URL, with an int tag telling
 * which upload finished.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.CarportTypeBean;

import java.util.ArrayList;

public interface CarportCertificationView {
    void initCarportTypeDataSuccess(ArrayList<CarportTypeBean> carportTypeBeans);
    void uploadImageSuccess(String resultImageUrl, int tag);
}
