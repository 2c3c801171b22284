/*
 * Runs a Bluetooth ground lock for one order. It takes the order from the start intent, then keeps
 * scanning for, connecting to and sending the lock command to the device whose MAC the order
 * names. onStartCommand stores the command in CLOSE and the target in Config.CONNECT_MAC, then
 * starts runnable, which calls controlLock every 10 seconds. controlLock either sends to an
 * already connected device or starts a scan; the scan listener connects when the MAC matches, and
 * the local receiver sends temp once services are discovered. Non-empty returned data is saved to
 * preferences, the loop is cancelled and the service stops itself. count limits user toasts to the
 * first three attempts.
 */
package com.cynolio.ycw.ui.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ble.ble.BleService;
import com.ble.ble.scan.LeScanResult;
import com.ble.ble.scan.LeScanner;
import com.ble.ble.scan.OnLeScanListener;
import com.global.bean.OrderInfoBean;
import com.global.db.YcwBookOrderUtil;
import com.garvobex.bluetoothlibrary.util.Config;
import com.garvobex.bluetoothlibrary.util.LeProxy;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;

public class LockService extends Service {

    private Context mContext = this;

    /**
     * Shared singleton; onServiceConnected hands it the bound BleService binder, and all connect,
     * send and disconnect calls go through it.
     */
    private LeProxy mLeProxy = LeProxy.getInstance();
    public BluetoothDevice mBluetoothDevice;


