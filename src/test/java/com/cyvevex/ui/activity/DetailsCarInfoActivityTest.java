/*
 * Inserts one after-sales car into the server's store and opens the car detail with that car's
 * CAR_IDENTIFY_NO as the "id" extra. It then checks that the detail's main layout shows the plate,
 * the VIN and the owner.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsCarInfoActivityTest extends WithServer {

    /** The after-sales car detail (ASM/Cus/GetCarInfo) shows the car of the tapped list row. */
    @Test
    public void showsTheCar() throws Exception {
        JsonObject car = new JsonObject();
        car.addProperty("CAR_IDENTIFY_NO", "61");
        car.addProperty("CUS_NO", "C3001");
        car.addProperty("CAR_ID", "川A61616");
        car.addProperty("VIN", "LSVAU2180N2000061");
        car.addProperty("OWNER_NAME", "郑先生");
        server().store().insert("sa_cars", car);
        // The "id" extra matches the inserted CAR_IDENTIFY_NO "61", which links the screen to this
        // car.
        Intent intent = new Intent(Screens.loginAsSales(), DetailsCarInfoActivity.class).putExtra("id", "61");
        final Activity activity = Robolectric.buildActivity(DetailsCarInfoActivity.class, intent).setup().get();

        // The plate showing means the reply has arrived, so the VIN and owner can be asserted
        // without waiting.
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.ll_main)).contains("川A61616"));
        assertTrue(Screens.texts(activity.findViewById(R.id.ll_main)).contains("LSVAU2180N2000061"));
        assertTrue(Screens.texts(activity.findViewById(R.id.ll_main)).contains("郑先生"));
    }
}
