/*
 * Tests opening a work order for a car in the lot, and the paging of the car picker. The first
 * test goes from the form to DzOpenOrderCarSelectActivity through the intent the form starts. It
 * filters the picker to one car, picks it, fills in the order number, type and amount, and then
 * checks the gate_orders row the server stores. The second test adds ten cars through HttpData and
 * checks that loading more rows at the list's end reaches the whole lot, even when a search text
 * was typed but never searched.
 */
package com.tordavel.ui.dz_open_order;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static com.tordavel.GateScreens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.data.HttpData;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DzOpenOrderActivityTest extends WithServer {

    @Test
    public void aWorkOrderOpenedForACarInTheLotIsStoredUnsettled() throws Exception {
        loginAs("4");
        final DzOpenOrderActivity form = start(DzOpenOrderActivity.class);
        Screens.tap(form.findViewById(R.id.tv_carid));
        // The picker is built from the intent the form started, so picking a car returns it to
        // this form.
        DzOpenOrderCarSelectActivity cars = Robolectric.buildActivity(DzOpenOrderCarSelectActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        final RecyclerView list = cars.findViewById(R.id.gate_existence_car_content);
        await(() -> list.getChildCount() > 0);
        Screens.typeAndEnter(cars.findViewById(R.id.gate_content_search), "B678");
        // Searching "B678" must narrow the lot to one car, so child 0 is the car the test means to
        // pick.
        await(() -> list.getChildCount() == 1);
        Screens.tap(list.getChildAt(0).findViewById(R.id.gate_existence_car_content_viewgroup));
        assertEquals("京B67890", ((TextView) form.findViewById(R.id.tv_carid)).getText().toString());

        ((EditText) form.findViewById(R.id.tv_bussiness_no)).setText("SO-2026-099");
        Screens.tap(form.findViewById(R.id.edt_type));
        // The type dialog appears asynchronously, so tapInDialog is retried until it works; its
        // exception or assertion error counts as not shown yet.
        await(() -> {
            try {
                tapInDialog("确定");
                return true;
            } catch (RuntimeException | AssertionError notYet) {
                return false;
            }
        });
        // The test confirms the dialog without picking, and the default type it takes is "维修".
        assertEquals("维修", ((TextView) form.findViewById(R.id.edt_type)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_money)).setText("450");
        Screens.tap(form.findViewById(R.id.tv_confirm));

        await(() -> server().store().find("gate_orders", "SO_NO", "SO-2026-099") != null);
        JsonObject order = server().store().find("gate_orders", "SO_NO", "SO-2026-099");
        // The order is linked to parked record 1, and its orders are what the unsettled-orders
        // screen lists.
        assertEquals("1", order.get("GPM_ID").getAsString());
        assertEquals("未结算", order.get("PAYMENT_STATUS").getAsString());
        // The form closes itself once the server has accepted the order.
        await(form::isFinishing);
    }

    @Test
    public void pullingUpAfterAPlateIsTypedButNotSearchedShowsTheRestOfTheLot() throws Exception {
        loginAs("4");
        // Ten more cars, 沪M47000 to 沪M47009, make sure the lot runs past the first page;
        // blockingFirst waits for each request to finish.
        for (int i = 0; i < 10; i++) {
            HashMap<String, Object> car = new HashMap<>();
            car.put("CarId", "沪M4700" + i);
            car.put("RId", "1");
            new HttpData().EgateVehicleCollection(car).blockingFirst();
        }
        DzOpenOrderCarSelectActivity cars = start(DzOpenOrderCarSelectActivity.class);
        TextView count = cars.findViewById(R.id.gate_existence_content_count);
        RecyclerView list = cars.findViewById(R.id.gate_existence_car_content);
        // The counter reads shown/total, and the first page shows ten, for example "10/23".
        await(() -> count.getText().toString().startsWith("10/"));
        // Cutting off the three characters "10/" leaves the total; for "10/23" this gives "23".
        String total = count.getText().toString().substring(3);

        // the user types a plate without searching, pulls the list down, then up at its end
        ((EditText) cars.findViewById(R.id.gate_content_search)).setText("B678");
        // A downward swipe pulls the list down to refresh it, while the typed text has not been
        // searched.
        Screens.swipe(list, 0, 300);
        Screens.settle();
        // Index 9 is the last row of the ten-row first page, so the upward swipe that follows
        // starts at the list's end.
        Rows.row(list, 9);
        Screens.swipe(list, 0, -300);
        // Loading more must run until the counter reads total/total, for example "23/23".
        await(() -> (total + "/" + total).contentEquals(count.getText()));
        // The adapter holding the whole lot shows that the unsearched text "B678" did not narrow
        // the reload.
        assertEquals(Integer.parseInt(total), list.getAdapter().getItemCount());
    }
}
