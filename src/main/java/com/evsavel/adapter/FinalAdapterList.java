package com.evsavel.adapter;

import com.evsavel.insurance.adapter.ComboItemAdapterList;

import java.util.List;

/**
 * ComboItemAdapterList for listeners that bind a row from the holder and its item alone.
 */
public class FinalAdapterList<T> extends ComboItemAdapterList<T> {

    public FinalAdapterList(List<T> data, int layoutId, final AdapterListener<T> adapterListener) {
        super(data, layoutId, new ComboItemAdapterList.AdapterListener<T>() {
            @Override
            public void bindView(FinalViewHolder holder, T obj, int position) {
                adapterListener.bindView(holder, obj);
            }
        });
    }

    public interface AdapterListener<T> {
        void bindView(FinalViewHolder holder, T obj);
    }
}
