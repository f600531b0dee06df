/*
 * Checks that a gate-task notice routes through MainActivity: it sets a user id and role in
 * preferences, logs in, and starts MainActivity with the pending-gate extra. It then follows the
 * intent MainActivity started toward the pending detail screen and waits until that screen's count
 * shows every open task.
 */
package com.evsavel.roadgate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.tordavel.GateScreens;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gate screens the main screen leads to. */
@RunWith(RobolectricTestRunner.class)
public class GateMainScreensTest extends WithServer {

    @Test
    public void aGateTaskNoticeOpensTheMainScreenOnThePendingTasks() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(app, "USR_ID", "5");
        SharePreferenceUtil.put(app, "role", "智能道闸_benz");
        GateScreens.loginAs("5");
        Intent notice = new Intent(app, MainActivity.class).putExtra(MainActivity.IN_TYPE_TAG, MainActivity.IN_TYPE_TAG_GATE_PENGDING);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, notice).setup().get();

        Intent pending = null;
        // Drains every started intent and keeps the last one aimed at the pending detail activity,
        // since the main screen may start other activities too.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(IntelligenceGatePendingDetailedActivity.class.getName())) {
                pending = next;
            }
        }
        Activity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class, pending).setup().get();
        TextView count = screen.findViewById(R.id.pending_detailed_record_count);
        // Counts the open tasks (STATUS "0") in the store; with 3 such tasks the screen must read
        // "3/3".
        int tasks = server().store().where("gate_tasks", "STATUS", "0").size();
        Screens.until(() -> (tasks + "/" + tasks).contentEquals(count.getText()));
    }
}
