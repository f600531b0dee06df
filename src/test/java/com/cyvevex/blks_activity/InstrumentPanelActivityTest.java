package com.cyvevex.blks_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstrumentPanelActivityTest extends WithServer {

    /** The sales tab's 驾驶舱 row, tapped by the user after a login. */
    private static Intent dashRow(String user) throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.login(user)).setup().get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag02");
        Screens.until(() -> main.findViewById(R.id.number_ll_dash) != null && main.findViewById(R.id.number_ll_dash).isShown());
        // the guide that the home tab opened over the main screen
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        Screens.tap(main.findViewById(R.id.number_ll_dash));
        return shadowOf(main).getNextStartedActivity();
    }

    /** The group's user (XMYZJT) reaches the dashboard from the sales tab; each entry opens its own report. */
    @Test
    public void groupUserReachesTheDashboardAndItsReports() throws Exception {
        Intent open = dashRow("admin");
        assertEquals(InstrumentPanelActivity.class.getName(), open.getComponent().getClassName());
        InstrumentPanelActivity panel = Robolectric.buildActivity(InstrumentPanelActivity.class, open).setup().get();
        int[] entries = {R.id.ll_title_selling_operation, R.id.number_ll_defeat_manage, R.id.number_ll_derived_business};
        String[] reports = {"sellingoperation.cpt", "goalachieve.cpt", "derive.cpt"};
        for (int i = 0; i < entries.length; i++) {
            Screens.tap(panel.findViewById(entries[i]));
            Intent report = shadowOf(panel).getNextStartedActivity();
            assertEquals(SellingOperationActivity.class.getName(), report.getComponent().getClassName());
            assertTrue(report.getStringExtra("URL").contains(reports[i]));
        }
    }

    /** A dealer's salesman gets the coming-soon page from the same row. */
    @Test
    public void dealerUserGetsTheComingSoonPage() throws Exception {
        assertEquals(TitleActivity.class.getName(), dashRow("xiaoshou").getComponent().getClassName());
    }
}
