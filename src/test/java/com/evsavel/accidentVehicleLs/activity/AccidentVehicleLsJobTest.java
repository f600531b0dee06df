/*
 * Robolectric cases that drive the accident-lead screens against the server that WithServer
 * provides: the list and its insurer filter, the detail, playback of a recorded follow-up call,
 * and the perfect-data, defeat and settlement forms. Calls and texts started from the detail are
 * covered as well. Every case logs in as after-sales before it runs and builds each activity
 * directly. When a screen starts another, the case builds the target from that started intent, so
 * the extras the screen wrote are what the next screen reads. Expected values are mostly read back
 * from the store's accident_leads, accident_follow_ups and callee_bindings rows rather than typed
 * as literals, and the defeat and settlement cases work on a copy made by copyOfLead.
 */
package com.evsavel.accidentVehicleLs.activity;

import static com.evsavel.apply.activity.ApplyJobsTest.find;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyvevex.Screens.until;

import android.app.Activity;
import android.app.AlertDialog;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.accidentVehicleLs.details_perfect.DetailsPerfectActivity;
import com.evsavel.accidentVehicleLs.details_settlemrnt.SettlemrntActivity;

import com.evsavel.apply.activity.ApplyJobsTest;
import com.evsavel.audiorecordmp3.MediaManagerSeekBar;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class AccidentVehicleLsJobTest extends WithServer {

    /**
     * Runs before each case, so every screen opens with an after-sales session already saved.
     */
    @Before
    public void loggedIn() throws ReflectiveOperationException {
        ApplyJobsTest.loggedInAsAfterSales();
    }

    @Test
    public void listShowsTheLeadsToFollowUp() throws Exception {
        // setup() takes the activity through create, start and resume, so the list has asked for
        // its leads before shows() is checked.
        Activity activity = Robolectric.buildActivity(NewAccidentVehicleLsActivity.class).setup().get();

        // The list is checked both for a lead it must show and for a seeded lead it must leave
        // out.
        assertTrue(shows(activity, "川A20001 刘事故"));
        assertFalse(find(activity.getWindow().getDecorView(), "陈追尾"));

        RecyclerView leads = activity.findViewById(R.id.rv_accident_vehicle_ls);
        // Walks the attached rows from last to first, so row ends as the lowest-index child
        // holding the name; it stays null if none matches, and the tap below then throws.
        View row = null;
        for (int i = leads.getChildCount() - 1; i >= 0; i--) {
            row = find(leads.getChildAt(i), "刘事故") ? leads.getChildAt(i) : row;
        }
        Screens.tap(row.findViewById(R.id.accident_vehicle_ls_fragment_list_item_root));
        // The detail is built from the intent the list started, so it loads whatever lead id the
        // tapped row put in that intent.
        assertTrue(shows(Robolectric.buildActivity(NewAccidentVehicleLsDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get(), "刘事故"));
    }

    @Test
    public void insurerFilterKeepsThatInsurersLeads() throws Exception {
        Activity list = Robolectric.buildActivity(NewAccidentVehicleLsActivity.class).setup().get();
        assertTrue(shows(list, "刘事故"));
        // Lets the list finish its first load before the filter bar is tapped.
        Screens.settle();
        Screens.tap(list.findViewById(R.id.activity_accident_vehicle_ls_new_radiobutton_two));
        // The second radio button opens the insurer choice as a popup window, which is read here
        // as the application's latest popup.
        View insurers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.settle();
        Screens.tap(ApplyJobsTest.textView(insurers, "人保财险"));

        // The filter reloads the list, so the case first waits for the earlier lead to disappear,
        // then checks that a lead of the chosen insurer remains.
        Screens.await(() -> !find(list.getWindow().getDecorView(), "刘事故"));
        assertTrue(shows(list, "杨刮擦"));
    }

    @Test
    public void detailShowsTheLead() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAccidentVehicleLsDetailsActivity.class)
                .putExtra("LEADS_ID", "2");
        Activity activity = Robolectric.buildActivity(NewAccidentVehicleLsDetailsActivity.class, intent).setup().get();

        assertTrue(shows(activity, "陈追尾"));
        // CREATE_DATE is taken from the store, and its first ten characters are parsed as an ISO
        // yyyy-MM-dd date.
        String filed = server().store().find("accident_leads", "LEADS_ID", "2").get("CREATE_DATE").getAsString();
        // The expected text is the whole number of days from filing to today followed by 天; a lead
        // filed ten days ago must show 10天.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.parse(filed.substring(0, 10)), LocalDate.now()) + "天", ((TextView)
                activity.findViewById(R.id.activity_accident_vehicle_ls_details_infor_bookbuilding)).getText().toString());
    }

    @Test
    public void recordedCallOfAFollowUpPlays() throws Exception {
        String recording = server().store().find("accident_follow_ups", "LEADS_ID", "2").get("REC_URL").getAsString();
        // ShadowMediaPlayer plays only data sources that have registered media info, so the
        // follow-up's recording URL is registered with a 45000 ms duration and no preparation
        // delay before the detail opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(45000, 0));
        Activity detail = detailOf("2");
        assertTrue(shows(detail, "客户同意送修"));
        View row = ApplyJobsTest.textView(detail.getWindow().getDecorView(), "客户同意送修");
        // Climbs from the matched text view to the RecyclerView's direct child, which is the
        // follow-up row that holds the play control.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(R.id.tivity_version_updating_progress_img_root));

        // MediaManagerSeekBar.mediaPlayer is a static field read after the tap; it must be
        // playing, and its data source must be the stored recording.
        assertTrue(MediaManagerSeekBar.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(recording), shadowOf(MediaManagerSeekBar.mediaPlayer).getDataSource());
    }

    @Test
    public void perfectedLeadDataShowsOnTheDetail() throws Exception {
        JsonObject known = new JsonObject(); // what the lead already holds, kept by the save
        known.addProperty("UDF6", "大众朗逸");
        known.addProperty("ACCIDENT_DESC", "左前门刮擦");
        known.addProperty("UDF8", "【平安保险】川A20004 出险");
        // These fields are written before the detail opens, so both the detail and the perfect
        // form load them.
        server().store().update("accident_leads", "LEADS_ID", "4", known);
        Activity detail = detailOf("4");
        assertTrue(shows(detail, "黄侧翻"));
        Screens.tap(detail.findViewById(R.id.activity_accident_vehicle_ls_details_perfect));
        // The perfect form is built from the intent the detail started, so it works on lead 4.
        Activity perfect = Robolectric.buildActivity(DetailsPerfectActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) perfect.findViewById(R.id.activity_details_perfect_owner_name)).setText("黄先生");
        ((TextView) perfect.findViewById(R.id.activity_details_perfect_car_id)).setText("川A12345");
        ((TextView) perfect.findViewById(R.id.activity_details_perfect_insurance_company)).setText("平安保险");
        ((TextView) perfect.findViewById(R.id.activity_details_perfect_time)).setText("2026-12-04");
        Screens.tap(perfect.findViewById(R.id.activity_details_perfect_save));

        // The typed owner name must reach the detail that opened the form, without the detail
        // being rebuilt.
        assertTrue(shows(detail, "黄先生"));
        JsonObject saved = server().store().find("accident_leads", "LEADS_ID", "4");
        // UDF5 takes the typed plate, while UDF6 and UDF8 must still hold what was stored before
        // the form opened.
        assertEquals("川A12345", saved.get("UDF5").getAsString());
        assertEquals("大众朗逸", saved.get("UDF6").getAsString());
        assertEquals("【平安保险】川A20004 出险", saved.get("UDF8").getAsString());
    }

    @Test
    public void recordedLeadIsCalledThroughItsBoundNumber() throws Exception {
        // The permissions are granted before the detail opens, so any permission check on the call
        // path finds them already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
        Activity detail = detailOf("4");
        TextView name = detail.findViewById(R.id.activity_accident_vehicle_ls_details_head_name);
        // Waits for the header name to fill, which shows the lead has loaded, before the call is
        // tapped.
        until(() -> name.getText().length() > 0);
        Screens.tap(detail.findViewById(R.id.activity_new_accident_vehicle_ls_details_call));

        // The one-element array lets the polling lambda keep the intent it finds, because the
        // lambda cannot assign a local variable.
        Intent[] dial = new Intent[1];
        until(() -> (dial[0] = shadowOf(detail).getNextStartedActivity()) != null);
        // The dial URI must carry the RELAY_NO bound to lead 4 in callee_bindings.
        assertEquals("tel:" + server().store().find("callee_bindings", "LEADS_ID", "4").get("RELAY_NO").getAsString(),
                dial[0].getDataString());
    }

    @Test
    public void aTextFromTheDetailsMoreGoesToTheCustomersMobile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
        Activity detail = detailOf("3");
        TextView name = detail.findViewById(R.id.activity_accident_vehicle_ls_details_head_name);
        until(() -> name.getText().length() > 0);
        // openMore returns the detail's "more" dialog, and its first row is the text entry.
        android.app.Dialog more = Screens.openMore(detail);
        Screens.tap(more.findViewById(R.id.dialog_exam_type_one_root));

        Intent[] text = new Intent[1];
        until(() -> (text[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals("smsto:13900000003", text[0].getDataString());
    }

    @Test
    public void aDefeatAppliedForFromTheDetailsMoreDefeatsTheLead() throws Exception {
        // The defeat changes the lead's status, so the case works on a copy of lead 1.
        String id = copyOfLead("1");
        Activity detail = detailOf(id);
        assertTrue(shows(detail, "刘事故"));
        android.app.Dialog more = Screens.openMore(detail);
        Screens.tap(more.getWindow().getDecorView(), "战败申请");
        Activity defeat = Robolectric.buildActivity(NewAccidentVehicleClientFollowUpActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The follow-up form reached from the more menu must show the defeat heading.
        assertTrue(shows(defeat, "战败申请"));
        RecyclerView channels = defeat.findViewById(R.id.activity_accident_vehicle_client_follow_recycler);
        until(() -> channels.getChildCount() > 0);
        // Picks the first follow-up channel once the form has listed any.
        Screens.tap(channels.getChildAt(0).findViewById(R.id.tv_name));
        ((TextView) defeat.findViewById(R.id.activity_accident_vehicle_client_follow_content)).setText("客户已在别家修");
        Screens.tap(defeat.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_time_root));
        for (int picker = 0; picker < 2; picker++) { // the date, then the time
            Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        Screens.tap(defeat.findViewById(R.id.activity_new_accident_vehicle_client_follow_up_save));

        // The lead's status is read only after the form finishes, since finishing follows the
        // save's answer.
        until(defeat::isFinishing);
        assertEquals("已战败", server().store().find("accident_leads", "LEADS_ID", id).get("LEADS_STATUS").getAsString());
    }

    @Test
    public void aDealtLeadIsSettledFromItsDetail() throws Exception {
        String id = copyOfLead("2");
        Activity detail = detailOf(id);
        View settle = detail.findViewById(R.id.activity_new_accident_vehicle_ls_details_settlement);
        // the button shows before the detail loads; the settlement takes the loaded lead
        TextView name = detail.findViewById(R.id.activity_accident_vehicle_ls_details_head_name);
        // The customer name stored for the copy is what the header must show before the settlement
        // button is tapped.
        String customer = server().store().find("accident_leads", "LEADS_ID", id).get("CUS_NAME").getAsString();
        until(() -> settle.getVisibility() == View.VISIBLE && customer.equals(name.getText().toString()));
        Screens.tap(settle);
        // The settlement form is built from the intent the detail started, which carries the
        // loaded lead.
        Activity settlement = Robolectric.buildActivity(SettlemrntActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) settlement.findViewById(R.id.activity_settlemrnt_balance_amtn)).setText("2600");
        Screens.tap(settlement.findViewById(R.id.activity_settlemrnt_save));
        until(settlement::isFinishing);

        // BALANCE_AMTN is compared as a double within 0.001, so a stored 2600 and 2600.0 both
        // pass.
        assertEquals(2600, server().store().find("accident_leads", "LEADS_ID", id).get("BALANCE_AMTN").getAsDouble(), 0.001);
        // A freshly opened detail of the settled lead must show the gray bottom bar and no longer
        // show the settlement button.
        Activity settled = detailOf(id);
        until(() -> settled.findViewById(R.id.activity_new_accident_vehicle_ls_details_bottom_root_gray).isShown());
        assertFalse(settled.findViewById(R.id.activity_new_accident_vehicle_ls_details_settlement).isShown()); // no 结算 to tap
    }

    /** A copy of a seeded lead under a new id, so the test's changes leave the seed as it was. */
    private static String copyOfLead(String leadsId) throws Exception {
        // nextId supplies the LEADS_ID the inserted row carries, and that id is returned for the
        // case to open.
        JsonObject lead = server().store().find("accident_leads", "LEADS_ID", leadsId);
        String id = server().store().nextId("accident_leads", "LEADS_ID");
        lead.addProperty("LEADS_ID", id);
        server().store().insert("accident_leads", lead);
        return id;
    }

    /**
     * Opens the detail for a lead id passed as the LEADS_ID extra, the same extra the list's row
     * tap uses in the first case.
     */
    private static Activity detailOf(String leadsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAccidentVehicleLsDetailsActivity.class)
                .putExtra("LEADS_ID", leadsId);
        return Robolectric.buildActivity(NewAccidentVehicleLsDetailsActivity.class, intent).setup().get();
    }
}
