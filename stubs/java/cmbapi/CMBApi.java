// Stand-in for cmbapi.CMBApi (China Merchants Bank payment SDK, shipped as a jar with no Maven coordinate:
// not served). Billing stand-in: the CMB app is never installed here and no payment is ever made, so a
// request is only logged and the order stays unpaid.
package cmbapi;

import android.app.Activity;
import android.util.Log;

public class CMBApi {
    private final Activity mActivity;
    private final String mAppId;

    CMBApi(Activity activity, String appId) {
        mActivity = activity;
        mAppId = appId;
    }

    public boolean isCMBAppInstalled() {
        return false;
    }

    public void sendReq(CMBRequest request) {
        Log.i("CMBApi", "stand-in: no CMB payment possible, request " + request.mMethod + " left unpaid");
    }
}
