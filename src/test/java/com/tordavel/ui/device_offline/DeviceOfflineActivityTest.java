/*
 * Checks the offline device list and the full device list it opens. The offline screen must show
 * exactly one row, the camera named 售后门岗相机. The device list must first show one row per dz_devices
 * entry. A search for 出口 must then narrow it to a single row named 出口相机.
 */
package com.tordavel.ui.device_offline;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.tordavel.ui.device_list.DeviceListActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceOfflineActivityTest extends WithServer {

    @Test
    public void listsOnlyTheDevicesThatAreOffline() throws Exception {
        DeviceOfflineActivity activity = start(DeviceOfflineActivity.class);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The rows arrive by HTTP, so the count is read only after the first child is laid out.
        await(() -> list.getChildCount() > 0);

        // Only one device in the store is expected to be offline.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("售后门岗相机", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theDeviceListOpenedFromTheOfflineDevicesFindsADeviceByName() throws Exception {
        DeviceOfflineActivity offline = start(DeviceOfflineActivity.class);
        Screens.tap(offline.findViewById(R.id.ll_right));
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class,
                shadowOf(offline).getNextStartedActivity()).setup().get();
        // The list sits inside the StatusViewLayout's content view, so it is looked up there.
        final RecyclerView list = ((StatusViewLayout) activity.findViewById(R.id.statusLayout)).getContentView()
                .findViewById(R.id.recyclerView);
        // Waiting for the full list before searching keeps the first load's reply from landing
        // after the search's.
        await(() -> list.getAdapter().getItemCount() == server().store().list("dz_devices").size());
        EditText search = activity.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "出口");
        // The adapter count, the laid-out children and the row's text are all checked together,
        // because the adapter can change before the views are rebound.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && "出口相机".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText()));
    }
}
