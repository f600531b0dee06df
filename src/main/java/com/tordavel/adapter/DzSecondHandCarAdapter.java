/*
 * Binds a list of used-car results into RecyclerView rows, each showing an image, an identifier,
 * stock and GPR status, a brand name and an RFID marker. onCreateViewHolder inflates the row and
 * records the parent's Context, which bindDataToUi later needs for colours and Glide, so binding
 * relies on a row having been created first. Each bind fills the row's views, re-attaches the
 * click listener and drives a Broccoli placeholder set kept per row view in
 * mViewPlaceholderManager. onDestroyAdapter strips all placeholders and drops the map's view
 * references when the host is torn down.
 */
package com.tordavel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.GetUsedCarListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class DzSecondHandCarAdapter extends RecyclerView.Adapter<DzSecondHandCarAdapter.ViewHolder> {
    /**
     * Stored as given; getItemCount treats null as an empty list, and bindDataToUi reads it
     * without a null check, which only works because a zero count means no row is ever bound.
     */
    private List<GetUsedCarListModel.ResultBean> resultList;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    /**
     * One Broccoli per row view, keyed by itemView, so a recycled view reuses its own placeholder
     * set instead of gaining a new one on each bind; entries never exceed the number of row views
     * created.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public DzSecondHandCarAdapter(List<GetUsedCarListModel.ResultBean> resultList) {
        this.resultList = resultList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached for bindDataToUi, which uses it for resource colours and Glide; it is reassigned
        // on every create, so it follows the latest parent.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_second_car_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    /**
     * The listener captures the position passed at bind time and is replaced on every bind, so a
     * click reports the index the row had when it was last bound.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindDataToUi(ViewHolder holder, int position) {
        GetUsedCarListModel.ResultBean resultBean = resultList.get(position);
        if (resultBean != null) {
            // Look up or lazily create this row view's Broccoli, then clear whatever placeholders
            // the previous bind left on it before adding the new set.
            Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
            if (broccoli == null) {
                broccoli = new Broccoli();
                mViewPlaceholderManager.put(holder.itemView, broccoli);
            }
            broccoli.removeAllPlaceholders();

            // Every placeholder is a plain rectangle in color_broccoli, covering the image, the
            // id, both status texts and the brand.
            int color = mContext.getResources().getColor(R.color.color_broccoli);
            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.iv_car)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());
            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());
            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car_stock_status)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());
            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car_gpr_status)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());

            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car_brand)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());
            // The placeholders are shown and then removed again at once when CREATE_DATE is
            // non-empty, so they stay visible only for rows whose CREATE_DATE is null or empty.
            broccoli.show();

            if (!TextUtils.isEmpty(resultBean.getCREATE_DATE())) {
                broccoli.removeAllPlaceholders();
            }

            // Glide shows car_defaultl while the image loads and also when the load fails.
            Glide.with(mContext).
                    load(resultBean.getFILE_URL())
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv_car);

            // TextUtils.isEmpty treats null and an empty string alike: an item with CAR_ID null or
            // empty shows its VIN, while one with a CAR_ID shows that instead.
            String carId = resultBean.getCAR_ID();
            if (TextUtils.isEmpty(carId)){
                holder.tv_car.setText(resultBean.getVIN());
            }else {
                holder.tv_car.setText(carId);
            }
            String stockStatus = resultBean.getSTOCK_STATUS();
            String gprStatus = resultBean.getGPR_STATUS();
            holder.tv_car_stock_status.setText(stockStatus);
            holder.tv_car_gpr_status.setText(gprStatus);

            holder.tv_car_brand.setText(resultBean.getGOODS_CLASS3_NAME());


            // The RFID icon appears only when EPC_ID is non-empty; both branches set visibility,
            // so a recycled row never keeps the previous item's state.
            if (TextUtils.isEmpty(resultBean.getEPC_ID())){
                holder.img_rfid.setVisibility(View.GONE);
            }else {
                holder.img_rfid.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return resultList != null ? resultList.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated row, so later binds avoid repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_car;
        private TextView tv_car;
        private FrameLayout ll_item;
        private ImageView img_rfid;

        private TextView tv_car_stock_status;
        private TextView tv_car_gpr_status;

        private TextView tv_car_brand;

        public ViewHolder(View inflate) {
            super(inflate);
            iv_car = inflate.findViewById(R.id.iv_car);
            tv_car = inflate.findViewById(R.id.tv_car);

            tv_car_stock_status = inflate.findViewById(R.id.tv_car_stock_status);
            tv_car_gpr_status = inflate.findViewById(R.id.tv_car_gpr_status);

            tv_car_brand = inflate.findViewById(R.id.tv_car_brand);

            ll_item = inflate.findViewById(R.id.ll_item);
            img_rfid = inflate.findViewById(R.id.img_rfid);
        }
    }

    /**
     * Strips placeholders from every tracked row view and empties the map; a later bind would
     * simply create fresh entries.
     */
    public void onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            for (Broccoli placeholder : mViewPlaceholderManager.values()) {
                placeholder.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
