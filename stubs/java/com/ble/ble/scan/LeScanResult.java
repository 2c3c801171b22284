// Stand-in for the vendor BLE SDK class com.ble.ble.scan.LeScanResult (vendor jar: not served).
package com.ble.ble.scan;

import android.bluetooth.BluetoothDevice;

public class LeScanResult {
    private final BluetoothDevice mDevice;

    public LeScanResult(BluetoothDevice device) {
        mDevice = device;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }
}
