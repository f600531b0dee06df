/*
 * Shows on-sale cars as cards with a photo, car id, brand and creation time. Taps on a card or on
 * its photo are forwarded to an OnItemClickListener with the adapter position. Each bound item
 * view gets a Broccoli placeholder set, stored in mViewPlaceholderManager and keyed by that view,
 * so a recycled holder reuses the same instance. Grey blocks cover the three text views and are
 * cleared at once when the bean carries a creation date. onDestroyAdapter drops every placeholder
 * and empties the map.
 */
package com.tordavel.adapter;

import android.content.Context;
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

/**
 * 在售车辆通用adapter
 */

public class DzrentalCarAdapter extends RecyclerView.Adapter<DzrentalCarAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<GetShopCarListModel.ResultBean> result;

    public DzrentalCarAdapter(List<GetShopCarListModel.ResultBean> resultBeans) {
        result = resultBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick fires for taps anywhere on the card frame, onPicClick only for taps on the car
     * image.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onPicClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_onsale_car_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    /**
     * Listeners are replaced on every bind and capture the position passed in, so a tap reports
     * the index from this holder's latest bind.
     */
    private void bindEvent(ViewHolder holder, int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        holder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onPicClick(position);
                }
            }
        });
    }

    /**
     * 给控件赋数据
     *
     * @param holder
     */
    private void bindDataToUi(ViewHolder holder, int position) {
        // The status label is hidden on each bind, whatever the bean holds, which resets recycled
        // holders.
        holder.tv_car_staus.setVisibility(View.GONE);
        GetShopCarListModel.ResultBean resultBean = result.get(position);
        // A null bean skips all content binding, while bindEvent still wires both click listeners.
        if (resultBean != null) {
            // Reuses the Broccoli tied to this item view, creating and registering one the first
            // time the view is bound.
            Broccoli viewBroccoli = mViewPlaceholderManager.get(holder.itemView);
            if (viewBroccoli == null) {
                viewBroccoli = new Broccoli();
                mViewPlaceholderManager.put(holder.itemView, viewBroccoli);
            }

            // Clears the placeholders from the previous bind before adding fresh ones, so they do
            // not pile up on a recycled view.
            viewBroccoli.removeAllPlaceholders();

            // One grey from color_broccoli fills all three placeholder rectangles.
            int simple_back = mContext.getResources().getColor(R.color.color_broccoli);
            viewBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car)
                    .setDrawable(DrawableUtils.createRectangleDrawable(simple_back, 0))
                    .build());
            viewBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_car_brand)
                    .setDrawable(DrawableUtils.createRectangleDrawable(simple_back, 0))
                    .build());
            viewBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                    .setView(holder.tv_add_time)
                    .setDrawable(DrawableUtils.createRectangleDrawable(simple_back, 0))
                    .build());
            viewBroccoli.show();

            // A non-empty creation date counts as loaded data, so the placeholders are removed
            // right after being shown. With a null or empty date they stay over the texts.
            if (!TextUtils.isEmpty(resultBean.getCREATE_DATE())) {
                viewBroccoli.removeAllPlaceholders();
            }

            // The default car image serves both while the photo loads and when loading fails.
            Glide.with(mContext).load(resultBean.getFILE_URL()).placeholder(R.mipmap.car_defaultl).error(R.mipmap.car_defaultl).into(holder.iv_car);
            holder.tv_car.setText(resultBean.getCAR_ID());
            holder.tv_car_brand.setText(resultBean.getCAR_BRAND_NAME());
            // Java string concatenation turns a null date into the text "null" after the label.
            holder.tv_add_time.setText("添加时间：" +resultBean.getCREATE_DATE());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bindDataToUi never reads from a null list.
        return result != null ? result.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_car;
        private TextView tv_car;
        private TextView tv_car_brand;
        private TextView tv_add_time;
        private TextView tv_car_staus;
        private FrameLayout ll_item;

        public ViewHolder(View view) {
            super(view);
            iv_car = view.findViewById(R.id.iv_car);
            tv_car = view.findViewById(R.id.tv_car);
            tv_car_brand = view.findViewById(R.id.tv_car_brand);
            tv_add_time = view.findViewById(R.id.tv_add_time);
            tv_car_staus = view.findViewById(R.id.tv_car_staus);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    //broccoli模块
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    /**
     * Removes placeholders from every tracked view and empties the map. Later binds create new
     * entries, so the adapter keeps working afterwards.
     */
    public void onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            for (Broccoli broccoli : mViewPlaceholderManager.values()) {
                broccoli.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }
}
