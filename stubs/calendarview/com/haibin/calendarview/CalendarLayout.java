// Stand-in for CalendarView's CalendarLayout (not served): holds a CalendarView and the content
// under it; collapsed, the calendar shows only the selected week (a fling up on the calendar
// collapses it, a fling down or expand() opens the whole month again).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        return setExpanded(true);
    }

    boolean setExpanded(boolean expand) {
        if (expanded == expand) return false;
        expanded = expand;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) ((CalendarView) getChildAt(i)).setWeekOnly(!expand);
        }
        return true;
    }
}
