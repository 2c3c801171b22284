/*
 * Shows the fee breakdown of one parking order. startActivity passes the order number and type as
 * extras; onCreate reads them, collects the eight plate-character boxes, creates the presenter,
 * requests the detail and then binds clicks. The presenter answers through getParkingCostSuccess
 * or getBookFeesDetailSuccess. Both store the bean and hand off to initViewP, which fills the
 * plate, lot name, booked and actual times, up to three fee sections (normal, over-stay, dynamic)
 * and the grand totals.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.ParkingCostInfoBean;
import com.meldato.mycenter.databinding.ActivityFeesDetailsBinding;
import com.meldato.mycenter.ui.adapter.CommonRecyclerAdapter;
import com.meldato.mycenter.ui.holder.CommonRecyclerHolder;
import com.meldato.mycenter.ui.mvpview.FeesDetailsFinishView;
import com.meldato.mycenter.ui.presenter.FeesDetailsFinishPresenter;
import com.global.bean.ParkingCostBean;
import com.global.ui.activity.TitleActivity;
import com.global.wxkjutils.DateUtils;
import com.global.wxkjutils.StringUtils;
import com.global.wxkjutils.TimeUtils;
import com.waterbase.utile.ToastUtil;

public class FeesDetailsFinishActivity extends TitleActivity implements FeesDetailsFinishView {

    private TextView[] mTxNumbers;
    private FeesDetailsFinishPresenter mPresenter;
    private ParkingCostInfoBean parkingCostBean;
    /**
     * These extra keys are shared by startActivity, which writes them, and initTitle, which reads
     * them back.
     */
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String ORDER_TYPE = "order_type";
    private ActivityFeesDetailsBinding mBinding;
    private String orderNumber;
    private int mOrderType;


    public static void startActivity(Context context,String orderNumber,int order_type){
        Intent intent = new Intent(context,FeesDetailsFinishActivity.class);
        intent.putExtra(ORDER_NUMBER,orderNumber);
        intent.putExtra(ORDER_TYPE,order_type);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityFeesDetailsBinding) setView(R.layout.activity_fees_details);
        // Order matters here. initTitle reads orderNumber and mOrderType, which initData needs,
        // and initView fills mTxNumbers before initData sends the request whose answer reaches
        // initViewP.
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // mPresenter is already set by initData, which runs before this in onCreate.
        mBinding.setClick(view -> mPresenter.click(view));
    }

    private void initData() {

        mPresenter = new FeesDetailsFinishPresenter(this,this,this);
        // Types 1 and 2 both call getBookFeesDetail. Any other value, including the default 0 when
        // the extra is absent, sends no request, and the screen stays as laid out.
        if (mOrderType == 1){
            mPresenter.getBookFeesDetail(orderNumber);
        }else if (mOrderType == 2){
            mPresenter.getBookFeesDetail(orderNumber);
        }
    }

    private void initView() {
        // 数字集合
        mTxNumbers = new TextView[] {
                mBinding.txNumber1,
                mBinding.txNumber2,
                mBinding.txNumber3,
                mBinding.txNumber4,
                mBinding.txNumber5,
                mBinding.txNumber6,
                mBinding.txNumber7,
                mBinding.txNumber8
        };
    }

    private void initTitle() {
        setTitleText("收费详情");
        setLeftOneImagePic(R.mipmap.ic_back);

        orderNumber = getIntent().getStringExtra(ORDER_NUMBER);
        mOrderType = getIntent().getIntExtra(ORDER_TYPE, 0);
    }

    @Override
    public void getParkingCostSuccess(ParkingCostInfoBean parkingCostBean) {
        this.parkingCostBean = parkingCostBean;
        if (this.parkingCostBean != null){
            initViewP();
        }else {
            ToastUtil.showToast(mContext,"暂无数据");
        }
    }

    @Override
    public void getBookFeesDetailSuccess(ParkingCostInfoBean parkingCostBean) {
        this.parkingCostBean = parkingCostBean;
        if (this.parkingCostBean != null){
            initViewP();
        }else {
            ToastUtil.showToast(mContext,"暂无数据");
        }
    }
    private void initViewP() {
        // 判断bean是否为null
        if (this.parkingCostBean == null) {
            return;
        }
        // 初始化车牌号
        String plateNumber = this.parkingCostBean.getPlateNumber();

        // mTxNumbers holds eight boxes, so plates of up to eight characters fit. Each character
        // goes into its own box; for example, a seven-character plate fills boxes 0–6.
        int len = plateNumber.length();

        // The eighth box and its divider are only made visible here, when the plate has exactly
        // eight characters.
        if (len == 8) {
            mTxNumbers[7].setVisibility(View.VISIBLE);
            mBinding.verticalLine8.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < len; i++) {

            mTxNumbers[i].setText(Character.toString(plateNumber.charAt(i)));
        }

        // 车场信息
        String parkingLotName = this.parkingCostBean.getParkingLotName();

        // Names longer than 16 characters are cut to their first 16 plus "...". For example, a
        // 20-character name shows as 19 characters.
        mBinding.tvParkingLotName.setText(parkingLotName.length() > 16 ? parkingLotName.substring(0, 16) + "..." : parkingLotName);

        //预约信息
        String orderEnterTime =DateUtils.formatDateTime( TimeUtils.longToString(parkingCostBean.getOrderEnterParkingTime(), "yyyy-MM-dd HH:mm"));
        // Booked times come from the order enter and leave fields, and actual times come from the
        // parking enter and leave fields. Each is formatted with "yyyy-MM-dd HH:mm" and then
        // passed through DateUtils.formatDateTime.
        String orderLeaveTime = DateUtils.formatDateTime(TimeUtils.longToString(parkingCostBean.getOrderLeaveParkingTime(), "yyyy-MM-dd HH:mm"));
        mBinding.tvOrderEnterParkingTime.setText(orderEnterTime);
        mBinding.tvOrderLeaveParkingTime.setText(orderLeaveTime);

       //实际停车信息
        String enterParkingTime = DateUtils.formatDateTime(TimeUtils.longToString(parkingCostBean.getEnterParkingTime(), "yyyy-MM-dd HH:mm"));
        String leaveParkingTime = DateUtils.formatDateTime(TimeUtils.longToString(parkingCostBean.getLeaveParkingTime(), "yyyy-MM-dd HH:mm"));
        mBinding.tvEnterParkingTime.setText(enterParkingTime);
        mBinding.tvLeaveParkingTime.setText(leaveParkingTime);


        // The section is shown only for a non-null, non-empty list. Its begin and end dates come
        // from entry 0 alone, even when the list holds several rows.
        if (parkingCostBean.getNormalParkingCost() != null && parkingCostBean.getNormalParkingCost().size() != 0){
            mBinding.stopCarInfoLay.setVisibility(View.VISIBLE);
            mBinding.normalBeginTime.setText("开始时间： "+ com.global.util.DateUtils.replaceSecondWithBlank(parkingCostBean.getNormalParkingCost().get(0).getBeginDate()));
            mBinding.normalEndTime.setText("结束时间： "+ com.global.util.DateUtils.replaceSecondWithBlank(parkingCostBean.getNormalParkingCost().get(0).getEndDate()));
            mBinding.normalParkingCostList.setLayoutManager(new LinearLayoutManager(this));
            mBinding.normalParkingCostList.setItemAnimator(new DefaultItemAnimator());
            // Each row uses item_fees_detail and shows "begin-end", "price元/unitHoursh", "hoursh"
            // and "cost元".
            mBinding.normalParkingCostList.setAdapter(new CommonRecyclerAdapter<ParkingCostInfoBean.NormalParkingCostBean>(this,parkingCostBean.getNormalParkingCost(),R.layout.item_fees_detail) {
                @Override
                public void convert(CommonRecyclerHolder holder, ParkingCostInfoBean.NormalParkingCostBean item) {
                    holder.setTextViewText(R.id.tv_time_frame,item.getBeginTime()+"-"+item.getEndTime());
                    holder.setTextViewText(R.id.tv_stopping_price,item.getPrice()+"元/"+item.getUnitHours()+"h");
                    holder.setTextViewText(R.id.tv_stopping_hour,item.getParkingHour()+"h");
                    holder.setTextViewText(R.id.tv_fees_total,item.getCost()+"元");

                }
            });
            // Totals are summed over the list.
            BigDecimal normalHours = BigDecimal.ZERO;
            BigDecimal normalCost = BigDecimal.ZERO;
            for (ParkingCostInfoBean.NormalParkingCostBean cost : parkingCostBean.getNormalParkingCost()) {
                // String.valueOf makes BigDecimal take the printed decimal, so 0.1 and 0.2 sum to
                // exactly 0.3, where double addition would give 0.30000000000000004. toPlainString
                // then prints the total without an exponent.
                normalHours = normalHours.add(new BigDecimal(String.valueOf(cost.getParkingHour())));
                normalCost = normalCost.add(new BigDecimal(String.valueOf(cost.getCost())));
            }
            mBinding.normalParkingTotalHours.setText("正常停车时长："+normalHours.toPlainString()+"小时");
            mBinding.normalParkingTotalCost.setText("正常费用共计："+normalCost.toPlainString()+"元");
        } else {
            mBinding.stopCarInfoLay.setVisibility(View.GONE);
        }

        // Same layout as the normal section: hidden when the list is null or empty, with dates
        // taken from entry 0 and totals summed over the list.
        if (parkingCostBean.getOverParkingCost() != null && parkingCostBean.getOverParkingCost().size() != 0){
            mBinding.llOver.setVisibility(View.VISIBLE);
            mBinding.overBeginTime.setText("开始时间： "+ com.global.util.DateUtils.replaceSecondWithBlank(parkingCostBean.getOverParkingCost().get(0).getBeginDate()));
            mBinding.overEndTime.setText("结束时间： "+ com.global.util.DateUtils.replaceSecondWithBlank(parkingCostBean.getOverParkingCost().get(0).getEndDate()));
            mBinding.overParkingCostList.setLayoutManager(new LinearLayoutManager(this));
            mBinding.overParkingCostList.setItemAnimator(new DefaultItemAnimator());
            mBinding.overParkingCostList.setAdapter(new CommonRecyclerAdapter<ParkingCostInfoBean.OverParkingCostBean>(this,parkingCostBean.getOverParkingCost(),R.layout.item_fees_detail) {
                @Override
                public void convert(CommonRecyclerHolder holder, ParkingCostInfoBean.OverParkingCostBean item) {
                    holder.setTextViewText(R.id.tv_time_frame,item.getBeginTime()+"-"+item.getEndTime());
                    holder.setTextViewText(R.id.tv_stopping_price,item.getPrice()+"元/"+item.getUnitHours()+"h");
                    holder.setTextViewText(R.id.tv_stopping_hour,item.getParkingHour()+"h");
                    holder.setTextViewText(R.id.tv_fees_total,item.getCost()+"元");

                }
            });
            BigDecimal overHours = BigDecimal.ZERO;
            BigDecimal overCost = BigDecimal.ZERO;
            for (ParkingCostInfoBean.OverParkingCostBean cost : parkingCostBean.getOverParkingCost()) {
                overHours = overHours.add(new BigDecimal(String.valueOf(cost.getParkingHour())));
                overCost = overCost.add(new BigDecimal(String.valueOf(cost.getCost())));
            }
            // The labels read over-stay duration and over-stay cost. They are summed the same way
            // as the normal totals.
            mBinding.overParkingTotalHours.setText("违约停车时长："+overHours.toPlainString()+"小时");
            mBinding.overParkingTotalCost.setText("违约费用共计："+overCost.toPlainString()+"元");

        }else {
            mBinding.llOver.setVisibility(View.GONE);
        }



        // The dynamic section differs from the other two. Begin is the booked entry time and end
        // is the actual leave time, both formatted only by longToString. No totals are summed, and
        // rows format price and cost through FloathideInvalidBit and hours through FloatGetendTwo.
        if (parkingCostBean.getDynamicParkingCost() != null && parkingCostBean.getDynamicParkingCost().size() != 0){
            mBinding.threeLayDynamic.setVisibility(View.VISIBLE);
            mBinding.dynamicBegintime.setText("开始时间： "+TimeUtils.longToString(parkingCostBean.getOrderEnterParkingTime(), "yyyy-MM-dd HH:mm"));
            mBinding.dynamicEndtima.setText("结束时间： "+TimeUtils.longToString(parkingCostBean.getLeaveParkingTime(), "yyyy-MM-dd HH:mm"));

            mBinding.dynamicParkingCostList.setLayoutManager(new LinearLayoutManager(this));
            mBinding.dynamicParkingCostList.setItemAnimator(new DefaultItemAnimator());

            mBinding.dynamicParkingCostList.setAdapter(new CommonRecyclerAdapter<ParkingCostBean.DynamicParkingCostBean>(this,parkingCostBean.getDynamicParkingCost(),R.layout.item_fees_detail) {
                @Override
                public void convert(CommonRecyclerHolder holder, ParkingCostBean.DynamicParkingCostBean item) {
                    holder.setTextViewText(R.id.tv_time_frame,item.getBeginTime()+"-"+item.getEndTime());
                    holder.setTextViewText(R.id.tv_stopping_price
                            ,StringUtils.FloathideInvalidBit(item.getPrice())+"元/"+item.getUnitHours()+"h");
                    holder.setTextViewText(R.id.tv_stopping_hour,
                            StringUtils.FloatGetendTwo(item.getParkingHour())+"h");
                    holder.setTextViewText(R.id.tv_fees_total,
                            StringUtils.FloathideInvalidBit(item.getCost())+"元");

                }
            });
        }else {
            mBinding.threeLayDynamic.setVisibility(View.GONE);
        }

        // Grand totals come straight from the bean's own fields rather than from the section sums
        // above. They are written even when every section is hidden.
        mBinding.totalParkingHours.setText("总停车时长："+parkingCostBean.getTotalParkingHours() +"小时");
        mBinding.totalParkingCost.setText("总停车费用："+parkingCostBean.getTotalParkingCost() + "元");



    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
