/*
 * Shows a paged list of YtkRecordBean records with pull-to-refresh, automatic load-more and item
 * taps, and all data comes through YtkRecordPresenter. The fragment asks the presenter for the
 * first page, the next page or pay info, and the presenter answers through the YtkRecordView
 * callbacks below, which replace, append to or close off the adapter's list. newInstance hands out
 * one cached instance, which onDetach clears. The flag field makes the first onResume skip a
 * reload, because initData has already fetched the data.
 */
package com.meldato.mycenter.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.YtkRecordBean;
import com.meldato.mycenter.databinding.FYtkRecordBinding;
import com.meldato.mycenter.ui.activity.A_Garage_Complaint_true;
import com.meldato.mycenter.ui.adapter.AdapterYtkRecord;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.mvpview.YtkRecordView;
import com.meldato.mycenter.ui.presenter.YtkRecordPresenter;
import com.global.bean.ParkingCardTimeoutBean;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseFragment;
import com.waterbase.widget.recycleview.OnLoadMoreListener;

import java.util.List;

public class F_Ytk_Record extends BaseFragment implements YtkRecordView {

    /**
     * Instance shared by every newInstance call; onDetach sets it back to null, so the next call
     * builds a fresh fragment.
     */
    private static F_Ytk_Record instance;

    private FYtkRecordBinding mBinding;
    private AdapterYtkRecord mAdapter;
    private YtkRecordPresenter mPresenter;
    /**
     * Stays false until the first onResume, so the load started in initData is not repeated; every
     * later resume reloads.
     */
    private boolean flag = false;

    /**
     * Double-checked creation under the class lock, so concurrent callers get the same fragment
     * until it is detached.
     */
    public static Fragment newInstance() {
        if (instance == null) {
            synchronized (F_Ytk_Record.class) {
                if (instance == null) {
                    instance = new F_Ytk_Record();
                }
            }
        }
        return instance;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBinding = (FYtkRecordBinding) getBind();
    }

    @Override
    protected void initData() {
        mAdapter = new AdapterYtkRecord();
        mPresenter = new YtkRecordPresenter(this, (BaseActivity) getActivity(), this);
        mBinding.rvIArranged.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvIArranged.setAdapter(mAdapter);
        // First load; the result arrives in getYtkRecordDataSuccess.
        mPresenter.getYtkRecordData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag) {
            mPresenter.getYtkRecordData();
        }
        flag = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.f_ytk_record;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        instance = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reuses onResume's reload; flag is already true by then, so showing the fragment again
        // always fetches fresh data.
        if (!hidden) {
            // 重新显示时刷新数据
            onResume();
        }
    }

    private void initListener() {
        mBinding.swipeRefreshLayoutArrange.setOnRefreshListener(() -> mPresenter.getYtkRecordData());
        //加载更多相关
        mAdapter.openAutoLoadMore(true);
        mBinding.setClick(view -> mPresenter.click(view));
        mAdapter.setClickListener(new ClickListener<YtkRecordBean>() {
            @Override
            public void partClick(View view, YtkRecordBean bean, int position) {
                // A row flagged to show payment fetches pay info by its bill number, and
                // getPayInfoSuccess then opens the payment screen; any other row opens the
                // complaint page for its parking id.
                if (bean.isShowGoToPay()){
                    mPresenter.getPayInfo(bean.getBillsNumber());
                }else {
                    A_Garage_Complaint_true.startActivity(getActivity(), bean.getParkingId());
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
    public void getYtkRecordDataSuccess(List<YtkRecordBean> list) {
        // Stops the swipe spinner whether the load came from a refresh, initData or onResume, then
        // replaces the whole adapter list.
        mBinding.swipeRefreshLayoutArrange.setRefreshing(false);
        mAdapter.setData(list);
    }

    @Override
    public void loadMoreResult(List<YtkRecordBean> list) {
        // A null or empty page is read as the end of the data, so the adapter is told loading is
        // complete.
        if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
        } else {
            //已全部加载，加载完毕
            mAdapter.loadCompleted();
        }
    }

    @Override
    public void getPayInfoSuccess(ParkingCardTimeoutBean bean) {
        Intent mIntent = null;
        try {
            // The payment activity class is looked up by name at runtime instead of being
            // referenced directly, and the bean travels under the "Extra_CardTimeoutPayInfo" key.
            Class<?> aClass = Class.forName("com.cynolio.ycw.ui.activity.RobParkingActivity");
            mIntent = new Intent(getContext(), aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        mIntent.putExtra("Extra_CardTimeoutPayInfo",bean);
        startActivity(mIntent);
    }

}
