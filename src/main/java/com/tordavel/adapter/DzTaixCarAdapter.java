/*
 * Binds car list results into RecyclerView rows with a picture, car id, brand and time added, and
 * reports taps on the row and on the picture separately through OnItemClickListener.
 * onCreateViewHolder keeps the parent's Context for the later colour lookup and Glide loads, so it
 * must run before any bind. Each bind hides the status text, sets up a Broccoli placeholder set on
 * the three text views of that row view, fills in the data and re-attaches both click listeners.
 * Placeholder sets live in mViewPlaceholderManager until onDestroyAdapter clears them.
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

import http.http.datamodel.dz.GetShopCarListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class DzTaixCarAdapter extends RecyclerView.Adapter<DzTaixCarAdapter.ViewHolder> {
    private List<GetShopCarListModel.ResultBean> dataList;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    /**
     * One Broccoli per row view, keyed by itemView, so recycled views reuse their own placeholder
     * set and the map holds no more entries than there are created row views.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public DzTaixCarAdapter(List<GetShopCarListModel.ResultBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached for bindDataToUi; it is reassigned on every create, so it follows the latest
        // parent.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_onsale_car_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    /**
     * Both listeners are replaced on every bind and capture that bind's position.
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
        // The picture has its own listener, so a tap on iv_car goes to onPicClick rather than
        // onItemClick.
        holder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onPicClick(position);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindDataToUi(ViewHolder holder, int position) {
        // Hidden at the start of every bind and never made visible in this adapter, so no row
        // shows it.
        holder.tv_car_staus.setVisibility(View.GONE);
        GetShopCarListModel.ResultBean resultBean = dataList.get(position);
        if (resultBean != null) {
            // Look up or lazily create this row view's Broccoli, then clear the previous bind's
            // placeholders before adding rectangles over the id, brand and time texts.
            Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
            if (broccoli == null) {
                broccoli = new Broccoli();
                mViewPlaceholderManager.put(holder.itemView, broccoli);
            }
            broccoli.removeAllPlaceholders();

            int color = mContext.getResources().getColor(R.color.color_broccoli);
            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());
            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car_brand)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());
            broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_add_time)
                    .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                    .build());
            // The placeholders are removed again straight away when CREATE_DATE is non-empty, so
            // they remain only over rows whose CREATE_DATE is null or empty.
            broccoli.show();

            if (!TextUtils.isEmpty(resultBean.getCREATE_DATE())) {
                broccoli.removeAllPlaceholders();
            }

            // The image gets no Broccoli placeholder; Glide shows car_defaultl while loading and
            // when the load fails.
            Glide.with(mContext).
                    load(resultBean.getFILE_URL())
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv_car);
            holder.tv_car.setText(resultBean.getCAR_ID());

            holder.tv_car_brand.setText(resultBean.getCAR_BRAND_NAME());
            // Prefixes the date with a fixed Chinese label meaning time added; the same
            // CREATE_DATE value decides the placeholder removal above.
            holder.tv_add_time.setText("添加时间：" + resultBean.getCREATE_DATE());
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindDataToUi never reads from it.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_car;
        private TextView tv_car_staus;
        private TextView tv_car;
        private TextView tv_car_brand;
        private TextView tv_add_time;
        private FrameLayout ll_item;

        public ViewHolder(View inflate) {
            super(inflate);
            iv_car = inflate.findViewById(R.id.iv_car);
            tv_car_staus = inflate.findViewById(R.id.tv_car_staus);
            tv_car = inflate.findViewById(R.id.tv_car);
            tv_car_brand = inflate.findViewById(R.id.tv_car_brand);
            tv_add_time = inflate.findViewById(R.id.tv_add_time);
            ll_item = inflate.findViewById(R.id.ll_item);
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

    /**
     * Implementers must supply both callbacks: onItemClick for taps on the row container and
     * onPicClick for taps on the car image.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);

        void onPicClick(int pos);
    }
}
