/*
 * Robolectric test of the gate pass record list: it compares the count label with the gate_passes
 * table, and the first row's plate with the table's last row, which it treats as the newest.
 */
package com.tordavel.ui.dz_gangting;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzWatchHouseRecordActivityTest extends WithServer {

    @Test
    public void listsThePassesThroughTheGatesNewestFirst() throws Exception {
        loginAs("4");
        List<JsonObject> passes = server().store().list("gate_passes");
        // The label reads shown/total with at most ten shown; for example, 14 passes give 10/14
        // and 3 passes give 3/3.
        final String count = Math.min(10, passes.size()) + "/" + passes.size();
        final DzWatchHouseRecordActivity screen = start(DzWatchHouseRecordActivity.class);
        await(() -> count.contentEquals(((TextView) screen.findViewById(R.id.gate_action_record_count)).getText()));
        final RecyclerView list = screen.findViewById(R.id.gate_action_record_content);
        await(() -> list.getChildCount() > 0);

        // Newest first means the store's last row, at index size - 1, must be the list's first
        // child.
        assertEquals(passes.get(passes.size() - 1).get("CAR_ID").getAsString(), ((TextView) list.getChildAt(0)
                .findViewById(R.id.gate_action_record_content_car_number)).getText().toString());
    }
}
