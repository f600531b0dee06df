/*
 * Opens the work-hours form with the sales login and waits for the project spinner's adapter. fill
 * picks a project by position, types the hours and remark, and taps the confirm button. One test
 * submits a valid report and expects the record screen plus one matching work_hours row on the
 * server. The other runs three invalid fills and checks that the toasts show the order in which
 * the form validates, with nothing saved.
 */
package com.cyvevex.blks_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.apply.activity.RecordWorkHoursActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkHoursActivityTest extends WithServer {

    private WorkHoursActivity activity;
    private Spinner projects;

    /**
     * Runs before each test, so both tests start from a fresh form whose project list has already
     * arrived.
     */
    @Before
    public void openWithProjects() throws Exception {
        Screens.loginAsSales();
        activity = Robolectric.buildActivity(WorkHoursActivity.class).setup().get();
        projects = activity.findViewById(R.id.work_hours_sp_project);
        Screens.until(() -> projects.getAdapter() != null);
    }

    private void fill(int project, String hours, String remark) throws Exception {
        // Position 0 is the placeholder, so index 1 or higher selects a real project.
        projects.setSelection(project);
        ((EditText) activity.findViewById(R.id.work_hours_ed_time)).setText(hours);
        ((EditText) activity.findViewById(R.id.work_hours_ed_remark)).setText(remark);
        // A condition that is always true makes until idle the main looper once and return, so the
        // spinner reports its selection before the tap.
        Screens.until(() -> true);
        Screens.tap(activity.findViewById(R.id.work_hour_btn_sure));
    }

    @Test
    public void reportSavesTheHoursAndOpensTheRecord() throws Exception {
        // the placeholder, then the server's three projects
        assertEquals(4, projects.getAdapter().getCount());
        // Position 2 is the second server project, which the assertions below expect to be saved
        // as 客户回访.
        fill(2, "4", "回访三位客户");

        // peek leaves the intent queued for getNextStartedActivity below.
        Screens.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordWorkHoursActivity.class.getName(), next.getComponent().getClassName());
        // The rows are found by the remark, which only this report uses, so exactly one row is
        // expected.
        List<JsonObject> saved = server().store().where("work_hours", "MH_TASK", "回访三位客户");
        assertEquals(1, saved.size());
        assertEquals("客户回访", saved.get(0).get("PROJECT_NAME").getAsString());
        assertEquals("4", saved.get(0).get("MH_VALUE").getAsString());
    }

    @Test
    public void checksProjectThenHoursRangeThenRemark() throws Exception {
        // Only the project is wrong here, so the toast must be the project error.
        fill(0, "4", "x");
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
        // With a real project and 9 hours, the toast must be the 8-hour limit, showing hours are
        // checked after the project.
        fill(1, "9", "x");
        assertEquals("工时数不超过8小时", ShadowToast.getTextOfLatestToast());
        // Valid project and hours with an empty remark leave the remark check as the last one
        // reached.
        fill(1, "3", "");
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        // The failing fills all used the remark x, so an empty result means none of them was
        // saved.
        assertTrue(server().store().where("work_hours", "MH_TASK", "x").isEmpty());
    }
}
