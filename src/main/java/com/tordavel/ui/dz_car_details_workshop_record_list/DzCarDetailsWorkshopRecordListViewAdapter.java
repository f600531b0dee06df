/*
 * A generic ListView adapter: each row is inflated from layoutId once and then reused, carrying a
 * FinalViewHolder as its tag. getView hands the holder, item and position to the AdapterListener,
 * which fills the row. The holder caches each view it looks up by id, so later binds of a reused
 * row skip findViewById.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * ListView adapter for the workshops of one record: each row is the given layout, filled by the
 * listener through a holder that finds the row's views once.
 */
public class DzCarDetailsWorkshopRecordListViewAdapter<T> extends BaseAdapter {

    private final List<T> data;
    private final int layoutId;
    private final AdapterListener<T> listener;

    public interface AdapterListener<T> {
        void bindView(FinalViewHolder holder, T item, int position);
    }

    public DzCarDetailsWorkshopRecordListViewAdapter(List<T> data, int layoutId, AdapterListener<T> listener) {
        this.data = data;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the ListView never asks getItem for an item.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FinalViewHolder holder;
        if (convertView == null) {
            // attachToRoot false leaves adding the row to the ListView, while the parent still
            // supplies layout params for the layout's root attributes.
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = new FinalViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row carries the holder it was given when inflated.
            holder = (FinalViewHolder) convertView.getTag();
        }
        listener.bindView(holder, getItem(position), position);
        return convertView;
    }

    public static class FinalViewHolder {
        private final View root;
        private final SparseArray<View> views = new SparseArray<>();

        FinalViewHolder(View root) {
            this.root = root;
        }

        @SuppressWarnings("unchecked")
        private <V extends View> V find(int id) {
            // An id missing from the row stores null, which reads back as a miss, so it is
            // searched again on every call.
            View view = views.get(id);
            if (view == null) {
                view = root.findViewById(id);
                views.put(id, view);
            }
            // Unchecked cast: asking getTextView for an id that holds an ImageView throws
            // ClassCastException where the caller assigns the result.
            return (V) view;
        }

        public TextView getTextView(int id) {
            return find(id);
        }

        public ImageView getImageView(int id) {
            return find(id);
        }
    }
}
