/*
 * Shows one block of a vlayout page that holds a customer name and a three-column grid of the
 * record's attached images, and passes image taps on to a page-level listener. The caller gives
 * the LayoutHelper at construction and then passes the record to setAuthReturnModel, which
 * triggers a rebind. On each bind a fresh DzAuthApprovalDetailPicAdapter is built from the
 * record's file list, with this class as its click listener. A tap therefore travels from the pic
 * adapter to onImgClick and then to SeeBigPicListener.onClickPic.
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

public class AuctionCarExitAdapter extends DelegateAdapter.Adapter<AuctionCarExitAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Null until setAuthReturnModel is called; while it is null, binding leaves the inflated
     * layout untouched.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    /**
     * Rebuilt on every bind, so this field holds only the adapter built most recently.
     */
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;
    private SeeBigPicListener mSeeBigPicListener;

    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        // The block always has one item, so this rebinds that item with the new record.
        notifyDataSetChanged();
    }

    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public AuctionCarExitAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for bindData, which needs it for the GridLayoutManager; RecyclerView creates a
        // holder before binding it, so it is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.auctioncar_exit_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
    }

    //绑定数据到UI
    private void bindData(ViewHolder holder, int position) {
        if (authReturnModel != null) {
            holder.tv_cus_name.setText(authReturnModel.getCUS_NAME());

            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // A null file list is accepted, because the pic adapter reports zero items for it.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            // Three columns, so 7 files take rows of 3, 3 and 1.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }
    }

    @Override
    public void onImgClick(String fileUrl) {
        // The listener is optional; without one, taps are dropped.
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
        // The count stays at one even with no record, which keeps the block's slot in the page.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cus_name;
        private RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            tv_cus_name = (TextView) view.findViewById(R.id.tv_cus_name);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }
}
