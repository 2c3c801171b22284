/*
 * Collects a wallet payment password and passes it to the host activity, which must implement
 * OnForgetListener. onAttach casts the context to that interface. onClick then forwards either a
 * forgot-password tap or a password of at least PswText.PSW_LENGTH characters. Missing or shorter
 * input shows a toast instead, and no callback is made.
 */
package com.meldato.mycenter.ui.fragment;

import android.content.Context;
import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.databinding.FragmentWalletPwdBinding;
import com.waterbase.ui.BaseFragment;
import com.waterbase.utile.ToastUtil;

public class WalletInputPwdFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Callbacks supplied by the host activity; both are invoked only from onClick.
     */
    public interface OnForgetListener {
        void forgetPassword();

        void inputPwdConfirm(String password);

    }

    private FragmentWalletPwdBinding mBind;
    OnForgetListener mCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is rethrown as a ClassCastException that includes the context's text,
            // so a host without the interface fails as soon as it attaches, not on the first
            // click.
            mCallback = (OnForgetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement OnBackListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_pwd;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBind = (FragmentWalletPwdBinding) getBind();
        initEvent();
    }

    private void initEvent() {
        mBind.tvForgetPwd.setOnClickListener(this);
        mBind.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ForgetPwd) {
            mCallback.forgetPassword();
        } else if (id == R.id.btn_confirm) {
            String psw = mBind.ptPassword.getPsw();
            // Input that is null or shorter than PswText.PSW_LENGTH shows a toast and returns
            // before inputPwdConfirm is called.
            if (psw == null || psw.length() < PswText.PSW_LENGTH) {
                ToastUtil.showToast(mContext, R.string.input_password);
                return;
            }
            mCallback.inputPwdConfirm(psw);
        }
    }



}
