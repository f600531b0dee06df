/*
 * Feeds a grid with one picture cell per ImageBean. It reuses the cells the grid hands back and
 * lets Glide load each bean's URI into the cell.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvevex.bean.ImageBean;

import java.util.List;

/** A grid of pictures, one cell per ImageBean, loaded from its URI. */
public class MyGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<ImageBean> imageList;

    public MyGridViewAdapter(Context context, List<ImageBean> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so the grid never asks getItem or getView for a position.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and shift when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast straight to ImageView, since every view this adapter creates is
        // one. Only a fresh cell gets its scale type and layout.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Converts 80 dp to pixels for the cell height. At density 2.0 this gives 160 px,
            // truncated by the int cast. The width fills the column.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // A new Glide request is made on every bind, recycled cells included, so it replaces
        // whatever the cell showed before.
        Glide.with(context).load(imageList.get(position).getImgUri()).into(image);
        return image;
    }
}
