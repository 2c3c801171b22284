/*
 * Lists temporary parking records with the same flow as the booking list: TemporaryRecordPresenter
 * loads pages and calls back through TemporaryRecordView, pull-to-refresh and later resumes reload
 * the first page, and load-more appends. Tapping a record part either fetches payment info and
 * opens the payment screen, or opens the complaint screen. One instance is shared through
 * newInstance until onDetach clears it.
 */
package com.meldato.mycenter.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.TemporaryRecordBean;
import com.meldato.mycenter.databinding.FTemporaryRecordBinding;
import com.meldato.mycenter.resp.TemporaryOrderInfoResp;
import com.meldato.mycenter.ui.activity.A_Garage_Complaint_true;
import com.meldato.mycenter.ui.adapter.AdapterTemporaryRecord;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.mvpview.TemporaryRecordView;
import com.meldato.mycenter.ui.presenter.TemporaryRecordPresenter;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseFragment;
import com.waterbase.widget.recycleview.OnLoadMoreListener;

import java.util.List;

public class F_Temporary_Record extends BaseFragment implements TemporaryRecordView {
    private AdapterTemporaryRecord mAdapter;
    private TemporaryRecordPresenter mPresenter;
    private FTemporaryRecordBinding mBinding;
    private boolean flag = false;

    private static F_Temporary_Record instance;

    /**
     * Both checks run under the class lock; a new fragment is created only after onDetach resets
     * the field.
     */
    public static Fragment newInstance() {
        synchronized (F_Temporary_Record.class) {
            if (instance == null) {
                synchronized (F_Temporary_Record.class) {
                    if (instance == null) {
                        instance = new F_Temporary_Record();
                    }
                }
            }
            return instance;
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBinding = (FTemporaryRecordBinding) getBind();
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter and presenter must exist before initListener wires callbacks to them, and
        // mBinding must already be set by initView.
        mAdapter = new AdapterTemporaryRecord();
        mPresenter = new TemporaryRecordPresenter(this, (BaseActivity) getActivity(), this);
        mBinding.rvSentToMe.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvSentToMe.setAdapter(mAdapter);
        mPresenter.getTemporaryRecordData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload only on returns, the first load happens in initData
        if (flag) {
            mPresenter.getTemporaryRecordData();
        }
        flag = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.f_temporary_record;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        instance = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reruns onResume, which reloads once flag is set.
        if (!hidden) {
            onResume();
        }
    }

    private void initListener() {
        mBinding.setClick(v -> mPresenter.click(v));
        mBinding.swipeRefreshLayoutSentToMe.setOnRefreshListener(() -> mPresenter.getTemporaryRecordData());
        mAdapter.openAutoLoadMore(true);
        mAdapter.setClickListener(new ClickListener<TemporaryRecordBean>() {
            @Override
            public void partClick(View v, TemporaryRecordBean data, int position) {
                // Records flagged isGoPayMoney fetch payment info for their order, answered in
                // getPayInfoSuccess; others open the complaint screen with the parking id.
                if (data.isGoPayMoney()) {
                    mPresenter.getPayInfo(data.getOrderNumber());
                } else {
                    A_Garage_Complaint_true.startActivity(getActivity(), data.getParkingId());
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMoreData();
            }
        });
    }

    @Override
    public void getTemporaryRecordDataSuccess(List<TemporaryRecordBean> data) {
        // Serves both the first load and pull-to-refresh: it stops the spinner and replaces the
        // data.
        mBinding.swipeRefreshLayoutSentToMe.setRefreshing(false);
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreResult(List<TemporaryRecordBean> data) {
        // An empty or null page ends paging; otherwise the page is appended.
        if (data != null && !data.isEmpty()) {
            mAdapter.addData(data);
        } else {
            mAdapter.loadCompleted();
        }
    }

    @Override
    public void getPayInfoSuccess(TemporaryOrderInfoResp resp) {
        Intent intent = null;
        try {
            // The payment activity is looked up by class name at runtime, so no compile-time
            // reference to it is needed here.
            intent = new Intent(getContext(), Class.forName("com.cynolio.ycw.ui.activity.A_Payment"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Type 1 and the whole response go along as extras, the response under the AppConfig key
        // for this route.
        intent.putExtra("GO_TO_A_PAYMENT_TYPE", 1);
        intent.putExtra(AppConfig.F_TEMPORARY_RECORD_TO_A_PAYMENT, resp);
        startActivity(intent);
    }
}
