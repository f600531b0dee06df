/*
 * Picks 14 Dec 2026 in the range picker and checks the workshop counts for that day. The test taps
 * the range option at position 4 and builds RangeActivity from the intent that started it. It
 * swipes the calendar back a month at a time until day() finds that date's cell, taps the cell
 * twice and submits, then reads two workshop rows. day() searches the view tree for a view tagged
 * with a matching Calendar. rowOf looks only at rows already laid out, which is why the last check
 * scrolls to the end while it waits.
 */
package com.tordavel.ui.dz_workshop_analyse;

import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.RangeActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzWorkshopAnalyseActivityTest extends WithServer {

    /** The calendar's cell of the day, among the days it shows. */
    private static View day(View view, int year, int month, int date) {
        // A cell is recognised by its tag: a Calendar whose year, month and day all match; month
        // is compared as passed, with 12 meaning December.
        Object tag = view.getTag();
        if (tag instanceof Calendar && ((Calendar) tag).getYear() == year && ((Calendar) tag).getMonth() == month
                && ((Calendar) tag).getDay() == date) {
            return view;
        }
        // Searches depth first over the children and returns the first match in child order, or
        // null when the subtree holds none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = day(((ViewGroup) view).getChildAt(i), year, month, date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Swipes the calendar to the month before. */
    private static void swipeBack(View calendar) {
        // One timestamp t is the down time of the whole gesture, and the events follow 10 ms
        // apart: t, t+10, t+20.
        long t = SystemClock.uptimeMillis();
        // The x positions run 40, 160 and 300 at y 100, a stroke to the right across the calendar.
        float[] xs = {40, 160, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // The trailing 0 passed to obtain is the meta state.
            calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i], 100, 0));
        }
    }

    /**
     * Only laid-out children are checked, so a workshop that is off screen returns null until the
     * list is scrolled to it.
     */
    private static View rowOf(RecyclerView list, String workshop) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (workshop.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.dz_workshop_analyse_details_item_one)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aDayPickedInTheCalendarCountsTheCarsThatWentIntoEachWorkshopThatDay() throws Exception {
        loginAs("4");
        DzWorkshopAnalyseActivity screen = start(DzWorkshopAnalyseActivity.class);
        Screens.settle();
        RecyclerView ranges = screen.findViewById(R.id.activity_dz_workshop_analyse_time_recyclerview);
        // Position 4 is scrolled to first, because its view holder only exists once it has been
        // laid out.
        ranges.scrollToPosition(4);
        Screens.settle();
        Screens.tap(ranges.findViewHolderForAdapterPosition(4).itemView.findViewById(com.uhf.uhf.R.id.title));
        // RangeActivity is built from the intent the tap started, because Robolectric does not
        // start it on its own.
        RangeActivity range = Robolectric.buildActivity(RangeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Screens.settle();
        CalendarView calendar = range.findViewById(R.id.calendarView);
        // the workshop records of the lot are of 14 Dec 2026
        for (int i = 0; i < 600 && day(calendar, 2026, 12, 14) == null; i++) {
            swipeBack(calendar);
        }
        Screens.tap(day(calendar, 2026, 12, 14));
        // The same cell is tapped twice, so the range picked starts and ends on that one day.
        Screens.tap(day(calendar, 2026, 12, 14));
        Screens.tap(range.findViewById(R.id.tv_submit));

        RecyclerView rows = screen.findViewById(R.id.activity_dz_workshop_analyse_recyclerview);
        // Each workshop's count for the day is expected to read 1 in the second column.
        Screens.await(() -> rowOf(rows, "机修车间") != null);
        assertEquals("1", ((TextView) rowOf(rows, "机修车间").findViewById(R.id.dz_workshop_analyse_details_item_two)).getText().toString());
        Screens.await(() -> {
            // The scroll is inside the await, so each poll retries it; 钣喷车间 lies toward the end
            // and rowOf finds it only once its row is laid out.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return rowOf(rows, "钣喷车间") != null;
        });
        assertEquals("1", ((TextView) rowOf(rows, "钣喷车间").findViewById(R.id.dz_workshop_analyse_details_item_two)).getText().toString());
    }
}
