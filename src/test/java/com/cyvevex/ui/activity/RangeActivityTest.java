package com.cyvevex.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CluesToTheScreeningActivity.class)
                .putStringArrayListExtra("IntentionToGrade", new ArrayList<>(Arrays.asList("H", "A")));
        CluesToTheScreeningActivity filter = Robolectric.buildActivity(CluesToTheScreeningActivity.class, intent).setup().get();
        Screens.settle();
        label(filter.findViewById(R.id.recycler_view), "自定义").performClick();
        RangeActivity range = Robolectric.buildActivity(RangeActivity.class,
                shadowOf(filter).getNextStartedActivity()).setup().get();
        Screens.settle();
        View calendar = range.findViewById(R.id.calendarView);
        day(calendar, 3).performClick();
        day(calendar, 5).performClick();
        range.findViewById(R.id.tv_submit).performClick();
        Screens.settle();

        Calendar start = (Calendar) day(calendar, 3).getTag();
        Calendar end = (Calendar) day(calendar, 5).getTag();
        assertTrue(range.isFinishing());
        assertTrue(Screens.texts(filter.findViewById(R.id.recycler_view)).contains(start + "~" + end));
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private static View label(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The calendar's cell of that day of this month. */
    private static View day(View view, int day) {
        Object tag = view.getTag();
        if (tag instanceof Calendar && ((Calendar) tag).getDay() == day
                && ((Calendar) tag).getMonth() == java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
