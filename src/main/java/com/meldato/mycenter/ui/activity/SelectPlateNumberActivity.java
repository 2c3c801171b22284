/*
 * Shows a confirm dialog for binding a card to a vehicle. The first plate from the
 * EXTRA_PLATE_NUMBER_ARRAY extra is shown, tapping it opens a picker popup over the same array,
 * and confirm returns the shown plate under EXTRA_PLATE_NUMBER with RESULT_OK. The array needs at
 * least one element, since both the initial text and every opening of the picker read index 0.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivitySelectPlateNumberBinding;
import com.global.view.PopupDialog;
import com.waterbase.ui.BaseActivity;

/**
 * 选择车牌界面
 */
public class SelectPlateNumberActivity extends BaseActivity implements View.OnClickListener {

    static final String EXTRA_PLATE_NUMBER = "EXTRA_PLATE_NUMBER";
    private ActivitySelectPlateNumberBinding mBinding;
    private String[] mPlateNumberArray;
    private String selPlateNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_plate_number);
        mPlateNumberArray = getIntent().getStringArrayExtra("EXTRA_PLATE_NUMBER_ARRAY");
        String cardName = getIntent().getStringExtra("EXTRA_CARD_NAME");
        initView(cardName);
        initEvent();
    }

    private void initEvent() {
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
        mBinding.tvContent.setOnClickListener(this);
    }

    private void initView(String cardName) {
        mBinding.ivIcon.setImageResource(R.drawable.tab_icon_card_car);
        mBinding.tvTitle.setText(cardName + getString(R.string.binding_vehicle));
        mBinding.tvContent.setText(mPlateNumberArray[0]);
        mBinding.btnLeft.setText(R.string.cancel);
        mBinding.btnRight.setText(R.string.confirm);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLeft) {//取消
            finish();
        } else if (id == R.id.btnRight) {//确定
            Intent intent = new Intent();
            // Returns whatever tvContent shows, so a plate chosen in the picker but not confirmed
            // in the popup is not returned.
            intent.putExtra(EXTRA_PLATE_NUMBER,mBinding.tvContent.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        } else if (id == R.id.tv_content) {//选择车牌号
            selectPlateNumber();
        }
    }

    /**
     * Resets the choice to index 0 on each opening, so confirming the popup without moving the
     * picker picks the first plate. The value-change listener keeps selPlateNumber in step with
     * the picker index, and only the popup's confirm copies it into tvContent.
     */
    private void selectPlateNumber() {
        selPlateNumber = mPlateNumberArray[0];
        PopupDialog.getInstance().showCarBottomPopupWindow(this, mPlateNumberArray,
                v -> {
                    mBinding.tvContent.setText(selPlateNumber);
                    PopupDialog.getInstance().pop.dismiss();
                    PopupDialog.getInstance().rlCarSelect.clearAnimation();
                },
                (picker, oldVal, newVal) -> selPlateNumber = mPlateNumberArray[newVal]);

    }
}
