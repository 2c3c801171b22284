package com.waterbase.http;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, delivers it on the main thread and ends it with the screen.
 */
public class HttpManager {

    private final BaseActivity activity;
    private final LifecycleProvider lifecycleProvider;

    public HttpManager(BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    @SuppressWarnings("unchecked")
    public void doHttpDeal(Observable observable, DefaultObserver observer) {
        Observable request = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (lifecycleProvider != null) {
            request = request.compose(lifecycleProvider.bindToLifecycle());
        }
        request.subscribe(observer);
    }
}
