/*
 * Checks that the new-car form's type field opens the brand picker, that the picker lists the
 * server's brands and that tapping one closes it and writes its name into the form.
 */
package com.tordavel.ui.dz_car_brand_select;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.tordavel.ui.da_car_info_add.DzCarinfoAddActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzCarBrandSelectActivityTest extends WithServer {

    @Test
    public void theBrandPickedIsTheNewCarsType() throws Exception {
        loginAs("4");
        DzCarinfoAddActivity form = start(DzCarinfoAddActivity.class);
        Screens.tap(form.findViewById(R.id.activity_dz_carinfo_add_car_type));
        // The tap starts the picker at once, so the intent is read without waiting.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(DzCarBrandSelectActivity.class.getName(), next.getComponent().getClassName());

        DzCarBrandSelectActivity picker = Robolectric.buildActivity(DzCarBrandSelectActivity.class, next).setup().get();
        RecyclerView brands = picker.findViewById(R.id.car_kind_list_view);
        // The expected brand is the first stored class whose PARENT_NO is empty, and it should sit
        // at the list's first position.
        String brand = server().store().where("shop_car_classes", "PARENT_NO", "").get(0).get("CLASS_NAME").getAsString();
        // The list fills after a server reply, so the test waits until a holder exists at position
        // 0 and shows that name.
        await(() -> brands.findViewHolderForAdapterPosition(0) != null
                && Screens.texts(brands.findViewHolderForAdapterPosition(0).itemView).contains(brand));
        Screens.tap(brands.findViewHolderForAdapterPosition(0).itemView);

        // Picking a brand must close the picker and fill the form's car type field.
        assertTrue(picker.isFinishing());
        assertEquals(brand, ((TextView) form.findViewById(R.id.activity_dz_carinfo_add_car_type)).getText().toString());
    }
}
