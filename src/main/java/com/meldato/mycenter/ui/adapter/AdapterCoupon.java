/*
 * Shows the user's coupons, one item_coupon row per CouponBean. convert attaches a CouponVM
 * through data binding and then uses the coupon method string to choose the type label, the
 * validity text and the row background. bind is empty, so all row content is set in convert.
 */
package com.meldato.mycenter.ui.adapter;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.databinding.ItemCouponBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.CouponVM;
import com.global.listener.ItemClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 我的-优惠券-adapter
 */

public class AdapterCoupon extends BaseAdapter<CouponBean> {


    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_coupon;
    }


    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }

    @Override
    public void convert(BaseViewHolder holder, CouponBean couponBean, int position) {
        // DataBindingUtil.bind returns the item_coupon binding for the row view. Rows are
        // recycled, so every view changed below must be set again for each bean.
        ItemCouponBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new CouponVM(couponBean));
        // The bean must have a coupon type with a non-null method, because both are dereferenced
        // directly. A method other than the four keys leaves the label, the validity text and the
        // background as the recycled row last had them.
        if (couponBean.getCouponType().getCouponMethod().equals("novice")) {
            bind.tvCouponType.setText("新用户注册优惠券");
            bind.tvUseLimit.setText("不限使用时间");

            // Each of the four methods has its own background image, so the coupon kind shows at a
            // glance even before the text is read.
            bind.rlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_red_1);

        } else if (couponBean.getCouponType().getCouponMethod().equals("invite")) {
            bind.tvCouponType.setText("分享红包优惠券");
            bind.tvUseLimit.setText("不限使用时间");
            bind.rlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_yellow_1);

        } else if (couponBean.getCouponType().getCouponMethod().equals("limit")) {
            // Only the "limit" method gets a time-bound validity text: valid until midnight of the
            // same day. The other three say there is no time limit.
            bind.tvCouponType.setText("优选车位免费体验券");
            bind.tvUseLimit.setText("当日24点前有效");
            bind.rlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_green_1);

        } else if (couponBean.getCouponType().getCouponMethod().equals("exchange")) {
            bind.tvCouponType.setText("奖品兑换券");
            bind.tvUseLimit.setText("不限使用时间");
            bind.rlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_purple_1);
        }


    }
}
