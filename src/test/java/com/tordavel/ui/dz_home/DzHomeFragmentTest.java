/*
 * Robolectric test of the home fragment's header, hosted in a FragmentActivity. It checks the
 * offline-device and open-event counts against the server, then taps the offline tile and expects
 * DeviceOfflineActivity to start.
 */
package com.tordavel.ui.dz_home;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.host;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.tordavel.ui.device_offline.DeviceOfflineActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzHomeFragmentTest extends WithServer {

    @Test
    public void headerCountsTheOfflineDevicesAndOpensThem() throws Exception {
        loginAs("4");
        final FragmentActivity activity = host(new DzHomeFragment());
        // The view is looked up and null-checked inside the lambda, so polling tolerates a layout
        // that is not attached yet.
        await(() -> {
            TextView offline = activity.findViewById(R.id.tv_device_offline_num);
            return offline != null && "1".contentEquals(offline.getText());
        });
        // Open events are the dz_events rows with EA_STATUS "0"; they are counted once the header
        // has loaded.
        String open = String.valueOf(server().store().where("dz_events", "EA_STATUS", "0").size());
        assertEquals(open, ((TextView) activity.findViewById(R.id.tv_exception_num)).getText().toString());

        Screens.tap(activity.findViewById(R.id.ll_device_offline));

        // The intent the tile's tap started names the screen through its component class.
        assertEquals(DeviceOfflineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
