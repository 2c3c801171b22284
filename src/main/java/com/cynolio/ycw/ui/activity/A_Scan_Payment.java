/*
 * Lets the user enter a vehicle plate across eight single-character boxes, typed on a custom
 * on-screen keyboard or filled by tapping a saved plate in a list, and returns the result to the
 * presenter as a 7- or 8-character string. The presenter loads the saved plates and delivers them
 * through response; the binding forwards clicks to the presenter. Text watchers move focus to the
 * first empty box, and key listeners step back on delete. newFlag switches between 7- and
 * 8-character plates and decides how getPlateNum validates. Any edit to the boxes clears the list
 * selection, and picking a list item overwrites the boxes.
 */
package com.cynolio.ycw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.utils.KeyboardUtil;
import com.global.listener.ItemClickListener;
import com.global.ui.activity.TitleActivity;
import com.global.util.TransformUtil;
import com.waterbase.utile.PreferencesManagerForever;
import com.cynolio.ycw.R;
import com.cynolio.ycw.bean.CarPlateBean;
import com.cynolio.ycw.databinding.AScanPaymentBinding;
import com.cynolio.ycw.ui.adapter.AdapterCarPlate;
import com.cynolio.ycw.ui.mvpview.ScanPaymentView;
import com.cynolio.ycw.ui.presenter.ScanPaymentPresenter;
import com.cynolio.ycw.utils.AutoCaseTransformationMethod;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * desc:扫一扫
 */
public class A_Scan_Payment extends TitleActivity implements ScanPaymentView {

    /**
     * Binding returned by setView; every view in the screen is reached through it.
     */
    private AScanPaymentBinding mAScanPaymentBinding;
    private ScanPaymentPresenter mPresenter;
    /**
     * 车牌号码
     */
    private List<EditText> ets = new LinkedList<>();
    /**
     * Array copy of ets, built in setKeyboard, because KeyboardUtil is constructed with an array.
     */
    private EditText[] mEditTexts;
    /**
     * Created lazily on the first touch of any plate box, so it is null until then.
     */
    private KeyboardUtil keyboardUtil;
    private boolean newFlag;//是否有新能源号
    private AdapterCarPlate mAdapter;
    /**
     * List item views currently shown as selected; the item listener clears it before each
     * selection, so it holds at most one view after a click.
     */
    private Set<View> plates = new HashSet<>();//选中的车牌

    /**
     * Plain launcher; the screen takes no extras.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, A_Scan_Payment.class));
    }

    /**
     * The order of the init calls matters: initView fills ets before watchers are attached in
     * initData, and initListener needs the adapter that initData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mAScanPaymentBinding = (AScanPaymentBinding) setView(R.layout.a_scan_payment);
        initTitle();
        initView();
        initData();
        initListener();
    }

    /**
     * 车牌列表点击监听
     */
    private void initListener() {
        // clearSelect runs first, so tapping an item that is already selected resets its tag to
        // "N", and setSelect then selects it again instead of toggling it off.
        mAdapter.setItemClickListener(new ItemClickListener<CarPlateBean>() {
            @Override
            public void itemClick(View v, CarPlateBean data, int position) {
                clearSelect(plates);//清除以前的选择
                setSelect(v);//设置现在的选择
            }
        });
    }

    /**
     * Resets every given item view to the unselected icon, tag "N" and gray text, then empties the
     * set; an empty set only gets cleared.
     */
    public void clearSelect(Set<View> views) {
        if (!views.isEmpty()) {
            for (View v : views) {
                ImageView ivNew = v.findViewById(R.id.car_num_1);
                TextView tvNew = v.findViewById(R.id.editText2);

                ivNew.setImageResource(R.mipmap.ic_select);
                ivNew.setTag("N");
                tvNew.setTextColor(getResources().getColor(R.color.color_main_text_light_gray));
            }
        }
        views.clear();
    }

    /**
     * 点击设置
     *
     */
    public void setSelect(View v) {
        ImageView ivNew = v.findViewById(R.id.car_num_1);
        TextView tvNew = v.findViewById(R.id.editText2);
        if ("N".equals(ivNew.getTag().toString())) {
            ivNew.setImageResource(R.mipmap.ic_select_already);
            ivNew.setTag("Y");
            tvNew.setTextColor(getResources().getColor(R.color.orange_plate));
            // setPlateNum runs before plates.add(v) because filling the boxes fires each watcher's
            // beforeTextChanged, which calls clearSelect(plates); adding v first would unselect it
            // straight away.
            setPlateNum(tvNew.getText().toString());
            plates.add(v);
        } else {
            ivNew.setImageResource(R.mipmap.ic_select);
            ivNew.setTag("N");
            tvNew.setTextColor(getResources().getColor(R.color.color_main_text_light_gray));
        }
    }

