/*
 * Base for ListView-style adapters that hold a list of T and one item layout id. getView gets a
 * holder from ViewHolder.get with the recycled view, parent and layout id, passes it with the
 * position and item to the subclass's convert, and returns the holder's view. New data arrives
 * through update, which redraws the list.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * adapter基类
 *
 * @param <T>
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    //数据
    protected List<T> mDatas;

    protected Context mContext;
    //布局填充器
    protected LayoutInflater mInflater;
    //item布局文件
    private int layoutId;


    public MyBaseAdapter(Context context, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    //更新数据
    public void update(List<T> data) {
        // Stores the given list by reference; passing null makes getCount report 0.
        mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so the third row has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //接收holder
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, position, getItem(position));
        return holder.getConvertView();
    }
    /**
     * 设置具体的布局
     *
     * @param holder
     * @param position
     * @param item
     */
    public abstract void convert(ViewHolder holder, int position, T item);
}
