/*
 * Lists the user's parking booking records and routes taps on them to detail, fee, payment,
 * complaint or cancel screens. Data comes from BookRecordPresenter, which calls back through the
 * BookRecordView methods to replace or extend the AdapterBookRecord contents. A local SQLite
 * database opened in initData and closed in onDestroy is handed to the adapter, and local booking
 * orders kept by YcwBookOrderUtil decide whether a record's detail opens directly or only after
 * its order is fetched. One instance is shared through newInstance until onDetach clears it.
 */
package com.meldato.mycenter.ui.fragment;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.BookRecordBean;
import com.meldato.mycenter.databinding.FBookRecordBinding;
import com.meldato.mycenter.ui.activity.A_Book_Record_Detail_Can_Open_Lock;
import com.meldato.mycenter.ui.activity.A_Garage_Complaint_true;
import com.meldato.mycenter.ui.activity.FeesDetailsFinishActivity;
import com.meldato.mycenter.ui.adapter.AdapterBookRecord;
import com.meldato.mycenter.ui.mvpview.BookRecordView;
import com.meldato.mycenter.ui.presenter.BookRecordPresenter;
import com.global.bean.OrderInfoBean;
import com.global.bean.ParkingCostBean;
import com.global.db.MyDatabaseOpenHelper;
import com.global.db.YcwBookOrderUtil;
import com.global.listener.ItemClickListener;
import com.global.resp.BookOrderInfoResp;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseFragment;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.ToastUtil;

import java.util.List;

public class F_Book_Record extends BaseFragment implements BookRecordView {
    private AdapterBookRecord mAdapter;
    private BookRecordPresenter mPresenter;
    private FBookRecordBinding mBinding;
    private boolean flag = false;
    private SQLiteDatabase mWritableDatabase;

    private static F_Book_Record instance;

    /**
     * Both null checks run under the class lock, so concurrent callers get the same fragment; a
     * new one is created only after onDetach clears the field.
     */
    public static Fragment newInstance() {
        synchronized (F_Book_Record.class) {
            if (instance == null) {
                synchronized (F_Book_Record.class) {
                    if (instance == null) {
                        instance = new F_Book_Record();
                    }
                }
            }
            return instance;
        }

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBinding = (FBookRecordBinding) getBind();
    }

