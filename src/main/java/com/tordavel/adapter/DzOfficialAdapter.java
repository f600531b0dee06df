/*
 * Binds a list of vehicle records to RecyclerView rows, one row per record, all built from one
 * item layout. Each row shows the plate, model class, add time, an optional type label and a
 * colored status tag. Each bind fills the row's views and layers skeleton placeholders over the
 * text views, using a Broccoli kept per row view. It also attaches click handlers that report the
 * bound position to one listener. The context is captured in onCreateViewHolder and reused by the
 * bind methods, so binding relies on RecyclerView creating a holder first. onDestroyAdapter clears
 * every cached Broccoli and empties the map.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.GettestBusListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class DzOfficialAdapter extends RecyclerView.Adapter<DzOfficialAdapter.ViewHolder> {
    /**
     * Set on each onCreateViewHolder from the parent and read by bindDataToUi for colors and
     * Glide, so it is null until the first holder has been created.
     */
    private Context mContext;

    /**
     * Rows map one-to-one to this list by index, and the list is kept by reference, so the
     * caller's later changes show only after the adapter is notified.
     */
    private List<GettestBusListModel.ResultBean> dataList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * One Broccoli per item view, keyed by the row's root view, so a recycled holder finds and
     * resets its own placeholder set instead of gaining a new one on every bind.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public DzOfficialAdapter(List<GettestBusListModel.ResultBean> mDataList) {
        this.dataList = mDataList;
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
        bindDataToUi(holder, position);
        bindEvent(holder, position);

    }

    /**
     * Both handlers capture the position passed at bind time, while the null check on the listener
     * runs at click time, so a listener set after binding still receives clicks.
     */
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
        // Hidden first so a recycled row never shows the previous record's status before the rules
        // below decide its visibility.
        holder.tv_car_staus.setVisibility(View.GONE);
        GettestBusListModel.ResultBean bean = dataList.get(position);

        if (bean != null) {
            // A null bean skips the whole block, leaving the row with whatever a recycled holder
            // last displayed.
            Broccoli mBroccoli = mViewPlaceholderManager.get(holder.itemView);

            if (mBroccoli == null) {
                mBroccoli = new Broccoli();
                mViewPlaceholderManager.put(holder.itemView, mBroccoli);
            }

            // Clearing before adding keeps the placeholders below from being added a second time
            // when the same holder is rebound.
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

            mBroccoli.addPlaceholder(
                    new PlaceholderParameter.Builder()
                            .setView(holder.tv_car_staus)
                            .setDrawable(DrawableUtils.createRectangleDrawable(bg_color, 0))
                            .build());
            //显示骨架图
            mBroccoli.show();

            // The skeleton is lifted only when the status description is non-empty; with an empty
            // description the placeholders stay shown over the plate, model, time and status
            // views, and the status tag stays hidden.
            if (!TextUtils.isEmpty(bean.getWM_STATUS_DESC())){
                holder.tv_car_staus.setVisibility(View.VISIBLE);
                mBroccoli.removeAllPlaceholders();
            }else {
                holder.tv_car_staus.setVisibility(View.GONE);
            }

            // Glide shows the default car image while the picture loads and also when loading
            // fails.
            Glide.with(mContext).load(bean.getMAIN_PIC())
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv_car);

            holder.tv_car.setText(bean.getCAR_ID());
            holder.tv_car_brand.setText(bean.getGOODS_CLASS3_NAME());
            holder.tv_add_time.setText("添加时间：" + bean.getCREATE_DATE_DESC());
            bean.getCAR_TYPE();
            String car_type_desc = bean.getCAR_TYPE_DESC();
            holder.tv_car_type_desc.setText(car_type_desc);
            // The type label takes up no space when the description is null or empty, so rows
            // without a type collapse that line.
            if (TextUtils.isEmpty(car_type_desc)){
                holder.tv_car_type_desc.setVisibility(View.GONE);
            }else {
                holder.tv_car_type_desc.setVisibility(View.VISIBLE);
            }

            // Any non-zero WM_STATUS shows the owner name followed by "使用中" in the FF7766 color
            // pair; for example, owner "A" with status 1 reads "A使用中". Status 0 shows the status
            // description in the 19BBEE pair. Visibility is left as set above, so the text can be
            // written to a hidden view.
            if (bean.getWM_STATUS() != 0) {
                holder.tv_car_staus.setText(bean.getOWNER_NAME() + "使用中");
                holder.tv_car_staus.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_FF7766));
                holder.tv_car_staus.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_1AFF7766));
            } else {
                holder.tv_car_staus.setText(bean.getWM_STATUS_DESC());
                holder.tv_car_staus.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_19BBEE));
                holder.tv_car_staus.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_1A19BBEE));

            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index into it.
        return (dataList == null) ? 0 : dataList.size();
    }


    /**
     * Finds each child view once when the holder is created, so later binds reuse the references
     * instead of searching the row again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout ll_item;
        private ImageView iv_car;
        private TextView tv_car, tv_car_brand, tv_add_time, tv_car_staus, tv_car_type_desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_car = itemView.findViewById(R.id.iv_car);
            tv_car_type_desc = itemView.findViewById(R.id.tv_car_type_desc);
            tv_car_staus = itemView.findViewById(R.id.tv_car_staus);
            tv_car = itemView.findViewById(R.id.tv_car);
            tv_car_brand = itemView.findViewById(R.id.tv_car_brand);
            tv_add_time = itemView.findViewById(R.id.tv_add_time);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * Every cached set's placeholders are removed before the map is emptied, so no Broccoli is
     * left holding row views after the list is torn down.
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
     * Both callbacks receive the position captured at bind time: onPicClick is fired from the
     * image view and onItemClick from the item container.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onPicClick(int position);
    }
}
