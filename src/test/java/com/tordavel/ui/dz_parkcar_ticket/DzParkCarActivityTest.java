package com.tordavel.ui.dz_parkcar_ticket;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static com.tordavel.ui.dz_cardbag.CarIdBagActivityTest.firstIs;
import static com.tordavel.ui.dz_cardbag.CarIdBagActivityTest.newest;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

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
    public void theCouponsOpenOnTheUsableOnes() throws Exception {
        loginAs("4");
        DzParkCarActivity screen = start(DzParkCarActivity.class);
        Fragment usable = screen.getSupportFragmentManager().getFragments().get(0);
        String plate = newest("0");
        await(() -> firstIs(usable, plate));
        assertEquals(Arrays.asList("可使用", "不可用"), Screens.texts(screen.findViewById(R.id.tabLayout)));
    }
}
