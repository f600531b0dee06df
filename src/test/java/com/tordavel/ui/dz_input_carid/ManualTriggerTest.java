/*
 * Robolectric tests of letting a car in and out by hand from the monitoring screen's lanes, and of
 * the in-lot car picker used on the way out. The first test turns the manual-trigger preference on
 * and puts user 4 on duty at station 1. It then drives the entry lane, plate input, exit lane,
 * picker and exit submit, checking gate_parked and dz_cars_left on the server. Its finally block
 * puts the station back off duty whether the flow passes or fails. The second test inserts one car
 * still in the lot and one that left, and checks that the picker's search shows only the first.
 */
package com.tordavel.ui.dz_input_carid;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.tordavel.ui.dz_inner_vehicle.DzSelectInnerVehicleActivity;
import com.tordavel.ui.dz_monitor.DzMonitorActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManualTriggerTest extends WithServer {

    /**
     * Waits for an intent started from the given screen, checks it names the expected class and
     * builds that screen from it; peek lets await poll without taking the intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tapLane(DzMonitorActivity monitor, String name) throws Exception {
        RecyclerView lanes = monitor.findViewById(R.id.activity_dz_monitor_recyclerview);
        // The whole list's texts are awaited first, so the lanes have loaded before the loop looks
        // for the row.
        await(() -> Screens.texts(lanes).contains(name));
        // Every laid-out child whose texts contain the name gets its auto button tapped, so two
        // lanes sharing a name would both be tapped.
        for (int i = 0; i < lanes.getChildCount(); i++) {
            if (Screens.texts(lanes.getChildAt(i)).contains(name)) {
                Screens.tap(lanes.getChildAt(i).findViewById(R.id.dz_monitoring_adapter_layout_auto));
            }
        }
    }

    /**
     * A car is in the lot when its gate_parked row has an empty OUT_DATE_DESC; the first such row
     * for the plate is returned, or null if there is none.
     */
    private static JsonObject inLot(String plate) throws Exception {
        for (JsonObject car : server().store().where("gate_parked", "CAR_ID", plate)) {
            if (car.get("OUT_DATE_DESC").getAsString().isEmpty()) {
                return car;
            }
        }
        return null;
    }

    @Test
    public void theGuardLetsACarInByItsPlateAtTheEntryLaneAndOutAtTheExitLane() throws Exception {
        loginAs("4");
        // the lanes' by-hand triggers show to a guard on duty at a booth whom the gate tab's menu grants them
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.IntelligentGate.Monitoring.ManualTrigger", true);
        JsonObject onDuty = new JsonObject();
        onDuty.addProperty("R_OWNER", 4);
        // Setting station 1's R_OWNER to 4 puts the logged-in user on duty there.
        server().store().update("dz_stations", "R_ID", "1", onDuty);
        // try/finally sets R_OWNER back to 0 even if the flow fails, so later tests find station 1
        // unowned.
        try {
            letInAndOut();
        } finally {
            JsonObject offDuty = new JsonObject();
            offDuty.addProperty("R_OWNER", 0);
            server().store().update("dz_stations", "R_ID", "1", offDuty);
        }
    }

    private static void letInAndOut() throws Exception {
        DzMonitorActivity monitor = start(DzMonitorActivity.class);
        tapLane(monitor, "入口相机");
        InputCarIdInActivity in = next(monitor, InputCarIdInActivity.class);
        Screens.tap(in.findViewById(R.id.activity_input_car_id_input_car_vin));
        ((EditText) in.findViewById(R.id.activity_input_car_id_et)).setText("沪K35791");
        Screens.tap(in.findViewById(R.id.activity_input_car_id_commit));
        // Entry counts as done once gate_parked holds a row for the plate with no exit time.
        await(() -> inLot("沪K35791") != null);
        await(in::isFinishing);

        Screens.settle();
        tapLane(monitor, "出口相机");
        InputCarIdOutActivity out = next(monitor, InputCarIdOutActivity.class);
        // On the exit screen the car is chosen through the in-lot picker that this search button
        // opens, not typed in.
        Screens.tap(out.findViewById(R.id.activity_input_car_id_search));
        DzSelectInnerVehicleActivity picker = next(out, DzSelectInnerVehicleActivity.class);
        RecyclerView cars = picker.findViewById(R.id.recycler);
        await(() -> cars.getChildCount() > 0); // the first page has landed (a later one would replace the search's)
        EditText search = picker.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "沪K35791");
        // Exactly one row showing the plate confirms the search result has replaced the first
        // page.
        await(() -> cars.getChildCount() == 1
                && "沪K35791".contentEquals(((TextView) cars.getChildAt(0).findViewById(R.id.tv_carId)).getText()));
        Screens.tap(cars.getChildAt(0).findViewById(R.id.ll_carinfo));
        // Confirming is expected to hand the chosen car back to the exit screen; settling lets it
        // arrive before commit is tapped.
        Screens.tap(picker.findViewById(R.id.tv_confirm));
        Screens.settle();
        Screens.tap(out.findViewById(R.id.activity_input_car_id_commit));
        // Exit is checked both ways: a dz_cars_left row appears, and no gate_parked row for the
        // plate remains without an exit time.
        await(() -> !server().store().where("dz_cars_left", "CAR_ID", "沪K35791").isEmpty());
        assertNull(inLot("沪K35791"));
        await(out::isFinishing);
    }

    /** A car of the lot like the first, under another plate, gone at the time given ("" while in the lot). */
    private static void park(String plate, String out) throws Exception {
        // Copies the first gate_parked row so its other fields stay as in a real record; nextId
        // gives the copy a GPM_ID no other row has.
        JsonObject car = server().store().list("gate_parked").get(0).deepCopy();
        car.addProperty("GPM_ID", server().store().nextId("gate_parked", "GPM_ID"));
        car.addProperty("CAR_ID", plate);
        car.addProperty("OUT_DATE_DESC", out);
        server().store().insert("gate_parked", car);
    }

    @Test
    public void theInLotPickerLeavesOutTheCarsThatLeft() throws Exception {
        loginAs("4");
        park("沪K86421", "");
        // The two plates share the prefix searched below, so the search matches both and only the
        // exit time separates them.
        park("沪K86420", "2026-12-14 18:00:00");
        DzSelectInnerVehicleActivity picker = start(DzSelectInnerVehicleActivity.class);
        RecyclerView cars = picker.findViewById(R.id.recycler);
        await(() -> cars.getChildCount() > 0);
        EditText search = picker.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "沪K8642");
        await(() -> "沪K86421".contentEquals(((TextView) cars.getChildAt(0).findViewById(R.id.tv_carId)).getText()));
        Screens.settle();
        // The adapter count, not the child count, shows the car that left is not bound further
        // down the list either.
        assertEquals(1, cars.getAdapter().getItemCount());
    }
}
