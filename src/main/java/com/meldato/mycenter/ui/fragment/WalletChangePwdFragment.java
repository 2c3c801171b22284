/*
 * Shows the fragment_wallet_change_pwd layout and keeps the binding from the base class; it
 * registers no listeners and has no other behaviour.
 */
package com.meldato.mycenter.ui.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.R;
import com.waterbase.ui.BaseFragment;

public class WalletChangePwdFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    private ViewDataBinding mBind;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_change_pwd;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBind = getBind();
    }

}
