/*
 * Lists the items of one group as text rows: name, number, quantity with unit, price and type,
 * each with its label in front. PartsPurseAdaptCarAdapter creates one of these for every group it
 * binds and shows it as a vertical list. Rows have no click handling.
 */
package com.pribetia.gecko.geckocar.adapter.service.partspurse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.login.NewCarDetailModel;

import java.util.List;

public class PartsPurseActualListAdapter extends RecyclerView.Adapter<PartsPurseActualListAdapter.ViewHolder> {

    private Context mContext;
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean> mGrouptListBeans;

    public PartsPurseActualListAdapter(List<NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean> mGrouptListBeans) {
        this.mGrouptListBeans = mGrouptListBeans;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_parts_type;
        private TextView tv_parts_num;
        private TextView tv_parts_no;
        private TextView tv_partsPrice;
        private TextView tv_parts_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_parts_name = itemView.findViewById(R.id.tv_parts_name);
            tv_partsPrice = itemView.findViewById(R.id.tv_partsPrice);
            tv_parts_no = itemView.findViewById(R.id.tv_parts_no);
            tv_parts_num = itemView.findViewById(R.id.tv_parts_num);
            tv_parts_type = itemView.findViewById(R.id.tv_parts_type);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.actual_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean bean = mGrouptListBeans.get(i);
        // The label and the value are joined directly, so a null name prints as the text "null".
        viewHolder.tv_parts_name.setText("配件名称：" + bean.getGOODS_NAME());
        viewHolder.tv_parts_no.setText("配件编号：" + bean.getGOODS_NO());
        // Quantity and unit follow the "x" with no separator between them, e.g. a quantity of 2
        // prints as "x2" immediately followed by the unit text.
        viewHolder.tv_parts_num.setText("x" + bean.getQTY() + bean.getUNIT());
        // The price is appended with Java's default string conversion, without the BigDecimal step
        // that NewCarActualListAdapter uses.
        viewHolder.tv_partsPrice.setText("￥" + bean.getPRICE() );
        viewHolder.tv_parts_type.setText("配件类型：" + bean.getGOODS_MFG_TYPE_DESC());
    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows.
        return mGrouptListBeans != null ? mGrouptListBeans.size() : 0;
    }




}
