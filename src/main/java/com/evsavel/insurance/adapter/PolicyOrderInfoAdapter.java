/*
 * Shows file entries as image tiles with a title, loading each FILE_URL into the tile image with
 * Glide, with a placeholder shown while loading and on failure. Tapping the image reports the row
 * position to an optional RecyListener. bindData uses the context that onCreateViewHolder
 * captured, so a row must be created before it is bound, which RecyclerView already guarantees.
 */
package com.evsavel.insurance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.insurance.bean.FileListBean;

import java.util.List;

public class PolicyOrderInfoAdapter extends RecyclerView.Adapter<PolicyOrderInfoAdapter.ViewHolder>{
    private Context mContext;
    private List<FileListBean> mInsInfoList;
    private RecyListener mRecyListener;

    public RecyListener getRecyListener() {
        return mRecyListener;
    }

    public void setRecyListener(RecyListener recyListener) {
        mRecyListener = recyListener;
    }


    public interface RecyListener {
        void onItemClick(int position);
    }


    public PolicyOrderInfoAdapter(List<FileListBean> mInsInfoList) {
        this.mInsInfoList = mInsInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Glide.with needs this context, and it is set before any bind.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.ins_info_list_item,parent,false);
        return new PolicyOrderInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder,position);
    }



    private void bindEvent(final ViewHolder holder, final int position) {
        // A new handler is attached on every bind, replacing the one from the row's earlier use,
        // so a recycled row reports its current position.
        holder.issue_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; while null, taps are ignored.
                if (mRecyListener == null) {

                    return;
                }
                mRecyListener.onItemClick(position);
            }
        });
    }
    private void bindData(ViewHolder holder, final int position) {
        FileListBean fileListBean = mInsInfoList.get(position);
        holder.tv_iv_title.setText(fileListBean.getFILE_NAME());
        String imgUrl = fileListBean.getFILE_URL();
        // The same drawable serves as placeholder and error image, so a load that fails looks the
        // same as one still in progress.
        Glide.with(mContext).load(imgUrl).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(holder.issue_img);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mInsInfoList != null ? mInsInfoList.size() : 0;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView issue_img;
        private TextView tv_iv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            issue_img = (ImageView)itemView.findViewById(R.id.issue_img);
            tv_iv_title = (TextView) itemView.findViewById(R.id.issue_img_tv);

        }
    }
}
