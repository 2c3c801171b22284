/*
 * Shows the points ranking as item_score_rank rows. convert binds a ScoreRankVM and then chooses
 * between the rank number text and a rank image based on the bean's number string. It also
 * installs a click handler that reads clickListener when a tap happens.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.ScoreRankBean;
import com.meldato.mycenter.databinding.ItemScoreRankBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.ScoreRankVM;
import com.global.listener.ItemClickListener;
import com.global.listener.ItemLongClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 积分排行榜-adapter
 */

public class AdapterScoreRank extends BaseAdapter<ScoreRankBean> {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ItemLongClickListener itemLongClickListener;


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_score_rank;
    }

    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }

    @Override
    public void convert(BaseViewHolder holder, ScoreRankBean bean, int position) {
        ItemScoreRankBinding bind = DataBindingUtil.bind(holder.itemView);

        bind.setViewModel(new ScoreRankVM(bean));

        // getNumber is a string, must be non-null, and is compared with "1", "2" and "3". Ranks 1
        // to 3 hide the sequence text and show the image, all with the same ic_back resource. For
        // example, "4" takes the else branch and shows the text. Every branch sets both
        // visibilities, so recycled rows are reset.
        if (bean.getNumber().equals("1")) {
            bind.tvItemScoreRankSequence.setVisibility(View.GONE);
            bind.ivItemScoreRankNumImg.setVisibility(View.VISIBLE);
            bind.ivItemScoreRankNumImg.setImageResource(R.mipmap.ic_back);
        } else if (bean.getNumber().equals("2")) {
            bind.tvItemScoreRankSequence.setVisibility(View.GONE);
            bind.ivItemScoreRankNumImg.setVisibility(View.VISIBLE);
            bind.ivItemScoreRankNumImg.setImageResource(R.mipmap.ic_back);
        } else if (bean.getNumber().equals("3")) {
            bind.tvItemScoreRankSequence.setVisibility(View.GONE);
            bind.ivItemScoreRankNumImg.setVisibility(View.VISIBLE);
            bind.ivItemScoreRankNumImg.setImageResource(R.mipmap.ic_back);
        } else {
            bind.tvItemScoreRankSequence.setVisibility(View.VISIBLE);
            bind.ivItemScoreRankNumImg.setVisibility(View.GONE);
        }

        bind.setClick(v -> {
            if (clickListener == null) {
                return;
            }
            switch (v.getId()) {

                default:
            }
        });
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }




}
