/*
 * Shows a paged list of earnings transfer-out records, with a row for an empty list and a spinner
 * row for loading. getItemViewType picks the row kind: EMPTY_VIEW when the list is empty,
 * VIEW_PROG for a null entry, and a record row otherwise. onCreateViewHolder inflates the layout
 * for that kind, and onBindViewHolder fills it. A scroll listener registered in the constructor
 * calls OnLoadMoreListener near the end of the list. The caller brackets each page load with
 * setLoading and setLoaded, so the shared loading flag blocks repeat requests while a page is
 * still loading.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.EarningsRolloutRecord;
import com.meldato.mycenter.ui.activity.EarningRolloutDetailActivity;
import com.global.wxkjutils.TimeUtils;

import java.util.List;

public class EarningsRolloutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity mContext;
    private final List<EarningsRolloutRecord> datas;
    private final LayoutInflater mInflater;
    /**
     * Row type codes. A record row uses the default type from super.getItemViewType, so these two
     * values must stay distinct from it.
     */
    private static final int VIEW_PROG = 2;
    private static final int EMPTY_VIEW = 1;
    /**
     * Transfer status values compared against EarningsRolloutRecord.getTransferAccountStatus in
     * onBindViewHolder.
     */
    private static final String SUCCESS_TRANSFER = "SUCCESS_TRANSFER";
    private static final String FAIL_TRANSFER = "FAIL_TRANSFER";
    /**
     * Read by the scroll listener. While true, scrolling to the end does not request another page.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    private int lastVisibleItem, totalItemCount;
    /**
     * How near the last visible row may be to the end before a load is triggered.
     */
    private int visibleThreshold = 1;


    public EarningsRolloutAdapter(FragmentActivity context, List<EarningsRolloutRecord> list, RecyclerView recyclerView) {
        this.mContext = context;
        this.datas = list;
        mInflater = LayoutInflater.from(mContext);

        // The load-more listener is attached only if a LinearLayoutManager is already set when the
        // adapter is built. Otherwise paging never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items and threshold 1, a last visible position of 19 passes
                    // (20 <= 20) and 18 does not (20 <= 19). This runs on every scroll event, so
                    // only the loading flag stops duplicate calls.
                    if (!loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)
                            && onLoadMoreListener != null) {
                        // End has been reached
                        onLoadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == EMPTY_VIEW) {
            View rootView = mInflater.inflate(R.layout.empty_view, parent, false);
            holder = new EmptyViewHolder(rootView);

        } else if (viewType == VIEW_PROG) {
            View rootView = mInflater.inflate(R.layout.progressbar_item, parent, false);
            holder = new ProgressViewHolder(rootView);
        } else {
            View rootView = mInflater.inflate(R.layout.item_earnings_rollout_detail, parent, false);
            holder = new RecoderViewHolder(rootView);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecoderViewHolder) {
            // Record rows arise only when the list is non-empty and the entry is non-null, so the
            // position indexes datas directly.
            final EarningsRolloutRecord parkingOne = datas.get(position);
            RecoderViewHolder recoderHolder = (RecoderViewHolder) holder;
            String transferAccountStatus = parkingOne.getTransferAccountStatus();
            // A null or empty status clears the state text. Any other status that isn't
            // success or failure shows as in progress.
            if (!TextUtils.isEmpty(transferAccountStatus)) {
                switch (transferAccountStatus) {
                    case SUCCESS_TRANSFER://转出成功
                        recoderHolder.mRolloutState.setText("转出成功");
                        break;
                    case FAIL_TRANSFER://转出失败
                        recoderHolder.mRolloutState.setText("转出失败");
                        break;
                    default:
                        recoderHolder.mRolloutState.setText("转出中...");
                        break;

                }
            } else {
                recoderHolder.mRolloutState.setText("");
            }

            // The create time is a long passed to TimeUtils and shown to the minute.
            String timeString = TimeUtils.longToString(parkingOne.getCreateTime(), "yyyy-MM-dd HH:mm");
            recoderHolder.mRolloutTime.setText(timeString);

            String amount = "¥ " + parkingOne.getAmount();
            recoderHolder.mRollout.setText(amount);

            // The listener is replaced on every bind, so a recycled row always opens the record it
            // currently shows.
            recoderHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EarningRolloutDetailActivity.class);
                    // The detail screen reads the transfer apply id under this extra key.
                    intent.putExtra("EarningRolloutDetailActivity", parkingOne.getTransferApplyId());
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so that position 0 can show the empty view. Three
        // records report 3.
        return datas.size() > 0 ? datas.size() : 1;
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Call before starting a page request, and call setLoaded when it finishes or fails. Otherwise
     * further scrolling never requests more.
     */
    public void setLoading() {
        loading = true;
    }

    public void setLoaded() {
        loading = false;
    }


    private class RecoderViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout mLayout;
        private final TextView mRolloutState;
        private final TextView mRolloutTime;
        private final TextView mRollout;

        public RecoderViewHolder(View rootView) {
            super(rootView);
            mLayout = rootView.findViewById(R.id.layout);
            mRolloutState = rootView.findViewById(R.id.tv_rollout_state);
            mRollout = rootView.findViewById(R.id.tv_rollout_money);
            mRolloutTime = rootView.findViewById(R.id.tv_rollout_time);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Must be checked before datas.get, because position 0 of an empty list has no entry.
        if (datas.size() == 0) {
            return EMPTY_VIEW;
        }
        // A null entry stands for the loading spinner row.
        return datas.get(position) != null ? super.getItemViewType(position) : VIEW_PROG;
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView textView;

        ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
            textView = view.findViewById(R.id.tv_payee_alipay_accounts);

        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        EmptyViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.tv_null_message);

        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
