/*
 * Binds approval-request beans into list rows. Each row shows the plate or VIN joined to
 * APPROVE_TITLE, the apply date, the approval content and the initiator's name. convert fills the
 * text fields, then showStatus sets the label text from AS_TYPE_DESC and the status icon from
 * AUTH_STATUS, and showDiffTheme picks the label background from AS_TYPE. setResultBeans replaces
 * the data, and taps on the car-number text go through BaseQuickAdapter's child-click callback.
 */
package com.evsavel.roadgate.adapter;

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

public class GateJurisdictonListAdapter extends BaseQuickAdapter<GateJurisdictionListBean.ResultBean, GateJurisdictonListAdapter.ViewHolder> {
    public void setResultBeans(List<GateJurisdictionListBean.ResultBean> resultBeans) {
        setNewData(resultBeans);

    }

    public GateJurisdictonListAdapter() {
        super(R.layout.auth_view_gate_jurisdict_list_item_layout);
    }

    @Override
    protected void convert(ViewHolder holder, GateJurisdictionListBean.ResultBean item) {
        // Uses the VIN when CAR_ID is null or empty, then appends the title with no separator; for
        // example, "A123" and title "T" give "A123T". A null title is appended as the text "null".
        String userName = TextUtils.isEmpty(item.getCAR_ID()) ? item.getVIN() : item.getCAR_ID();
        String applyType = item.getAPPROVE_TITLE();
        String applyInfo = userName + applyType;
        holder.gateJurisdictionContentCarNumber.setText(applyInfo);
        holder.gateJurisdictionContentCarTime.setText(item.getAPPLY_DATE());
        // Registers the car-number view for BaseQuickAdapter's item-child click callback.
        holder.addOnClickListener(R.id.gate_jurisdiction_content_car_number);
        holder.gateJurisdictionContentCarType.setText(item.getAPPROVE_CONTENT());
        // Prefixes the initiator label to USR_REAL_NAME; a null name is shown as "null".
        holder.tv_lauch_person.setText("发起人：" + item.getUSR_REAL_NAME());
        showStatus(item, holder);
        showDiffTheme(item, holder);

    }

    /**
     * AS_TYPE 1 and 3 each have their own label background, and every other value gets the grey
     * one. The label text is set to white in every case.
     */
    private void showDiffTheme(GateJurisdictionListBean.ResultBean item, ViewHolder holder) {
        switch (item.getAS_TYPE()) {
            case 1:
                holder.gateJurisdictionContentCarLabel.setBackgroundResource(R.drawable.drawable_gate_bz_submit_icon);
                break;
            case 3:
                holder.gateJurisdictionContentCarLabel.setBackgroundResource(R.drawable.drawable_gate_bz_red_submit_icon);
                break;
            default:
                holder.gateJurisdictionContentCarLabel.setBackgroundResource(R.drawable.drawable_gate_bz_new_gray_submit_icon);

        }
        holder.gateJurisdictionContentCarLabel.setTextColor(mContext.getResources().getColor(R.color.white));

    }

    /**
     * AUTH_STATUS 1 shows the pass icon, -1 the refuse icon and 2 the cancel icon. Any other
     * value, including 0, shows the pending icon, so every bind sets an icon.
     */
    private void showStatus(GateJurisdictionListBean.ResultBean item, ViewHolder holder) {
        holder.gateJurisdictionContentCarLabel.setText(item.getAS_TYPE_DESC());
        switch (item.getAUTH_STATUS()) {
            case 1:
                holder.iv_status.setImageResource(R.drawable.approval_pass);
                break;
            case -1:
                holder.iv_status.setImageResource(R.drawable.approval_refuse);
                break;
            case 2:
                holder.iv_status.setImageResource(R.drawable.ic_cancel_apply);
                break;
            default:
                holder.iv_status.setImageResource(R.drawable.pendding_approval);
                break;
        }
    }


    /**
     * Looks up the row's child views once per inflated row so that binding only sets their
     * content.
     */
    class ViewHolder extends BaseViewHolder {


        private ImageView gateJurisdictionContentImg, iv_status;
        private TextView gateJurisdictionContentCarNumber;
        private TextView gateJurisdictionContentCarTime;
        private TextView gateJurisdictionContentCarLabel;
        private TextView gateJurisdictionContentCarType;
        private TextView tv_lauch_person;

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
