/*
 * Binds a list of CarportBean parking spaces into item_carport rows, one row per bean.
 * onBindViewHolder picks each row's title, code, time text and operation button from passStatus
 * and, for approved spaces, from parkingStatus, and then attaches listeners. Tapping the row opens
 * CarportCertificationActivity with the bean and the status string worked out during binding. The
 * release button opens PublishCarportActivity, after a notice popup the first time, and the stop
 * button shows a confirm popup. Both popups cast the Context to Activity, so the adapter must be
 * built with an Activity.
 */
package com.meldato.mycenter.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.ui.activity.CarportCertificationActivity;
import com.meldato.mycenter.ui.activity.PublishCarportActivity;
import com.global.util.JumpActivityUtil;
import com.global.util.UploadImageUtils;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.global.wxkjutils.ResourceHelper;
import com.global.wxkjutils.TimeUtils;
import com.lzy.widget.HexagonView;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarportAdapter extends RecyclerView.Adapter<CarportAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes the owner makes to this list appear only after the
     * owner notifies the adapter.
     */
    private List<CarportBean> list;
    private Handler handler;

    public CarportAdapter(Context context, List<CarportBean> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_carport, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CarportBean carportBean = list.get(position);
        UploadImageUtils.loadRectangleImage(holder.mHvCarportImg,carportBean.getParkingSpacePicture());
        // The parking lot name falls back to the dictionary text, and below the space number falls
        // back to the code number, whenever the preferred field is null or empty.
        if(TextUtils.isEmpty(carportBean.getParkingLotName())){
            holder.mTvCarportType.setText(carportBean.getDictionary());
        }else {
            holder.mTvCarportType.setText(carportBean.getParkingLotName());
        }
        if(TextUtils.isEmpty(carportBean.getParkingSpaceNumber())){
            holder.mTvCarportCode.setText(carportBean.getCodeNumber());
        }else{
            holder.mTvCarportCode.setText(carportBean.getParkingSpaceNumber());
        }
        String mCarprotStatus = "";
        String passStatus = carportBean.getPassStatus();
        // Holders are recycled, so the time text and click listener left by an earlier row are
        // cleared first, and only the branches below that need them set them again. Button text,
        // background and text colour are not reset here, so each branch sets its own.
        holder.mTvReleaseParkingTime.setText("");
        holder.mBtnOperation.setOnClickListener(null);
        // Review status decides first. nocheck and nopass show an orange label on a transparent
        // background with no click action, and pass hands the choice to parkingStatus. Any other
        // value leaves mCarprotStatus as the empty string.
        if("nocheck".equals(passStatus)){
            holder.mBtnOperation.setText("未审核");
            holder.mBtnOperation.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.mBtnOperation.setTextColor(context.getResources().getColor(R.color.orange));
            mCarprotStatus = "nocheck";
        }else if("nopass".equals(passStatus)){
            holder.mBtnOperation.setText("审核未通过");
            holder.mBtnOperation.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.mBtnOperation.setTextColor(context.getResources().getColor(R.color.orange));
            mCarprotStatus = "nopass";
        }else if("pass".equals(passStatus)){
            String parkingStatus = carportBean.getParkingStatus();
            // Of the four parking states, norelease and redistribution get a ReleaseListener,
            // released gets a StopReleaseListener and using gets no action. Every state except
            // norelease shows the begin–end time range.
            if("norelease".equals(parkingStatus)){
                holder.mBtnOperation.setText("发布车位");
                holder.mBtnOperation.setBackgroundResource(R.drawable.shape_button_orange_5);
                holder.mBtnOperation.setOnClickListener(new ReleaseListener(carportBean));
                mCarprotStatus = "norelease";
            }else if("released".equals(parkingStatus)){
                holder.mBtnOperation.setText("停止发布");
                holder.mBtnOperation.setBackgroundResource(R.drawable.shape_button_orange_4);
                holder.mBtnOperation.setTextColor(context.getResources().getColor(R.color.orange));
                holder.mBtnOperation.setOnClickListener(new StopReleaseListener(carportBean));
                holder.mTvReleaseParkingTime.setText(TimeUtils.longToString(carportBean.getBeginTime())
                        + " - " + TimeUtils.longToString(carportBean.getEndTime()));
                mCarprotStatus = "released";
            }else if("using".equals(parkingStatus)){
                holder.mBtnOperation.setText("使用中");
                holder.mBtnOperation.setBackgroundResource(R.drawable.shape_button_grey_4);
                holder.mTvReleaseParkingTime.setText(TimeUtils.longToString(carportBean.getBeginTime())
                        + " - " + TimeUtils.longToString(carportBean.getEndTime()));
                mCarprotStatus = "using";
            }else if("redistribution".equals(parkingStatus)){
                holder.mBtnOperation.setText("重新发布");
                holder.mBtnOperation.setBackgroundResource(R.drawable.shape_button_orange_5);
                holder.mBtnOperation.setOnClickListener(new ReleaseListener(carportBean));
                SpannableString spannableString = new SpannableString(TimeUtils.longToString(carportBean.getBeginTime())
                        + " - " + TimeUtils.longToString(carportBean.getEndTime()) + " 已过期");
                // The last three characters are the expiry suffix appended above, so only that
                // suffix turns orange; for a 30-character text the span runs from 27 to 30, end
                // exclusive.
                spannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange)),
                        spannableString.length() - 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvReleaseParkingTime.setText(spannableString);
                mCarprotStatus = "redistribution";
            }
        }

        // Copied into a new local because mCarprotStatus is reassigned above, and the anonymous
        // listener can only capture an effectively final variable.
        String finalMCarprotStatus = mCarprotStatus;
        // The listener captures this position's bean, so a reused holder gets a new listener on
        // every bind and never opens the previous row's space.
        holder.mRlItemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,CarportCertificationActivity.class);
                intent.putExtra("status_share_carprot", finalMCarprotStatus);
                intent.putExtra("extra_carprot_info",carportBean);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only sets values on
     * them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlItemContent;
        HexagonView mHvCarportImg;
        TextView mTvCarportType;
        TextView mTvCarportCode;
        TextView mTvReleaseParkingTime;
        Button mBtnOperation;

        public MyViewHolder(View view) {
            super(view);
            mRlItemContent = view.findViewById(R.id.rl_item_content);
            mHvCarportImg = view.findViewById(R.id.hv_carport_img);
            mTvCarportType = view.findViewById(R.id.tv_carport_type);
            mTvCarportCode = view.findViewById(R.id.tv_carport_code);
            mTvReleaseParkingTime = view.findViewById(R.id.tv_release_parking_time);
            mBtnOperation = view.findViewById(R.id.btn_operation);
        }
    }

    //发布车位
    private class ReleaseListener implements View.OnClickListener{

        private CarportBean carportBean;

        public ReleaseListener(CarportBean carportBean){
            this.carportBean = carportBean;
        }

        @Override
        public void onClick(View view) {
            // The preference flag records that the notice was accepted. While it is false every
            // release tap shows the popup; once it is true the tap goes straight to
            // PublishCarportActivity with the space id.
            if (PreferencesManager.getInstance(context).get("pref_is_release_carport_notice", false)) {
                Intent intent = new Intent(context,PublishCarportActivity.class);
                intent.putExtra("extra_carprot_id",carportBean.getId());
                context.startActivity(intent);
            } else {
                SpannableString ss = new SpannableString("请阅读车位发布细则,我们会在尽可能保证车位主利益的情况下，解决任何在共享车位上出现的问题。");
                // Indices 3 to 9, end exclusive, cover the six characters that name the release
                // rules. Those characters get an underline, a click that opens the rules page and
                // orange colour.
                ss.setSpan(new UnderlineSpan(), 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        JumpActivityUtil.jumpWithH5Data(context, "车位发布细则", BaseApplication.H5_URL + "?type=stockRelease");
                    }
                }, 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange)), 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This cast needs the adapter's Context to be an Activity; any other Context
                // throws ClassCastException here.
                PopupDialog.getInstance().showPopupWindow((Activity) context, R.mipmap.tab_icon_release_notice, "发布车位须知", ss, "不同意", "同意", null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context,PublishCarportActivity.class);
                                intent.putExtra("extra_carprot_id",carportBean.getId());
                                context.startActivity(intent);
                                // The flag is set only when the user agrees, so declining leaves
                                // it false and the notice appears again on the next tap.
                                PreferencesManager.getInstance(context).put("pref_is_release_carport_notice", true);
                                // The popup is a shared singleton, so it is closed through the
                                // singleton's own fields after the publish screen is started.
                                PopupDialog.getInstance().pop.dismiss();
                                PopupDialog.getInstance().rlPopup.clearAnimation();
                            }
                        });
            }

        }
    }

    //停止发布
    private class StopReleaseListener implements View.OnClickListener{

        private CarportBean carportBean;

        public StopReleaseListener(CarportBean carportBean){
            this.carportBean = carportBean;
        }

        @Override
        public void onClick(View view) {
            // Asks for confirmation before stopping. The confirm handler reads the user token and
            // the id of the bean captured by this listener.
            PopupDialog.getInstance().showPopupWindow((Activity) context,0,"停止发布",
                    new SpannableString("确认停止发布车位吗？"),"取消","确定",
                    null, new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            Map<String,Object> params = new HashMap<>();
                            params.put("token", UserUtil.getUserToken());
                            params.put("identifyId", carportBean.getId());
                            PopupDialog.getInstance().pop.dismiss();
                            PopupDialog.getInstance().rlPopup.clearAnimation();
                        }
                    });
        }
    }
}
