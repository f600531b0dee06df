/*
 * Builds the 42-cell month grid once, in the constructor, and serves it to a grid view. The
 * constructor turns the current date plus the jumps into the shown year and month. It then fills
 * the leading cells with the previous month's last days, the middle with the month itself and the
 * tail with the next month's first days, noting where today falls. getView and recoverStyle both
 * colour cells through applyStyle. applyStyle also resets the background, so a checked cell loses
 * its highlight when it is restyled.
 */
package com.cyvevex.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One month as a grid of 42 cells (six weeks from Sunday): the days of the shown month, the
 * month's neighbours greyed. The shown month is the current one moved by jumpMonth months and
 * jumpYear years. Today is blue; a clicked day gets the checked background until recoverStyle.
 */
public class CalendarAdapter extends BaseAdapter {

    /**
     * Six weeks of seven cells hold any month: a start on Saturday (offset 6) plus 31 days needs
     * only 37 cells.
     */
    private static final int CELLS = 42;
    private static final int TODAY_COLOR = 0xFF3B7CF5;
    private static final int CHECKED_COLOR = 0xFFCCE0FF;

    /** A day of the grid. */
    public static class Day {
        private final int day;
        private final boolean inMonth;

        Day(int day, boolean inMonth) {
            this.day = day;
            this.inMonth = inMonth;
        }

        public int getDay() {
            return day;
        }
    }

    private final Context context;
    private final SpecialCalendar sc = new SpecialCalendar();
    private final Day[] days = new Day[CELLS];
    private final int showYear;
    private final int showMonth;
    private final int todayPosition;

    public CalendarAdapter(Context context, Activity activity, Resources rs, int jumpMonth, int jumpYear,
                           int year_c, int month_c, int day_c) {
        this.context = context;
        int stepYear = year_c + jumpYear;
        int stepMonth = month_c + jumpMonth;
        // Months are brought back into 1..12 with the year carried: month 12 with a jump of 1
        // gives 13, so year + 1 and month 1.
        if (stepMonth > 0) {
            stepYear += (stepMonth - 1) / 12;
            stepMonth = (stepMonth - 1) % 12 + 1;
        } else {
            // For zero or negative months the year drops one more than the whole years. Month 1
            // with a jump of -2 gives -1, so year - 1 and month 12 + (-1) = 11. A result of -12
            // gives year - 2 and month 12.
            stepYear += stepMonth / 12 - 1;
            stepMonth = 12 + stepMonth % 12;
        }
        showYear = stepYear;
        showMonth = stepMonth;

        int daysOfMonth = sc.getDaysOfMonth(sc.isLeapYear(showYear), showMonth);
        int firstWeekday = sc.getWeekdayOfMonth(showYear, showMonth);
        int prevMonth = showMonth == 1 ? 12 : showMonth - 1;
        int prevYear = showMonth == 1 ? showYear - 1 : showYear;
        int lastDayOfPrev = sc.getDaysOfMonth(sc.isLeapYear(prevYear), prevMonth);
        int today = -1;
        for (int i = 0; i < CELLS; i++) {
            // Leading cells count up to the previous month's last day: with the 1st on Wednesday
            // (3) after a 30-day month, they read 28, 29, 30.
            if (i < firstWeekday) {
                days[i] = new Day(lastDayOfPrev - firstWeekday + i + 1, false);
            } else if (i < firstWeekday + daysOfMonth) {
                int d = i - firstWeekday + 1;
                days[i] = new Day(d, true);
                if (showYear == year_c && showMonth == month_c && d == day_c) {
                    today = i;
                }
            } else {
                // Trailing cells start again at 1, right after the shown month's last day.
                days[i] = new Day(i - firstWeekday - daysOfMonth + 1, false);
            }
        }
        // Stays -1 when the shown month is not the current one, so no cell is styled as today.
        todayPosition = today;
    }

    public int getShowYear() {
        return showYear;
    }

    public int getShowMonth() {
        return showMonth;
    }

    public Day getDateByClickItem(int position) {
        return days[position];
    }

    @Override
    public int getCount() {
        return CELLS;
    }

    @Override
    public Object getItem(int position) {
        return days[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        }
        tv.setTag(position);
        tv.setText(String.valueOf(days[position].day));
        applyStyle(tv, position);
        return tv;
    }

    private void applyStyle(View view, int position) {
        view.setBackgroundColor(Color.WHITE);
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Out-of-month grey wins over today, and today's blue wins over the weekend colour of
            // columns 0 (Sunday) and 6 (Saturday).
            if (!days[position].inMonth) {
                tv.setTextColor(0xFFBBBBBB);
            } else if (position == todayPosition) {
                tv.setTextColor(TODAY_COLOR);
            } else if (position % 7 == 0 || position % 7 == 6) {
                tv.setTextColor(0xFFFF6600);
            } else {
                tv.setTextColor(0xFF333333);
            }
        }
    }

    public void setCheckedBackground(View view) {
        view.setBackgroundColor(CHECKED_COLOR);
    }

    /** Gives a cell its normal look back; position[0] is its grid position. */
    public void recoverStyle(View view, int[] position) {
        // A null array, or a position outside the grid, leaves the view as it is.
        if (position != null && position[0] >= 0 && position[0] < CELLS) {
            applyStyle(view, position[0]);
        }
    }
}
