/*
 * Inflates the fragment's layout through data binding, keeps the binding for subclasses, and emits
 * lifecycle steps into a BehaviorSubject for RxLifecycle. onCreateView runs getLayoutId, then
 * initView, then initData, so both hooks see a built view. Teardown events go out before the
 * framework call.
 */
package com.waterbase.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the data-bound fragments: inflates getLayoutId() through data binding, then calls
 * initView with the root and initData; reports its lifecycle to RxLifecycle.
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    protected Context mContext;
    private ViewDataBinding mBind;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Must name a layout wrapped in <layout>, because the result of the data-binding inflate is
     * used directly.
     */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container; each view recreation replaces mBind.
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = mBind.getRoot();
        // Sent before initView and initData, so streams bound there end at DESTROY_VIEW rather
        // than outliving the view.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initView(root);
        initData();
        return root;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /**
     * Returns null until onCreateView has run, and the latest binding after a view is recreated.
     */
    public ViewDataBinding getBind() {
        return mBind;
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment maps the latest event to its end, e.g. RESUME to PAUSE, CREATE_VIEW to
        // DESTROY_VIEW, ATTACH to DETACH.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
