/*
 * Builds a bottom dialog in code: a bar with cancel and confirm over a row of NumberPicker wheels,
 * one per Calendar field chosen by the Type. pickers and fields are parallel lists, so the wheel
 * at index i edits the Calendar field at index i; setTime, fitDays and the confirm handler all
 * walk them together. One shared Calendar holds the moment being edited: setTime loads it into the
 * wheels, and confirm writes the wheels back into it and hands its Date to the listener. Month
 * wheels show 1..12 while Calendar uses 0..11, so every read and write of MONTH shifts by one.
 */
package com.cyvevex.time;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date/time picker sheet at the bottom of the screen: one wheel per field of its Type, a cancel
 * and a confirm button. Confirm hands the picked moment to the OnTimeSelectListener.
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR_MONTH_DAY_HOURS_MINS, HOURS_MINS_SECOND
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Context context;
    private final Type type;
    private final Dialog dialog;
    /**
     * Fields without a wheel, such as the year under HOURS_MINS, keep the values last loaded by
     * setTime.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Parallel to fields: pickers.get(i) edits the Calendar field fields.get(i); both grow only in
     * addWheels.
     */
    private final List<NumberPicker> pickers = new ArrayList<>();
    private final List<Integer> fields = new ArrayList<>();
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this(context, type, false);
    }

    /** cyclic: whether the wheels wrap around at their ends (setCyclic changes it later). */
    public TimePickerView(Context context, Type type, boolean cyclic) {
        this.context = context;
        this.type = type;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button("取消", RelativeLayout.ALIGN_PARENT_LEFT, bar);
        TextView submit = button("确定", RelativeLayout.ALIGN_PARENT_RIGHT, bar);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old day is saved and the day set to 1 before months change, so setting a
                // short month cannot roll over into the next one.
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                for (int i = 0; i < pickers.size(); i++) {
                    int value = pickers.get(i).getValue();
                    // Month wheels hold 1..12 and Calendar.MONTH 0..11, hence value - 1.
                    calendar.set(fields.get(i), fields.get(i) == Calendar.MONTH ? value - 1 : value);
                }
                // Without a day wheel the old day comes back, clamped to the new month: under
                // YEAR_MONTH, day 31 with February 2023 picked gives 28.
                if (!fields.contains(Calendar.DAY_OF_MONTH)) {
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                // Seconds are zeroed unless a wheel sets them, and milliseconds always, so no
                // leftover from setTime reaches a result that has no wheel for them.
                if (!fields.contains(Calendar.SECOND)) {
                    calendar.set(Calendar.SECOND, 0);
                }
                calendar.set(Calendar.MILLISECOND, 0);
                if (listener != null) {
                    listener.onTimeSelect(calendar.getTime());
                }
                dismiss();
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // ALL and YEAR_MONTH_DAY_HOURS_MINS both fall to default and get the same five wheels.
        switch (type) {
            case YEAR_MONTH_DAY:
                addWheels(wheels, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);
                break;
            case HOURS_MINS:
                addWheels(wheels, Calendar.HOUR_OF_DAY, Calendar.MINUTE);
                break;
            case MONTH_DAY_HOUR_MIN:
                addWheels(wheels, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE);
                break;
            case YEAR_MONTH:
                addWheels(wheels, Calendar.YEAR, Calendar.MONTH);
                break;
            case HOURS_MINS_SECOND:
                addWheels(wheels, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND);
                break;
            default:
                addWheels(wheels, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE);
                break;
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        // Must follow addWheels: setCyclic and setTime only touch wheels already in pickers.
        // setTime starts the wheels at the current time.
        setCyclic(cyclic);
        setTime(new Date());
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private TextView button(String text, int rule, RelativeLayout bar) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF3B7CF5);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), 0, dp(16), 0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        bar.addView(tv, lp);
        return tv;
    }

    /**
     * Wheels are added in argument order, which is both their order on screen from the left and
     * their index in pickers and fields.
     */
    private void addWheels(LinearLayout wheels, int... calendarFields) {
        for (int field : calendarFields) {
            NumberPicker picker = new NumberPicker(context);
            // Keeps focus off the picker's text field, so values change by scrolling rather than
            // typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            switch (field) {
                case Calendar.YEAR:
                    picker.setMinValue(START_YEAR);
                    picker.setMaxValue(END_YEAR);
                    break;
                case Calendar.MONTH:
                    picker.setMinValue(1);
                    picker.setMaxValue(12);
                    break;
                case Calendar.DAY_OF_MONTH:
                    picker.setMinValue(1);
                    picker.setMaxValue(31);
                    break;
                case Calendar.HOUR_OF_DAY:
                    picker.setMinValue(0);
                    picker.setMaxValue(23);
                    break;
                // Any other field, here MINUTE or SECOND, gets 0..59.
                default:
                    picker.setMinValue(0);
                    picker.setMaxValue(59);
                    break;
            }
            // Only year and month change a month's length, so only they refit the day wheel.
            if (field == Calendar.YEAR || field == Calendar.MONTH) {
                picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                        fitDays();
                    }
                });
            }
            pickers.add(picker);
            fields.add(field);
            // Zero width with weight 1 shares the row equally among the wheels.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            wheels.addView(picker, lp);
        }
    }

    /** Keeps the day wheel within the length of the picked month. */
    private void fitDays() {
        // Nothing to do for Types without a day wheel.
        int dayIndex = fields.indexOf(Calendar.DAY_OF_MONTH);
        if (dayIndex < 0) {
            return;
        }
        // Works on a clone so scrolling never changes the shared calendar; day 1 keeps the year
        // and month sets from rolling over.
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int yearIndex = fields.indexOf(Calendar.YEAR);
        int monthIndex = fields.indexOf(Calendar.MONTH);
        // Without a year wheel (MONTH_DAY_HOUR_MIN) the year comes from the calendar: February
        // then allows 29 days in 2024 and 28 in 2023.
        if (yearIndex >= 0) {
            c.set(Calendar.YEAR, pickers.get(yearIndex).getValue());
        }
        if (monthIndex >= 0) {
            c.set(Calendar.MONTH, pickers.get(monthIndex).getValue() - 1);
        }
        // NumberPicker pulls a current value above the new maximum down to it, e.g. day 31 becomes
        // 30 when April is picked.
        pickers.get(dayIndex).setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setTime(Date date) {
        // null loads the current time.
        calendar.setTime(date == null ? new Date() : date);
        for (int i = 0; i < pickers.size(); i++) {
            int field = fields.get(i);
            int value = calendar.get(field);
            if (field == Calendar.MONTH) {
                value += 1;
            }
            // The day wheel's maximum is refitted before its value is set, so day 31 is not
            // clamped by a maximum left from an earlier February. This relies on year and month
            // being read before the day, which holds for every Type, since they precede it in the
            // wheel order.
            if (field == Calendar.DAY_OF_MONTH) {
                fitDays();
            }
            pickers.get(i).setValue(value);
        }
        fitDays();
    }

    /**
     * Applies only to wheels already built by addWheels.
     */
    public void setCyclic(boolean cyclic) {
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(cyclic);
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.listener = timeSelectListener;
    }

    /**
     * Placement is set on each show: white background, gravity at the bottom, full width.
     */
    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
