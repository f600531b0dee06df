/*
 * Fills in the manual car entry form and checks that submitting it adds exactly one gate_parked
 * row, holding the plate, lane and car type the form shows. The form loads the lane label itself,
 * so the test waits for it. The plate is typed in two parts, and a CarResultBean posted on the
 * default EventBus supplies the car type.
 */
package com.tordavel.ui.da_car_info_add;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.WithServer;
import http.http.datamodel.CarResultBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzCarinfoAddActivityTest extends WithServer {

    @Test
    public void aCarTheGateMissedIsPutInTheLotAtTheLaneChosen() throws Exception {
        loginAs("4");
        DzCarinfoAddActivity form = start(DzCarinfoAddActivity.class);
        TextView lane = form.findViewById(R.id.activity_dz_carinfo_add_r_name);
        // Waiting for the lane label gives the later GAT_NAME check a filled-in value to compare.
        await(() -> lane.getText().length() > 0);
        ((TextView) form.findViewById(R.id.activity_dz_carinfo_add_car_id_head)).setText("沪");
        ((TextView) form.findViewById(R.id.activity_dz_carinfo_add_input_carid)).setText("L24680");
        // Gson builds the bean from JSON with only CLASS_NAME set. Posting it on the default bus
        // delivers it to the form, which must then save it as CAR_TYPE_NAME.
        EventBus.getDefault().post(new Gson().fromJson("{CLASS_NAME:'奥迪 A6L'}", CarResultBean.class));
        // The row count taken before submitting lets the wait detect exactly one new row.
        int before = server().store().list("gate_parked").size();

        Screens.tap(form.findViewById(R.id.activity_dz_carinfo_add_tv_check));
        await(() -> server().store().list("gate_parked").size() == before + 1);
        List<JsonObject> cars = server().store().list("gate_parked");
        // The new row is taken as the last in the list, so this relies on list keeping rows in the
        // order they were inserted.
        JsonObject car = cars.get(cars.size() - 1);
        assertEquals("沪L24680", car.get("CAR_ID").getAsString());
        assertEquals(lane.getText().toString(), car.get("GAT_NAME").getAsString());
        assertEquals("奥迪 A6L", car.get("CAR_TYPE_NAME").getAsString());
    }
}
