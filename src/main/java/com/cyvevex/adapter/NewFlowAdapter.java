/*
 * Shows visitor entries as swipeable rows in a RecyclerView, each bound from one
 * GetListData.ResultBean. onCreateViewHolder inflates layout_new_flow_list and keeps the parent's
 * context. bindDataToUi then uses that context for colors and rounded backgrounds, so binding
 * relies on a holder having been created first. bindDataToUi fills the gender icon, masked phone
 * number, visit badge, purpose, consultant and entry and leave times. It then attaches three click
 * listeners that report the bean and position to the OnItemClickListener: one for the whole row,
 * one for the reassign button and one for the keep-customer button. Both buttons also close the
 * swipe item after their callback.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.after.GetListData;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;
import com.evsavel.utils.DensityUtil;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import java.util.List;

/**
 * 新流客列表Adapter
 */
public class NewFlowAdapter extends RecyclerView.Adapter<NewFlowAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount reports 0 while it is null.
     */
    private List<GetListData.ResultBean> jsonList = null;
    private Context context;

    public NewFlowAdapter(List<GetListData.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Optional; every handler checks it for null, and the two button handlers still close the
     * swipe row when it is null.
     */
    OnItemClickListener mOnItemClickListener = null;

    /**
     * Each callback receives the bean and the position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(GetListData.ResultBean data, int pos); //进入

        void onItemClickChangeCounselor(GetListData.ResultBean data, int pos); //转分配

        void onItemClickLeaveTime(GetListData.ResultBean data, int pos); //留客
    }

    public void setOnItemClickListener(NewFlowAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public NewFlowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context for bindDataToUi, which reads colors and resources through
        // it.
        context = parent.getContext();

        //将布局转为view对象
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_flow_list, parent, false);
        NewFlowAdapter.ViewHolder holder = new NewFlowAdapter.ViewHolder(view);
        return holder;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(NewFlowAdapter.ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(NewFlowAdapter.ViewHolder holder, int position) {
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    private void bindDataToUi(final NewFlowAdapter.ViewHolder holder, final int position) {

        // With no list the row is left untouched; getItemCount is 0 in that case, so no row should
        // be asked for.
        if (jsonList == null) {
            return;
        }
        // Declared final so the click listeners created below can capture it.
        final GetListData.ResultBean resultBean = jsonList.get(position);

        // Only "1" and "2" set an image. Any other value clears the image in this recycled
        // view.
        String cus_SEX = resultBean.getCUS_SEX();//性别
        // Only "1" and "2" set an image. Null or any other value clears the image, so a recycled
        // view never shows the previous icon.
        if ("1".equals(cus_SEX)) {
            holder.mLayout_new_flow_list_img_sex.setImageResource(R.mipmap.ls_boy);
        } else if ("2".equals(cus_SEX)) {
            holder.mLayout_new_flow_list_img_sex.setImageResource(R.mipmap.ls_girl);
        } else {
            holder.mLayout_new_flow_list_img_sex.setImageDrawable(null);
        }

        holder.mLayout_new_flow_list_name.setText(TextUtils.isEmpty(resultBean.getCUS_NAME()) ? "" : resultBean.getCUS_NAME());//姓名
        String cus_MOBILE = resultBean.getCUS_MOBILE();
        //要求：对手机号中间四位隐藏
        if (cus_MOBILE != null) {
            // For a length of at least 7, center_phone is everything after the first three
            // characters. The prefix length, len minus (len minus 3), is therefore always 3, the
            // characters at indexes 3 to 6 become four asterisks, and the rest from index 7 is
            // kept. For example, 12345678901 becomes 123****8901 and 1234567 becomes 123****.
            // Shorter numbers are shown unchanged.
            if (cus_MOBILE.length() >= 7) {
                String center_phone = cus_MOBILE.substring(3);
                cus_MOBILE = cus_MOBILE.substring(0, cus_MOBILE.length() - center_phone.length()) + "****" + cus_MOBILE.substring(7);
            }
        } else {
            // A null number shows a single space.
            cus_MOBILE = " ";
        }
        holder.mLayout_new_flow_list_phone.setText(cus_MOBILE);//手机号

        //TODO 特别注意根据数据情况，可能还需要修改 按钮的背景颜色
        /**
         * 1:表示首次；
         * 大于1 表示再次
         */
        if (resultBean.getIS_FIRST_VISIT() == 1) { //首次
            // An IS_FIRST_VISIT of 1 gives the first-visit badge and any value above 1 the repeat
            // badge. Zero or negative values fall through to the unknown badge. Each branch sets
            // its own text, text color and background, so a recycled row carries nothing over from
            // its previous entry.
            holder.mLayout_new_flow_list_level.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(context.getApplicationContext(), R.color.color_1A19BBEE, DensityUtil.dip2px(MyApplication.mContext, 3)));
            holder.mLayout_new_flow_list_level.setTextColor(context.getResources().getColor(R.color.color_19BBEE));
            holder.mLayout_new_flow_list_level.setText("首次");
        } else if (resultBean.getIS_FIRST_VISIT() > 1) {//再次
            holder.mLayout_new_flow_list_level.setText("再次");
            holder.mLayout_new_flow_list_level.setTextColor(context.getResources().getColor(R.color.color_FF7766));
            holder.mLayout_new_flow_list_level.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(context.getApplicationContext(), R.color.color_1AFF7766, DensityUtil.dip2px(MyApplication.mContext, 3)));
        } else {//未知
            holder.mLayout_new_flow_list_level.setTextColor(context.getResources().getColor(R.color.color_A2A4A8));
            holder.mLayout_new_flow_list_level.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(context.getApplicationContext(), R.color.color_1A273248, DensityUtil.dip2px(MyApplication.mContext, 3)));
            holder.mLayout_new_flow_list_level.setText("未知");
        }

        //------------------------------------------------------------
        holder.mLayout_new_flow_list_purpose.setText("来访目的:" + (TextUtils.isEmpty(resultBean.getVISITOR_PURPOSE_VALUE()) ? "" : resultBean.getVISITOR_PURPOSE_VALUE()));//来店目的
        // Empty or null purpose and consultant values leave only the label before the colon.
        holder.mLayout_new_flow_list_counselor.setText("业务顾问:" + (TextUtils.isEmpty(resultBean.getCUS_SA_NAME()) ? "" : resultBean.getCUS_SA_NAME()));//业务顾问
        //------------------------------------------------------------
        holder.mLayout_new_flow_list_in.setText(TextUtils.isEmpty(resultBean.getVISITOR_DATE()) ? "" : resultBean.getVISITOR_DATE());//进店

        // With no leave date, the leave icon is hidden but keeps its space, the leave text is
        // cleared and the keep-customer button is shown. Once a leave date exists, the button is
        // removed from the layout with GONE.
        if (TextUtils.isEmpty(resultBean.getLEAVE_DATE())) { //如果是空
            holder.mLayout_new_flow_list_out_img.setVisibility(View.INVISIBLE);
            holder.mLayout_new_flow_list_out.setText("");
            holder.mLayout_new_flow_list_leave_time.setVisibility(View.VISIBLE);//留客长
        } else {
            holder.mLayout_new_flow_list_out_img.setVisibility(View.VISIBLE);
            holder.mLayout_new_flow_list_out.setText(resultBean.getLEAVE_DATE());//离店
            holder.mLayout_new_flow_list_leave_time.setVisibility(View.GONE);
        }

        // Both button backgrounds are rebuilt on every bind, each with a 3-dip corner value passed
        // through DensityUtil.dip2px.
        holder.mLayout_new_flow_list_distribute.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(context.getApplicationContext(), R.color.black_03A0E9, DensityUtil.dip2px(MyApplication.mContext, 3)));//转分配
        holder.mLayout_new_flow_list_leave_time.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(context.getApplicationContext(), R.color.color_ff4040, DensityUtil.dip2px(MyApplication.mContext, 3)));//留客长

        // setOnClickListener replaces the listener from this view's previous bind, so a tap
        // reports the bean and position bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(resultBean, position);
                }
            }
        });
        holder.mLayout_new_flow_list_distribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickChangeCounselor(resultBean, position);
                }
                // Closes the swipe row after the callback, whether or not a listener is set.
                holder.mFlow_swipe_item.close();
            }
        });
        holder.mLayout_new_flow_list_leave_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickLeaveTime(resultBean, position);
                }
                // Same as the reassign button: the callback comes first, then the swipe row
                // closes.
                holder.mFlow_swipe_item.close();
            }
        });

    }

    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    //重写的自定义ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The swipe container around the row; both button handlers close it after a tap.
         */
        private ZSwipeItem mFlow_swipe_item;
        /*----------------------中间的数据-------------------------------*/
        private FrameLayout mLayout_new_flow_list_fl; //顾客信息父类
        private ImageView mLayout_new_flow_list_img_sex; //顾客图片
        private TextView mLayout_new_flow_list_name;//顾客名字
        private TextView mLayout_new_flow_list_level; //顾客等级
        private TextView mLayout_new_flow_list_phone; //顾客手机号
        //------------------------------------------------------
        private TextView mLayout_new_flow_list_purpose; //来访目的
        private TextView mLayout_new_flow_list_counselor; //业务顾问
        //------------------------------------------------------
        private ImageView mLayout_new_flow_list_in_img; //进店logo
        private TextView mLayout_new_flow_list_in;//进店时间
        private ImageView mLayout_new_flow_list_out_img; //出店logo
        private TextView mLayout_new_flow_list_out;//出店时间

        /*----------------------右侧的数据-------------------------------*/
        private TextView mLayout_new_flow_list_distribute;//转分配
        /**
         * Visible only while the entry has no leave date; see bindDataToUi.
         */
        private TextView mLayout_new_flow_list_leave_time;//留客

        public ViewHolder(View view) {
            super(view);
            mFlow_swipe_item = (ZSwipeItem) view.findViewById(R.id.flow_swipe_item);
            mLayout_new_flow_list_fl = (FrameLayout) view.findViewById(R.id.layout_new_flow_list_fl);
            mLayout_new_flow_list_img_sex = (ImageView) view.findViewById(R.id.layout_new_flow_list_img_sex);
            mLayout_new_flow_list_name = (TextView) view.findViewById(R.id.layout_new_flow_list_name);
            mLayout_new_flow_list_level = (TextView) view.findViewById(R.id.layout_new_flow_list_level);
            mLayout_new_flow_list_phone = (TextView) view.findViewById(R.id.layout_new_flow_list_phone);

            mLayout_new_flow_list_purpose = (TextView) view.findViewById(R.id.layout_new_flow_list_purpose);
            mLayout_new_flow_list_counselor = (TextView) view.findViewById(R.id.layout_new_flow_list_counselor);

            mLayout_new_flow_list_in_img = (ImageView) view.findViewById(R.id.layout_new_flow_list_in_img);
            mLayout_new_flow_list_in = (TextView) view.findViewById(R.id.layout_new_flow_list_in);

            mLayout_new_flow_list_out_img = (ImageView) view.findViewById(R.id.layout_new_flow_list_out_img);
            mLayout_new_flow_list_out = (TextView) view.findViewById(R.id.layout_new_flow_list_out);

            mLayout_new_flow_list_distribute = (TextView) view.findViewById(R.id.layout_new_flow_list_distribute);
            mLayout_new_flow_list_leave_time = (TextView) view.findViewById(R.id.layout_new_flow_list_leave_time);

        }
    }

}
