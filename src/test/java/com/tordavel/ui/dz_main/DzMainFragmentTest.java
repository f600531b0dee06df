/*
 * Robolectric test of the dashboard fragment, hosted without a login step. It checks the three
 * percentage labels against the server's tables, and checks that tapping the first message opens
 * the monitoring screen and marks the EGATE message read.
 */
package com.tordavel.ui.dz_main;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.host;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.tordavel.ui.dz_monitor.DzMonitorActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzMainFragmentTest extends WithServer {

    @Test
    public void dashboardShowsTheRatesAndTappingAMessageReadsIt() throws Exception {
        final FragmentActivity activity = host(new DzMainFragment());
        final TextView online = activity.findViewById(R.id.tv_device_online_percent);
        final RecyclerView messages = activity.findViewById(R.id.recyclerView);
        // Both the online label and the two message rows are awaited, so the rates and the list
        // have loaded before any assert.
        await(() -> online.getText().length() > 0 && messages.getChildCount() == 2);

        // 3 of 4 devices online; the closed share of the events held, the handled share of the monitoring tasks
        int closed = server().store().where("dz_events", "EA_STATUS", "1").size();
        int events = server().store().list("dz_events").size();
        int handled = server().store().where("gate_tasks", "STATUS", "1").size();
        int tasks = server().store().list("gate_tasks").size();
        assertEquals("75%", online.getText().toString());
        // Each rate is count * 100 / total rounded to the nearest whole number; for example, 2
        // closed of 3 events gives 66.67, shown as 67%.
        assertEquals(Math.round(closed * 100f / events) + "%",
                ((TextView) activity.findViewById(R.id.tv_exception_deal_percent)).getText().toString());
        assertEquals(Math.round(handled * 100f / tasks) + "%",
                ((TextView) activity.findViewById(R.id.tv_task_finish_percent)).getText().toString());

        Screens.tap(messages.getChildAt(0).findViewById(R.id.ll_item));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(DzMonitorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Reading the message sets the EGATE row's UN_READ_NUM to 0 on the server.
        assertEquals(0, server().store().find("dz_msgs", "MSG_FOR", "EGATE").get("UN_READ_NUM").getAsInt());
    }
}
