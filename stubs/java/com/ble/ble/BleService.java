// Stand-in for the vendor BLE SDK service com.ble.ble.BleService (vendor jar, no Maven coordinate: not served).
// A device stand-in, not a GATT client: a connect succeeds when the address is one that LeScanner lists as
// nearby (LeScanner.addNearbyDevice), then reports services discovered; anything written to a connected
// lock is answered by echoing the written bytes back as the lock's reply. An address that is not nearby
// ends in a connect timeout. Every report is posted to the main looper, as the real service does.
package com.ble.ble;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ble.ble.scan.LeScanner;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BleService extends Service {
    static final long CONNECT_DELAY_MS = 300;
    static final long DISCOVER_DELAY_MS = 300;
    static final long REPLY_DELAY_MS = 200;
    static final long CONNECT_TIMEOUT_MS = 5000;

    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<String> mConnected = new CopyOnWriteArraySet<>();
    private final Set<String> mConnecting = new CopyOnWriteArraySet<>();
    private BleCallBack mCallBack;

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        for (String address : mConnected) {
            disconnect(address);
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mConnected.clear();
        mConnecting.clear();
        super.onDestroy();
    }

    public void setBleCallBack(BleCallBack callBack) {
        mCallBack = callBack;
    }

    public boolean connect(final String address, boolean autoConnect) {
        if (address == null || mConnected.contains(address) || !mConnecting.add(address)) return false;
        if (LeScanner.isNearby(address)) {
            mHandler.postDelayed(() -> {
                if (!mConnecting.remove(address)) return;
                mConnected.add(address);
                if (mCallBack != null) mCallBack.onConnected(address);
                mHandler.postDelayed(() -> {
                    if (mConnected.contains(address) && mCallBack != null) mCallBack.onServicesDiscovered(address);
                }, DISCOVER_DELAY_MS);
            }, CONNECT_DELAY_MS);
        } else {
            mHandler.postDelayed(() -> {
                if (mConnecting.remove(address) && mCallBack != null) mCallBack.onConnectTimeout(address);
            }, CONNECT_TIMEOUT_MS);
        }
        return true;
    }

    public void disconnect(final String address) {
        boolean wasConnecting = mConnecting.remove(address);
        if (mConnected.remove(address) || wasConnecting) {
            mHandler.post(() -> {
                if (mCallBack != null) mCallBack.onDisconnected(address);
            });
        }
    }

    public boolean isConnected(String address) {
        return address != null && mConnected.contains(address);
    }

    /** Writes to the lock; the stand-in lock answers with the same bytes. */
    public boolean send(final String address, byte[] data) {
        if (!isConnected(address) || data == null) return false;
        final byte[] reply = data.clone();
        mHandler.postDelayed(() -> {
            if (mConnected.contains(address) && mCallBack != null) mCallBack.onCharacteristicChanged(address, reply);
        }, REPLY_DELAY_MS);
        return true;
    }
}
