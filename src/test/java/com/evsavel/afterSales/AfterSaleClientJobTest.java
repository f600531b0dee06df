package com.evsavel.afterSales;

import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evsavel.apply.activity.ApplyJobsTest;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleClientJobTest extends WithServer {

    @Test
    public void customersOfTheDealerAreListed() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        Activity activity = Robolectric.buildActivity(AfterSaleClientActivity.class).setup().get();

        assertTrue(shows(activity, "周车主"));
        assertTrue(shows(activity, "吴女士"));
    }
}
