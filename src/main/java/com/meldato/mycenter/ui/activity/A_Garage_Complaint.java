/*
 * Collects a complaint or suggestion from one text box and submits it through the presenter.
 * onCreate binds the layout through the title base activity, sets the title and back icon, wires
 * the clear and submit buttons, creates the presenter, and last attaches a watcher that shows the
 * length against 140.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AGarageComplaintBinding;
import com.meldato.mycenter.ui.mvpview.GarageComplaintView;
import com.meldato.mycenter.ui.presenter.GarageComplaintPresenter;
import com.global.ui.activity.TitleActivity;

/**
 * 投诉建议
 * <p>
 * 1:EditText文本框输入字数显示
 * 2:提交按钮
 */

public class A_Garage_Complaint extends TitleActivity implements GarageComplaintView {

    private AGarageComplaintBinding mBinding;
    private GarageComplaintPresenter mPresenter;
    private EditText et_opinion;
    private TextView mTv_count_char;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Garage_Complaint.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView returns a general binding, which is cast to this layout's binding type.
        mBinding = (AGarageComplaintBinding) setView(R.layout.a_garage_complaint);
        initTitle();
        initView();
        initData();
        initListener();
        // Must follow initView, which looks up the et_opinion and mTv_count_char that the watcher
        // uses.
        bindEtitText();
    }

    private void initData() {

        // The submit lambda reads mPresenter when it is clicked, so creating the presenter after
        // initView still works.
        mPresenter = new GarageComplaintPresenter(this, this, this);
    }

    private void initView() {
        et_opinion = findViewById(R.id.et_opinion);
        mTv_count_char = findViewById(R.id.tv_count_char);

        // 取消按钮
        mBinding.ivEditCancel.setOnClickListener((view) -> {
            et_opinion.setText("");
        });

        //提交按钮
        mBinding.btInviteFriends.setOnClickListener((view -> {
            // Sends the trimmed text only when checkEditText passes; otherwise it puts an error on
            // the field.
            if(checkEditText()){
                mPresenter.commitMySuggest(mBinding.etOpinion.getText().toString().trim());
            } else {
                et_opinion.setError("投诉建议不能为空");
            }

        }));


    }

    private boolean checkEditText() {
        boolean isSubmitAble = true;

        // Text that is empty or only spaces after trimming counts as empty, so "   " is rejected.
        if (et_opinion.getText() == null || et_opinion.getText().toString().trim().isEmpty()) {
            isSubmitAble = false;
        }
        return isSubmitAble;
    }


    private void initListener() {

    }

    private void initTitle() {
        setTitleText("投诉建议");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void bindEtitText() {
        //给投诉建议框添加观察者
        et_opinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 140, for example 23/140. This watcher only
                // displays the count.
                mTv_count_char.setText(s.length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
