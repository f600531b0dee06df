package com.tordavel.ui.dz_workshop_car;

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
public class DzWorkshopCarActivityTest extends WithServer {

    @Test
    public void listsTheWorkshopCarsAPlateLessOneByItsVin() throws Exception {
        DzWorkshopCarActivity activity = start(DzWorkshopCarActivity.class);
        final RecyclerView list = activity.findViewById(R.id.testdrivecaractivity_content);
        // The rows come from the server's reply, so they are read only once the adapter reports
        // both items. Before that, getChildAt would find no rows.
        await(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("沪C30001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_carid)).getText().toString());
        assertEquals("LFV2A21K5N3000002", ((TextView) list.getChildAt(1).findViewById(R.id.tv_carid)).getText().toString());
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.activity_workshop_car_count)).getText().toString());
    }
}
