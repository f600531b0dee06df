/*
 * Adapts a list to a RecyclerView using one body layout for every row. Each view holder is
 * inflated from that layout, then binding is handed to the supplied AdapterListener along with the
 * whole list and the row position. Row clicks go to an optional AdapterItemClick. The
 * constructor's list is stored by reference, and its size gives the row count.
 */
package com.cyvevex.fadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FinalAdapterRecycle<T> extends RecyclerView.Adapter<FinalViewHolder> {
    private AdapterItemClick mAdapterItemClick;//条目点击事件
    private List mShowItems = new ArrayList();//显示的数据list
    private AdapterListener mAdapterListener;//条目显示的监听
    private FootViewLayout mFootViewLayout;//加载更多布局
    private int mBodyLayout = 0;//主内容布局

    public FinalAdapterRecycle(List datas, int bodylayout, AdapterListener adapterListener) {
        this.mShowItems = datas;
        this.mBodyLayout = bodylayout;
        this.mAdapterListener = adapterListener;
    }

    @Override
    public FinalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A layout id of zero or below is rejected here, when the first holder is created, not in
        // the constructor.
        if (mBodyLayout <= 0) {
            throw new RuntimeException("传item布局吧");
        }
        // Passing false for attachToRoot applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(mBodyLayout, parent, false);
        FinalViewHolder viewHolder = new FinalViewHolder(inflate);
        return viewHolder;
    }

    /**
     * A fresh click listener is set on every bind because holders are reused for other positions.
     * The callback is read at click time, so one registered later still works.
     */
    @Override
    public void onBindViewHolder(final FinalViewHolder holder, final int position) {
        //      条目点击事件回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterItemClick != null) {
                    mAdapterItemClick.onItemClick(holder, position, mShowItems);
                }
            }
        });
        mAdapterListener.bindBodyView(mShowItems, holder, position);
    }


    @Override
    public int getItemCount() {
        return mShowItems.size();
    }


    /**
     * Passing null stops click forwarding.
     */
    public void setadapterItemClickListener(AdapterItemClick adapterItemClick) {
        this.mAdapterItemClick = adapterItemClick;
    }



    /**
     * 设置条目点击事件的回调
     * @param <T>
     */
    public interface AdapterItemClick<T> {
        void onItemClick(FinalViewHolder holder, int position, List<T> datas);
    }


    /**
     * 为适配器的样式编写提供回调
     * @param <T>
     */
    public interface AdapterListener<T> {
        void bindBodyView(List<T> datas, FinalViewHolder holder, int position);
    }
}
