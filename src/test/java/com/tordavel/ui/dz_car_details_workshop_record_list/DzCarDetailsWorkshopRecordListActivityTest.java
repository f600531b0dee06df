/*
 * Opens the workshop record list for one seeded car and checks that its first stay shows the
 * seeded time range and the workshop it went into.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzCarDetailsWorkshopRecordListActivityTest extends WithServer {

    @Test
    public void aParkedCarsStayShowsTheWorkshopItWentInto() throws Exception {
        loginAs("4");
        // The screen finds its records by the car's plate in the carId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzCarDetailsWorkshopRecordListActivity.class)
                .putExtra("carId", "京B67890");
        DzCarDetailsWorkshopRecordListActivity screen = Robolectric.buildActivity(
                DzCarDetailsWorkshopRecordListActivity.class, intent).setup().get();
        RecyclerView stays = screen.findViewById(R.id.testdrivecaractivity_content);
        // Waits for the first row's time range. An open stay ends in "未知".
        await(() -> stays.getChildCount() > 0
                && Screens.texts(stays.getChildAt(0)).contains("2026-12-14 09:20:00 ~ 未知"));
        List<String> stay = Screens.texts(stays.getChildAt(0));
        // The row's texts are passed as the failure message, so a miss shows what the row held.
        assertTrue(stay.toString(), stay.contains("钣喷车间"));
    }
}
