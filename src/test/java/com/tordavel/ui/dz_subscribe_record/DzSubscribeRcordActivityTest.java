/*
 * Opens one car's appointment record screen from an Intent carrying carId 沪B20002 and an empty
 * vin, and checks that it lists exactly that car's one appointment. The expected time label is
 * built from the stored APT_DATE, so the test follows whatever date the store holds.
 */
package com.tordavel.ui.dz_subscribe_record;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzSubscribeRcordActivityTest extends WithServer {

    @Test
    public void aCarsAppointmentsAreItsOwn() throws Exception {
        loginAs("4");
        // The appointment is read before the screen starts; its APT_DATE builds the label the row
        // must show.
        JsonObject appointment = server().store().find("dz_appointments", "CAR_ID", "沪B20002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzSubscribeRcordActivity.class)
                .putExtra("carId", "沪B20002").putExtra("vin", "");
        DzSubscribeRcordActivity screen = Robolectric.buildActivity(DzSubscribeRcordActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0);
        // Waiting for children first means the reply has arrived; a count of one then shows that
        // no other car's appointments were mixed in.
        assertEquals(1, list.getAdapter().getItemCount());
        // The label is the prefix 预约时间: followed by the stored date, with nothing in between.
        assertEquals("预约时间:" + appointment.get("APT_DATE").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_subscribe_time)).getText().toString());
    }
}
