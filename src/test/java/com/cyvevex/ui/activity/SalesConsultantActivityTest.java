/*
 * Opens the consultant picker after the sales login, waits until its list has rows, and checks
 * that exactly two consultants are listed.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lead filter's consultant picker lists the dealer's sales titles only. */
@RunWith(RobolectricTestRunner.class)
public class SalesConsultantActivityTest extends WithServer {

    @Test
    public void listsTheDealersSalesConsultants() throws Exception {
        Screens.loginAsSales();
        SalesConsultantActivity activity = Robolectric.buildActivity(SalesConsultantActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view_sales_consultant);

        // The rows come from a request made after setup, so the count is read only once the first
        // rows are in.
        Screens.until(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount()); // 张销售 (销售顾问) and 褚经理 (销售经理)
    }
}
