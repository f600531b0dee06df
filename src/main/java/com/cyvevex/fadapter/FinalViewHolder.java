package com.cyvevex.fadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The row holder of FinalAdapter and FinalAdapterRecycle: finds the row's views by id and keeps
 * them, so each id is looked up once per row.
 */
public class FinalViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public FinalViewHolder(View itemView) {
        super(itemView);
    }

    public View getViewById(int id) {
        View v = mViews.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            mViews.put(id, v);
        }
        return v;
    }

    public TextView getTextViewById(int id) {
        return (TextView) getViewById(id);
    }

    public ImageView getImageViewById(int id) {
        return (ImageView) getViewById(id);
    }
}
