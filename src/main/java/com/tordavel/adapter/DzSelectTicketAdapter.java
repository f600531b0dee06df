/*
 * Lists coupons in a RecyclerView and lets the user pick one, styling each row by whether the
 * coupon can be used and whether it is the selected one. Selection is a single index, selectPos,
 * set by the caller through setSelectPos; the adapter never changes it on click, it only forwards
 * clicks on usable coupons to the listener. Each bind colours the row, fills the type, the price
 * and the reason a coupon is unusable, and re-attaches the click handler. onCreateViewHolder
 * stores the Context that bindDataToUi needs for colour lookups.
 */
package com.tordavel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.GetCouponTypeListModel;

import java.util.List;

public class DzSelectTicketAdapter extends RecyclerView.Adapter<DzSelectTicketAdapter.ViewHolder> {
    private List<GetCouponTypeListModel.ResultBean.CouponListBean> couponList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * -1 means nothing is selected, because no row has that position.
     */
    private int selectPos = -1;

    public DzSelectTicketAdapter(List<GetCouponTypeListModel.ResultBean.CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Rebinds every row so that both the previously selected row and the newly selected one
     * repaint, since the old index is not kept.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_select_ticket_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        bindDataToUi(viewHolder, position);
        bindEvent(viewHolder, position);
    }

    private void bindEvent(ViewHolder viewHolder, final int position) {
        viewHolder.fl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only coupons whose CAN_USE is 1 reach the listener; taps on unusable rows are
                // ignored. The position is the one captured when the row was last bound.
                if (mOnItemClickListener != null && couponList.get(position).getCAN_USE() == 1) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindDataToUi(ViewHolder viewHolder, int position) {
        // Three styles apply: usable and selected, usable and not selected, and unusable. CAN_USE
        // is checked first, so with selectPos 2 an unusable coupon at position 2 still shows
        // greyed rather than highlighted.
        if (couponList.get(position).getCAN_USE() == 1) {
            if (position == selectPos) {
                viewHolder.fl_item.setBackgroundResource(R.drawable.usable_select_bg);
                viewHolder.tv_ticket_type.setTextColor(ContextCompat.getColor(mContext, R.color.color_f7772c));
                viewHolder.tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.color_f7772c));
            } else {
                viewHolder.fl_item.setBackgroundResource(R.drawable.usable_unselect_bg);
                viewHolder.tv_ticket_type.setTextColor(ContextCompat.getColor(mContext, R.color.home_orange));
                viewHolder.tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.home_orange));
            }
        } else {
            viewHolder.fl_item.setBackgroundResource(R.drawable.no_usable__bg);
            viewHolder.tv_ticket_type.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            viewHolder.tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            // The status text colour is set only here, because that text is hidden for usable
            // coupons.
            viewHolder.tv_ticket_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_f7772c));
        }

        GetCouponTypeListModel.ResultBean.CouponListBean coupon = couponList.get(position);
        if (coupon != null) {
            viewHolder.tv_ticket_type.setText(coupon.getC_NAME());
            // Price is the coupon value prefixed with a yuan sign, so a value of 50 shows as ￥50.
            viewHolder.tv_price.setText("￥" + coupon.getCOUPON_VALUE());
            // The reason text shows only for unusable coupons; both branches set visibility, so
            // recycled rows do not carry over the previous coupon's state.
            if (coupon.getCAN_USE() == 1) {
                viewHolder.tv_ticket_status.setVisibility(View.GONE);
            } else {
                viewHolder.tv_ticket_status.setVisibility(View.VISIBLE);
                viewHolder.tv_ticket_status.setText(coupon.getREASON());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is attempted.
        return couponList != null ? couponList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_ticket_type;
        private TextView tv_ticket_status;
        private TextView tv_price;
        private FrameLayout fl_item;

        public ViewHolder(View inflate) {
            super(inflate);
            tv_ticket_type = inflate.findViewById(R.id.tv_ticket_type);
            tv_ticket_status = inflate.findViewById(R.id.tv_ticket_status);
            tv_price = inflate.findViewById(R.id.tv_price);
            fl_item = inflate.findViewById(R.id.fl_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
