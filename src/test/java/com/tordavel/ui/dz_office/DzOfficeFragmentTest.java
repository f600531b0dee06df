package com.tordavel.ui.dz_office;

import static com.cyvevex.Screens.await;
import static com.tordavel.GateScreens.host;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.web.InsuranceWebActivity;
import com.evsavel.apply.activity.OfficeTaskActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class DzOfficeFragmentTest extends WithServer {

    private static View app(View view, String name) {
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = app(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent tap(FragmentActivity activity, String name) throws Exception {
        View item = app(activity.findViewById(R.id.fragment_dz_office_recyclerview), name);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theServersAppsOpenTheirScreenOrTheirPage() throws Exception {
        // frames only as the clock runs: the grid's background view asks for a new layout in every
        // layout pass, and unpaused frames would each move the clock on within one idle, for ever
        ShadowChoreographer.setPaused(true);
        FragmentActivity activity = host(new DzOfficeFragment());
        View grid = activity.findViewById(R.id.fragment_dz_office_recyclerview);
        await(() -> Screens.texts(grid).contains("广告投屏"));

        assertEquals(OfficeTaskActivity.class.getName(), tap(activity, "任务").getComponent().getClassName());
        // the grid takes one tap a second
        Thread.sleep(1100);
        Intent web = tap(activity, "广告投屏");
        assertEquals(InsuranceWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/ad", web.getStringExtra("APPURL"));
    }
}
