package com.waterbase.http;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the requests one after another on a single background thread (so replies come back in the
 * order they were asked, as over one connection), delivers them on the main thread and ends them
 * with the screen.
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
        Observable request = observable.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread());
        if (lifecycleProvider != null) {
            request = request.compose(lifecycleProvider.bindToLifecycle());
        }
        request.subscribe(observer);
    }
}
