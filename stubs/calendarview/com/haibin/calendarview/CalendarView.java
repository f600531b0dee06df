// Stand-in for CalendarView (com.haibin.calendarview, not served): a month grid built in code.
// A tap selects a day (single mode) or the start and then the end of a range (range mode, used
// once a range listener is set); a horizontal fling turns the month; marked days (setSchemeDate)
// show their mark under the day number.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int SELECTED = 0xFF3F8EF0;
    private static final int IN_RANGE = 0x333F8EF0;

    private final Calendar today;
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2055, 12, 31);
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Map<String, Calendar> schemes = new HashMap<>();
    private boolean weekOnly;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private final GestureDetector gestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true; // a finger between the days is on the calendar too
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    showMonth(shownYear, shownMonth + (vx < 0 ? 1 : -1));
                    if (rangeListener == null && selected != null
                            && (selected.getYear() != shownYear || selected.getMonth() != shownMonth)) {
                        // In single mode a swipe selects the month's first day (today in today's month).
                        selected = today.getYear() == shownYear && today.getMonth() == shownMonth
                                ? today : Calendar.of(shownYear, shownMonth, 1);
                        build();
                        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
                    }
                } else {
                    ViewParent parent = getParent();
                    if (parent instanceof CalendarLayout) ((CalendarLayout) parent).setExpanded(vy > 0);
                }
                return true;
            }
        });
        build();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) { rangeListener = l; }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) { interceptListener = l; build(); }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }

    public void setOnYearChangeListener(OnYearChangeListener l) { yearListener = l; }

    public int getCurYear() { return today.getYear(); }

    public int getCurMonth() { return today.getMonth(); }

    public int getCurDay() { return today.getDay(); }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        build();
    }

    public void scrollToCurrent() {
        showMonth(today.getYear(), today.getMonth());
    }

    public void scrollToSelectCalendar() {
        Calendar c = rangeStart != null ? rangeStart : selected;
        if (c != null) showMonth(c.getYear(), c.getMonth());
    }

    public void setSelectCalendarRange(Calendar start, Calendar end) {
        if (start == null || end == null || start.compareTo(end) > 0) return;
        rangeStart = Calendar.of(start.getYear(), start.getMonth(), start.getDay());
        rangeEnd = Calendar.of(end.getYear(), end.getMonth(), end.getDay());
        showMonth(start.getYear(), start.getMonth());
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        build();
    }

    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) return days;
        java.util.Calendar c = toJava(rangeStart);
        for (Calendar d = rangeStart; d.compareTo(rangeEnd) <= 0; ) {
            days.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            d = fromJava(c);
        }
        return days;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        build();
    }

    /**
     * This stub lists the years from min to max in a system single-choice dialog and keeps the
     * shown month. The library instead opens its own year grid inside the calendar view.
     */
    public void showYearSelectLayout(int year) {
        final int first = min.getYear();
        String[] years = new String[max.getYear() - first + 1];
        for (int i = 0; i < years.length; i++) years[i] = String.valueOf(first + i);
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(years, year - first, (dialog, which) -> {
                    dialog.dismiss();
                    showMonth(first + which, shownMonth);
                })
                .show();
    }

    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        build();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void showMonth(int year, int month) {
        while (month > 12) { month -= 12; year++; }
        while (month < 1) { month += 12; year--; }
        if (year * 100 + month < min.getYear() * 100 + min.getMonth()
                || year * 100 + month > max.getYear() * 100 + max.getMonth()) return;
        boolean yearChanged = year != shownYear;
        boolean changed = yearChanged || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        build();
        if (changed && monthListener != null) monthListener.onMonthChange(year, month);
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
    }

    private void build() {
        removeAllViews();
        String[] names = {"日", "一", "二", "三", "四", "五", "六"};
        LinearLayout head = row();
        for (String n : names) head.addView(cell(n, Color.GRAY));
        addView(head);
        java.util.Calendar c = toJava(Calendar.of(shownYear, shownMonth, 1));
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // Only as many week rows are built as the month spans, from 4 to 6. A non-leap February
        // starting on Sunday gives (0+28+6)/7 = 4, and a 31-day month starting on Saturday gives
        // (6+31+6)/7 = 6. The library's default month mode shows six rows for every month.
        int weeks = (offset + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        Calendar focus = rangeStart != null ? rangeStart : selected != null ? selected : today;
        for (int week = 0; week < weeks; week++) {
            LinearLayout line = row();
            boolean hasFocus = false;
            for (int i = 0; i < 7; i++) {
                Calendar day = fromJava(c);
                hasFocus |= day.equals(focus);
                line.addView(dayCell(day));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            if (!weekOnly || hasFocus) addView(line);
        }
    }

    private TextView dayCell(final Calendar day) {
        Calendar mark = schemes.get(day.toString());
        String text = String.valueOf(day.getDay());
        if (mark != null && mark.getScheme() != null) text += "\n" + mark.getScheme();
        boolean outOfRange = day.compareTo(min) < 0 || day.compareTo(max) > 0;
        boolean intercepted = interceptListener != null && interceptListener.onCalendarIntercept(day);
        int color = day.getMonth() != shownMonth || outOfRange || intercepted ? Color.LTGRAY
                : mark != null && mark.getSchemeColor() != 0 ? mark.getSchemeColor() : Color.BLACK;
        TextView v = cell(text, color);
        v.setTag(day);
        if (day.equals(selected) || day.equals(rangeStart) || day.equals(rangeEnd)) {
            v.setBackgroundColor(SELECTED);
            v.setTextColor(Color.WHITE);
        } else if (rangeStart != null && rangeEnd != null && day.compareTo(rangeStart) > 0 && day.compareTo(rangeEnd) < 0) {
            v.setBackgroundColor(IN_RANGE);
        } else if (day.equals(today)) {
            v.setTextColor(SELECTED);
        }
        v.setOnClickListener(view -> onDayClick(day));
        return v;
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean outOfRange = day.compareTo(min) < 0 || day.compareTo(max) > 0;
        // Here range mode depends only on whether a range listener is set. In the library, range
        // selection is turned on through its select mode (setSelectRangeMode or the select_mode
        // attribute), not through the listener.
        if (rangeListener != null) {
            if (outOfRange) {
                rangeListener.onCalendarSelectOutOfRange(day);
                return;
            }
            if (rangeStart == null || rangeEnd != null || day.compareTo(rangeStart) < 0) {
                rangeStart = day;
                rangeEnd = null;
                build();
                rangeListener.onCalendarRangeSelect(day, false);
            } else {
                rangeEnd = day;
                build();
                rangeListener.onCalendarRangeSelect(day, true);
            }
            return;
        }
        if (outOfRange) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        selected = day;
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) showMonth(day.getYear(), day.getMonth());
        else build();
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, int color) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setTextColor(color);
        v.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        v.setPadding(0, pad, 0, pad);
        v.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return v;
    }

    private static java.util.Calendar toJava(Calendar d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(d.getYear(), d.getMonth() - 1, d.getDay());
        return c;
    }

    private static Calendar fromJava(java.util.Calendar c) {
        return Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }
}
