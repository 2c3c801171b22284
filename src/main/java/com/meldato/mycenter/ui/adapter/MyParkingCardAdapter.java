/*
 * Binds one parking card the user owns per row. It shows the card image and limit texts by card
 * type, the deposit note, the overtime price, the plate number and the lot name. It also shows the
 * expiry date, highlighted while the card is still valid, and a renewal button whose clicks go to
 * the adapter's item-child click listener.
 */
package com.meldato.mycenter.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldato.mycenter.R;
import com.meldato.mycenter.resp.ParkingCardResp;
import com.global.wxkjutils.ResourceHelper;
import com.global.wxkjutils.StringUtils;
import com.global.wxkjutils.TimeUtils;

import java.util.List;

public class MyParkingCardAdapter extends BaseQuickAdapter<ParkingCardResp, BaseViewHolder> {
    public MyParkingCardAdapter(int layoutResId, List<ParkingCardResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingCardResp item) {
        // Only MONTH_CARD_ALL counts as unlimited. Every other type gets the limited image, and
        // its card description is shown in tv_limit_time.
        if ("MONTH_CARD_ALL".equals(item.getParkingCardType())) {
            helper.setImageResource(R.id.iv_card, R.drawable.tab_wallet_card_alltime);
            helper.setText(R.id.tv_limit, R.string.unlimited_parking);
            helper.setGone(R.id.tv_limit_time, false);
            helper.setText(R.id.tv_instructions_limit, R.string.instructions_limit);
        } else {
            helper.setImageResource(R.id.iv_card, R.drawable.tab_wallet_card_untime);
            helper.setText(R.id.tv_limit, R.string.limited_parking);
            helper.setGone(R.id.tv_limit_time, true);
            helper.setText(R.id.tv_limit_time, "  " + item.getCardDes());
            helper.setText(R.id.tv_instructions_limit, R.string.instructions_limit2);
        }
        if (item.isForegiftRequired()) {
            helper.setText(R.id.tv_deposit, R.string.need_deposit);
        } else {
            helper.setText(R.id.tv_deposit, R.string.dispense_with_deposit);
        }
        helper.setText(R.id.tv_instructions_default, ResourceHelper.getString(R.string.instructions_default) + "（" + StringUtils.hideInvalidBit(item.getParkingTimeOutPrice()) + "元/h）；");
        helper.setText(R.id.tv_plate_number, item.getPlateNumber());
        // Names longer than 16 characters are cut to the first 16 plus "...".
        helper.setText(R.id.tv_parking_lot_name,item.getParkingLotName().length()>16?item.getParkingLotName().substring(0,16)+"...":item.getParkingLotName() );

        // The text is the card name, then the end date as yyyy-MM-dd, then the expiry suffix.
        SpannableString spannableString = new SpannableString(item.getCardName() + TimeUtils.longToString(item.getOrderEndTime(), "yyyy-MM-dd") + "到期");
        // A card counts as expired once the current time passes its end time. The expired badge
        // shows, and the button text changes to reopen instead of renew.
        if (System.currentTimeMillis() > item.getOrderEndTime()) {
            helper.setGone(R.id.iv_card_expired, true);
            helper.setText(R.id.btn_renewal, "再次开通");
        } else {
            helper.setGone(R.id.iv_card_expired, false);
            helper.setText(R.id.btn_renewal, "续费");
            // Colors only the date, which is always 10 characters as yyyy-MM-dd. For example, a
            // 4-character name gets the span from 4 to 14.
            spannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange)), item.getCardName().length(), item.getCardName().length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_card_type, spannableString);
        // The renewal button's clicks go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_renewal);
    }
}
