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

@RunWith(RobolectricTestRunner.class)
public class DistributeJobTest extends WithServer {

    @Test
    public void visitGoesToThePickedConsultant() throws Exception {
        Screens.loginAsSales();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeActivity.class)
                .putExtra("id", "1").putExtra("type", "销售顾问");
        Activity activity = Robolectric.buildActivity(DistributeActivity.class, intent).setup().get();
        assertTrue(shows(activity, "张销售"));
        ListView staff = activity.findViewById(R.id.distribute_listView);
        staff.performItemClick(staff.getChildAt(1), 1, 1);
        activity.findViewById(R.id.distribute_btn_reset).performClick();

        until(activity::isFinishing);
        JsonObject visit = server().store().find("visits", "VISITOR_ID", "1");
        assertEquals(1, visit.get("CUS_SA").getAsInt());
        assertEquals("张销售", visit.get("CUS_SA_NAME").getAsString());
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    @Test
    public void aVisitIsReassignedFromTheVisitList() throws Exception {
        Screens.loginAsSales();
        JsonObject visit = server().store().find("visits", "VISITOR_ID", "1");
        String id = server().store().nextId("visits", "VISITOR_ID");
        visit.addProperty("VISITOR_ID", id);
        visit.addProperty("CUS_NAME", "卢女士");
        visit.addProperty("CUS_MOBILE", "13900000085");
        visit.addProperty("CUS_SA", 9);
        visit.addProperty("CUS_SA_NAME", "前顾问");
        server().store().insert("visits", visit);
        Activity visits = Robolectric.buildActivity(FlowActivity.class).setup().get();
        assertTrue(shows(visits, "卢女士"));
        RecyclerView rows = visits.findViewById(R.id.flow_listView);
        View row = null;
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            row = find(rows.getChildAt(i), "卢女士") ? rows.getChildAt(i) : row;
        }
        row.findViewById(R.id.ll_flow_distribute).performClick();
        Activity activity = Robolectric.buildActivity(DistributeActivity.class,
                shadowOf(visits).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(shows(activity, "张销售"));
        ListView staff = activity.findViewById(R.id.distribute_listView);
        staff.performItemClick(staff.getChildAt(1), 1, 1);
        activity.findViewById(R.id.distribute_btn_reset).performClick();

        until(activity::isFinishing);
        assertEquals("张销售", server().store().find("visits", "VISITOR_ID", id).get("CUS_SA_NAME").getAsString());
    }

    /** As 服务顾问 (ASM/Apt/Reallocation) the appointment goes to the picked service adviser. */
    @Test
    public void appointmentGoesToThePickedAdviser() throws Exception {
        Screens.loginAsSales();
        JsonObject apt = new JsonObject();
        apt.addProperty("APT_ID", "41");
        apt.addProperty("SERVICE_DESK", "9");
        apt.addProperty("SERVICE_DESK_NAME", "前顾问");
        server().store().insert("service_appointments", apt);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeActivity.class)
                .putExtra("id", "41").putExtra("type", "服务顾问");
        Activity activity = Robolectric.buildActivity(DistributeActivity.class, intent).setup().get();
        assertTrue(shows(activity, "李售后"));
        ListView staff = activity.findViewById(R.id.distribute_listView);
        staff.performItemClick(staff.getChildAt(1), 1, 1);
        activity.findViewById(R.id.distribute_btn_reset).performClick();

        until(activity::isFinishing);
        apt = server().store().find("service_appointments", "APT_ID", "41");
        assertEquals("2", apt.get("SERVICE_DESK").getAsString());
        assertEquals("李售后", apt.get("SERVICE_DESK_NAME").getAsString());
    }
}
