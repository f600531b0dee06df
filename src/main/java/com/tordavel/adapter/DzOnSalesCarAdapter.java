/*
 * Binds shelved-vehicle records to RecyclerView rows built from the same item layout as the
 * official list. Each row shows the picture, add time, brand, and either the plate or the VIN.
 * Each bind resets a per-row Broccoli skeleton over three text views, shows it, and lifts it once
 * a creation date is present. It then fills the text and wires two click callbacks to the bound
 * position. The context captured in onCreateViewHolder is reused during binding, and
 * onDestroyAdapter clears every cached placeholder set.
 */
package com.tordavel.adapter;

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

/**
 * gate 上架车辆列表
 */
public class DzOnSalesCarAdapter extends RecyclerView.Adapter<DzOnSalesCarAdapter.ViewHolder> {
    /**
     * Assigned from the parent in onCreateViewHolder and needed by bindDataToUi for the
     * placeholder color and Glide.
     */
    private Context mContext;

    /**
     * Row n shows element n of this list, which is kept by reference rather than copied.
     */
    private List<GetShopCarListModel.ResultBean> resultList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by each row's root view, so a rebound holder reuses and resets its own Broccoli rather
     * than creating another.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public DzOnSalesCarAdapter(List<GetShopCarListModel.ResultBean> mDataList) {
        this.resultList = mDataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_onsale_car_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Listeners are set again on every bind, replacing any that were left on a recycled
        // holder.
        bindDataToUi(holder, position);
        bindEvent(holder, position);

    }

    private void bindEvent(@NonNull ViewHolder holder, final int position) {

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
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onPicClick(position);
                }
            }
        });


    }

    private void bindDataToUi(@NonNull ViewHolder holder, int position) {
        // A null element skips all binding, so that row keeps whatever a recycled holder last
        // showed.
        GetShopCarListModel.ResultBean bean = resultList.get(position);

        if (bean != null) {
            Broccoli mBroccoli = mViewPlaceholderManager.get(holder.itemView);

            if (mBroccoli == null) {
                mBroccoli = new Broccoli();
                mViewPlaceholderManager.put(holder.itemView, mBroccoli);
            }

            // Cleared first so rebinding the same holder does not stack duplicate placeholders.
            mBroccoli.removeAllPlaceholders();
            int bg_color = mContext.getResources().getColor(R.color.color_broccoli);

            mBroccoli.addPlaceholder(
                    new PlaceholderParameter.Builder()
                            .setView(holder.tv_car)
                            .setDrawable(DrawableUtils.createRectangleDrawable(bg_color, 0))
                            .build());

            mBroccoli.addPlaceholder(
                    new PlaceholderParameter.Builder()
                            .setView(holder.tv_car_brand)
                            .setDrawable(DrawableUtils.createRectangleDrawable(bg_color, 0))
                            .build());

            mBroccoli.addPlaceholder(
                    new PlaceholderParameter.Builder()
                            .setView(holder.tv_add_time)
                            .setDrawable(DrawableUtils.createRectangleDrawable(bg_color, 0))
                            .build());

            //显示骨架图
            mBroccoli.show();

            // The creation date acts as the signal that the record is loaded: when it is empty,
            // the skeleton stays shown over the plate, brand and time views.
            if (!TextUtils.isEmpty(bean.getCREATE_DATE())){
                mBroccoli.removeAllPlaceholders();
            }

            // Glide falls back to the default car image both while loading and when the file URL
            // fails.
            Glide.with(mContext).load(bean.getFILE_URL())
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv_car);
            // String concatenation turns a null date into the text "null", giving "添加时间:null".
            holder.tv_add_time.setText("添加时间:" + bean.getCREATE_DATE());
            holder.tv_car_brand.setText("车型:" + bean.getCAR_BRAND_NAME());

            // With no plate, the VIN is shown in the plate view and the status tag reads "未上牌";
            // with a plate, the tag is INVISIBLE rather than GONE, so it still keeps its space in
            // the layout.
            if (TextUtils.isEmpty(bean.getCAR_ID())){
                holder.tv_car_staus.setVisibility(View.VISIBLE);
                holder.tv_car.setText(bean.getVIN());
                holder.tv_car_staus.setText("未上牌");
            }else {
                holder.tv_car_staus.setVisibility(View.INVISIBLE);
                holder.tv_car.setText(bean.getCAR_ID());
            }

        }


    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, which keeps bindDataToUi from indexing into it.
        return (resultList == null) ? 0 : resultList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout ll_item;
        private ImageView iv_car;
        private TextView tv_car, tv_car_brand, tv_add_time, tv_car_staus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_car = itemView.findViewById(R.id.iv_car);
            tv_car_staus = itemView.findViewById(R.id.tv_car_staus);
            tv_car = itemView.findViewById(R.id.tv_car);
            tv_car_brand = itemView.findViewById(R.id.tv_car_brand);
            tv_add_time = itemView.findViewById(R.id.tv_add_time);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * Each cached set has its placeholders removed before the map is cleared, releasing the row
     * views the Broccoli instances refer to.
     */
    public void onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            for (Broccoli broccoli : mViewPlaceholderManager.values()) {
                broccoli.removeAllPlaceholders();
            }

            mViewPlaceholderManager.clear();
        }
    }


    /**
     * Positions passed here are those captured when the row was bound; onPicClick comes from the
     * image and onItemClick from the item container.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onPicClick(int position);
    }
}
