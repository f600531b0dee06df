/*
 * Shows sales lead entries in a RecyclerView, using one layout_new_sale_thread_list row for each
 * PageListModel.ResultBean. onCreateViewHolder inflates the row, keeps the parent's context for
 * bindDataToUi and registers the adapter as the row's single click listener. onBindViewHolder
 * fills the gender icon, name, priority badge, days since creation, next follow-up date and
 * intended car model, then stores the position as the row's tag. onClick reads that tag back and
 * passes the view and position to the listener set through setOnItemClickListener.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.utils.DensityUtil;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import http.http.datamodel.PageListModel;

import java.util.List;

//新的销售线索
public class NewNewSaleThreadAdapter extends RecyclerView.Adapter<NewNewSaleThreadAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference; getItemCount reports 0 while it is null, so bindDataToUi is not reached
     * without a list and reads it without a null check.
     */
    private List<PageListModel.ResultBean> jsonList = null;
    private Context context;

    public NewNewSaleThreadAdapter(List<PageListModel.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View View, int position);
    }

    public void setOnItemClickListener(NewNewSaleThreadAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public NewNewSaleThreadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bindDataToUi needs this context to build the priority badge background.
        context = parent.getContext();

        //将布局转为view对象
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_sale_thread_list, parent, false);
        NewNewSaleThreadAdapter.ViewHolder holder = new NewNewSaleThreadAdapter.ViewHolder(view);
        //设置点击事件
        view.setOnClickListener(this);
        return holder;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(NewNewSaleThreadAdapter.ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        // bindEvent runs on every bind, so the tag always holds the position the row was last
        // bound to.
        bindEvent(holder, position);
    }

    private void bindEvent(NewNewSaleThreadAdapter.ViewHolder holder, int position) {
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    private void bindDataToUi(NewNewSaleThreadAdapter.ViewHolder holder, int position) {

        PageListModel.ResultBean resultBean = jsonList.get(position);
        //******************************************************************************************根据实际数据情况
        String cus_SEX = resultBean.getCUS_SEX();
        String cus_NAME = resultBean.getCUS_NAME();

        // Only "1" and "2" set an image. Other values clear the image in this recycled view.
        if ("1".equals(cus_SEX)) { //男
            holder.layout_new_sale_thread_list_img_sex.setImageResource(R.mipmap.ls_boy);
        } else if (("2".equals(cus_SEX))) { //女
            holder.layout_new_sale_thread_list_img_sex.setImageResource(R.mipmap.ls_girl);
        } else {
            holder.layout_new_sale_thread_list_img_sex.setImageDrawable(null);
        }//TODO 更多的判断情况....

        //设置名字
        holder.layout_new_sale_thread_list_name.setText(cus_NAME);
        //-----------------------------------------------------------------------------------------------------
        holder.layout_new_sale_thread_list_level.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(context.getApplicationContext(), R.color.color_FF7766, DensityUtil.dip2px(MyApplication.mContext, 3)));
        // The badge gets the same background on every row; only its text and visibility change.
        // Empty or null priority text removes the badge from the layout with GONE.
        String leads_PIORITY_DESC = resultBean.getLEADS_PIORITY_DESC();
        holder.layout_new_sale_thread_list_level.setText(leads_PIORITY_DESC);//级别
        //LEADS_PIORITY_DESC 判空
        if (TextUtils.isEmpty(leads_PIORITY_DESC)) {
            holder.layout_new_sale_thread_list_level.setVisibility(View.GONE);
        } else {
            holder.layout_new_sale_thread_list_level.setVisibility(View.VISIBLE);
        }

        //------------------------------------------------------------------------------------------------------
        int create_DATE_DAY = resultBean.getCREATE_DATE_DAY();
        // A count of zero hides the creation label, but its text is still set; a count of 5 reads
        // 建档5天.
        if (create_DATE_DAY == 0) {
            holder.layout_new_sale_thread_list_creat_time.setVisibility(View.GONE);
        } else {
            holder.layout_new_sale_thread_list_creat_time.setVisibility(View.VISIBLE);
        }
        holder.layout_new_sale_thread_list_creat_time.setText("建档" + create_DATE_DAY + "天");//建档
        //------------------------------------------------------------------------------------------------------
        String next_CONTRACT_DATE_FMT = resultBean.getNEXT_CONTRACT_DATE_FMT();
        // String concatenation writes a null date as the text null after the label.
        holder.layout_new_sale_thread_list_next_time.setText("下次跟进时间：" + next_CONTRACT_DATE_FMT);//下次跟进
        //------------------------------------------------------------------------------------------------------
        String model_CAR_TYPE_DESC = resultBean.getMODEL_CAR_TYPE_DESC();
        // As with the follow-up date, a null model is written as the text null after the label.
        holder.layout_new_sale_thread_list_car_type.setText("意向车型：" + model_CAR_TYPE_DESC);
        //******************************************************************************************
    }

    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    //重写的自定义ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView layout_new_sale_thread_list_img_sex;//性别图片
        public TextView layout_new_sale_thread_list_name; //姓名
        public TextView layout_new_sale_thread_list_level; //级别
        public TextView layout_new_sale_thread_list_creat_time; //建档
        public TextView layout_new_sale_thread_list_next_time; //下次跟进
        public TextView layout_new_sale_thread_list_car_type; //意向车型

        public ViewHolder(View view) {
            super(view);
            layout_new_sale_thread_list_img_sex = (ImageView) view.findViewById(R.id.layout_new_sale_thread_list_img_sex);
            layout_new_sale_thread_list_name = (TextView) view.findViewById(R.id.layout_new_sale_thread_list_name);
            layout_new_sale_thread_list_level = (TextView) view.findViewById(R.id.layout_new_sale_thread_list_level);
            layout_new_sale_thread_list_creat_time = (TextView) view.findViewById(R.id.layout_new_sale_thread_list_creat_time);
            layout_new_sale_thread_list_next_time = (TextView) view.findViewById(R.id.layout_new_sale_thread_list_next_time);
            layout_new_sale_thread_list_car_type = (TextView) view.findViewById(R.id.layout_new_sale_thread_list_car_type);
        }
    }

    //点击事件的具体逻辑
    @Override
    public void onClick(View v) {
        // The tag is the Integer stored in bindEvent; the cast unboxes it to the row position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
