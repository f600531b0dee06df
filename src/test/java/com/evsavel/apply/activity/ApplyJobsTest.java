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
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("USR_ID", "2").putString("ORG_NO", "BU1001").putString("USR_NAME", "shouhou")
                .putString("USR_REAL_NAME", "李售后").commit();
    }

    /** Lets the main looper run (and its clock move) until the text shows, for at most 5 s. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (find(activity.getWindow().getDecorView(), text)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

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
        assertFalse(find(activity.getWindow().getDecorView(), "车辆外出申请"));
    }

    @Test
    public void refusingSavesTheReasonAndStatus() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRefuseActivity.class)
                .putExtra("id", "1").putExtra("checkTitle", "0");
        Activity activity = Robolectric.buildActivity(CheckRefuseActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.check_ed_opition)).setText("超出预算");
        activity.findViewById(R.id.check_btn_reset).performClick();

        JsonObject proc = null;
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
    public void detailShowsTheApplicant() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalIndexActivity.class)
                .putExtra("id", "2").putExtra("type", "1");
        Activity activity = Robolectric.buildActivity(ApprovalIndexActivity.class, intent).setup().get();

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
    public void openFeedbackOfTheBoundAccountIsListed() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit()
                .putString("BPM_USR_ID", "5002").commit();
        Activity activity = Robolectric.buildActivity(FreedbackRecordActivity.class).setup().get();

        assertTrue(shows(activity, "报表打不开"));
        assertFalse(find(activity.getWindow().getDecorView(), "如何导出客户"));
    }
}
