/*
 * Displays a push message passed in the intent under "um_message": its title becomes the screen
 * title, and its ticker and text fill two text views. If the extra is missing or its title is
 * empty, it shows an error toast, opens A_Book_Record_Detail_Can_Open_Lock and finishes. All of
 * this happens in initTitle, and the other init methods are empty.
 */
package com.cynolio.ycw.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.meldato.mycenter.ui.activity.A_Book_Record_Detail_Can_Open_Lock;
import com.global.bean.UMMessageResponseBean;
import com.global.ui.activity.TitleActivity;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.databinding.AShowUmMessageBeanBinding;

/**
 * Description: 友盟消息通知展示
 */
public class A_Show_UM_Message_Bean extends TitleActivity {
    private AShowUmMessageBeanBinding mBinding;
    private UMMessageResponseBean mUMMessageResponseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AShowUmMessageBeanBinding) setView(R.layout.a_show_um_message_bean);

        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initTitle() {
        mUMMessageResponseBean = (UMMessageResponseBean) getIntent().getSerializableExtra("um_message");
        // The null check short-circuits, so getBody() is never called on a missing bean. A present
        // bean whose title is empty also takes the else branch.
        if (mUMMessageResponseBean != null && mUMMessageResponseBean.getBody().getTitle().length() > 0) {
            setTitleText(mUMMessageResponseBean.getBody().getTitle());
            setLeftOneImagePic(R.mipmap.ic_back);
            mBinding.tvShowUmMessageBeanTicker.setText(mUMMessageResponseBean.getBody().getTicker());
            mBinding.tvShowUmMessageBeanContent.setText(mUMMessageResponseBean.getBody().getText());
        } else {
            ToastUtil.showToast(mContext, "消息通知有问题");
            startActivity(new Intent(this, A_Book_Record_Detail_Can_Open_Lock.class));
            // Finishing here means returning from the opened screen does not land on this empty
            // page.
            finish();
        }
    }


    private void initData() {
    }

    private void initView() {
    }

    private void initListener() {
    }
}
