/*
 * Shows insurance items as RecyclerView rows built from ITEMBean entries. Each bind writes the
 * item name, a slogan with a fixed fallback text, and a checkbox state taken from IS_SDEW. It also
 * shows or hides two areas by the bean's ENABLED_SDEW and ENABLE_DEL flags. The context is
 * captured when a row is created, and rows are bound from the list held by reference.
 */
package com.evsavel.insurance.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.bean.ITEMBean;
import com.evsavel.utils.LogUtils;

import java.util.List;

public class InsListAdapter extends RecyclerView.Adapter<InsListAdapter.ViewHolder>{
    private Context mContext;
    private List<ITEMBean> mITEMBeanList;
    private RecyListener mRecyListener;

    /**
     * Stores the listener that callers register for this list.
     */
    public void setRecyListener(RecyListener recyListener) {
        mRecyListener = recyListener;
    }

    public interface RecyListener {
         void upDataComboDetListByPITEMRMK(int position);
    }

    public InsListAdapter(List<ITEMBean> mITEMBeanList) {
        this.mITEMBeanList = mITEMBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a row is created and is overwritten by
        // later creations.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.ins_list_item,parent,false);
        return new InsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        bindData(holder, position);
        bindEvent(holder,position);
    }

    private void bindEvent(final InsListAdapter.ViewHolder holder, final int position) {

    }

    private void bindData(InsListAdapter.ViewHolder holder, int position) {
        // Reads the item at the bound position; the list must still hold that index.
        ITEMBean bean = mITEMBeanList.get(position);
        String pitemName = bean.getPITEM_NAME();
        // An empty name leaves the text the view already had, which on a recycled row is the
        // earlier row's name.
        if (!TextUtils.isEmpty(pitemName)) {
            holder.issue_lv_tv_head.setText(pitemName);
        }

        String slogan = bean.getSLOGAN();
        LogUtils.e("宣传语"+slogan);
        // An empty or null slogan falls back to a fixed default label.
        if (!TextUtils.isEmpty(slogan)) {
            holder.bt_slogan.setText(slogan);
        }else {
            holder.bt_slogan.setText("新车必选");
        }
        // Only the value 1 shows this area; INVISIBLE keeps its space, unlike the delete area
        // below, which uses GONE and collapses.
        if (bean.getENABLED_SDEW() == 1){
            holder.ll_enabled_sdew.setVisibility(View.VISIBLE);
        }else {
            holder.ll_enabled_sdew.setVisibility(View.INVISIBLE);
        }


        int is_sdew = bean.getIS_SDEW();
        LogUtils.e("不计免赔"+is_sdew);
        // The checkbox is set in both branches so a recycled row does not keep the previous item's
        // state.
        if (is_sdew==1){
            holder.cb_check.setChecked(true);
        }else {
            holder.cb_check.setChecked(false);
        }



        int deleteVis = bean.getENABLE_DEL();
        // Only 1 shows the delete area; any other value removes it from the layout.
        if (deleteVis==1){
            holder.issue_lv_ll_delete.setVisibility(View.VISIBLE);
        }else {
            holder.issue_lv_ll_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not called with a null list.
        return mITEMBeanList != null ? mITEMBeanList.size():0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView issue_lv_tv_head;
        private TextView bt_slogan;
        private LinearLayout issue_lv_ll_delete;
        private LinearLayout ll_coverage;
        private TextView issue_lv_tv_coverage;
        private TextView issue_lv_tv_covMoney;
        private TextView issue_lv_tv_premium_show_yes;
        private TextView issue_lv_tv_premium_show_no;
        private TextView issue_lv_tv_premium;
        private LinearLayout ll_enabled_sdew;
        private ImageView issue_lv_cb;
        private AppCompatCheckBox cb_check;

        /**
         * All row views are looked up once here and reused on each bind of this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            issue_lv_tv_head = (TextView) itemView.findViewById(R.id.issue_lv_tv_head);
            bt_slogan = (TextView) itemView.findViewById(R.id.bt_slogan);
            issue_lv_ll_delete = (LinearLayout) itemView.findViewById(R.id.issue_lv_ll_delete);
            ll_coverage = (LinearLayout) itemView.findViewById(R.id.ll_coverage);
            issue_lv_tv_coverage = (TextView) itemView.findViewById(R.id.issue_lv_tv_coverage);
            issue_lv_tv_covMoney = (TextView) itemView.findViewById(R.id.issue_lv_tv_covMoney);
            issue_lv_tv_premium_show_yes = (TextView) itemView.findViewById(R.id.issue_lv_tv_premium_show_yes);
            issue_lv_tv_premium_show_no = (TextView) itemView.findViewById(R.id.issue_lv_tv_premium_show_no);
            issue_lv_tv_premium = (TextView) itemView.findViewById(R.id.issue_lv_tv_premium);

            ll_enabled_sdew = (LinearLayout) itemView.findViewById(R.id.ll_enabled_sdew);
            issue_lv_cb = (ImageView) itemView.findViewById(R.id.issue_lv_cb);
            cb_check = (AppCompatCheckBox) itemView.findViewById(R.id.cb_check);

        }
    }
}
