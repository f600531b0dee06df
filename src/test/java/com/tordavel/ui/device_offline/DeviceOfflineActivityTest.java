package com.tordavel.ui.device_offline;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceOfflineActivityTest extends WithServer {

    @Test
    public void listsOnlyTheDevicesThatAreOffline() throws Exception {
        DeviceOfflineActivity activity = start(DeviceOfflineActivity.class);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("售后门岗相机", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
