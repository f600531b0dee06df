/*
 * Covers the after-sales user's approval, task, attendance and feedback screens against the store
 * behind WithServer, and holds helpers the other tests share: loggedInAsAfterSales writes the
 * login prefs, shows polls the looper until a text appears, and find and textView search a view
 * tree by text. Tests build a screen with Robolectric, act on it, then either read the view tree
 * or poll the store for the row the action should have written. Tests that change a record first
 * copy a seeded one under nextId, so seeded rows stay as the other tests expect them.
 */
package com.evsavel.apply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ApplyJobsTest extends WithServer {

    @Before
    public void loggedIn() throws ReflectiveOperationException {
        loggedInAsAfterSales();
    }

    /** Puts what the login of shouhou saves into the prefs the screens read, after the app's start. */
    public static void loggedInAsAfterSales() throws ReflectiveOperationException {
        shadowOf(Looper.getMainLooper()).idle();
        // commit writes synchronously, so a screen built right after reads these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("USR_ID", "2").putString("ORG_NO", "BU1001").putString("USR_NAME", "shouhou")
                .putString("USR_REAL_NAME", "李售后").commit();
    }

    /** Lets the main looper run (and its clock move) until the text shows, for at most 5 s. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        // Each round moves the looper clock 200 ms and then sleeps 100 ms of real time for work
        // off the main thread; after 50 rounds it returns false and leaves the failing to the
        // caller.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (find(activity.getWindow().getDecorView(), text)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /**
     * Depth-first and matching by contains, so a longer text counts: looking up "6s" also matches
     * "16s".
     */
    public static boolean find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void waitingApprovalsAreListed() throws Exception {
        Activity activity = Robolectric.buildActivity(ApprovalActivity.class).setup().get();

        assertTrue(shows(activity, "费用报销"));
        // Checked once, after shows has let the list load, so the other kind must be absent from
        // the loaded list.
        assertFalse(find(activity.getWindow().getDecorView(), "车辆外出申请"));
    }

    @Test
    public void refusingSavesTheReasonAndStatus() throws Exception {
        // checkTitle "0" with check_btn_reset is the refusing path, as the -1 status asserted
        // below shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRefuseActivity.class)
                .putExtra("id", "1").putExtra("checkTitle", "0");
        Activity activity = Robolectric.buildActivity(CheckRefuseActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.check_ed_opition)).setText("超出预算");
        Screens.tap(activity.findViewById(R.id.check_btn_reset));

        JsonObject proc = null;
        // Up to 50 rounds of idling, sleeping and re-reading the row until its status is -1; if
        // the row never appears, the assert after the loop throws on null.
        for (int i = 0; i < 50 && (proc == null || proc.get("PROC_STATUS").getAsInt() != -1); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            proc = server().store().find("erp_procs", "PROC_ID", "1");
        }
        assertEquals(-1, proc.get("PROC_STATUS").getAsInt());
        assertEquals("超出预算", proc.get("PROC_REASON").getAsString());
        assertEquals("超出预算", server().store().where("erp_proc_logs", "PROC_ID", "1").get(0).get("EXEC_RMK").getAsString());
    }

    @Test
    public void passingFromTheDetailPassesItWithTheRemark() throws Exception {
        // Copies seeded proc 2 under a fresh id so the pass leaves the row other tests read
        // untouched.
        JsonObject proc = server().store().find("erp_procs", "PROC_ID", "2");
        String id = server().store().nextId("erp_procs", "PROC_ID");
        proc.addProperty("PROC_ID", id);
        server().store().insert("erp_procs", proc);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalIndexActivity.class)
                .putExtra("id", id).putExtra("type", "1");
        Activity detail = Robolectric.buildActivity(ApprovalIndexActivity.class, intent).setup().get();
        Screens.tap(detail.findViewById(R.id.approval_index_pass));
        // The pass tap only records the intent for the remark screen, which is built from it here.
        Activity remark = Robolectric.buildActivity(CheckRefuseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) remark.findViewById(R.id.check_ed_opition)).setText("同意报销");
        Screens.tap(remark.findViewById(R.id.check_btn_reset));

        Screens.until(remark::isFinishing);
        // Passing stores status 1, and the remark becomes the first log entry for the new id.
        assertEquals(1, server().store().find("erp_procs", "PROC_ID", id).get("PROC_STATUS").getAsInt());
        assertEquals("同意报销", server().store().where("erp_proc_logs", "PROC_ID", id).get(0).get("EXEC_RMK").getAsString());
    }

    @Test
    public void aTappedApprovalShowsItsApplicant() throws Exception {
        Activity list = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        assertTrue(shows(list, "费用报销"));
        View row = textView(list.getWindow().getDecorView(), "费用报销");
        // Climbs from the text until a view with a click listener, the row the list wired up.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        Activity activity = Robolectric.buildActivity(ApprovalIndexActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        assertTrue(shows(activity, "李售后"));
        assertTrue(shows(activity, "PR2002"));
    }

    @Test
    public void taskDetailShowsTheCustomer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficeTaskIndexActivity.class)
                .putExtra("taskId", "1");
        Activity activity = Robolectric.buildActivity(OfficeTaskIndexActivity.class, intent).setup().get();

        assertTrue(shows(activity, "周车主"));
        assertTrue(shows(activity, "客户回访"));
    }

    @Test
    public void withNoLocationFixClockingInAsksForTheLocationAndSendsNothing() throws Exception {
        // Counts the user's attendance rows first, as the baseline for the final check.
        int records = server().store().where("attendance", "CREATE_PSN", "2").size();
        Activity check = Robolectric.buildActivity(CheckWorkActivity.class).setup().get();
        // the location SDK answers (here: no fix, location permission missing); the screen logs it and stops
        Screens.await(() -> !ShadowLog.getLogsForTag("AmapError").isEmpty());
        Screens.tap(check.findViewById(R.id.check_btn_office));

        assertEquals("请获取定位权限", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) check.findViewById(R.id.tv_locationAddress)).getText().toString());
        // Lets any send the tap might have queued run before the count is compared.
        Screens.settle();
        assertEquals(records, server().store().where("attendance", "CREATE_PSN", "2").size());
    }

    @Test
    public void suppliedLogIsSavedOnTheTask() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplementLogActivity.class).putExtra("taskId", "1");
        Activity log = Robolectric.buildActivity(SupplementLogActivity.class, intent).setup().get();
        Spinner channel = log.findViewById(R.id.supplement_fs_sp_chat);
        // Waits for more than one channel; submitting with item 0 selected is refused with the
        // toast asserted below.
        Screens.until(() -> channel.getAdapter() != null && channel.getAdapter().getCount() > 1);
        ((TextView) log.findViewById(R.id.supplement_ed_log)).setText("客户约周六到店");
        Screens.tap(log.findViewById(R.id.supplement_btn_submit));
        assertEquals("请选择沟通渠道", ShadowToast.getTextOfLatestToast());

        channel.setSelection(1);
        Screens.settle();
        Screens.tap(log.findViewById(R.id.supplement_btn_submit));
        Screens.until(log::isFinishing);
        JsonObject saved = server().store().find("task_logs", "CONTENT", "客户约周六到店");
        assertEquals("1", saved.get("TASK_ID").getAsString());
        // The chosen item's text is what the log stores as COMM_TYPE.
        assertEquals(channel.getAdapter().getItem(1), saved.get("COMM_TYPE").getAsString());
    }

    @Test
    public void closingTheTaskFromItsFollowUpClosesItOnTheServer() throws Exception {
        // Copies seeded task 1 under a fresh id so closing it leaves the seeded task open.
        JsonObject task = server().store().find("tasks", "TASK_ID", "1");
        String id = server().store().nextId("tasks", "TASK_ID");
        task.addProperty("TASK_ID", id);
        server().store().insert("tasks", task);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientFollowUp.class).putExtra("taskId", id)
                .putExtra("cusId", "C2001").putExtra("leadsId", "L2001").putExtra("isFinish", "0");
        Activity followUp = Robolectric.buildActivity(ClientFollowUp.class, intent).setup().get();
        ViewGroup title = followUp.findViewById(R.id.client_follow_title);
        // The title's last child opens a popup menu, whose third child is the entry tapped to
        // close the task.
        Screens.tap(title.getChildAt(title.getChildCount() - 1));
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(menu.getChildAt(2));
        View confirm = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) { // the pages' loading dialogs show too
            // Only showing dialogs count, and when several hold a 确定 view the last one in the list
            // wins.
            if (shown.isShowing() && textView(shown.getWindow().getDecorView(), "确定") != null) {
                confirm = textView(shown.getWindow().getDecorView(), "确定");
            }
        }
        Screens.tap(confirm);

        Screens.until(followUp::isFinishing);
        assertEquals("已关闭", server().store().find("tasks", "TASK_ID", id).get("TASK_STATUS").getAsString());
    }

    @Test
    public void openFeedbackOfTheBoundAccountIsListed() throws Exception {
        // Binds the feedback account through prefs before the screen is built, so its list loads
        // that account's entries.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("BPM_USR_ID", "5002").commit();
        Activity activity = Robolectric.buildActivity(FreedbackRecordActivity.class).setup().get();

        assertTrue(shows(activity, "报表打不开"));
        assertFalse(find(activity.getWindow().getDecorView(), "如何导出客户"));
    }

    /** The first text view under the view whose text is the given one ("" : the first edit field). */
    public static View textView(View view, String text) {
        // With "" any EditText matches whatever its text; otherwise the text must be equal, unlike
        // find's contains. The search is depth-first and returns null when nothing matches.
        if (view instanceof TextView && (text.isEmpty() ? view instanceof android.widget.EditText
                : ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
