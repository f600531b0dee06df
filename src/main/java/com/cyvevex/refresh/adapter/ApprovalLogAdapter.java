/*
 * Lists approval log entries with rows built in code: a vertical block of three text lines holding
 * the node and person, the remark and the date. Rows are reused through convertView, so getView
 * overwrites every line each time.
 */
package com.cyvevex.refresh.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetAppLogListData;

import java.util.List;

/** The steps of an approval: per step its node and person, the remark, and the date. */
public class ApprovalLogAdapter extends BaseAdapter {

    private final Context context;
    private final List<GetAppLogListData.ResultBean> list;

    public ApprovalLogAdapter(Context context, List<GetAppLogListData.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused convertView is a row this method built below, so the cast and the three child
        // positions hold.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.addView(text(15, 0xFF333333));
            row.addView(text(14, 0xFF666666));
            row.addView(text(12, 0xFF999999));
        }
        GetAppLogListData.ResultBean log = list.get(position);
        // The remark is read once. Its line is hidden for null or empty text and shown again
        // otherwise, which matters on reused rows.
        String remark = log.getEXEC_RMK();
        ((TextView) row.getChildAt(0)).setText(log.getACT_NAME() + "  " + (log.getEXEC_PSN_NAME() == null ? "" : log.getEXEC_PSN_NAME()));
        ((TextView) row.getChildAt(1)).setText(remark == null ? "" : remark);
        ((TextView) row.getChildAt(1)).setVisibility(remark == null || remark.isEmpty() ? View.GONE : View.VISIBLE);
        // A "T" between the date and time parts becomes a space, so a date-time in that form reads
        // with a space; a null date shows blank.
        String date = log.getCREATE_DATE();
        ((TextView) row.getChildAt(2)).setText(date == null ? "" : date.replace("T", " "));
        return row;
    }
}
