/*
 * Takes and then leaves duty at a booth as user "4". The test checks the server's dz_stations
 * owner and the number of rows the booth list shows after each change.
 */
package com.tordavel.ui.dz_change_shifts;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.start;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.tapInDialog;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzChangeShiftsActivityTest extends WithServer {

    /**
     * Reads a booth's R_OWNER from the server store.
     */
    private static String owner(String booth) throws Exception {
        return server().store().find("dz_stations", "R_ID", booth).get("R_OWNER").getAsString();
    }

    @Test
    public void goingOnDutyAtABoothAndLeavingIt() throws Exception {
        loginAs("4");
        DzChangeShiftsActivity activity = start(DzChangeShiftsActivity.class);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two booths are listed before the user takes one.
        await(() -> list.getChildCount() == 2);

        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_operate));
        tapInDialog("确定");
        // Confirming sets the booth's owner on the server to the logged-in user "4".
        await(() -> "4".equals(owner("1")));
        // the booth shows first as the one the user is on duty at, then every booth
        await(() -> list.getAdapter().getItemCount() == 3);

        // The first row is now the user's own booth, so its button leaves duty there.
        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_operate));
        tapInDialog("确定");
        // Leaving sets the owner back to "0", and the extra row goes, leaving 2.
        await(() -> "0".equals(owner("1")) && list.getAdapter().getItemCount() == 2);
    }
}
