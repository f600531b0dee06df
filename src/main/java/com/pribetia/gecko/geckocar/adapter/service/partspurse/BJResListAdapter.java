/*
 * Shows resource files as thumbnails: document types get a fixed icon, images are loaded from
 * their URL with Glide, and any other type shows a placeholder. Clicking a thumbnail reports its
 * position together with the from tag passed to the two-argument constructor, or 0 for the
 * one-argument constructor. That lets one listener tell which list a click came from. setBjResList
 * swaps the backing list, and the caller then notifies the adapter.
 */
package com.pribetia.gecko.geckocar.adapter.service.partspurse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.login.NewCarDetailModel;

import java.util.List;

public class BJResListAdapter extends RecyclerView.Adapter<BJResListAdapter.ViewHolder> {

    private Context mContext;
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList;

    /**
     * from is never changed after construction and is passed back unchanged with every click.
     */
    public BJResListAdapter(List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList,int from) {
        this.bjResList = bjResList;
        this.from=from;
    }

    public BJResListAdapter(List<NewCarDetailModel.ResultBean.JyResFileListBean> list) {
        this.bjResList =list;
    }

    private OnPicClickListener mOnPicClickListener;
    /**
     * Stays 0 when the single-argument constructor is used.
     */
    private int from=0;
    /**
     * onCreateViewHolder overwrites mContext with the parent's context, so a value set here is
     * replaced once the first row is created.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only replaces the reference; no notify call is made here.
     */
    public void setBjResList(List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList) {
        this.bjResList = bjResList;
    }

    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        mOnPicClickListener = onPicClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.bjres_lsit_item, viewGroup, false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        bindData(viewHolder,i);
        bindEvent(viewHolder,i);
    }

    private void bindEvent(final ViewHolder viewHolder, final int i) {
        viewHolder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set.
                if(mOnPicClickListener!=null){
                    mOnPicClickListener.onPicClick(i,from);
                }
            }
        });
    }

    private void bindData(ViewHolder viewHolder, int i) {
        String fileUrl = bjResList.get(i).getFILE_URL();
        String type = bjResList.get(i).getFILE_TYPE();
        dealImg(viewHolder,type,fileUrl);
    }

    private void dealImg(ViewHolder viewHolder, String type, String fileUrl) {
        // Clearing first cancels any Glide request still pending for this recycled view, so an
        // image from an earlier binding cannot land over the icon set below.
        Glide.clear(viewHolder.iv_img);
        // A switch on a String calls hashCode on it, so the file type must be non-null here.
        switch (type) {
            case "pdf":
                viewHolder.iv_img.setImageResource(R.drawable.pdf);
                break;
            case "word":
                viewHolder.iv_img.setImageResource(R.drawable.word);
                break;
            case "excel":
                viewHolder.iv_img.setImageResource(R.drawable.excel);
                break;
            case "ppt":
                viewHolder.iv_img.setImageResource(R.drawable.ppt);
                break;
            case"img":
                Glide.with(mContext).load(fileUrl).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(viewHolder.iv_img);
                break;
            default:
                // Unknown types load the placeholder through Glide rather than setImageResource.
                Glide.with(mContext).load(R.drawable.bz_placeholder).into(viewHolder.iv_img);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return bjResList != null ? bjResList.size() : 0;
    }

    /**
     * position is the bound row index; from is the tag given at construction.
     */
    public interface OnPicClickListener {

        void onPicClick(int position, int from);
    }


}