    @Override
    protected void initData() {
        super.initData();
        initDatabaseData();
        // The database is opened before the adapter is built because the adapter takes it in its
        // constructor; mBinding must already be set by initView.
        mAdapter = new AdapterBookRecord(mWritableDatabase);
        mPresenter = new BookRecordPresenter(this, (BaseActivity) getActivity(), this);
        mBinding.rvIParticipated.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvIParticipated.setAdapter(mAdapter);
        mPresenter.getBookRecordData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload only on returns, the first load happens in initData
        if (flag) {
            mPresenter.getBookRecordData();
        }
        flag = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.f_book_record;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        instance = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWritableDatabase != null && mWritableDatabase.isOpen()) {
            mWritableDatabase.close();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing a hidden fragment reruns onResume, which reloads the list once flag is set.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onResume();
        }
    }

    private void initListener() {
        mBinding.swipeRefreshLayoutParticipated.setOnRefreshListener(() -> mPresenter.getBookRecordData());
        mAdapter.openAutoLoadMore(true);
        mBinding.setClick(v -> mPresenter.click(v));
        mAdapter.setItemClickListener((ItemClickListener<BookRecordBean>) (v, data, position) -> {
            // A record with any local order entry, used or unused, opens detail at once; an unused
            // or in-use record without one first fetches its order, which
            // getParkingSpaceOrderSuccess handles before opening detail; completed and cancelled
            // records open detail directly.
            if (YcwBookOrderUtil.queryByOrderNumberUsedAndUnused(YcwBookOrderUtil.getWritableDatabase(mContext),
                    data.getOrderNumber()).size() > 0) {
                A_Book_Record_Detail_Can_Open_Lock.startActivity(mContext, data);
            } else {
                if (data.getOrderFulFillment().equals("未使用") || data.getOrderFulFillment().equals("使用中")) {
                    mPresenter.getParkingSpaceOrder(data);
                } else {
                    A_Book_Record_Detail_Can_Open_Lock.startActivity(mContext, data);
                }
            }
        });
        mAdapter.setClickListener2((AdapterBookRecord.ClickListener2<BookRecordBean>) (v, data, position) -> {
            // Only completed records react, opening fee details with their order number and mode
            // 2; the other statuses do nothing.
            switch (data.getOrderFulFillment()) {
                case "已完成":
                    FeesDetailsFinishActivity.startActivity(mContext,data.getOrderNumber(),2);
                    break;
                case "未使用":
                    break;
                case "使用中":
                    break;
                case "已取消":
                    break;
            }
        });
        mAdapter.setClickListener3((AdapterBookRecord.ClickListener3<BookRecordBean>) (v, data, position) -> {
            switch (data.getOrderFulFillment()) {
                case "已完成":
                    // Completed records with isPay set fetch payment info, answered in
                    // getPayInfoSuccess; the others open the complaint screen with the parking id.
                    if (data.isPay()) {
                        mPresenter.getPayInfo(data.getOrderNumber());
                    } else {
                        A_Garage_Complaint_true.startActivity(getActivity(), data.getParkingId());
                    }
                    break;
                case "未使用":
                    // A cancellable unused booking asks for confirmation first; only the confirm
                    // button cancels it and closes the popup, the other button has a null
                    // listener.
                    if (data.isCancleBook()) {
                        PopupDialog.getInstance().showPopupWindow(getActivity(), 0, "提示", "是否取消预约？",
                                "取消", "确认", null, popupView -> {
                                    mPresenter.cancelParkingSpaceBook(data);
                                    PopupDialog.getInstance().pop.dismiss();
                                    PopupDialog.getInstance().rlPopup.clearAnimation();
                                });
                    }
                    break;
                case "使用中":
                    A_Garage_Complaint_true.startActivity(getActivity(), data.getParkingId());
                    break;
                case "已取消":
                    break;
            }
        });
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadMoreData());
    }


    @Override
    public void loadMoreResult(List<BookRecordBean> data) {
        // An empty or null page ends paging through loadCompleted; otherwise it is appended.
        if (data != null && !data.isEmpty()) {
            mAdapter.addData(data);
        } else {
            mAdapter.loadCompleted();
        }
    }

    private void initDatabaseData() {
        // Closing any earlier handle first keeps a repeated initData from leaving a database open.
        if (mWritableDatabase != null && mWritableDatabase.isOpen()) {
            mWritableDatabase.close();
        }
        MyDatabaseOpenHelper mHelper = new MyDatabaseOpenHelper(mContext);
        mWritableDatabase = mHelper.getWritableDatabase();
    }

    @Override
    public void cancelParkingSpaceBookSuccess(BookRecordBean recordBean) {
        ToastUtil.showToast(mContext, "取消成功");
        mPresenter.getBookRecordData();
        // After the server cancel succeeds, the list is reloaded and the local order row is
        // updated by order number and current user id.
        YcwBookOrderUtil.update(mWritableDatabase, recordBean.getOrderNumber(), UserUtil.getUserId());
    }

    @Override
    public void getPayInfoSuccess(BookOrderInfoResp resp) {
        if (resp != null) {
            Intent intent = null;
            try {
                // The target activity is resolved by class name at runtime, so this module needs
                // no compile-time reference to it.
                intent = new Intent(getContext(), Class.forName("com.cynolio.ycw.ui.activity.RobParkingActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            ParkingCostBean costInfo = resp.getParkingCostInfo();
            // Cost info is passed whole with its order number and mode 2; without it only an error
            // toast shows.
            if (costInfo != null) {
                intent.putExtra("Extra_PayPromptInfo", costInfo);
                intent.putExtra("orderNumber", costInfo.getOrderNumber());
                intent.putExtra("go_to_rob_parking_activity", 2);
                startActivity(intent);
            } else {
                ToastUtil.showToast(mContext, "预约信息有误!");
            }
        }
    }

    @Override
    public void getParkingSpaceOrderSuccess(OrderInfoBean bean,BookRecordBean recordBean) {
        // Only orders with reserve type 2 are stored locally, tagged with the current user id; the
        // detail screen opens in either case.
        if (bean.getReserveType() == 2){
            bean.setUserId(UserUtil.getUserId());
            YcwBookOrderUtil.insert(YcwBookOrderUtil.getWritableDatabase(mContext),bean);
            LogUtil.e("TAG","laughing---------------------->   "+bean.toString());
        }
        A_Book_Record_Detail_Can_Open_Lock.startActivity(mContext, recordBean);
    }

    @Override
    public void getBookRecordDataSuccess(List<BookRecordBean> data) {
        // Serves the first load, pull-to-refresh and the reload after a cancel: it stops the
        // refresh spinner and replaces the adapter data.
        mBinding.swipeRefreshLayoutParticipated.setRefreshing(false);
        mAdapter.setData(data);
    }

}
