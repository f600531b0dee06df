/*
 * Renders each new-car demand as a row showing the brand, the applicant and contact, the price
 * range in 万元, and a status badge whose background follows the status text. The list is held by
 * reference, so callers change it in place and then notify, and getItemCount treats a null list as
 * empty. Despite their names, bindEvent fills the row's text and bindDataToUi attaches the click
 * that reports the row position to the listener.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.OnRecyclerViewItemClickListener;

import http.http.datamodel.login.IWantNewCarListModel;

import java.util.List;

public class NewCarMydemandAdapter extends RecyclerView.Adapter<NewCarMydemandAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, with no copy made.
     */
    private List<IWantNewCarListModel.ResultBean> mList;
    /**
     * Taken from the parent in onCreateViewHolder; bindEvent needs it to load drawables, so
     * binding works only after a holder has been created.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public NewCarMydemandAdapter(List<IWantNewCarListModel.ResultBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.work_record_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        IWantNewCarListModel.ResultBean resultBean = mList.get(position);
        holder.tv_name_carNum.setText(resultBean.getGOODS_BRAND());
        // An applicant name A with contact B shows as "A-B", and a PRICE_RANGE of 10-15 shows as
        // "10-15万元".
        holder.tv_item_desc.setText(resultBean.getPQ_APPLY_NAME() + "-" + resultBean.getPQ_APPLY_CONTACT());
        holder.tv_money.setText(resultBean.getPRICE_RANGE() + "万元");
        String type = resultBean.getPQ_STATUS();
        holder.tv_type.setText(type);
        //背景色
        switch (type) {
            case "待报价":
                holder.tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.person_bg_red));
                break;
            case "已报价":
                holder.tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.person_bg_blue));
                break;
            case "已交易":
                holder.tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.person_bg));
                break;
        }
    }

    private void bindDataToUi(ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any click or this call throws
                // NullPointerException. The position reported is the one captured when the row was
                // bound.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name_carNum;
        private TextView tv_item_desc;
        private TextView tv_money, tv_type;
        private LinearLayout ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_carNum = (TextView) itemView.findViewById(R.id.tv_name_carNum);
            tv_item_desc = (TextView) itemView.findViewById(R.id.tv_item_desc);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
