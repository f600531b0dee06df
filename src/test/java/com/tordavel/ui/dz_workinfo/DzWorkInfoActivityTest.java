/*
 * Opens the work order list of the parked record with GPM_ID 1, passing its plate and VIN as
 * extras. It checks that the first page holds up to ten of that record's stored orders, and that
 * the last stored order is shown at the top.
 */
package com.tordavel.ui.dz_workinfo;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzWorkInfoActivityTest extends WithServer {

    @Test
    public void aCarsWorkOrdersAreListedNewestFirst() throws Exception {
        loginAs("4");
        JsonObject car = server().store().find("gate_parked", "GPM_ID", "1");
        // The expected orders are read from the store by the same GPM_ID passed in the intent.
        List<JsonObject> orders = server().store().where("gate_orders", "GPM_ID", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzWorkInfoActivity.class)
                .putExtra("carId", car.get("CAR_ID").getAsString()).putExtra("vin", car.get("VIN").getAsString())
                .putExtra("GPM_ID", "1");
        DzWorkInfoActivity screen = Robolectric.buildActivity(DzWorkInfoActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waiting for a child means the reply has arrived; the count and first row are read only
        // after that.
        await(() -> list.getChildCount() > 0);
        // The count is capped at one page: with 12 stored orders 10 rows are expected, with 3 all
        // 3.
        assertEquals(Math.min(10, orders.size()), list.getAdapter().getItemCount());
        // The last stored order is expected at the top, which treats the store's list as oldest to
        // newest.
        assertEquals(orders.get(orders.size() - 1).get("SO_NO").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_carid)).getText().toString());
    }
}
