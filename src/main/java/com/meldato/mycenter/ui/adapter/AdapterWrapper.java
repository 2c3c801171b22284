/*
 * Wraps another RecyclerView adapter and, while mShowLoadItem is true (its starting value),
 * appends one load row after the inner items. Positions below the inner count go to the inner
 * adapter unchanged, and the position equal to that count is the load row, of type ITEM_TYPE_LOAD.
 * Every change the inner adapter announces, and every real visibility switch, becomes a full
 * notifyDataSetChanged of the wrapper. The loading state lives in mLoading; it is pushed into the
 * last created LoadHolder at once and applied again on each bind.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter and adds one "load more" row after its items. The row is shown while
 * load-more is enabled (setLoadItemVisibility) and reads "上拉加载更多" or, with a spinner,
 * "正在加载..." (setLoadItemState). Changes announced by the wrapped adapter are passed on as a
 * full refresh of the wrapper.
 */
public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the load row; far from the small types list adapters use.
     */
    public static final int ITEM_TYPE_LOAD = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter mAdapter;
    private boolean mShowLoadItem = true;
    private boolean mLoading = false;
    /**
     * Holds the most recently created load holder only; a holder created earlier picks up a new
     * state on its next bind.
     */
    private LoadHolder mLoadHolder;

    public AdapterWrapper(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // The load row's index depends on the inner count, so every kind of inner change is turned
        // into a full refresh and positions never drift out of step.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Shows or removes the load row.
     */
    public void setLoadItemVisibility(boolean isShowLoadItem) {
        // A call with the current value causes no refresh.
        if (mShowLoadItem != isShowLoadItem) {
            mShowLoadItem = isShowLoadItem;
            notifyDataSetChanged();
        }
    }

    public boolean isLoadItemVisible() {
        return mShowLoadItem;
    }

    /**
     * true: spinner and "正在加载..."; false: "上拉加载更多".
     */
    public void setLoadItemState(boolean isLoading) {
        // The state is kept for later binds and shown at once without a notify, because only the
        // load row's own views change.
        mLoading = isLoading;
        if (mLoadHolder != null) {
            mLoadHolder.bind(isLoading);
        }
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * @return true when position is the load row
     */
    public boolean isLoadItem(int position) {
        // With 10 inner items and the row shown, position 10 is the load row and getItemCount
        // returns 11; with the row hidden this is never true.
        return mShowLoadItem && position == mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadItem(position)) {
            return ITEM_TYPE_LOAD;
        }
        // The load row is last, so inner positions need no shifting.
        return mAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD) {
            mLoadHolder = new LoadHolder(createLoadView(parent.getContext()));
            return mLoadHolder;
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not its position, decides, so a recycled load holder is rebound with
        // the current state.
        if (holder instanceof LoadHolder) {
            ((LoadHolder) holder).bind(mLoading);
            return;
        }
        mAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mShowLoadItem ? mAdapter.getItemCount() + 1 : mAdapter.getItemCount();
    }

    private static View createLoadView(Context context) {
        // Sizes are dp turned into pixels with rounding: 44 dp at density 2 gives (int) 88.5 = 88
        // px, and at density 1.5 gives (int) 66.5 = 66 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density + 0.5f)));

        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        int size = (int) (18 * density + 0.5f);
        LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(size, size);
        pbParams.rightMargin = (int) (8 * density + 0.5f);
        layout.addView(progressBar, pbParams);

        TextView textView = new TextView(context);
        textView.setTextSize(14);
        // This is an opaque mid grey (alpha FF).
        textView.setTextColor(0xFF999999);
        layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    static class LoadHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;
        private final TextView mTextView;

        LoadHolder(View itemView) {
            super(itemView);
            // Relies on the child order built by createLoadView: the progress bar at index 0 and
            // the text at index 1.
            LinearLayout layout = (LinearLayout) itemView;
            mProgressBar = (ProgressBar) layout.getChildAt(0);
            mTextView = (TextView) layout.getChildAt(1);
        }

        void bind(boolean loading) {
            // GONE rather than INVISIBLE removes the spinner's space, so the text alone stays
            // centred.
            mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            mTextView.setText(loading ? "正在加载..." : "上拉加载更多");
        }
    }
}
