/*
 * Binds the same receipt records as a detailed list: signature icon, payer name and phone, order
 * number, amount, pay status badge and date. Passing in a new bean replaces the whole list and
 * refreshes every row. Null or empty text fields show as empty text, and only the codes "0" and
 * "1" change the signature icon and the pay status badge.
 */
package com.evsavel.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.FinanceBabyHomeContentBean;
import com.kotlin.app.framework.BaseRecyclerAdapter;
import com.kotlin.sys.util.TimeUtils;

import org.jetbrains.annotations.NotNull;

public class FinanceBabyDetailedShowAdapter extends BaseRecyclerAdapter<FinanceBabyDetailedShowAdapter.ViewHolder> {

    /**
     * Null until setFinanceBabyHomeContentBean is called; a null bean or a null result list counts
     * as zero rows.
     */
    private FinanceBabyHomeContentBean financeBabyHomeContentBean;

    public FinanceBabyDetailedShowAdapter(@NotNull Context context) {
        super(context);
    }

    public void setFinanceBabyHomeContentBean(FinanceBabyHomeContentBean financeBabyHomeContentBean) {
        this.financeBabyHomeContentBean = financeBabyHomeContentBean;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    protected View onItemContentView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.view_finance_baby_detailed_layout, parent, false);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    protected void onFindViewHolder(@NotNull ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null here.
        FinanceBabyHomeContentBean.Data data = financeBabyHomeContentBean.getResult().get(position);
        // 0/1  0 未签约  1  签约
        if (!TextUtils.isEmpty(data.getIS_CUS_SIGNATURE())) {
            // The TextUtils guard is needed because a switch on a null String throws
            // NullPointerException; any value other than "0" or "1" leaves the icon the row
            // already had.
            switch (data.getIS_CUS_SIGNATURE()) {
                case "0":
                    holder.financeBabyDetailedSignStatus.setImageResource(R.mipmap.icon_not_sign);
                    break;
                case "1":
                    holder.financeBabyDetailedSignStatus.setImageResource(R.mipmap.icon_sign);
                    break;
            }
        }
        holder.financeBabyDetailedUserName.setText(TextUtils.isEmpty(data.getRECEIPT_OBJECT_NAME()) ? "" : data.getRECEIPT_OBJECT_NAME());
        //手机号
        holder.financeBabyDetailedUserPhone.setText(TextUtils.isEmpty(data.getRECEIPT_OBJECT_MOBILE()) ? "" : data.getRECEIPT_OBJECT_MOBILE());
        //订单号
        holder.financeBabyDetailedNo.setText(TextUtils.isEmpty(data.getRECEIPT_SO_NO()) ? "" : String.format(ordNo, data.getRECEIPT_SO_NO()));
        //金额
        holder.financeBabyDetailedAmount.setText(TextUtils.isEmpty(data.getRECEIPT_AMT()) ? "" : String.format(moneyString, data.getRECEIPT_AMT()));
        // The same null guard applies here. Only "0" and "1" set the text and background; other
        // values leave them cleared.
        holder.financeBabyDetailedPayStatus.setText("");
        // Resource id 0 removes the background, so a recycled row drops its old badge before the
        // status is checked.
        holder.financeBabyDetailedPayStatus.setBackgroundResource(0);
        if (!TextUtils.isEmpty(data.getPAY_STATUS())) {
            // For example, "0" shows 待支付 on the not-paid drawable and "1" shows 已支付 on the paid
            // drawable.
            switch (data.getPAY_STATUS()) {
                case "0":
                    holder.financeBabyDetailedPayStatus.setText("待支付");
                    holder.financeBabyDetailedPayStatus.setBackgroundResource(R.drawable.drawable_finance_baby_content_not_pay_status);
                    break;
                case "1":
                    holder.financeBabyDetailedPayStatus.setText("已支付");
                    holder.financeBabyDetailedPayStatus.setBackgroundResource(R.drawable.drawable_finance_baby_content_pay_status);
                    break;
            }
        }
        //时间
        holder.financeBabyDetailedTime.setText(TextUtils.isEmpty(data.getRECEIPT_DATE()) ? "" : TimeUtils.stringToDateString(data.getRECEIPT_DATE()));
    }

    /**
     * Format for the order number; for example, "SO1" becomes "业务单号: SO1". Java lets
     * onFindViewHolder use this field even though it is declared after that method.
     */
    private String ordNo = "业务单号: %s";

    /**
     * Format for the amount; for example, "50" becomes "￥: 50".
     */
    private String moneyString = "￥: %s";


    @Override
    public int getItemCount() {
        // Returns zero when the bean or its list is null, matching the guard on the bind path.
        return financeBabyHomeContentBean != null && financeBabyHomeContentBean.getResult() != null ? financeBabyHomeContentBean.getResult().size() : 0;
    }

    /**
     * Caches the seven row views found at creation so each bind sets them directly.
     */
    class ViewHolder extends BaseViewHolder {

        ImageView financeBabyDetailedSignStatus;
        TextView financeBabyDetailedUserName;
        TextView financeBabyDetailedUserPhone;
        TextView financeBabyDetailedNo;
        TextView financeBabyDetailedAmount;
        TextView financeBabyDetailedPayStatus;
        TextView financeBabyDetailedTime;


        public ViewHolder(@NotNull View view) {
            super(view);
            financeBabyDetailedSignStatus = (ImageView) view.findViewById(R.id.finance_baby_detailed_sign_status);
            financeBabyDetailedUserName = (TextView) view.findViewById(R.id.finance_baby_detailed_user_name);
            financeBabyDetailedUserPhone = (TextView) view.findViewById(R.id.finance_baby_detailed_user_phone);
            financeBabyDetailedNo = (TextView) view.findViewById(R.id.finance_baby_detailed_no);
            financeBabyDetailedAmount = (TextView) view.findViewById(R.id.finance_baby_detailed_amount);
            financeBabyDetailedPayStatus = (TextView) view.findViewById(R.id.finance_baby_detailed_pay_status);
            financeBabyDetailedTime = (TextView) view.findViewById(R.id.finance_baby_detailed_time);
        }
    }

}
