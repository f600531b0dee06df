/*
 * Lets the user pick a start and end date on a calendar and sends the chosen range to other
 * screens through EventBus. A caller opens it with one of the show methods, which pack a label
 * type and, optionally, an earlier range and a cap flag into the intent. onCreate lays out the
 * views, limits the selectable span and then restores that range. As taps arrive, the range
 * listener keeps mCalendarStart, mCalendarEnd and the header texts current. The submit button
 * posts two events built from the selection and then finishes.
 */
package com.cyvevex.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvevex.superconsultant.R;
import com.evsavel.UpdateNewLabelValueModel;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.CalendarResult;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 日历区间选择
 */
public class RangeActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, View.OnClickListener {


    TextView mTextLeftDate;
    TextView mTextRightDate;

    TextView tv_title;
    CalendarView mCalendarView;
    /**
     * Start and end of the range are first filled from the intent and then replaced by each range
     * tap; submit posts them as a CalendarResult.
     */
    Calendar mCalendarStart;
    Calendar mCalendarEnd;
    private int itemLabelType;
    private boolean isMaxYear;

    /**
     * Opens the picker without an earlier range. No bundle extra is added, so initData's bundle
     * read fails, its catch skips the rest of that block, and the upper limit stays in 2050.
     */
    public static void show(Context context, int itemLabelType) {
        Intent intent = new Intent(context, RangeActivity.class);
        intent.putExtra("itemLabelType", itemLabelType);
        context.startActivity(intent);
    }


    /**
     * @param context
     * @param itemLabelType
     * @param calendarResult
     * @param isMaxYear      是否将可选范围限制到当前日期
     */
    public static void show(Context context, int itemLabelType, CalendarResult calendarResult, boolean isMaxYear) {
        Intent intent = new Intent(context, RangeActivity.class);
        intent.putExtra("itemLabelType", itemLabelType);
        Bundle bundle = new Bundle();
        // A null result leaves start and end out of the bundle; isMaxYear is stored either way.
        if (calendarResult != null) {
            bundle.putSerializable("CalendarStart", calendarResult.getMCalendarStart());
            bundle.putSerializable("CalendarEnd", calendarResult.getMCalendarEnd());
        }
        bundle.putBoolean("isMaxYear", isMaxYear);


        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_range);
        initView();
        initData();
    }

 
    @SuppressLint("SetTextI18n")
    protected void initView() {
        mTextLeftDate = findViewById(R.id.tv_left_date);
        mTextRightDate = findViewById(R.id.tv_right_date);
        mCalendarView = findViewById(R.id.calendarView);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setOnClickListener(this);
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Selectable dates run from 1 January 2000 to the current month and day in 2050; initData
        // moves the end to today when isMaxYear is set.
        mCalendarView.setRange(2000, 1, 1, 2050, mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        // Posting queues the scroll on the view so that it runs after onCreate's setup has
        // finished rather than during it.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mCalendarView.scrollToCurrent();
            }
        });


    }

    /**
     * 注意 ,要先开启ScrollToSelectCalendar 滚动赋值
     */

    private void setStartEndTime() {


        mCalendarView.setSelectCalendarRange(mCalendarStart, mCalendarEnd);

    }

    private void initData() {
        try {
            itemLabelType = getIntent().getIntExtra("itemLabelType", 0);
            Bundle bundle = getIntent().getBundleExtra("bundle");
            // Both casts need the caller to have stored Calendar objects; a missing bundle throws
            // here and the catch below prints the trace.
            mCalendarStart = (Calendar) bundle.getSerializable("CalendarStart");
            mCalendarEnd = (Calendar) bundle.getSerializable("CalendarEnd");
            isMaxYear = bundle.getBoolean("isMaxYear", false);
            // With isMaxYear set, the upper limit moves from 2050 to today, so a range can end no
            // later than the current date.
            if (isMaxYear)
                mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
            mCalendarView.scrollToSelectCalendar();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the try block threw, so the calendar gets whatever start and end
        // were read, which may be null.
        setStartEndTime();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                // Cancel clears the selection and both date labels before closing, and it posts no
                // event.
                mCalendarView.clearSelectRange();
                mTextLeftDate.setText("");
                mTextRightDate.setText("");
                finish();

                break;
            case R.id.tv_submit:
                List<Calendar> rangeCalendars = mCalendarView.getSelectCalendarRange();
                // With no selected range, submit does nothing and the screen stays open.
                if (rangeCalendars == null || rangeCalendars.size() == 0) {

                    return;
                }
                // The first and last entries of the selected list give the two date strings,
                // tagged with the label type from the intent.
                EventBus.getDefault().post(new UpdateNewLabelValueModel(itemLabelType, rangeCalendars.get(0).toString(), rangeCalendars.get(rangeCalendars.size() - 1).toString()));


                // This second event carries the tracked start and end fields rather than the list
                // read above.
                CalendarResult calendarResult = new CalendarResult();
                calendarResult.setMCalendarStart(mCalendarStart);
                calendarResult.setMCalendarEnd(mCalendarEnd);
                EventBus.getDefault().post(calendarResult);


                finish();
                break;

        }
    }

 

    /**
     * Converts dip to pixels, rounding to the nearest value by adding 0.5 before truncating: 3 dip
     * at density 1.5 gives 4.5, plus 0.5 gives 5.
     */
    private static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * 日期拦截：不拦截任何日期
     */
    @Override

    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        Toast.makeText(this, calendar.toString()
                + (isClick ? "拦截不可点击" : "拦截设定为无效日期"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", "  -- " + year + "  --  " + month);
    }


    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        Toast.makeText(this, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // isEnd false marks the first tap of a new range, so the end label is cleared and the
        // title counts one day.
        if (!isEnd) {
            mTextLeftDate.setText("" + calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
            mTextRightDate.setText("");
            tv_title.setText(String.format("已选择%s天", 1));
            mCalendarStart = calendar;
        } else {
            mTextRightDate.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");

            // After the second tap, the title shows how many calendars the selected range list
            // holds; for example, three entries give 已选择3天.
            List<Calendar> rangeCalendars = mCalendarView.getSelectCalendarRange();
            if (rangeCalendars != null && rangeCalendars.size() > 0) {
                tv_title.setText(String.format("已选择%s天", rangeCalendars.size()));
            }

            mCalendarEnd = calendar;
        }

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }
}
