/*
 * Opens defeat management and checks its two lists. The first tab must list the pending leads and
 * none of the defeated ones. One pending lead's row opens its review, which must show the defeat
 * cause. Switching to the right-hand radio button must then bring up the defeated leads instead of
 * the pending ones.
 */
package com.cyvevex.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.DefeatManageActivity;
import com.evsavel.activity.DetailsDefeatActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefeatFragmentTest extends WithServer {

    @Test
    public void tabsListPendingThenDefeatedLeads() throws Exception {
        Screens.loginAsSales();
        DefeatManageActivity activity = Robolectric.buildActivity(DefeatManageActivity.class).setup().get();
        final View content = activity.findViewById(R.id.fragment_content);

        // The first tab's rows come from a request, so the checks wait for a known pending name.
        Screens.until(() -> Screens.texts(content).toString().contains("刘女士"));
        assertTrue(Screens.texts(content).toString().contains("王先生"));
        assertFalse(Screens.texts(content).toString().contains("陈先生"));
        Screens.tap(content, "王先生(139****0001)"); // its review
        // The tap only records an intent, and the review screen is built from it here.
        DetailsDefeatActivity review = Robolectric.buildActivity(DetailsDefeatActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(Screens.texts(review.findViewById(R.id.cll_defeat_cause)).contains("价格原因"));

        Screens.tap(activity.findViewById(R.id.radiobutton_right));
        // The same content view is read again once the other list has loaded into it.
        Screens.until(() -> Screens.texts(content).toString().contains("陈先生"));
        assertFalse(Screens.texts(content).toString().contains("刘女士"));
    }
}
