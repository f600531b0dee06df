/*
 * Covers two appointment screens. The today fragment is hosted on its own through GateScreens.host
 * with argument 1 and must list the single appointment for 沪B20001. The add screen must refuse to
 * confirm without a plate and store nothing. Neither test calls loginAs.
 */
package com.tordavel.ui.dz_subscribe;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.start;
import static com.tordavel.GateScreens.host;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.tordavel.ui.add_subscribe.NewAddSubscribeActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DzSubscribeTest extends WithServer {

    @Test
    public void todaysTabListsTodaysAppointments() throws Exception {
        // newInstance(1) selects the tab this test expects to hold only today's appointment; the
        // fragment is hosted without its usual activity.
        FragmentActivity activity = host(DzSubscribeFragment.newInstance(1));
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // ten blank rows stand until the reply replaces them
        await(() -> list.getAdapter().getItemCount() == 1);

        // Once the count is one, the first child is that appointment's row and carries its plate.
        assertEquals("沪B20001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_carid)).getText().toString());
    }

    @Test
    public void anAppointmentWithoutAPlateIsRefused() throws Exception {
        // The count is taken before the screen starts, so the equality at the end proves that the
        // refused confirm stored nothing.
        int before = server().store().list("dz_appointments").size();
        NewAddSubscribeActivity activity = start(NewAddSubscribeActivity.class);

        Screens.tap(activity.findViewById(R.id.tv_confirm));

        // There is no await here: the refusal toast is expected as soon as the tap returns, before
        // any server round trip.
        assertEquals("车牌号必填", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server().store().list("dz_appointments").size());
    }
}
