/*
 * Lets the user add a new car or edit an existing one by entering plate number, colour and body
 * type, then hands the values to AddCarInfoPresenter. A CarBean extra switches the screen to edit
 * mode, which pre-fills the fields and records their starting values. exit() later compares those
 * starting values with the current ones to decide whether to ask before leaving. The plate is
 * typed into eight one-character boxes through a custom keyboard, while colour and type are picked
 * from groups of hexagon buttons that act as single-choice selectors writing into a text field.
 * The order in onCreate matters: arrays are built first, then the data is shown, and only then are
 * listeners attached, because the initial hexagon highlight reads the pre-filled text.
 */
package com.meldato.mycenter.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.databinding.ActivityAddCarInfoBinding;
import com.meldato.mycenter.ui.mvpview.AddCarInfoView;
import com.meldato.mycenter.ui.presenter.AddCarInfoPresenter;
import com.meldato.mycenter.utils.CarCertifiedUtil;
import com.meldato.mycenter.utils.KeyboardUtil;
import com.global.util.JumpActivityUtil;
import com.global.util.UserUtil;
import com.global.wxkjutils.ResourceHelper;
import com.lzy.widget.HexagonView;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;
import com.waterbase.widget.PopupDialog;

/**
 * 功  能: 添加车辆信息
 */

public class AddCarInfoActivity extends BaseActivity implements AddCarInfoView {

    private ActivityAddCarInfoBinding mBinding;
    private AddCarInfoPresenter mPresenter;
    /**
     * Eight plate boxes in plate order; the eighth is shown only for new-energy plates, and
     * getPlateNumber concatenates all of them.
     */
    private EditText[] mEtNumbers;
    private HexagonView[] mHvColors;
    private HexagonView[] mHvTypes;
    /**
     * Car being edited, taken from the updateCarInfo extra; null means add mode.
     */
    private CarBean mUpdateCarBean = null;
    private KeyboardUtil keyboardUtil;
    private String fileUrl = "";

