/*
 * Checks that the parking-coupon screen opens on its usable-coupons page and can turn to the
 * unusable ones. The pages are the manager's fragments in page order. The newest and firstIs
 * helpers from CarIdBagActivityTest give the expected first coupon for each type and check it on a
 * page.
 */
package com.tordavel.ui.dz_parkcar_ticket;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static com.tordavel.ui.dz_cardbag.CarIdBagActivityTest.firstIs;
import static com.tordavel.ui.dz_cardbag.CarIdBagActivityTest.newest;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DzParkCarActivityTest extends WithServer {

    @Test
    public void theCouponsOpenOnTheUsableOnesAndTurnToTheUnusableOnes() throws Exception {
        loginAs("4");
        DzParkCarActivity screen = start(DzParkCarActivity.class);
        // Fragment 0 is the page the screen opens on, the one for usable coupons.
        Fragment usable = screen.getSupportFragmentManager().getFragments().get(0);
        String plate = newest("0");
        // The page is filled once the server replies, so the test waits for its first row to match
        // the newest coupon of type "0".
        await(() -> firstIs(usable, plate));
        assertEquals(Arrays.asList("可使用", "不可用"), Screens.texts(screen.findViewById(R.id.tabLayout)));
        // the second page asks for Type 3: the coupons no longer usable
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Fragment 1 is looked up only after the page change, once the pager has created the
        // second page.
        Fragment unusable = screen.getSupportFragmentManager().getFragments().get(1);
        String used = newest("1");
        await(() -> firstIs(unusable, used));
    }
}
