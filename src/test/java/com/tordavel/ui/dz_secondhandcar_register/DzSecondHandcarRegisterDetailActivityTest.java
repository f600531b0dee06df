/*
 * Opens the register detail screen with a VIN in the carIdVin extra. It waits for the market car's
 * plate and an enabled agree button, taps it, then checks both the screen text and the stored used
 * car. The screen is built directly from an Intent so that the extra is present at setup.
 */
package com.tordavel.ui.dz_secondhandcar_register;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzSecondHandcarRegisterDetailActivityTest extends WithServer {

    @Test
    public void registeringAMarketCarByItsVinPutsItInTheYardToBeStocked() throws Exception {
        loginAs("4");
        Intent byVin = new Intent(RuntimeEnvironment.getApplication(), DzSecondHandcarRegisterDetailActivity.class)
                .putExtra("carIdVin", "LSVAU2180N2400001");
        final DzSecondHandcarRegisterDetailActivity screen = Robolectric.buildActivity(
                DzSecondHandcarRegisterDetailActivity.class, byVin).setup().get();
        final TextView agree = screen.findViewById(R.id.activity_dz_second_handcar_register_detail_agree);
        // Waiting for isEnabled as well as the plate keeps the tap from landing before the button
        // can act.
        await(() -> "沪M40001".contentEquals(((TextView) screen.findViewById(R.id.tv_carId)).getText()) && agree.isEnabled());

        Screens.tap(agree);
        // The status text changes only after the server replies, so the store is read only once it
        // shows.
        await(() -> "待入库".contentEquals(((TextView) screen.findViewById(R.id.tv_once_everyday)).getText()));
        // The stored car is found by MARKETCARID M1 and must carry the plate shown on screen and
        // STOCK_STATUS 1.
        JsonObject car = server().store().find("dz_used_cars", "MARKETCARID", "M1");
        assertEquals("沪M40001", car.get("CAR_ID").getAsString());
        assertEquals(1, car.get("STOCK_STATUS").getAsInt());
    }
}
