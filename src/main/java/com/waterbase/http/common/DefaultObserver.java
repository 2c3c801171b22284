package com.waterbase.http.common;

import android.content.Intent;

import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one request's result: onSuccess with the unwrapped payload, or onFail with the
 * server's code and message (shown as a toast). The mode says who made the call: "1" is a call
 * the screen makes by itself, whose failures stay quiet; "2" is the login gate, which opens the
 * login screen when the server answers that nobody is logged in.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public static final int CODE_NOT_LOGGED_IN = 401;
    public static final int CODE_NETWORK = -1;

    protected final BaseActivity activity;
    private final String mode;

    public DefaultObserver(BaseActivity activity) {
        this(activity, "0");
    }

    public DefaultObserver(BaseActivity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onFail(((ApiException) e).getCode(), e.getMessage());
        } else {
            onFail(CODE_NETWORK, "网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public void onFail(int code, String message) {
        if ("1".equals(mode)) {
            return;
        }
        ToastUtil.showToast(activity, message);
        if ("2".equals(mode) && code == CODE_NOT_LOGGED_IN) {
            Intent intent = new Intent();
            intent.setClassName(activity, "com.cynolio.login.ui.activity.A_Login");
            activity.startActivity(intent);
        }
    }
}
