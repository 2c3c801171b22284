/*
 * Callbacks for editing a carport certification: type options, and an uploaded image URL tagged by
 * upload.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.CarportTypeBean;

import java.util.ArrayList;

public interface EditCarportCertificationView {
    void initCarportTypeDataSuccess(ArrayList<CarportTypeBean> carportTypeBeans);
    void uploadImageSuccess(String resultImageUrl, int tag);
}
