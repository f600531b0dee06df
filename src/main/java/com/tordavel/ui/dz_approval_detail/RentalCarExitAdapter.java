/*
 * Shows the approval details of a rental car exit as one card in a vlayout list: the customer name
 * and a three-column grid of attached pictures. The host supplies the layout helper in the
 * constructor, then sets the data model and a big-picture listener. Every bind builds a new
 * picture adapter with this class as its click listener. Taps then flow through onImgClick to the
 * host's listener.
 */
package com.tordavel.ui.dz_approval_detail;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.tordavel.event.SeeBigPicListener;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

/**
 * 租赁车出场适配器
 */
public class RentalCarExitAdapter extends DelegateAdapter.Adapter<RentalCarExitAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Null until setAuthReturnModel runs; binding does nothing while it is null.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    private SeeBigPicListener mSeeBigPicListener;
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;

    /**
     * Triggers notifyDataSetChanged so the single row is rebound with the new model.
     */
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    /**
     * If this is left unset, picture taps are ignored.
     */
    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public RentalCarExitAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the GridLayoutManager built later in bindDataToUi.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.rentalcar_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // Every bind replaces the name text and swaps in a new picture adapter for the nested
        // list.
        if (authReturnModel != null) {
            holder.tv_cus_name.setText(authReturnModel.getCUS_NAME());
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            // Routes taps from the picture grid back into this adapter's onImgClick methods.
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.mRecyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }
    }

    @Override
    public void onImgClick(String filePath) {
        // Forwards the tapped file path only if a listener has been set.
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(filePath);
        }
    }

    @Override
    public void onImgClick(String filePath, int position) {
        // The overload that also carries the position is passed through unchanged.
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(filePath, position);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one row: the whole model is rendered as a single card.
        return 1;
    }

    /**
     * Caches the customer-name text view and the nested picture list from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_cus_name;
        private RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cus_name = itemView.findViewById(R.id.tv_cus_name);
            mRecyclerView = itemView.findViewById(R.id.rv_approval_detail_pic);
        }
    }
}
