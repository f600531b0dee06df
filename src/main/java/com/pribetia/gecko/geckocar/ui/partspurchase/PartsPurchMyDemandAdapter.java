/*
 * Feeds the list of purchase requests to a RecyclerView, one row per entry. It keeps the list
 * reference it is given, so the owner changes rows by mutating that list and calling
 * notifyDataSetChanged. Each bind writes the entry's text into the row, colors the status label by
 * status, and sets a row click that reports the position to the registered listener.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.OnRecyclerViewItemClickListener;

import http.http.datamodel.MyDemindModel;

import java.util.List;

public class PartsPurchMyDemandAdapter extends RecyclerView.Adapter<PartsPurchMyDemandAdapter.ViewHolder> {
    private List<MyDemindModel.ResultBean> mList;
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    /**
     * Stores the caller's list itself, not a copy, so getItemCount and binding read its current
     * contents.
     */
    public PartsPurchMyDemandAdapter(List<MyDemindModel.ResultBean> list) {
        mList=list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here and later used to load the status backgrounds,
        // so binding relies on a holder having been created first.
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_parts_purchase_mydemand_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }
    //填充数据并按状态设置背景
    private void bindEvent(final ViewHolder holder, final int position) {
        // Joins applicant name and contact with a hyphen, e.g. A and B show as A-B.
        holder.mPartsPurchaseMydemandItemName.setText(mList.get(position).getPQ_APPLY_NAME()+"-"+mList.get(position).getPQ_APPLY_CONTACT());
        holder.mPartsPurchaseMydemandItemState.setText(mList.get(position).getPQ_STATUS());
        // The amount gets a yuan sign prefix, so an amount of 120 shows as ￥120.
        holder.mPartsPurchaseMydemandItemCarMoney.setText("￥"+mList.get(position).getPQ_AMT());
        holder.mPartsPurchaseMydemandItemNo.setText(mList.get(position).getVIN());
        holder.mPartsPurchaseMydemandItemCar.setText(mList.get(position).getGOODS_BRAND());
        holder.mPartsPurchaseMydemandItemCarDesc.setText(mList.get(position).getGOODS_NAME());
        String pq_status = mList.get(position).getPQ_STATUS();
        // Only the three listed statuses change the label background; any other status keeps
        // whatever background the row view already had.
        switch (pq_status) {
            case "待报价":
                holder.mPartsPurchaseMydemandItemState.setBackground(mContext.getResources().getDrawable(R.drawable.person_bg_red));
                break;
            case "已报价":
                holder.mPartsPurchaseMydemandItemState.setBackground(mContext.getResources().getDrawable(R.drawable.person_bg_blue));
                break;
            case "已交易":
                holder.mPartsPurchaseMydemandItemState.setBackground(mContext.getResources().getDrawable(R.drawable.person_bg));
                break;
        }
    }

    //设置条目点击事件
    private void bindDataToUi(final ViewHolder holder, final int position) {
        // The listener captures the position passed to this bind, so a click reports the index the
        // row had when it was last bound.
        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before the first row click.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.parts_purchase_mydemand_item_name)
        TextView mPartsPurchaseMydemandItemName;
        @Bind(R.id.parts_purchase_mydemand_item_state)
        TextView mPartsPurchaseMydemandItemState;
        @Bind(R.id.parts_purchase_mydemand_item_no)
        TextView mPartsPurchaseMydemandItemNo;
        @Bind(R.id.parts_purchase_mydemand_item_car)
        TextView mPartsPurchaseMydemandItemCar;
        @Bind(R.id.parts_purchase_mydemand_item_car_desc)
        TextView mPartsPurchaseMydemandItemCarDesc;
        @Bind(R.id.parts_purchase_mydemand_item_car_money)
        TextView mPartsPurchaseMydemandItemCarMoney;
        @Bind(R.id.ll_item)
        RelativeLayout mLlItem;

        /**
         * The constructor looks up all seven views itself with findViewById, so the holder's
         * fields are filled without running the binder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlItem = itemView.findViewById(R.id.ll_item);
            mPartsPurchaseMydemandItemName = itemView.findViewById(R.id.parts_purchase_mydemand_item_name);
            mPartsPurchaseMydemandItemState = itemView.findViewById(R.id.parts_purchase_mydemand_item_state);
            mPartsPurchaseMydemandItemNo = itemView.findViewById(R.id.parts_purchase_mydemand_item_no);
            mPartsPurchaseMydemandItemCar = itemView.findViewById(R.id.parts_purchase_mydemand_item_car);
            mPartsPurchaseMydemandItemCarDesc = itemView.findViewById(R.id.parts_purchase_mydemand_item_car_desc);
            mPartsPurchaseMydemandItemCarMoney = itemView.findViewById(R.id.parts_purchase_mydemand_item_car_money);
        }
    }
}
