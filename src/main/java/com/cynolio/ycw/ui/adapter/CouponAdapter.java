/*
 * Lists CouponBean coupons in a RecyclerView with three row kinds: a coupon row, a progress row
 * for any null entry in the list, and a single empty-state row when the list is empty.
 * getItemCount and getItemViewType agree on these cases, and onCreateViewHolder inflates the
 * matching layout. A scroll listener installed by the constructor asks the OnLoadMoreListener for
 * more data near the end of the list. That request is gated by the loading flag, which the caller
 * sets with setLoading and clears with setLoaded. In check-box mode, tapping coupon rows keeps at
 * most one selected position, which can be read back with getClickPosition.
 */
package com.cynolio.ycw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.bean.CouponBean;
import com.cynolio.ycw.R;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type values; ordinary coupon rows use the adapter's default type 0, so neither constant
     * collides with them.
     */
    private static final int VIEW_PROG = 2;
    private static final int EMPTY_VIEW = 1;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<CouponBean> mData;
    /**
     * Selected row in check-box mode; -1 means no row is selected.
     */
    private int clickPosition = -1;
    private boolean checkBox = false;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * How close, in positions, the last visible row must come to the end before more data is
     * requested.
     */
    private int visibleThreshold = 1;
    /**
     * Set by the caller through setLoading while a page is being fetched, so the repeated
     * onScrolled calls do not ask for the same page again.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    public CouponAdapter(Context context, List<CouponBean> data, RecyclerView recyclerView) {
        this.mContext = context;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(mContext);
        // The load-more listener is installed only when the list uses a LinearLayoutManager,
        // because findLastVisibleItemPosition comes from that class; with any other layout manager
        // onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem =
                            linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 20 rows and the last visible row at position 19, 20 <= 19 + 1,
                    // so onLoadMore fires; with the last visible row at position 18 it does not.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == EMPTY_VIEW) {
            vh = new EmptyViewHolder(mLayoutInflater.inflate(R.layout.empty_view, parent, false));
        } else if (viewType == VIEW_PROG) {
            vh = new ProgressViewHolder(mLayoutInflater.inflate(R.layout.progressbar_item, parent, false));
        } else {
            vh = new ItemViewHolder(mLayoutInflater.inflate(R.layout.item_coupons, parent, false));
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {

            CouponBean itemCoupon = mData.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The coupon method picks the label, the background and the usage-limit text; only the
            // limit method sets a literal usage-limit text, and the other methods use the
            // un_limit_use_time resource.
            if ("novice".equals(itemCoupon.getCouponType().getCouponMethod())) {
                itemHolder.mTvCouponType.setText("新用户注册优惠券");
                itemHolder.mRlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_red_1);
                itemHolder.mTvUseLimit.setText(R.string.un_limit_use_time);
            } else if ("invite".equals(itemCoupon.getCouponType().getCouponMethod())) {
                itemHolder.mTvCouponType.setText("邀请好友优惠券");
                itemHolder.mRlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_yellow_1);
                itemHolder.mTvUseLimit.setText(R.string.un_limit_use_time);
            } else if ("redPacket".equals(itemCoupon.getCouponType().getCouponMethod())) {
                itemHolder.mTvCouponType.setText("红包车位抵扣券");
                itemHolder.mRlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_yellow_1);
                itemHolder.mTvUseLimit.setText(R.string.un_limit_use_time);
            } else if ("limit".equals(itemCoupon.getCouponType().getCouponMethod())) {
                itemHolder.mTvCouponType.setText("优选车位免费体验券");
                itemHolder.mRlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_free);
                itemHolder.mTvUseLimit.setText("当日24点前有效");
            } else if ("exchange".equals(itemCoupon.getCouponType().getCouponMethod())) {
                itemHolder.mTvCouponType.setText("奖品兑换券");
                itemHolder.mRlItemCoupons.setBackgroundResource(R.mipmap.tab_icon_coupon_prize);
                itemHolder.mTvUseLimit.setText(R.string.un_limit_use_time);
            }

            String useTime = itemCoupon.getCouponType().getUseTime();
            itemHolder.mTvCouponValidity.setText(useTime);

            // In check-box mode each row stores its bound position in its tag, so the shared click
            // logic knows which row was tapped.
            if (checkBox) {
                itemHolder.mCheckBox.setVisibility(View.VISIBLE);
                itemHolder.mCheckBox.setChecked(position == clickPosition);
                itemHolder.mItemCoupons.setTag(position);
                itemHolder.mItemCoupons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected row clears the selection, and tapping any other row
                        // makes it the only selection: with clickPosition 2, tapping row 2 gives
                        // -1 and tapping row 5 gives 5.
                        if ((int)v.getTag() == clickPosition) {
                            clickPosition = -1;
                        } else {
                            clickPosition = (int) v.getTag();
                        }
                        // Every visible row is rebound, so the previously checked box is unchecked
                        // and the new one is checked.
                        notifyDataSetChanged();
                    }
                });
            }
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
    /**
     * When the list is empty the count is EMPTY_VIEW, which is 1, so exactly one row exists and
     * getItemViewType maps it to the empty layout.
     */
    @Override
    public int getItemCount() {
        return mData.size() > 0 ? mData.size() : EMPTY_VIEW;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

      /**
       * Call this before starting a load-more request and pair it with setLoaded when the request
       * ends; while loading is true, no further onLoadMore calls are made.
       */
      public void setLoading() {
        this.loading = true;
    }

    public void setLoaded() {
        this.loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.size() == 0) {
            return EMPTY_VIEW;

        } else {
            // A null placeholder entry becomes a progress row, so appending null to the data list
            // shows a loading footer.
            return mData.get(position) != null ? super.getItemViewType(position) :
                    VIEW_PROG;

        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;
        RelativeLayout mItemCoupons;
        RelativeLayout mRlItemCoupons;
        TextView mTvCouponType;
        TextView mTvCouponValidity;
        TextView mTvUseLimit;

        ItemViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.checkbox);
            mItemCoupons = itemView.findViewById(R.id.item_coupons);
            mRlItemCoupons = itemView.findViewById(R.id.rl_item_coupons);
            mTvCouponType = itemView.findViewById(R.id.tvCouponType);
            mTvCouponValidity = itemView.findViewById(R.id.tvCouponValidity);
            mTvUseLimit = itemView.findViewById(R.id.tv_useLimit);
        }
    }
    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView textView;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar1);
            textView = v.findViewById(R.id.tv_payee_alipay_accounts);

        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        EmptyViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.tv_null_message);

        }
    }
}
