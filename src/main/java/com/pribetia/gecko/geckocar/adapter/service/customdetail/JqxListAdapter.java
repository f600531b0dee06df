/*
 * Shows the compulsory insurance files of a car record as thumbnails. An "img" entry loads its URL
 * through Glide, and pdf, word, excel and ppt entries show fixed icons. bindData feeds each item's
 * URL and type to dealImg. bindEvent routes a click to OnJqxListener's image or file callback by
 * that same type. mContext comes from onCreateViewHolder, which always runs before a holder is
 * bound.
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

public class JqxListAdapter extends RecyclerView.Adapter<JqxListAdapter.ViewHolder> {
    private List<CarDetailModel.ResultBean.StrongInsuranceListBean> strongInsuranceList;
    private OnJqxListener mOnJqxListener;
    /**
     * Parent context from the latest onCreateViewHolder, needed by Glide.with in dealImg.
     */
    private Context mContext;

    public void setOnJqxListener(OnJqxListener mOnJqxListener) {
        this.mOnJqxListener = mOnJqxListener;
    }

    public JqxListAdapter(List<CarDetailModel.ResultBean.StrongInsuranceListBean> strongInsuranceList) {
        this.strongInsuranceList = strongInsuranceList;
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
        String file_URL = strongInsuranceList.get(position).getFILE_URL();
        String file_type = strongInsuranceList.get(position).getFILE_TYPE();
        // The URL matters only when the type is "img"; for other types it is passed but unused.
        dealImg(holder, file_type, file_URL);
    }

    /**
     * Only "img" loads the URL through Glide; the four document types show fixed icons.
     * Unrecognized types set no new image.
     */
    private void dealImg(ViewHolder holder, String file_type, String file_URL) {
        int i = -1;
        // file_type must not be null, as a String switch on null throws NullPointerException. Case
        // matters: "Excel" leaves i at -1.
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
        // Cancels the previous Glide request on this reused view, so an image still loading for an
        // old row cannot replace the icon set below.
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
                // Disk caching of all forms, no animation and fitCenter scaling. bz_placeholder
                // covers both the loading and the failed state.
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
                break;
        }
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // Captured when the row is bound, so the click branch matches the picture shown.
        final String file_type = strongInsuranceList.get(position).getFILE_TYPE();
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only exactly "img" reaches onJqxImgClick; everything else, unknown types
                // included, reaches onJqxFileClick.
                if ("img".equals(file_type)) {
                    mOnJqxListener.onJqxImgClick(position);
                } else {
                    mOnJqxListener.onJqxFileClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return strongInsuranceList != null ? strongInsuranceList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
        }
    }

    /**
     * Must be set before the first click. Each callback gets the row position from the last bind.
     */
    public interface OnJqxListener {
        void onJqxImgClick(int position);

        void onJqxFileClick(int position);
    }
}
