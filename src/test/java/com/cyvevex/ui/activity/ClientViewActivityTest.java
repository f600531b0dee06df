/*
 * Seeds a service appointment for a customer, then opens the customer detail with a bean carrying
 * only that customer number. It waits for the car list and the customer name to load. It then taps
 * the appointments tab, builds the booking history from the started intent, and checks it lists
 * the seeded appointment's date.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvevex.Screens;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.superconsultant.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientViewActivityTest extends WithServer {

    /** The customer detail shows the customer and its cars (BZM/Car/GetCarList); 预约 lists its appointments. */
    @Test
    public void showsTheCustomerItsCarsAndItsAppointments() throws Exception {
        // Gson's lenient parsing accepts the unquoted keys and single quotes. CUS_NO ties the
        // appointment to the customer opened below.
        JsonObject apt = new Gson().fromJson("{CUS_NO:'C3001',APT_ID:'63',APT_BU_NO:'BU1001',CAR_ID:'川A88888',"
                + "APT_CLASS:'维修',APT_DATE:'2026-02-03 14:00:00'}", JsonObject.class);
        server().store().insert("service_appointments", apt);
        Intent intent = new Intent(Screens.loginAsSales(), ClientViewActivity.class)
                .putExtra("BUNDLE", new Gson().fromJson("{\"CUS_NO\":\"C3001\"}", GetThreadList.ResultBean.class));
        final Activity activity = Robolectric.buildActivity(ClientViewActivity.class, intent).setup().get();

        // Both conditions must hold, so the test waits for the car reply and the customer reply
        // alike.
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.listview_car)).contains("川A88888")
                && Screens.texts(activity.findViewById(R.id.tv_cus_name)).contains("周车主"));
        Screens.tap(activity.findViewById(R.id.tv_three));
        // The tab tap starts BookingHistoryActivity. Building it from that intent passes on
        // whatever extras the detail set.
        Intent next = shadowOf(activity).getNextStartedActivity();
        final Activity history = Robolectric.buildActivity(BookingHistoryActivity.class, next).setup().get();
        Screens.until(() -> Screens.texts(history.findViewById(R.id.XRecyclerView)).contains("2026-02-03 14:00:00"));
    }
}
