/*
 * Shows a list of FileData entries through BaseQuickAdapter. The base class inflates
 * deal_task_list_item for each row and calls convert to fill it. Each row shows only an icon,
 * picked from the file type, or a remote image loaded from the file URL.
 */
package com.pribetia.gecko.geckocar.adapter.task;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.FileData;

import java.util.List;

public class DealedWorkAdapter extends BaseQuickAdapter<FileData, DealedWorkAdapter.ViewHolder> {

    public DealedWorkAdapter(@Nullable List<FileData> data) {
        super(R.layout.deal_task_list_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, FileData item) {
        // Only type and URL are read; nothing else from FileData is shown in the row.
        dealImg(helper, item.getFILE_TYPE(),item.getFILE_URL());
    }

    private void dealImg(ViewHolder helper, String fileType, String file_url) {
        // Maps the type word to an index exactly as CurrentTaskPartsAdapter does. For example,
        // "word" gives 1, which sets the word drawable.
        int index = -1;

        switch (fileType) {
            case "pdf":
                index = 0;
                break;
            case "word":
                index = 1;
                break;

            case "excel":
                index = 2;
                break;

            case "ppt":
                index = 3;
                break;

            case "img":
                index = 4;
                break;
        }

        // Clearing before choosing stops an earlier load, started for the row this holder showed
        // before, from overwriting the icon.
        Glide.clear(helper.mImageView);
        switch (index) {
            case 0:
                helper.mImageView.setImageResource(R.drawable.pdf);
                break;
            case 1:
                helper.mImageView.setImageResource(R.drawable.word);
                break;

            case 2:
                helper.mImageView.setImageResource(R.drawable.excel);
                break;
            case 3:
                helper.mImageView.setImageResource(R.drawable.ppt);
                break;
            // 图片及未知类型都按图片地址加载
            default:

                // mContext is inherited from BaseQuickAdapter, since this class declares no such
                // field.
                Glide.with(mContext).load(file_url)
                        .placeholder(R.drawable.bz_placeholder)
                        .dontAnimate()
                        .error(R.drawable.bz_placeholder)
                        .into(helper.mImageView);

                break;
        }
    }

    static class ViewHolder extends BaseViewHolder {
        private ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.iv_img);
        }
    }
}
