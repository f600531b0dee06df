/*
 * Shows images in a RecyclerView grid, one ImageBean per cell. Binding a cell passes the bean's
 * image URI to Glide, which loads it into the cell's ImageView. The cells don't handle clicks.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.bean.ImageBean;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RecyclerGridViewAdapter extends RecyclerView.Adapter<RecyclerGridViewAdapter.ViewHolder> {

    private ArrayList<ImageBean> imageList;
    private Context context;
    /**
     * Created once from the constructor's context and reused for every cell.
     */
    private LayoutInflater inf;

    public RecyclerGridViewAdapter(Context context, ArrayList<ImageBean> imageList) {
        this.context = context;
        this.imageList = imageList;
        inf = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inf.inflate(R.layout.gridimage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String uri = imageList.get(position).getImgUri();
        // Glide's requests are tied to the constructor's context, and loading into a recycled
        // ImageView replaces that view's earlier request.
        Glide.with(context)
                .load(uri)
                .into(holder.grid_img);
    }


    @Override
    public int getItemCount() {
        Log.e("集合大小", imageList.size() + "");
        // A null list yields zero cells in this expression.
        return imageList != null ? imageList.size() : 0;
    }

    /**
     * Keeps the cell's ImageView so binding doesn't look it up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView grid_img;

        public ViewHolder(View view) {
            super(view);
            grid_img = (ImageView) view.findViewById(R.id.grid_img);
        }
    }
}
