/*
 * Shows the approval details of a paint-spray vehicle exit as one card in a vlayout list: the
 * transaction id, whether the car leaves empty or towing, the trailer car id, and a grid of
 * attached pictures. The host passes in a layout helper, then sets the data model and a
 * big-picture listener. Each bind builds a new picture adapter and registers this class as its
 * click listener. Picture taps come back through onImgClick and are forwarded to the host's
 * listener.
 */
package com.tordavel.ui.dz_approval_detail;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * 喷漆出场适配器
 */
public class MetalSprayExitAdapter extends DelegateAdapter.Adapter<MetalSprayExitAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Stays null until setAuthReturnModel is called; while it is null, binding leaves the card's
     * views untouched.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    private SeeBigPicListener mSeeBigPicListener;
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;

    /**
     * notifyDataSetChanged makes the single row rebind, so the new model reaches the views without
     * the host refreshing the list itself.
     */
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    /**
     * Optional; if it is never set, picture taps are silently dropped by the null checks in
     * onImgClick.
     */
    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    /**
     * The helper is stored and returned from onCreateLayoutHelper, which is how the delegate
     * adapter decides where and how this block is laid out.
     */
    public MetalSprayExitAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept because bindDataToUi needs a context to build the GridLayoutManager, and
        // onCreateViewHolder runs before any bind.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.metaspray_list_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        if (authReturnModel != null) {
            holder.tv_aftersales_order_no.setText(authReturnModel.getTXN_ID());
            String trailer_CAR_ID = authReturnModel.getTRAILER_CAR_ID();

            // A null or empty trailer id counts as an empty-car exit. For example, "" gives "空车出场"
            // with a blank trailer field, while any non-empty id gives "拖车出场" and shows that id.
            if (TextUtils.isEmpty(trailer_CAR_ID)) {
                holder.tv_exit_way.setText("空车出场");
                // Overwrites any trailer id left in a reused holder from an earlier bind.
                holder.tv_drag_carid.setText(" ");
            } else {
                holder.tv_exit_way.setText("拖车出场");
                holder.tv_drag_carid.setText(trailer_CAR_ID);
            }
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // A fresh picture adapter is made on every bind. The field only ever holds the latest
            // one.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            // Lays the pictures out three per row.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onImgClick(String filePath) {
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(filePath);
        }
    }

    @Override
    public void onImgClick(String filePath, int position) {
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(filePath, position);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, because the whole model is shown as a single card.
        return 1;
    }

    /**
     * Looks up each view by id once, when the row is inflated, so binding only sets content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_aftersales_order_no;
        private TextView tv_exit_way;
        private TextView tv_drag_carid;
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_aftersales_order_no = itemView.findViewById(R.id.tv_aftersales_order_no);
            tv_exit_way = itemView.findViewById(R.id.tv_exit_way);
            tv_drag_carid = itemView.findViewById(R.id.tv_drag_carid);
            recyclerView = itemView.findViewById(R.id.rv_approval_detail_pic);
        }
    }
}
