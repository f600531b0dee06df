/*
 * Robolectric cases for the settlement form of lead 3, opened before each case with a
 * GetRepairBean that carries only LEADS_ID. One case types an amount, saves, and reads
 * BALANCE_AMTN and BALANCE_DATE back from the store's accident_leads row. The other taps save with
 * no amount and expects the refusal toast.
 */
package com.evsavel.accidentVehicleLs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.accidentVehicleLs.details_settlemrnt.SettlemrntActivity;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.WithServer;

import http.http.datamodel.GetLsMstrDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettlementJobTest extends WithServer {

    /**
     * Rebuilt before each case by openSettlementOfLead3, so no typed amount carries over from one
     * case to the next.
     */
    private Activity activity;

    @Before
    public void openSettlementOfLead3() throws ReflectiveOperationException {
        ApplyJobsTest.loggedInAsAfterSales();
        // The model extra is parsed from JSON with only LEADS_ID set, so the form knows nothing of
        // the lead except its id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlemrntActivity.class)
                .putExtra("model", new Gson().fromJson("{\"LEADS_ID\":\"3\"}",
                        GetLsMstrDetailModel.ResultBean.GetRepairBean.class));
        activity = Robolectric.buildActivity(SettlemrntActivity.class, intent).setup().get();
    }

    @Test
    public void settlementIsSavedOnTheLead() throws Exception {
        ((TextView) activity.findViewById(R.id.activity_settlemrnt_balance_amtn)).setText("1200.5");
        Screens.tap(activity.findViewById(R.id.activity_settlemrnt_save));

        JsonObject lead = server().store().find("accident_leads", "LEADS_ID", "3");
        // BALANCE_DATE marks that the save has reached the store; it is polled up to 50 times, 100
        // ms apart.
        for (int i = 0; i < 50 && !lead.has("BALANCE_DATE"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            lead = server().store().find("accident_leads", "LEADS_ID", "3");
        }
        assertEquals(1200.5, lead.get("BALANCE_AMTN").getAsDouble(), 0.001);
        // The date must be to the minute, in the form yyyy-MM-dd HH:mm with no seconds.
        assertTrue(lead.get("BALANCE_DATE").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void noAmountIsRefusedBeforeTheServer() {
        Screens.tap(activity.findViewById(R.id.activity_settlemrnt_save));
        // Idles the main looper so the toast posted by the tap is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入结算金额", ShadowToast.getTextOfLatestToast());
    }
}
