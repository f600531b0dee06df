/*
 * Shows policy records in a RecyclerView, one row per element of the list given to the
 * constructor, and reports row taps by position. onCreateViewHolder inflates each row and caches
 * its views in ViewHolder. onBindViewHolder fills the texts from the element at that position,
 * then attaches a click handler that passes the position to the listener set through
 * setPolicRecyListener. The adapter holds the caller's list reference, so changes to that list
 * appear only after the caller notifies the adapter.
 */
package com.pribetia.gecko.geckocar.adapter.policy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.SwitchUtils;

import http.http.datamodel.PolicyManageModel;

import java.util.List;

public class PolicyRecordAdapter extends RecyclerView.Adapter<PolicyRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<PolicyManageModel.ResultBean> workRecordData;
    /**
     * Receives row taps; the click handler calls it without a null check, so it must be set before
     * any row can be tapped.
     */
    private PolicRecyListener mPolicRecyListener;

    public void setPolicRecyListener(PolicRecyListener policRecyListener) {
        mPolicRecyListener = policRecyListener;
    }

    public PolicyRecordAdapter(List<PolicyManageModel.ResultBean> workRecordData) {
        this.workRecordData = workRecordData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent for inflation and replaced on each new row.
        mContext = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.policy_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder,position);
    }

    /**
     * The position is fixed when the row is bound, so the listener receives the index as of the
     * last bind of this row.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPolicRecyListener.onItemClick(position);
            }
        });
    }

    /**
     * The title joins insured name and car id with a hyphen, for example X and A123 give X-A123.
     * The premium is formatted by SwitchUtils.doubleToString and prefixed with the yuan sign.
     */
    private void bindDataToUi(ViewHolder holder, int position) {
        PolicyManageModel.ResultBean resultBean = workRecordData.get(position);
        String car_id = resultBean.getCAR_ID();
        String insured_name = resultBean.getINSURED_NAME();
        String ins_company_name = resultBean.getINS_COMPANY_NAME();
        double total_ins_premium = resultBean.getTOTAL_INS_PREMIUM();
        holder.tv_name_carNum.setText(insured_name + "-" + car_id);
        String d = SwitchUtils.doubleToString(total_ins_premium);
        holder.tv_money.setText("￥" + d);
        holder.tv_insurance.setText(ins_company_name);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return workRecordData!=null?workRecordData.size():0;
    }

    public interface PolicRecyListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the row views once per inflated row so that rebinding reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name_carNum, tv_insurance, tv_money;
        private LinearLayout ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_carNum = itemView.findViewById(R.id.tv_name_carNum);
            tv_insurance = itemView.findViewById(R.id.tv_insurance);
            tv_money = itemView.findViewById(R.id.tv_money);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

}
