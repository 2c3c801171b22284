package com.cynolio.ycw.cmbapi;

import cmbapi.CMBResponse;

/**
 * 处理结果回调
 */
public interface CMBEventHandler {
   
    /**
     * 返回的结果
     * @param resp
     */
    void onResp(CMBResponse resp);
}
