/*
 * Shows ImgBean rows in a RecyclerView, each either a group header with a numeric date or a child
 * with a photo loaded through Glide. getItemViewType turns each bean's group flag into a view
 * type, and onBindViewHolder uses that type to hide one of the two views in the shared item
 * layout. Clicks go to an optional OnItemClickListener along with the bound position.
 */
package com.tordavel.ui.dz_vehicle_info_detail_img_list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class DzVehicleInfoDetailsImgListAdapter extends RecyclerView.Adapter<DzVehicleInfoDetailsImgListAdapter.ViewHolder> {
    /**
     * Returned by getItemViewType. The create and bind switches use the literals 0 and 1, so these
     * fields must keep those values.
     */
    public static int GROUP_ITEM_TYPE=0;//分组item类型
    public static int CHILD_ITEM_TYPE=1;//分组item里的选项类型
    private List<ImgBean> jsonList = null;
    private Activity context;
    private int signInNum;
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public DzVehicleInfoDetailsImgListAdapter(Activity context,List<ImgBean> jsonList) {
        this.context = context;
        this.jsonList=jsonList;
    }
    /**
     * Holds the image view and the title view of the single item layout; each binding shows one
     * and hides the other.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView activity_vehicle_info_detail_img_list_item_img;
        public TextView activity_vehicle_info_detail_img_list_item_title;
        public ViewHolder(View view) {
            super(view);
            activity_vehicle_info_detail_img_list_item_img =view.findViewById(R.id.activity_vehicle_info_detail_img_list_item_img);
            activity_vehicle_info_detail_img_list_item_title =view.findViewById(R.id.activity_vehicle_info_detail_img_list_item_title);
        }
    }
    /**
     * Replaces the whole list and rebinds every row. A null list makes getItemCount return 0.
     */
    public void setData(List<ImgBean> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }
    /**
     * While this is null, item clicks do nothing.
     */
    OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Both view types inflate the same layout, so the type only decides visibility when the row is
     * bound.
     */
    public DzVehicleInfoDetailsImgListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DzVehicleInfoDetailsImgListAdapter.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_vehicle_info_detail_img_list_item, parent, false);
                holder = new DzVehicleInfoDetailsImgListAdapter.ViewHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_vehicle_info_detail_img_list_item, parent, false);
                holder = new DzVehicleInfoDetailsImgListAdapter.ViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(DzVehicleInfoDetailsImgListAdapter.ViewHolder holder, final int position) {
        // Without a list nothing is bound, and the holder keeps whatever it showed before.
        if (jsonList == null) {
            return;
        }

        // The position is captured at bind time, so the listener reports the position from that
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        ImgBean OrdersBean = jsonList.get(position);
        int date = OrdersBean.getCREATE_DATE();
        String json = OrdersBean.getFILE_URL();
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                holder.activity_vehicle_info_detail_img_list_item_img.setVisibility(View.GONE);
                holder.activity_vehicle_info_detail_img_list_item_title.setVisibility(View.VISIBLE);

                // A date of 0 shows an empty title. Any other value is shown as its digits, so
                // 12345 becomes "12345".
                if(date==0){
                    holder.activity_vehicle_info_detail_img_list_item_title.setText("");
                }else{
                    holder.activity_vehicle_info_detail_img_list_item_title.setText(date+"");

                }

                break;
            case 1:
                holder.activity_vehicle_info_detail_img_list_item_img.setVisibility(View.VISIBLE);
                holder.activity_vehicle_info_detail_img_list_item_title.setVisibility(View.GONE);
                //图片宽度为屏幕宽度的三分之一
                int width= DensityUtil.getScreenWidth();
                 // This is integer math. With a width of 1080, icon_size is 360 and the height is
                 // 360/5*3 = 72*3 = 216, a 5:3 box. Dividing before multiplying drops any
                 // remainder first.
                 int icon_size = width/3;
                   //获取图片的布局参数
                 ViewGroup.LayoutParams layoutParams = holder.activity_vehicle_info_detail_img_list_item_img.getLayoutParams();
                       //动态设置宽
                 layoutParams.width =icon_size;
                   //动态设置高
                 layoutParams.height =icon_size/5*3;
                      //布局参数设置上去
                 holder.activity_vehicle_info_detail_img_list_item_img.setLayoutParams(layoutParams);
                // Glide is given the Activity, so the load follows that Activity's lifecycle.
                Glide.with(context).load(json).into(holder.activity_vehicle_info_detail_img_list_item_img);
                break;
        }
    }

    public int getItemCount() {
        // A null list counts as empty, so getItemViewType is never reached for it.
        return (jsonList != null) ? jsonList.size() : 0;
    }

    public int getItemViewType(int position) {
        if (jsonList.get(position).isGROUP_ITEM_TYPE()) {
            return GROUP_ITEM_TYPE;
        } else {
            return CHILD_ITEM_TYPE;
        }
    }
}
