/*
 * Screen that reads a device address and two command strings from text fields, saves them, and
 * sends the chosen command to that device over BLE through the LeProxy singleton. A button click
 * runs checkEditText, then controlLock. If the last scanned address (Config.mac) equals the typed
 * one and is connected, the command goes out after 200 ms. Otherwise it is parked in temp and a
 * scan starts. onLeScan connects once to the matching address, and the services-discovered
 * broadcast in mLocalReceiver sends temp. A non-empty reply is shown and the link is dropped. The
 * flags, temp and Config values are shared state across these callbacks, and onDestroy undoes
 * every registration made in initView.
 */
package com.garvobex.bluetoothlibrary.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.LogUtils;
import com.ble.ble.BleService;
import com.ble.ble.scan.LeScanResult;
import com.ble.ble.scan.LeScanner;
import com.ble.ble.scan.OnLeScanListener;
import com.global.ui.activity.TitleActivity;
import com.global.util.LockStringUtil;
import com.garvobex.bluetoothlibrary.R;
import com.garvobex.bluetoothlibrary.databinding.AOpenLockBluetoothLibraryBinding;
import com.garvobex.bluetoothlibrary.ui.mvpview.OpenLockView;
import com.garvobex.bluetoothlibrary.ui.presenter.OpenLockPresenter;
import com.garvobex.bluetoothlibrary.util.Config;
import com.garvobex.bluetoothlibrary.util.LeProxy;
import com.waterbase.dialog.DialogUtils;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class A_Open_Lock_Bluetooth_Library extends TitleActivity implements OpenLockView {
    /**
     * Message code the handler reacts to by sending the command held in temp.
     */
    public static final int MSG_WHAT = 0x123;

    // 本地广播对应的连接状态
    private static final int STATUS_NONE = -1;
    private static final int STATUS_GATT_CONNECTED = 0;
    private static final int STATUS_GATT_DISCONNECTED = 1;
    private static final int STATUS_CONNECTION_ERROR = 2;
    private static final int STATUS_CONNECT_TIMEOUT = 3;
    private static final int STATUS_SERVICES_DISCOVERED = 4;
    private static final int STATUS_DATA_OK = 5;

    private AOpenLockBluetoothLibraryBinding mBinding;

    /**
     * 蓝牙操作
     */
    private LeProxy mLeProxy = LeProxy.getInstance();
    /**
     * Last scan result whose address matched the target, set in onLeScan.
     */
    public BluetoothDevice mBluetoothDevice;
    /**
     * Command strings copied from the text fields by checkEditText; they stay empty until the
     * first click with all fields filled.
     */
    public String OPEN = "";
    public String CLOSE = "";
    /**
     * Command waiting for a connection; the services-discovered broadcast or a MSG_WHAT message
     * sends it.
     */
    public String temp = "";

    private BluetoothAdapter mDefaultAdapter;
    private OpenLockPresenter mPresenter;
    /**
     * Progress dialog shown by controlLock and dismissed by its 8 s timer.
     */
    private final DialogUtils dialogUtils = new DialogUtils();

    /**
     * canLock and canUnlock block repeat taps on the two command buttons; canConnect blocks repeat
     * connect calls while scan results keep arriving. The 8 s timer in controlLock clears all three.
     */
    private boolean canLock = true;
    private boolean canUnlock = true;
    private boolean canConnect = true;

    /**
     * Takes no extras; the fields are filled from values saved by earlier runs.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Open_Lock_Bluetooth_Library.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置窗口软键盘弹出模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mBinding = (AOpenLockBluetoothLibraryBinding) setView(R.layout.a_open_lock_bluetooth_library);

        // initView requests the BLE service binding and registers both receivers before
        // initListener enables the buttons.
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initTitle() {
        setTitleText("开锁");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {
        mDefaultAdapter = BluetoothAdapter.getDefaultAdapter();

        // BIND_AUTO_CREATE starts the service if needed; mConnection then gives the binder to the
        // LeProxy singleton.
        bindService(new Intent(this, BleService.class), mConnection,
                Context.BIND_AUTO_CREATE);
        // Local receiver gets LeProxy connection events and the system receiver gets adapter
        // on/off changes; onDestroy unregisters both.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, makeFilter());
        registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        // Prefills each field from the preference key that checkEditText writes.
        mBinding.etOpenLockMac.setText(PreferencesManager.getInstance(mContext).get("mac"));
        mBinding.etOpenLockOpen.setText(PreferencesManager.getInstance(mContext).get("open"));
        mBinding.etOpenLockLock.setText(PreferencesManager.getInstance(mContext).get("lock"));
    }

    private void initData() {
        mPresenter = new OpenLockPresenter(this, this, this);
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages and posted
     * runnables run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == MSG_WHAT) {
                send(temp);
            }
            super.handleMessage(msg);
        }
    };

    private void initListener() {
        // checkEditText runs before any branch, so every button, disconnect included, needs all
        // three fields non-empty.
        mBinding.setClick(v -> {
            if (checkEditText()) {
                if (v.getId() == R.id.tv_open_lock_on && canLock) {// 上锁
                    canLock = false;
                    ToastUtil.showToast(mContext, "执行上锁命令");
                    // 有延时倒计时; 上锁 sends the lock field's command
                    controlLock(CLOSE, "执行上锁命令");
                    // controlLock's 8 s timer also clears canLock, so the effective lockout is 8 s,
                    // not 15 s.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canLock = true;
                        }
                    }, 15000);
                } else if (v.getId() == R.id.tv_open_lock_off && canUnlock) {// 开锁
                    canUnlock = false;
                    ToastUtil.showToast(mContext, "执行开锁命令");
                    controlLock(OPEN, "执行开锁命令");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canUnlock = true;
                        }
                    }, 15000);
                } else if (v.getId() == R.id.tv_open_lock_disconnect) {// 断开蓝牙
                    ToastUtil.showToast(mContext, "断开地锁蓝牙模块");
                    disconnect();
                }
            }
        });
    }

    /**
     * Checks mac, open and lock in that order and stores each valid value before checking the
     * next; for example, a valid mac with an empty open command still updates Config.CONNECT_MAC
     * and the "mac" preference before returning false.
     */
    private boolean checkEditText() {
        String macAddress = getText(mBinding.etOpenLockMac);
        if (StrUtil.isEmpty(macAddress)) {
            ToastUtil.showToast(mContext, "mac 地址不能为空");
            return false;
        }
        Config.CONNECT_MAC = macAddress;
        PreferencesManager.getInstance(mContext).put("mac", macAddress);

        String open = getText(mBinding.etOpenLockOpen);
        if (StrUtil.isEmpty(open)) {
            ToastUtil.showToast(mContext, "开锁命令不能为空");
            return false;
        }
        OPEN = open;
        PreferencesManager.getInstance(mContext).put("open", open);

        String lock = getText(mBinding.etOpenLockLock);
        if (StrUtil.isEmpty(lock)) {
            ToastUtil.showToast(mContext, "关锁命令不能为空");
            return false;
        }
        CLOSE = lock;
        PreferencesManager.getInstance(mContext).put("lock", lock);

        return true;
    }

    private String getText(EditText editText) {
        // Trimming turns input made only of spaces into an empty string before the empty check.
        return editText.getText().toString().trim();
    }

    /**
     * Turns the adapter on if needed, shows progress, arms the 8 s reset, then either sends to the
     * already connected device or parks the command and scans.
     */
    private void controlLock(final String data, String msg) {
        if (!mDefaultAdapter.isEnabled()) {
            // enable() returns before the adapter is on, so openLock below finds it off and does
            // nothing; the scan then starts from mReceiver when STATE_ON arrives.
            mDefaultAdapter.enable();
        }
        dialogUtils.showProgress(mContext, "");
        // Runs 8 s later whatever the outcome: it closes the dialog and clears all three flags, so
        // buttons and connecting work again.
        handler.postDelayed(() -> {
            dialogUtils.dismissProgress(mContext);
            canLock = true;
            canUnlock = true;
            canConnect = true;
        }, 8000);
        // The direct path needs the last matched device to be the typed one; if the user types a
        // different address, the command is parked and a new scan starts.
        if(!StrUtil.isEmpty(Config.mac) && Config.mac.equals(Config.CONNECT_MAC)){
            if(mLeProxy.isConnected(Config.mac)){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        send(data);
                    }
                }, 200);
            }else{
                ToastUtil.showLongToast(mContext,"重新连接设备!");
                // Kept until the services-discovered broadcast sends it.
                temp = data;
                openLock();
            }
        }else{
            temp = data;
            openLock();
        }
    }

    /**
     * 蓝牙断开
     */
    final void disconnect() {
        // Acts on Config.mac, the last matched address, which can differ from the address now in
        // the field.
        if (mLeProxy != null && mLeProxy.isConnected(Config.mac)) {
            mLeProxy.disconnect(Config.mac);
        }
    }

    /**
     * True before Android M when the adapter is on; from M on it also needs fine location
     * permission and location services on.
     */
    private boolean readyToScan() {
        boolean pre = BluetoothAdapter.getDefaultAdapter().isEnabled();

        if (pre) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            return LeScanner.hasFineLocationPermission(this) && LeScanner.isLocationEnabled(this);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does nothing while the adapter is off. From M on, a missing permission or disabled location
     * shows a dialog that leads to settings instead of scanning.
     */
    public void openLock() {
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!LeScanner.hasFineLocationPermission(mContext)) {
                    showAlertDialog(R.string.scan_tips_no_location_permission, R.string.to_grant_permission,
                            (dialog, which) -> LeScanner.startAppDetailsActivity(A_Open_Lock_Bluetooth_Library.this));
                } else if (!LeScanner.isLocationEnabled(mContext)) {
                    showAlertDialog(R.string.scan_tips_location_service_disabled, R.string.to_enable,
                            (dialog, which) -> LeScanner.requestEnableLocation(A_Open_Lock_Bluetooth_Library.this));
                } else {
                    LeScanner.startScan(mOnLeScanListener);
                }
            } else {
                LeScanner.startScan(mOnLeScanListener);
            }
        }
    }

    /**
     * Not cancelable, so the user must choose; the negative button closes the screen.
     */
    private void showAlertDialog(int message, int positive, DialogInterface.OnClickListener l) {
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(positive, l)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result for request 233 closes the screen; every other result goes to the
        // superclass.
        if (requestCode == 233 && resultCode == RESULT_CANCELED) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending timers and delayed sends are removed first so none run against a torn-down
        // screen.
        handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
        unbindService(mConnection);
        unregisterReceiver(mReceiver);
        disconnect();
    }

    /**
     * These action strings must match the cases in mLocalReceiver's switch.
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

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // If the state extra is missing it defaults to STATE_OFF, which matches no case
                // and does nothing.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        if (readyToScan()) {
                            LeScanner.startScan(mOnLeScanListener);
                        }
                        break;
                }
            }
        }
    };

    /**
     * 搜索设备的回调
     */
    private final OnLeScanListener mOnLeScanListener = new OnLeScanListener() {

        @Override
        public void onScanStart() {
            ToastUtil.showToast(mContext, "开始扫描，请在离地锁10米内开锁");
        }

        @Override
        public void onLeScan(LeScanResult result) {

            // Matching uses exact String.equals, so the typed address must have the same letter
            // case and format as the one the device reports.
            BluetoothDevice device = result.getDevice();
            Toast.makeText(mContext, device.getAddress(), Toast.LENGTH_LONG);
            if (Config.CONNECT_MAC.equals(device.getAddress())) {
                // Records the match so controlLock and disconnect use it later.
                Config.mac = device.getAddress();
                mBluetoothDevice = device;
                // 连接判断
                if (!mLeProxy.isConnected(device.getAddress())) {
                    // canConnect is cleared until controlLock's 8 s timer resets it, so a failed
                    // connect is retried only after that, on a later scan result.
                    if(canConnect){// 避免多次连接
                        canConnect = false;
                        mLeProxy.connect(device.getAddress(), false);
                        LogUtils.e("TAG", "正在连接..." + device.getAddress());
                    }
                }
            }
        }

        @Override
        public void onScanStop() {
        }

        @Override
        public void onScanFailed(int errorCode) {
            ToastUtil.showToast(mContext, "扫描失败，请确认手机蓝牙已经打开");
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e("TAG", "onServiceDisconnected()");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Gives the binder to the same LeProxy singleton held in mLeProxy.
            LeProxy.getInstance().setBleService(service);
        }
    };

    private final BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stays STATUS_NONE for an action not listed below, and no case handles that value.
            int status = STATUS_NONE;
            String action = intent.getAction();
            switch (action) {
                case ".LeProxy.ACTION_GATT_CONNECTED":
                    status = STATUS_GATT_CONNECTED;
                    break;
                case ".LeProxy.ACTION_GATT_DISCONNECTED":
                    status = STATUS_GATT_DISCONNECTED;
                    break;
                case ".LeProxy.ACTION_CONNECT_ERROR":
                    status = STATUS_CONNECTION_ERROR;
                    break;
                case ".LeProxy.ACTION_CONNECT_TIMEOUT":
                    status = STATUS_CONNECT_TIMEOUT;
                    break;
                case ".LeProxy.ACTION_GATT_SERVICES_DISCOVERED":
                    status = STATUS_SERVICES_DISCOVERED;
                    break;
                case ".LeProxy.ACTION_DATA_AVAILABLE":
                    status = STATUS_DATA_OK;
                    break;
            }
            switch (status) {
                case STATUS_GATT_CONNECTED: {
                    ToastUtil.showToast(mContext, "" + getString(R.string.scan_connected));
                    break;
                }
                case STATUS_GATT_DISCONNECTED: {
                    break;
                }
                case STATUS_CONNECTION_ERROR: {
                    ToastUtil.showToast(mContext, "" + getString(R.string.scan_connection_error));
                    break;
                }
                case STATUS_SERVICES_DISCOVERED: {
                    // If temp is empty, send does nothing.
                    send(temp);
                    break;
                }
                case STATUS_CONNECT_TIMEOUT: {
                    ToastUtil.showToast(mContext, "" + getString(R.string.scan_connect_timeout));
                    break;
                }
                case STATUS_DATA_OK: {
                    byte[] data = intent.getByteArrayExtra(".LeProxy.EXTRA_DATA");
                    // Bytes decode with the platform default charset.
                    String reply = new String(data);

                    // A non-empty reply ends the session by disconnecting; an empty reply keeps
                    // the link open.
                    if(!StrUtil.isEmpty(reply)){
                        ToastUtil.showToast(mContext, "操作成功,返回数据：" + reply);
                        LogUtil.e("TAG", "tester-------操作成功,返回数据--------------->   " + reply);
                        LogUtil.e("TAG", "tester-------操作成功,返回数据LockStringUtil.dealLockString--------------->   " + LockStringUtil.dealLockString(reply));
                        LogUtil.e("TAG", "tester-------操作成功,返回数据LockStringUtil.substringLockString--------------->   " + LockStringUtil.substringLockString(reply,LockStringUtil.dealLockString(reply)));

                        disconnect();
                    }
                    break;
                }
            }
        }
    };

    private void send(String data) {
        // Sends nothing for empty data or when no device has been matched; data is encoded with
        // the platform default charset.
        if(data.length() > 0 && !StrUtil.isEmpty(Config.mac)) {
            mLeProxy.send(Config.mac, data.getBytes());
        }
    }

    /**
     * Opens an insecure RFCOMM socket to the given device for the fixed service UUID and writes
     * the message bytes; an IOException is logged, not rethrown.
     */
    private void sendDataToPairedDevice(String message, BluetoothDevice device) {

        byte[] send = message.getBytes();
        OutputStream outputStream;

        try {
            BluetoothSocket socket = device.createInsecureRfcommSocketToServiceRecord(
                    UUID.fromString("00001000-0000-1000-8000-00805f9b34fb"));

            outputStream = socket.getOutputStream();
            outputStream.write(send);

        } catch (IOException e) {
            LogUtils.e(TAG, "Exception during write", e);
        }

    }
}
