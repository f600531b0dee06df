package com.evsavel.apply.activity;

import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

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
