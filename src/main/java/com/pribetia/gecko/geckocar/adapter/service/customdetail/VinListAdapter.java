/*
 * Shows the VIN files of a car record as thumbnails. bindData passes each item's URL and type to
 * dealImg. Unlike the other file adapters here, dealImg loads the URL through Glide for "img" and
 * also for any unrecognized type, while pdf, word, excel and ppt show fixed icons. bindEvent
 * splits clicks between OnVinListener's image and file callbacks by whether the type is exactly
 * "img". mContext is set in onCreateViewHolder before dealImg can use it.
 */
package com.pribetia.gecko.geckocar.adapter.service.customdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import http.http.datamodel.CarDetailModel;

import java.util.List;

public class VinListAdapter extends RecyclerView.Adapter<VinListAdapter.ViewHolder> {
    private List<CarDetailModel.ResultBean.VinListBean> vinList;
    /**
     * Context of the parent RecyclerView from the latest onCreateViewHolder, used by Glide.with.
     */
    private Context mContext;
    private OnVinListener mOnVinListener;

    public VinListAdapter(List<CarDetailModel.ResultBean.VinListBean> vinList) {
        this.vinList = vinList;
    }

    public void setOnVinListener(OnVinListener mOnVinListener) {
        this.mOnVinListener = mOnVinListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.vin_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder, position);
    }

    private void bindData(ViewHolder holder, int position) {
        String file_URL = vinList.get(position).getFILE_URL();
        String file_type = vinList.get(position).getFILE_TYPE();
        dealImg(holder, file_type, file_URL);
    }

    /**
     * Two steps: the type string becomes an index from -1 to 4, then the index chooses the
     * picture. Indexes 0 to 3 set a fixed icon, and both 4 and -1 load the URL. Example: type
     * "png" gives -1 and is loaded as an image.
     */
    private void dealImg(ViewHolder holder, String file_type, String file_URL) {
        int i = -1;
        // A null file_type throws NullPointerException in a String switch. Matching is exact, so
        // "IMG" gives -1.
        switch (file_type) {
            case "pdf":
                i = 0;
                break;
            case "word":
                i = 1;
                break;
            case "excel":
                i = 2;
                break;
            case "ppt":
                i = 3;
                break;
            case "img":
                i = 4;
                break;
            default:
                break;
        }
        // Cancels any pending Glide load on the recycled view, so an old row's image cannot
        // replace this row's picture later.
        Glide.clear(holder.iv_img);
        switch (i) {
            case 0:
                holder.iv_img.setImageResource(R.drawable.pdf);
                break;
            case 1:
                holder.iv_img.setImageResource(R.drawable.word);
                break;
            case 2:
                holder.iv_img.setImageResource(R.drawable.excel);
                break;
            case 3:
                holder.iv_img.setImageResource(R.drawable.ppt);
                break;
            case 4:
                Glide.with(mContext)
                        .load(file_URL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bz_placeholder)
                        .dontAnimate()
                        .error(R.drawable.bz_placeholder)
                        .fitCenter()
                        .into(holder.iv_img);
                break;
            default:
                // Same request as the "img" case, so an unrecognized type is displayed from its
                // URL, with bz_placeholder shown while loading or on failure.
                Glide.with(mContext)
                        .load(file_URL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bz_placeholder)
                        .dontAnimate()
                        .error(R.drawable.bz_placeholder)
                        .fitCenter()
                        .into(holder.iv_img);
                break;
        }
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // Captured at bind time. Note that an unrecognized type displays as an image yet is not
        // "img", so its click goes to onVinFileClick.
        final String file_type = vinList.get(position).getFILE_TYPE();
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("img".equals(file_type)) {
                    mOnVinListener.onVinImgClick(position);
                } else {
                    mOnVinListener.onVinFileClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return vinList != null ? vinList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
        }
    }

    /**
     * Must be set before any tap. Both callbacks receive the row position from the last bind.
     */
    public interface OnVinListener {
        void onVinImgClick(int position);

        void onVinFileClick(int position);
    }
}