    /**
     * Holds the order's getGroundLockOpen string; whatever it contains is what each runnable tick
     * sends.
     */
    public String CLOSE = "";
    private Handler handler = new Handler();
    /**
     * Counts runnable ticks, starting at 0. Toasts only appear while it is below 3, so a long
     * retry loop does not keep showing messages.
     */
    private int count;
    /**
     * Opened only once lock data comes back, and closed in onDestroy.
     */
    private SQLiteDatabase mWritableDatabase;


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("TAG", "devlog---onCreate------Thread.currentThread().getId(------------->   " + Thread.currentThread().getId());

    }

    private OrderInfoBean mOrderInfoBean;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The system can restart the service with a null intent, so the order is read null-safely
        // here and handled below.
        mOrderInfoBean = intent == null ? null : (OrderInfoBean) intent.getSerializableExtra("SERVICE_DATA");

        LogUtil.e("TAG", "devlog-----onStartCommand----------------->   " + "onStartCommand - startId = " + startId + ", Thread ID = " + Thread.currentThread().getId());
        mDefaultAdapter = BluetoothAdapter.getDefaultAdapter();
        bindService(new Intent(this, BleService.class), mConnection, BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, makeFilter());
        registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // Clears any pending loop first, so a second start command replaces the running retry
        // cycle instead of adding a parallel one.
        handler.removeCallbacks(runnable);
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // If the command or the MAC is missing, no loop starts and the service keeps running with
        // only an error toast (count is still 0 on the first start).
        if (StrUtil.isEmpty(mOrderInfoBean.getGroundLockOpen()) || StrUtil.isEmpty(mOrderInfoBean.getMacAddress())) {
            if (count < 3) {
                ToastUtil.showToast(mContext, "开锁命令数据有误，请联系管理员或者客服");
            }

        } else {
            CLOSE = mOrderInfoBean.getGroundLockOpen();
            // This is the scan target that onLeScan compares each found device against.
            Config.CONNECT_MAC = mOrderInfoBean.getMacAddress();
            // The first attempt runs after 100 ms; after that, runnable reschedules itself every
            // 10 s.
            handler.postDelayed(runnable, 100);

        }

        // Returns the default Service result, so the system may restart the service later; that
        // case arrives as the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.e("TAG", "devlog----onBind-------Thread.currentThread().getId(----------->   " + Thread.currentThread().getId());

        // Returns null, so the service cannot be bound; it only works through start commands.
        return null;

    }


    @Override
    public void onDestroy() {
        LogUtil.e("TAG", "devlog---onDestroy-----Thread.currentThread().getId(-------------->   " + Thread.currentThread().getId());

        super.onDestroy();
        // Cleanup mirrors onStartCommand: it drops the connection, cancels the loop, unregisters
        // both receivers, unbinds BleService and closes the database if it was opened.
        disconnect();
        handler.removeCallbacks(runnable);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
        unbindService(mConnection);
        unregisterReceiver(mReceiver);
        if (mWritableDatabase != null) {
            mWritableDatabase.close();
        }
    }

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.e("TAG", "onServiceDisconnected()");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LeProxy.getInstance().setBleService(service);

        }
    };

    /**
     * Turns Bluetooth on if needed, then schedules a disconnect 8 s later so each attempt ends
     * about 2 s before the next 10 s tick. If the last matched device is the target and still
     * connected, the command is sent after 500 ms. Otherwise it is stored in temp and a scan
     * starts, and the send happens after connection.
     */
    private void controlLock(String open, String open_lock) {
        if (!mDefaultAdapter.isEnabled()) mDefaultAdapter.enable();

        handler.postDelayed(() -> {
            disconnect();

        }, 8000);
        // Config.mac is only set by onLeScan, so a match here means the target was found in an
        // earlier attempt.
        if (!StrUtil.isEmpty(Config.mac) && Config.mac.equals(Config.CONNECT_MAC)) {
            if (mLeProxy.isConnected(Config.mac)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        send(open);
                    }
                }, 500);
            } else {
                // temp is static and is read by the services-discovered case, which sends it once
                // a fresh connection is ready.
                temp = open;
                openLock();
            }
        } else {
            temp = open;
            openLock();
        }
    }

    private void disconnect() {
        if (mLeProxy != null) {
            if (mLeProxy.isConnected(Config.mac)) mLeProxy.disconnect(Config.mac);
        }

    }

    /**
     * Needs the adapter enabled. From Android M on, it also needs fine-location permission and
     * location services turned on before a scan may start.
     */
    private boolean readyToScan() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) return false;

        // Android M Permission check
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return LeScanner.hasFineLocationPermission(this)
                && LeScanner.isLocationEnabled(this);
    }


    private BluetoothAdapter mDefaultAdapter;

    public static String temp = "";

    /**
     * Scans only when the adapter is on. If it is still off, the scan starts later from mReceiver
     * when the state changes to STATE_ON.
     */
    public void openLock() {
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) LeScanner.startScan(mOnLeScanListener);
    }

    public final static int MSG_WHAT = 0x123;


    /**
     * Builds a dialog that cannot be cancelled; the cancel button only dismisses it.
     */
    private void showAlertDialog(int messageResId, int positiveButtonResId, DialogInterface.OnClickListener l) {

        new AlertDialog.Builder(mContext)

                .setCancelable(false)

                .setMessage(messageResId)

                .setPositiveButton(positiveButtonResId, l)

                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {

                }).show();

    }


    /**
     * These action strings must match the cases in mLocalReceiver exactly, or the events are
     * ignored.
     */
    private IntentFilter makeFilter() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(".LeProxy.ACTION_GATT_CONNECTED");
        filter.addAction(".LeProxy.ACTION_GATT_DISCONNECTED");
        filter.addAction(".LeProxy.ACTION_CONNECT_ERROR");
        filter.addAction(".LeProxy.ACTION_CONNECT_TIMEOUT");
        filter.addAction(".LeProxy.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction(".LeProxy.ACTION_DATA_AVAILABLE");

        return filter;
    }

    /**
     * Skips an empty command or a missing device MAC. The command is encoded with the platform
     * default charset.
     */
    private void send(String open) {

        if (open.length() > 0 && !StrUtil.isEmpty(Config.mac))
            mLeProxy.send(Config.mac, open.getBytes());

    }


    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                // This covers the adapter that controlLock just enabled: once it reports STATE_ON,
                // the pending scan starts if readyToScan allows it.
                if (state == BluetoothAdapter.STATE_ON) {
                    if (readyToScan())
                        LeScanner.startScan(mOnLeScanListener);
                }
            }
        }
    };


    private final OnLeScanListener mOnLeScanListener = new OnLeScanListener() {
        @Override
        public void onScanStart() {

        }

        @Override
        public void onScanStop() {

        }

        @Override
        public void onLeScan(LeScanResult data) {
            final BluetoothDevice device = data.getDevice();
            // Only the order's device is accepted. Its address is stored in Config.mac, which
            // later send, isConnected and disconnect calls use.
            if (Config.CONNECT_MAC.equals(device.getAddress())) {
                Config.mac = device.getAddress();
                mBluetoothDevice = device;

                if (!mLeProxy.isConnected(device.getAddress()))
                {
                    // Connecting does not send anything by itself; the command goes out when
                    // services are discovered (status 4).
                    mLeProxy.connect(device.getAddress(), false);
                    LogUtil.e("TAG", "正在连接..." + device.getAddress());
                    if (count < 3) {
                        ToastUtil.showToast(mContext, "正在连接悠车位地锁");
                    }

                }

            }

        }

        @Override
        public void onScanFailed(int errorCode) {
            if (count < 3) {
                ToastUtil.showToast(mContext, "扫描失败，请确认手机蓝牙已经打开");
            }
        }
    };


    private final BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // An action outside the filter leaves status at -1, which matches no case below.
            int status = -1;
            switch (action) {

                case ".LeProxy.ACTION_GATT_CONNECTED":
                    status = 0;
                    break;
                case ".LeProxy.ACTION_GATT_DISCONNECTED":
                    status = 1;
                    break;

                case ".LeProxy.ACTION_CONNECT_ERROR":
                    status = 2;
                    break;
                case ".LeProxy.ACTION_CONNECT_TIMEOUT":
                    status = 3;
                    break;
                case ".LeProxy.ACTION_GATT_SERVICES_DISCOVERED":
                    status = 4;
                    break;
                case ".LeProxy.ACTION_DATA_AVAILABLE":
                    //返回命令以后

                    status = 5;
                    break;

            }
            switch (status) {

                case 0: // 已连接
                    ToastUtil.showToast(mContext, getString(R.string.scan_connected) + "");
                    break;

                case 1: // 断开连接
                case 2: // 连接错误
                case 3: // 连接超时

                    // Disconnect, error and timeout are ignored; the next 10 s tick retries.
                    break;

                case 5: // 返回数据

                    final byte[] data = intent.getByteArrayExtra(".LeProxy.EXTRA_DATA");
                    String result = new String(data);
                    // Any non-empty reply counts as completion. The lock state and MAC are saved,
                    // the device is disconnected, the loop is cancelled and the service stops.
                    if (!StrUtil.isEmpty(result)) {
                        LogUtil.e("TAG", "devlog----------操作成功,返回数据------------>   " + result);
                        PreferencesManager.getInstance(mContext).put("LockState", result);
                        PreferencesManager.getInstance(mContext).put("Mac", Config.mac);
                        disconnect();
                        // Kept in a field so that onDestroy, which follows stopSelf, can close it.
                        mWritableDatabase = YcwBookOrderUtil.getWritableDatabase(context);
                        handler.removeCallbacks(runnable);
                        stopSelf();

                    }

                    break;


                case 4: // 发现服务
                    // Sends the command that controlLock stored before starting the scan.
                    send(temp);
                    break;
            }
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick resends the stored command, whatever the current lock state is.
            controlLock(CLOSE, "执行关锁命令");
            LogUtil.e("TAG", "devlog---------------------->   " + count);
            count++;
            // Reschedules every 10 s until a data reply or onDestroy removes the callback.
            handler.postDelayed(this, 10000);
        }
    };
}
