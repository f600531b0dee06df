/*
 * Starts ten gate activities directly, each with the same car extras, and hosts one fragment in a
 * plain activity. It checks that none of them finishes itself while starting. The user is logged
 * in first, so any call the screens make at startup has a saved token to send. Each screen is
 * settled after setup, so replies that arrive at startup are handled before isFinishing is read.
 */
package com.tordavel;

import static com.tordavel.GateScreens.host;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.cyvevex.Screens;
import com.tordavel.ui.DzCommdityCarExitApplyActivity;
import com.tordavel.ui.client_management.ClientManagementDetialActivity;
import com.tordavel.ui.client_management.ClientManagementListActivity;
import com.tordavel.ui.dz_application.DzApplicationFragment;
import com.tordavel.ui.dz_input_carid.DzInputCarSelectActivity;
import com.tordavel.ui.dz_manual_duty.ChannelSelectActivity;
import com.tordavel.ui.dz_secondhand.DzSecondHandCarExitActivity;
import com.tordavel.ui.dz_secondhandcar.DzSecondHandCarDetailActivity;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailActivity;
import com.tordavel.ui.dz_vehicle_info_detail.VehicleInfoDetailActivity;
import com.tordavel.ui.top_shop_car.TopShopCarActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gate screens nothing in the app starts: they open when started directly. */
@RunWith(RobolectricTestRunner.class)
public class NeverOpenedGateScreensTest extends WithServer {

    @Test
    public void openWhenStartedDirectly() throws Exception {
        // Logging in must come before any screen starts, because the token it saves is read when
        // the screens make their calls.
        loginAs("4");
        Class<?>[] screens = {ClientManagementListActivity.class, ClientManagementDetialActivity.class,
                TopShopCarActivity.class, DzSecondHandCarExitActivity.class, DzSecondHandCarDetailActivity.class,
                ChannelSelectActivity.class, DzInputCarSelectActivity.class,
                DzCommdityCarExitApplyActivity.class, VehicleInfoDetailActivity.class, DzVehicleInfoDetailActivity.class};
        // the detail screens are given the car they show, as the vehicle lists give it
        Intent car = new Intent().putExtra("GPM_ID", "2").putExtra("InOrHis", "1").putExtra("CAR_ID", "京F55667")
                .putExtra("VIN", "WDDWF4KB0FR998877");
        for (Class<?> screen : screens) {
            // new Intent(car) copies the shared extras for each screen, and setClass points the
            // copy at that screen. asSubclass throws at once if an entry in the array is not an
            // Activity.
            Activity page = Robolectric.buildActivity(screen.asSubclass(Activity.class),
                    new Intent(car).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
            Screens.settle();
            // The screen's class name is the failure message, so a failing run names the screen
            // that closed itself.
            assertFalse(screen.getName(), page.isFinishing());
        }
        // The fragment has no activity of its own, so host adds it to a bare FragmentActivity, and
        // the check is made on that host.
        assertFalse(host(new DzApplicationFragment()).isFinishing());
    }
}
