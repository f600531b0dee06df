/*
 * Renders each item of one group as a row with its goods name and its price prefixed by a yuan
 * sign. NewCarBjListAdapter creates one of these for every group row it binds and shows it as a
 * two-column grid.
 */
package com.pribetia.gecko.geckocar.adapter.service.newcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.login.NewCarDetailModel;

import java.math.BigDecimal;
import java.util.List;

public class NewCarActualListAdapter extends RecyclerView.Adapter<NewCarActualListAdapter.ViewHolder> {

    private Context mContext;
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean> grouptList;

    public NewCarActualListAdapter(List<NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean> grouptList) {
        this.grouptList = grouptList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.newcar_actual_detail_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean grouptListBean = grouptList.get(i);
        viewHolder.tv_item.setText(grouptListBean.getGOODS_NAME());
        double price = grouptListBean.getPRICE();
        // Going through the double's string form keeps the short printed digits, e.g. 12.5 becomes
        // "12.5"; new BigDecimal(0.1) would instead print the full binary expansion,
        // 0.1000000000000000055511151231257827....
        BigDecimal bigDecimal = new BigDecimal(price + "");
        viewHolder.tv_fee.setText("￥" + bigDecimal.toString());
    }

    @Override
    public int getItemCount() {
        // A null group list yields zero rows instead of throwing.
        return grouptList != null ? grouptList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_fee;
        private TextView tv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }
}
