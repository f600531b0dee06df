/*
 * Shows one row of basic info for a car still inside the gate: its picture, plate or VIN, model,
 * entry time and hours parked. The data bean comes from the constructor or from
 * setGetNotOutRecordInfoRm, which rebinds the row. When the bean is null, both bindData and
 * bindEvent return early, and the row keeps its layout defaults. Taps on the picture send it to
 * onSeeBigPicListener as a one-element ImageItem list, and taps on the receipt text call onRecipt
 * on the same listener.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.utils.DateUtils;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.intelligentgate.GateExistenceCarDetailedResult;

import java.util.ArrayList;

/**
 * 智能道闸详情车辆基本信息
 */
public class CarInfoDelegateAdapter extends
        DelegateAdapter.Adapter<CarInfoDelegateAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    /**
     * May be null. Binding is then skipped, but getItemCount still reports one row.
     */
    private GateExistenceCarDetailedResult.ResultBean.GetNotOutRecordInfoRmBean getNotOutRecordInfoRm;

    /**
     * Set in onCreateViewHolder and used by Glide in bindData.
     */
    private Context mContext;
    private onSeeBigPicListener mOnSeeBigPicListener;

    public void setGetNotOutRecordInfoRm(GateExistenceCarDetailedResult.ResultBean.GetNotOutRecordInfoRmBean getNotOutRecordInfoRm) {
        this.getNotOutRecordInfoRm = getNotOutRecordInfoRm;
        // Forces the single row to rebind against the new bean.
        notifyDataSetChanged();
    }

    public void setOnSeeBigPicListener(onSeeBigPicListener onSeeBigPicListener) {
        this.mOnSeeBigPicListener = onSeeBigPicListener;
    }

    public CarInfoDelegateAdapter(LayoutHelper layoutHelper, GateExistenceCarDetailedResult.ResultBean.GetNotOutRecordInfoRmBean bean) {
        this.mLayoutHelper = layoutHelper;
        this.getNotOutRecordInfoRm = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.gate_existence_car_detailed_baseinfor_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both steps read the same bean, so a null bean leaves the row with neither data nor click
        // handlers.
        bindData(holder, position);
        bindEvent(holder, position);
    }


    private void bindEvent(ViewHolder holder, final int position) {
        if (this.getNotOutRecordInfoRm == null) {
            return;
        }
        // Captured at bind time. A new bean's URL is used only after a rebind, which the setter
        // triggers.
        final String main_pic = this.getNotOutRecordInfoRm.getPIC_URL();
        // 显示大图
        holder.gate_existence_detailed_img_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示大图
                String picUrl = main_pic;
                ArrayList<ImageItem> list = new ArrayList<>();
                ImageItem item = new ImageItem();
                // The picture URL string becomes the item path for the big-picture viewer.
                item.path = picUrl;
                list.add(item);
                // The listener is optional, and taps are ignored until one is set.
                if (mOnSeeBigPicListener != null) {
                    mOnSeeBigPicListener.onSeeBigPicClick(list);
                }
            }
        });

        holder.tv_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSeeBigPicListener != null) {
                    mOnSeeBigPicListener.onRecipt();
                }
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {
        if (this.getNotOutRecordInfoRm == null) {
            return;
        }
        String pic_url = this.getNotOutRecordInfoRm.getPIC_URL();
        // 加载图片
        Glide.with(mContext).load(pic_url).error(R.drawable.bz_placeholder).crossFade().into(holder.gate_existence_detailed_img_show);

        String car_id = this.getNotOutRecordInfoRm.getCAR_ID();
        String vin = this.getNotOutRecordInfoRm.getVIN();
        // 车牌号
        if(TextUtils.isEmpty(car_id)){
            holder.gate_existence_detailed_car_number.setContentValueText(vin);
        } else {
            holder.gate_existence_detailed_car_number.setContentValueText(car_id);
        }

        // 车型
        holder.gate_existence_detailed_car_model.setContentValueText(
                this.getNotOutRecordInfoRm.getCAR_BRAND_NAME() + this.getNotOutRecordInfoRm.getCAR_CLASS_NAME());

        // 进场时间
        String in_date = this.getNotOutRecordInfoRm.getIN_DATE();
        // The input pattern includes seconds and the output pattern does not, so the shown time
        // stops at minutes.
        String inTime = DateUtils.testStringToDate(in_date, "yy-MM-dd HH:mm:ss", "yy-MM-dd HH:mm");
        holder.gate_existence_detailed_in_time.setContentValueText(inTime);

        //停留时间
        String park_hours = this.getNotOutRecordInfoRm.getPARK_HOURS();
        // When the hours are empty, this view is not updated and keeps whatever text it already
        // had.
        if (!TextUtils.isEmpty(park_hours)) {
            holder.gate_existence_detailed_stop_time.setContentValueText(park_hours + "小时");
        }
    }


    @Override
    public int getItemCount() {
        // Always one row. The bean decides only its content, not whether it appears.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        // 定义成员变量
        // 图片显示区域
        private ImageView gate_existence_detailed_img_show;
        // 车牌号
        private UiContentView gate_existence_detailed_car_number;
        // 车型
        private UiContentView gate_existence_detailed_car_model;
        // 进场时间
        private UiContentView gate_existence_detailed_in_time;

        // 停留时间
        private UiContentView gate_existence_detailed_stop_time;
        /**
         * Its clicks go to onRecipt.
         */
        private TextView tv_receipt;

        public ViewHolder(View view) {
            super(view);
            gate_existence_detailed_img_show = (ImageView) view.findViewById(R.id.gate_existence_detailed_img_show);
            gate_existence_detailed_car_number = (UiContentView) view.findViewById(R.id.gate_existence_detailed_car_number);
            gate_existence_detailed_car_model = (UiContentView) view.findViewById(R.id.gate_existence_detailed_car_model);
            gate_existence_detailed_in_time = (UiContentView) view.findViewById(R.id.gate_existence_detailed_in_time);
            gate_existence_detailed_stop_time = (UiContentView) view.findViewById(R.id.gate_existence_detailed_stop_time);
            tv_receipt = (TextView) view.findViewById(R.id.tv_receipt);
        }
    }

    /**
     * bindEvent calls both methods, and only when a listener is set.
     */
    public interface onSeeBigPicListener{
        void onSeeBigPicClick(ArrayList<ImageItem> lis);
        void onRecipt();
    }
}
