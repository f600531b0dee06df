/*
 * Opens the failed-lead list with dealer number BU1001 in shared preferences, waits until the
 * server's rows render, and checks that both expected leads are listed.
 */
package com.evsavel.defeat_manage;

import static com.evsavel.insurance.ScreenText.rows;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;


import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The failed-lead list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewDefeatManageTest extends WithServer {

    @Test
    public void listsTheDealersFailedLeads() throws Exception {
        // The organisation number is written before the screen is built, so it is present when the
        // list is requested.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "ORG_NO", "BU1001");
        NewDefeatManageActivity screen = Robolectric.buildActivity(NewDefeatManageActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rv);
        // The rows arrive asynchronously. Waiting for one name first keeps the assertions off an
        // empty list.
        waitFor(() -> rows(list).contains("王先生"));
        String text = rows(list);
        assertTrue(text, text.contains("王先生"));
        assertTrue(text, text.contains("刘女士"));
    }
}
