/*
 * A CommonAdapter of communities that filters by name prefix for autocomplete: getFilter creates
 * one ArrayFilter on first use and returns it after that. performFiltering builds a
 * case-insensitive prefix-match list from the list given to the constructor, and publishResults
 * puts that list into mDatas, the list the base adapter shows. Each filtering pass starts again
 * from the constructor's list, so both shortening and lengthening the prefix give correct results.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CommunitiesBean;
import com.meldato.mycenter.viewHolder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends CommonAdapter<CommunitiesBean> implements Filterable {
    private ArrayFilter mFilter;
    /**
     * The same list reference passed to the constructor, not a copy, so later changes the caller
     * makes to that list show up in later filtering.
     */
    private List<CommunitiesBean> mUnfilteredData;

    public AutoCompleteAdapter(Context context, List<CommunitiesBean> data, int layoutId) {
        super(context, data, layoutId);
        this.mUnfilteredData = data;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    @Override
    public void convert(ViewHolder holder, CommunitiesBean item) {
        holder.setText(R.id.textView, item.getName());
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // A null or empty prefix publishes the full source list itself rather than a copy.
            if (prefix == null || prefix.length() == 0) {
                List<CommunitiesBean> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                // The prefix and the names are both lowercased, so the prefix "Ab" matches names
                // starting "ab" or "AB".
                String prefixString = prefix.toString().toLowerCase();
                List<CommunitiesBean> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                // The capacity is sized to the full count, the most matches a pass can find.
                ArrayList<CommunitiesBean> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    CommunitiesBean value = unfilteredValues.get(i);
                    // Null entries are skipped. A null name would throw here. The prefix "gr"
                    // matches a name such as "Green Park".
                    if (value!=null&&value.getName().toLowerCase().startsWith(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering on a worker thread and publishResults on the UI thread.
            // An empty result calls notifyDataSetInvalidated instead of notifyDataSetChanged.
            mDatas = (List<CommunitiesBean>) results.values;
            if (mDatas != null && mDatas.size() > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
