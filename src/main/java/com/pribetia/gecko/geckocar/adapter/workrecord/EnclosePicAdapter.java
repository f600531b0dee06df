/*
 * Shows a work record's attached files through BaseQuickAdapter, which inflates pic_list_item and
 * calls convert with a holder for each bound item. convert writes the file class as the caption
 * and passes the type and URL to dealImg. dealImg loads the image for "img", shows a fixed icon
 * for the four document types and shows the placeholder for anything else. The mContext that Glide
 * uses comes from the base class.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.work.XzdWorkRecordDetail;

import java.util.List;

/**
 * The custom ViewHolder is the second type argument, so convert receives holders that already
 * carry the looked-up views.
 */
public class EnclosePicAdapter extends BaseQuickAdapter<XzdWorkRecordDetail.ResultBean.ResListBean, EnclosePicAdapter.ViewHolder> {


    public EnclosePicAdapter(@Nullable List<XzdWorkRecordDetail.ResultBean.ResListBean> data) {
        super(R.layout.pic_list_item, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, XzdWorkRecordDetail.ResultBean.ResListBean item) {
        // A null item is skipped, so the recycled row keeps the caption and image it showed
        // before.
        if (item != null) {
            viewHolder.tv_desc.setText(item.getFILE_CLASS());
            String fileType = item.getFILE_TYPE();
            String fileUrl = item.getFILE_URL();

            dealImg(viewHolder, fileType, fileUrl);//处理图片
        }

    }

    private void dealImg(ViewHolder holder, String fileType, String fileUrl) {

        // Cancels any pending Glide request on the reused ImageView before this row's image is
        // set.
        Glide.clear(holder.iv_img);
        switch (fileType) {
            case "img":
                Glide.with(mContext)
                        .load(fileUrl)
                        .placeholder(R.drawable.bz_placeholder)//设置占位图
                        .error(R.drawable.bz_placeholder)
                        .into(holder.iv_img);
                break;
            case "pdf":
                holder.iv_img.setImageResource(R.drawable.pdf);
                break;

            case "word":
                holder.iv_img.setImageResource(R.drawable.word);
                break;

            case "excel":
                holder.iv_img.setImageResource(R.drawable.excel);
                break;

            case "ppt":
                holder.iv_img.setImageResource(R.drawable.ppt);
                break;

            // Unknown types still go through Glide, so the placeholder replaces the previous row's
            // image.
            default:
                Glide.with(mContext)
                        .load(R.drawable.bz_placeholder)
                        .into(holder.iv_img);

                break;

        }
    }


    static class ViewHolder extends BaseViewHolder {
        private TextView tv_desc;
        private ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            tv_desc = view.findViewById(R.id.tv_desc);
            iv_img = view.findViewById(R.id.iv_img);

        }
    }
}
