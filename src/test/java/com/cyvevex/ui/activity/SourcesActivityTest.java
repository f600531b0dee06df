package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(list).contains("网络"));

        EventBus.getDefault().register(this);
        try {
            list.getChildAt(1).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }

        assertEquals("CF02", picked.getSourceId());
        assertEquals("网络", picked.getSourceName());
        assertTrue(activity.isFinishing());
    }
}
