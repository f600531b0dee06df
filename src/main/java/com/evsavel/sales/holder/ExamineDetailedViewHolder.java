/*
 * Holds the five text views of one row in the review-detail timeline list. Each view is looked up
 * by id once, when the row view is handed in, so that binding code can fill the fields directly
 * without searching again.
 */
package com.evsavel.sales.holder;

import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.kotlin.sys.widgets.timeaxis.UnderLineItemViewHold;

/**
 * 审核详情流程图ViewHolder
 */

public class ExamineDetailedViewHolder extends UnderLineItemViewHold {
    public TextView examineDetailedTimeAxisViewHoldNode;
    public TextView examineDetailedTimeAxisViewHoldUser;
    public TextView examineDetailedTimeAxisViewHoldStatus;
    public TextView examineDetailedTimeAxisViewHoldStatusContent;
    public TextView examineDetailedTimeAxisViewHoldTime;

    public ExamineDetailedViewHolder(View view) {
        // The parent constructor receives the row view before the lookups. Any id that is absent
        // from the inflated layout leaves its field null.
        super(view);
        examineDetailedTimeAxisViewHoldNode=view.findViewById(R.id.examine_detailed_time_axis_view_hold_node);
        examineDetailedTimeAxisViewHoldUser=view.findViewById(R.id.examine_detailed_time_axis_view_hold_user);
        examineDetailedTimeAxisViewHoldStatus=view.findViewById(R.id.examine_detailed_time_axis_view_hold_status);
        examineDetailedTimeAxisViewHoldStatusContent=view.findViewById(R.id.examine_detailed_time_axis_view_hold_status_content);
        examineDetailedTimeAxisViewHoldTime=view.findViewById(R.id.examine_detailed_time_axis_view_hold_time);
    }
}
