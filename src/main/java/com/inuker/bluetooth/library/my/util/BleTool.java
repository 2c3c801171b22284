/*
 * Keeps a single BluetoothClient, built from the application context on the first getClient call
 * and returned on every later call.
 */
package com.inuker.bluetooth.library.my.util;

import com.inuker.bluetooth.library.BluetoothClient;
import com.waterbase.ui.BaseApplication;

public class BleTool {

    /**
     * BLE藍芽client
     */
    private static BluetoothClient mClient;

    /**
     * 获取BLE藍芽client
     */
    public static BluetoothClient getClient() {
        if (mClient == null) {
            mClient = new BluetoothClient(BaseApplication.getAppContext());
        }
        return mClient;
    }
}
