/*
 * Binds each row of a parking-space sharing list and styles its operation button from a
 * share-status label that TransformUtil derives from the bean's pass and parking statuses. A
 * stop-publishing label is first passed to timeCompare, which turns it into a republish label and
 * rewrites the bean's parking status once the end time has passed. The label then selects the
 * button's colours and whether the button is a specific action. Specific actions go to
 * clickListener.partClick and all others to itemClickListener, which also receives taps on the
 * whole row.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.databinding.ItemCarportBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.CarportShareBeanVM;
import com.global.listener.ItemClickListener;
import com.global.util.TransformUtil;
import com.waterbase.utile.Utils;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

public class AdapterCarportShare extends BaseAdapter<CarportBean> {
    private ItemClickListener itemClickListener;
    private ClickListener clickListener;


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_carport;
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {

    }


    @Override
    public void convert(BaseViewHolder holder, CarportBean carportBean, int position) {
        ItemCarportBinding bind = DataBindingUtil.bind(holder.itemView);
        String shareStatus = TransformUtil.carportShareTransformStr(carportBean.getPassStatus(), carportBean.getParkingStatus());
        //停止发布状态下,结束时间已过则改为重新发布
        if ("停止发布".equals(shareStatus)) {
            // Runs before the view model is created, so CarportShareBeanVM is built from the bean
            // after its parking status may have been rewritten.
            shareStatus = timeCompare(carportBean, shareStatus);

        }
        bind.setViewModel(new CarportShareBeanVM(carportBean));
        // Every switch branch, default included, assigns this flag, so its starting value never
        // decides which handler is installed below.
        boolean isSpecificButton = true;
        // A label matching no case only clears the flag; the button keeps the colours and status
        // text the binding last held.
        switch (shareStatus) {
            case "未审核":
                isSpecificButton = false;
                bind.btnOperation.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.transparent));
                bind.btnOperation.setTextColor(Utils.getContext().getResources().getColor(R.color.orange));
                bind.status.setText("");
                break;
            case "审核未通过":
                isSpecificButton = false;
                bind.btnOperation.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.transparent));
                bind.btnOperation.setTextColor(Utils.getContext().getResources().getColor(R.color.orange));
                bind.status.setText("");
                break;
            case "发布车位":
                isSpecificButton = true;
                bind.btnOperation.setBackgroundResource(R.drawable.shape_button_orange_5);
                bind.btnOperation.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
                bind.status.setText("");
                break;
            case "停止发布":
                isSpecificButton = true;
                bind.btnOperation.setBackgroundResource(R.drawable.shape_button_orange_4);
                bind.btnOperation.setTextColor(Utils.getContext().getResources().getColor(R.color.orange));
                bind.status.setText("");
                break;
            case "重新发布":
                isSpecificButton = true;
                bind.btnOperation.setBackgroundResource(R.drawable.shape_button_orange_5);
                bind.btnOperation.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
                // Only the republish state writes status text; each other named case clears it so
                // a recycled row drops an earlier expired label.
                bind.status.setText("已过期");
                break;
            case "使用中":
                isSpecificButton = false;
                bind.btnOperation.setBackgroundResource(R.drawable.shape_button_grey_4);
                bind.btnOperation.setTextColor(Utils.getContext().getResources().getColor(R.color.orange));
                bind.status.setText("");
                break;
            default:
                isSpecificButton = false;
        }
        //有具体操作时按钮点击交给clickListener,否则交给itemClickListener
        if (isSpecificButton) {
            // Specific actions pass the button view, not the row, to partClick; with no
            // clickListener set, the tap does nothing.
            bind.setClick(v -> {
                if (clickListener == null) return;
                if (v.getId() == R.id.btn_operation) {
                    clickListener.partClick(v, carportBean, position);
                }
            });
        } else {
            // This path returns when itemClickListener is null, so the button reaches
            // itemClickListener whenever it is set.
            bind.setClick(v -> {
                if (itemClickListener == null) return;
                if (v.getId() == R.id.btn_operation && itemClickListener != null) {
                    itemClickListener.itemClick(v, carportBean, position);
                }
            });
        }

        // Row taps go to itemClickListener with the row view whatever the button mode, so in the
        // non-specific mode the button and the row reach the same listener.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(v, carportBean, position);
            }
        });

    }

    /**
     * 停止发布状态下结束时间已过时返回 重新发布 状态
     */
    private String timeCompare(CarportBean carportBean, String shareStatus) {

        // The javadoc's condition is checked again here, so a call with any other label returns it
        // unchanged and leaves the bean alone.
        if ("停止发布".equals(shareStatus)) {  //如果是停止发布 需要判断 结束时间是否小于当前时间
            long endTime = carportBean.getEndTime(); //结束时间
            long now = System.currentTimeMillis(); //当前时间
            // Compares in epoch milliseconds: with endTime 1000 and now 1500 the difference 500 is
            // positive, so the label becomes republish; an end time equal to or later than now
            // keeps the stop-publishing label.
            if ((now - endTime) > 0) {
                //返回重新发布
                carportBean.setParkingStatus("redistribution");
                shareStatus = "重新发布";
            }
        }
        return shareStatus;
    }
}
