/*
 * Shows one vlayout block that holds only a three-column grid of a record's attached images, with
 * no text fields, and passes image taps to a page-level listener. It is created with its
 * LayoutHelper and later receives data through setAuthReturnModel, which calls
 * notifyDataSetChanged. Each bind then wraps the record's file list in a new
 * DzAuthApprovalDetailPicAdapter that reports clicks back here. The tap path is pic adapter, then
 * onImgClick, then SeeBigPicListener.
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

/**
 * 拖车回场
 * 空车出场
 */
public class DragCarEmptyCarExitAdapter extends DelegateAdapter.Adapter<DragCarEmptyCarExitAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Starts null, and binding skips all work until a record is set.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;
    private SeeBigPicListener mSeeBigPicListener;


    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        // Rebinds the single item so that the new file list is shown.
        notifyDataSetChanged();
    }


    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public DragCarEmptyCarExitAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This context is reused in bindData for the GridLayoutManager.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dragempty_car_exit_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
    }

    //绑定数据到UI
    private void bindData(ViewHolder holder, int position) {
        if (authReturnModel != null) {
            // May be null or empty; the pic adapter then shows no images.
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();

            // Built anew on each bind, which drops the previous instance and its listener link.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);

            // A span count of 3 lays out, for example, 5 images as a row of 3 and a row of 2.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }
    }

    @Override
    public void onImgClick(String fileUrl) {
        // The call is skipped when no listener has been set.
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(fileUrl);
        }
    }

    @Override
    public void onImgClick(String fileUrl, int index) {
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(fileUrl, index);
        }
    }

    @Override
    public int getItemCount() {
        // One item, always, because the whole block is a single grid.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }
}
