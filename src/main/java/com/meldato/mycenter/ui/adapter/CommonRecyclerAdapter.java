/*
 * Base adapter in which every row uses the single layout given to the constructor and is wrapped
 * in a CommonRecyclerHolder; subclasses fill each row in convert. The data list is shared with the
 * caller. addData and setData change it and then refresh the whole list.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.ui.holder.CommonRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter {

    protected Context mContext;//传入上下文参数
    protected List<T> mData;//传入数据源
    private int layoutId;//所有item共用的布局id

    /**
     * 增加加载的数据
     */
    public void addData(List<T> data){
        // A null batch adds nothing, but the full refresh below still runs.
        if(data!=null){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置加载的数据
     */
    public void setData(List<T> data){
        // Clears the caller's list, since mData is that list. Passing mData itself is copied
        // first so its contents are kept.
        if(data == mData) data = new ArrayList<>(data);
        mData.clear();
        addData(data);
    }

    //传入上下文参数、数据源和item布局id
    public CommonRecyclerAdapter(Context context, List<T> data, int layoutId){
        this.mContext=context;
        //数据源为空时使用新列表
        if(data == null){
            mData = new ArrayList<>();
        }else{
            // The caller's list is kept rather than copied, so setData and addData change it in
            // place.
            mData = data;
        }
        this.layoutId = layoutId;
    }

    //创建Adapter
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, parent, false);
        //传入当前item子布局，将被封装在ViewHolder中
        return new CommonRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CommonRecyclerHolder){
            CommonRecyclerHolder viewHolder = (CommonRecyclerHolder) holder;
            // Stored before convert so that subclasses can read the row's position from the
            // holder.
            viewHolder.position = position;
            convert(viewHolder, mData.get(position));
        }
    }


    /**
     * 将viewholder暴露给外部，holder来设置item的控件，数据有外部传入
     */
    public abstract void convert(CommonRecyclerHolder viewHolder, T item);

    /**
     * 获取item个数
     */
    @Override
    public int getItemCount() {
        // The constructor always sets mData to a non-null list; this check only matters if a
        // subclass sets it to null.
        return mData != null ? mData.size() : 0;
    }



}
