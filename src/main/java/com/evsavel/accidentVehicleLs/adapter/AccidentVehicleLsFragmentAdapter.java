/*
 * Binds a list of lead result beans to rows that show an insurer icon, the plate and owner name,
 * vehicle info, an address and the creation time. Each row view gets a Broccoli placeholder set,
 * kept in a map keyed by the item view. It greys all five views and is cleared at once when the
 * bean has a non-empty LEADS_ID, so beans without one stay as grey skeleton rows. A row tap
 * reports its bound position to the RecyItemListener. setData swaps the list and redraws every
 * row, and onDestroyAdapter clears every placeholder and empties the map.
 */
package com.evsavel.accidentVehicleLs.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.work.AccidentVehicleLsViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

// 事故车线索列表适配器
public class AccidentVehicleLsFragmentAdapter extends RecyclerView.Adapter<AccidentVehicleLsFragmentAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    private List<AccidentVehicleLsViewModel.ResultBean> mAccidentVehicleLsData;
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind; bindDataToUi
     * reads it for the placeholder colour and for Glide.
     */
    private Context mContext;
    /**
     * Must be set before any row can be tapped, since bindEvent calls it without a null check.
     */
    private RecyItemListener mRecyItemListener;

    // 实现item触发控件的点击监听
    public interface RecyItemListener {
        void onItemClick(int position);
    }

    public void setRecyItemListener(RecyItemListener mRecyItemListener) {
        this.mRecyItemListener = mRecyItemListener;
    }

    public AccidentVehicleLsFragmentAdapter(List<AccidentVehicleLsViewModel.ResultBean> mAccidentVehicleLsData) {
        this.mAccidentVehicleLsData = mAccidentVehicleLsData;
    }

    /**
     * Stores the given list reference itself and redraws every row, which also refreshes the
     * positions captured by the click listeners.
     */
    public void setData(List<AccidentVehicleLsViewModel.ResultBean> mAccidentVehicleLsData) {
        this.mAccidentVehicleLsData = mAccidentVehicleLsData ;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.accident_vehicle_ls_fragment_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder,position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        holder.mAccident_vehicle_ls_fragment_list_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; it stays right because list
                // changes go through setData, which rebinds all rows.
                mRecyItemListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        if (mAccidentVehicleLsData == null) {
            return;
        }

        // A single Broccoli is kept per item view and reused when the holder is recycled; clearing
        // it first stops placeholders from piling up across binds.
        Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, broccoli);
        }
        broccoli.removeAllPlaceholders();
        int color = mContext.getResources().getColor(R.color.color_broccoli);
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.mAccident_vehicle_ls_fragment_list_item_img)
                .setDrawable(DrawableUtils.createRectangleDrawable((color), 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.mAccident_vehicle_ls_fragment_list_item_carid_username)
                .setDrawable(DrawableUtils.createRectangleDrawable((color), 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.mAccident_vehicle_ls_fragment_list_item_car_infor)
                .setDrawable(DrawableUtils.createRectangleDrawable((color), 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.mAccident_vehicle_ls_fragment_list_item_user_address)
                .setDrawable(DrawableUtils.createRectangleDrawable((color), 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.mAccident_vehicle_ls_fragment_list_item_type)
                .setDrawable(DrawableUtils.createRectangleDrawable((color), 0))
                .build());
        // All five views are greyed until the check below decides whether the row holds real data.
        broccoli.show();


        final AccidentVehicleLsViewModel.ResultBean bean = mAccidentVehicleLsData.get(position);
        // A non-empty LEADS_ID counts as loaded data and removes the placeholders. When the id is
        // null or empty, the row stays greyed even though the text and image are still set
        // beneath.
        if (!TextUtils.isEmpty(bean.getLEADS_ID())) {
            broccoli.removeAllPlaceholders();
        }

        // Joined with one space, so UDF5 "P1" and CUS_NAME "N1" give "P1 N1"; Java string
        // concatenation turns a null part into "null".
        holder.mAccident_vehicle_ls_fragment_list_item_carid_username.setText(bean.getUDF5() + " " + bean.getCUS_NAME());
        holder.mAccident_vehicle_ls_fragment_list_item_car_infor.setText(bean.getUDF6());
        holder.mAccident_vehicle_ls_fragment_list_item_user_address.setText(bean.getREGION_ADDR());

        // The creation time goes into the type view after stringToDateString3 shortens it.
        holder.mAccident_vehicle_ls_fragment_list_item_type.setText(stringToDateString3(bean.getCREATE_DATE()));

        // The same drawable covers both loading and a failed or missing icon URL.
        Glide.with(mContext)
                .load(bean.getINS_COMPANY_URL())
                .placeholder(R.drawable.bz_placeholder)
                .error(R.drawable.bz_placeholder)
                .into(holder.mAccident_vehicle_ls_fragment_list_item_img);
    }

    /**
     * Re-formats a "yyyy-MM-dd HH:mm:ss" string as "MM-dd HH:mm:ss", dropping the year and keeping
     * the time. Empty input, or input the parser turns into null, gives an empty string.
     */
    public String stringToDateString3(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = TimeUtils.stringToDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return "";
        }
        return TimeUtils.dateToStringFormat(date, "MM-dd HH:mm:ss");
    }

    @Override
    public int getItemCount() {
        return mAccidentVehicleLsData != null ? mAccidentVehicleLsData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View mAccident_vehicle_ls_fragment_list_item_root;
        private ImageView mAccident_vehicle_ls_fragment_list_item_img;// 保险公司icon
        private TextView mAccident_vehicle_ls_fragment_list_item_carid_username;// 车牌号 车主名 拼写起来展示
        private TextView mAccident_vehicle_ls_fragment_list_item_car_infor;// 车信息
        private TextView mAccident_vehicle_ls_fragment_list_item_user_address;// 用户地址
        private TextView mAccident_vehicle_ls_fragment_list_item_date;
        private TextView mAccident_vehicle_ls_fragment_list_item_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAccident_vehicle_ls_fragment_list_item_root = itemView.findViewById(R.id.accident_vehicle_ls_fragment_list_item_root);
            mAccident_vehicle_ls_fragment_list_item_img = (ImageView) itemView.findViewById(R.id.accident_vehicle_ls_fragment_list_item_img);
            mAccident_vehicle_ls_fragment_list_item_carid_username = (TextView) itemView.findViewById(R.id.accident_vehicle_ls_fragment_list_item_carid_username);
            mAccident_vehicle_ls_fragment_list_item_car_infor = (TextView) itemView.findViewById(R.id.accident_vehicle_ls_fragment_list_item_car_infor);
            mAccident_vehicle_ls_fragment_list_item_user_address = (TextView) itemView.findViewById(R.id.accident_vehicle_ls_fragment_list_item_user_address);
            mAccident_vehicle_ls_fragment_list_item_date = (TextView) itemView.findViewById(R.id.accident_vehicle_ls_fragment_list_item_date);
            mAccident_vehicle_ls_fragment_list_item_type = (TextView) itemView.findViewById(R.id.accident_vehicle_ls_fragment_list_item_type);

        }
    }

    /**
     * Keyed by item view, so it grows with the number of holders created rather than with the
     * number of rows. Entries live until onDestroyAdapter runs.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    /**
     * You must call this method to release resources in the onDestroy method of the adapter's
     * associated recycler view.
     */
    public void onDestroyAdapter() {
        // Every stored Broccoli has its placeholders removed before the map is emptied, so later
        // binds start from fresh entries.
        if (mViewPlaceholderManager != null) {
            Broccoli placeholder;
            for (View view : mViewPlaceholderManager.keySet()) {
                placeholder = mViewPlaceholderManager.get(view);
                placeholder.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }
}
