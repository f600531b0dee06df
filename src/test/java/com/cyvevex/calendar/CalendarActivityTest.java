/*
 * With the sales login set, opens the calendar screen, waits for its attendance list to get an
 * adapter, and expects two rows.
 */
package com.cyvevex.calendar;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest extends WithServer {

    @Test
    public void showsTodaysAttendanceOfTheUser() throws Exception {
        Screens.loginAsSales();
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.check_record_listView);

        // The adapter is unset until the screen has loaded its list, so the count is read only
        // after the wait.
        Screens.until(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
    }
}
