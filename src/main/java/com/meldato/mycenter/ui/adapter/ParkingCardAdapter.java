/*
 * Binds parking cards offered for purchase. A card is all-day, one of two limited-time kinds, or
 * another limited kind. For limited cards it reads CardActivity.monthCardLimitCount and the
 * cardDes labels to decide which radio buttons show and what they say. When both limited kinds
 * exist, picking a radio swaps the card in the last list position with a held spare card
 * (mTempData) and rebinds the list. The row also shows the deposit note, the overtime price, the
 * sale and original prices, and an open button whose clicks go to the adapter's item-child click
 * listener.
 */
package com.meldato.mycenter.ui.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldato.mycenter.R;
import com.meldato.mycenter.resp.ParkingCardResp;
import com.meldato.mycenter.ui.activity.CardActivity;
import com.global.wxkjutils.ResourceHelper;
import com.global.wxkjutils.StringUtils;

import java.util.List;

public class ParkingCardAdapter extends BaseQuickAdapter<ParkingCardResp, BaseViewHolder> {
    /**
     * Labels for the limited-time options. Index 0 is read in the two-card and other branches, and
     * index 1 only when two limited cards exist.
     */
    private String[] cardDes;

    public ParkingCardAdapter(int layoutResId, List<ParkingCardResp> data, String[] cardDes, ParkingCardResp tempData) {
        super(layoutResId, data);
        this.cardDes = cardDes;
        this.mTempData = tempData;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingCardResp item) {
        // An all-day card hides both the radio group and the single limit label.
        if ("MONTH_CARD_ALL".equals(item.getParkingCardType())) {
            helper.setImageResource(R.id.iv_card, R.drawable.tab_wallet_card_alltime);
            helper.setText(R.id.tv_limit, R.string.unlimited_parking);
            helper.setGone(R.id.rg_limit_card, false);
            helper.setGone(R.id.tv_limit_card, false);
            helper.setText(R.id.tv_instructions_limit, R.string.instructions_limit);
        } else if ("MONTH_CARD_LIMIT_LIFE".equals(item.getParkingCardType()) || "MONTH_CARD_LIMIT_WORK".equals(item.getParkingCardType())) {
            helper.setImageResource(R.id.iv_card, R.drawable.tab_wallet_card_untime);
            helper.setText(R.id.tv_instructions_limit, R.string.instructions_limit2);
            helper.setGone(R.id.rg_limit_card, true);
            helper.setGone(R.id.tv_limit_card, false);
            // With one limited card, only the radio matching this card's type is shown, checked,
            // and labelled with its description.
            if (CardActivity.monthCardLimitCount == 1) {   //有1张限时月卡
                helper.setText(R.id.tv_limit, R.string.limited_parking);
                if ("MONTH_CARD_LIMIT_LIFE".equals(item.getParkingCardType())) {
                    helper.setVisible(R.id.radio_limit_card, true);
                    helper.setChecked(R.id.radio_limit_card, true);
                    ((RadioButton) helper.getView(R.id.radio_limit_card)).setText("  " + item.getCardDes());
                    helper.setVisible(R.id.radio_limit_card2, false);
                } else if ("MONTH_CARD_LIMIT_WORK".equals(item.getParkingCardType())) {
                    helper.setVisible(R.id.radio_limit_card, false);
                    helper.setVisible(R.id.radio_limit_card2, true);
                    helper.setChecked(R.id.radio_limit_card2, true);
                    ((RadioButton) helper.getView(R.id.radio_limit_card2)).setText("  " + item.getCardDes());
                }
            } else {   //有2张限时月卡
                // With two limited cards, both radios show, labelled from cardDes instead of from
                // the item.
                helper.setText(R.id.tv_limit, R.string.limited_parking2);
                ((RadioButton) helper.getView(R.id.radio_limit_card)).setText("  " + cardDes[0]);
                ((RadioButton) helper.getView(R.id.radio_limit_card2)).setText("  " + cardDes[1]);
            }
            ((RadioGroup) helper.getView(R.id.rg_limit_card)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The swap runs only when a spare card was supplied and one of the two radios
                    // is checked.
                    if (mTempData != null && (checkedId == R.id.radio_limit_card || checkedId == R.id.radio_limit_card2)) {
                        // Example: with data [X, LIFE] and spare WORK, a check leaves data [X,
                        // WORK] and spare LIFE, and notifyDataSetChanged rebinds the rows.
                        ParkingCardResp tempItem = mData.get(mData.size() - 1);
                        mData.set(mData.size() - 1, mTempData);
                        mTempData = tempItem;
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            helper.setText(R.id.tv_limit, R.string.limited_parking);
            helper.setImageResource(R.id.iv_card, R.drawable.tab_wallet_card_untime);
            helper.setText(R.id.tv_instructions_limit, R.string.instructions_limit2);
            helper.setGone(R.id.rg_limit_card, false);
            helper.setGone(R.id.tv_limit_card, true);
            // Any other card type shows a plain label from cardDes[0] instead of radios.
            helper.setText(R.id.tv_limit_card, cardDes[0]);
        }
        if (item.isForegiftRequired()) {
            helper.setText(R.id.tv_deposit, R.string.need_deposit);
        } else {
            helper.setText(R.id.tv_deposit, R.string.dispense_with_deposit);
        }
        helper.setText(R.id.tv_instructions_default, ResourceHelper.getString(R.string.instructions_default) + "（" + StringUtils.hideInvalidBit(item.getParkingTimeOutPrice()) + "元/h）；");
        // Prices go through StringUtils.hideInvalidBit before display.
        helper.setText(R.id.tv_amount, "¥ " + StringUtils.hideInvalidBit(String.valueOf(item.getAmount())));
        helper.setText(R.id.tv_sell_price, "原价：¥ " + StringUtils.hideInvalidBit(String.valueOf(item.getSellPrice())));
        helper.addOnClickListener(R.id.btn_open);
    }

    /**
     * Spare limited card swapped with the last list entry when a radio is checked. Set in the
     * constructor and may be null.
     */
    private ParkingCardResp mTempData;
}
