/*
 * Robolectric test of the meeting list. It searches the two meetings by title, opens the one
 * found, checks the ID extra passed to DzMettinDetailActivity, then taps the toolbar's up button
 * and expects the list to finish.
 */
package com.tordavel.ui.dz_metting_activity;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzMettingActivityTest extends WithServer {

    @Test
    public void searchingTheMeetingsByTitleAndOpeningOne() throws Exception {
        loginAs("4");
        DzMettingActivity meetings = start(DzMettingActivity.class);
        final RecyclerView list = meetings.findViewById(R.id.recyler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        EditText search = meetings.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "发布会");
        // Both the adapter count and the laid-out children must be 1, so the old rows have left
        // the screen as well.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("新车上市发布会", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_item));
        Intent detail = shadowOf(meetings).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra("ID"));
        // The detail is built from the intent to check it starts with those extras; the controller
        // is not used further.
        Robolectric.buildActivity(DzMettinDetailActivity.class, detail).setup();

        // the bar's up arrow closes the list
        Toolbar bar = meetings.findViewById(R.id.toolbar);
        // The up button has no id, so it is found as the ImageButton whose drawable is the
        // toolbar's navigation icon.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) {
                Screens.tap(child);
            }
        }
        assertTrue(meetings.isFinishing());
    }
}
