/*
 * Drives a list screen through the IntegralShoppingContract presenter interface: initial load,
 * pull-to-refresh and load-more each call one loadData method with a type code. loadData sends a
 * request through a Retrofit service built in the constructor and, when a response arrives,
 * changes resList by type and notifies the view. The same resList object is kept across calls and
 * passed to setListData on the initial load, so refresh and load-more change that same object
 * before signalling completion.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.GankResponseBean;
import com.meldato.mycenter.ui.activity.A_Message;
import com.meldato.mycenter.utils.GankURLService;
import com.meldato.mycenter.utils.IntegralShoppingContract;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *Describe:IntegralShoppingPresenter
 */
public class IntegralShoppingPresenter implements IntegralShoppingContract.Presenter {

    private IntegralShoppingContract.View mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    /**
     * Built once with a Gson converter and the RxJava2 call adapter, so requestData returns a
     * stream that loadData can schedule and subscribe to.
     */
    private final GankURLService mUrlService;
    /**
     * Holds drawable resource ids: cleared on initial load and refresh, appended to on load-more.
     */
    private List<Integer> resList = new ArrayList<>();

    public IntegralShoppingPresenter(IntegralShoppingContract.View mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mUrlService = new Retrofit.Builder()
                .baseUrl(activity.getString(R.string.gank_api_url))// 设置远程地址 (gank.io's API; a setting)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(GankURLService.class);
    }

    public void dohttp(String value) {

    }

    /**
     * Only the photo id opens a screen; the back id is matched but does nothing, and other ids are
     * ignored.
     */
    public void click(View v) {
        if (v.getId() == R.id.rl_photo) {
            A_Message.startActivity(activity);
        } else if (v.getId() == R.id.iv_a_center_back) {

        }
    }


    @Override
    public void onViewCreate() {
        // Type 0 marks the initial load, the only one that reports failure to the view.
        int loadDataType = 0;
        loadData(loadDataType);
    }

    @Override
    public void onRefresh() {
        int loadDataType = 1;
        loadData(loadDataType);

    }

    @Override
    public void onLoadMore() {
        int loadDataType = 2;
        loadData(loadDataType);
    }

    // 0：初始化数据   1：下拉刷新   2：上拉加载更多
    private void loadData(final int requestDataType) {
        // The request arguments are the same for every type; the type only decides how resList is
        // changed afterwards. subscribeOn moves the call to an io thread and observeOn delivers
        // the callbacks on the main thread, where the view methods are called.
        mUrlService.requestData("gank_fragment_data_key", 20, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GankResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GankResponseBean gankResponseBean) {
                        switch (requestDataType) {
                            //初始化
                            case 0:
                                resList.clear();
                                // With count 8 the loop runs 4 times, adding two ids each time,
                                // and one more id follows, so the initial list holds 9 entries.
                                int count = 8;
                                for (int i = 0; i < count/2; i++) {
                                    resList.add(R.mipmap.ic_glass_water);
                                    resList.add(R.mipmap.details_wash);
                                }
                                resList.add(R.mipmap.details_wash);
                                mView.setListData(resList);
                                // Only the initial load calls setPageState; refresh and load-more
                                // leave the page state as it is.
                                mView.setPageState(false);
                                break;
                            //刷新
                            case 1:
                                // Refresh shrinks the list to two entries and does not call
                                // setListData again; the view sees the change only through the
                                // object it was given earlier.
                                resList.clear();
                                resList.add(R.mipmap.ic_glass_water);
                                resList.add(R.mipmap.details_wash);
                                mView.onRefreshComplete();
                                break;
                            //加载更多
                            case 2:
                                // Each load-more appends two ids, so 9 entries after the initial
                                // load become 11 after the first load-more.
                                resList.add(R.mipmap.ic_glass_water);
                                resList.add(R.mipmap.details_wash);
                                mView.onLoadMoreComplete();
                                break;
                            // An unknown type code changes nothing on success.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh or load-more ends its indicator and keeps the list;
                        // only a failed initial load is reported as such.
                        e.printStackTrace();
                        switch (requestDataType) {
                            case 1:
                                mView.onRefreshComplete();
                                break;
                            case 2:
                                mView.onLoadMoreComplete();
                                break;
                            // Type 0 and any unknown code both count as a failed initial load
                            // here.
                            default:
                                mView.onInitLoadFailed();
                                break;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
