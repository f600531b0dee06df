/*
 * Lists gate-permission approval requests through BaseQuickAdapter, which inflates the given
 * layout for each holder and calls convert for each item. convert builds a headline from the car
 * id (or VIN) plus the approval title, then fills the date, content and initiator. showStatus then
 * sets the type label text and a status icon, and showDiffTheme colours that label by AS_TYPE.
 * Taps on the headline reach callers through the base adapter's child-click listener, not through
 * an interface of this class. Data arrives only through setResultBeans.
 */
package com.tordavel.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.intelligentgate.GateJurisdictionListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DzAuthApprovalAdapter extends BaseQuickAdapter<GateJurisdictionListBean.ResultBean, DzAuthApprovalAdapter.ViewHolder> {


    /**
     * Delegates to the base adapter's setNewData, which replaces its list and refreshes the view.
     */
    public void setResultBeans(List<GateJurisdictionListBean.ResultBean> list) {
        setNewData(list);
    }

    public DzAuthApprovalAdapter() {
        // The base class inflates this layout id for every holder it creates.
        super(R.layout.auth_approval_list_item_layout);
    }


    @Override
    protected void convert(ViewHolder viewHolder, GateJurisdictionListBean.ResultBean resultBean) {
        String car_id = resultBean.getCAR_ID();
        // Null and empty CAR_ID both fall back to the VIN. For example, an empty CAR_ID, VIN "ABC"
        // and title "DEF" give the headline "ABCDEF".
        if (TextUtils.isEmpty(car_id)) {
            car_id = resultBean.getVIN();
        }
        car_id = car_id + resultBean.getAPPROVE_TITLE();
        viewHolder.gateJurisdictionContentCarNumber.setText(car_id);
        viewHolder.gateJurisdictionContentCarTime.setText(resultBean.getAPPLY_DATE());
        // Marks the headline view as a clickable child, so the base adapter's item-child-click
        // listener receives taps on it.
        viewHolder.addOnClickListener(R.id.gate_jurisdiction_content_car_number);
        viewHolder.gateJurisdictionContentCarType.setText(resultBean.getAPPROVE_CONTENT());
        viewHolder.tv_lauch_person.setText("发起人：" + resultBean.getUSR_REAL_NAME());
        // Both helpers write to the same label: showStatus sets its text and showDiffTheme its
        // background and text colour.
        showStatus(resultBean, viewHolder);
        showDiffTheme(resultBean, viewHolder);
    }

    private void showDiffTheme(GateJurisdictionListBean.ResultBean resultBean, ViewHolder viewHolder) {
        // AS_TYPE 1 and 3 each get their own background and text colour; every other value falls
        // to the default theme. mContext here is the base adapter's context.
        switch (resultBean.getAS_TYPE()) {
            case 1:
                viewHolder.gateJurisdictionContentCarLabel.setBackgroundResource(R.drawable.dz_unsettle_bg);
                viewHolder.gateJurisdictionContentCarLabel.setTextColor(ContextCompat.getColor(mContext, R.color.issue_orange));
                break;
            case 3:
                viewHolder.gateJurisdictionContentCarLabel.setBackgroundResource(R.drawable.dz_exception_vehicle_bg);
                viewHolder.gateJurisdictionContentCarLabel.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4040));
                break;
            default:
                viewHolder.gateJurisdictionContentCarLabel.setBackgroundResource(R.drawable.dz_other_bg);
                viewHolder.gateJurisdictionContentCarLabel.setTextColor(ContextCompat.getColor(mContext, R.color.color_19BBEE));
                break;
        }
    }

    private void showStatus(GateJurisdictionListBean.ResultBean resultBean, ViewHolder viewHolder) {
        viewHolder.gateJurisdictionContentCarLabel.setText(resultBean.getAS_TYPE_DESC());
        // Each AUTH_STATUS maps to one icon: -3 expired, -2 used, -1 refused, 2 cancelled, 1
        // passed. 0 and any unlisted value show the pending icon, so the icon is always set on
        // every bind.
        switch (resultBean.getAUTH_STATUS()) {
            case -3://过期
                viewHolder.iv_status.setImageResource(R.drawable.ic_already_expired);
                break;
            case -2:
                viewHolder.iv_status.setImageResource(R.drawable.ic_have_been_used);
                break;
            case -1://拒绝
                viewHolder.iv_status.setImageResource(R.drawable.approval_refuse);
                break;
            case 2:
                viewHolder.iv_status.setImageResource(R.drawable.ic_cancel_apply);
                break;
            case 1://通过
                viewHolder.iv_status.setImageResource(R.drawable.approval_pass);
                break;
            case 0:
            default://待审批
                viewHolder.iv_status.setImageResource(R.drawable.pendding_approval);
                break;
        }
    }

    /**
     * Each view is looked up once per inflated row, so convert can set fields directly without
     * repeated searches.
     */
    class ViewHolder extends BaseViewHolder {

        private ImageView gateJurisdictionContentImg;
        private TextView gateJurisdictionContentCarNumber;
        private TextView gateJurisdictionContentCarTime;
        private TextView gateJurisdictionContentCarLabel;
        private TextView gateJurisdictionContentCarType;
        private TextView tv_lauch_person;
        private ImageView iv_status;

        public ViewHolder(@NotNull View view) {
            super(view);
            iv_status = view.findViewById(R.id.iv_status);
            gateJurisdictionContentImg = view.findViewById(R.id.gate_jurisdiction_content_img);
            gateJurisdictionContentCarNumber = view.findViewById(R.id.gate_jurisdiction_content_car_number);
            gateJurisdictionContentCarTime = view.findViewById(R.id.gate_jurisdiction_content_car_time);
            gateJurisdictionContentCarLabel = view.findViewById(R.id.gate_jurisdiction_content_car_label);
            gateJurisdictionContentCarType = view.findViewById(R.id.gate_jurisdiction_content_car_type);
            tv_lauch_person = view.findViewById(R.id.tv_lauch_person);
        }
    }
}
