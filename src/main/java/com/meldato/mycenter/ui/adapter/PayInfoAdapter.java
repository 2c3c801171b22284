/*
 * Fills one row per payment record with its payment type, amount, plate number, payment time and
 * trade method.
 */
package com.meldato.mycenter.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldato.mycenter.R;
import com.meldato.mycenter.resp.PayInfoResp;
import com.global.wxkjutils.StringUtils;

import java.util.List;

public class PayInfoAdapter extends BaseQuickAdapter<PayInfoResp.ContentBean, BaseViewHolder> {
    public PayInfoAdapter(int layoutResId, @Nullable List<PayInfoResp.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayInfoResp.ContentBean item) {
        helper.setText(R.id.tv_pay_type, item.getPayType());
        // The amount passes through hideInvalidBit before the "¥ " prefix is added; the other
        // fields are set as received.
        helper.setText(R.id.tv_pay_amount, "¥ " + StringUtils.hideInvalidBit(item.getPayAmount()));
        helper.setText(R.id.tv_plate_number, item.getPlateNumber());
        helper.setText(R.id.tv_pay_time, item.getPayTime());
        helper.setText(R.id.tv_trade_method, item.getTradeMethod());
    }
}
