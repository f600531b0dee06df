/*
 * Inserts a parked record for plate 沪P35791 with IN_DATE 2026-12-11 and one photo URL, then opens
 * the photo list by CAR_ID. It expects two adapter items of which only one carries text: the day
 * 20261211, taken from that IN_DATE.
 */
package com.tordavel.ui.dz_vehicle_info_detail_img_list;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DzVehicleInfoDetailImgListActivityTest extends WithServer {

    @Test
    public void theGatesPhotosOfACarAreGroupedByDay() throws Exception {
        loginAs("4");
        // Copying the first parked row gives the record the same fields; GPM_ID, plate, date and
        // photo are then replaced.
        JsonObject car = server().store().list("gate_parked").get(0).deepCopy();
        // nextId gives an unused GPM_ID, so the insert adds a record instead of overwriting a
        // stored one.
        car.addProperty("GPM_ID", server().store().nextId("gate_parked", "GPM_ID"));
        car.addProperty("CAR_ID", "沪P35791");
        car.addProperty("IN_DATE", "2026-12-11 08:00:00");
        car.addProperty("FILE_URL", "http://images.example/pbox/bzmapp/photo/35791.jpg");
        server().store().insert("gate_parked", car);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzVehicleInfoDetailImgListActivity.class)
                .putExtra("CAR_ID", "沪P35791");
        DzVehicleInfoDetailImgListActivity screen = Robolectric.buildActivity(DzVehicleInfoDetailImgListActivity.class, intent).setup().get();
        RecyclerView photos = screen.findViewById(R.id.activity_vehicle_info_detail_img_list_recyclerview);
        // Two items are awaited for one photo: the day it belongs to and the photo itself.
        await(() -> photos.getAdapter().getItemCount() == 2);
        // Only the day row has text, so texts returns the single day string; 2026-12-11 is shown
        // as 20261211.
        assertEquals(Arrays.asList("20261211"), Screens.texts(photos));
    }
}
