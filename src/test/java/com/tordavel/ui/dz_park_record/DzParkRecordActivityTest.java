/*
 * Checks the parking-stay records of one car and their detail. The test opens the records screen
 * for a plate and VIN and waits for the first stay to show its entry time and gate. It then taps
 * that stay and builds the detail activity from the intent that was started, and waits for the
 * detail's trace to list the entry at the same gate.
 */
package com.tordavel.ui.dz_park_record;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.tordavel.ui.dz_park_record_detail.DzParkRecordDetailActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzParkRecordActivityTest extends WithServer {

    @Test
    public void aParkedCarsStayOpensOnItsEntry() throws Exception {
        loginAs("4");
        // The carId and vin extras choose which car's stays the screen asks the server for.
        Intent car = new Intent(RuntimeEnvironment.getApplication(), DzParkRecordActivity.class)
                .putExtra("carId", "京F55667").putExtra("vin", "WDDWF4KB0FR998877");
        Activity records = Robolectric.buildActivity(DzParkRecordActivity.class, car).setup().get();
        RecyclerView stays = records.findViewById(R.id.recyclerView);
        await(() -> stays.getChildCount() > 0);
        List<String> stay = Screens.texts(stays.getChildAt(0));
        // The row's texts are used as the failure message, so a mismatch shows what the row did
        // show.
        assertTrue(stay.toString(), stay.contains("进场: 2026-12-13 15:00:00") && stay.contains("西门入口"));

        Screens.tap(stays.getChildAt(0));
        // The detail screen is built from the intent the tap started, so it gets the stay the row
        // passed along.
        Activity detail = Robolectric.buildActivity(DzParkRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        RecyclerView trace = detail.findViewById(R.id.recyclerView);
        await(() -> Screens.texts(trace).contains("进场 西门入口"));
    }
}
