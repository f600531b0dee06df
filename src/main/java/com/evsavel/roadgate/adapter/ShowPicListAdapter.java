/*
 * Shows images from the FILE_URL of each ResRm entry, loading them through Glide with the image
 * picker library's default image as placeholder and error image. A tap on an image reports its row
 * position to the RecyListener, if one is set.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

public class ShowPicListAdapter extends RecyclerView.Adapter<ShowPicListAdapter.ViewHolder> {

    private Context mContext;
    private RecyListener mRecyListener;
    public void setRecyListener(RecyListener recyListener) {
        mRecyListener = recyListener;
    }

    public interface RecyListener {
        void onImgClick(int position);
    }

    private List<GetAuthInfoBean.ResultBean.LogListBean.ResRm> resList;
    public ShowPicListAdapter(List<GetAuthInfoBean.ResultBean.LogListBean.ResRm> resList) {
        this.resList = resList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_img_list_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GetAuthInfoBean.ResultBean.LogListBean.ResRm resRm = resList.get(position);
        // A null entry returns before anything is set, so the holder keeps the image and click
        // listener from its earlier binding.
        if(resRm == null) {
            return;
        }
        String url = resRm.getFILE_URL();
        // With an empty or null URL no load starts, and the ImageView likewise keeps its earlier
        // content.
        if(!TextUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(url)
                    .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
                    .error(com.lzy.imagepicker.R.mipmap.default_image)
                    .into(holder.iv);
        }

        // The position is fixed at bind time, while mRecyListener is read at click time, so a
        // listener set later still receives clicks.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mRecyListener != null) {
                    mRecyListener.onImgClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return resList !=null ?resList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }
}
