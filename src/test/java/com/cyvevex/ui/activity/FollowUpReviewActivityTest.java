package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class FollowUpReviewActivityTest extends WithServer {

    /** A sales manager reviews a follow-up from the lead detail's record tab (BZM/GetTaskMstrSet, Crm/Leads/FollowYelp). */
    @Test
    public void managerReviewsAFollowUp() throws Exception {
        Context c = Screens.loginAsSales();
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit().putString("USR_TITLE", "销售经理")
                .putString("result", server().store().loginToken("1")).commit();
        Intent open = new Intent(c, NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "3");
        NewDetailsSaleThreadActivity detail =
                Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, open).setup().get();
        Screens.until(() -> detail.findViewById(R.id.rl_comment_click) != null);
        Screens.tap(detail.findViewById(R.id.rl_comment_click));

        Intent review = shadowOf(detail).getNextStartedActivity();
        FollowUpReviewActivity activity = Robolectric.buildActivity(FollowUpReviewActivity.class, review).setup().get();
        TextView content = activity.findViewById(R.id.tv_content_of_this_communication);
        Screens.until(() -> "客户周末到店试驾".equals(content.getText().toString()));
        ((EditText) activity.findViewById(R.id.activity_sale_thread_client_follow_up_content)).setText("邀约及时");
        Screens.tap(activity.findViewById(R.id.btn_submit_save));

        Screens.until(activity::isFinishing);
        JsonObject followUp = server().store().find("lead_follow_ups", "LD_ID", "LD1");
        assertEquals("邀约及时", followUp.get("UDF9").getAsString());
    }
}
