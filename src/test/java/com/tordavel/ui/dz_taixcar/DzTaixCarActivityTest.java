/*
 * Checks that the taxi list loads its single stored car 沪K20001 and that tapping the row opens a
 * detail with the same plate and brand. The detail activity is built from the intent the list
 * recorded, because Robolectric does not start it on its own.
 */
package com.tordavel.ui.dz_taixcar;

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
public class DzTaixCarActivityTest extends WithServer {

    @Test
    public void listsTheTaxisAndOpensOnesDetail() throws Exception {
        loginAs("4");
        DzTaixCarActivity cars = start(DzTaixCarActivity.class);
        final RecyclerView list = cars.findViewById(R.id.recyclerview);
        // The adapter count of one shows that the reply has arrived; the child count shows that
        // the row has been laid out and can be read and tapped.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() > 0);
        assertEquals("沪K20001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car)).getText().toString());

        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_item));
        // Building the detail from getNextStartedActivity passes it the extras the list put in the
        // intent.
        final DzTaixCarDetailActivity detail = Robolectric.buildActivity(DzTaixCarDetailActivity.class,
                shadowOf(cars).getNextStartedActivity()).setup().get();
        // The plate is awaited because the detail loads its data after setup; the brand is checked
        // only once the plate is present.
        await(() -> "沪K20001".contentEquals(((TextView) detail.findViewById(R.id.tv_car_id)).getText()));
        assertEquals("大众 朗逸", ((TextView) detail.findViewById(R.id.tv_car_brand)).getText().toString());
    }
}
