/*
 * Checks the distribute screen, which lists the staff of a role and assigns a walk-in visit or a
 * service appointment to the row tapped. Each test logs in and seeds rows in the test server's
 * store. It then builds DistributeActivity with an id and a role-type extra, either directly or
 * from the intent the visit list starts. It taps a staff row and then the confirm button, waits
 * for the activity to finish and reads the assignment back from the store. The store may already
 * hold rows from other tests, so seeding checks for existing rows or takes fresh ids.
 */
package com.evsavel.apply.activity;

import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.find;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.sales.activity.FlowActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DistributeJobTest extends WithServer {

    /** From the consultants listed (张销售 and two more), the second and the last each take the walk-in tapped. */
    @Test
    public void visitGoesToTheTappedConsultant() throws Exception {
        Screens.loginAsSales();
        // The two extra consultants are inserted only when absent; inserting them a second time
        // would list them twice and fail the exact list assertion below.
        if (server().store().find("users", "USR_REAL_NAME", "孔顾问") == null) {
            for (String name : new String[] {"孔顾问", "曹顾问"}) {
                JsonObject user = new JsonObject();
                // nextId gives each new user a free USR_ID, which is later looked up by name to
                // check CUS_SA.
                user.addProperty("USR_ID", server().store().nextId("users", "USR_ID"));
                user.addProperty("USR_REAL_NAME", name);
                user.addProperty("USR_TITLE", "销售顾问");
                user.addProperty("BU_NO", "BU1001");
                server().store().insert("users", user);
            }
        }
        // Both passes reassign the same visit 1, so the second pass also shows that a visit
        // already given to 孔顾问 moves to 曹顾问.
        for (String name : new String[] {"孔顾问", "曹顾问"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeActivity.class)
                    .putExtra("id", "1").putExtra("type", "销售顾问");
            Activity activity = Robolectric.buildActivity(DistributeActivity.class, intent).setup().get();
            // shows waits for the last consultant to appear, meaning the staff list has loaded
            // from the server.
            assertTrue(shows(activity, "曹顾问"));
            ListView staff = activity.findViewById(R.id.distribute_listView);
            // Empty texts are dropped so that only the names are compared, in the order the list
            // shows them.
            assertEquals(Arrays.asList("张销售", "孔顾问", "曹顾问"), Screens.texts(staff).stream()
                    .filter(text -> !text.isEmpty()).collect(Collectors.toList()));
            Screens.tap(staff, name);
            Screens.settle(); // a list row's click lands after its pressed state
            Screens.tap(activity.findViewById(R.id.distribute_btn_reset));

            until(activity::isFinishing);
            JsonObject visit = server().store().find("visits", "VISITOR_ID", "1");
            // CUS_SA must hold the picked user's id and CUS_SA_NAME that user's name.
            assertEquals(server().store().find("users", "USR_REAL_NAME", name).get("USR_ID").getAsString(),
                    visit.get("CUS_SA").getAsString());
            assertEquals(name, visit.get("CUS_SA_NAME").getAsString());
            // The screen reports success to its caller with result code 2.
            assertEquals(2, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void aVisitIsReassignedFromTheVisitList() throws Exception {
        Screens.loginAsSales();
        // Visit 1's fields are reused under a fresh id, with a new customer and a previous
        // consultant (id 9, 前顾问), so the list has a row whose holder differs from the one picked
        // later.
        JsonObject visit = server().store().find("visits", "VISITOR_ID", "1");
        String id = server().store().nextId("visits", "VISITOR_ID");
        visit.addProperty("VISITOR_ID", id);
        visit.addProperty("CUS_NAME", "卢女士");
        visit.addProperty("CUS_MOBILE", "13900000085");
        visit.addProperty("CUS_SA", 9);
        visit.addProperty("CUS_SA_NAME", "前顾问");
        visit.remove("LEAVE_DATE"); // still in the shop (visit 1 may have left in another job's test)
        server().store().insert("visits", visit);
        Activity visits = Robolectric.buildActivity(FlowActivity.class).setup().get();
        assertTrue(shows(visits, "卢女士"));
        RecyclerView rows = visits.findViewById(R.id.flow_listView);
        View row = null;
        // Scans from the last child to the first and keeps any match, so the row left at the end
        // is the lowest-index child showing 卢女士.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            row = find(rows.getChildAt(i), "卢女士") ? rows.getChildAt(i) : row;
        }
        Screens.swipe(row.findViewById(R.id.flow_swipe_item), -200, 0); // the row slides open on its 分配
        Screens.tap(row.findViewById(R.id.ll_flow_distribute));
        // The distribute screen is built from the intent the visit list started for a result, so
        // its extras are the ones the list sends.
        Activity activity = Robolectric.buildActivity(DistributeActivity.class,
                shadowOf(visits).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(shows(activity, "张销售"));
        Screens.tap(activity.findViewById(R.id.distribute_listView), "张销售");
        Screens.settle(); // a list row's click lands after its pressed state
        Screens.tap(activity.findViewById(R.id.distribute_btn_reset));

        until(activity::isFinishing);
        assertEquals("张销售", server().store().find("visits", "VISITOR_ID", id).get("CUS_SA_NAME").getAsString());
    }

    /** As 服务顾问 (ASM/Apt/Reallocation) the appointment goes to the picked service adviser. */
    @Test
    public void appointmentGoesToThePickedAdviser() throws Exception {
        Screens.loginAsSales();
        JsonObject apt = new JsonObject();
        // Appointment 41 starts at desk 9; after 李售后 is picked, the desk must read "2" and the
        // name 李售后.
        apt.addProperty("APT_ID", "41");
        apt.addProperty("SERVICE_DESK", "9");
        apt.addProperty("SERVICE_DESK_NAME", "前顾问");
        server().store().insert("service_appointments", apt);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeActivity.class)
                .putExtra("id", "41").putExtra("type", "服务顾问");
        Activity activity = Robolectric.buildActivity(DistributeActivity.class, intent).setup().get();
        assertTrue(shows(activity, "李售后"));
        Screens.tap(activity.findViewById(R.id.distribute_listView), "李售后");
        Screens.settle(); // a list row's click lands after its pressed state
        Screens.tap(activity.findViewById(R.id.distribute_btn_reset));

        until(activity::isFinishing);
        apt = server().store().find("service_appointments", "APT_ID", "41");
        assertEquals("2", apt.get("SERVICE_DESK").getAsString());
        assertEquals("李售后", apt.get("SERVICE_DESK_NAME").getAsString());
    }
}
