/*
 * Binds the receipt records of a FinanceBabyHomeContentBean into list rows showing date, type,
 * amount, pay status, payer name, phone and document number. Setting a new bean or a new confirm
 * flag refreshes every row, and the confirm flag gives every row the same icon, whatever each
 * record holds.
 */
package com.evsavel.finance.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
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

/**
 * 收付款首页列表APP
 */

public class FinanceBabyContentAdapter extends BaseRecyclerAdapter<FinanceBabyContentAdapter.ViewHolder> {

    /**
     * Null until setFinanceBabyHomeContentBean is called; getItemCount treats a null bean or a
     * null result list as empty.
     */
    private FinanceBabyHomeContentBean financeBabyHomeContentBean;
    /**
     * For example, an amount of "100" is shown as "￥ :100".
     */
    private final String AMOUNT_STRING = "￥ :%s";
    private final String NO_STRING = "单据号:%s";


    public FinanceBabyContentAdapter(@NotNull Context context) {
        super(context);
    }

    public void setFinanceBabyHomeContentBean(FinanceBabyHomeContentBean financeBabyHomeContentBean) {
        this.financeBabyHomeContentBean = financeBabyHomeContentBean;
        notifyDataSetChanged();
    }

    /**
     * One flag for the whole list, not one per record; it selects the confirm icon for every row.
     */
    private boolean isConfirmStatus = false;

    public void setConfirmStatus(boolean confirmStatus) {
        isConfirmStatus = confirmStatus;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    protected View onItemContentView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches each row to
        // the parent itself.
        return inflater.inflate(R.layout.view_finance_baby_content_item_layout, parent, false);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    protected void onFindViewHolder(@NotNull ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the bean and its list are
        // non-null here. Null text fields show as empty, pay status "1" reads 已支付 and any other
        // value reads 待支付, and the document number is formatted without a null check.
        FinanceBabyHomeContentBean.Data data = financeBabyHomeContentBean.getResult().get(position);

        //时间
        holder.financeBabyHomeItemTime.setText(data.getRECEIPT_DATE() == null ? "" : TimeUtils.stringToDateString(data.getRECEIPT_DATE()));
        //类型收款  付款
        holder.financeBabyHomeItemName.setText(data.getRECEIPT_TYPE() == null ? "" : data.getRECEIPT_TYPE());
        //应收
        holder.financeBabyHomeItemAmount.setText(data.getRECEIPT_AMT() == null ? "" : String.format(AMOUNT_STRING, data.getRECEIPT_AMT()));
        //支付状态
        holder.financeBabyHomeItemStatus.setText("1".equals(data.getPAY_STATUS()) ? "已支付" : "待支付");
        //name
        holder.financeBabyHomeItemUserName.setText(data.getRECEIPT_OBJECT_NAME() == null ? "" : data.getRECEIPT_OBJECT_NAME());
        //phone
        holder.financeBabyHomeItemUserPhone.setText(data.getRECEIPT_OBJECT_MOBILE() == null ? "" : data.getRECEIPT_OBJECT_MOBILE());
        //订单号
        holder.financeBabyHomeItemUserNo.setText(String.format(NO_STRING, data.getRECEIPT_SO_NO()));
        // Both branches set an image, so a recycled row never keeps the icon from its previous
        // record.
        if (isConfirmStatus) {
            holder.financeBabyHomeItemConfirmStatus.setImageResource(R.mipmap.icon_finance_home_item_confirm_true);
        } else {
            holder.financeBabyHomeItemConfirmStatus.setImageResource(R.mipmap.icon_finance_home_item_confirm_false);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when the bean or its result list is null, which keeps onFindViewHolder from
        // ever being called on missing data.
        return financeBabyHomeContentBean != null && financeBabyHomeContentBean.getResult() != null ? financeBabyHomeContentBean.getResult().size() : 0;
    }

    /**
     * Looks up every child view of a row once when the holder is created, so binding can reuse the
     * references.
     */
    class ViewHolder extends BaseViewHolder {

        AppCompatImageView financeBabyHomeItemIcon;
        TextView financeBabyHomeItemType;
        TextView financeBabyHomeItemTime;
        TextView financeBabyHomeItemName;
        TextView financeBabyHomeItemAmount;
        TextView financeBabyHomeItemStatus;

        TextView financeBabyHomeItemUserName;
        TextView financeBabyHomeItemUserPhone;
        TextView financeBabyHomeItemUserNo;

        ImageView financeBabyHomeItemConfirmStatus;

        public ViewHolder(@NotNull View view) {
            super(view);
            financeBabyHomeItemIcon = (AppCompatImageView) view.findViewById(R.id.finance_baby_home_item_icon);
            financeBabyHomeItemType = (TextView) view.findViewById(R.id.finance_baby_home_item_type);
            financeBabyHomeItemTime = (TextView) view.findViewById(R.id.finance_baby_home_item_time);
            financeBabyHomeItemName = (TextView) view.findViewById(R.id.finance_baby_home_item_name);
            financeBabyHomeItemAmount = (TextView) view.findViewById(R.id.finance_baby_home_item_amount);
            financeBabyHomeItemStatus = (TextView) view.findViewById(R.id.finance_baby_home_item_status);
            financeBabyHomeItemUserName = (TextView) view.findViewById(R.id.finance_baby_home_item_user_name);
            financeBabyHomeItemUserPhone = (TextView) view.findViewById(R.id.finance_baby_home_item_user_phone);
            financeBabyHomeItemUserNo = (TextView) view.findViewById(R.id.finance_baby_home_item_user_no);
            financeBabyHomeItemConfirmStatus = (ImageView) view.findViewById(R.id.finance_baby_home_item_confirm_status);
        }
    }

}
