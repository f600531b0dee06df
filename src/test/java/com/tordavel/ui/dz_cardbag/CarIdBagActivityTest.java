package com.tordavel.ui.dz_cardbag;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CarIdBagActivityTest extends WithServer {

    @Test
    public void opensOnTheUsableCouponsAndTurnsToTheUnusableOnes() throws Exception {
        loginAs("4");
        CarIdBagActivity screen = start(CarIdBagActivity.class);
        // the parking-coupon kind's pages: usable, not usable
        View coupons = screen.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> Screens.texts(coupons).contains("京B67890"));
        assertEquals(Arrays.asList("可使用", "不可用"),
                Screens.texts(coupons.findViewById(R.id.tabLayout)));
        ((ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> Screens.texts(coupons).contains("京A12345"));
    }
}
