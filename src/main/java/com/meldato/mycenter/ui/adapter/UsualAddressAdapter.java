/*
 * Shows a user's saved addresses in a RecyclerView in one of two modes fixed at construction. In
 * search mode every entry uses the plain address row. Otherwise positions 0 and 1 are fixed home
 * and company rows, a null at position 2 is a placeholder row, and every other position is a
 * swipeable row with a delete button. Clicks and delete taps go to the hosting Context, and the
 * adapter tracks at most one open swipe menu so that touching elsewhere closes it first.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.UsualAddressBean;
import com.meldato.mycenter.utils.ScreenUtils;
import com.meldato.mycenter.view.SlidingButtonView;

import java.util.ArrayList;
import java.util.List;

public class UsualAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    private List<UsualAddressBean> mLists;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * The swipeable row whose delete button is currently shown, or null when none is; menuIsOpen
     * reads only this field.
     */
    private SlidingButtonView mMenu = null;

    private final int HEAD = 0;

    private final int CONTENT = 1;

    private final int SEARCH = 2;

    private final Context context;

    private final boolean isSearch;

    /**
     * This flag and isCompanyNull are set through setHomeNull and setCompanyNull, and only the
     * search-mode branch of onBindViewHolder reads them.
     */
    private boolean isHomeNull = false;

    private boolean isCompanyNull = false;

    /**
     * The cast fails with ClassCastException unless the given Context implements
     * IonSlidingViewClickListener. The list reference is kept as is, so removeData changes the
     * caller's list too.
     */
    public UsualAddressAdapter(Context context, boolean isSearch, ArrayList<UsualAddressBean> mLists) {
        this.mLists = null;
        this.context = context;
        this.isSearch = isSearch;
        this.mLists = mLists;
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    @Override
    public int getItemViewType(int position) {
        if (isSearch) {
            return SEARCH;
        } else {
            // The position test comes first, so mLists.get(2) is only evaluated at position 2. For
            // [home, company, null] all three rows are HEAD; for [home, company, a, b] the types
            // are HEAD, HEAD, CONTENT, CONTENT.
            if (position == 0 || position == 1 || (position == 2 && mLists.get(position) == null)) {
                return HEAD;
            } else {
                return CONTENT;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case CONTENT:
                view = LayoutInflater.from(context).inflate(R.layout.item_usual_address_del, parent, false);
                return new ContentViewHolder(view);
            case HEAD:
            case SEARCH:
                view = LayoutInflater.from(context).inflate(R.layout.item_usual_address, parent, false);
                return new HeadViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // May be null for placeholder rows; only the head branch below handles a null bean.
        UsualAddressBean bean = mLists.get(position);
        if (isSearch) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.mTvUaName.setText(bean.getName());
            headViewHolder.mTvUaAddress.setText(bean.getDetailed());
            if (isHomeNull || isCompanyNull) {
                if (!isHomeNull) {
                    headViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_find_land);
                } else if (!isCompanyNull) {
                    headViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_find_land);
                } else {
                    headViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_find_land);
                }
            } else {
                headViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_find_land);
                headViewHolder.mTvUaName.setText(bean.getName());
                headViewHolder.mTvUaAddress.setText(bean.getDetailed());
            }
            // Entries flagged as frequent show the add icon in the trailing image; others hide
            // that image.
            if (bean.isIsFrequently()) {
                headViewHolder.mIvBack.setVisibility(View.VISIBLE);
                headViewHolder.mIvBack.setImageResource(R.mipmap.tab_icon_find_add);
            } else {
                headViewHolder.mIvBack.setVisibility(View.GONE);
            }
        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // A null entry gets a temporary bean with prompt text: home at position 0, company at
            // 1, frequent address elsewhere.
            if (null == bean) {
                bean = new UsualAddressBean();
                if (0 == position) {
                    bean.setName("家");
                    bean.setDetailed("设置家的地址");
                } else if (1 == position) {
                    bean.setName("公司");
                    bean.setDetailed("设置公司的地址");
                } else {
                    bean.setName("常用地址");
                    bean.setDetailed("设置常用地址");
                }
                headViewHolder.mTvUaName.setText(bean.getName());
                headViewHolder.mTvUaAddress.setText(bean.getDetailed());
            } else {
                headViewHolder.mTvUaName.setText(0 == position ? "家" : "公司");
                headViewHolder.mTvUaAddress.setText(bean.getName());
            }
            // This block runs last, so its icon and texts replace those set above: at position 0
            // or 1 the address line ends up showing the bean's name, and elsewhere both lines show
            // it.
            if (0 == position) {
                headViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_find_home);
                headViewHolder.mTvUaName.setText("家");
                headViewHolder.mTvUaAddress.setText(bean.getName());
            } else if (1 == position) {
                headViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_find_company);
                headViewHolder.mTvUaName.setText("公司");
                headViewHolder.mTvUaAddress.setText(bean.getName());
            } else {
                headViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_place_market);
                headViewHolder.mTvUaName.setText(bean.getName());
                headViewHolder.mTvUaAddress.setText(bean.getName());
            }
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // The content part is set to the full screen width in pixels so that it alone fills
            // the row inside the sliding view.
            contentViewHolder.mLayoutContent.getLayoutParams().width = ScreenUtils.widthPixels(context);
            if (2 == position) {
                contentViewHolder.mIvUaIcon.setImageResource(R.mipmap.tab_icon_place_market);
            } else {
                contentViewHolder.mIvUaIcon.setVisibility(View.INVISIBLE);
            }
            contentViewHolder.mTvUaName.setText(bean.getName());
            contentViewHolder.mTvUaAddress.setText(bean.getDetailed());
            contentViewHolder.mLayoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap while any menu is open only closes that menu; the item click fires on
                    // a later tap.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        // The position is read at click time rather than captured at bind time, so
                        // rows shifted by removeData report where they are now.
                        int n = holder.getLayoutPosition();
                        mIDeleteBtnClickListener.onItemClick(view, n);
                    }
                }
            });
            contentViewHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the current layout position for the same reason as the content click,
                    // so the index given to the host matches mLists at the moment of the tap.
                    int n = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onDeleteBtnCilck(view, n);
                }
            });
        }
    }

    /**
     * Does not notify the adapter, so rows already bound keep their icons until they are bound
     * again.
     */
    public void setHomeNull(boolean homeNull) {
        isHomeNull = homeNull;
    }

    public void setCompanyNull(boolean companyNull) {
        isCompanyNull = companyNull;
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called by a SlidingButtonView when it opens; the cast holds because only content rows
        // register this adapter.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching a row other than the open one closes the open menu; touching the open row
        // itself leaves it alone.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvUaIcon;
        TextView mTvUaName;
        TextView mTvUaAddress;
        ImageView mIvBack;

        public HeadViewHolder(View itemView) {
            super(itemView);
            mIvUaIcon = itemView.findViewById(R.id.iv_ua_icon);
            mTvUaName = itemView.findViewById(R.id.tv_ua_name);
            mTvUaAddress = itemView.findViewById(R.id.tv_ua_address);
            mIvBack = itemView.findViewById(R.id.iv_back);
            // Head rows have no swipe menu, so their clicks go to the host without the open-menu
            // check content rows make.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    mIDeleteBtnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        ViewGroup mLayoutContent;
        TextView mTvDelete;
        ImageView mIvUaIcon;
        TextView mTvUaName;
        TextView mTvUaAddress;
        ImageView mIvBack;

        /**
         * The root view of item_usual_address_del must be a SlidingButtonView or the cast below
         * fails; registering the adapter routes open and touch events to onMenuIsOpen and
         * onDownOrMove.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            mLayoutContent = itemView.findViewById(R.id.layout_content);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mIvUaIcon = itemView.findViewById(R.id.iv_ua_icon);
            mTvUaName = itemView.findViewById(R.id.tv_ua_name);
            mTvUaAddress = itemView.findViewById(R.id.tv_ua_address);
            mIvBack = itemView.findViewById(R.id.iv_back);
            ((SlidingButtonView) itemView).setSlidingButtonListener(UsualAddressAdapter.this);
        }
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    /**
     * Requires an open menu: with mMenu null this throws NullPointerException, so callers check
     * menuIsOpen first, as the click and touch handlers do.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
    /**
     * Example: removing position 2 from [home, company, shop] leaves size 2, so a null is appended
     * at index 2 and drawn as the frequent-address placeholder row. Removing a row from a list of
     * four or more adds nothing.
     */
    public void removeData(int position) {
        mLists.remove(position);
        notifyItemRemoved(position);
        if (mLists.size()<3) {
            mLists.add(null);
            notifyItemInserted(mLists.size() - 1);
        }
    }
}
