/*
 * Hosts a single wallet-password fragment picked from the launching intent: input, change or
 * first-time setting. A "from_popWindow" extra equal to "INPUT_PWD_FRAGMENT" wins over the
 * FragmentType extra. The input fragment calls back through OnForgetListener, either to swap in
 * the setting fragment for a forgotten password or to return the typed password to the caller and
 * close.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityWalletPwdBinding;
import com.meldato.mycenter.ui.fragment.WalletChangePwdFragment;
import com.meldato.mycenter.ui.fragment.WalletInputPwdFragment;
import com.meldato.mycenter.ui.fragment.WalletSettingPwdFragment;
import com.waterbase.ui.BaseActivity;

public class WalletPwdActivity extends BaseActivity implements WalletInputPwdFragment.OnForgetListener {

    /**
     * Chosen once in onCreate; onBackPressed reads it to decide whether back leaves to the home
     * screen.
     */
    private FragmentType mType;
    private ActivityWalletPwdBinding mBinding;
    public static final String Extra_WalletPwdFragment = "Extra_WalletPwdFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_pwd);

        if ("INPUT_PWD_FRAGMENT".equals(getIntent().getStringExtra("from_popWindow"))) {
            mType = FragmentType.INPUT_PWD_FRAGMENT;
        }else {
            mType = (FragmentType) getIntent().getSerializableExtra(Extra_WalletPwdFragment);
        }

        Fragment fragment = null;
        // Only the setting fragment gets an argument, marking it as first-time setup; the other
        // two take none.
        switch (mType) {
            case INPUT_PWD_FRAGMENT:
                fragment = new WalletInputPwdFragment();
                break;
            case CHANGE_PWD_FRAGMENT:
                fragment = new WalletChangePwdFragment();
                break;
            case SETTING_PWD_FRAGMENT:
                fragment = new WalletSettingPwdFragment();

                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("FragmentType", FragmentType.SETTING_PWD_FRAGMENT);
                fragment.setArguments(bundle1);
                break;
        }
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, fragment)
                    .commit();
        }
    }

    @Override
    public void forgetPassword() {
        Fragment fragment = new WalletSettingPwdFragment();
        Bundle bundle = new Bundle();
        // Same fragment class, but its FragmentType argument is the string "forget_pwd_fragment"
        // rather than an enum value, which sets it apart from first-time setup.
        bundle.putSerializable("FragmentType", "forget_pwd_fragment");
        fragment.setArguments(bundle);

        // Placed on the back stack so back returns to the password input.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void inputPwdConfirm(String password) {
        Intent intent = new Intent();
        intent.putExtra("WalletPwd", password);
        // Result code 100 with the password under "WalletPwd", then the screen closes.
        setResult(100, intent);
        finish();
    }


    // 设置密码的时候，back直接回到首页，不再继续设置密码
    @Override
    public void onBackPressed() {
        // During first-time setup, back opens the home activity, looked up by class name, instead
        // of returning to the caller.
        if (mType == FragmentType.SETTING_PWD_FRAGMENT) {
            Intent intent = null;
            try {
                intent = new Intent(this, Class.forName("com.cynolio.ycw.ui.activity.A_Home"));
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Values travel as serializable intent extras and fragment arguments.
     */
    public enum FragmentType {
        SETTING_PWD_FRAGMENT,
        FORGET_PWD_FRAGMENT,
        INPUT_PWD_FRAGMENT,
        CHANGE_PWD_FRAGMENT,
    }
}
