/*
 * Checks that the rental-car list loads both stored cars with 沪J10001 first, and that tapping that
 * row opens a detail showing the same car and its brand. The detail is built with Robolectric from
 * the intent the list recorded, because Robolectric does not launch the next activity by itself.
 */
package com.tordavel.ui.dz_rentalcar;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzRentalCarActivityTest extends WithServer {

    @Test
    public void listsTheRentalCarsAndOpensOnesDetail() throws Exception {
        loginAs("4");
        DzRentalCarActivity cars = start(DzRentalCarActivity.class);
        final RecyclerView list = cars.findViewById(R.id.recycler_view);
        // Both conditions are needed: the adapter count shows that the reply with two cars has
        // arrived, and the child count shows that rows are laid out to be read.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("沪J10001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car)).getText().toString());

        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_item));
        // getNextStartedActivity returns the intent the tap started, so the detail receives the
        // same extras the list put in it.
        final DzRentalCarDetailActivity detail = Robolectric.buildActivity(DzRentalCarDetailActivity.class,
                shadowOf(cars).getNextStartedActivity()).setup().get();
        await(() -> "沪J10001".contentEquals(((TextView) detail.findViewById(R.id.tv_car_id)).getText()));
        assertEquals("丰田 凯美瑞", ((TextView) detail.findViewById(R.id.tv_car_brand)).getText().toString());
    }
}
