package com.pribetia.gecko.geckocar.util;

import android.app.Activity;

import com.cyvevex.time.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date-time picker that hands the picked moment, formatted, to the listener set last.
 */
public class TimeSelectUtils {

    private static final TimeSelectUtils INSTANCE = new TimeSelectUtils();
    private onSelectDate mOnSelectDate;

    public interface onSelectDate {
        void onSelectDate(String date);
    }

    public static TimeSelectUtils getInstance() {
        return INSTANCE;
    }

    public TimeSelectUtils setOnSelectDate(onSelectDate onSelectDate) {
        this.mOnSelectDate = onSelectDate;
        return this;
    }

    /**
     * A picker of the given type starting at now; the picked moment goes out in format.
     */
    public TimePickerView showDateSelect(Activity activity, TimePickerView.Type type, final String format) {
        TimePickerView pvTime = new TimePickerView(activity, type);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (mOnSelectDate != null) {
                    mOnSelectDate.onSelectDate(new SimpleDateFormat(format).format(date));
                }
            }
        });
        return pvTime;
    }
}
