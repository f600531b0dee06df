/*
 * Checks that the screen for a car held at the exit lists only that car's unsettled work orders.
 * The test builds the expected rows from the server store: every order of parked record GPM_ID 1
 * whose PAYMENT_STATUS is "未结算". It passes the car's plate and VIN in a "config" bundle, starts
 * the activity and waits until the list's first row matches the expected first row. It then
 * compares the list's size with the expected count.
 */
package com.tordavel.ui.dz_monitor_no_appearance;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoSettlementWorkOrderListActivityTest extends WithServer {

    @Test
    public void aCarHeldAtTheExitShowsItsUnsettledOrders() throws Exception {
        loginAs("4");
        // The car's CAR_ID and VIN go into the intent below, so the screen asks for the same
        // parked record whose orders are collected here.
        JsonObject car = server().store().find("gate_parked", "GPM_ID", "1");
        List<String> unsettled = new ArrayList<>();
        for (JsonObject order : server().store().where("gate_orders", "GPM_ID", "1")) {
            if ("未结算".equals(order.get("PAYMENT_STATUS").getAsString())) {
                // Inserting at index 0 reverses the store's order. Unsettled orders A then B give
                // [B, A], so unsettled.get(0) is the last matching order, which the screen is
                // expected to show first.
                unsettled.add(0, "单号：" + order.get("SO_NO").getAsString());
            }
        }
        Bundle config = new Bundle();
        config.putString("carId", car.get("CAR_ID").getAsString());
        config.putString("vin", car.get("VIN").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoSettlementWorkOrderListActivity.class)
                .putExtra("config", config);
        // setup() runs the activity through create, start and resume, so its request for the list
        // is already under way when this returns.
        NoSettlementWorkOrderListActivity screen = Robolectric.buildActivity(NoSettlementWorkOrderListActivity.class, intent).setup().get();
        RecyclerView orders = screen.findViewById(R.id.rv_order_finished);
        // the list opens on ten empty rows until the reply replaces them
        await(() -> orders.getChildCount() > 0 && Screens.texts(orders.getChildAt(0)).contains(unsettled.get(0)));
        // An equal count shows that settled orders of the same car are left off the list.
        assertEquals(unsettled.size(), orders.getAdapter().getItemCount());
        assertEquals(true, Screens.texts(orders.getChildAt(0)).contains(unsettled.get(0)));
    }
}
