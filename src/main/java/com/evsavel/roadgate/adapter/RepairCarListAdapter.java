/*
 * Shows repair vehicles, one row each with a Glide photo, plate or VIN, brand and registration
 * state, and highlights one chosen row. onBindViewHolder fills the row through bindData and then
 * sets its click through bindEvent; both read the same ResultBean. A click reaches the
 * ListClickListener only when the trimmed IS_TRIAL_DESC is exactly "未被登记" (not registered); any
 * other text shows a toast instead.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;

import http.http.RepairCarListModel;

import java.util.List;

public class RepairCarListAdapter extends RecyclerView.Adapter<RepairCarListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted until
     * setSelectIndex is called.
     */
    private int selectIndex = -1;
    private ListClickListener mListClickListener;

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full refresh rebinds both the old and the new highlighted rows, which moves the icon.
        notifyDataSetChanged();
    }

    public void setListClickListener(ListClickListener mListClickListener) {
        this.mListClickListener = mListClickListener;
    }

    private List<RepairCarListModel.ResultBean> mResultBeanList;

    public RepairCarListAdapter(List<RepairCarListModel.ResultBean> mResultBeanList) {
        this.mResultBeanList = mResultBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for Glide in bindData; a holder is always created before it is bound, so this is
        // set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.repaire_list_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder, position);


    }

    private void bindEvent(ViewHolder holder, final int position) {
        // Read at bind time and captured with position, so a click acts on the holder's last
        // binding. trim() needs a non-null description.
        final String is_trial_desc = mResultBeanList.get(position).getIS_TRIAL_DESC().trim();
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("未被登记".equals(is_trial_desc)) {
                    if (mListClickListener != null) {
                        mListClickListener.onRecyClick(position);
                    }
                } else {
                    ToastUtil.showToast("当前车辆已被登记");
                }
            }
        });
    }

    private void bindData(ViewHolder holder, final int position) {
        RepairCarListModel.ResultBean resultBean = mResultBeanList.get(position);

        Glide.with(mContext)
                .load(resultBean.getFILE_URL())
                .placeholder(R.drawable.bz_placeholder)
                .error(R.drawable.bz_placeholder)
                .into(holder.iv_car);
        String car_ID = resultBean.getCAR_ID();
        String vin = resultBean.getVIN();
        // The plate wins, the VIN is the fallback, and with neither the text is cleared so a
        // recycled row shows nothing old. Example: CAR_ID "" and VIN "LSV123" shows "LSV123".
        if(TextUtils.isEmpty(car_ID)) {
            if(!TextUtils.isEmpty(vin)) {
                holder.tv_carnum.setText(vin);

            } else {
                holder.tv_carnum.setText("");
            }
        } else {
            holder.tv_carnum.setText(car_ID);
        }

        holder.tv_car_brand.setText(resultBean.getCAR_BRAND());

        String is_trial_desc = resultBean.getIS_TRIAL_DESC().trim();
        // Both branches set both visibilities because a recycled holder may carry the other state.
        if("已被登记".equals(is_trial_desc)) {
            holder.tv_registed.setText(is_trial_desc);
            holder.iv_select.setVisibility(View.GONE);
            holder.tv_registed.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.tv_registed.setVisibility(View.GONE);
        }
        // The icon is removed from every other row for the same recycling reason.
        if(selectIndex == position) {
            holder.iv_select.setBackgroundResource(R.mipmap.select_icon);
        } else {
            holder.iv_select.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return mResultBeanList !=null ?mResultBeanList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_car;
        private TextView tv_carnum;
        private TextView tv_car_brand;
        private TextView tv_registed;
        private ImageView iv_select;
        private LinearLayout ll_item;
        public ViewHolder(View view) {
            super(view);
            iv_car = view.findViewById(R.id.iv_car);
            tv_carnum = view.findViewById(R.id.tv_carnum);
            tv_car_brand = view.findViewById(R.id.tv_car_brand);
            tv_registed = view.findViewById(R.id.tv_registed);
            iv_select = view.findViewById(R.id.iv_select);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    public interface ListClickListener {
        void onRecyClick(int position);
    }
}
