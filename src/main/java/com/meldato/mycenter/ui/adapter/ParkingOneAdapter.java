/*
 * Lists car earnings records in a RecyclerView, using three row kinds. An empty data list yields
 * one placeholder row, a null entry yields a progress row, and any other entry yields a record
 * row. getItemCount and getItemViewType work together: an empty list reports one item, and that
 * item maps to the placeholder. The constructor adds a scroll listener when the layout manager is
 * linear. That listener tracks the total item count and the last visible position against a
 * threshold, gated by a loading flag that setLoading and setLoaded toggle.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarEarnings;
import com.global.wxkjutils.TimeUtils;

import java.util.List;

public class ParkingOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FragmentActivity mContext;
    /**
     * The list is held by reference and read directly, so the caller's changes appear after a
     * notify call.
     */
    private final List<CarEarnings.ListBean> datas;

    private final LayoutInflater mInflater;


    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private int lastVisibleItem, totalItemCount;
    /**
     * How many positions before the end count as reached; with 1, the check passes once the last
     * item is visible.
     */
    private int visibleThreshold = 1;

    /**
     * Record rows use RecyclerView.Adapter's default type 0, which is distinct from 1 and 2.
     */
    private static final int EMPTY_VIEW = 1;

    private static final int VIEW_PROG = 2;

    public ParkingOneAdapter(FragmentActivity context, List<CarEarnings.ListBean> datas, RecyclerView recyclerView) {
        mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);

        // The layout manager must already be set when the adapter is built; otherwise no scroll
        // listener is added. Subclasses such as GridLayoutManager also pass this check.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();

                            // With 20 items and position 19 last visible, 20 <= 19 + 1 holds, so
                            // the end counts as reached unless loading is true.
                            if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                // End has been reached
                                if (onLoadMoreListener != null) {
                                    // the load-more callback is not invoked here
                                }
                            }
                        }
                    });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recoder;
        if (viewType == EMPTY_VIEW) {
            recoder = new EmptyViewHolder(mInflater.inflate(R.layout.empty_view, parent, false));
        } else if (viewType == VIEW_PROG) {
            recoder = new ProgressViewHolder(mInflater.inflate(R.layout.progressbar_item, parent, false));
        } else {
            recoder = new RecoderViewHolder(mInflater.inflate(R.layout.item_parking_earnings_detail, parent, false));
        }

        return recoder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecoderViewHolder) {
            // Indexes the data directly. With an empty list, position 0 holds an EmptyViewHolder,
            // so this branch never runs get on it.
            CarEarnings.ListBean data = datas.get(position);

            RecoderViewHolder recoderViewHolder = (RecoderViewHolder) holder;
            recoderViewHolder.mPlateNum.setText(data.getPlateNumber());
            // Amount shown with a "¥ " prefix, unformatted.
            recoderViewHolder.mEarnings.setText("¥ " + data.getProfitAmount());
            recoderViewHolder.mPayTime.setText(data.getParkingLotName());
            // The view held as mPayTime shows the lot name, and mPayWay shows createTime as
            // yyyy-MM-dd HH:mm.
            recoderViewHolder.mPayWay.setText(TimeUtils.longToString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 0 records reports 1 (the placeholder), 5 records reports 5.
        return datas.size() > 0 ? datas.size() : 1;
    }

    public void setOnLoadMoreListener(
            OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * While loading is true, the scroll check never treats the end as reached.
     */
    public void setLoading() {
        this.loading = true;
    }

    public void setLoaded() {
        this.loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        if (datas.size() == 0) {
            return EMPTY_VIEW;
        } else {
            // A null entry in datas renders as a spinner row, and all other entries as records.
            return datas.get(position) == null ? VIEW_PROG : super.getItemViewType(position);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    private class RecoderViewHolder extends RecyclerView.ViewHolder {

        private final TextView mPlateNum;
        private final TextView mEarnings;
        private final TextView mPayTime;
        private final TextView mPayWay;

        /**
         * Looks up the four text views once per holder so binding does not repeat findViewById.
         */
        public RecoderViewHolder(@NonNull View itemView) {
            super(itemView);
            mPlateNum = itemView.findViewById(R.id.tv_plateNumber);
            mEarnings = itemView.findViewById(R.id.tv_earnings_money);
            mPayTime = itemView.findViewById(R.id.tv_comein_time);
            mPayWay = itemView.findViewById(R.id.tv_pay_way);
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.tv_null_message);
        }

        TextView mTextView;
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View v) {
            super(v);

            progressBar = v.findViewById(R.id.progressBar1);
            textView = v.findViewById(R.id.tv_payee_alipay_accounts);
        }

        ProgressBar progressBar;
        TextView textView;

    }
}
