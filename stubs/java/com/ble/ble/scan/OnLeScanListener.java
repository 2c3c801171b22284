// Stand-in for the vendor BLE SDK interface com.ble.ble.scan.OnLeScanListener (vendor jar: not served).
package com.ble.ble.scan;

public interface OnLeScanListener {
    void onScanStart();

    void onLeScan(LeScanResult result);

    void onScanStop();

    void onScanFailed(int errorCode);
}
