/*
 * Drives the lead filter to the date-range calendar and back. It opens CluesToTheScreeningActivity
 * with two intention grades, then taps the 自定义 label in the first row. It builds RangeActivity
 * from the intent that tap started and taps the cells of days 3 and 5 of the current month, then
 * submit. The filter's list must then contain the two tapped days' Calendar values joined by "~",
 * as their toString gives them. The class does not extend WithServer.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lead filter's custom creation date: the range picked on the calendar comes back as the label "start~end". */
@RunWith(RobolectricTestRunner.class)
public class RangeActivityTest {

    @Test
    public void pickedRangeShowsInTheLeadFilter() throws Exception {
        Screens.loginAsSales();
        // The grades are passed as a string list under IntentionToGrade.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CluesToTheScreeningActivity.class)
                .putStringArrayListExtra("IntentionToGrade", new ArrayList<>(Arrays.asList("H", "A")));
        CluesToTheScreeningActivity filter = Robolectric.buildActivity(CluesToTheScreeningActivity.class, intent).setup().get();
        Screens.settle();
        // the creation date's section, its label 自定义
        Screens.tap(Rows.row(filter.findViewById(R.id.recycler_view), 0), "自定义");
        // A started activity is only recorded, so the picker is built here from the intent the
        // filter started.
        RangeActivity range = Robolectric.buildActivity(RangeActivity.class,
                shadowOf(filter).getNextStartedActivity()).setup().get();
        Screens.settle();
        View calendar = range.findViewById(R.id.calendarView);
        // The start day is tapped before the end day, the order in which a range is picked.
        Screens.tap(day(calendar, 3));
        Screens.tap(day(calendar, 5));
        Screens.tap(range.findViewById(R.id.tv_submit));
        Screens.settle();

        // A cell's tag is the library's Calendar for that day, whose toString is the text expected
        // in the label.
        Calendar start = (Calendar) day(calendar, 3).getTag();
        Calendar end = (Calendar) day(calendar, 5).getTag();
        // Submit closes the picker once it has handed back the range.
        assertTrue(range.isFinishing());
        assertTrue(Screens.texts(filter.findViewById(R.id.recycler_view)).contains(start + "~" + end));
    }

    /** The calendar's cell of that day of this month. */
    private static View day(View view, int day) {
        // A cell matches when its tag is a Calendar with that day in the current month;
        // java.util.Calendar counts months from 0, hence the +1, so in March get(MONTH) gives 2
        // and is compared with 3. Grid cells of a neighbouring month carry another month and are
        // skipped.
        Object tag = view.getTag();
        if (tag instanceof Calendar && ((Calendar) tag).getDay() == day
                && ((Calendar) tag).getMonth() == java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1) {
            return view;
        }
        // The search is depth-first and returns the first match; the instanceof check keeps the
        // loop from running on views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        // null when no cell in this subtree matches.
        return null;
    }
}
