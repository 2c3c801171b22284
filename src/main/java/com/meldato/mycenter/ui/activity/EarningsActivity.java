/*
 * Shows the earnings screen: a line chart of seven random points and a total-earnings label.
 * onCreate binds the layout, creates the presenter, reads the optional "earnings" extra and paints
 * both views. Each onResume then asks the presenter to reload, and initDataSuccess overwrites the
 * label with the wallet's profit total.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.databinding.ActivityEarningsBinding;
import com.meldato.mycenter.ui.mvpview.EarningsView;
import com.meldato.mycenter.ui.presenter.EarningsPresenter;
import com.global.ui.activity.TitleActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class EarningsActivity extends TitleActivity implements EarningsView {

    private static final String TAG = "EarningsActivity";
    private ActivityEarningsBinding mBinding;
    private EarningsPresenter mPresenter;
    private String earnings;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EarningsActivity.class));
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities sitting above an existing EarningsActivity
     * in the task, so a second copy is not stacked on top.
     */
    public static void startActivity(Context context, String earnings) {
        Intent intent = new Intent(context, EarningsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("earnings", earnings);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityEarningsBinding) setView(R.layout.activity_earnings);
        init();
        initPresenter();

        Intent intent = getIntent();

        earnings = intent.getStringExtra("earnings");

        initData();

    }

    private void init() {
        setTitleText("收益");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initPresenter() {
        // The click lambda reads mPresenter only when a click arrives. The presenter itself must
        // exist before onResume, which calls mPresenter.initData.
        mPresenter = new EarningsPresenter(this, this, this);
        mBinding.setClick(view -> mPresenter.click(view));
    }

    private void initData() {
        // 图表数据
        List<Float> floats = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // nextFloat lies in [0,1), so each point lies in [5,20); for example, 0.5 gives 12.5.
            // The value is then rounded HALF_UP to two decimals, so 12.3456 becomes 12.35.
            float random = new Random().nextFloat() * 15 + 5;
            floats.add(new BigDecimal(random).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
        }
        mBinding.lineLayout.setData(floats);


        // Null or digit-only text, including an empty string, shows "¥ 0.0". Any other text, such
        // as "¥ 12.50", is shown exactly as passed.
        mBinding.tvTotalEarnings.setText(earnings == null || TextUtils.isDigitsOnly(earnings) ? "¥ 0.0" : earnings);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only the first, so the label is refreshed
        // from the presenter each time the activity resumes.
        mPresenter.initData();
    }

    @Override
    public void initDataSuccess(ResultMap result) {
        // Replaces whatever the extra put in the label with the wallet profit total prefixed by
        // "￥", so a value of 12.5 shows as "￥12.5".
        double profitTotalAmount = result.getWallket().getProfitTotalAmount();
        mBinding.tvTotalEarnings.setText("￥" + String.valueOf(profitTotalAmount));
    }

}
