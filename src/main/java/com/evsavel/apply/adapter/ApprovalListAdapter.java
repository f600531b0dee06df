/*
 * A RecyclerView adapter that builds each row in code as three stacked TextViews: title, owner
 * with status, and date. ViewHolder reads them back by child index. onBindViewHolder maps one
 * ResultBean onto them and sets a click listener that reports the bound position.
 * mOnItemClickListener is read at click time, so it can be set or replaced after rows are bound.
 */
package com.evsavel.apply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetApprovalList;

import java.util.List;

/**
 * The approval list: per process its title, applicant and status, and its date. A tap reports
 * the row's position in the list.
 */
public class ApprovalListAdapter extends RecyclerView.Adapter<ApprovalListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<GetApprovalList.ResultBean> list;
    /**
     * Can be null; a tap then does nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public ApprovalListAdapter(Context context, List<GetApprovalList.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(12), dp(10), dp(12), dp(10));
        // RecyclerView.LayoutParams make the row span the list's width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Children 0, 1 and 2 are title, owner and date; ViewHolder depends on this order.
        row.addView(text(15, 0xFF333333));
        row.addView(text(13, 0xFF666666));
        row.addView(text(12, 0xFF999999));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GetApprovalList.ResultBean bean = list.get(position);
        holder.title.setText(bean.getPROC_TITLE());
        // A null owner or status becomes "", and the two spaces stay either way, so a row with
        // only a status shows it after two spaces.
        String owner = bean.getPROC_OWNER_NAME() == null ? "" : bean.getPROC_OWNER_NAME();
        String status = bean.getPROC_STATUS_DESC() == null ? "" : bean.getPROC_STATUS_DESC();
        holder.owner.setText(owner + "  " + status);
        String date = bean.getCREATE_DATE();
        // Every "T" is replaced by a space, so a timestamp with T between the date and the time
        // shows with a space there; a null date shows empty.
        holder.date.setText(date == null ? "" : date.replace("T", " "));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the value captured when this row was bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, owner, date;

        ViewHolder(View itemView) {
            super(itemView);
            LinearLayout row = (LinearLayout) itemView;
            title = (TextView) row.getChildAt(0);
            owner = (TextView) row.getChildAt(1);
            date = (TextView) row.getChildAt(2);
        }
    }
}
