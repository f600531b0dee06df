/*
 * Shows one row per sign-in record. Each bind writes the creation and work dates exactly as
 * received. It also shows the sign-in and sign-out times cut down to their time part, and hides
 * each time and its icon when the value is empty. The list is held by reference and swapped
 * through setData, which rebinds every row. A null list gives zero rows.
 */
package com.evsavel.accidentVehicleLs.signin;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.GetSignInInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class SignInRecordAdapter extends RecyclerView.Adapter<SignInRecordAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference and does not copy it, so changes the caller makes show
     * up on the next rebind.
     */
    private List<GetSignInInfoModel.ResultBean.SignInRecordListBean> jsonList = null;
    private Activity context;
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    OnItemClickListener mOnItemClickListener = null;

    public SignInRecordAdapter(Activity context, List<GetSignInInfoModel.ResultBean.SignInRecordListBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * notifyDataSetChanged rebinds every visible row without computing a diff. Passing null
     * empties the list, because getItemCount then returns 0.
     */
    public void setData(List<GetSignInInfoModel.ResultBean.SignInRecordListBean> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        mOnItemClickListener = li;
    }

    @Override
    public SignInRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. Attaching it
        // here would add the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_sign_in_record_item, parent, false);
        return new SignInRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SignInRecordAdapter.ViewHolder holder, final int position) {
        // getItemCount already returns 0 for a null list, so this guard only matters if the list
        // is cleared between layout and bind.
        if (jsonList == null) {
            return;
        }

        final GetSignInInfoModel.ResultBean.SignInRecordListBean bean = jsonList.get(position);
        String SIGN_IN_DATE = bean.getSIGN_IN_DATE();
        String SIGN_OUT_DATE = bean.getSIGN_OUT_DATE();
        String CREATE_DATE = bean.getCREATE_DATE();
        String WORK_DATE = bean.getWORK_DATE();

        // Both dates are shown unformatted. Only the sign-in and sign-out times below are
        // reformatted.
        holder.activity_sign_in_record_item_date.setText(CREATE_DATE);
        holder.activity_sign_in_record_item_tiem.setText(WORK_DATE);

        // Holders are recycled, so both branches set visibility explicitly. If they didn't, a row
        // with no sign-in time could keep the icon and time left by an earlier record.
        if (TextUtils.isEmpty(SIGN_IN_DATE)) {
            holder.activity_sign_in_record_item_in_img.setVisibility(View.GONE);
            holder.activity_sign_in_record_item_in.setVisibility(View.GONE);
        } else {
            // Parses a value in the form "yyyy-MM-dd HH:mm:ss" and keeps only the "HH:mm:ss" part.
            // A value with date and time becomes just its clock time.
            holder.activity_sign_in_record_item_in.setText(TimeUtils.stringToDateString(SIGN_IN_DATE, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));
            holder.activity_sign_in_record_item_in_img.setVisibility(View.VISIBLE);
            holder.activity_sign_in_record_item_in.setVisibility(View.VISIBLE);
        }

        // Sign-out follows the same rule: an empty or null value hides both the time and its icon.
        if (TextUtils.isEmpty(SIGN_OUT_DATE)) {
            holder.activity_sign_in_record_item_out_img.setVisibility(View.GONE);
            holder.activity_sign_in_record_item_out.setVisibility(View.GONE);
        } else {
            holder.activity_sign_in_record_item_out.setText(TimeUtils.stringToDateString(SIGN_OUT_DATE, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));
            holder.activity_sign_in_record_item_out_img.setVisibility(View.VISIBLE);
            holder.activity_sign_in_record_item_out.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Null-safe count. RecyclerView asks for this before any bind, so a null list never
        // reaches onBindViewHolder.
        return jsonList != null ? jsonList.size() : 0;
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView activity_sign_in_record_item_date, activity_sign_in_record_item_tiem, activity_sign_in_record_item_in, activity_sign_in_record_item_out;
        public ImageView activity_sign_in_record_item_in_img, activity_sign_in_record_item_out_img;

        /**
         * Looks up each child view once per inflated row. Binds then reuse these references
         * instead of searching the view tree again.
         */
        public ViewHolder(View view) {
            super(view);
            activity_sign_in_record_item_date = (TextView) view.findViewById(R.id.activity_sign_in_record_item_date);
            activity_sign_in_record_item_tiem = (TextView) view.findViewById(R.id.activity_sign_in_record_item_tiem);
            activity_sign_in_record_item_in = (TextView) view.findViewById(R.id.activity_sign_in_record_item_in);
            activity_sign_in_record_item_out = (TextView) view.findViewById(R.id.activity_sign_in_record_item_out);
            activity_sign_in_record_item_in_img = (ImageView) view.findViewById(R.id.activity_sign_in_record_item_in_img);
            activity_sign_in_record_item_out_img = (ImageView) view.findViewById(R.id.activity_sign_in_record_item_out_img);
        }
    }

    //define interface
    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its adapter position.
         */
        void onItemClick(View view, int position);
    }
}
