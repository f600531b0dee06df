/*
 * Checks that the parked list and the history list each open with the expected first plate and a
 * first page of at most ten rows. firstPlate waits until the adapter holds exactly the expected
 * number of rows and a row is laid out, then reads the plate of the first child.
 */
package com.tordavel.ui.dz_vehicle_info;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.host;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.tordavel.ui.dz_vehicle_info.history_vehicle.DzHistoryVehicleFragment;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzVehicleInfoActivityTest extends WithServer {

    private static String firstPlate(Activity screen, int rows) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        // An exact count is awaited, so a page that holds more or fewer rows than expected keeps
        // the await from passing.
        await(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_carid)).getText().toString();
    }

    @Test
    public void theCarsInTheParkAndThoseThatLeft() throws Exception {
        loginAs("4");
        // The plate expected at the top of the screen is the first element of this where call on
        // gate_parked.
        List<JsonObject> parked = server().store().where("gate_parked", "OUT_DATE_DESC", "");
        DzVehicleInfoActivity screen = start(DzVehicleInfoActivity.class);
        // Math.min(10, n) caps the expected rows at one page: 14 stored cars give 10 rows, 3 give
        // 3.
        assertEquals(parked.get(0).get("CAR_ID").getAsString(), firstPlate(screen, Math.min(10, parked.size())));

        int left = Math.min(10, server().store().list("dz_cars_left").size());
        // The history fragment is hosted on its own; its rows come from dz_cars_left, capped the
        // same way, with 沪H90001 expected first.
        assertEquals("沪H90001", firstPlate(host(DzHistoryVehicleFragment.newInstance()), left));
    }
}
