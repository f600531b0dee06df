/*
 * Shows a list of customers to pick from in a RecyclerView and reports a tap on a row by its
 * position. onCreateViewHolder inflates the row layout and caches its views. onBindViewHolder
 * fills the name, phone and car id, styles a category tag by customer nature, and then attaches
 * the click handler. The listener set through setRecyItemListener is called directly on a tap, so
 * it has to be set before rows can be tapped.
 */
package com.pribetia.gecko.geckocar.adapter.selectcustomer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.CustomerListModel;

import java.util.List;

/**
 * @Describe 客户列表adapter
 */

public class SelectCustomerAdapter extends RecyclerView.Adapter<SelectCustomerAdapter.ViewHolder> {

    private Context mContext;
    private List<CustomerListModel.ResultBean> mList;
    /**
     * No null check is done on tap, so this must be set before any row can be tapped.
     */
    private RecyItemListener mRecyItemListener;

    public SelectCustomerAdapter(List<CustomerListModel.ResultBean> list) {
        this.mList = list;
    }

    public void setRecyItemListener(RecyItemListener recyItemListener) {
        mRecyItemListener = recyItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent for inflation and replaced on each new row.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_manage_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder,position);
    }

    /**
     * The position is fixed at bind time, so the listener gets the index from the row's last bind.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyItemListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        CustomerListModel.ResultBean resultBean = mList.get(position);
        holder.tv_name.setText(resultBean.getCUS_NAME());
        holder.tv_phone.setText(resultBean.getCUS_MOBILE());
        holder.car_id_number.setText(resultBean.getCAR_ID());
        // CUS_NATURE must be non-null because trim is called on it. Trimming lets values with
        // stray spaces still match the two categories below.
        String cus_nature = resultBean.getCUS_NATURE().trim();
        // Only the two known natures set a background. Any other value leaves the background
        // unchanged, and on a recycled row that is whatever the previous bind set.
        if ("个人".equals(cus_nature)) {
            holder.tv_category.setBackgroundResource(R.drawable.person_bg);
        }else if ("企业".equals(cus_nature)){
            holder.tv_category.setBackgroundResource(R.drawable.enterprise_bg);
        }
        // The trimmed value is shown as the tag text whichever branch ran.
        holder.tv_category.setText(cus_nature);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return mList != null ? mList.size() : 0;
    }

    public interface RecyItemListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the row views once per inflated row so that rebinding reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_phone, tv_category;
        private LinearLayout ll_item;
        private TextView car_id_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_category = itemView.findViewById(R.id.tv_category);
            car_id_number = itemView.findViewById(R.id.car_id_number);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

}
