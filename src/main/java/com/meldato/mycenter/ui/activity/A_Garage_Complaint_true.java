/*
 * Collects a free-text complaint about a parking lot and passes it, with the lot id received at
 * launch, to the presenter. startActivity puts the id into the intent. onCreate inflates the
 * layout, then creates the presenter and reads that id before any listener can fire. The submit
 * button trims the text and forwards only non-blank input; otherwise it shows an inline error on
 * the field. A text watcher keeps an "n/140" counter current, and a clear icon empties the field.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AGarageComplaintTrueBinding;
import com.meldato.mycenter.ui.mvpview.GarageComplaintTrueView;
import com.meldato.mycenter.ui.presenter.GarageComplaintTruePresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.KeyBoardUtils;

/**
 * Description: 车场投诉
 */

public class A_Garage_Complaint_true extends TitleActivity implements GarageComplaintTrueView {

    /**
     * Created in initData. The data-binding click handler and the submit button both call into it,
     * so it must exist before any view click is handled.
     */
    private GarageComplaintTruePresenter mPresenter;

    private EditText et_opinion;
    private TextView mTv_count_char;

    /**
     * Read from the launch intent; null if the activity was started without the PARKING_LOT_ID
     * extra.
     */
    private String mParkingLotId;
    private AGarageComplaintTrueBinding mBinding;
    /**
     * Extra key shared by startActivity, which writes it, and initData, which reads it.
     */
    public static final String PARKING_LOT_ID = "parking_lot_id";

    /**
     * 启动A_Garage_Complaint_true界面
     */
    public static void startActivity(Context mContext, String parkingLotId) {
        Intent intent = new Intent(mContext, A_Garage_Complaint_true.class);
        intent.putExtra(PARKING_LOT_ID, parkingLotId);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView comes from TitleActivity and returns the layout's binding, cast here to the
        // generated type for this layout.
        mBinding = (AGarageComplaintTrueBinding) setView(R.layout.a_garage_complaint_true);
        initTitle();
        initView();
        initData();
        initListener();
        bindEtitText();
    }

    private void initListener() {
        mBinding.setClick(v -> mPresenter.click(v));
    }

    private void initData() {
        mPresenter = new GarageComplaintTruePresenter(this, this, this);
        mParkingLotId = getIntent().getStringExtra(PARKING_LOT_ID);
    }

    private void initView() {
        et_opinion = findViewById(R.id.et_opinion);
        mTv_count_char = findViewById(R.id.tv_count_char);
        mBinding.ivEditCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text also fires the text watcher below, so the counter drops back
                // to "0/140".
                et_opinion.setText("");
            }
        });
        mBinding.btInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG","Touch!!!");
                if(checkEditText()){
                    // Sends the trimmed text, so surrounding spaces never reach the presenter; for
                    // example "  noisy gate " is sent as "noisy gate".
                    mPresenter.GarageComplaint(mBinding.etOpinion.getText().toString().trim(),mParkingLotId);
                }else {
                    Log.d("TAG","setError");
                    et_opinion.setError("内容不能为空");
                }
            }
        });
    }

    /**
     * 检测是否为空
     * @return 内容不为空时返回true
     */
    private boolean checkEditText() {
        // Whitespace-only input counts as empty: "   " trims to "", so the method returns false
        // and the error is shown instead of submitting.
        if (et_opinion.getText() == null || et_opinion.getText().toString().trim().isEmpty()){
            Log.d("TAG","false");
            return false;
        }
        Log.d("TAG","true");
        return true;
    }

    private void initTitle() {
        setTitleText("车场投诉");
        setLeftOneImagePic(R.mipmap.ic_back);
    }


    @Override
    protected void leftOneImageOnClick() {
        super.leftOneImageOnClick();
        // Hides the soft keyboard after the base class has handled the back icon.
        KeyBoardUtils.closeKeyboard(this);
    }

    /**
     * 编辑框内容变化时，显示已输入的字数（/140）
     */
    private void bindEtitText() {
        et_opinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts every character, including spaces that submit would trim. For example, 12
                // typed characters show "12/140".
                mTv_count_char.setText(charSequence.length()+"/140");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
