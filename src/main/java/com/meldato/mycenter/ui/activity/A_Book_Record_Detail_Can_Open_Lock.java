/*
 * Lists booked parking orders and lets the user close or open each order's ground lock over
 * Bluetooth LE, file a complaint, disconnect, or request a route. Rows come either from one
 * BookRecordBean passed in the intent, merged with the stored order row of the same order number,
 * or from every stored order of the current user. A lock or unlock click checks the booking time
 * window and the command data, then stores the record's MAC address and commands. controlLock then
 * either sends at once over an existing link, or scans and connects; once services are discovered,
 * mLocalReceiver sends the pending command held in temp. The first non-empty reply is saved to
 * preferences and uploaded through the presenter, while the canLock, canUnlock and canConnect
 * flags stay false from the click until the 8000 ms timer restores them.
 */
package com.meldato.mycenter.ui.activity;

import android.app.Activity;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ble.ble.BleService;
import com.ble.ble.scan.LeScanResult;
import com.ble.ble.scan.LeScanner;
import com.ble.ble.scan.OnLeScanListener;
import com.meldato.mycenter.bean.BookRecordBean;
import com.meldato.mycenter.databinding.ABookRecordDetailCanOpenLockBinding;
import com.meldato.mycenter.ui.adapter.AdapterBookRecordDetailCanOpenLock;
import com.meldato.mycenter.ui.mvpview.BookRecordDetailCanOpenLockView;
import com.meldato.mycenter.ui.presenter.BookRecordDetailCanOpenLockPresenter;
import com.meldato.mycenter.utils.CopyBeanUtil;
import com.global.bean.OrderInfoBean;
import com.global.db.YcwBookOrderUtil;
import com.global.ui.activity.TitleActivity;
import com.global.util.DateUtils;
import com.global.util.UserUtil;
import com.garvobex.bluetoothlibrary.R;
import com.garvobex.bluetoothlibrary.util.Config;
import com.garvobex.bluetoothlibrary.util.LeProxy;
import com.waterbase.dialog.DialogUtils;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class A_Book_Record_Detail_Can_Open_Lock extends TitleActivity implements BookRecordDetailCanOpenLockView {
    public static final int MSG_WHAT = 0x123;

    private ABookRecordDetailCanOpenLockBinding mBinding;
    private BookRecordDetailCanOpenLockPresenter mPresenter;
    private AdapterBookRecordDetailCanOpenLock mAdapter;
    /**
     * Opened in initData and shared with the adapter; onDestroy closes it only in list mode, when
     * no record came in the intent.
     */
    private SQLiteDatabase mWritableDatabase;
    /**
     * Rows read from the local order table, either all of the user's orders or those matching one
     * order number.
     */
    private List<OrderInfoBean> mOrderInfoBeans;
    private List<BookRecordBean> mBookRecordBeans;
    /**
     * Record from the intent; whether it is null picks detail mode or list mode in initListener,
     * initOrderNumber, dealBranch and onDestroy.
     */
    private BookRecordBean mBookRecordBean;
    /**
     * Set only by initOrderNumber in list mode, holding just the clicked order's number.
     */
    private OrderInfoBean mOrderInfoBean;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Book_Record_Detail_Can_Open_Lock.class);
        context.startActivity(intent);
    }

    public static final String BOOK_RECORD_BEAN = "bookRecordBean";

    /**
     * Opens detail mode for a single order; the bean is read back with getSerializableExtra under
     * BOOK_RECORD_BEAN.
     */
    public static void startActivity(Context context, BookRecordBean bookRecordBean) {
        Intent intent = new Intent(context, A_Book_Record_Detail_Can_Open_Lock.class);
        intent.putExtra(BOOK_RECORD_BEAN, bookRecordBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ABookRecordDetailCanOpenLockBinding) setView(com.meldato.mycenter.R.layout.a_book_record_detail_can_open_lock);

        // initListener must run last, because it needs mAdapter from initData and the intent
        // record that dealBranch reads.
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        if (mBookRecordBean == null) {
            // Pull-to-refresh works only in list mode, since a refresh would replace the single
            // record shown in detail mode with every stored order.
            mBinding.srlBookRecordDetailCanOpenLock.setOnRefreshListener(() -> {
                //刷新
                getDatabaseData();
                ToastUtil.showToast(mContext, "数据已刷新");
            });
        } else {
            //隐藏刷新控件
            mBinding.srlBookRecordDetailCanOpenLock.setEnabled(false);
        }
        //上锁点击事件回调
        if (canLock) {
            mAdapter.setClickListener1((view, bookRecordBean, position) -> {
                if (!canLock) {
                    return;
                }
                //上锁逻辑，该预约单是否可以上锁
                boolean autoLock = DateUtils.isOpenAuto(bookRecordBean.getYyintoParkingTime(), bookRecordBean.getYyoutParkingTime());
                if (!autoLock) {
                    ToastUtil.showToast(mContext, "预约时间的提前30分钟内可以上锁");
                    return;
                }
                //上锁逻辑
                if (StrUtil.isEmpty(bookRecordBean.getGroundLockClose()) || StrUtil.isEmpty(bookRecordBean.getMacAddress())) {//上锁数据有误，无法上锁
                    ToastUtil.showToast(mContext, "上锁命令数据有误，请联系管理员或者客服");
                    return;
                }
                // Cleared before the command goes out, so further lock taps are ignored until the
                // 8000 ms timer in controlLock sets it back to true.
                canLock = false;
                initMacToCommand(bookRecordBean, 0, "执行上锁命令");
                // lockCommand is read only after initMacToCommand has filled it from the clicked
                // record, so these two calls must stay in this order.
                controlLock(lockCommand, "执行上锁命令");
                //上传接口需要的字段
                initOrderNumber(bookRecordBean);
            });
        }
        //开锁点击事件回调
        if (canUnlock) {
            mAdapter.setClickListener2((view, bookRecordBean, position) -> {
                if (!canUnlock) {
                    return;
                }
                //开锁逻辑，该预约单是否可以开锁
                boolean autoLock = DateUtils.isOpenAuto(bookRecordBean.getYyintoParkingTime(), bookRecordBean.getYyoutParkingTime());
                if (!autoLock) {
                    ToastUtil.showToast(mContext, "预约时间的提前30分钟内可以开锁");
                    return;
                }
                //开锁逻辑
                LogUtil.e("TAG", "laughing---------开锁命令------------->   " + bookRecordBean.getGroundLockOpen());
                LogUtil.e("TAG", "laughing---------mac地址------------->   " + bookRecordBean.getMacAddress());
                if (StrUtil.isEmpty(bookRecordBean.getGroundLockOpen()) || StrUtil.isEmpty(bookRecordBean.getMacAddress())) {//开锁数据有误，无法开锁
                    ToastUtil.showToast(mContext, "开锁命令数据有误，请联系管理员或者客服");
                    return;
                }
                canUnlock = false;
                initMacToCommand(bookRecordBean, 1, "执行开锁命令");
                controlLock(unlockCommand, "执行开锁命令");
                //上传接口需要的字段
                initOrderNumber(bookRecordBean);
            });
        }
        //立即投诉点击事件回调
        mAdapter.setClickListener3((view, bookRecordBean, position) -> A_Garage_Complaint_true.startActivity(mContext, bookRecordBean.getParkingId()));
        //蓝牙断开连接
        mAdapter.setClickListener4((view, bookRecordBean, position) -> {//断开连接
            disconnect();
        });
        //导航
        mAdapter.setClickListener5((view, bookRecordBean, position) -> {
            // A record without a MAC address requests no route; otherwise the colons are removed
            // and the result lowercased, so "AA:BB:CC:DD:EE:FF" is sent as "aabbccddeeff".
            if (bookRecordBean.getMacAddress() == null) {
                return;
            }
            mPresenter.getBookOrderRotePath(bookRecordBean.getMacAddress().replace(":", "").toLowerCase());
        });
    }

    /**
     * lockCommand receives the close command and unlockCommand receives the open command, so the
     * lock button sends getGroundLockClose and the unlock button sends getGroundLockOpen.
     * CONNECT_MAC is the address the scan callback must match exactly.
     */
    private void initMacToCommand(BookRecordBean bookRecordBean, int i, String s) {
        lockCommand = bookRecordBean.getGroundLockClose();
        unlockCommand = bookRecordBean.getGroundLockOpen();
        Config.CONNECT_MAC = bookRecordBean.getMacAddress();
        ToastUtil.showToast(mContext, s);
    }

    /**
     * In detail mode the clicked record replaces mBookRecordBean; in list mode a new OrderInfoBean
     * carries only the clicked order number.
     */
    private void initOrderNumber(BookRecordBean bookRecordBean) {
        if (mBookRecordBean != null) {
            this.mBookRecordBean = bookRecordBean;
        } else {
            mOrderInfoBean = new OrderInfoBean();
            mOrderInfoBean.setOrderNumber(bookRecordBean.getOrderNumber());
        }
    }

    private void initData() {
        mPresenter = new BookRecordDetailCanOpenLockPresenter(this, this, this);
        mWritableDatabase = YcwBookOrderUtil.getWritableDatabase(this);
        //实例化适配器
        mAdapter = new AdapterBookRecordDetailCanOpenLock(mWritableDatabase);
        mBinding.rvBookRecordDetailCanOpenLock.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBookRecordDetailCanOpenLock.setAdapter(mAdapter);
        //分支路径处理
        dealBranch();
    }

    private void dealBranch() {
        //对intent获取到的数据进行分支处理
        mBookRecordBean = (BookRecordBean) getIntent().getSerializableExtra(BOOK_RECORD_BEAN);
        mBookRecordBeans = new ArrayList<>();
        if (mBookRecordBean != null) {//详情页面
            //根据（不为空的）order号码从数据库里面查询数据出来赋值上锁命令和mac地址
            mOrderInfoBeans = YcwBookOrderUtil.queryByOrderNumber(mWritableDatabase, mBookRecordBean.getOrderNumber());
            // Lock data is merged only when exactly one stored row matches; with zero or several
            // rows the record keeps its own MAC address and commands.
            if (mOrderInfoBeans.size() == 1) {
                OrderInfoBean orderInfoBean = mOrderInfoBeans.get(0);
                mBookRecordBean.setMacAddress(orderInfoBean.getMacAddress());
                mBookRecordBean.setGroundLockOpen(orderInfoBean.getGroundLockOpen());
                mBookRecordBean.setGroundLockClose(orderInfoBean.getGroundLockClose());
                mBookRecordBean.setDeviceLoc(orderInfoBean.getDeviceLoc());
                mBookRecordBean.setDeviceNumber(orderInfoBean.getDeviceNumber());
            }
            // Detail mode always shows this one record, whether or not a stored row matched.
            mBookRecordBeans.add(mBookRecordBean);
            //设置适配器
            mAdapter.setData(mBookRecordBeans);
        } else if (mOrderInfoBean == null) {//正常走
            //从数据库里面查询
            getDatabaseData();
        }
    }

    /**
     * Rebuilds the list from a copy of every stored order for the current user; both branches stop
     * the refresh spinner.
     */
    private void getDatabaseData() {
        mOrderInfoBeans = YcwBookOrderUtil.query(mWritableDatabase, UserUtil.getUserId());
        if (mOrderInfoBeans.size() > 0) {
            // Cleared first so that each refresh replaces the rows instead of appending a second
            // copy.
            mBookRecordBeans.clear();
            //遍历数据库查询出来的数据
            for (OrderInfoBean orderInfoBean : mOrderInfoBeans) {
                //数据对拷
                BookRecordBean bookRecordBean = CopyBeanUtil.copyBean(orderInfoBean);
                mBookRecordBeans.add(bookRecordBean);
            }
            //设置适配器
            mAdapter.setData(mBookRecordBeans);
            //关闭刷新
            mBinding.srlBookRecordDetailCanOpenLock.setRefreshing(false);
        } else {
            //设置适配器
            mAdapter.setData(null);
            //关闭刷新
            mBinding.srlBookRecordDetailCanOpenLock.setRefreshing(false);
        }
    }

    private final DialogUtils dialogUtils = new DialogUtils();
    /**
     * Filled by initMacToCommand from the clicked record and then passed to controlLock.
     */
    public String lockCommand = "";
    public String unlockCommand = "";
    private BluetoothAdapter mDefaultAdapter;
    public BluetoothDevice mBluetoothDevice;
    /**
     * Holds the command waiting to be sent; being static, it is shared by every instance of this
     * screen and read by mLocalReceiver after service discovery.
     */
    public static String temp = "";
    private boolean canLock = true;
    private boolean canUnlock = true;
    /**
     * While false, the scan callback still records a matching device but does not connect to it.
     */
    private boolean canConnect = true;
    private long first = 0;
    private long second = 0;
    /**
     * Shared LeProxy singleton that does the connect, disconnect and send calls, all keyed by MAC
     * address.
     */
    private LeProxy mLeProxy = LeProxy.getInstance();
    private int count = 0;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    private void initView() {

        mDefaultAdapter = BluetoothAdapter.getDefaultAdapter();

        // Once the bind completes, mConnection hands the service binder to LeProxy; the service is
        // unbound again in onDestroy.
        bindService(new Intent(this, BleService.class), mConnection, BIND_AUTO_CREATE);
        //注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, makeFilter());
        //注册广播
        registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private void initTitle() {
        setTitleText("预约订单详情");
        setLeftOneImagePic(com.meldato.mycenter.R.mipmap.ic_back);
    }


    /**
     * The command is kept in the static temp because, when no link exists yet, it is sent only
     * after services are discovered. The 8000 ms timer is posted every time and only onDestroy
     * cancels it, so it also fires after a success: it hides the progress, disconnects and sets
     * the flags back to true.
     */
    private void controlLock(String temp, String s) {
        // If the adapter is off it is enabled here; openLock may then still see it disabled and
        // start no scan, and mReceiver starts the scan once STATE_ON arrives.
        if (!mDefaultAdapter.isEnabled()) {
            mDefaultAdapter.enable();
        }
        dialogUtils.showProgress(mContext, "");
        //超时后关闭进度框、断开连接并恢复点击
        handler.postDelayed(() -> {
            dialogUtils.dismissProgress(mContext);
            disconnect();
            canLock = true;
            canUnlock = true;
            canConnect = true;
        }, 8000);
        // Config.mac stays empty until a scan has matched a record's address. When that device is
        // the selected record's lock and already connected, the command goes out at once.
        if (!StrUtil.isEmpty(Config.mac)) {
            // The command is sent at once only when the remembered device is both connected and
            // the lock of the clicked record; otherwise any link is dropped and a new scan begins.
            if (mLeProxy.isConnected(Config.mac) && Config.mac.equals(Config.CONNECT_MAC)) {
                A_Book_Record_Detail_Can_Open_Lock.temp = temp;
                send(temp);
            } else {
                disconnect();
                A_Book_Record_Detail_Can_Open_Lock.temp = temp;
                openLock();
            }
        } else {
            A_Book_Record_Detail_Can_Open_Lock.temp = temp;
            openLock();
        }
    }

    /*断开连接*/
    private void disconnect() {
        // Acts only on the device last matched by a scan, stored in Config.mac.
        if (mLeProxy != null) {
            if (mLeProxy.isConnected(Config.mac)) {
                mLeProxy.disconnect(Config.mac);
            }
        }
    }

    /**
     * True when Bluetooth is on and, on Android 6.0 (M) and later, fine location permission is
     * granted and location services are enabled; before 6.0 Bluetooth alone is enough.
     */
    private boolean readyToScan() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (LeScanner.hasFineLocationPermission(this) && LeScanner.isLocationEnabled(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does the same checks as readyToScan but shows a dialog for a missing permission or disabled
     * location instead of scanning; with Bluetooth off it does nothing.
     */
    public void openLock() {
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!LeScanner.hasFineLocationPermission(mContext)) {
                    showAlertDialog(R.string.scan_tips_no_location_permission, R.string.to_grant_permission,
                            (dialog, which) -> {
                                LeScanner.startAppDetailsActivity(this);
                            });
                } else if (!LeScanner.isLocationEnabled(mContext)) {
                    showAlertDialog(R.string.scan_tips_location_service_disabled, R.string.to_enable,
                            (dialog, which) -> {
                                LeScanner.requestEnableLocation(this);
                            });
                } else {
                    LeScanner.startScan(mOnLeScanListener);
                }
            } else {
                LeScanner.startScan(mOnLeScanListener);
            }
        }
    }

    private void showAlertDialog(int msg, int posId, DialogInterface.OnClickListener lis) {
        // The dialog cannot be dismissed by touching outside it; its cancel button closes the
        // activity.
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton(posId, lis)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    finish();
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result for request code 233 closes the activity; every other result goes to
        // the superclass.
        if (requestCode == 233 && resultCode == Activity.RESULT_CANCELED) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing state extra defaults to STATE_OFF, so it never starts a scan.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                if (state == BluetoothAdapter.STATE_ON) {
                    if (readyToScan()) {
                        LeScanner.startScan(mOnLeScanListener);
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
        unbindService(mConnection);
        unregisterReceiver(mReceiver);
        // Removes the pending 8000 ms reset so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // In detail mode the database is left open; in list mode it is closed here.
        if (mBookRecordBean == null) {
            mWritableDatabase.close();
        }
        disconnect();
    }

    private final OnLeScanListener mOnLeScanListener = new OnLeScanListener() {

        @Override
        public void onScanStart() {
            ToastUtil.showToast(mContext, "开始扫描，请在离地锁10米内开锁");
        }

        @Override
        public void onLeScan(LeScanResult result) {
            BluetoothDevice dev = result.getDevice();
            Toast.makeText(mContext, dev.getAddress(), Toast.LENGTH_LONG);
            // The address must match CONNECT_MAC as an exact, case-sensitive string, and every
            // other device is ignored. No connect is attempted while canConnect is false.
            if (Config.CONNECT_MAC.equals(dev.getAddress())) {
                // Remembered so that controlLock, send and disconnect address this device.
                Config.mac = dev.getAddress();
                mBluetoothDevice = dev;
                if (!mLeProxy.isConnected(dev.getAddress())) {
                    if (canConnect) {
                        mLeProxy.connect(dev.getAddress(), false);
                        LogUtils.e("TAG", "正在连接..." + dev.getAddress());
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errCode) {
            ToastUtil.showToast(mContext, "扫描失败，请确认手机蓝牙已经打开");
        }

        @Override
        public void onScanStop() {
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e("TAG", "onServiceDisconnected()");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Passes the bound BleService binder to the LeProxy singleton.
            LeProxy.getInstance().setBleService(service);
        }
    };


    /**
     * Each action listed here must match a case string in mLocalReceiver exactly to be handled.
     */
    private IntentFilter makeFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(".LeProxy.ACTION_GATT_CONNECTED");
        filter.addAction(".LeProxy.ACTION_GATT_DISCONNECTED");
        filter.addAction(".LeProxy.ACTION_CONNECT_ERROR");
        filter.addAction(".LeProxy.ACTION_CONNECT_TIMEOUT");
        filter.addAction(".LeProxy.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction(".LeProxy.ACTION_DATA_AVAILABLE");
        return filter;
    }

    private final BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            switch (action) {

                case ".LeProxy.ACTION_GATT_CONNECTED":
                    ToastUtil.showToast(mContext, getString(R.string.scan_connected) + "");
                    break;

                case ".LeProxy.ACTION_CONNECT_ERROR":
                    ToastUtil.showToast(mContext, getString(R.string.scan_connection_error) + "");
                    break;

                case ".LeProxy.ACTION_CONNECT_TIMEOUT":
                    ToastUtil.showToast(mContext, getString(R.string.scan_connect_timeout) + "");
                    break;

                case ".LeProxy.ACTION_GATT_SERVICES_DISCOVERED":
                    // Sends the command held in temp; if it is empty, send disconnects instead.
                    send(temp);
                    break;

                case ".LeProxy.ACTION_DATA_AVAILABLE":
                    byte[] data = intent.getByteArrayExtra(".LeProxy.EXTRA_DATA");
                    // The reply bytes are decoded with the platform default charset.
                    String reply = new String(data);
                    // Any non-empty reply ends the link and is saved under the keys LockState and
                    // Mac before being uploaded with the device's MAC address.
                    if (!StrUtil.isEmpty(reply)) {
                        disconnect();
                        PreferencesManager.getInstance(mContext).put("LockState", reply);
                        PreferencesManager.getInstance(mContext).put("Mac", Config.mac);
                        mPresenter.uploadLockState(reply, Config.mac);
                    }
                    break;
            }
        }
    };

    /**
     * A non-empty command is written as its default-charset bytes to Config.mac, and only if a
     * device has been matched; an empty command such as "" only disconnects.
     */
    private void send(String command) {
        if (command.length() > 0) {
            if (!StrUtil.isEmpty(Config.mac)) {
                mLeProxy.send(Config.mac, command.getBytes());
            }
        } else {
            disconnect();
        }
    }
}
