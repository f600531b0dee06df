/*
 * Lists client records in a RecyclerView. Each row shows the name, mobile number, ERP number, a
 * masked ID number, a sex icon and a tick on the checked row. The adapter itself is the click
 * listener for every row view. onBindViewHolder stores the position in the row's tag, and onClick
 * reads it back for OnItemClickListener. The row background depends on whether the ID number is
 * long enough to mask.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetClientListData;

import java.util.List;

public class ManagerListAdapter extends RecyclerView.Adapter<ManagerListAdapter.ViewHolder> implements View.OnClickListener {
    private List<GetClientListData.ResultBean> jsonList;
    private Context context;
    /**
     * 0-based position of the ticked row; -1 ticks none. setChecked does not refresh the list, so
     * callers must notify the adapter themselves.
     */
    private int checked  = -1;
    OnItemClickListener mOnItemClickListener = null;

    public ManagerListAdapter(Context context, List<GetClientListData.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    public void setChecked(int checked) {
        this.checked  = checked;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_list_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // One listener, this adapter, serves every row; the row is identified later from the tag.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String cusName = jsonList.get(position).getCUS_NAME();//客户名字
        holder.client_ls_tv_cusName.setText(cusName);
        String cusPhone = jsonList.get(position).getCUS_MOBILE();//客户手机号
        holder.client_ls_tv_cusPhone.setText(cusPhone);
        // String concatenation turns a null number into the text "null" instead of an empty field.
        String erpNo = "" + jsonList.get(position).getOUT_SRC_CUS_NO();//ERP编号
        holder.client_ls_tv_erpNo.setText(erpNo);
        if (checked  == position) {
            holder.client_ls_img_checked.setVisibility(View.VISIBLE);//点中图标
        } else {
            holder.client_ls_img_checked.setVisibility(View.GONE);
        }
        String idNO = jsonList.get(position).getID_NO();
        if (null != idNO && idNO.length() >= 14) {
            // mask characters 7 to 14 of the ID number
            String front = idNO.substring(0, idNO.length()-(idNO.substring(6)).length());
            String end = idNO.substring(14);
            idNO = front+"********"+end;
            holder.ll_client_bg.setBackground(context.getResources().getDrawable(R.drawable.white));
        }else{
            // IDs that are null or shorter than 14 characters are shown unmasked, on the gray
            // rounded background.
            holder.ll_client_bg.setBackground(context.getResources().getDrawable(R.drawable.gray1_radious_four));
        }
        String sex = jsonList.get(position).getCUS_SEX();
        // A null sex hides both icons, "1" shows male and "2" shows female. Any other value leaves
        // the icons as a recycled holder last had them.
        if (null == sex) {
            holder.client_ls_img_male.setVisibility(View.GONE);
            holder.client_ls_img_female.setVisibility(View.GONE);
        }else if ("1".equals(sex)) {
            holder.client_ls_img_male.setVisibility(View.VISIBLE);
            holder.client_ls_img_female.setVisibility(View.GONE);
        } else if ("2".equals(sex)) {
            holder.client_ls_img_male.setVisibility(View.GONE);
            holder.client_ls_img_female.setVisibility(View.VISIBLE);
        }
        holder.client_ls_tv_idNo.setText(idNO);
        // Read back in onClick to report which row was tapped.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (jsonList != null) {
            return jsonList.size();
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The tag is always the boxed Integer set in onBindViewHolder.
            mOnItemClickListener.onItemClick(view, (Integer)view.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView client_ls_tv_idNo;
        public TextView client_ls_tv_cusName;
        public TextView client_ls_tv_cusPhone;
        public TextView client_ls_tv_erpNo;
        public ImageView client_ls_img_checked;
        public ImageView client_ls_img_female;
        public ImageView client_ls_img_male;
        public LinearLayout ll_client;
        public LinearLayout ll_client_bg;
        /**
         * Looks up each view once per holder, so binding avoids repeated findViewById calls.
         */
        public ViewHolder(View v) {
            super(v);
            client_ls_tv_cusName = (TextView) v.findViewById(R.id.client_ls_tv_cusName);
            client_ls_tv_cusPhone = (TextView) v.findViewById(R.id.client_ls_tv_cusPhone);
            client_ls_tv_erpNo = (TextView) v.findViewById(R.id.client_ls_tv_erpNo);
            client_ls_tv_idNo = (TextView) v.findViewById(R.id.client_ls_tv_idNo);
            client_ls_img_checked = (ImageView) v.findViewById(R.id.client_ls_img_checked);
            client_ls_img_male = (ImageView) v.findViewById(R.id.client_ls_img_male);
            client_ls_img_female = (ImageView)v.findViewById(R.id.client_ls_img_female);
            ll_client = (LinearLayout)v.findViewById(R.id.ll_client);
            ll_client_bg = (LinearLayout)v.findViewById(R.id.ll_client_bg);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
