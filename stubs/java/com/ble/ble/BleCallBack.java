// Stand-in for the vendor BLE SDK class com.ble.ble.BleCallBack (vendor jar, no Maven coordinate: not served).
// Receives what BleService's stand-in device reports; the project's LeProxy turns it into local broadcasts.
package com.ble.ble;

public abstract class BleCallBack {
    public void onConnected(String address) {
    }

    public void onConnectTimeout(String address) {
    }

    public void onConnectionError(String address, int error, int newState) {
    }

    public void onDisconnected(String address) {
    }

    public void onServicesDiscovered(String address) {
    }

    public void onCharacteristicChanged(String address, byte[] data) {
    }
}
