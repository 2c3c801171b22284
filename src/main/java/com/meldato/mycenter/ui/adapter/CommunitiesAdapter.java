package com.meldato.mycenter.ui.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CommunitiesBean;
import com.meldato.mycenter.bean.CommunitiesSection;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义小区列表适配器
 *
 * @see com.meldato.mycenter.bean.CommunitiesBean communities_list
 */
public class CommunitiesAdapter extends BaseSectionQuickAdapter<CommunitiesSection, BaseViewHolder> implements Filterable {

    /**
     * layoutResId is for community rows; sectionHeadResId is for section headers.
     */
    public CommunitiesAdapter(int layoutResId, int sectionHeadResId, List<CommunitiesSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommunitiesSection item) {
        // Header sections show only their header text.
        helper.setText(R.id.tv_head, item.header);//设置头部的值
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunitiesSection item) {
        // Content sections carry the community in t.
        CommunitiesBean communities = item.t;
        // The click is registered on the text view, so the adapter's child click listener receives
        // taps on the name.
        helper.setText(R.id.textView, communities.getName())
                .addOnClickListener(R.id.textView);
    }

    //获取搜索的过滤器
    private ArrayFilter mFilter;

    /**
     * <p>An array filter constraints the content of the array adapter with
     * a prefix. Each item that does not start with the supplied prefix
     * is removed from the list.</p>
     * 一个数组过滤器约束内容的数组适配器与前缀。每一个不开始的项目
     * 提供的前缀被从列表中删除。
     */
    private class ArrayFilter extends Filter {
        // Unfiltered data, captured on the first filtering pass.
        private List<CommunitiesSection> mOriginalValues;

        /**
         * Android runs performFiltering on a worker thread and publishResults on the UI thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
//            1 是筛选结果，包括筛选后的集合和筛选的数量
            FilterResults results = new FilterResults();
//          2. 把当前的数据赋值给一个集合保存，然后判断前缀是不是为空或空字符，
//          如果是就把之前的适配器数据返回。否则创建一个新集合。
            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<CommunitiesSection>(getData());
            }
            List<CommunitiesSection> data = new ArrayList<CommunitiesSection>(mOriginalValues);
            // A null or empty prefix returns the full unfiltered data.
            if (prefix == null || prefix.length() == 0) {
                results.values = data;
                results.count = data.size();
//          3. 之后，在符合的数据中把数据的字段遍历并和前缀匹配，如果符合的话，
//          就放在新建立的那个集合中
            } else {
                // 前缀匹配数据 符合条件的数据
                String prefixString = prefix.toString().toLowerCase();
                final int count = data.size();
                final ArrayList<CommunitiesSection> newValues = new ArrayList<CommunitiesSection>(count);
                for (int i = 0; i < count; i++) {
                    CommunitiesSection sections = data.get(i);
                    // Null sections and header sections are skipped.
                    if (sections != null && sections.t != null) {
                        if (sections.t.getName().toLowerCase().startsWith(prefixString)) {
                            newValues.add(sections);
                        }
                    }
                }
                // 最后将过滤后的结果及长度返回
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // 将匹配的数据结果与适配器绑定
            List<CommunitiesSection> newValues = (List<CommunitiesSection>) results.values;
            // Runs on the UI thread, so the adapter data can be replaced here.
            replaceData(newValues);
        }
    }

    @Override
    public Filter getFilter() {
        // Created on first request, after which the same filter is reused.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }
}
