/*
 * Adapter base that keeps the rows in its own list and leaves row layout and binding to subclasses
 * through getLayoutRes, bind and convert. While the list is empty and an empty layout is set, one
 * empty row replaces the data rows. Binding the last data row asks the load-more listener for the
 * next page through a posted call, once. addData or setData clears that pending state, and
 * loadCompleted stops further requests until setData.
 */
package com.waterbase.widget.recycleview;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of T with an empty layout, auto load-more and row clicks. */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Data rows all use type 0, so getLayoutRes always receives 0 and only this negative value
     * marks the empty row.
     */
    private static final int TYPE_EMPTY = -1;

    private final ArrayList<T> mData = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int emptyLayoutId;
    private boolean autoLoadMore;
    /**
     * loading is true from the moment a page is requested until addData, setData or loadCompleted;
     * loadCompleted stays true until setData.
     */
    private boolean loading;
    private boolean loadCompleted;
    private OnLoadMoreListener onLoadMoreListener;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public abstract int getLayoutRes(int viewType);

    public abstract void convert(BaseViewHolder holder, T data, int position);

    // Called once for each new row holder, before it is first bound
    public abstract void bind(BaseViewHolder holder, int viewType);

    // Replaces the rows and starts paging again
    public void setData(List<? extends T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        loading = false;
        loadCompleted = false;
        notifyDataSetChanged();
    }

    // Appends a page; the next time the last row shows, the next page is asked for
    public void addData(List<? extends T> data) {
        // Cleared even for an empty page, so a later bind of the last row can ask again.
        loading = false;
        if (data == null || data.isEmpty()) {
            return;
        }
        boolean wasShowingEmpty = isShowingEmpty();
        int start = mData.size();
        mData.addAll(data);
        // A range insert would not fit here: with the empty row shown the count is 1, and adding 3
        // rows makes it 3, not 1 + 3.
        if (wasShowingEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, data.size());
        }
    }

    /**
     * The live list is returned, so a caller that changes it must notify the adapter itself.
     */
    public ArrayList<T> getData() {
        return mData;
    }

    public T getData(int position) {
        return mData.get(position);
    }

    // No more pages: load-more stays off until setData
    public void loadCompleted() {
        loading = false;
        loadCompleted = true;
    }

    public void openAutoLoadMore(boolean open) {
        autoLoadMore = open;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // Rebinds every row so each one gets or loses the click handler.
        notifyDataSetChanged();
    }

    // Shown as the only row while there is no data
    public void setEmptyLayout(int layoutId) {
        emptyLayoutId = layoutId;
        notifyDataSetChanged();
    }

    private boolean isShowingEmpty() {
        return emptyLayoutId != 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return isShowingEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingEmpty() ? TYPE_EMPTY : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(inflater.inflate(emptyLayoutId, parent, false));
        }
        BaseViewHolder holder = new BaseViewHolder(inflater.inflate(getLayoutRes(viewType), parent, false));
        bind(holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_EMPTY) {
            return;
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because rows inserted after binding shift it;
                // a row being removed gives NO_POSITION and the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                OnItemClickListener listener = onItemClickListener;
                if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                    listener.onClick(v, adapterPosition);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
        convert(holder, mData.get(position), position);
        // Only the last data row triggers paging, and only when it is bound, for example when
        // scrolled into view.
        if (position == mData.size() - 1) {
            loadMoreIfOpen();
        }
    }

    // Posted, so a page added at once does not change the list while it lays out
    private void loadMoreIfOpen() {
        if (autoLoadMore && onLoadMoreListener != null && !loading && !loadCompleted) {
            // Set before posting, so further binds of the last row before the post runs do not
            // request the same page twice.
            loading = true;
            mainHandler.post(() -> {
                // The listener is read again when the post runs because it may have been cleared
                // in between.
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            });
        }
    }
}
