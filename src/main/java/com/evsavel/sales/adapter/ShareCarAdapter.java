/*
 * Lists cars for sharing in a RecyclerView, one row per GetCarListData.ResultBean, showing a
 * combined model description, a price and a shop name. Rows are inflated with the adapter as their
 * shared click listener. Each bind stores the row's position in the view tag, and onClick forwards
 * that position to the registered listener. The listener type accepted here is
 * CarTypeAdapter.OnItemClickListener, not the interface nested in this class.
 */
package com.evsavel.sales.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.adapter.CarTypeAdapter;
import com.cyvevex.bean.GetCarListData;
import com.cyvevex.superconsultant.R;

import java.util.List;

public class ShareCarAdapter extends RecyclerView.Adapter<ShareCarAdapter.ViewHolder> implements View.OnClickListener{
    private Activity context;
    private List<GetCarListData.ResultBean> jsonList = null;
    /**
     * While this is null, row clicks are ignored.
     */
    CarTypeAdapter.OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(CarTypeAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView share_car_lv_tv_shop;
        public TextView share_car_lv_tv_price;
        public TextView share_car_lv_tv_content;

        public ViewHolder(View view) {
            super(view);
            share_car_lv_tv_shop = (TextView) view.findViewById(R.id.share_car_lv_tv_shop);
            share_car_lv_tv_price = (TextView) view.findViewById(R.id.share_car_lv_tv_price);
            share_car_lv_tv_content = (TextView) view.findViewById(R.id.share_car_lv_tv_content);
        }
    }

    public ShareCarAdapter(Activity context, List<GetCarListData.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    @Override
    public ShareCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.share_car_lv, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ShareCarAdapter.ViewHolder holder, int position) {

        // Joins the four class names with | and appends the colour in 【】 brackets, so classes A,
        // B, C and D with colour Red give A|B|C|D【Red】.
        String car=jsonList.get(position).getGOODS_CLASS1_NAME()+"|"+jsonList.get(position).getGOODS_CLASS2_NAME() +"|"+
                       jsonList.get(position).getGOODS_CLASS3_NAME()+"|"+jsonList.get(position).getGOODS_CLASS4_NAME()          +
                "【"+jsonList.get(position).getCOLOR_NAME()+"】";
        holder.share_car_lv_tv_content.setText(car);
        // The MSRP value is prefixed with ¥ and shown without any number formatting.
        holder.share_car_lv_tv_price.setText("¥"+jsonList.get(position).getMSRP());
        holder.share_car_lv_tv_shop.setText(jsonList.get(position).getBU_NAME());
        // Stored on every bind so that the shared onClick can recover which row was tapped.
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
       return jsonList!=null ? jsonList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
