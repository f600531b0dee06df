/*
 * Robolectric cases for the lead follow-up forms, AccidentVehicleClientFollowUpActivity and
 * NewAccidentVehicleClientFollowUpActivity, checked through the rows the server's store holds
 * after a save. They cover resaving an earlier follow-up handed in as a bean, a save refused
 * before the wish list has answered, a lost lead saved with no next date, and a follow-up logged
 * from the detail joining its history. The last two cases work on a copy of lead 1 made by
 * aCopyOfTheFirstLead. They wait for the form to finish before reading the store, while the first
 * case polls the store itself.
 */
package com.evsavel.accidentVehicleLs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.WithServer;

import http.http.datamodel.GetLsMstrDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeadFollowUpJobTest extends WithServer {

    @Test
    public void rewrittenFollowUpIsSavedOnTheLead() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        // The earlier follow-up is parsed from JSON with Gson; nothing is typed before save, so
        // the form must carry its channel and content through to the save.
        GetLsMstrDetailModel.ResultBean.FollowUpBean earlier = new Gson().fromJson("{\"LD_ID\":\"90\",\"LEADS_ID\":\"1\","
                        + "\"TXN_CHANNEL\":\"电话\",\"TXN_CONTENT\":\"已电话联系\",\"TXN_DATE\":\"2026-12-20 10:00:00\"}",
                GetLsMstrDetailModel.ResultBean.FollowUpBean.class);
        // TYPE 0 with BEAN opens the form on the earlier entry, and ESTIMATE_AMTN 3000 is the
        // amount the save must write back on lead 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAccidentVehicleClientFollowUpActivity.class)
                .putExtra("LeadsId", "1").putExtra("ESTIMATE_AMTN", "3000").putExtra("TYPE", 0).putExtra("BEAN", earlier);
        Activity activity = Robolectric.buildActivity(NewAccidentVehicleClientFollowUpActivity.class, intent).setup().get();
        // Ten rounds of advancing the main looper 100 ms and sleeping 100 ms give the form's loads
        // about a second to arrive before save is tapped.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Screens.tap(activity.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_save));

        List<JsonObject> saved = server().store().where("accident_follow_ups", "LEADS_ID", "1");
        // Polls the store up to 50 times, 100 ms apart (about five seconds), and stops once a
        // follow-up row for lead 1 exists; if none appears, get(0) throws.
        for (int i = 0; i < 50 && saved.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            saved = server().store().where("accident_follow_ups", "LEADS_ID", "1");
        }
        assertEquals("已电话联系", saved.get(0).get("TXN_CONTENT").getAsString());
        assertEquals("电话", saved.get(0).get("TXN_CHANNEL").getAsString());
        // The estimate from the intent extra must land on the lead row, not on the follow-up row.
        assertEquals(3000, server().store().find("accident_leads", "LEADS_ID", "1").get("ESTIMATE_AMTN").getAsDouble(), 0.001);
    }

    @Test
    public void saveTappedBeforeTheListsAnswerAsksForTheWish() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentVehicleClientFollowUpActivity.class)
                .putExtra("LeadsId", "1");
        // Opening the form and tapping save both happen inside the block, so the tap comes before
        // any list has been answered.
        synchronized (server().store()) { // the stand-in answers no list while its store is held
            Activity form = Robolectric.buildActivity(AccidentVehicleClientFollowUpActivity.class, intent).setup().get();
            ((TextView) form.findViewById(R.id.activity_accident_vehicle_client_follow_content)).setText("已电话联系");
            Screens.tap(form.findViewById(R.id.activity_accident_vehicle_client_follow_user_intention_save));
        }
        // The refusal is a toast, read as the latest one through ShadowToast.
        assertEquals("请选择客户意愿", ShadowToast.getTextOfLatestToast());
    }

    /** Inserts a copy of lead 1 under a new id, so a case's saves leave the seeded lead as it was. */
    private String aCopyOfTheFirstLead() throws Exception {
        // Copying lets this case save on the lead without changing lead 1 for the other cases.
        JsonObject lead = server().store().find("accident_leads", "LEADS_ID", "1");
        String id = server().store().nextId("accident_leads", "LEADS_ID");
        lead.addProperty("LEADS_ID", id);
        server().store().insert("accident_leads", lead);
        return id;
    }

    @Test
    public void aLostLeadSavedWithNoDatePickedGetsNoNextDate() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        String id = aCopyOfTheFirstLead();
        Activity form = Robolectric.buildActivity(AccidentVehicleClientFollowUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccidentVehicleClientFollowUpActivity.class).putExtra("LeadsId", id))
                .setup().get();
        Spinner wish = form.findViewById(R.id.activity_accident_vehicle_client_follow_user_intention_sp);
        // Waits until the wish spinner has entries, so this save is not refused as it is in the
        // case above.
        Screens.until(() -> wish.getCount() > 0);
        // The third radio button is chosen, and no date picker is opened before save.
        Screens.tap(form.findViewById(R.id.activity_accident_vehicle_client_follow_up_radio_button_three));
        ((TextView) form.findViewById(R.id.activity_accident_vehicle_client_follow_content)).setText("客户已去别家修");
        Screens.tap(form.findViewById(R.id.activity_accident_vehicle_client_follow_user_intention_save));

        Screens.until(form::isFinishing);
        // NEXTDATE must be present and empty; a missing field would make get return null and
        // getAsString throw.
        assertEquals("", server().store().find("accident_leads", "LEADS_ID", id).get("NEXTDATE").getAsString());
    }

    @Test
    public void followUpLoggedFromTheDetailJoinsTheLeadsHistory() throws Exception {
        // Logs in by user name, and the history entry must name the operator of this login.
        Screens.login("shouhou");
        String id = aCopyOfTheFirstLead();
        Activity detail = Robolectric.buildActivity(NewAccidentVehicleLsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAccidentVehicleLsDetailsActivity.class).putExtra("LEADS_ID", id))
                .setup().get();
        assertTrue(ApplyJobsTest.shows(detail, "刘事故"));
        Screens.tap(detail.findViewById(R.id.activity_new_accident_vehicle_ls_details_follow_up));
        // The follow-up form is built from the intent the detail's follow-up button started.
        Activity followUp = Robolectric.buildActivity(NewAccidentVehicleClientFollowUpActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView channels = followUp.findViewById(R.id.activity_accident_vehicle_client_follow_recycler);
        Screens.until(() -> channels.getChildCount() > 0);
        Screens.tap(channels.getChildAt(0).findViewById(R.id.tv_name));
        ((TextView) followUp.findViewById(R.id.activity_accident_vehicle_client_follow_content)).setText("约好明天送修");
        Screens.tap(followUp.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_time_root));
        for (int picker = 0; picker < 2; picker++) { // the date, then the time
            Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // The looper is idled after each confirm, so the time dialog exists before the next
            // getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Screens.tap(followUp.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_save));

        Screens.until(followUp::isFinishing);
        // The detail that opened the form must show the new entry and its operator without being
        // rebuilt.
        assertTrue(ApplyJobsTest.shows(detail, "约好明天送修"));
        assertTrue(ApplyJobsTest.shows(detail, "操作人：李售后"));
    }
}
