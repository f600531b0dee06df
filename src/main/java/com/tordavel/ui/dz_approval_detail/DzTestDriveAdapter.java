/*
 * Renders one card for a test-drive exit that shows the customer name and a three-column grid of
 * attached pictures from the auth model. The page supplies the model through setAuthReturnModel,
 * which triggers a rebind. Each bind creates a fresh picture adapter whose image taps come back to
 * this class. Those taps are passed on to the big-picture listener only when one is set.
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
 * 试驾出场
 */

public class DzTestDriveAdapter extends DelegateAdapter.Adapter<DzTestDriveAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Null until setAuthReturnModel is called, and while it is null binds leave the customer name
     * and grid untouched.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;

    private SeeBigPicListener mSeeBigPicListener;

    /**
     * notifyDataSetChanged makes the one card rebind, so the new model appears on the next layout
     * pass.
     */
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public DzTestDriveAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured for the GridLayoutManager created in bind; RecyclerView always creates a holder
        // before binding it.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.test_drive_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDatatToUi(holder, position);
    }

    private void bindDatatToUi(ViewHolder holder, int position) {
        if (authReturnModel != null) {
            // Runs only inside the null check, so the name row keeps its inflated text until a
            // model is set.
            holder.tv_cus_name.setText(authReturnModel.getCUS_NAME());
            //添加图片列表
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // A new picture adapter is created on each bind from the model's file list, with this
            // class as its tap target.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            // Three pictures per row, so for example eight pictures lay out as 3, 3 and 2.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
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
        // Always one card, so the position passed to bind is always 0.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cus_name;
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cus_name = (TextView) itemView.findViewById(R.id.tv_cus_name);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }
}
