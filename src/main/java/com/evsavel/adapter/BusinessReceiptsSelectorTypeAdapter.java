/*
 * Shows the BV_VALUE of each entry in a BusinessReceiptsTypeBean's result list as one text row.
 * Row views come from onItemContentView and onCreateViewHolder and are filled in onFindViewHolder.
 * Replacing the bean refreshes the whole list.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.BusinessReceiptsTypeBean;
import com.kotlin.app.framework.BaseRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

public class BusinessReceiptsSelectorTypeAdapter extends BaseRecyclerAdapter<BusinessReceiptsSelectorTypeAdapter.ViewHolder> {

    private BusinessReceiptsTypeBean businessReceiptsTypeBean;

    public void setBusinessReceiptsTypeBean(BusinessReceiptsTypeBean businessReceiptsTypeBean) {
        this.businessReceiptsTypeBean = businessReceiptsTypeBean;
        notifyDataSetChanged();
    }

    public BusinessReceiptsSelectorTypeAdapter(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    protected View onItemContentView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.view_business_receipts_selector_type_item_layout,parent,false);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onFindViewHolder(@NotNull ViewHolder holder, int position) {
        // Reads the bean without null checks. This relies on getItemCount reporting zero whenever
        // the bean or its result list is null, so that no row is bound in that case.
        String bv_VALUE = businessReceiptsTypeBean.getResult().get(position).getBV_VALUE();
        holder.viewBusinessReceiptsSelectorTypeItemShow.setText(bv_VALUE);
    }

    @Override
    public int getItemCount() {
        // For example, a result list of three entries gives three rows, while a missing bean or
        // result list gives none.
        return businessReceiptsTypeBean != null && businessReceiptsTypeBean.getResult() != null ? businessReceiptsTypeBean.getResult().size() : 0;
    }

    class ViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        private TextView viewBusinessReceiptsSelectorTypeItemShow;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            // Only the text view is looked up, and only once per holder.
            viewBusinessReceiptsSelectorTypeItemShow = (TextView) itemView.findViewById(R.id.view_business_receipts_selector_type_item_show);
        }
    }
}
