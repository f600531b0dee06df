/*
 * Renders one card for a temporary construction vehicle: a validity range built from the model's
 * start and end dates, and a three-column grid of attached pictures. The page supplies the model
 * through setAuthReturnModel, which triggers a rebind. Each bind creates a fresh picture adapter
 * wired back to this class, and image taps are passed on to the big-picture listener only when one
 * is set.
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

/***
 * 临时施工车辆
 */

public class DzGovernTaskAdapter extends DelegateAdapter.Adapter<DzGovernTaskAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Null until setAuthReturnModel is called, and while it is null binds leave the inflated
     * layout unchanged.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;

    private SeeBigPicListener mSeeBigPicListener;
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public DzGovernTaskAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here and used in bind for the GridLayoutManager; RecyclerView creates a holder
        // before it binds one.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.govern_task_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only data is bound; this card has no click handling of its own apart from the picture
        // taps.
        bindDataToUi(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // Without a model, neither the validity text nor the picture grid is set.
        if (authReturnModel != null) {
            // The range is joined as start + " 至 " + end, so start "A" and end "B" show "A 至 B"; a
            // null date is turned into the text "null" by Java string concatenation.
            holder.tv_valid_time.setText(authReturnModel.getVALID_START_DATE() + " 至 " + authReturnModel.getVALID_END_DATE());
            //添加图片列表
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // A new picture adapter replaces the previous one on every bind, and its taps come
            // back through onImgClick.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            // Three pictures per row, so for example four pictures take two rows.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }

    }

    @Override
    public void onImgClick(String url) {
        if (mSeeBigPicListener!=null){
            mSeeBigPicListener.onClickPic(url);
        }
    }

    @Override
    public void onImgClick(String url, int imgNum) {
        if (mSeeBigPicListener!=null){
            mSeeBigPicListener.onClickPic(url,imgNum);
        }
    }

    @Override
    public int getItemCount() {
        // Always one card, shown even before a model is set.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_valid_time;
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_valid_time = (TextView) itemView.findViewById(R.id.tv_valid_time);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }
}
