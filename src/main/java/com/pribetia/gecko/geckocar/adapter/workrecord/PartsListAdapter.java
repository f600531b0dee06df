/*
 * Lists a work record's parts in a RecyclerView, each row showing the part name, remark and price.
 * Each bind reads the entry at the position from the list given to the constructor. The price is
 * formatted with NumerUtils.doubleToString after a yuan sign, the same way as the fee rows.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.NumerUtils;

import http.http.datamodel.WorkRecordDetail;

import java.util.List;

public class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.ViewHolder> {

    /**
     * Held by reference; a null list gives zero rows through getItemCount.
     */
    private List<WorkRecordDetail.ResultBean.GoodsListBean> goodsLists;
    private Context mContext;

    public PartsListAdapter(List<WorkRecordDetail.ResultBean.GoodsListBean> goodsListBeans) {
        goodsLists = goodsListBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.parts_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkRecordDetail.ResultBean.GoodsListBean goodsListBean = goodsLists.get(position);
        holder.tv_item01.setText(goodsListBean.getGOODS_NAME());
        // Concatenating with an empty string turns a null remark into the literal text "null"
        // rather than passing null to setText.
        holder.tv_item02.setText("" + goodsListBean.getRMK());
        // The full-width yuan sign is followed by the output of doubleToString, which decides the
        // decimal format.
        holder.tv_item03.setText("￥" + NumerUtils.doubleToString(goodsListBean.getPRICE()));


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsLists != null ? goodsLists.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item01, tv_item02, tv_item03;//配件名称 备注 配件价格


        public ViewHolder(@NonNull View view) {

            super(view);
            tv_item01 = view.findViewById(R.id.tv_item01);
            tv_item02 = view.findViewById(R.id.tv_item02);
            tv_item03 = view.findViewById(R.id.tv_item03);

        }
    }
}
