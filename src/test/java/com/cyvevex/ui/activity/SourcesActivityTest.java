/*
 * The test class is itself an EventBus subscriber: onPicked keeps the SelectCommonBean posted when
 * a source row is tapped. The test waits for the three sources and registers, then taps the second
 * row and unregisters in finally. It then checks the picked id and name and that the screen is
 * finishing.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.SelectCommonBean;

import host.WithServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lead filter's source picker: the server's sources, and the picked one goes back by EventBus. */
@RunWith(RobolectricTestRunner.class)
public class SourcesActivityTest extends WithServer {

    /**
     * null until the bus delivers a bean to onPicked.
     */
    private SelectCommonBean picked;

    @Subscribe
    public void onPicked(SelectCommonBean bean) {
        picked = bean;
    }

    @Test
    public void pickedSourceIsPostedAndTheScreenCloses() throws Exception {
        Screens.loginAsSales();
        SourcesActivity activity = Robolectric.buildActivity(SourcesActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view_sources);
        Screens.until(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(Screens.texts(list).contains("网络"));

        // Registered only around the tap, so only that tap's post is caught; the finally block
        // unregisters from the shared default bus even if the tap throws.
        EventBus.getDefault().register(this);
        try {
            Rows.tap(list, 1);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // The default POSTING thread mode delivers on the posting thread, so picked is set by the
        // time the tap returns.
        assertEquals("CF02", picked.getSourceId());
        assertEquals("网络", picked.getSourceName());
        assertTrue(activity.isFinishing());
    }
}
