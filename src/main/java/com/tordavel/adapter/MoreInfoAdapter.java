/*
 * Shows a list of order records as one section of a layout built with DelegateAdapter. Each row
 * shows an order's number, type, payment status, creator and creation date, followed by a divider
 * that is hidden under the last row. The owner supplies the LayoutHelper and the backing list at
 * construction. It later replaces the rows through setNewData, and binding reads straight from
 * that list by position.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

public class MoreInfoAdapter extends DelegateAdapter.Adapter<MoreInfoAdapter.ViewHolders> {

    private List<GetAuthInfoBean.ResultBean.SoListBean> soList;
    private Context mContext;
    private LayoutHelper mLayoutHelper;


    /**
     * Refills the list given to the constructor in place rather than swapping the reference, so
     * that list must be non-null and modifiable. Every row is then redrawn.
     */
    public void setNewData(List<GetAuthInfoBean.ResultBean.SoListBean> data) {
        soList.clear();
        soList.addAll(data);
        notifyDataSetChanged();
    }

    public MoreInfoAdapter(LayoutHelper layoutHelper, List<GetAuthInfoBean.ResultBean.SoListBean> datas) {
        this.mLayoutHelper = layoutHelper;
        this.soList = datas;
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        // The divider only separates rows, so the last row hides it, and a single row is also the
        // last. For example, with a count of 3, positions 0 and 1 show it and position 2 hides it.
        if (getItemCount() == 1) {
            holder.line_divider.setVisibility(View.GONE);
        } else {
            if (getItemCount() - 1 == position) {
                holder.line_divider.setVisibility(View.GONE);
            } else {
                holder.line_divider.setVisibility(View.VISIBLE);
            }
        }
        bindData(holder, position);
    }

    private void bindData(ViewHolders holder, int position) {
        // With a null or empty list, or a null entry, no text is set, and the row keeps the text
        // from its previous binding.
        if (soList != null && soList.size() > 0) {
            GetAuthInfoBean.ResultBean.SoListBean soListBean = soList.get(position);
            if (soListBean != null) {
                holder.tv_order_no.setText(soListBean.getSO_NO());
                holder.tv_order_type.setText(soListBean.getBIZ_TYPE_DESC());
                holder.tv_count_status.setText(soListBean.getPAYMENT_STATUS());
                holder.tv_create_person.setText(soListBean.getUSR_REAL_NAME());
                holder.tv_create_time.setText(soListBean.getCREATE_DATE());
            }
        }
    }

    /**
     * Returns the helper passed in, which DelegateAdapter uses to lay out this section's rows.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_more_info_list_item, parent, false);
        return new ViewHolders(view);
    }

    /**
     * A null list counts as zero rows, so nothing is bound.
     */
    @Override
    public int getItemCount() {
        return soList != null ? soList.size() : 0;
    }

    /**
     * Finds each row view once, when the holder is created. The dz_more_info_list_item layout must
     * contain all six ids.
     */
    static class ViewHolders extends RecyclerView.ViewHolder {
        TextView tv_order_no;
        TextView tv_order_type;
        TextView tv_count_status;
        TextView tv_create_person;
        TextView tv_create_time;
        View line_divider;

        public ViewHolders(View itemView) {
            super(itemView);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_order_type = itemView.findViewById(R.id.tv_order_type);
            tv_count_status = itemView.findViewById(R.id.tv_count_status);
            tv_create_person = itemView.findViewById(R.id.tv_create_person);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            line_divider = itemView.findViewById(R.id.line_divider);
        }
    }

}
