/*
 * Renders one card for the release area: the allocation order number, an exit-mode label chosen by
 * whether a trailer car ID is present, that ID, and a three-column grid of attached pictures. The
 * page supplies the model through setAuthReturnModel, which triggers a rebind. Each bind builds a
 * new picture adapter whose image taps come back here and go on to the big-picture listener, if
 * one is set.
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

/***
 * 放行区域
 */

public class DzGoodCarExitAdapter extends DelegateAdapter.Adapter<DzGoodCarExitAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Stays null until setAuthReturnModel is called, and while it is null onBindViewHolder changes
     * nothing.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;

    private SeeBigPicListener mSeeBigPicListener;
    /**
     * Rebinds the single card through notifyDataSetChanged, so passing null stops later binds from
     * changing the views.
     */
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public DzGoodCarExitAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored so that onBindViewHolder can build the GridLayoutManager; creation always comes
        // before bind.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.goodscar_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is ignored because getItemCount is fixed at one.
        if (authReturnModel != null) {
            holder.tv_allocation_order.setText(authReturnModel.getREF_NO1());
            String TRAILER_CAR_ID = authReturnModel.getTRAILER_CAR_ID();
            // TextUtils.isEmpty is true for both null and "", so either value selects the first
            // label, and any non-empty ID such as "X1" selects the second label and is shown as
            // is.
            if (TextUtils.isEmpty(TRAILER_CAR_ID)) {
                holder.tv_exit_way.setText("空车出场");
                // Set to a single space rather than left alone, so a trailer ID from an earlier
                // model is overwritten when the card is rebound.
                holder.tv_drag_carid.setText(" ");
            } else {
                holder.tv_exit_way.setText("拖车出场");
                holder.tv_drag_carid.setText(TRAILER_CAR_ID);
            }
            //添加图片列表
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // Built anew on each bind from the model's file list, with this class as its
            // image-click target.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            // Three columns, so for example five pictures fill one row of 3 and one row of 2.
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
        // Fixed at one card, so onBindViewHolder always receives position 0.
        return 1;
    }

    /**
     * Holds the three text rows and the picture grid, looked up once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_allocation_order;
        private TextView tv_exit_way;
        private TextView tv_drag_carid;
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_allocation_order = (TextView) itemView.findViewById(R.id.tv_allocation_order);
            tv_exit_way = (TextView) itemView.findViewById(R.id.tv_exit_way);
            tv_drag_carid = (TextView) itemView.findViewById(R.id.tv_drag_carid);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }
}
