/*
 * Contract between the scan-payment screen and its presenter: it reads the entered plate, receives
 * plate lists and sets the selection.
 */
package com.cynolio.ycw.ui.mvpview;

import com.cynolio.ycw.bean.CarPlateBean;

import java.util.List;

public interface ScanPaymentView {
    //获取用户车牌信息
    String getPlateNum();

    //返回车牌成功
    void response(List<CarPlateBean> vehicleNameList);

    //设置输入的车牌号
    void setSelect(int position);

}
