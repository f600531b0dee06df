package com.evsavel.accidentVehicleLs.activity;

import static com.evsavel.apply.activity.ApplyJobsTest.find;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evsavel.apply.activity.ApplyJobsTest;

import host.WithServer;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccidentVehicleLsJobTest extends WithServer {

    @Before
    public void loggedIn() throws ReflectiveOperationException {
        ApplyJobsTest.loggedInAsAfterSales();
    }

    @Test
    public void listShowsTheLeadsToFollowUp() throws Exception {
        Activity activity = Robolectric.buildActivity(NewAccidentVehicleLsActivity.class).setup().get();

        assertTrue(shows(activity, "刘事故"));
        assertFalse(find(activity.getWindow().getDecorView(), "陈追尾"));
    }

    @Test
    public void detailShowsTheLead() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAccidentVehicleLsDetailsActivity.class)
                .putExtra("LEADS_ID", "2");
        Activity activity = Robolectric.buildActivity(NewAccidentVehicleLsDetailsActivity.class, intent).setup().get();

        assertTrue(shows(activity, "陈追尾"));
    }
}
