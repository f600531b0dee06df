/*
 * Checks that each of ten screens survives being started directly. For each one it stores the
 * sales login and builds an intent carrying a BUNDLE extra, a ClientBean.ResultBean parsed from
 * JSON with only CUS_NO C1001 set. Each activity is then taken through setup and must not be
 * finishing afterwards.
 */
package com.cyvevex.blks_activity;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.cyvevex.Screens;
import com.cyvevex.bean.ClientBean;
import com.cyvevex.ui.activity.CarTransferActivity;
import com.cyvevex.ui.activity.ClientInfoActivity;
import com.cyvevex.ui.activity.EditClientProfileActivity;
import com.cyvevex.ui.activity.MaintenanceDetailsActivity;
import com.cyvevex.ui.activity.MaintenanceHistoryActivity;
import com.cyvevex.ui.activity.TransferActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "coming soon" page, the dashboard and the screens that nothing opens open when started. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    @Test
    public void openWhenStartedDirectly() {
        // The prefs are stored once, before the loop, so every screen finds the same login when it
        // is created.
        Screens.loginAsSales();
        for (Class<? extends Activity> screen : new Class[]{TitleActivity.class, InstrumentPanelActivity.class,
                ShopIndexActivity.class, ScheduleActivity.class, ClientInfoActivity.class, EditClientProfileActivity.class,
                TransferActivity.class, CarTransferActivity.class, MaintenanceHistoryActivity.class,
                MaintenanceDetailsActivity.class}) {
            // the customer that the profile editor (a copy of the customer editor) is given
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("BUNDLE", new Gson().fromJson("{CUS_NO:'C1001'}", ClientBean.ResultBean.class));
            // setup runs create, start and resume, so a screen that calls finish in any of them
            // fails the check below.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The class name is the failure message, which tells which of the ten screens
            // finished.
            assertFalse(screen.getName(), activity.isFinishing());
        }
    }
}
