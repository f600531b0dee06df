/*
 * Inserts one pass stamped with the current time at gate 南门出口, opens the report screen, switches
 * view with activity_report_index_two and checks that gate's row. rowOf walks the adapter
 * positions one by one because a RecyclerView only binds rows near its scroll position. await
 * polls rowOf until the gate appears.
 */
package com.tordavel.ui.dz_report_index;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DzReportIndexActivityTest extends WithServer {

    /** The row of the gate, the list scrolled to it (null while not listed). */
    private static View rowOf(RecyclerView list, String gate) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper runs the layout that the scroll requested; without it,
            // findViewHolderForAdapterPosition would stay null for rows that were off screen.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // The gate name is read from the first column of each bound row; a row can still be
            // null here, and it is then skipped.
            if (row != null && gate.contentEquals(((TextView) row.itemView.findViewById(R.id.dz_workshop_analyse_details_item_one)).getText())) {
                return row.itemView;
            }
        }
        return null;
    }

    @Test
    public void todaysPassesAreCountedByGate() throws Exception {
        loginAs("4");
        JsonObject pass = new JsonObject();
        pass.addProperty("GPR_ID", "R1");
        pass.addProperty("CAR_ID", "沪N50001");
        pass.addProperty("GAT_NAME", "南门出口");
        pass.addProperty("BIZ_TYPE", 2);
        // Using the current time puts the pass inside today's range on whatever day the test runs.
        pass.addProperty("CREATE_DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server().store().insert("gate_passes", pass);

        DzReportIndexActivity report = start(DzReportIndexActivity.class);
        Screens.tap(report.findViewById(R.id.activity_report_index_two));
        final RecyclerView list = report.findViewById(R.id.activity_report_index_recyclerview);
        await(() -> rowOf(list, "南门出口") != null);

        View row = rowOf(list, "南门出口");
        // For the single inserted pass, the third column is expected to read 0 and the fourth /1.
        assertEquals("0", ((TextView) row.findViewById(R.id.dz_workshop_analyse_details_item_three)).getText().toString());
        assertEquals("/1", ((TextView) row.findViewById(R.id.dz_workshop_analyse_details_item_four)).getText().toString());
    }
}
