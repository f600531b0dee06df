/*
 * Binds car stock records to RecyclerView rows of carlistview, showing goods number, the four
 * class names joined by "|", price, warehouse name, color and a lock icon. The constructor reads
 * USR_ID and ERP_USR_ID from preferences once, and each bind parses them and compares them with
 * the record's lock person to choose one of three icons. The adapter is the click listener of
 * every row view, and onClick passes the position stored in the view tag to the registered
 * OnItemClickListener.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetCarListData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> implements  View.OnClickListener{

    private Activity context;
    private List<GetCarListData.ResultBean> jsonList = null;
    OnItemClickListener mOnItemClickListener = null;
    public String usrId;
    public String erpUsrId;
    /**
     * lockFlag and lockPsn hold LOCK_FLAG and LOCK_PSN of the row bound most recently and are
     * overwritten on each bind.
     */
    public int lockFlag;
    public int lockPsn;
    /**
     * Parsed forms of usrId and erpUsrId; when the stored string is empty each keeps its previous
     * value, 0 at first.
     */
    public int usr_id;
    public int erp_usr_id;


    public CarTypeAdapter(Activity context,List<GetCarListData.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
        // Read once here; later binds use these copies and do not read preferences again.
        usrId= SharePreferenceUtil.get(context,"USR_ID","").toString();
        erpUsrId = SharePreferenceUtil.get(context,"ERP_USR_ID","").toString();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carlistview,parent,false);
        ViewHolder mHoler = new ViewHolder(view);
        // One listener serves all rows, so onClick tells them apart only by the position tag set
        // during binding.
        view.setOnClickListener(this);
        return mHoler;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {



        holder.car_opt_tv_title.setText(jsonList.get(position).getGOODS_NO());

        // String concatenation turns a null class name into the text null; names A, B, C, D give
        // "A|B|C|D".
        String name = jsonList.get(position).getGOODS_CLASS1_NAME()+"|"
                +  jsonList.get(position).getGOODS_CLASS2_NAME()+"|"
                +  jsonList.get(position).getGOODS_CLASS3_NAME()+"|"
                +  jsonList.get(position).getGOODS_CLASS4_NAME();
        holder.car_opt_tv_content.setText(name);

        String price = jsonList.get(position).getMSRP();
        // An empty or null MSRP shows as ¥0; otherwise the value is prefixed, so 150000 shows as
        // ¥150000.
        if(!TextUtils.isEmpty(price)){
            holder.car_opt_tv_price.setText("¥"+price);
        }else{
            holder.car_opt_tv_price.setText("¥"+"0");
        }

        holder. car_opt_tv_status.setText(jsonList.get(position).getWH_NAME());
        this.lockFlag = jsonList.get(position).getLOCK_FLAG();
        this.lockPsn = jsonList.get(position).getLOCK_PSN();

        if(!TextUtils.isEmpty(usrId)){
            // parseInt throws NumberFormatException if the stored id is not a decimal integer.
            usr_id = Integer.parseInt(usrId);
        }
        if(!TextUtils.isEmpty(erpUsrId)){
            erp_usr_id = Integer.parseInt(erpUsrId);
        }
        // Traced with USR_ID 12: LOCK_FLAG 1 with LOCK_PSN 12 shows my_lock, LOCK_FLAG 1 with
        // LOCK_PSN 7 shows is_lock, and any other LOCK_FLAG shows icon_white. A match on either
        // stored id counts as the user's own lock.
        if(lockFlag==1&&(lockPsn==usr_id||lockPsn==erp_usr_id )){
            holder.car_opt_img_car_lock.setImageResource(R.mipmap.my_lock);
            holder.car_opt_tv_color.setText(jsonList.get(position).getCOLOR_NAME());
            // The early-return path must still set color and tag, because onClick casts the tag to
            // int and a recycled row would otherwise report its old position.
            holder.itemView.setTag(position);
            return;
        }
        if(lockFlag==1&&!TextUtils.isEmpty(lockPsn+"") && (lockPsn!=usr_id&&lockPsn!=erp_usr_id)){
            holder.car_opt_img_car_lock.setImageResource(R.mipmap.is_lock);
        }
        else{
            holder.car_opt_img_car_lock.setImageResource(R.mipmap.icon_white);
        }
        holder.car_opt_tv_color.setText(jsonList.get(position).getCOLOR_NAME());
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener != null){
            // The tag holds the adapter position captured when the row was last bound.
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView car_opt_tv_title;
        public TextView car_opt_tv_color;
        public TextView car_opt_tv_status;
        public TextView car_opt_tv_content;
        public TextView car_opt_tv_price;
        public LinearLayout car_opt_ll_status;
        public ImageView car_opt_img_car;
        public ImageView car_opt_img_car_lock;
        public ViewHolder(View itemView) {
            super(itemView);
            car_opt_tv_color =(TextView)itemView.findViewById(R.id.car_opt_tv_color);
            car_opt_img_car =(ImageView)itemView.findViewById(R.id.car_opt_img_car);
            car_opt_img_car_lock =(ImageView)itemView.findViewById(R.id.car_opt_img_car_lock);
            car_opt_tv_title = (TextView)itemView.findViewById(R.id.car_opt_tv_title);
            car_opt_ll_status = (LinearLayout)itemView.findViewById(R.id.car_opt_ll_status);
            car_opt_tv_status = (TextView)itemView.findViewById(R.id.car_opt_tv_status);
            car_opt_tv_content = (TextView)itemView.findViewById(R.id.car_opt_tv_content);
            car_opt_tv_price = (TextView)itemView.findViewById(R.id.car_opt_tv_price);
        }





    }
    /**
     * Receives the clicked row view and the position it was bound to.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int postion);
    }
}
