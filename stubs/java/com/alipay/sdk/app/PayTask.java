// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK; com.alipay.sdk:alipaysdk-android is not served).
// Billing stand-in: there is no Alipay here, so every payment ends as the user cancelling it
// (resultStatus "6001"), i.e. unpaid. payV2 is called off the main thread, as with the real SDK.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
