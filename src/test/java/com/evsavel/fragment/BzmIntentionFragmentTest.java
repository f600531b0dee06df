/*
 * Seeds one lead for customer C1951 in the server store and opens the lead detail as a sales user
 * with that customer number. It waits until the intention tab shows the lead's content. It then
 * checks that the tab's texts include the colour, the priority with 级 appended, the buying cycle,
 * the owner's display name and the creation time with a space in place of the T.
 */
package com.evsavel.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lead detail's intention tab shows the customer's lead as the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class BzmIntentionFragmentTest extends WithServer {

    @Test
    public void showsTheLeadsIntention() throws Exception {
        JsonObject lead = new JsonObject();
        // Each pair becomes a string property of the lead row. LEADS_OWNER 1 ties the lead to user
        // 1, whose name the tab is expected to show.
        for (String[] kv : new String[][]{{"LEADS_ID", "L1951"}, {"CUS_NO", "C1951"}, {"LEADS_CONTENT", "奔驰|E级|E 300 L"},
                {"INTENTIONAL_COLOR", "曜岩黑"}, {"LEADS_PIORITY", "A"}, {"BUYING_CYCLE_VALUE", "15天内购车"},
                {"LEADS_OWNER", "1"}, {"CREATE_DATE", "2026-12-01T10:00:00"}}) {
            lead.addProperty(kv[0], kv[1]);
        }
        server().store().insert("leads", lead);
        // loginAsSales returns the Context that the Intent constructor takes here.
        Intent intent = new Intent(Screens.loginAsSales(), DetailsSaleThreadActivity.class).putExtra("cusNo", "C1951");
        DetailsSaleThreadActivity page = Robolectric.buildActivity(DetailsSaleThreadActivity.class, intent).setup().get();
        View tab = page.findViewById(R.id.lv_detail_vp);

        // The tab fills after the server's reply. Waiting for the content string puts the checks
        // after it.
        Screens.until(() -> Screens.texts(tab).contains("奔驰|E级|E 300 L"));
        List<String> shown = Screens.texts(tab);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("曜岩黑", "A级", "15天内购车", "张销售",
                "2026-12-01 10:00:00")));
    }
}
