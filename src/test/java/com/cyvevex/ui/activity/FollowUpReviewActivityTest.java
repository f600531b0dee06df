/*
 * Logs in as the sales manager, opens the new lead detail for lead 3, and taps its comment row to
 * start the review screen. It waits for the follow-up's content to load, writes a review and
 * submits it. It then checks that the store's follow-up record holds the review text and the
 * reviewer's name.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowUpReviewActivityTest extends WithServer {

    /** The sales manager (jingli) reviews a follow-up from the lead detail's record tab (BZM/GetTaskMstrSet, Crm/Leads/FollowYelp). */
    @Test
    public void managerReviewsAFollowUp() throws Exception {
        Screens.login("jingli");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "3");
        NewDetailsSaleThreadActivity detail =
                Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, open).setup().get();
        // Waits until the comment row can be found before tapping it.
        Screens.until(() -> detail.findViewById(R.id.rl_comment_click) != null);
        Screens.tap(detail.findViewById(R.id.rl_comment_click));

        // The review screen is built from the intent the comment tap started.
        Intent review = shadowOf(detail).getNextStartedActivity();
        FollowUpReviewActivity activity = Robolectric.buildActivity(FollowUpReviewActivity.class, review).setup().get();
        TextView content = activity.findViewById(R.id.tv_content_of_this_communication);
        Screens.until(() -> "客户周末到店试驾".equals(content.getText().toString()));
        String on = ((TextView) activity.findViewById(R.id.tv_follow_up_on_time)).getText().toString();
        // Only the format and the fixed 09:30:00 time are checked, since the date part varies.
        assertTrue(on, on.matches("\\d{4}-\\d{2}-\\d{2} 09:30:00")); // as the stand-in's own follow-ups are dated
        // The review field is the sibling right after its label, the same lookup that
        // CustomerEditTest uses.
        View name = Screens.withText(activity.getWindow().getDecorView(), "点评内容");
        ViewGroup form = (ViewGroup) name.getParent();
        ((EditText) form.getChildAt(form.indexOfChild(name) + 1)).setText("邀约及时"); // the field under its label
        Screens.tap(activity.findViewById(R.id.btn_submit_save));

        // The activity finishing is the sign that the submit succeeded.
        Screens.until(activity::isFinishing);
        // Record LD1 is the one reviewed: UDF9 holds the review and UDF10 the reviewer's name.
        JsonObject followUp = server().store().find("lead_follow_ups", "LD_ID", "LD1");
        assertEquals("邀约及时", followUp.get("UDF9").getAsString());
        assertEquals("褚经理", followUp.get("UDF10").getAsString());
    }
}
