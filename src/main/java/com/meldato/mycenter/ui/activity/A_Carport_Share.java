/*
 * Shows the user's parking spaces in a pull-to-refresh list and sends each one to a certification,
 * delete/detail, publish or stop-publish flow based on its status. The presenter loads the list on
 * every resume and after any operation that succeeds, and its callbacks fill the adapter. Both
 * adapter listeners turn a space's pass status and parking status into one status label, promote
 * "停止发布" to "重新发布" once the end time has passed, and switch on that label. Views, adapter and
 * presenter must exist before the listeners that use them are attached.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.databinding.ACarportShareBinding;
import com.meldato.mycenter.resp.CarPortResp;
import com.meldato.mycenter.ui.adapter.AdapterCarportShare;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.mvpview.CarportShareView;
import com.meldato.mycenter.ui.presenter.CarportSharePresenter;
import com.global.listener.ItemClickListener;
import com.global.ui.activity.TitleActivity;
import com.global.util.TransformUtil;
import com.global.view.PopupDialog;

import java.util.ArrayList;

/**
 * 车位共享管理的页面
 */
public class A_Carport_Share extends TitleActivity implements CarportShareView {

    /**
     * Set from setView in onCreate; it holds the click handler, the refresh layout and the
     * RecyclerView.
     */
    private ACarportShareBinding mBinding;
    private AdapterCarportShare mAdapter;
    private CarportSharePresenter mPresenter;

    /**
     * Starts this screen with no extras, so nothing has to be restored from the intent.
     */
    public static void startActivity(Context context) {
        Intent carport = new Intent(context, A_Carport_Share.class);
        context.startActivity(carport);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ACarportShareBinding) setView(R.layout.a_carport_share);

        // initView must run before initListener, because initListener attaches listeners to
        // mAdapter and would fail on a null adapter.
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initTitle() {
        setTitleText("车位共享");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    /**
     * The lambdas read mPresenter only when they fire, so it being created in initData before this
     * call is enough.
     */
    private void initListener() {
        // 点击事件
        mBinding.setClick(view -> mPresenter.click(view));

        // 下拉刷新
        mBinding.srlCarportShare.setOnRefreshListener(() -> mPresenter.queryCarportInfo());

        // 单个item的点击事件
        mAdapter.setClickListener((ClickListener<CarportBean>) (view, data, position) -> {
            // The label comes from both status fields together, and each switch below matches on
            // that exact string; any label with no case does nothing.
            String type = TransformUtil.carportShareTransformStr(data.getPassStatus(), data.getParkingStatus());
            // 添加逻辑判断
            if ("停止发布".equals(type)) {
                // Applies the end-time check, so an expired listing is treated as "重新发布" and the
                // user can publish it again.
                type = timeCompare(data, type);
            }
            // Whole-item click: only the publish, stop and republish labels act here; the other
            // labels are handled by the text click listener.
            switch (type) {
                // 注意！！！发布车位 和 重新发布 进入同一个页面
                case "发布车位":
                    // 跳转到发布车位的页面
                    PublishCarportActivity.startActivity(mContext, data);
                    break;
                case "停止发布":
                    // 弹出dialog，确定是否要停止发布车位
                    PopupDialog.getInstance().showPopupWindow(A_Carport_Share.this, 0,
                            "提示",
                            "确认停止发布车位吗？", "取消", "确认",
                            null, (View view1) -> {
                                // 网络请求，弹出框消失恢复原样
                                mPresenter.stopReleaseCarportInfo(data);
                                // Closes the popup straight after the stop request is sent,
                                // without waiting for the result; the list is reloaded later
                                // through addOperationCarportInfoSuccess.
                                PopupDialog.getInstance().pop.dismiss();
                                PopupDialog.getInstance().rlPopup.clearAnimation();
                            });
                    break;
                case "重新发布":
                    // 跳转到发布车位的页面
                    PublishCarportActivity.startActivity(mContext, data);
                    break;
                default:
                    break;
            }
        });

        // 列表中可以点击的文字
        mAdapter.setItemClickListener((ItemClickListener<CarportBean>) (v, data, position) -> {
            // 车位状态
            String type = TransformUtil.carportShareTransformStr(data.getPassStatus(), data.getParkingStatus());
            // 添加逻辑判断
            if ("停止发布".equals(type)) {
                // Same expiry promotion as the item click, so both listeners see the same label
                // for a given space.
                type = timeCompare(data, type);
            }
            switch (type) {
                case "未审核":
                    // 跳转到车位认证页面
                    data.setTitle("车位信息认证");
                    // The boolean arguments and the button text differ by status; compare the
                    // "审核未通过" case, which passes true and "重新提交" and sets an orange delete colour.
                    A_Edit_Carport_Certification.startActivity(mContext, false, "确认修改", data, true);
                    break;
                case "审核未通过":
                    // 跳转到编辑车位认证审核页面 可以修改信息 并且确认修改按钮可以点击
                    data.setTitle("车位信息认证");
                    data.setDeleteColorType("Orange");
                    A_Edit_Carport_Certification.startActivity(mContext, true, "重新提交", data, true);
                    break;
                case "使用中":
                    // 跳转到 删除车位认证页面
                    A_Delete_Carport_Certification.startActivity(mContext, false,"", data);
                    break;
                case "发布车位":
                    // 跳转到删除车位认证页面
                    data.setDeleteColorType("Orange");
                    // Publishable spaces open the delete page with the action turned on, labelled
                    // "发布", and an orange delete colour.
                    A_Delete_Carport_Certification.startActivity(mContext, true, "发布", data);
                    break;
                case "停止发布":
                    A_Delete_Carport_Certification.startActivity(mContext, false,"", data);
                    break;
                case "重新发布":
                    // 也是跳转到 删除页面
                    data.setDeleteColorType("Orange");
                    A_Delete_Carport_Certification.startActivity(mContext, true, "重新发布", data);
                    break;
                default:
                    break;
            }
        });
    }

    private void initData() {
        // 创建 presenter
        mPresenter = new CarportSharePresenter(this, this, this);
    }

    private void initView() {
        mAdapter = new AdapterCarportShare();
        mBinding.rvCarportShare.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvCarportShare.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume refreshes the list after returning from the publish,
        // certification or delete pages, as well as on first display.
        mPresenter.queryCarportInfo();
    }


    @Override
    public void queryCarportInfoSuccess(CarPortResp data) {
        // 把下拉刷新关闭
        mBinding.srlCarportShare.setRefreshing(false);
        // 获取数据
        ArrayList<CarportBean> carportList = data.getParkingSpaceList();
        mAdapter.setData(carportList);
    }

    @Override
    public void addOperationCarportInfoSuccess() {
        // 重新请求车位数据
        mPresenter.queryCarportInfo();
    }


    /**
     * 判断是否到服务结束时间，如果到了也应该显示重新发布
     */
    private String timeCompare(CarportBean data, String type) {
        // getEndTime is subtracted from System.currentTimeMillis, so it is read as epoch
        // milliseconds; for example, with endTime 1000 and now 1500 the difference 500 is above 0
        // and the label becomes "重新发布", while equal times keep "停止发布".
        if ("停止发布".equals(type) && (System.currentTimeMillis() - data.getEndTime()) > 0) {
            type = "重新发布";
        }
        return type;
    }
}
