/*
 * Lists fund records in a paged RecyclerView. onCreate sets up pull-to-refresh, the presenter and
 * the AdapterWallet, then requests the first page. loadDataSuccess replaces the list and stops the
 * refresh spinner, while loadMoreResult appends the pages requested by the adapter's load-more
 * listener.
 */
package com.meldato.mycenter.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityFinancialDetailsBinding;
import com.meldato.mycenter.resp.PayInfoResp;
import com.meldato.mycenter.ui.adapter.AdapterWallet;
import com.meldato.mycenter.ui.mvpview.FinancialDetailsView;
import com.meldato.mycenter.ui.presenter.FinancialDetailsPresenter;
import com.global.listener.ItemClickListener;
import com.global.ui.activity.TitleActivity;

import java.util.List;

public class FinancialDetailsActivity extends TitleActivity implements FinancialDetailsView {

    private ActivityFinancialDetailsBinding mBinding;
    private FinancialDetailsPresenter mPresenter;
    private AdapterWallet mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityFinancialDetailsBinding) setView(R.layout.activity_financial_details);
        initView();
        initTitleView();
        initPresenter();
        initAdapter();

        // loadData calls mPresenter, so it must come after initPresenter.
        loadData();
    }

    private void initView() {

        // The lambda reads mPresenter only when a refresh fires, so it works even though
        // initPresenter runs after this line.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadData(""));
    }

    private void initPresenter() {
        mPresenter = new FinancialDetailsPresenter(this, this, this);
    }

    private void initTitleView() {
        setTitleText("资金明细");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initAdapter() {

        mAdapter = new AdapterWallet();
        mBinding.rvFunds.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFunds.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvFunds.setAdapter(mAdapter);

        // With auto load-more on, the adapter's listener requests further pages through
        // loadMoreData(""), which passes the same empty argument as loadData.
        mAdapter.openAutoLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadMoreData(""));
        mAdapter.setItemClickListener((ItemClickListener<PayInfoResp.ContentBean>) (view, bean, position) -> {
        });
    }

    private void loadData() {

        mPresenter.loadData("");
    }

    @Override
    public void loadDataSuccess(PayInfoResp resp) {

        // The first load and pull-to-refresh share this callback, so stopping the spinner here
        // covers both, and the new page replaces all earlier rows.
        mBinding.swipeRefreshLayout.setRefreshing(false);

        List<PayInfoResp.ContentBean> content = resp.getContent();

        mAdapter.setData(content);
    }

    @Override
    public void loadMoreResult(PayInfoResp resp) {

        List<PayInfoResp.ContentBean> content = resp.getContent();

        // A null or empty page calls loadCompleted instead of adding rows. Otherwise the page is
        // appended after the existing rows.
        if (content == null || content.isEmpty())
            mAdapter.loadCompleted();
        else
            mAdapter.addData(content);
    }


}
