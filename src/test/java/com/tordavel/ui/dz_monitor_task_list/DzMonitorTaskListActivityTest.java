/*
 * Tests the gate monitoring task list against the test server's store. Each test seeds or edits
 * gate_tasks and gate_auths rows, starts the activity, finds a task's row by plate or VIN through
 * row(), taps a button on that row and checks two things: the screen that opens next and the
 * change written to the store. ignored() clones a seeded task into a STATUS "2" task with a fresh
 * TM_ID, and ignoredTab() switches to the ignored tab and waits for that task's row. The tests
 * that act on rows call loginAs before start, so the screen loads as that user.
 */
package com.tordavel.ui.dz_monitor_task_list;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.evsavel.roadgate.ConfirmationPageActivity;
import com.evsavel.roadgate.taskdeal.GateNewConfirmInfoActivity;
import com.evsavel.roadgate.gate.operate_result.OperateResultActivity;
import com.google.gson.JsonObject;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import com.pribetia.gecko.geckocar.dialog.ApplyOutAuthDialog;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.tordavel.ui.dz_monitor_task_list.ingore.DzIngoreMonitorTaskFragment;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DzMonitorTaskListActivityTest extends WithServer {

    @Test
    public void theFirstTabListsTheHandledTasks() throws Exception {
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The handled tab is expected to list exactly the STATUS "1" tasks, so their count in the
        // store is the expected item count.
        final int handled = server().store().where("gate_tasks", "STATUS", "1").size();
        // ten blank rows stand until the reply replaces them
        await(() -> list.getAdapter().getItemCount() == handled);

        assertEquals(handled, list.getAdapter().getItemCount());
    }

    /** An ignored task of the plate, a copy of the seeded task tmId as the guard left it. */
    private static String ignored(String tmId, String plate) throws Exception {
        // deepCopy keeps the seeded task unchanged, so other tests that clone or read it still see
        // its seeded fields.
        JsonObject task = server().store().find("gate_tasks", "TM_ID", tmId).deepCopy();
        // A fresh TM_ID keeps the clone from colliding with the seeded task and lets each test
        // find its own row afterwards.
        String id = server().store().nextId("gate_tasks", "TM_ID");
        task.addProperty("TM_ID", id);
        task.addProperty("CAR_ID", plate);
        // STATUS "2" is the value that makes the ignored tab, not the handled one, list the task.
        task.addProperty("STATUS", "2");
        server().store().insert("gate_tasks", task);
        return id;
    }

    /** The ignored tab, once it lists the plate. */
    private static RecyclerView ignoredTab(DzMonitorTaskListActivity activity, String plate) throws Exception {
        Screens.tap(activity.findViewById(R.id.rb_ingore));
        // Idling the main looper runs the pending fragment switch, so the ignored fragment and its
        // view exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        // The ignored fragment is found by type among the manager's fragments, because the tab's
        // list has the same R.id.recyclerView id as the first tab's list.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DzIngoreMonitorTaskFragment) {
                list = tab.getView().findViewById(R.id.recyclerView);
            }
        }
        // The loop reassigns list, so it cannot be captured by the lambda below; this final copy
        // can.
        RecyclerView tasks = list;
        // Waiting for the plate's row ensures the tab has loaded from the server and laid out the
        // inserted task before a test taps it.
        await(() -> row(tasks, plate) != null);
        return tasks;
    }

    /** The row of the plate, the list scrolled to its end (null while not listed). */
    private static View row(RecyclerView list, String plate) {
        // Tasks inserted by a test are looked for at the list's end, and only rows that are laid
        // out exist as children to search.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Measuring and laying out by hand makes the scroll take effect now, so the children read
        // below reflect it.
        list.measure(0, 0);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        // The first child whose texts contain the plate is returned; returning null lets the
        // awaits keep polling until the row appears.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(plate)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }


    @Test
    public void anIgnoredTasksVinIsTypedOnItsRow() throws Exception {
        loginAs("4");
        // The clone of task 1 with a new plate and STATUS "2" is the row this test acts on.
        String id = ignored("1", "沪T71001");
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        RecyclerView list = ignoredTab(activity, "沪T71001");

        // On this row tv_right_two opens the InputVinDialog, which is then looked up by its tag.
        Screens.tap(row(list, "沪T71001").findViewById(R.id.tv_right_two));
        // Idling lets the dialog fragment commit, so findFragmentByTag returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(InputVinDialog.TAG)).getDialog();
        ((EditText) input.findViewById(R.id.edt_input_money)).setText("123456");
        Screens.tap(input.findViewById(R.id.tv_confirm));

        // The next screen starts only after the server replies, so the test polls for it before
        // asserting.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ConfirmationPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The store row must be marked VIN_CONFIRMED "1" by the server call that the confirm
        // sends.
        assertEquals("1", server().store().find("gate_tasks", "TM_ID", id).get("VIN_CONFIRMED").getAsString());
    }

    @Test
    public void anIgnoredHeldCarsExitIsAppliedForFromItsRow() throws Exception {
        loginAs("4");
        // The test clones task 6, a held car, and the step fields are then reset on the clone.
        String id = ignored("6", "沪T71002");
        // not yet applied for (other tests may have moved the seeded task on)
        JsonObject step = new JsonObject();
        // TM_STEP 0 is the step at which the row's tv_left_one offers applying for exit
        // authorisation.
        step.addProperty("TM_STEP", 0);
        step.addProperty("TM_STEP_NAME", "申请授权");
        server().store().update("gate_tasks", "TM_ID", id, step);
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        RecyclerView list = ignoredTab(activity, "沪T71002");

        Screens.tap(row(list, "沪T71002").findViewById(R.id.tv_left_one));
        // The apply dialog is shown asynchronously after the tap, so the test waits for its
        // fragment before reading it.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(ApplyOutAuthDialog.TAG) != null);
        // Running 100 ms of looper time lets the dialog finish laying out, so its confirm view can
        // be found and tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment apply = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ApplyOutAuthDialog.TAG);
        Screens.tap(apply.getDialog().findViewById(R.id.tv_confirm));

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(OperateResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Applying moves the task from step 0 to step 1.
        assertEquals(1, server().store().find("gate_tasks", "TM_ID", id).get("TM_STEP").getAsInt());
        // The test never picks a reason, so the authorisation is stored with "客户试车" as its
        // APPLY_REASON.
        assertEquals("客户试车", server().store().find("gate_auths", "TM_ID", id).get("APPLY_REASON").getAsString());
    }

    @Test
    public void aHandledTaskWithoutAPlateIsGivenOneOnItsRow() throws Exception {
        loginAs("4");
        // The clone of task 3 is given an empty plate, a VIN to find its row by, and STATUS "1" so
        // the first tab lists it.
        JsonObject task = server().store().find("gate_tasks", "TM_ID", "3").deepCopy();
        String id = server().store().nextId("gate_tasks", "TM_ID");
        task.addProperty("TM_ID", id);
        task.addProperty("CAR_ID", "");
        task.addProperty("VIN", "LSVAU2180N2171003");
        task.addProperty("STATUS", "1");
        server().store().insert("gate_tasks", task);
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        // The row is on the first, default tab, so no tab switch is needed before searching it.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> row(list, "LSVAU2180N2171003") != null);

        // With no plate, the row's task_list_item_update_carId button opens the same
        // InputVinDialog, here used to enter a plate.
        Screens.tap(row(list, "LSVAU2180N2171003").findViewById(R.id.task_list_item_update_carId));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(InputVinDialog.TAG)).getDialog();
        ((EditText) input.findViewById(R.id.edt_input_money)).setText("沪T71003");
        Screens.tap(input.findViewById(R.id.tv_confirm));

        await(() -> "沪T71003".equals(server().store().find("gate_tasks", "TM_ID", id).get("CAR_ID").getAsString()));
        // the list reloads: the row shows the plate now
        await(() -> row(list, "沪T71003") != null);
    }

    @Test
    public void anIgnoredTasksPurposeIsSetFromItsRow() throws Exception {
        loginAs("4");
        // The test uses a clone of task 11; tapping tv_see_car on its row must save PURPOSE "1"
        // and open the confirmation page.
        String id = ignored("11", "沪T71004");
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        RecyclerView list = ignoredTab(activity, "沪T71004");

        Screens.tap(row(list, "沪T71004").findViewById(R.id.tv_see_car));

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ConfirmationPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", server().store().find("gate_tasks", "TM_ID", id).get("PURPOSE").getAsString());
    }

    @Test
    public void anIgnoredAgreedExitsReleaseLetterIsAskedForFromItsRow() throws Exception {
        loginAs("4");
        String id = ignored("7", "沪T71005");
        JsonObject step = new JsonObject();
        // Step 3, named "索取放行单", is the step at which the row offers asking for the release
        // letter.
        step.addProperty("TM_STEP", 3);
        step.addProperty("TM_STEP_NAME", "索取放行单");
        server().store().update("gate_tasks", "TM_ID", id, step);
        // its exit authorisation, agreed (the pass is issued only on one)
        JsonObject agreed = server().store().find("gate_auths", "TM_ID", "7").deepCopy();
        agreed.addProperty("AUTH_ID", server().store().nextId("gate_auths", "AUTH_ID"));
        agreed.addProperty("TM_ID", id);
        agreed.addProperty("CAR_ID", "沪T71005");
        // AUTH_STATUS 1 marks the authorisation as agreed, the case the comment above says is
        // needed.
        agreed.addProperty("AUTH_STATUS", 1);
        server().store().insert("gate_auths", agreed);
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        RecyclerView list = ignoredTab(activity, "沪T71005");

        TextView ask = row(list, "沪T71005").findViewById(R.id.tv_left_one);
        // The same tv_left_one view shows a label that depends on the task's step; at step 3 it
        // reads "索取电子放行单".
        assertEquals("索取电子放行单", ask.getText().toString());
        Screens.tap(ask);

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OperateResultActivity.class.getName(), result.getComponent().getClassName());
        // the task is handled now, as the handled tab lists it next
        assertEquals("1", server().store().find("gate_tasks", "TM_ID", id).get("STATUS").getAsString());
    }

    @Test
    public void anIgnoredTasksVinIsScannedFromItsRow() throws Exception {
        loginAs("4");
        // The new id is not needed, because this test checks only the intents, not the store.
        ignored("1", "沪T71006");
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        RecyclerView list = ignoredTab(activity, "沪T71006");

        // For a clone of task 1 at its seeded step, tv_left_one starts the camera, unlike the
        // step-0 clone of task 6 above, which opens the apply dialog.
        Screens.tap(row(list, "沪T71006").findViewById(R.id.tv_left_one));
        // getNextStartedActivity removes the intent from the queue, so the next call below returns
        // the screen started after the result.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // An OK result with an empty intent stands for a photo taken, and it is delivered back to
        // the activity as the camera's reply.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());

        // the photo goes to the confirmation page, with this row's task, for its VIN to be read
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(GateNewConfirmInfoActivity.class.getName(), confirm.getComponent().getClassName());
        // The path the camera was asked to write to is handed on unchanged as img_path.
        assertEquals(camera.getStringExtra("outputFilePath"), confirm.getStringExtra("img_path"));
        // date_tag carries the row's task as a serialized ListBean, so its CAR_ID must be the
        // plate of the row that was tapped.
        assertEquals("沪T71006", ((GetMonitoringListModel.ResultBean.ListBean)
                confirm.getSerializableExtra("date_tag")).getCAR_ID());
    }

    @Test
    public void anIgnoredRefusedExitIsClosedFromItsRow() throws Exception {
        loginAs("4");
        String id = ignored("9", "沪T71007");
        JsonObject step = new JsonObject();
        step.addProperty("TM_STEP", 2);
        // Step 2, named "授权被拒绝", is the refused case, in which the row's tv_left_one closes the
        // task.
        step.addProperty("TM_STEP_NAME", "授权被拒绝");
        server().store().update("gate_tasks", "TM_ID", id, step);
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        RecyclerView list = ignoredTab(activity, "沪T71007");

        Screens.tap(row(list, "沪T71007").findViewById(R.id.tv_left_one));

        // Closing is checked only by the store: the task's STATUS turns to "1", the handled value.
        await(() -> "1".equals(server().store().find("gate_tasks", "TM_ID", id).get("STATUS").getAsString()));
    }
}
