/*
 * Groups unrelated UI and time helpers. Most of them are static and keep their state in static
 * fields shared by every caller. The click check and the list counter therefore act as single
 * app-wide instances. The date helper and the dialog helper hold no state and only work on their
 * arguments.
 */
package com.evsavel.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsavel.customer.CustomProgressDialog;

import java.util.Calendar;
import java.util.Date;

public class Util {

    /**
     * Last visible adapter position read by setFloatImg; it is overwritten on every call that
     * finds a LinearLayoutManager.
     */
    private static int mLastItemPosition;
    /**
     * Denominator shown by setFloatImg; a value of 0 hides the label.
     */
    private static int total;
    /**
     * Time in ms of the last click accepted as not fast; it starts at 0, so the first call returns
     * false.
     */
    private static long lastClickTime;


    /**
     * 判断是否快速点击
     *
     * @return true:是 false：否
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only gaps strictly between 0 and 800 ms count as fast. A fast click does not move
        // lastClickTime, so gaps are measured from the last accepted click: accepted at 1000, a
        // call at 1500 returns true and one at 1900 returns false.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void dismissProgressDialog(CustomProgressDialog customProgressDialog) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }


    /**
     * 时间计算
     *
     * @param strDateStart 开始时间
     * @param strDateEnd   结束时间
     * @param type         单位
     *                     年  1
     *                     月  2
     *                     日  5
     *                     时  10
     *                     分  12
     *                     秒  13
     *                     毫秒 14
     */
    public static Long dateDiff(Date strDateStart, Date strDateEnd, int type) {

        Calendar starCal = Calendar.getInstance();

        Calendar endCal = Calendar.getInstance();
        starCal.setTime(strDateStart);

        endCal.setTime(strDateEnd);
        // The calendars only round-trip the Dates, so dif is end minus start in ms, negative when
        // end comes first.
        long dif = endCal.getTime().getTime() - starCal.getTime().getTime();
        long distinguish;

        switch (type) {
            case 1:
                // Integer division truncates, with a year as 365 days and a month as 30; e.g. dif
                // 90,000,000 ms gives 1 for type 5 and 25 for type 10.
                distinguish = dif / 1000 / 60 / 60 / 24 / 365;
                break;
            case 2:
                distinguish = dif / 1000 / 60 / 60 / 24 / 30;
                break;
            case 5:
                distinguish = dif / 1000 / 60 / 60 / 24;
                break;
            case 10:
                distinguish = dif / 1000 / 60 / 60;
                break;
            case 12:
                distinguish = dif / 1000 / 60;
                break;
            case 13:
                distinguish = dif / 1000;
                break;
            case 14:
                distinguish = dif;
                break;
            default:
                // Any unit code not listed returns 0 instead of failing.
                distinguish = 0;

        }
        return distinguish;

    }

    public static void setFloatImg(RecyclerView mRecyclerView, TextView tv_image) {
        if ((tv_image.getText().toString().trim() != null)) {
            tv_image.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // With any other layout manager the label text is left as it was.
        if (layoutManager instanceof LinearLayoutManager) {
            mLastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                tv_image.setText(mLastItemPosition + "/" + total);
            } else {
                tv_image.setText(mLastItemPosition - 1 + "/" + total);
            }
            // Hiding does not stop the text assignment below.
            if (total == 0) {
                tv_image.setVisibility(View.INVISIBLE);
            }
            // This assignment replaces the text set above and caps the position at total, e.g.
            // position 12 with total 10 shows 10/10.
            if (mLastItemPosition <= total) {
                tv_image.setText(mLastItemPosition + "/" + total);
            } else if (mLastItemPosition > total) {
                tv_image.setText(total + "/" + total);
            }
        }
    }
}
