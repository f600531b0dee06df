/*
 * Renders one detail card for an abnormal vehicle exit: the notice text, remark, room name, entry
 * and exit times, and a three-column grid of attached pictures, all taken from a single auth
 * model. The page supplies the model through setAuthReturnModel, which triggers a rebind. Each
 * bind builds a fresh picture adapter that reports taps back here, and this class passes them on
 * to the big-picture listener. A tap on the see-detail frame goes to a separate exception-detail
 * listener. Either listener may be left unset, in which case its taps are dropped.
 */
package com.tordavel.ui.dz_approval_detail;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.tordavel.event.SeeBigPicListener;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

/***
 * 车房异常出场
 */

public class DzCarRoomExceptionExitAdapter extends DelegateAdapter.Adapter<DzCarRoomExceptionExitAdapter.ViewHolder> implements DzAuthApprovalDetailPicAdapter.onImgClickListener {
    /**
     * Supplied by the page and returned unchanged from onCreateLayoutHelper, so the page decides
     * where this single card sits in the vlayout stack.
     */
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Null until setAuthReturnModel is called, and while it is null a bind leaves every view as
     * inflated.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    /**
     * Replaced with a new instance on every bind, so it only ever refers to the adapter for the
     * latest model.
     */
    private DzAuthApprovalDetailPicAdapter mDzAuthApprovalDetailPicAdapter;

    //查看异常车辆详情
    public interface OnExceptionVehicleDetailListener {
        /**
         * Takes no arguments, so the receiver must already know which record the card shows.
         */
        void onExceptionDetailClick();
    }

    /**
     * Null until its setter is called, and while it is null taps on the see-detail frame do
     * nothing.
     */
    private OnExceptionVehicleDetailListener mOnExceptionVehicleDetailListener;
    private SeeBigPicListener mSeeBigPicListener;

    /**
     * notifyDataSetChanged makes the card rebind, so a new or null model shows up on the next
     * layout pass.
     */
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        this.authReturnModel = authReturnModel;
        notifyDataSetChanged();
    }

    public void setOnExceptionVehicleDetailListener(OnExceptionVehicleDetailListener onExceptionVehicleDetailListener) {
        mOnExceptionVehicleDetailListener = onExceptionVehicleDetailListener;
    }

    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public DzCarRoomExceptionExitAdapter(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for bind, which needs it for the GridLayoutManager; RecyclerView always creates a
        // holder before binding it.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.carroom_exception_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Text and pictures are filled first, then the click listener is attached; neither step
        // depends on position because there is only one item.
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // The whole block is skipped when there is no model, including the picture grid, so no
        // picture adapter exists until data arrives.
        if (authReturnModel != null) {
            holder.tv_exception_info.setText(authReturnModel.getNONLICET_MSG());
            holder.tv_exception_introduce.setText(authReturnModel.getRMK());
            holder.tv_car_room.setText(authReturnModel.getR_NAME());
            holder.tv_enter_time.setText(authReturnModel.getIN_DATE());
            holder.tv_exit_time.setText(authReturnModel.getOUT_DATE());
            //添加图片列表
            List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList = authReturnModel.getFileList();
            // This adapter is given the model's file list as returned, and this class registers
            // itself as the click target so image taps come back to onImgClick.
            mDzAuthApprovalDetailPicAdapter = new DzAuthApprovalDetailPicAdapter(fileList);
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            // Three columns per row, so for example seven pictures lay out as rows of 3, 3 and 1.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mDzAuthApprovalDetailPicAdapter.setOnImgClickListener(this);
            holder.recyclerView.setAdapter(mDzAuthApprovalDetailPicAdapter);
        }
    }

    private void bindEvent(ViewHolder holder, int position) {
        // The listener field is read when the click happens, not when it is bound, so a listener
        // set after binding still receives the tap.
        holder.fl_see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnExceptionVehicleDetailListener != null) {
                    mOnExceptionVehicleDetailListener.onExceptionDetailClick();
                }
            }
        });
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
        // Always exactly one card, even before a model is set, so the empty layout is inflated and
        // shown until data arrives.
        return 1;
    }

    /**
     * Looks up every view once per holder so that binds only set values and never search the view
     * tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_exception_info;
        private TextView tv_exception_introduce;
        private TextView tv_car_room;
        private TextView tv_enter_time;
        private TextView tv_exit_time;
        private RecyclerView recyclerView;
        private FrameLayout fl_see_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_exception_info = (TextView) itemView.findViewById(R.id.tv_exception_info);
            tv_exception_introduce = (TextView) itemView.findViewById(R.id.tv_exception_introduce);
            tv_car_room = (TextView) itemView.findViewById(R.id.tv_car_room);
            tv_enter_time = (TextView) itemView.findViewById(R.id.tv_enter_time);
            tv_exit_time = (TextView) itemView.findViewById(R.id.tv_exit_time);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            fl_see_detail = (FrameLayout) itemView.findViewById(R.id.fl_see_detail);
        }
    }
}
