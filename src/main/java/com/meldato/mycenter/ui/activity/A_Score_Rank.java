/*
 * Lists the score ranking in a RecyclerView fed by ScoreRankPresenter, which reports back through
 * the ScoreRankView callbacks. onCreate sets the title, then initData builds the presenter and
 * adapter and fires the first request, and only then does initListener attach listeners, since it
 * uses the adapter that initData creates. Both full-list callbacks replace the adapter's data
 * outright.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.ScoreRankBean;
import com.meldato.mycenter.databinding.AScoreRankBinding;
import com.meldato.mycenter.ui.adapter.AdapterScoreRank;
import com.meldato.mycenter.ui.mvpview.ScoreRankView;
import com.meldato.mycenter.ui.presenter.ScoreRankPresenter;
import com.global.ui.activity.TitleActivity;
import com.waterbase.utile.ToastUtil;
import com.waterbase.widget.recycleview.OnLoadMoreListener;

import java.util.List;

public class A_Score_Rank extends TitleActivity implements ScoreRankView {
    private AScoreRankBinding mBinding;
    private ScoreRankPresenter mPresenter;
    private RecyclerView re_score_rank;
    private AdapterScoreRank mAdapter;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Score_Rank.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AScoreRankBinding) setView(R.layout.a_score_rank);
        init();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.srlProjectDoing.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ToastUtil.showToast(mContext, "click--->onLoadMore");
            }
        });
    }

    private void initData() {
        // The activity fills all three constructor arguments of the presenter.
        mPresenter = new ScoreRankPresenter(this, this, this);

        mAdapter = new AdapterScoreRank();
        // Auto load-more is switched on here; its listener is attached later in initListener.
        mAdapter.openAutoLoadMore(true);
        mBinding.rvScoreRank.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvScoreRank.setAdapter(mAdapter);

        mPresenter.request();


    }

    private void init() {
        setTitleText("积分排行榜");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    @Override
    public void response(List<ScoreRankBean> data) {
        mAdapter.setData(data);
    }

    @Override
    public void getScoreRankDataSuccess(List<ScoreRankBean> scoreRankBeanList) {
        mAdapter.setData(scoreRankBeanList);
    }

    @Override
    public void loadMoreResult(List<ScoreRankBean> scoreRankBeanList) {
        // A null page and an empty page are handled alike: both end loading through loadCompleted
        // instead of appending.
        if (scoreRankBeanList != null && !scoreRankBeanList.isEmpty()){
        mAdapter.addData(scoreRankBeanList);

        }else {
            mAdapter.loadCompleted();
        }
    }

}