    /**
     * initList must run before setKeyboard, which copies ets into the array that KeyboardUtil
     * uses.
     */
    private void initView() {
        initList();
        setKeyboard();
    }

    private void initTitle() {
        setTitleText("手机缴费");
        setLeftOneImagePic(R.mipmap.ic_back);
        setLeftOneImageVisibility(true);
    }

    /**
     * 自研键盘
     */
    private void setKeyboard() {
        mEditTexts = new EditText[ets.size()];
        for (int i = 0; i < ets.size(); i++) {
            mEditTexts[i] = ets.get(i);
        }
        for (int i = 0; i < ets.size(); i++) {
            final int index = i;
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // normally, for example to take focus.
            ets.get(index).setOnTouchListener((v, event) -> {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(mContext, mEditTexts);
                }
                keyboardUtil.setCurrentEditText(index);
                keyboardUtil.changeKeyboard(index);
                keyboardUtil.showKeyboard();
                keyboardUtil.hideSoftInputMethod(mEditTexts[index]);
                mAScanPaymentBinding.llKeyboardConfirm.setVisibility(View.VISIBLE);
                // The confirm listener is attached only after keyboardUtil has been created, so
                // its hideKeyboard call never sees a null.
                mAScanPaymentBinding.tvKeyboardConfirm.setOnClickListener(KeyboardConfirmClickListener);
                return false;
            });
        }
    }

    /**
     * 初始化车牌集合
     */
    private void initList() {
        // The province text is set before initData attaches watchers, so this initial fill does
        // not trigger checkNum or clear a selection.
        initPlateNumber();
        ets.add(mAScanPaymentBinding.editText1);
        ets.add(mAScanPaymentBinding.editText2);
        ets.add(mAScanPaymentBinding.editText3);
        ets.add(mAScanPaymentBinding.editText4);
        ets.add(mAScanPaymentBinding.editText5);
        ets.add(mAScanPaymentBinding.editText6);
        ets.add(mAScanPaymentBinding.editText7);
        ets.add(mAScanPaymentBinding.editText8);
    }

    /**
     * 初始化车牌省简称
     */
    private void initPlateNumber() {
        // Reads the stored province name and converts it to the plate prefix shown in the first
        // box.
        String shotName = PreferencesManagerForever.getInstance(mContext).get("location_province");
        String plate = TransformUtil.putProvinceGetPlateNumber(shotName);
        mAScanPaymentBinding.editText1.setText(plate);
    }

    private void clearPlateNum() {
        for (EditText et : ets) {
            et.setText("");
        }
    }

    private void clearPlateNumExcept1() {
        for (int i = 1; i < ets.size(); i++) {
            ets.get(i).setText("");
        }
    }

    private void clearPlateNumExceptLast() {
        ets.get(ets.size() - 1).setText("");
    }

    @Override
    public String getPlateNum() {
        StringBuilder mPlateNum = new StringBuilder();
        if (!ets.isEmpty()) {
            for (EditText et : ets) {
                if (et.getText().toString() == null || et.getText().toString().isEmpty()) {
                    mPlateNum.append(" ");
                } else {
                    mPlateNum.append(et.getText().toString());
                }
            }
        }
        String plate = mPlateNum.toString();
        if (!newFlag) {
            // With eight boxes the joined string is always 8 characters, so the cut keeps the
            // first seven and drops the eighth box.
            plate = plate.substring(0, 7);
            if (plate.length() != 7 || plate.contains(" ")) {
                mAScanPaymentBinding.tvInputPlate.requestFocus();
                return null;
            }
        } else {
            if (plate.length() < 8 || plate.contains(" ")) {
                mAScanPaymentBinding.tvInputPlate.requestFocus();
                return null;
            }
        }
        return plate;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置车牌号码显示
     *
     * @param plate
     */
    private void setPlateNum(String plate) {
        clearPlateNum();
        char[] chars = plate.toCharArray();
        if (chars.length == 7) {
            mAScanPaymentBinding.linearNew.setVisibility(View.GONE);
            mAScanPaymentBinding.tvNew.setVisibility(View.GONE);
            //显示普通号码
            for (int i = 0; i < 7; i++) {
                ets.get(i).setText(String.valueOf(chars[i]));
            }
            newFlag = false;
            mAScanPaymentBinding.newEnergy.setImageResource(R.mipmap.ic_select);
            mAScanPaymentBinding.newEnergy.setTag("N");
        } else if (chars.length == 8) {
            mAScanPaymentBinding.linearNew.setVisibility(View.VISIBLE);
            mAScanPaymentBinding.tvNew.setVisibility(View.VISIBLE);
            //显示新能源号码
            for (int i = 0; i < 8; i++) {
                ets.get(i).setText(String.valueOf(chars[i]));
            }
            newFlag = true;
            mAScanPaymentBinding.newEnergy.setImageResource(R.mipmap.ic_select_already);
            mAScanPaymentBinding.newEnergy.setTag("Y");
        }
    }

    private void initData() {
        // Box N's watcher and key listener get box N-1; box 1's watcher gets itself.
        mPresenter = new ScanPaymentPresenter(this, this, this);

        mAScanPaymentBinding.setClick(v -> mPresenter.click(v));
        mAScanPaymentBinding.editText1.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText1, false));
        mAScanPaymentBinding.editText1.setTransformationMethod(new AutoCaseTransformationMethod());
        mAScanPaymentBinding.editText2.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText1));
        mAScanPaymentBinding.editText2.setOnKeyListener(new mOnKeyListener(mAScanPaymentBinding.editText2, mAScanPaymentBinding.editText1));
        mAScanPaymentBinding.editText2.setTransformationMethod(new AutoCaseTransformationMethod());
        mAScanPaymentBinding.editText3.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText2));
        mAScanPaymentBinding.editText3.setOnKeyListener(new mOnKeyListener(mAScanPaymentBinding.editText3, mAScanPaymentBinding.editText2));
        mAScanPaymentBinding.editText3.setTransformationMethod(new AutoCaseTransformationMethod());
        mAScanPaymentBinding.editText4.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText3));
        mAScanPaymentBinding.editText4.setOnKeyListener(new mOnKeyListener(mAScanPaymentBinding.editText4, mAScanPaymentBinding.editText3));
        mAScanPaymentBinding.editText4.setTransformationMethod(new AutoCaseTransformationMethod());
        mAScanPaymentBinding.editText5.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText4));
        mAScanPaymentBinding.editText5.setOnKeyListener(new mOnKeyListener(mAScanPaymentBinding.editText5, mAScanPaymentBinding.editText4));
        mAScanPaymentBinding.editText5.setTransformationMethod(new AutoCaseTransformationMethod());
        mAScanPaymentBinding.editText6.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText5));
        mAScanPaymentBinding.editText6.setOnKeyListener(new mOnKeyListener(mAScanPaymentBinding.editText6, mAScanPaymentBinding.editText5));
        mAScanPaymentBinding.editText6.setTransformationMethod(new AutoCaseTransformationMethod());
        mAScanPaymentBinding.editText7.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText6));
        mAScanPaymentBinding.editText7.setOnKeyListener(new mOnKeyListener(mAScanPaymentBinding.editText7, mAScanPaymentBinding.editText6));
        mAScanPaymentBinding.editText7.setTransformationMethod(new AutoCaseTransformationMethod());
        mAScanPaymentBinding.editText8.addTextChangedListener(new mTextWatcher(mAScanPaymentBinding.editText7));
        mAScanPaymentBinding.editText8.setOnKeyListener(new mOnKeyListener(mAScanPaymentBinding.editText8, mAScanPaymentBinding.editText7));
        mAScanPaymentBinding.editText8.setTransformationMethod(new AutoCaseTransformationMethod());

        mAdapter = new AdapterCarPlate();
        mAdapter.setEmptyLayout(R.layout.empty_view2);
        mAdapter.openAutoLoadMore(false);
        mAScanPaymentBinding.reCarPlate.setLayoutManager(new LinearLayoutManager(mContext));
        mAScanPaymentBinding.reCarPlate.setAdapter(mAdapter);
        // Pull-to-refresh is disabled and auto-load is off, so the list is filled once by
        // mPresenter.initList and then through response.
        mAScanPaymentBinding.srlCarPlate.setEnabled(false);
        mPresenter.initList();
    }

    /**
     * 手工输入车牌时 新能源号码与普通号码切换
     *
     * @param id
     */
    @Override
    public void setSelect(int id) {
        ImageView iv = findViewById(id);
        if ("N".equals(iv.getTag().toString())) {
            iv.setImageResource(R.mipmap.ic_select_already);
            iv.setTag("Y");
            if (id == R.id.new_energy) {
                newFlag = true;
                mAScanPaymentBinding.linearNew.setVisibility(View.VISIBLE);
                mAScanPaymentBinding.tvNew.setVisibility(View.VISIBLE);
            }
        } else {
            iv.setImageResource(R.mipmap.ic_select);
            iv.setTag("N");
            if (id == R.id.new_energy) {
                newFlag = false;
                mAScanPaymentBinding.linearNew.setVisibility(View.GONE);
                mAScanPaymentBinding.tvNew.setVisibility(View.GONE);
            }
            clearPlateNumExceptLast();
        }
    }

    /**
     * 获取车牌列表后 自动显示车牌
     *
     * @param carPlates
     */
    @Override
    public void response(List<CarPlateBean> carPlates) {
        mAdapter.setData(carPlates);
    }

    /**
     * Moves focus to the first empty box in order, so after typing one character focus advances to
     * the next gap. When all eight boxes are filled, focus stays where it is.
     */
    private void checkNum() {
        if (mAScanPaymentBinding.editText1.getText().length() <= 0) {
            mAScanPaymentBinding.editText1.requestFocus();
        } else if (mAScanPaymentBinding.editText2.getText().length() <= 0) {
            mAScanPaymentBinding.editText2.requestFocus();
        } else if (mAScanPaymentBinding.editText3.getText().length() <= 0) {
            mAScanPaymentBinding.editText3.requestFocus();
        } else if (mAScanPaymentBinding.editText4.getText().length() <= 0) {
            mAScanPaymentBinding.editText4.requestFocus();
        } else if (mAScanPaymentBinding.editText5.getText().length() <= 0) {
            mAScanPaymentBinding.editText5.requestFocus();
        } else if (mAScanPaymentBinding.editText6.getText().length() <= 0) {
            mAScanPaymentBinding.editText6.requestFocus();
        } else if (mAScanPaymentBinding.editText7.getText().length() <= 0) {
            mAScanPaymentBinding.editText7.requestFocus();
        } else if (mAScanPaymentBinding.editText8.getText().length() <= 0) {
            mAScanPaymentBinding.editText8.requestFocus();
        }
    }

    /**
     * Text watcher for one plate box. Any change clears the input label's error and the list
     * selection, and a non-empty result sends focus onward through checkNum.
     */
    class mTextWatcher implements TextWatcher {

        EditText view;
        boolean flag = true;

        mTextWatcher(EditText view, Boolean clear) {
            this.view = view;
            this.flag = clear;
        }

        mTextWatcher(EditText view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mAScanPaymentBinding.tvInputPlate.setError(null,null);
            // Typing into any box, including fills done by setPlateNum, drops the highlighted list
            // item, so the boxes and the list cannot show different plates.
            clearSelect(plates);//开始输入,清除以选中的车牌
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.length();
            if (length == 1) {
                checkNum();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            if (length != 0) {
                checkNum();
            }
        }
    }

    /**
     * On a delete key press in an empty box, moves focus to the previous box and puts the caret
     * after its text, so repeated deletes walk backwards through the plate.
     */
    class mOnKeyListener implements View.OnKeyListener {

        EditText view, editText;

        /**
         * The first argument is the box this listener belongs to, and the second is the previous
         * box that receives focus.
         */
        mOnKeyListener(EditText editText, EditText view) {
            this.view = view;
            this.editText = editText;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            EditText text = (EditText) v;

            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (editText.length() == 0 && text.length() == 0) {
                    view.requestFocus();
                    if (view.getText().length() >= 1) {
                        view.setSelection(view.getText().length());
                    }
                }
            }
            // Never consumes the event, so delete still acts on the box's own text.
            return false;
        }
    }

    /**
     * 键盘中的确定按钮监听器
     */
    private View.OnClickListener KeyboardConfirmClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 隐藏自定义键盘
            keyboardUtil.hideKeyboard();
            mAScanPaymentBinding.llKeyboardConfirm.setVisibility(View.GONE);
        }
    };
}
