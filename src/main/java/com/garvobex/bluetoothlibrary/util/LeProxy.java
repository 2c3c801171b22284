/*
 * Holds one BleService for the whole process, set from a bound service's binder. It registers its
 * own callback on that service, so connection events and lock notifications are re-sent as local
 * broadcasts. Before a service is set, connect logs, disconnect does nothing, and isConnected and
 * send return false, so callers never need a null check.
 */
package com.garvobex.bluetoothlibrary.util;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ble.ble.BleCallBack;
import com.ble.ble.BleService;

/**
 * Single entry to the BLE service. Screens hand it the binder from bindService, then call connect,
 * send and disconnect by MAC. What the service reports comes back as local broadcasts with the
 * actions below; the received bytes are in EXTRA_DATA and the lock's address in EXTRA_ADDRESS.
 */
public class LeProxy {
    private static final String TAG = "LeProxy";

    /**
     * The action strings start with a dot and carry no package, so each receiver must register
     * with these exact constants.
     */
    public static final String ACTION_GATT_CONNECTED = ".LeProxy.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = ".LeProxy.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_CONNECT_ERROR = ".LeProxy.ACTION_CONNECT_ERROR";
    public static final String ACTION_CONNECT_TIMEOUT = ".LeProxy.ACTION_CONNECT_TIMEOUT";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = ".LeProxy.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = ".LeProxy.ACTION_DATA_AVAILABLE";

    public static final String EXTRA_ADDRESS = ".LeProxy.EXTRA_ADDRESS";
    public static final String EXTRA_DATA = ".LeProxy.EXTRA_DATA";

    /**
     * Created lazily; the second check inside the class lock keeps two racing callers from making
     * two.
     */
    private static LeProxy mInstance;

    /**
     * Set only by setBleService; it stays unchanged when a binder of the wrong type arrives.
     */
    private BleService mBleService;

    private LeProxy() {
    }

    public static LeProxy getInstance() {
        if (mInstance == null) {
            synchronized (LeProxy.class) {
                if (mInstance == null) {
                    mInstance = new LeProxy();
                }
            }
        }
        return mInstance;
    }

    /**
     * Takes the binder from onServiceConnected. A binder that is not BleService's leaves the proxy
     * without a service, and connect/send then do nothing.
     */
    public void setBleService(IBinder binder) {
        // The callback is attached only when the binder gives a BleService, so events start
        // flowing from that point on.
        if (binder instanceof BleService.LocalBinder) {
            mBleService = ((BleService.LocalBinder) binder).getService();
            mBleService.setBleCallBack(mBleCallBack);
        } else {
            Log.e(TAG, "setBleService: not a BleService binder: " + binder);
        }
    }

    public void connect(String address, boolean autoConnect) {
        if (mBleService != null) {
            // autoConnect is passed straight to the service; the outcome is reported later by
            // broadcast, not by a return value.
            mBleService.connect(address, autoConnect);
        } else {
            Log.e(TAG, "connect: BleService not bound");
        }
    }

    public void disconnect(String address) {
        if (mBleService != null) {
            // Silently ignored with no service, unlike connect and send, which log.
            mBleService.disconnect(address);
        }
    }

    public boolean isConnected(String address) {
        // False both when no service is set and when the address is not connected; the two cases
        // are not told apart.
        return mBleService != null && mBleService.isConnected(address);
    }

    public boolean send(String address, byte[] data) {
        if (mBleService == null) {
            Log.e(TAG, "send: BleService not bound");
            return false;
        }
        // The service's own result; true does not mean the lock has answered, since replies come
        // in as ACTION_DATA_AVAILABLE.
        return mBleService.send(address, data);
    }

    /**
     * Each event becomes one broadcast carrying the address; only characteristic changes carry
     * bytes.
     */
    private final BleCallBack mBleCallBack = new BleCallBack() {
        @Override
        public void onConnected(String address) {
            broadcast(ACTION_GATT_CONNECTED, address, null);
        }

        @Override
        public void onConnectTimeout(String address) {
            broadcast(ACTION_CONNECT_TIMEOUT, address, null);
        }

        @Override
        public void onConnectionError(String address, int error, int newState) {
            // The error code and new state are dropped; receivers see only that the connect failed
            // for this address.
            broadcast(ACTION_CONNECT_ERROR, address, null);
        }

        @Override
        public void onDisconnected(String address) {
            broadcast(ACTION_GATT_DISCONNECTED, address, null);
        }

        @Override
        public void onServicesDiscovered(String address) {
            broadcast(ACTION_GATT_SERVICES_DISCOVERED, address, null);
        }

        @Override
        public void onCharacteristicChanged(String address, byte[] data) {
            broadcast(ACTION_DATA_AVAILABLE, address, data);
        }
    };

    private void broadcast(String action, String address, byte[] data) {
        // LocalBroadcastManager needs a Context, and the service is the one used here, so nothing
        // is sent without it.
        if (mBleService == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_ADDRESS, address);
        // EXTRA_DATA is left out entirely when there are no bytes, so receivers should expect it
        // only with ACTION_DATA_AVAILABLE.
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        LocalBroadcastManager.getInstance(mBleService).sendBroadcast(intent);
    }
}
