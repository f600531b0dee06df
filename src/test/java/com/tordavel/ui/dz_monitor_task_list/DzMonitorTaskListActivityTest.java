package com.tordavel.ui.dz_monitor_task_list;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzMonitorTaskListActivityTest extends WithServer {

    @Test
    public void theFirstTabListsTheHandledTasks() throws Exception {
        DzMonitorTaskListActivity activity = start(DzMonitorTaskListActivity.class);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        final int handled = server().store().where("gate_tasks", "STATUS", "1").size();
        // ten blank rows stand until the reply replaces them
        await(() -> list.getAdapter().getItemCount() == handled);

        assertEquals(handled, list.getAdapter().getItemCount());
    }
}
