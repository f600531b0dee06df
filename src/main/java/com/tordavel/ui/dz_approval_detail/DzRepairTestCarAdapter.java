/*
 * Renders one card for a production repair test drive that shows only a three-column grid of
 * attached pictures from the auth model. The page supplies the model through setAuthReturnModel,
 * which triggers a rebind. Each bind builds a new picture adapter whose image taps come back to
 * this class, and they are forwarded to the big-picture listener only when one is set.
 */
package com.tordavel.ui.dz_approval_detail;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.tordavel.event.SeeBigPicListener;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

/***
 * 生产返修试车
 */

public class DzRepairTestCarAdapter extends DelegateAdapter.Adapter<DzRepairTestCarAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Overwritten on every bind, so it always holds the adapter for the model shown most recently.
     */
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;

    private SeeBigPicListener mSeeBigPicListener;

    @Override
    public void onImgClick(String url) {
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(url);
        }
    }

    @Override
    public void onImgClick(String url, int imgNum) {
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(url, imgNum);
        }
    }

    /**
     * Calls notifyDataSetChanged so the single card rebinds with the new model.
     */
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public DzRepairTestCarAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for use during bind, which always comes after holder creation.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.repair_test_drivecar_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataTOUi(holder, position);
    }

    private void bindDataTOUi(ViewHolder holder, int position) {
        // With no model the grid gets no adapter and stays empty.
        if (authReturnModel != null) {
            //添加图片列表
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // The model's file list is passed to this adapter as returned, and this class is
            // registered to receive its image clicks.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            // Three columns, so for example six pictures fill exactly two rows.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // A single card, shown even before any model arrives.
        return 1;
    }

    /**
     * Holds only the picture grid, because this card shows nothing else.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }


}
