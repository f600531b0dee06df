/*
 * Robolectric tests of the monitoring screen's pending task list. Each test inserts a copy of a
 * seeded gate_tasks row under a new TM_ID and plate, and waits for row() to find it. It then
 * ignores that task, ignores all tasks from the toolbar's popup menu, or asks for authorisation
 * with a reason from a dialog, and checks the task's STATUS or TM_STEP on the server. The
 * ignore-all test writes back the pending tasks it changed in a finally block, so the other tests
 * still find them.
 */
package com.tordavel.ui.dz_monitor;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static com.tordavel.GateScreens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.dialog.DzmonitorApplyOutAuthDialog;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzMonitorActivityTest extends WithServer {

    /** The row of the pending task of that plate, scrolled into view (null while not listed). */
    private static View row(RecyclerView tasks, String plate) {
        // Scrolling to the last position, then measuring with UNSPECIFIED specs and laying out by
        // hand, makes the list bind rows at its end before the children are searched; only
        // laid-out children are checked.
        tasks.scrollToPosition(tasks.getAdapter().getItemCount() - 1);
        tasks.measure(0, 0);
        tasks.layout(0, 0, tasks.getWidth(), tasks.getHeight());
        for (int i = 0; i < tasks.getChildCount(); i++) {
            // Each row's texts are joined into one string, so the plate matches in any text view
            // of the row.
            if (Screens.texts(tasks.getChildAt(i)).toString().contains(plate)) {
                return tasks.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aPendingTaskIgnoredByTheGuardLeavesTheList() throws Exception {
        loginAs("4");
        // a plate read failure: its row counts down, then asks for the list again
        JsonObject task = server().store().find("gate_tasks", "TM_ID", "5").deepCopy();
        // nextId gives a TM_ID no seeded task uses, so the STATUS read below belongs to this copy
        // alone.
        String tmId = server().store().nextId("gate_tasks", "TM_ID");
        task.addProperty("TM_ID", tmId);
        task.addProperty("CAR_ID", "沪P46802");
        server().store().insert("gate_tasks", task);
        ActivityController<DzMonitorActivity> screen = Robolectric.buildActivity(DzMonitorActivity.class).setup();
        DzMonitorActivity monitor = screen.get();
        RecyclerView tasks = monitor.findViewById(R.id.recycler_view);
        await(() -> row(tasks, "沪P46802") != null);

        Screens.tap(row(tasks, "沪P46802").findViewById(R.id.iv_close));
        tapInDialog("确定");
        // STATUS "2" marks the task ignored; its row must then disappear from the list.
        await(() -> "2".equals(server().store().find("gate_tasks", "TM_ID", tmId).get("STATUS").getAsString()));
        await(() -> row(tasks, "沪P46802") == null);
        // The list then holds the remaining STATUS "0" tasks, ten at most; for example, 13 pending
        // tasks leave 10 rows.
        assertEquals(Math.min(10, server().store().where("gate_tasks", "STATUS", "0").size()), tasks.getAdapter().getItemCount());

        // the user leaves the screen and the clock runs on
        screen.pause().stop().destroy();
        // Destroying the screen and advancing the main looper three seconds runs any countdown the
        // row posted after the activity is gone; the test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void ignoringAllTasksLeavesNonePending() throws Exception {
        loginAs("4");
        // The pending tasks are saved before the ignore, so the finally block can write them back.
        List<JsonObject> pending = server().store().where("gate_tasks", "STATUS", "0");
        JsonObject task = server().store().find("gate_tasks", "TM_ID", "1").deepCopy();
        task.addProperty("TM_ID", server().store().nextId("gate_tasks", "TM_ID"));
        task.addProperty("CAR_ID", "沪P46803");
        task.addProperty("STATUS", "0");
        server().store().insert("gate_tasks", task);
        DzMonitorActivity monitor = start(DzMonitorActivity.class);
        RecyclerView tasks = monitor.findViewById(R.id.recycler_view);
        await(() -> row(tasks, "沪P46803") != null);
        try {
            Screens.tap(monitor.findViewById(R.id.iv_right));
            ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView();
            // The second entry of the popup's content view is expected to be the ignore-all item.
            TextView ignoreAll = (TextView) menu.getChildAt(1);
            assertEquals("一键忽略所有", ignoreAll.getText().toString());
            Screens.tap(ignoreAll);

            // Both the row's absence and an empty adapter are required, so no pending task may
            // stay listed.
            await(() -> row(tasks, "沪P46803") == null && tasks.getAdapter().getItemCount() == 0);
            assertEquals(0, server().store().where("gate_tasks", "STATUS", "0").size());
        } finally {
            // the other tests' pending tasks are given back
            for (JsonObject other : pending) {
                // Each saved row is written back by TM_ID, restoring its pending STATUS; the copy
                // inserted by this test is not among them.
                server().store().update("gate_tasks", "TM_ID", other.get("TM_ID").getAsString(), other);
            }
        }
    }

    @Test
    public void aHeldCarsAuthorisationIsAskedForWithAReasonFromTheDealersList() throws Exception {
        // This test logs in as daozha, unlike the others, which use user 4.
        Screens.login("daozha");
        JsonObject task = server().store().find("gate_tasks", "TM_ID", "6").deepCopy();
        String tmId = server().store().nextId("gate_tasks", "TM_ID");
        task.addProperty("TM_ID", tmId);
        task.addProperty("CAR_ID", "沪P46804");
        // pending, not yet applied for (other tests may have moved the seeded task on)
        task.addProperty("STATUS", "0");
        // STATUS "0" with TM_STEP 0 is the not-yet-applied state whose row offers the action
        // behind tv_left_one.
        task.addProperty("TM_STEP", 0);
        task.addProperty("TM_STEP_NAME", "申请授权");
        server().store().insert("gate_tasks", task);
        DzMonitorActivity monitor = start(DzMonitorActivity.class);
        RecyclerView tasks = monitor.findViewById(R.id.recycler_view);
        await(() -> row(tasks, "沪P46804") != null);

        Screens.tap(row(tasks, "沪P46804").findViewById(R.id.tv_left_one));
        // The reasons dialog is a DialogFragment, found by its TAG once the tap has shown it.
        await(() -> monitor.getSupportFragmentManager().findFragmentByTag(DzmonitorApplyOutAuthDialog.TAG) != null);
        DialogFragment reasons = (DialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag(DzmonitorApplyOutAuthDialog.TAG);
        Screens.settle();
        // Confirming without a pick keeps the preselected reason, expected to be 月结客户 as asserted
        // below.
        Screens.tap(reasons.getDialog().findViewById(R.id.tv_confirm));

        // TM_STEP 1 marks the task as applied for.
        await(() -> server().store().find("gate_tasks", "TM_ID", tmId).get("TM_STEP").getAsInt() == 1);
        assertEquals("月结客户", server().store().find("gate_tasks", "TM_ID", tmId).get("APPLY_REASON").getAsString());
    }
}
