/*
 * Shows one vlayout block with a customer's name, the customer's mobile number and a three-column
 * grid of the record's images, and passes image taps up to a page listener. The owner constructs
 * it with a LayoutHelper and then calls setAuthReturnModel once the data arrives. That call runs
 * notifyDataSetChanged, which leads to bindDataToUi. bindDataToUi fills the two text views and
 * attaches a newly built DzAuthApprovalDetailPicAdapter whose clicks come back to this class. The
 * SeeBigPicListener is read only at tap time, so it may be set before or after the data.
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
 * 售前客户出场
 */
public class BeforeSalesCustomerApprovalAdapter extends DelegateAdapter.Adapter<BeforeSalesCustomerApprovalAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Holds the record shown by the block; if it is null, bind does nothing and the text views
     * keep their inflated content.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    /**
     * Replaced with a new instance on every bind of the item.
     */
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;
    private SeeBigPicListener mSeeBigPicListener;

    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public BeforeSalesCustomerApprovalAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved so that bindDataToUi can build the grid layout manager, which needs a Context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.before_sale_customer_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
    }

    //绑定数据到UI
    private void bindDataToUi(ViewHolder holder, int position) {
        // A null check, because onBindViewHolder can run before any record has been set.
        if (authReturnModel!=null){
            holder.tvCusName.setText(authReturnModel.getCUS_NAME());
            holder.tv_customer_mobile.setText(authReturnModel.getCUS_MOBILE());

            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // A new pic adapter per bind picks up a changed file list; a null list yields an empty
            // grid.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);

            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Set before the first image tap is possible, so every tap reaches onImgClick below.
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }

    }

    @Override
    public void onImgClick(String fileUrl) {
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
        // Fixed at one row: the block is a single card, whatever the record holds.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCusName;
        private TextView tv_customer_mobile;
        private RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            // The layout must define these three view ids, or the fields stay null and binding
            // fails.
            tvCusName = (TextView) view.findViewById(R.id.tvCusName);
            tv_customer_mobile = (TextView) view.findViewById(R.id.tv_customer_mobile);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }
}
