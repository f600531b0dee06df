/*
 * Supplies one row to a vlayout DelegateAdapter that shows one of two fixed exit labels and a
 * three-column photo grid for the header's files. Data arrives through setAuthReturnModel, which
 * triggers a rebind. Because getItemCount is always 1, the row binds even before that and stays
 * unfilled while the model is null. Photo taps come back through onImgClick and go out to the
 * SeeBigPicListener given to setSeeBigPicListener.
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
 * 固定车出场审核详情顶部的适配器
 */

public class UnRepairCarExitAdapter extends DelegateAdapter.Adapter<UnRepairCarExitAdapter.ViewHolder>implements DzAuthApprovalDetailPicAdapter.onImgClickListener  {

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private SeeBigPicListener mSeeBigPicListener;
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;

    public UnRepairCarExitAdapter(LayoutHelper mLayoutHelper) {
        this.mLayoutHelper = mLayoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and used later by bindDataToUi for the grid layout manager;
        // RecyclerView creates a holder before binding it, so the context is set in time.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.unrepair_car_exit_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    /**
     * 绑定数据
     */
    private void bindDataToUi(ViewHolder holder, int position) {

        if (authReturnModel != null) {
            //判断是自行出场还是拖车出场
            if(TextUtils.isEmpty( authReturnModel.getTRAILER_CAR_ID())){
                // TextUtils.isEmpty is true for a null or zero-length id, so both pick this label;
                // any non-empty id, even a single character, picks the other.
                holder.tv_exit_way.setText("\u81ea\u884c\u51fa\u573a");
            }else{
                holder.tv_exit_way.setText("\u62d6\u8f66\u51fa\u573a");
            }

            //图片设置适配器
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // A new picture adapter and layout manager are built on every bind, replacing the
            // previous field value; registering this class as the click listener routes taps back
            // to onImgClick below.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);

        }

    }


    @Override
    public void onImgClick(String url) {
        // Taps that arrive before setSeeBigPicListener is called are dropped silently.
        if(mSeeBigPicListener!=null){
            mSeeBigPicListener.onClickPic(url);
        }
    }

    @Override
    public void onImgClick(String url, int position) {
        if(mSeeBigPicListener!=null){
            mSeeBigPicListener.onClickPic(url,position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_exit_way;
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_exit_way = itemView.findViewById(R.id.tv_exit_way);
            recyclerView = itemView.findViewById(R.id.rv_photos_pic);
        }
    }


    public void setSeeBigPicListener(SeeBigPicListener mSeeBigPicListener) {
        this.mSeeBigPicListener = mSeeBigPicListener;
    }
}
