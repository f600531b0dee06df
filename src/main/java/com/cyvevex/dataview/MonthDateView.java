/*
 * Keeps a selected year, 0-based month and day as its only selection state, and draws that month
 * from them. onDraw also records the cell size, which the tap handler uses to map a touch back to
 * a day. Every change of selection ends in updateTexts and invalidate, so the labels and the
 * drawing follow it. Only a tap calls DateClick; paging and setTodayToView do not.
 */
package com.cyvevex.dataview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

/**
 * A month calendar: six rows of seven days (Sunday first). Today is drawn in blue, the selected
 * day on a blue circle, and the days of setDaysHasThingList get a dot. A tap selects a day and
 * calls DateClick; onLeftClick/onRightClick page to the previous/next month. The two text views of
 * setTextView show "yyyy年M月" and the week of the selected day.
 */
public class MonthDateView extends View {

    public interface DateClick {
        void onClickOnDate();
    }

    private static final int NUM_COLUMNS = 7;
    private static final int NUM_ROWS = 6;
    private static final int SELECT_COLOR = 0xFF3B7CF5;
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The month is 0-based as in Calendar (0 is January), while the day is 1-based.
     */
    private int mSelYear, mSelMonth, mSelDay;
    private int mColumnSize, mRowSize;
    /**
     * Day numbers of the shown month to mark with a dot; null marks none.
     */
    private List<Integer> daysHasThingList;
    private TextView tv_date, tv_week;
    private DateClick dateClick;
    private float downX, downY;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        Calendar c = Calendar.getInstance();
        setSelectYearMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private void setSelectYearMonth(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
    }

    private int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the time fields of now, so only the given year, month and day 1 count.
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 0 for Sunday ... 6 for Saturday. */
    private int firstWeekday(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell sizes are taken at each draw and kept for doClickAction, which ignores taps until
        // the first draw has set them.
        mColumnSize = getWidth() / NUM_COLUMNS;
        mRowSize = getHeight() / NUM_ROWS;
        Calendar today = Calendar.getInstance();
        int days = daysInMonth(mSelYear, mSelMonth);
        int first = firstWeekday(mSelYear, mSelMonth);
        for (int day = 1; day <= days; day++) {
            // Days run across the rows from the first weekday: with the 1st on Wednesday (3), day
            // 5 has index 7, which is column 0 of row 1.
            int index = first + day - 1;
            int column = index % NUM_COLUMNS;
            int row = index / NUM_COLUMNS;
            float cx = mColumnSize * column + mColumnSize / 2f;
            float cy = mRowSize * row + mRowSize / 2f;
            boolean isToday = today.get(Calendar.YEAR) == mSelYear && today.get(Calendar.MONTH) == mSelMonth
                    && today.get(Calendar.DAY_OF_MONTH) == day;
            // The selected day's circle wins over today's blue, and its number is drawn white on
            // it.
            if (day == mSelDay) {
                mPaint.setColor(SELECT_COLOR);
                canvas.drawCircle(cx, cy, Math.min(mColumnSize, mRowSize) / 2.5f, mPaint);
                mPaint.setColor(Color.WHITE);
            } else {
                mPaint.setColor(isToday ? SELECT_COLOR : 0xFF333333);
            }
            // Ascent is negative and descent positive, so taking half their sum from the centre
            // puts the glyphs' middle on cy.
            float baseline = cy - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(day), cx, baseline, mPaint);
            if (daysHasThingList != null && daysHasThingList.contains(day)) {
                mPaint.setColor(0xFFFF6600);
                // A 4 px dot, a third of a row below the centre. The colour is set again for each
                // day, so it does not carry over.
                canvas.drawCircle(cx, cy + mRowSize / 3f, 4, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down is consumed so that the up arrives; any movement in between is ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Only a release within 10 px of the press on both axes counts as a tap.
                if (Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10) {
                    performClick();
                    doClickAction((int) event.getX(), (int) event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void doClickAction(int x, int y) {
        if (mColumnSize == 0 || mRowSize == 0) {
            return;
        }
        // The tap is mapped back to a cell: with 100 px cells, x 250 and y 130 is row 1, column 2,
        // index 9. With the 1st on Wednesday (3), that is day 7. Cells before the 1st or after the
        // last day do nothing.
        int index = (y / mRowSize) * NUM_COLUMNS + (x / mColumnSize);
        int day = index - firstWeekday(mSelYear, mSelMonth) + 1;
        if (day < 1 || day > daysInMonth(mSelYear, mSelMonth)) {
            return;
        }
        mSelDay = day;
        updateTexts();
        invalidate();
        if (dateClick != null) {
            dateClick.onClickOnDate();
        }
    }

    private void updateTexts() {
        if (tv_date != null) {
            // The 0-based month is shown plus one.
            tv_date.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
        }
        if (tv_week != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(mSelYear, mSelMonth, mSelDay);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the -1 to index WEEKS.
            tv_week.setText(WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1]);
        }
    }

    /** Pages to the previous month, keeping the day where that month has it. */
    public void onLeftClick() {
        // The day is clamped to the new month, so 31 March goes to 28 February in a common year.
        int year = mSelYear, month = mSelMonth - 1;
        if (month < 0) {
            month = 11;
            year--;
        }
        setSelectYearMonth(year, month, Math.min(mSelDay, daysInMonth(year, month)));
        updateTexts();
        invalidate();
    }

    /** Pages to the next month, keeping the day where that month has it. */
    public void onRightClick() {
        int year = mSelYear, month = mSelMonth + 1;
        if (month > 11) {
            month = 0;
            year++;
        }
        setSelectYearMonth(year, month, Math.min(mSelDay, daysInMonth(year, month)));
        updateTexts();
        invalidate();
    }

    /**
     * Resets the selection to today, with the same label and redraw steps as paging.
     */
    public void setTodayToView() {
        Calendar c = Calendar.getInstance();
        setSelectYearMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        updateTexts();
        invalidate();
    }

    public int getmSelDay() {
        return mSelDay;
    }

    /**
     * The labels are filled at once from the current selection.
     */
    public void setTextView(TextView tv_date, TextView tv_week) {
        this.tv_date = tv_date;
        this.tv_week = tv_week;
        updateTexts();
    }

    /**
     * Redraws so the dots follow the new list at once.
     */
    public void setDaysHasThingList(List<Integer> daysHasThingList) {
        this.daysHasThingList = daysHasThingList;
        invalidate();
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }
}
