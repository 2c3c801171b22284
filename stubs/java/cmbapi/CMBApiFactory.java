// Stand-in for cmbapi.CMBApiFactory (China Merchants Bank payment SDK: not served). See CMBApi.
package cmbapi;

import android.app.Activity;

public class CMBApiFactory {
    public static CMBApi createCMBAPI(Activity activity, String appId) {
        return new CMBApi(activity, appId);
    }
}
