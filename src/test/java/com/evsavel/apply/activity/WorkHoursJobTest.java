/*
 * Drives the work-hours flow end to end under Robolectric. A logged-in after-sales user opens the
 * entry screen and taps the work-hours tile, and the intent that tap fires is replayed into the
 * report screen. The test picks a project, fills in hours and a remark, and submits. It then
 * builds the screen the report starts next and checks that the remark appears there. Each screen
 * is built from the intent captured from the screen before it, so the taps and captures must run
 * in this order.
 */
package com.evsavel.apply.activity;

import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvevex.Screens;
import com.cyvevex.blks_activity.WorkHoursActivity;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkHoursJobTest extends WithServer {

    @Test
    public void reportedHoursShowInTheRecord() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        Activity entry = Robolectric.buildActivity(PerfromWorkHoursActivity.class).setup().get();
        Screens.tap(entry.findViewById(R.id.perfrom_ll_workHours));
        // getNextStartedActivity takes the intent the tap queued, so the report screen is built
        // with the same extras the entry screen passed.
        Activity report = Robolectric.buildActivity(WorkHoursActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        Spinner projects = report.findViewById(R.id.work_hours_sp_project);
        // The spinner's entries arrive asynchronously. Position 1 exists only once more than one
        // entry is loaded, so the selection below waits for that.
        until(() -> projects.getAdapter() != null && projects.getAdapter().getCount() > 1);
        projects.setSelection(1);
        ((EditText) report.findViewById(R.id.work_hours_ed_time)).setText("2");
        ((EditText) report.findViewById(R.id.work_hours_ed_remark)).setText("接待保养客户");
        until(() -> true);
        Screens.tap(report.findViewById(R.id.work_hour_btn_sure));

        // A one-element array lets the lambda below store the captured intent, because a lambda
        // may not assign a local variable.
        Intent[] next = new Intent[1];
        // The assignment and the null test share one expression, so the loop stops on the first
        // started intent and keeps it in next[0].
        until(() -> (next[0] = shadowOf(report).getNextStartedActivity()) != null);
        Activity record = Robolectric.buildActivity(RecordWorkHoursActivity.class, next[0]).setup().get();
        assertTrue(shows(record, "接待保养客户"));
    }
}
