/*
 * Registers the test on the default EventBus, then taps a brand, a series and a model in the
 * picker's three lists. Each list is filled by a server reply after the previous tap. The test
 * checks the InterestedModels object the activity posts and that the activity finishes. onPicked
 * keeps the posted object in a field for the asserts.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.InterestedModels;

import host.WithServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lead filter's model picker: brand, then series, then model; the pick goes back by EventBus. */
@RunWith(RobolectricTestRunner.class)
public class InterestedModelsActivityTest extends WithServer {

    /**
     * Stays null until the activity posts its pick.
     */
    private InterestedModels picked;

    @Subscribe
    public void onPicked(InterestedModels models) {
        picked = models;
    }

    @Test
    public void pickedBrandSeriesAndModelArePosted() throws Exception {
        Screens.loginAsSales();
        InterestedModelsActivity activity = Robolectric.buildActivity(InterestedModelsActivity.class).setup().get();
        // Registered after setup and unregistered in finally, so a failing tap never leaves this
        // test on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            tap(activity.findViewById(R.id.recycler_view_for_brand), "奔驰");
            tap(activity.findViewById(R.id.recycler_view_for_car_series), "C级");
            tap(activity.findViewById(R.id.recycler_view_for_model), "C 260 L");
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // Joins brand, goods and type to compare all three picks in a single assertion.
        assertEquals("奔驰/C级/C 260 L", picked.getBrand() + "/" + picked.getGoods() + "/" + picked.getType());
        // "4" is the type id the server gives for the chosen model.
        assertEquals("4", picked.getTypeId());
        assertTrue(activity.isFinishing());
    }

    /** Waits for the list's row with the text (the server's reply) and taps it. */
    private static void tap(final RecyclerView list, final String text) throws Exception {
        Screens.await(() -> Screens.texts(list).contains(text));
        // Taps the first laid-out row whose texts include the label. If none does, it returns
        // quietly and a later step fails instead.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).contains(text)) {
                Screens.tap(row);
                return;
            }
        }
    }
}
