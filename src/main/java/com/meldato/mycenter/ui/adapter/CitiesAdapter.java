/*
 * Flattens a list of initial-letter groups into one RecyclerView list. Position 0 is a header, and
 * each group then adds one letter row followed by one row per city. getItemCount, getItemViewType
 * and onBindViewHolder each walk the groups with the same running index, so all three must keep
 * that order. Tapping a city reports it to the listener given to setOnItemClickListener.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CityListBean;

import java.util.List;

/**
 * 自定义城市列表适配器
 *
 * @see com.meldato.mycenter.bean.CityListBean city_list
 */
public class CitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. HEAD also equals position 0, which onBindViewHolder relies on.
     */
    private final int HEAD = 0;
    private final int WORD = 1;
    private final int CITY = 2;

    private Context context;
    private List<CityListBean.InitialListBean> cities;
    private OnItemClickListener mOnItemClickListener;

    public CitiesAdapter(Context context) {
        this.context = context;
    }

    public List<CityListBean.InitialListBean> getData() {
        return cities;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the list to redraw.
     */
    public void setCities(List<CityListBean.InitialListBean> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        // With no data only the header row exists. Otherwise there is one header, one row per
        // group and one per city: group A with 2 cities and group B with 1 give 1 + 2 + 3 = 6
        // rows.
        if (cities == null || cities.size() == 0) {
            return 1;
        }
        int count = cities.size() + 1;
        for (CityListBean.InitialListBean bean : cities) {
            count = count + bean.getCitys().size();
        }
        return count;
    }

    /**
     * 根据position来确定item的类型
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        }

        // index holds the position of the row just visited. In the 6-row example, positions 1 and
        // 4 are WORD rows and positions 2, 3 and 5 are CITY rows.
        int index = 0;
        for (int i = 0; i < cities.size(); i++) {
            index++;
            if (position == index) {
                return WORD;
            }
            List<CityListBean.InitialListBean.CityBean> citys = cities.get(i).getCitys();
            for (int j = 0; j < citys.size(); j++) {
                index++;
                if (position == index) {
                    return CITY;
                }
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_head, parent, false);
                return new HeadViewHolder(view1);
            case WORD:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_word, parent, false);
                return new WordViewHolder(view2);
            case CITY:
                View view3 = LayoutInflater.from(context).inflate(R.layout.item_text_view, parent, false);
                return new CityViewHolder(view3);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind. Position 0 returns before cities is read, so the list is
        // only read for later positions.
        if (position == HEAD) {
            return;
        }

        int index = 0;
        for (int i = 0; i < cities.size(); i++) {
            index++;
            if (position == index) {
                WordViewHolder wordViewHolder = (WordViewHolder) holder;
                CityListBean.InitialListBean initialBean = cities.get(i);
                wordViewHolder.textWord.setText(initialBean.getInitial());
            }
            List<CityListBean.InitialListBean.CityBean> citys = cities.get(i).getCitys();
            for (int j = 0; j < citys.size(); j++) {
                index++;
                if (position == index) {
                    final CityViewHolder cityViewHolder = (CityViewHolder) holder;
                    final String city = citys.get(j).getCity_name();
                    cityViewHolder.textCity.setText(city);
                    // The value reported is j, the city's index within its letter group, not its
                    // adapter position; in the example, position 5 reports 0.
                    final int finalJ = j;
                    cityViewHolder.textCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // There is no null check, so mOnItemClickListener must be set before
                            // any city is tapped.
                            mOnItemClickListener.onClick(finalJ, city);

                        }
                    });
                }
            }
        }

    }

    /** 城市ViewHolder */
    private static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView textCity;

        CityViewHolder(View itemView) {
            super(itemView);
            textCity = itemView.findViewById(R.id.textView);
        }
    }

    /** 字母ViewHolder */
    private static class WordViewHolder extends RecyclerView.ViewHolder {
        TextView textWord;

        WordViewHolder(View itemView) {
            super(itemView);
            textWord = itemView.findViewById(R.id.textWord);
        }
    }

    /** 头ViewHolder */
    private static class HeadViewHolder extends RecyclerView.ViewHolder {

        HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /** 点击事件监听接口回调 */
    public interface OnItemClickListener {
        void onClick(int position, String city);
    }

}
