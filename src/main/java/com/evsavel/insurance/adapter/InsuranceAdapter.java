/*
 * Lists insurance orders. Each row maps the order's status name to an icon and shows the name, a
 * masked mobile number, total premium, car owner, car brand and a company label. The message and
 * phone icons pass the unmasked number to the FlowCallback given at construction. A tap on a whole
 * row goes through this adapter's own onClick, which reads the position stored in the row's tag
 * and forwards it to the optional OnItemClickListener.
 */
package com.evsavel.insurance.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.bean.GetInsuanceList;

import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.ViewHolder> implements View.OnClickListener {
    private Activity context;
    /**
     * Held by reference; rows are bound from whatever the caller's list holds at bind time.
     */
    private List<GetInsuanceList.DataBean.ResultBean> jsonList = null;
    /**
     * Optional; while null, taps on a whole row are ignored.
     */
    OnItemClickListener mOnItemClickListener = null;

    // 定义接口，暴露出去给Activity或者fragment调用
    public interface FlowCallback {
        void click(View v, String phone);
    }

    /**
     * Required; the icon click handlers call it without a null check.
     */
    FlowCallback mCallback;

    public InsuranceAdapter(Activity context, List<GetInsuanceList.DataBean.ResultBean> jsonList, FlowCallback mCallback) {
        this.context = context;
        this.jsonList = jsonList;
        this.mCallback = mCallback;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_order_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself handles every row tap, relying on onBindViewHolder having stored the
        // position in the row's tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * A scratch field shared by all binds; it holds only the last masked number computed.
     */
    String perPhone;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据
        String status_name = jsonList.get(position).getISO_STATUS_NAME();
        // Statuses are matched by exact text; an unmatched or null status leaves the icon
        // untouched, so a recycled row keeps the icon of the row it showed before.
        if ("草稿".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_draft);
        } else if ("已退回".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_back);
        } else if ("已出单".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_issue);
        } else if ("已打印".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_println);
        } else if ("待审核".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_wait_check);
        } else if ("待确认".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_wait_confirm);
        } else if ("待出单".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_wait_out);
        } else if ("待报价".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_wait_price);
        } else if ("已作废".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_wait_cancellation);
        } else if ("待缴费".equals(status_name)) {
            holder.insurance_img_status.setImageResource(R.mipmap.insurance_wait_pay);
        }

        String ins_sc_name = jsonList.get(position).getINS_SC_NAME();
        holder.insurance_tv_name.setText(ins_sc_name);
        final String phone = jsonList.get(position).getINS_SC_MOBILE();
        // The prefix is always the first three characters; for example "12345678901" becomes "123"
        // + "****" + "8901", and a 7-character "1234567" becomes "123****". A null value or one
        // shorter than 7 is shown as is.
        if (phone != null && phone.length() >= 7) {
            perPhone = phone.substring(0, phone.length() - phone.substring(3).length()) + "****" + phone.substring(7);
        } else {
            perPhone = phone;
        }
        holder.insurance_tv_phone.setText(perPhone);
        double total_ins_premium = jsonList.get(position).getTOTAL_INS_PREMIUM();
        // The double is concatenated directly, so 1200 shows as "￥1200.0" with no fixed decimal
        // places.
        holder.insurance_tv_money.setText("￥"+total_ins_premium);
        String insured_name = jsonList.get(position).getINSURED_NAME();
        String car_owner_name = jsonList.get(position).getCAR_OWNER_NAME();
        holder.issurance_tv_client.setText(car_owner_name);
        String carbrandname = jsonList.get(position).getCARBRANDNAME();
        holder.insurance_tv_cartype.setText(carbrandname);

        String company = jsonList.get(position).getINS_COMPANY_NAME();
        // A fixed product label is appended after the company name.
        holder.insurance_tv_compName.setText(company + " 交强险+商业险");
        //监听
        holder.insurance_iv_msg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The captured final phone is the unmasked number of the row bound here, not
                // perPhone.
                mCallback.click(v, phone);
            }
        });
        holder.insurance_iv_phone.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mCallback.click(v, phone);
            }
        });

        // 将position保存在itemView的Tag中，以便点击时进行获取
        holder.insurance_iv_msg.setTag(position);
        holder.insurance_iv_phone.setTag(position);
        // onClick reads this tag when the whole row is tapped.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return jsonList != null ? jsonList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        //自定义内部类
        public TextView insurance_tv_name;
        public ImageView insurance_iv_msg;
        public ImageView insurance_iv_phone;
        public TextView insurance_tv_phone;
        public TextView insurance_tv_money;
        public TextView issurance_tv_client;
        public TextView insurance_tv_cartype;
        public TextView insurance_tv_compName;
        public ImageView insurance_img_status;

        public ViewHolder(View itemView) {
            super(itemView);
            insurance_iv_msg = (ImageView) itemView.findViewById(R.id.insurance_iv_msg);
            insurance_iv_phone = (ImageView) itemView.findViewById(R.id.insurance_iv_phone);
            insurance_img_status = (ImageView) itemView.findViewById(R.id.insurance_img_status);
            insurance_tv_phone = (TextView) itemView.findViewById(R.id.insurance_tv_phone);
            insurance_tv_name = (TextView) itemView.findViewById(R.id.insurance_tv_name);
            insurance_tv_money = (TextView) itemView.findViewById(R.id.insurance_tv_money);
            issurance_tv_client = (TextView) itemView.findViewById(R.id.issurance_tv_client);
            insurance_tv_cartype = (TextView) itemView.findViewById(R.id.insurance_tv_cartype);
            insurance_tv_compName = (TextView) itemView.findViewById(R.id.insurance_tv_compName);

        }
    }


    public interface OnItemClickListener {
        //动态设置接口回调
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the Integer tag set during binding.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
