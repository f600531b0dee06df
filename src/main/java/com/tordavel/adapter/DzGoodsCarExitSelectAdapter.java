/*
 * Shows a selectable list of vehicles, each row with a photo, plate or VIN, brand, entry date,
 * status chip and check mark. mType sets the rules. For types 14, 15 and 5, every row gets a check
 * mark and accepts taps, and the chip reads either idle or the owner's name plus "使用中". For other
 * types, only rows with WM_STATUS 0 get a check mark, and in-use rows ignore taps. A tap reports
 * its position through OnRecyListener; calling setSelectPos then stores the one selected index and
 * rebinds, which moves the check icon.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.datamodel.DzSelectVehicleModel;

import java.util.List;

public class DzGoodsCarExitSelectAdapter extends RecyclerView.Adapter<DzGoodsCarExitSelectAdapter.ViewHolder> {

    private List<DzSelectVehicleModel.ResultBean> dataList;
    private OnRecyListener mOnRecyListener;
    private Context mContext;
    /**
     * -1 means no row is selected. Only one index is kept, so at most one row shows the selected
     * icon.
     */
    private int selectPos = -1;
    /**
     * Stays 0 when the one-argument constructor is used, so the general status rules apply until
     * setType is called.
     */
    private int mType;

    public DzGoodsCarExitSelectAdapter(List<DzSelectVehicleModel.ResultBean> list){
        dataList = list;

    }

    public DzGoodsCarExitSelectAdapter(List<DzSelectVehicleModel.ResultBean> list,int type){
        dataList = list;
        this.mType = type;

    }

    public void setSelectPos(int position) {
        selectPos = position;
        // Rebinds every row so the previously selected row loses its icon and the new one gains
        // it.
        notifyDataSetChanged();
    }


    public interface OnRecyListener {
        void onItemSelect(int position);
    }

    public void setOnRecyListener(OnRecyListener mListener) {
        mOnRecyListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View rssView = LayoutInflater.from(mContext).inflate(R.layout.dz_goodscar_select_vehicle_item, viewGroup, false);
        return new DzGoodsCarExitSelectAdapter.ViewHolder(rssView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        bindUi(viewHolder, position);
        bindEvent(viewHolder, position);

    }

    private void bindEvent(final ViewHolder viewHolder, final int position) {

        // The old listener is cleared for null entries because the view may be recycled from a
        // clickable row.
        if (dataList.get(position) == null) { viewHolder.ll_carinfo.setOnClickListener(null); return; }
        // Read once at bind time. A later change in the model takes effect only after the row is
        // bound again.
        final int wmStatus = dataList.get(position).getWM_STATUS();//0 空闲 1 使用中
        viewHolder.ll_carinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 使用中的车辆只有类型 14、15、5 可选
                if(wmStatus == 1  && mType != 14 ){
                    // Taps on in-use cars are ignored unless mType is 14, 15 or 5. For example,
                    // wmStatus 1 with mType 3 returns here, while an idle car always gets through.
                    if (mType != 15 && mType != 5){
                        return;
                    }
                }

                if (mOnRecyListener != null) {
                    mOnRecyListener.onItemSelect(position);
                }
            }
        });
    }


    private void bindUi(ViewHolder viewHolder, int position) {

        DzSelectVehicleModel.ResultBean  resultBean = dataList.get(position);

        if (resultBean != null) {

            Glide.with(mContext).load(resultBean.getMAIN_PIC())
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .into(viewHolder.iv_car);
            String carNumber = resultBean.getCAR_ID();
            // Shows the VIN when there is no plate number.
            if (TextUtils.isEmpty(carNumber)) {
                viewHolder.tv_carId.setText(resultBean.getVIN());
            }else {
                viewHolder.tv_carId.setText(carNumber);
            }
            viewHolder.tv_car_brand.setText(resultBean.getCAR_BRAND_NAME());
            viewHolder.tv_trycar_hot.setText("进场:"+resultBean.getIN_DATE());
            //0 空闲 1 使用中  GUSETUSE 占用
            String GUSETUSE  = resultBean.getOWNER_NAME();
            int  wmStatus = resultBean.getWM_STATUS();
            LogUtils.e("==mType====="+mType);
            // Types 14, 15 and 5 use the overload that labels both idle and in-use cars. Other
            // types use the one that labels only in-use cars.
            if(mType == 14 ||  mType == 15 || mType == 5){
                showDiffStatus(mType,wmStatus,GUSETUSE,viewHolder);
            }else{
                showDiffStatus(wmStatus,GUSETUSE,viewHolder);
            }


            // Matches the click rule: the check mark appears only on rows a tap can select.
            if(wmStatus == 0 || mType == 14 ||  mType == 15  || mType == 5 ){
                viewHolder.iv_checked.setVisibility(View.VISIBLE);
                if (selectPos == position) {
                    viewHolder.iv_checked.setImageResource(R.mipmap.select_icon);

                } else {
                    viewHolder.iv_checked.setImageResource(R.mipmap.unselect_gray);
                }
            }else{

                viewHolder.iv_checked.setVisibility(View.GONE);
            }

            String remarks = resultBean.getCAR_TYPE_DESC();

            // The tag is hidden when the description is empty. Its text is still set, so a
            // recycled view never keeps an old description.
            if(TextUtils.isEmpty(remarks)){
                viewHolder.tv_car_type.setVisibility(View.GONE);
            }else{
                viewHolder.tv_car_type.setVisibility(View.VISIBLE);
            }

            viewHolder.tv_car_type.setText(remarks);

            viewHolder.tv_car_type.setBackgroundColor(ContextCompat.getColor(mContext,R.color.mn_colorDialogViewBg));


        }

    }
    /**
     * For other types: status 0 hides the chip, and 1 shows an orange "使用中". For any other value
     * this method only clears the text.
     */
    private void showDiffStatus(int wmStatus,String GUSETUSE,ViewHolder viewHolder) {

        String car_status = "";
        switch (wmStatus) {
            case 0:
                viewHolder.tv_car_status.setVisibility(View.GONE);
                break;
            case 1:
                car_status = "使用中";
                viewHolder.tv_car_status.setTextColor(ContextCompat.getColor(mContext,R.color.home_orange));
                viewHolder.tv_car_status.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_1A273248));
                viewHolder.tv_car_status.setVisibility(View.VISIBLE);
                break;
        }
        viewHolder.tv_car_status.setText(car_status);

    }

    /**
     * For types 14, 15 and 5: 0 shows "空闲" in blue. Any other value shows the owner name followed
     * by "使用中" in red.
     */
    private void showDiffStatus(int currtype,int wmStatus,String GUSETUSE,ViewHolder viewHolder) {

        switch (wmStatus) {
            case 0:
                viewHolder.tv_car_status.setVisibility(View.VISIBLE);
                viewHolder.tv_car_status.setText("空闲");
                viewHolder.tv_car_status.setTextColor(ContextCompat.getColor(mContext,R.color.color_19BBEE));
                viewHolder.tv_car_status.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_1A19BBEE));
                break;
            default:
                viewHolder.tv_car_status.setText(GUSETUSE+"使用中");
                viewHolder.tv_car_status.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF7766));
                viewHolder.tv_car_status.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_1AFF7766));
                viewHolder.tv_car_status.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void setType(int type){
        // No notify call here, so a new type shows up only when the rows are next bound.
        this.mType = type;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_car;
        private TextView tv_carId;
        private TextView tv_car_status;
        private TextView tv_car_type;
        private TextView tv_car_brand;
        private TextView tv_trycar_hot;
        private ImageView iv_checked;
        private LinearLayout ll_carinfo;
        public ViewHolder(View view) {
            super(view);
            iv_car = view.findViewById(R.id.iv_car);
            tv_carId = view.findViewById(R.id.tv_carId);
            tv_car_status = view.findViewById(R.id.tv_car_status);
            tv_car_type = view.findViewById(R.id.tv_car_type);
            tv_car_brand = view.findViewById(R.id.tv_car_brand);
            tv_trycar_hot = view.findViewById(R.id.tv_trycar_hot);
            iv_checked = view.findViewById(R.id.iv_checked);
            ll_carinfo = view.findViewById(R.id.ll_carinfo);

        }
    }
}
