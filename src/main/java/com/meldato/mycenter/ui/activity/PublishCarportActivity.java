/*
 * Publishes a carport for a chosen time window. startActivity puts a CarportBean under
 * "extra_carprot_id", and initData takes its id as identifyId. initDatePicker builds two pickers
 * whose default start is ten minutes from now and default end two hours from now, each bounded
 * three years ahead. A picked time is written only to its TextView. On confirm, publishCarport
 * validates the two TextViews and sends the token, both times with seconds added, and identifyId
 * to the presenter. The success callback opens an activity located by class name.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.databinding.ActivityPublishCarportBinding;
import com.meldato.mycenter.ui.mvpview.PublishCarportView;
import com.meldato.mycenter.ui.presenter.PublishCarportPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.DateUtils;
import com.global.util.UserUtil;
import com.global.wxkjutils.CustomDatePicker;
import com.global.wxkjutils.TimeUtils;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 发布车位
 */
public class PublishCarportActivity extends TitleActivity implements PublishCarportView {
    private ActivityPublishCarportBinding mBinding;
    private PublishCarportPresenter mPresenter;
    /**
     * Taken from the CarportBean passed in and sent as "identifyId" when publishing.
     */
    private String identifyId;

    private CustomDatePicker startDatePicker, endDatePicker;
    /**
     * Default times in yyyy-MM-dd HH:mm, used as the initial selection whenever a picker opens.
     * The picker handlers write to the TextViews only, so these fields keep their defaults.
     */
    String startTime="",endTime="";

    public final static String CARPORT_BEAN = "carport_bean_publish_carport_activity";

    /**
     * The extra key used here must match the one initData reads back with getParcelableExtra.
     */
    public static void startActivity(Context context, CarportBean carportBean) {
        Intent intent = new Intent(context, PublishCarportActivity.class);
        intent.putExtra("extra_carprot_id", carportBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityPublishCarportBinding) setView(R.layout.activity_publish_carport);

        initTitle();
        // The pickers must exist before initListener, because its click handler calls show on
        // them.
        initDatePicker();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Every click first goes to the presenter, then the view id picks which picker to open or
        // whether to publish.
        mBinding.setClick((v)->{
            mPresenter.click(v);
            int id = v.getId();
            if (id == R.id.tv_start_time_lay) {
                startDatePicker.show(startTime);
            } else if (id == R.id.tv_end_time_lay) {
                endDatePicker.show(endTime);
            } else if (id == R.id.btn_confirm_publish) {
                publishCarport();
            }

        });
    }

    private void initData() {
        mPresenter = new PublishCarportPresenter(this, this, this);
        Parcelable extra_carprot_bean = getIntent().getParcelableExtra("extra_carprot_id");
        // The extra must be a CarportBean; the cast and getId run with no null check.
        identifyId = ((CarportBean) extra_carprot_bean).getId();
    }


    private void initTitle() {
        setTitleText("发布车位");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {
    }

    private void initDatePicker() {
        // Same pattern that publishCarport passes to TimeUtils.stringToLong, so picked strings
        // parse back consistently.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        /*默认开始时间的差值*/
        long startInterval=10*60*1000;
        long longDate = DateUtils.dateToLong(date);

        /*默认开始时间设置*/
        long startTimes=longDate+startInterval;
        startTime= sdf.format(new Date(startTimes)).toString();

        /*默认结束时间设置*/
        Calendar endCale=Calendar.getInstance();
        endCale.setTime(date);
        endCale.add(Calendar.HOUR_OF_DAY,2);/*默认当前时间+2小时*/
        endTime= sdf.format(endCale.getTime()).toString();


        // The date three years ahead, formatted the same way, is given to both pickers along with
        // their default time.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.YEAR, 3);
        Date afterDate = instance.getTime();
        startDatePicker = new CustomDatePicker(this, "选择开始时间", startTime,/*初始化时间*/sdf.format(afterDate), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mBinding.tvStartTime.setText(time);
            }
        });
        startDatePicker.showSpecificTime(true); // 显示时和分
        startDatePicker.setIsLoop(false); // 不允许循环滚动


        endDatePicker = new CustomDatePicker(this, "选择结束时间", endTime, /*初始化时间*/sdf.format(afterDate), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mBinding.tvEndTime.setText(time);
            }
        });
        endDatePicker.showSpecificTime(true); // 显示时和分
        endDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    /*发布车位*/
    private void publishCarport() {
        // These locals shadow the default fields and read what the user actually picked.
        String startTime = mBinding.tvStartTime.getText().toString().trim();
        String endTime = mBinding.tvEndTime.getText().toString().trim();

        if (StrUtil.isEmpty(startTime)) {
            ToastUtil.showToast(mContext, "请选择发布开始时间");
            return;
        }

        if (StrUtil.isEmpty(endTime)) {
            ToastUtil.showToast(mContext, "请选择发布结束时间");
            return;
        }

        // Compares both times as milliseconds parsed with the picker's pattern.
        if (TimeUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm") < TimeUtils.stringToLong(startTime, "yyyy-MM-dd HH:mm")) {
            ToastUtil.showToast(mContext, "结束时间 不能小于 开始时间");
            return;
        }

        // Requires at least 3,600,000 ms between start and end. A window of 14:15 to 15:10 (55
        // minutes) is rejected, while 14:15 to 15:15 passes.
        if (TimeUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm") - TimeUtils.stringToLong(startTime, "yyyy-MM-dd HH:mm") < 60*60*1000) {
            ToastUtil.showLongToast(mContext, "至少发布1小时");
            return;
        }

        HashMap<String, Object> param = new HashMap<>();
        param.put("token", UserUtil.getUserToken());
        // Appending ":00" turns HH:mm into HH:mm:ss with zero seconds for both times.
        param.put("beginTime", startTime + ":00");
        param.put("endTime", endTime + ":00");
        param.put("identifyId", identifyId);

        mPresenter.publishCarport(param);
    }


    @Override
    public void publishCarportSuccess() {
        ToastUtil.showLongToast(mContext,"发布成功");
        Intent intent = null;
        try {
            // FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the
            // activities above it are closed instead of stacking a new copy.
            intent = new Intent(mContext, Class.forName("com.meldato.mycenter.ui.activity.A_Carport_Share"));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }
}
