/*
 * Checks the coupon bag screen against the server's gate_coupons rows. It opens on the
 * parking-coupon kind, whose first page lists usable coupons (C_STATUS "0") and whose second lists
 * unusable ones ("1"). newest finds the plate the list should show first, and firstIs compares it
 * with a page's first row. The pages load from the server, so each check is awaited.
 */
package com.tordavel.ui.dz_cardbag;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarIdBagActivityTest extends WithServer {

    /** The plate of the newest coupon in that state (the list shows the newest first). */
    public static String newest(String status) throws Exception {
        // Only coupons of C_TYPE 0 stay, the kind shown on the screen's first tab. The last
        // remaining row is taken as the newest, which the list shows first.
        List<JsonObject> coupons = server().store().where("gate_coupons", "C_STATUS", status);
        coupons.removeIf(coupon -> coupon.get("C_TYPE").getAsInt() != 0);
        return coupons.get(coupons.size() - 1).get("C_OWNER_CAR_ID").getAsString();
    }

    /** Whether the page's first row is the coupon of that plate. */
    public static boolean firstIs(Fragment page, String plate) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // The row shows the plate with more text after it, so only the start is compared. An empty
        // list gives false, so waits keep going.
        return list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_carId_mobile)).getText().toString().startsWith(plate);
    }

    @Test
    public void opensOnTheUsableCouponsAndTurnsToTheUnusableOnes() throws Exception {
        loginAs("4");
        CarIdBagActivity screen = start(CarIdBagActivity.class);
        // the parking-coupon kind's pages: usable, not usable
        Fragment coupons = screen.getSupportFragmentManager().getFragments().get(0);
        String usable = newest("0");
        // The kind's pager holds its pages as child fragments: index 0 is the usable page.
        await(() -> firstIs(coupons.getChildFragmentManager().getFragments().get(0), usable));
        assertEquals(Arrays.asList("可使用", "不可用"),
                Screens.texts(coupons.getView().findViewById(R.id.tabLayout)));
        ((ViewPager) coupons.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        String used = newest("1");
        await(() -> firstIs(coupons.getChildFragmentManager().getFragments().get(1), used));
    }
}
