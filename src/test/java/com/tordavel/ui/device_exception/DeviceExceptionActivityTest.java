/*
 * Runs the device exception list and its history screen against the dz_events rows in the store.
 * The first test matches the list to the open events (EA_STATUS 0), closes the first row, and
 * checks both the list and that event's stored status. The second test opens the history from the
 * title bar's right button and compares its first row with the first closed event, including who
 * closed it.
 */
package com.tordavel.ui.device_exception;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.tordavel.ui.history_event.HistoryEventActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceExceptionActivityTest extends WithServer {

    @Test
    public void closingAnOpenEventTakesItOffTheListAndCloses() throws Exception {
        DeviceExceptionActivity activity = start(DeviceExceptionActivity.class);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The open events are counted from the store, and the list must show exactly that many
        // rows.
        final int open = server().store().where("dz_events", "EA_STATUS", "0").size();
        await(() -> list.getChildCount() == open);
        String text = ((TextView) list.getChildAt(0).findViewById(R.id.tv_exception_desc)).getText().toString();
        // The row text is a label, a colon and the content. Cutting after the first colon gives
        // EA_CONTENT, which is used to find the event's id, so "异常描述 :abc" gives "abc".
        String id = server().store().find("dz_events", "EA_CONTENT", text.substring(text.indexOf(':') + 1)).get("EA_ID").getAsString();

        Screens.tap(list.getChildAt(0).findViewById(R.id.btn_close_exception));
        // The item count is checked, not the child count, so the wait ends only when the adapter
        // has dropped the row.
        await(() -> list.getAdapter().getItemCount() == open - 1);

        // Closing sets the event's EA_STATUS to 1 in the store.
        assertEquals(1, server().store().find("dz_events", "EA_ID", id).get("EA_STATUS").getAsInt());
    }

    @Test
    public void theHistoryOpenedFromTheEventsListsTheClosedEventsWithWhoClosedThem() throws Exception {
        DeviceExceptionActivity events = start(DeviceExceptionActivity.class);
        Screens.tap(events.findViewById(R.id.ll_right));
        HistoryEventActivity activity = Robolectric.buildActivity(HistoryEventActivity.class,
                shadowOf(events).getNextStartedActivity()).setup().get();
        // The list sits inside the StatusViewLayout's content view, so it is looked up there.
        final RecyclerView list = ((StatusViewLayout) activity.findViewById(R.id.statusLayout)).getContentView()
                .findViewById(R.id.recyclerView);
        List<JsonObject> closed = server().store().where("dz_events", "EA_STATUS", "1");
        // The expected count is capped at 10, so with more closed events the screen must show ten
        // at first.
        await(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == Math.min(10, closed.size()));
        // The first row must match the first closed event in store order, with the screen's label
        // prefixes.
        assertEquals("异常描述 :" + closed.get(0).get("EA_CONTENT").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_exception_desc)).getText().toString());
        assertEquals("关闭人 :" + closed.get(0).get("USR_NAME").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_close_person)).getText().toString());
    }
}
