package com.evsavel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.insurance.adapter.ComboItemAdapterList;

import java.util.List;

/**
 * ComboItemAdapterList for listeners that bind a row from the holder and its item alone.
 */
public class FinalAdapterList<T> extends ComboItemAdapterList<T> {

    public FinalAdapterList(List<T> data, int layoutId, final AdapterListener<T> adapterListener) {
        super(data, layoutId, new ComboItemAdapterList.AdapterListener<T>() {
            @Override
            public void bindView(ComboItemAdapterList.FinalViewHolder holder, T obj, int position) {
                adapterListener.bindView(new FinalViewHolder(holder), obj);
            }
        });
    }

    public interface AdapterListener<T> {
        void bindView(FinalViewHolder holder, T obj);
    }

    /** The row's holder; getViewById gives the view as the type the caller assigns it to. */
    public static class FinalViewHolder {

        private final ComboItemAdapterList.FinalViewHolder holder;

        FinalViewHolder(ComboItemAdapterList.FinalViewHolder holder) {
            this.holder = holder;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getViewById(int id) {
            return (V) holder.getViewById(id);
        }

        public TextView getTextView(int id) {
            return holder.getTextView(id);
        }

        public ImageView getImageView(int id) {
            return holder.getImageView(id);
        }
    }
}
