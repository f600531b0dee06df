/*
 * One-card section for a vlayout DelegateAdapter that shows the details of a single approval
 * record. The card shows the applicant, a status icon, the car photo, the plate or VIN, the title,
 * the number, the type, the date, the reason and a scope description. The layout helper and the
 * integer type are fixed at construction. setAuthReturnModel supplies the record and triggers a
 * rebind. Until a record is set, the card is inflated but only the scope-row visibility is
 * applied. The type alone decides whether the scope row is shown.
 */
package com.tordavel.adapter.approval_type_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.tordavel.utils.ViewCalculateUtil;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

public class UnsettleVehicleExitAdapter extends DelegateAdapter.Adapter<UnsettleVehicleExitAdapter.ViewHolder> {

   /**
    * Returned unchanged from onCreateLayoutHelper so the parent DelegateAdapter knows how to lay
    * out this section.
    */
   private  LayoutHelper mLayoutHelper;
    private Context mContext;
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel;
    /**
     * Only the values 6 and 7 make the scope description row visible; every other value hides it.
     */
    private int mAS_type;

    /**
     * Passing null is allowed: the next bind skips all field filling.
     */
    public void setAuthReturnModel(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModelBeans) {
        this.authReturnModel = authReturnModelBeans;
        notifyDataSetChanged();
    }
    public UnsettleVehicleExitAdapter(LayoutHelper layoutHelper,int as_type) {
        this.mLayoutHelper = layoutHelper;
        this.mAS_type = as_type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for Glide in onBindViewHolder; a holder is always created before it is bound.
        mContext = parent.getContext();
        View mView = LayoutInflater.from(mContext).inflate(R.layout.unsettle_vheicle_exit_layout,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        // Hiding first and then showing for 6 or 7 makes visibility depend only on mAS_type on
        // every bind, whatever state the view was in.
        holder.tv_apply_auth_scope_desc_root.setVisibility(View.GONE);
        if (mAS_type == 6 || mAS_type == 7){
            holder.tv_apply_auth_scope_desc_root.setVisibility(View.VISIBLE);
        }
         // Visibility has already been applied above, so it takes effect even when no record is
         // set yet.
         if (authReturnModel!=null){
             holder.tv_applyer.setText("申请人: "+authReturnModel.getAPPLY_NAME());
             showApprovalStatusIcon(holder,authReturnModel);
             ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_car,210,140,true);
             // The same car_defaultl image is used while loading and on failure, so the slot is
             // never left blank.
             Glide.with(mContext).load(authReturnModel.getMAIN_PIC()).placeholder(R.mipmap.car_defaultl).error(R.mipmap.car_defaultl).into(holder.iv_car);
             // isEmpty covers both null and "", falling back to the VIN in either case.
             if (!TextUtils.isEmpty(authReturnModel.getCAR_ID())){
                 holder.tv_carid.setText(authReturnModel.getCAR_ID());
             }else{
                  holder.tv_carid.setText(authReturnModel.getVIN());
             }

             holder.tv_car_type.setText(authReturnModel.getAPPROVE_TITLE());
             holder.tv_order_no.setText(authReturnModel.getAUTH_ID());
             holder.tv_approval_type.setText(authReturnModel.getAPPROVE_TYPE());
             holder.tv_apply_time.setText(authReturnModel.getAPPLY_DATE());
             holder.tv_apply_reason.setText(authReturnModel.getAPPLY_REASON());
             // Set even when the row is hidden, so switching visibility would show current text.
             holder.tv_apply_auth_scope_desc.setText(authReturnModel.getAUTH_SCOPE_DESC());
         }
    }

    /**
     * Maps AUTH_STATUS to an icon: 1 uses approval_pass, -1 uses approval_refuse and 2 uses
     * ic_cancel_apply. Any other value, such as 0, falls to pendding_approval.
     */
    private void showApprovalStatusIcon(UnsettleVehicleExitAdapter.ViewHolder holder, GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel) {
        int authStatus = authReturnModel.getAUTH_STATUS();
         switch (authStatus){
            case 1:
               holder.iv_approval_type.setImageResource(R.drawable.approval_pass);
                break;
             case -1:
                 holder.iv_approval_type.setImageResource(R.drawable.approval_refuse);
                 break;
             case 2:
                 holder.iv_approval_type.setImageResource(R.drawable.ic_cancel_apply);
                 break;
             default:
                 holder.iv_approval_type.setImageResource(R.drawable.pendding_approval);
        }
    }

    @Override
    public int getItemCount() {
        // Always one card, whether or not a record has been set.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_applyer,tv_carid,tv_car_type,tv_apply_time,tv_apply_reason,tv_approval_type,tv_order_no,tv_apply_auth_scope_desc;
        private ImageView iv_car,iv_approval_type;
        private LinearLayout tv_apply_auth_scope_desc_root;

        public ViewHolder(View view){
            super(view);
            tv_applyer= view.findViewById(R.id.tv_applyer);
            iv_approval_type = view.findViewById(R.id.iv_approval_type);
            iv_car = view.findViewById(R.id.iv_car);
            tv_carid = view.findViewById(R.id.tv_carid);
            tv_car_type = view.findViewById(R.id.tv_car_type);
            tv_order_no = view.findViewById(R.id.tv_order_no);
            tv_approval_type = view.findViewById(R.id.tv_approval_type);
            tv_apply_time = view.findViewById(R.id.tv_apply_time);
            tv_apply_reason = view.findViewById(R.id.tv_apply_reason);
            tv_apply_auth_scope_desc_root = view.findViewById(R.id.tv_apply_auth_scope_desc_root);
            tv_apply_auth_scope_desc = view.findViewById(R.id.tv_apply_auth_scope_desc);

        }
    }
}