    /**
     * Starting plate, colour and type captured by showCarInfo; exit() compares against them to
     * detect unsaved edits.
     */
    private String mPlateNumber = "";
    private String mColor = "";
    private String mCarType = "";
    private String mFileUrl = "";
    /**
     * Certification state of the edited car; it stays null in add mode because only showCarInfo
     * sets it.
     */
    private String mVehicleCertificationStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_car_info);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> {
            // Every click is passed to the presenter first, before the local handling below.
            mPresenter.click(v);
            if (v.getId() == R.id.btnRight) {
                // A certified car can't be edited: the done button shows a notice and returns
                // before any validation or save.
                if (CarCertifiedUtil.IsCarCertified( mVehicleCertificationStatus)){
                    PopupDialog.getInstance().showNotLoginOrSomeBodyLoginPopupWindow(
                            AddCarInfoActivity.this, 0,
                            "提示",
                            "该车辆已经认证，如需修改车辆信息，请删除车辆后重新添加",
                            "",
                            "确认",
                            null,
                            v12 -> {
                                PopupDialog.getInstance().pop.dismiss();
                                PopupDialog.getInstance().rlPopup.clearAnimation();
                            });
                    return;
                }
                checkData();
            } else if (v.getId() == R.id.tv_add_car_info_certification) {
                // Certification opens only for an existing car that is not yet certified, since
                // the next screen needs the car's id.
                if (mUpdateCarBean != null && !CarCertifiedUtil.IsCarCertified( mVehicleCertificationStatus)){
                    JumpActivityUtil.jumpWithStringData(mContext, A_Certification_Frame_Number.class, "CarId", mUpdateCarBean.getCarId());
                }
            }
        });
        for (int i = 0; i < mEtNumbers.length; i++) {
            final int number = i;
            mEtNumbers[i].setOnTouchListener((v, event) -> {
                // Created lazily on the first touch of any box, with all eight boxes, and then
                // shared by every later touch.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(AddCarInfoActivity.this, mEtNumbers);
                }
                keyboardUtil.setCurrentEditText(number);
                // Passes the touched box's index to the keyboard, then shows the custom keyboard
                // and suppresses the system one for that box.
                keyboardUtil.changeKeyboard(number);
                keyboardUtil.showKeyboard();
                keyboardUtil.hideSoftInputMethod(mEtNumbers[number]);
                mBinding.llKeyboardConfirm.setVisibility(View.VISIBLE);
                mBinding.tvKeyboardConfirm.setOnClickListener(KeyboardConfirmClickListener);
                // Returning false lets the EditText still handle the touch itself.
                return false;
            });
        }

        mBinding.cbNewEnergy.setOnClickListener(v -> {
            CheckBox checkBox = (CheckBox) v;
            if (checkBox.isChecked()) {
                mBinding.verticalLine8.setVisibility(View.VISIBLE);
                mEtNumbers[mEtNumbers.length - 1].setVisibility(View.VISIBLE);
            } else {
                mBinding.verticalLine8.setVisibility(View.GONE);
                // Clearing the eighth box before hiding it keeps a leftover character out of
                // getPlateNumber, so a seven-character plate still passes the length check.
                mEtNumbers[mEtNumbers.length - 1].setText("");
                mEtNumbers[mEtNumbers.length - 1].setVisibility(View.GONE);
            }
        });

        for (int i = 0; i < mHvColors.length; i++) {
            // Highlights the hexagon whose label matches the colour already shown, which
            // showCarInfo set earlier in onCreate.
            if (mHvColors[i].getText().equals(mBinding.tvColor.getText().toString())) {
                mHvColors[i].setTextColor(ResourceHelper.getColor(R.color.white));
                mHvColors[i].setFillColor(ResourceHelper.getColor(R.color.orange));
                mHvColors[i].setBorderColor(ResourceHelper.getColor(R.color.orange));
            }
            final int number = i;
            // Single choice: the tapped hexagon turns orange with white text and writes its label
            // into tvColor, and every other one returns to white with black text and border.
            mHvColors[i].setOnHexagonClickListener((HexagonView view) -> {
                mBinding.tvColor.setText(mHvColors[number].getText());
                mHvColors[number].setTextColor(ResourceHelper.getColor(R.color.white));
                mHvColors[number].setFillColor(ResourceHelper.getColor(R.color.orange));
                mHvColors[number].setBorderColor(ResourceHelper.getColor(R.color.orange));
                for (int j = 0; j < mHvColors.length; j++) {
                    if (j != number) {
                        mHvColors[j].setTextColor(ResourceHelper.getColor(R.color.black));
                        mHvColors[j].setFillColor(ResourceHelper.getColor(R.color.white));
                        mHvColors[j].setBorderColor(ResourceHelper.getColor(R.color.black));
                    }
                }
            });
        }

        for (int i = 0; i < mHvTypes.length; i++) {
            // Uses the same single-choice pattern as the colours, writing the chosen label into
            // etCarType.
            if (mHvTypes[i].getText().equals(mBinding.etCarType.getText().toString())) {
                mHvTypes[i].setTextColor(ResourceHelper.getColor(R.color.white));
                mHvTypes[i].setFillColor(ResourceHelper.getColor(R.color.orange));
                mHvTypes[i].setBorderColor(ResourceHelper.getColor(R.color.orange));
            }
            final int number = i;
            mHvTypes[i].setOnHexagonClickListener((HexagonView view) -> {
                mBinding.etCarType.setText(mHvTypes[number].getText());
                mHvTypes[number].setTextColor(ResourceHelper.getColor(R.color.white));
                mHvTypes[number].setFillColor(ResourceHelper.getColor(R.color.orange));
                mHvTypes[number].setBorderColor(ResourceHelper.getColor(R.color.orange));
                for (int j = 0; j < mHvTypes.length; j++) {
                    if (j != number) {
                        mHvTypes[j].setTextColor(ResourceHelper.getColor(R.color.black));
                        mHvTypes[j].setFillColor(ResourceHelper.getColor(R.color.white));
                        mHvTypes[j].setBorderColor(ResourceHelper.getColor(R.color.black));
                    }
                }
            });
        }
    }

    private View.OnClickListener KeyboardConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // keyboardUtil is set by the time this runs, because this listener is attached only
            // inside the touch handler that creates it.
            keyboardUtil.hideKeyboard();
            mBinding.llKeyboardConfirm.setVisibility(View.GONE);
        }
    };

    /**
     * 验证数据
     */
    private void checkData() {
        // Validation runs in the order plate, length, colour, type, and stops at the first failure
        // with a toast.
        String plateNumber = getPlateNumber();
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUtil.showToast(mContext, "请输入车牌号");
            return;
        }
        // && binds tighter than ||, so this reads: a new-energy plate needs exactly 8 characters,
        // otherwise exactly 7. For example, seven filled boxes pass with the box unchecked, while
        // the same seven fail with it checked.
        if (mBinding.cbNewEnergy.isChecked() && plateNumber.length() != 8
                || !mBinding.cbNewEnergy.isChecked() && plateNumber.length() != 7) {
            ToastUtil.showToast(mContext, "请输入正确的车牌号");
            return;
        }
        String colour = mBinding.tvColor.getText().toString();
        if (TextUtils.isEmpty(colour)) {
            ToastUtil.showToast(mContext, "请选择颜色");
            return;
        }
        String carType = mBinding.etCarType.getText().toString();
        if (TextUtils.isEmpty(carType)) {
            ToastUtil.showToast(mContext, "请输入车型");
            return;
        }
        if (mUpdateCarBean != null) {
            // Edit mode sends the car id, plus the existing picture URL when fileUrl is still
            // empty; add mode sends fileUrl as it is.
            mPresenter.editCarInfo(plateNumber, carType, colour, UserUtil.getUserToken(), mUpdateCarBean.getCarId(), "".equals(fileUrl) ? mUpdateCarBean.getCarPictureHttp() : fileUrl);
        } else {
            mPresenter.addCarInfo(plateNumber, carType, colour, UserUtil.getUserToken(), fileUrl);
        }
    }

    private void initData() {
        // The presence of this extra alone decides between edit mode and add mode.
        mUpdateCarBean = getIntent().getParcelableExtra("updateCarInfo");
        showCarInfo();
        mPresenter = new AddCarInfoPresenter(this, this, this);
    }

    private void showCarInfo() {
        if (mUpdateCarBean != null) {//显示编辑的车辆信息
            mBinding.toolbarTitle.setText("编辑车辆信息");
            mBinding.tvAddCarInfoCertification.setVisibility(View.GONE);
            mVehicleCertificationStatus = mUpdateCarBean.getVehicleCertificationStatus();
            if (CarCertifiedUtil.IsCarCertified( mVehicleCertificationStatus))
            {
                mBinding.tvAddCarInfoCertification.setText("已认证");
            }else
            {
                mBinding.tvAddCarInfoCertification.setText("认证车辆");
            }
            mPlateNumber = mUpdateCarBean.getPlateNumber();
            int length = mPlateNumber.length();
            // A plate as long as the number of boxes (8) is treated as new-energy, so the checkbox
            // is ticked and the eighth box shown; a 7-character plate leaves it hidden.
            if (length == mEtNumbers.length) {//新能源车牌
                mBinding.cbNewEnergy.setChecked(true);
                mEtNumbers[length - 1].setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < length; i++) {
                // Places one character per box, starting at the first.
                mEtNumbers[i].setText(Character.toString(mPlateNumber.charAt(i)));
            }

            mColor = mUpdateCarBean.getColor();
            mBinding.tvColor.setText(mColor);

            mCarType = mUpdateCarBean.getCarType();
            mBinding.etCarType.setText(mCarType);
        } else {//添加车辆信息
            // Add mode starts from a default colour and type and stores them as the baseline, so
            // an untouched form exits without a prompt.
            mBinding.tvColor.setText("黑色");
            mColor = "黑色";
            mBinding.etCarType.setText("轿车");
            mCarType = "轿车";
        }
    }

    private void initArrays() {
        // The order here is the order of characters in the plate and the index used by the
        // keyboard.
        mEtNumbers = new EditText[]{mBinding.etNumber1, mBinding.etNumber2, mBinding.etNumber3, mBinding.etNumber4, mBinding.etNumber5, mBinding.etNumber6, mBinding.etNumber7, mBinding.etNumber8};
        mHvColors = new HexagonView[]{mBinding.hvColorBlack, mBinding.hvColorWhite, mBinding.hvColorSilver, mBinding.hvColorRed, mBinding.hvColorBlue, mBinding.hvColorYellow, mBinding.hvColorSuntan, mBinding.hvColorElse};
        mHvTypes = new HexagonView[]{mBinding.hvColorLimousine, mBinding.hvColorSmallLimousine, mBinding.hvColorSmallSuv, mBinding.hvColorSmallMuv};
    }

    private void initView() {
        initArrays();

    }


    private void initTitle() {
        mBinding.toolbarTitle.setText("绑定车辆信息");
        mBinding.btnLeft.setTextViewText("取消");
        mBinding.btnLeft.setOnClickListener(v -> exit());
        mBinding.btnRight.setTextViewText("完成");
        mBinding.btnRight.setTextViewColor(R.color.orange);
    }

    //退出页面
    private void exit(){
        String plateNumber = getPlateNumber();
        String colour = mBinding.tvColor.getText().toString();
        String carType = mBinding.etCarType.getText().toString();
        // Example: in add mode with empty boxes and the default colour and type left alone, all
        // three values match the baseline and the screen closes directly.
        if (plateNumber.equals(mPlateNumber)
                &&colour.equals(mColor)
                &&carType.equals(mCarType)){//没有更改
            finish();
        }else {//已经更改
            // Any difference asks for confirmation; only the confirm button finishes the screen
            // and dismisses the popup.
            com.global.view.PopupDialog.getInstance().showPopupWindow(
                    AddCarInfoActivity.this, 0,
                    null,
                    new SpannableString("编辑中，是否确认退出？"),
                    "取消",
                    "确定",
                    null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            com.global.view.PopupDialog.getInstance().pop.dismiss();
                            com.global.view.PopupDialog.getInstance().rlPopup.clearAnimation();
                        }
                    });
        }
    }

    //获取车牌号
    private String getPlateNumber(){
        StringBuilder plateNumber = new StringBuilder();
        for (EditText Edit : mEtNumbers) {
            plateNumber.append(Edit.getText());
        }
        String strings = plateNumber.toString();
        // If the boxes together hold only 陕, the plate counts as empty, so checkData shows the
        // enter-plate toast and exit() compares an empty string.
        if ("陕".equals(strings)){
          return "";
        }else {
            return strings;
        }

    }

}
