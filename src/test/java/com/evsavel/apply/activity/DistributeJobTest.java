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
}
