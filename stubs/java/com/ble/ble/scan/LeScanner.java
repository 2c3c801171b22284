// Stand-in for the vendor BLE SDK class com.ble.ble.scan.LeScanner (vendor jar, no Maven coordinate: not served).
// A device stand-in: there is no radio here, so a scan reports one result per lock registered as nearby with
// addNearbyDevice (none by default; tests or a start command fill the list), then stops after SCAN_PERIOD_MS.
// Permission and location checks are the real ones, through the platform's PackageManager/LocationManager.
package com.ble.ble.scan;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LeScanner {
    public static final int SCAN_FAILED_BLUETOOTH_OFF = 1;
    static final long RESULT_DELAY_MS = 500;
    static final long SCAN_PERIOD_MS = 10000;

    private static final List<String> sNearby = new CopyOnWriteArrayList<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static OnLeScanListener sListener;

    private LeScanner() {
    }

    /** Puts a lock with this MAC (e.g. "AA:BB:CC:DD:EE:FF") in range of the phone. */
    public static void addNearbyDevice(String mac) {
        String address = mac.toUpperCase(Locale.ROOT);
        if (!sNearby.contains(address)) sNearby.add(address);
    }

    public static void removeNearbyDevice(String mac) {
        sNearby.remove(mac.toUpperCase(Locale.ROOT));
    }

    public static void clearNearbyDevices() {
        sNearby.clear();
    }

    public static boolean isNearby(String mac) {
        return mac != null && sNearby.contains(mac.toUpperCase(Locale.ROOT));
    }

    public static boolean hasFineLocationPermission(Context context) {
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, android.os.Process.myPid(),
                android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return lm.isLocationEnabled();
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void startAppDetailsActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void requestEnableLocation(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void startScan(final OnLeScanListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            sHandler.post(() -> listener.onScanFailed(SCAN_FAILED_BLUETOOTH_OFF));
            return;
        }
        stopScan();
        sListener = listener;
        listener.onScanStart();
        sHandler.postDelayed(() -> {
            if (sListener != listener) return;
            for (String mac : sNearby) {
                if (BluetoothAdapter.checkBluetoothAddress(mac)) {
                    listener.onLeScan(new LeScanResult(adapter.getRemoteDevice(mac)));
                }
            }
        }, RESULT_DELAY_MS);
        sHandler.postDelayed(LeScanner::stopScan, SCAN_PERIOD_MS);
    }

    public static void stopScan() {
        sHandler.removeCallbacksAndMessages(null);
        OnLeScanListener listener = sListener;
        sListener = null;
        if (listener != null) listener.onScanStop();
    }
}
