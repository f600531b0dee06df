/*
 * Binds work orders into a RecyclerView. Each row shows car id, customer name, a brand/class/type
 * line, dates, order type and a status icon chosen from the status text. When a forecast delivery
 * date exists, the countdown views are shown and filled from CAR_DELIVERY_COUNTER through
 * setCounterTime and setCountDown, which turn an hour count into hours, rounded-up days or a
 * timeout label. Row taps reach the optional OnItemClickListener through onClick, using the
 * position stored as the row's tag in onBindViewHolder.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetManagerOrderlistData;
import com.evsavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderAdapter extends RecyclerView.Adapter<WorkOrderAdapter.ViewHolder> implements View.OnClickListener {
    private Activity context;
    private List<GetManagerOrderlistData.ResultBean> jsonList = null;
    public List<ViewHolder> myViewHolderList=new ArrayList<>();
    OnItemClickListener mOnItemClickListener = null;


    public WorkOrderAdapter(Activity context, List<GetManagerOrderlistData.ResultBean> map) {
        this.context = context;
        this.jsonList = map;

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener != null){
            // The cast unboxes the Integer position set as the tag at the start of
            // onBindViewHolder; with no listener, taps are dropped.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_workorder, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }
    /**
     * Reassigned in full on every bind by the branches below, so no value from an earlier row
     * carries over.
     */
    String car_inedx;
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set first so that the visibility checks below and onClick can read the bound position.
        holder.itemView.setTag(position);
        holder.work_order_tv_car_id.setText(jsonList.get(position).getCARID());
        holder.work_order_tv_name.setText(jsonList.get(position).getCUS_NAME());
        String BRAND = jsonList.get(position).getBRAND();
        String CARCLASS = jsonList.get(position).getCARCLASS();
        String CARTYPE = jsonList.get(position).getCARTYPE();
        // Empty parts are dropped from the end only, and only exact empty strings count. BRAND
        // 'A', CARCLASS 'B', CARTYPE '' gives 'A|B'. CARCLASS '' with CARTYPE 'C' gives 'A||C'. A
        // null part is not equal to "" and falls through to the last branch.
        if("".equals(CARTYPE)&&"".equals(CARCLASS)&&"".equals(BRAND)){
            car_inedx="";
        }else if("".equals(CARTYPE)&&"".equals(CARCLASS)){
            car_inedx=BRAND ;
        }else if ("".equals(CARTYPE)) {
            car_inedx = BRAND + "|" + CARCLASS;
        }else{
            car_inedx = BRAND + "|" + CARCLASS + "|" + CARTYPE;
        }
        holder.work_order_tv_car_index.setText(car_inedx);
        holder.work_order_tv_car_date.setText(jsonList.get(position).getCREATEDATE());
        holder.work_order_tv_car_status.setText(jsonList.get(position).getORDERTYPE());
        final String FCST_DELIVERYDATE = jsonList.get(position).getFCST_DELIVERYDATE();
        holder.work_order_tv_car_datefinish.setText(FCST_DELIVERYDATE);
        holder.work_order_tv_car_delivery.setText(jsonList.get(position).getFINISHDATE());
        //为空不显示

        String status = jsonList.get(position).getSTATUS();
        // Without a forecast date, the clock icon, the countdown text and its detail label are
        // hidden. With one, all three are made visible again, which resets a recycled row, and the
        // countdown is filled in.
        if(TextUtils.isEmpty(FCST_DELIVERYDATE)){
            int position1 = ((Integer) holder.itemView.getTag()).intValue();
            if(position1 == position){
                holder.work_order_img_car_time.setVisibility(View.INVISIBLE);
                holder.work_order_tv_car_time.setVisibility(View.INVISIBLE);
                holder.work_order_tv_car_time_details.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.work_order_img_car_time.setVisibility(View.VISIBLE);
            holder.work_order_tv_car_time.setVisibility(View.VISIBLE);
            holder.work_order_tv_car_time_details.setVisibility(View.VISIBLE);
            setCounterTime(jsonList.get(position).getCAR_DELIVERY_COUNTER(),holder.work_order_tv_car_time);
        }

        // Status texts not listed here leave the status icon unchanged.
        if ("草稿".equals(status)) {
            holder.work_order_img_car_status.setImageResource(R.mipmap.order_rough);
        } else if ("施工中".equals(status)) {
            holder.work_order_img_car_status.setImageResource(R.mipmap.order_ing);
        } else if ("已完工".equals(status)) {
            holder.work_order_img_car_status.setImageResource(R.mipmap.order_complete);
        } else if ("已作废".equals(status)) {
            holder.work_order_img_car_status.setImageResource(R.mipmap.order_cancellation);
            // A voided order hides the countdown text and detail label even when a forecast date
            // made them visible above; the clock icon is left as set.
            holder.work_order_tv_car_time.setVisibility(View.INVISIBLE);
            holder.work_order_tv_car_time_details.setVisibility(View.INVISIBLE);
        } else if ("已结算".equals(status)) {
            holder.work_order_img_car_status.setImageResource(R.mipmap.order_close);
            // For a settled order, the three countdown views are hidden again only when the
            // forecast date is empty.
            holder.setCounterTimeImageView(R.mipmap.order_close_tag, FCST_DELIVERYDATE,position);
        }

    }


    /**
     * counterTime is a whole number of hours as text. Empty or null input changes nothing, and
     * non-numeric text makes Integer.parseInt throw NumberFormatException. 1 to 24 hours shows as
     * hours, so 12 gives '12小时'. More than 24 is rounded up to days: 30 gives 30/24.0 = 1.25, ceil
     * 2, so '2天'. Zero or less shows '超时' at 14sp.
     */
    private void setCounterTime(String counterTime,TextView textview){
        if(!TextUtils.isEmpty(counterTime)){
            int time = Integer.parseInt(counterTime);
            if(time > 0){
                if(time <= 24){
                    setCountDown(textview,time+"小时",2);
                }else{
                    LogUtils.e("时间"+time);
                    int time2 = (int) Math.ceil((time/24.0));
                    setCountDown(textview,time2+"天",1);
                }
            }else{
                textview.setTextSize(14);
                textview.setText("超时");
            }
        }
    }

    /**
     * Sets the base size to 9sp and enlarges all but the last count characters, so the number
     * stands out while the unit stays small. For '12小时' with count 2, the span covers indexes 0 to
     * 2, the digits '12'. count must not exceed the text length.
     */
    private void setCountDown(TextView textview,String text,int count){
        textview.setTextSize(9);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, text.length()-count, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);//除末尾单位外的字符设为1.5倍字体
        textview.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    public void notifyData(){
        for(int i=0; i<myViewHolderList.size();i++){

        }
    }

    /**
     * Looks up every child view once when the row is created, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView work_order_tv_car_id;
        public TextView work_order_tv_name;
        public TextView work_order_tv_car_index;
        public TextView work_order_tv_car_date;
        public TextView work_order_tv_car_delivery;
        public TextView work_order_tv_car_datefinish;
        public TextView work_order_tv_car_status;
        public ImageView work_order_img_car_status;
        public TextView work_order_tv_car_time;
        public ImageView work_order_img_car_time;
        public TextView work_order_tv_car_time_details;
        private int position;


        public ViewHolder(View itemView) {
            super(itemView);
            work_order_tv_car_id = (TextView) itemView.findViewById(R.id.tv_car_id);
            work_order_tv_name = (TextView) itemView.findViewById(R.id.tv_one);
            work_order_tv_car_index = (TextView) itemView.findViewById(R.id.tv_carClass);
            work_order_tv_car_date = (TextView) itemView.findViewById(R.id.tv_time_one);
            work_order_tv_car_delivery = (TextView) itemView.findViewById(R.id.tv_time_two);
            work_order_tv_car_datefinish = (TextView) itemView.findViewById(R.id.tv_time_three);
            work_order_tv_car_status= (TextView) itemView.findViewById(R.id.tv_car_time_download);
            work_order_img_car_status= (ImageView) itemView.findViewById(R.id.work_order_car_status);
            work_order_img_car_time = (ImageView) itemView.findViewById(R.id.iv_time);
            work_order_tv_car_time= (TextView) itemView.findViewById(R.id.tv_time);
            work_order_tv_car_time_details=(TextView)itemView.findViewById(R.id.tv_time_details);
        }

        private void setDataPosition(int position) {
            this.position = position;
        }
        private void setCounterTimeImageView(int img,String time,int position){
            if(TextUtils.isEmpty(time)){
                int position1 = ((Integer) itemView.getTag()).intValue();
                if(position1 == position){
                    work_order_img_car_time.setVisibility(View.INVISIBLE);
                    work_order_tv_car_time.setVisibility(View.INVISIBLE);
                    work_order_tv_car_time_details.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
