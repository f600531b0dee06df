/*
 * Drives the road-gate Android screens under Robolectric against the server that WithServer
 * provides, and checks both what the screens show and what they write back to that server's store.
 * Each test builds a screen with Robolectric.buildActivity and waits for its loads by idling the
 * main looper or polling with until. It taps views through Screens and follows each started
 * activity by building the next screen from the intent the previous one recorded. Expected counts
 * and texts are read from the same store, so a header such as "3/3" is compared with the number of
 * matching store rows. Tests that need a row in a known state reset it first, since store changes
 * can outlive a test.
 */
package com.evsavel.roadgate;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.LoginActivity;
import com.evsavel.roadgate.adapter.GatePendingListAdapter;
import com.evsavel.roadgate.gate.gate_home.IntelligenceGateFragment;
import com.evsavel.roadgate.gate.field_vehicle.GateExistenceCarDetailedActivity;
import com.evsavel.roadgate.gate.operate_result.OperateResultActivity;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.evsavel.roadgate.taskdeal.GateNewConfirmInfoActivity;
import com.evsavel.roadgate.testdrivecar.TestDriveCarActivity;
import com.evsavel.roadgate.workshoprecord.WorkshopRecordActivity;
import com.evsavel.roadgate.workshopunusualcar.WorkshopUnusualCarActivity;
import com.evsavel.roadgate.workshopunusualcardetails.UpdateNonlicetRmkActivity;
import com.evsavel.roadgate.workshopunusualcardetails.WorkshopUnusualCarDetailsActivity;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.dialog.ApplyOutAuthDialog;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.pribetia.gecko.geckocar.dialog.SelectCommonDialog;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.tordavel.GateScreens;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The road-gate screens as the gate keeper opens them, with their data from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoadGateScreensTest extends WithServer {

    /**
     * Runs before every test: the token the store issues for login "4" is saved under the "result"
     * key through SPUtil, so it is in place before any screen is built.
     */
    @Before
    public void login() throws Exception {
        SPUtil.saveString("result", server().store().loginToken("4"));
    }

    /** Runs the main looper until the view shows text, for at most five seconds. */
    private static String await(TextView view) throws InterruptedException {
        // Each round idles the main looper so posted callbacks, such as a finished load filling
        // the view, can run, then sleeps 50 ms for off-thread work. The loop stops at the first
        // non-empty text. If the text stays empty, the empty string is returned and the caller's
        // assertEquals fails on it.
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return view.getText().toString();
    }

    /**
     * Idles the main looper once, then reports how many items the list's adapter holds, not how
     * many rows are laid out; the list must already have an adapter. It is called inside until
     * lambdas, so each poll runs pending main-thread work first.
     */
    private static int rows(Activity activity, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView view = activity.findViewById(list);
        return view.getAdapter().getItemCount();
    }

    @Test
    public void pendingTasksScreenListsThePendingTasks() throws Exception {
        // setup() takes the activity through create, start and resume, so the first load has been
        // started but not necessarily answered.
        Activity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();

        // The count text is awaited first because it stays empty until the list data arrives; the
        // rows are checked only after it.
        String count = await(screen.findViewById(R.id.pending_detailed_record_count));

        // Pending means STATUS "0" in gate_tasks: with, say, 4 such rows the header must read
        // "4/4" and the adapter must hold 4 items.
        int pending = server().store().where("gate_tasks", "STATUS", "0").size();
        assertEquals(pending + "/" + pending, count);
        assertEquals(pending, rows(screen, R.id.pending_detailed_content));
    }

    @Test
    public void workshopRecordScreenListsTheRecordsThenTheOutsOnly() throws Exception {
        Activity screen = Robolectric.buildActivity(WorkshopRecordActivity.class).setup().get();

        String count = await(screen.findViewById(R.id.gate_action_record_count));

        // The record total is fixed at three here, while the next test takes it from the store, so
        // both hold only while the store has three workshop records; the adapter is only required
        // to hold at least that many items.
        assertEquals("3/3", count);
        assertTrue(rows(screen, R.id.gate_action_record_content) >= 3);
        // Tapping the first filter checkbox opens a PopupWindow, and the latest one registered
        // with the application shadow is taken as that window.
        Screens.tap(screen.findViewById(R.id.gate_action_record_content_checkbox_one));
        RecyclerView directions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.select_workshoprecord_dialog_recyclerview);
        // The entries load asynchronously, so the test waits for "出车间" before looking up its
        // index. The index in texts is used as the adapter position, which holds only while the
        // entries appear in adapter order.
        until(() -> texts(directions).contains("出车间"));
        Screens.tap(directions.findViewHolderForAdapterPosition(texts(directions).indexOf("出车间")).itemView);
        // After the pick, the list must narrow to the records with GPR_STATUS "4": for example, 3
        // records of which 1 has that status take the adapter count from 3 to 1.
        int outs = server().store().where("gate_workshop_records", "GPR_STATUS", "4").size();
        until(() -> rows(screen, R.id.gate_action_record_content) == outs);
    }

    @Test
    public void workshopRecordScreenListsTheRecordsOfTheWorkshopsPicked() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(WorkshopRecordActivity.class).setup().get();
        // Here the expected total comes from the store, so 3 records give "3/3".
        int all = server().store().list("gate_workshop_records").size();
        assertEquals(all + "/" + all, await(screen.findViewById(R.id.gate_action_record_count)));

        CheckBox workshops = screen.findViewById(R.id.gate_action_record_content_checkbox_two);
        // the window shows the workshops loaded when it opens: reopened until they are
        until(() -> {
            // A checked box means a window may still be open from the last round, so one tap
            // closes it and the next opens a fresh window.
            if (workshops.isChecked()) {
                Screens.tap(workshops);
            }
            Screens.tap(workshops);
            // Idling after the window opens lets its grid bind its rows before their texts are
            // read.
            PopupWindow opened = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shadowOf(Looper.getMainLooper()).idle();
            if (texts(opened.getContentView()).contains("钣喷车间")) {
                return true;
            }
            // A window without the workshop is dismissed so the next round does not read it as the
            // latest window.
            opened.dismiss();
            return false;
        });
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView grid = window.findViewById(R.id.select_workshoprecord_dialog_recyclerview);
        // The workshop is picked in the grid and then confirmed; the pick alone is not asserted.
        Screens.tap(grid.findViewHolderForAdapterPosition(texts(grid).indexOf("钣喷车间")).itemView);
        Screens.tap(window.findViewById(R.id.select_workshoprecord_dialog_confirm));

        // The checkbox label becomes the picked names, each followed by a comma, so one pick
        // yields "钣喷车间,".
        assertEquals("钣喷车间,", workshops.getText().toString());
        // Only records with R_ID "2" must remain, which ties the picked workshop to that id in the
        // store's data.
        int inIt = server().store().where("gate_workshop_records", "R_ID", "2").size();
        until(() -> rows(screen, R.id.gate_action_record_content) == inIt);
    }

    /**
     * Builds the given screen and returns the awaited text of its count view, for screens whose
     * only check is their header.
     */
    private static String countOf(Class<? extends Activity> screen, int count) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        return await(activity.findViewById(count));
    }

    @Test
    public void listScreensShowTheirRowsCount() throws Exception {
        // The parked-car count takes only gate_parked rows whose OUT_DATE_DESC is empty, while the
        // abnormal-car and pass screens must count every row of their tables.
        int parked = server().store().where("gate_parked", "OUT_DATE_DESC", "").size();
        int abnormal = server().store().list("gate_abnormal_cars").size();
        int passes = server().store().list("gate_passes").size();

        // Each header must read total/total: for example, 2 matching parked rows give "2/2".
        assertEquals(parked + "/" + parked, countOf(GateExistenceCarActivity.class, R.id.gate_existence_content_count));
        assertEquals(abnormal + "/" + abnormal, countOf(WorkshopUnusualCarActivity.class, R.id.workshop_unusual_car_count));
        assertEquals(passes + "/" + passes, countOf(GateActionRecordActivity.class, R.id.gate_action_record_count));
    }

    @Test
    public void testDriveCarsScreenListsTheCars() throws Exception {
        Activity screen = Robolectric.buildActivity(TestDriveCarActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.milesactivity_content);

        // This screen has no count header to await, so the adapter itself is polled, with the same
        // 100 rounds of idle plus 50 ms as await.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Rows with CAR_TYPE "2" are left out of the list: 6 cars of which 2 have that type must
        // give 4 items.
        int official = server().store().where("gate_test_cars", "CAR_TYPE", "2").size();
        assertEquals(server().store().list("gate_test_cars").size() - official, list.getAdapter().getItemCount());
    }

    @Test
    public void taskListShowsTheProcessedThenTheIgnoredTasksAndMendsAPlate() throws Exception {
        // The task list opens on the processed tasks, STATUS "1", and its header is checked
        // against their count.
        FragmentActivity screen = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.task_list_content);
        List<JsonObject> processed = server().store().where("gate_tasks", "STATUS", "1");
        assertEquals(processed.size() + "/" + processed.size(), await(screen.findViewById(R.id.task_list_count)));
        // A 100 ms idle gives the rows time to bind before the first processed task's CAR_ID is
        // searched for in their texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(rows).contains(processed.get(0).get("CAR_ID").getAsString()));

        // The neglect tab swaps the list to a GatePendingListAdapter holding the STATUS "2" tasks.
        // Waiting on both the adapter type and the count keeps the old adapter's items from
        // passing the check.
        Screens.tap(screen.findViewById(R.id.task_list_neglect));
        int ignored = server().store().where("gate_tasks", "STATUS", "2").size();
        until(() -> rows.getAdapter() instanceof GatePendingListAdapter && rows.getAdapter().getItemCount() == ignored);

        // Back on the processed tab, the count must match the processed tasks again; settle lets
        // the rows lay out before the holder of row 0 is looked up.
        Screens.tap(screen.findViewById(R.id.task_list_processed));
        until(() -> rows.getAdapter().getItemCount() == processed.size());
        Screens.settle();
        // The plate button on the first processed row opens an InputVinDialog, found by its tag
        // once the looper has run the fragment transaction.
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_list_item_update_carId));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(InputVinDialog.TAG)).getDialog();
        ((EditText) input.findViewById(R.id.edt_input_money)).setText("京C24611");
        // The plate is typed into the dialog's edt_input_money field and confirmed, and the store
        // is polled until the task with that TM_ID carries the new CAR_ID.
        Screens.tap(input.findViewById(R.id.tv_confirm));
        String id = processed.get(0).get("TM_ID").getAsString();
        until(() -> "京C24611".equals(server().store().find("gate_tasks", "TM_ID", id).get("CAR_ID").getAsString()));
    }

    @Test
    public void aCarInTheLotOpensItsDetailWhereItsExitIsAskedFor() throws Exception {
        // The preference flag is put before the list screen is built, so the screens built from
        // here on see it set.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.IntelligentGate.ApplyForExitAuth", true);
        Activity list = Robolectric.buildActivity(GateExistenceCarActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.gate_existence_car_content);
        // Rows bind only after the data arrives. Row 0 is tapped on its viewgroup, and the intent
        // the list started is used to build the detail screen.
        until(() -> cars.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gate_existence_car_content_viewgroup));
        FragmentActivity detail = Robolectric.buildActivity(GateExistenceCarDetailedActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Row 0 is taken to be the first gate_parked row in the store, so the detail must show
        // that car's CAR_ID.
        JsonObject car = server().store().list("gate_parked").get(0);
        View rows = detail.findViewById(R.id.gate_existence_detailed_recyclerview);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(rows).contains(car.get("CAR_ID").getAsString());
        });

        // The title menu opens a SelectCommonDialog fragment.
        Screens.tap(detail.findViewById(R.id.custom_title_menu));
        // the menu's rows are laid out in the dialog's frames
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            DialogFragment shown = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(SelectCommonDialog.TAG);
            // All three checks are needed: the fragment appears only after its transaction, its
            // dialog exists only once created, and its recycler has no texts until laid out.
            return shown != null && shown.getDialog() != null && !texts(shown.getDialog().findViewById(R.id.recycler)).isEmpty();
        });
        RecyclerView menu = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(SelectCommonDialog.TAG))
                .getDialog().findViewById(R.id.recycler);
        // Exactly one menu entry is expected with the flag on.
        assertEquals(Collections.singletonList("存在未结算工单，申请出场授权"), texts(menu));
        Screens.tap(menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item));
        // Tapping the entry shows an ApplyOutAuthDialog, whose confirm is tapped without the test
        // entering anything.
        until(() -> detail.getSupportFragmentManager().findFragmentByTag(ApplyOutAuthDialog.TAG) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.tap(((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(ApplyOutAuthDialog.TAG))
                .getDialog().findViewById(R.id.tv_confirm));
        // Confirming starts a result page, built from the detail's next started intent, whose
        // window must show both texts.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Activity outcome = Robolectric.buildActivity(OperateResultActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        assertTrue(texts(outcome.getWindow().getDecorView()).containsAll(Arrays.asList("申请出场授权", "操作成功")));
        // The store must now hold an authorisation for the car's GPM_ID with AUTH_STATUS 0 and
        // APPLY_REASON "客户试车".
        JsonObject auth = server().store().find("gate_auths", "GPM_ID", car.get("GPM_ID").getAsString());
        assertEquals(0, auth.get("AUTH_STATUS").getAsInt());
        assertEquals("客户试车", auth.get("APPLY_REASON").getAsString());
    }

    @Test
    public void anAbnormalCarOfAKindIsOpenedFromTheListAndItsReasonExplained() throws Exception {
        // As in the parked-car test, this preference is put before the list is built.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "APP.IntelligentGate.WorkshopUnusualCar.Explain", true);
        // 京J80808's abnormality is not explained yet (another test may have explained it)
        JsonObject unexplain = new JsonObject();
        unexplain.addProperty("RMK", "");
        server().store().update("gate_abnormal_cars", "WN_ID", "3", unexplain);
        Activity list = Robolectric.buildActivity(WorkshopUnusualCarActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.workshop_unusual_car_recyclerviewforempty);
        // The list is first awaited at its full length so that the filtered count below shows a
        // real change and not an unfinished load.
        until(() -> cars.getAdapter().getItemCount() == server().store().list("gate_abnormal_cars").size());
        CheckBox kind = list.findViewById(R.id.workshop_unusual_car_checkbox_three);
        // Same reopen pattern as the workshop filter, but this only waits for a popup to exist;
        // the kinds are awaited afterwards.
        until(() -> {
            if (kind.isChecked()) {
                Screens.tap(kind);
            }
            Screens.tap(kind);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        RecyclerView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.select_workshoprecord_dialog_recyclerview);
        until(() -> texts(kinds).contains("无工单进车间"));
        Screens.tap(kinds.findViewHolderForAdapterPosition(texts(kinds).indexOf("无工单进车间")).itemView);
        // Filtering by "无工单进车间" must leave exactly the rows whose NONLICET_MSG is that text:
        // 京E11223 is among them and 京B67890 is not.
        int ofKind = server().store().where("gate_abnormal_cars", "NONLICET_MSG", "无工单进车间").size();
        until(() -> cars.getAdapter().getItemCount() == ofKind && cars.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(cars).toString().contains("京E11223"));
        assertFalse(texts(cars).toString().contains("京B67890"));

        // Position 1 of the filtered list is the row of 京J80808 in this data, the car whose RMK
        // was just cleared.
        int unexplained = 1;
        until(() -> cars.findViewHolderForAdapterPosition(unexplained) != null);
        assertTrue(texts(cars.findViewHolderForAdapterPosition(unexplained).itemView).contains("京J80808"));
        Screens.tap(cars.findViewHolderForAdapterPosition(unexplained).itemView.findViewById(R.id.view_workshop_unusual_car_item_viewgroup));
        // The detail is built from the intent the list started and is polled until its rows show
        // the plate.
        Activity detail = Robolectric.buildActivity(WorkshopUnusualCarDetailsActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        View rows = detail.findViewById(R.id.workshop_unusual_car_details_recyclerview);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(rows).toString().contains("京J80808");
        });

        // The remark button starts UpdateNonlicetRmkActivity. The text is typed and submitted, and
        // the screen finishing is taken as the save being done.
        Screens.tap(detail.findViewById(R.id.workshop_unusual_car_details_rmk));
        Activity explain = Robolectric.buildActivity(UpdateNonlicetRmkActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        ((TextView) explain.findViewById(R.id.update_nonlicet_rmk_edt_content)).setText("工单已补录");
        Screens.tap(explain.findViewById(R.id.update_nonlicet_rmk));
        until(explain::isFinishing);

        // The store must hold the new RMK for WN_ID "3", and the still-open detail must refresh to
        // show it, which the last loop waits for.
        assertEquals("工单已补录", server().store().find("gate_abnormal_cars", "WN_ID", "3").get("RMK").getAsString());
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(rows).toString().contains("工单已补录");
        });
    }

    @Test
    public void anIgnoredTasksPurposeIsSetAndAHeldCarsExitAppliedForFromTheTaskList() throws Exception {
        // settle lets the screen's first load run before the neglect tab is tapped.
        FragmentActivity screen = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        Screens.settle();
        Screens.tap(screen.findViewById(R.id.task_list_neglect));

        // The after-sale button on task 11's row must set its PURPOSE to "2" in the store.
        Screens.tap(ignoredRow(screen, "11").findViewById(R.id.gate_pending_list_item_after_sale));
        until(() -> "2".equals(server().store().find("gate_tasks", "TM_ID", "11").get("PURPOSE").getAsString()));
        // ignoredRow is called again for task 12 after settling, so its row is looked up in the
        // list as it stands after the first change.
        Screens.settle();
        Screens.tap(ignoredRow(screen, "12").findViewById(R.id.gate_pending_list_item_application));
        // Applying for task 12's exit must add a gate_auths row with its TM_ID and move the task's
        // TM_STEP to 1.
        until(() -> server().store().find("gate_auths", "TM_ID", "12") != null);
        assertEquals(1, server().store().find("gate_tasks", "TM_ID", "12").get("TM_STEP").getAsInt());
    }

    @Test
    public void anIgnoredTasksVinTypedOnItsRowIsCheckedAndItsPlateKept() throws Exception {
        // VIN_CONFIRMED is set back to "0" for task 4 first. Another test confirms that task, and
        // the poll below would pass at once if the store still held its "1".
        JsonObject unconfirmed = new JsonObject();
        unconfirmed.addProperty("VIN_CONFIRMED", "0");
        server().store().update("gate_tasks", "TM_ID", "4", unconfirmed);
        FragmentActivity screen = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        Screens.settle();
        Screens.tap(screen.findViewById(R.id.task_list_neglect));
        // The typed-VIN button opens the same InputVinDialog as the plate buttons. "445566"
        // matches the ending of "LSGPC52U6AF445566", the VIN the photo test enters for task 4.
        Screens.tap(ignoredRow(screen, "4").findViewById(R.id.gate_pending_list_item_update_vin_import));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(InputVinDialog.TAG)).getDialog();
        ((EditText) input.findViewById(R.id.edt_input_money)).setText("445566");
        Screens.tap(input.findViewById(R.id.tv_confirm));

        // Once the VIN is confirmed, the plate must still be 京D13579, so the check leaves CAR_ID
        // unchanged.
        until(() -> "1".equals(server().store().find("gate_tasks", "TM_ID", "4").get("VIN_CONFIRMED").getAsString()));
        assertEquals("京D13579", server().store().find("gate_tasks", "TM_ID", "4").get("CAR_ID").getAsString());
    }

    /** The row of an ignored task on the task list's second tab, once the list shows it. */
    private static View ignoredRow(Activity screen, String tmId) throws Exception {
        // The task's position among the store's STATUS "2" rows is used as its adapter position,
        // which assumes the list keeps the store's order. indexOf compares JsonObject contents,
        // and a tmId that is not ignored gives -1, for which no row is ever found.
        RecyclerView rows = screen.findViewById(R.id.task_list_content);
        List<JsonObject> ignored = server().store().where("gate_tasks", "STATUS", "2");
        int at = ignored.indexOf(server().store().find("gate_tasks", "TM_ID", tmId));
        until(() -> rows.getAdapter() instanceof GatePendingListAdapter && rows.getAdapter().getItemCount() == ignored.size());
        // Each round scrolls to the row again, because a RecyclerView has a holder for a position
        // only while that row is bound. The CAR_ID check makes sure the holder shows this task and
        // not an item left over from before.
        until(() -> {
            rows.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.findViewHolderForAdapterPosition(at) != null
                    && texts(rows.findViewHolderForAdapterPosition(at).itemView).toString().contains(ignored.get(at).get("CAR_ID").getAsString());
        });
        return rows.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void aTasksVinReadFromItsPhotoIsConfirmedAndTheOutcomeShown() throws Exception {
        Activity pending = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();
        // The auto-VIN button on task 1's row must start CameraActivity.
        Screens.tap(pendingRow(pending, "1").findViewById(R.id.gate_pending_list_item_update_vin_auto));
        Intent camera = shadowOf(pending).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera result is fed back as RESULT_OK with an empty intent, after which the pending
        // screen starts GateNewConfirmInfoActivity.
        shadowOf(pending).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Activity confirm = Robolectric.buildActivity(GateNewConfirmInfoActivity.class, shadowOf(pending).getNextStartedActivity())
                .setup().get();
        ((TextView) confirm.findViewById(R.id.gate_confirm_info_vin)).setText("LSVAU2180N2123456");

        // The VIN is set directly in the confirm field. "LSVAU2180N2123456" ends in "123456", the
        // ending the typed-VIN test accepts for task 1.
        Screens.tap(confirm.findViewById(R.id.gate_confirm_info_submit));
        until(confirm::isFinishing);

        // After the confirm screen finishes, task 1 must be confirmed in the store, and the page
        // it started must show the vehicle, the event text and the success text.
        assertEquals("1", server().store().find("gate_tasks", "TM_ID", "1").get("VIN_CONFIRMED").getAsString());
        Activity outcome = Robolectric.buildActivity(ConfirmationPageActivity.class, shadowOf(confirm).getNextStartedActivity())
                .setup().get();
        List<String> shown = texts(outcome.getWindow().getDecorView());
        assertTrue(shown.contains("车辆：LSVAU2180N2123456"));
        assertTrue(shown.contains("事件：无授权出场"));
        assertTrue(shown.contains("操作成功"));
    }

    @Test
    public void anIgnoredTasksVinIsConfirmedFromAPhotoTakenOnItsRow() throws Exception {
        // An activity for ACTION_IMAGE_CAPTURE is registered with the shadow package manager and
        // the camera and storage permissions are granted. This gives the capture intent an
        // activity to resolve to and makes the permissions already held.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "device.camera";
        camera.activityInfo.name = "device.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity screen = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        Screens.settle();
        Screens.tap(screen.findViewById(R.id.task_list_neglect));

        Screens.tap(ignoredRow(screen, "4").findViewById(R.id.gate_pending_list_item_update_vin_auto));
        Intent capture = shadowOf(screen).getNextStartedActivity();
        // A 64×48 bitmap compressed as JPEG at quality 90 is registered as the content behind the
        // intent's EXTRA_OUTPUT Uri, so reading the photo from that Uri yields real image bytes.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        shadowOf(screen.getContentResolver()).registerInputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(picture.toByteArray()));
        // The capture result leads to GateConfirmPhotoInfoActivity, built from the next intent the
        // task list started.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Activity confirm = Robolectric.buildActivity(GateConfirmPhotoInfoActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        ((TextView) confirm.findViewById(R.id.gate_confirm_info_vin)).setText("LSGPC52U6AF445566");
        Screens.tap(confirm.findViewById(R.id.gate_confirm_info_submit));
        until(confirm::isFinishing);

        assertEquals("1", server().store().find("gate_tasks", "TM_ID", "4").get("VIN_CONFIRMED").getAsString());
        // outcome picks the result page class from the confirm screen's next intent and returns
        // that page's texts.
        assertTrue(outcome(confirm).contains("操作成功"));
    }

    @Test
    public void gateHomeShowsTheUsersMenuOpensAnItemAndLogsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The real name is put before the fragment is hosted, so the drawer header can show it.
        SharePreferenceUtil.put(app, "USR_REAL_NAME", "赵门岗");
        FragmentActivity home = GateScreens.host(new IntelligenceGateFragment());
        RecyclerView menu = home.findViewById(R.id.fragment_intelligence_gate_home_lv);
        // The home menu loads asynchronously: the test waits for items, then idles so they bind.
        until(() -> menu.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the profile button stays hidden on this home: the drawer opens with a swipe from the edge
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END, false);
        // openDrawer with animate false opens the drawer at once, and the 500 ms idle lets the
        // header views update before tv_name is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("赵门岗", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        // The entry is found by its text "场内车辆", and tapping its root view must start
        // GateExistenceCarActivity.
        int inner = texts(menu).indexOf("场内车辆");
        Screens.tap(menu.findViewHolderForAdapterPosition(inner).itemView.findViewById(R.id.item_intelligence_gate_home_lv_root));
        assertEquals(GateExistenceCarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Logging out asks for confirmation. After "确定", the home must start LoginActivity and
        // USR_REAL_NAME must read as "", which also covers a removed key, since "" is the default
        // passed to get.
        Screens.tap(home.findViewById(R.id.tv_exit_login));
        GateScreens.tapInDialog("确定");
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharePreferenceUtil.get(app, "USR_REAL_NAME", ""));
    }

    /** The row of a pending task on the pending screen, once the list shows it. */
    private View pendingRow(Activity screen, String tmId) throws Exception {
        // Pending tasks are the STATUS "0" rows, and the task's index among them is taken as its
        // adapter position. Unlike ignoredRow, this scrolls once before polling and does not check
        // the row's text.
        List<JsonObject> pending = server().store().where("gate_tasks", "STATUS", "0");
        int at = pending.indexOf(server().store().find("gate_tasks", "TM_ID", tmId));
        RecyclerView rows = screen.findViewById(R.id.pending_detailed_content);
        until(() -> rows.getAdapter().getItemCount() == pending.size());
        rows.scrollToPosition(at);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.findViewHolderForAdapterPosition(at) != null;
        });
        return rows.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The page the pending screen opened next, once it has. */
    private static List<String> outcome(Activity screen) throws Exception {
        // Waits for any started intent, then builds OperateResultActivity when the intent names it
        // and ConfirmationPageActivity otherwise. In both cases the texts of the built page's
        // whole window are returned.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        Class<? extends Activity> page = next.getComponent().getClassName().equals(OperateResultActivity.class.getName())
                ? OperateResultActivity.class : ConfirmationPageActivity.class;
        return texts(Robolectric.buildActivity(page, next).setup().get().getWindow().getDecorView());
    }

    @Test
    public void aPendingTasksPurposeIsSetFromItsRowAndTheOutcomeShown() throws Exception {
        Activity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();

        // The gate_pending_list_item_watcharcar button on task 5's row must set PURPOSE "1" and
        // lead to a page showing the plate, "目的：看车" and success.
        Screens.tap(pendingRow(screen, "5").findViewById(R.id.gate_pending_list_item_watcharcar));

        assertTrue(outcome(screen).containsAll(Arrays.asList("车辆：京J50505", "目的：看车", "操作成功")));
        assertEquals("1", server().store().find("gate_tasks", "TM_ID", "5").get("PURPOSE").getAsString());
    }

    @Test
    public void aLetOutTasksPlateIsChangedFromItsRow() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();
        // Same InputVinDialog flow as the task-list plate change, here for task 10 on the pending
        // screen.
        Screens.tap(pendingRow(screen, "10").findViewById(R.id.gate_pending_list_item_update_carId));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(InputVinDialog.TAG)).getDialog();
        ((EditText) input.findViewById(R.id.edt_input_money)).setText("京J11012");
        Screens.tap(input.findViewById(R.id.tv_confirm));

        until(() -> "京J11012".equals(server().store().find("gate_tasks", "TM_ID", "10").get("CAR_ID").getAsString()));
    }

    @Test
    public void aHeldCarsExitIsAppliedForAndAnAgreedOneGetsItsPass() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();
        // Task 6's application goes through an ApplyOutAuthDialog. After confirming, the task's
        // TM_STEP must be 1 and its gate_auths row must hold APPLY_REASON "客户试车".
        Screens.tap(pendingRow(screen, "6").findViewById(R.id.gate_pending_list_item_application));
        until(() -> screen.getSupportFragmentManager().findFragmentByTag(ApplyOutAuthDialog.TAG) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ApplyOutAuthDialog.TAG))
                .getDialog().findViewById(R.id.tv_confirm));
        assertTrue(outcome(screen).containsAll(Arrays.asList("申请出场授权", "操作成功")));
        assertEquals(1, server().store().find("gate_tasks", "TM_ID", "6").get("TM_STEP").getAsInt());
        assertEquals("客户试车", server().store().find("gate_auths", "TM_ID", "6").get("APPLY_REASON").getAsString());

        // A fresh pending screen is built for task 7, so its row is read from a new load after
        // task 6's change. Task 7's tap is not followed by a dialog here: its page must show
        // "索取电子放行单", and its STATUS must become "1".
        Activity again = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();
        Screens.tap(pendingRow(again, "7").findViewById(R.id.gate_pending_list_item_application));
        assertTrue(outcome(again).containsAll(Arrays.asList("索取电子放行单", "操作成功")));
        assertEquals("1", server().store().find("gate_tasks", "TM_ID", "7").get("STATUS").getAsString());
        // its pass out is recorded
        assertEquals(2, server().store().find("gate_passes", "CAR_ID", "京J70707").get("BIZ_TYPE").getAsInt());
    }

    @Test
    public void aTasksVinTypedOnItsRowMustEndTheCarsVin() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();
        // Two endings are typed in order on task 1's row: "999999" must give "操作失败", and "123456"
        // must give "操作成功", as it ends "LSVAU2180N2123456". The rejected try comes first, so the
        // final VIN_CONFIRMED "1" follows the matching one. Each round reopens the dialog from the
        // same row.
        for (String lastSix : new String[]{"999999", "123456"}) {
            Screens.tap(pendingRow(screen, "1").findViewById(R.id.gate_pending_list_item_update_vin_import));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog input = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(InputVinDialog.TAG)).getDialog();
            ((EditText) input.findViewById(R.id.edt_input_money)).setText(lastSix);
            Screens.tap(input.findViewById(R.id.tv_confirm));
            assertTrue(outcome(screen).contains(lastSix.equals("123456") ? "操作成功" : "操作失败"));
        }
        assertEquals("1", server().store().find("gate_tasks", "TM_ID", "1").get("VIN_CONFIRMED").getAsString());
    }

    @Test
    public void aPendingTaskIsIgnoredAndARefusedCarsTaskClosedFromTheirRows() throws Exception {
        Activity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();
        // Ignoring task 2 asks for confirmation, and after "确定" its STATUS must become "2".
        Screens.tap(pendingRow(screen, "2").findViewById(R.id.gate_pending_list_item_negligent));
        GateScreens.tapInDialog("确定");
        until(() -> "2".equals(server().store().find("gate_tasks", "TM_ID", "2").get("STATUS").getAsString()));

        // On a fresh screen, task 9's application must end with STATUS "1" and a toast carrying
        // the refusal text, with no result page checked.
        Activity again = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();
        Screens.tap(pendingRow(again, "9").findViewById(R.id.gate_pending_list_item_application));
        until(() -> "1".equals(server().store().find("gate_tasks", "TM_ID", "9").get("STATUS").getAsString()));
        assertEquals("申请被拒绝，请联系服务人员", ShadowToast.getTextOfLatestToast());
    }
}
