package com.tordavel.ui.dz_subscribe;

import static org.junit.Assert.assertEquals;

import com.cyvevex.superconsultant.R;
import com.tordavel.GateTestApplication;
import com.tordavel.ui.add_subscribe.NewAddSubscribeActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = GateTestApplication.class)
public class DzSubscribeTest extends WithServer {

    @Test
    public void anAppointmentWithoutAPlateIsRefused() throws Exception {
        int before = server().store().list("dz_appointments").size();
        NewAddSubscribeActivity activity = Robolectric.buildActivity(NewAddSubscribeActivity.class).setup().get();

        activity.findViewById(R.id.tv_confirm).performClick();

        assertEquals("车牌号必填", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server().store().list("dz_appointments").size());
    }
}
