/*
 * A TextView that counts down whole seconds by posting itself to its own queue once a second.
 * setTimes loads the start value, and the caller must run or post the view to begin; each step
 * decrements, shows the count with "秒" (seconds) and reschedules, and below zero it stops and
 * notifies the TimeTextViewInterface.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.cyvevex.superconsultant.R;

public class TimeTextView extends AppCompatTextView implements Runnable {
    /**
     * The value last passed to setTimes, unchanged while msecond counts down.
     */
    private long times;
    private long mmin, msecond, mhour, mday;
    private boolean run = false;
    Paint mPaint;

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);

        ta.recycle();
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);

        ta.recycle();
    }

    public TimeTextView(Context context) {
        super(context);
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
        // Only the seconds counter is loaded; the minute, hour and day fields are untouched.
        msecond = times;
    }

    private void ComputeTime() {
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    mhour = 59;
                    mday--;
                }
            }
        }
    }

    public boolean isRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    @Override
    public void run() {
        // Set on every tick; run never clears it, only setRun does.
        run = true;
        // Decrementing before display means setTimes(3) shows "2秒", "1秒", "0秒" a second apart,
        // then calls finshTime(-1) without rescheduling.
        msecond--;
        if (msecond > -1) {
            this.setText(msecond + "秒");
            postDelayed(this, 1000);
        } else {
            if (timeTextViewInterface != null) {
                timeTextViewInterface.finshTime(msecond);
            }
        }

    }

    private TimeTextViewInterface timeTextViewInterface;

    public void setTimeTextViewInterface(TimeTextViewInterface timeTextViewInterface) {
        this.timeTextViewInterface = timeTextViewInterface;
    }

    public interface TimeTextViewInterface {
        void finshTime(long min);
    }
}
