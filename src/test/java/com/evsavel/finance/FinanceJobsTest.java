package com.evsavel.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evsavel.insurance.ScreenText.rows;
import static com.evsavel.insurance.ScreenText.shown;
import static com.evsavel.insurance.ScreenText.waitFor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;


import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The finance tab's receipt list and the confirmation of one receipt, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest extends WithServer {

    @Before
    public void loginAsFinance() {
        Context app = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(app, "USR_ID", "3");
        SharePreferenceUtil.put(app, "BU_NO", "BU1001");
    }

    @Test
    public void tabListsThePaidReceiptsByConfirmation() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FinanceBabyFragment()).commitNow();
        final RecyclerView list = host.findViewById(R.id.finance_content);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        // the rows on screen (binding more holders would take the list's header row from it)
        String shown = shown(list);
        assertTrue(shown, shown.contains("刘客户"));
        assertTrue(shown, shown.contains("何客户"));
        // receipt 3 is confirmed already: it belongs to the other tab of the toggle
        assertTrue(shown, !shown.contains("吕客户"));

        host.findViewById(R.id.finance_baby_home_head_confirm_selector_true).performClick();
        waitFor(() -> shown(list).contains("吕客户"));
        shown = shown(list);
        assertTrue(shown, shown.contains("吕客户") && !shown.contains("何客户"));
    }

    @Test
    public void ownRecordsListTheUsersReceipts() throws Exception {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "USR_ID", "1");
        FinanceBabyDetailedActivity records = Robolectric.buildActivity(FinanceBabyDetailedActivity.class).setup().get();
        final RecyclerView list = records.findViewById(R.id.finance_baby_detailed_record_content);
        waitFor(() -> rows(list).contains("何客户"));
        String shown = rows(list);
        assertTrue(shown, shown.contains("刘客户"));
        assertTrue(shown, !shown.contains("吕客户"));
    }

    @Test
    public void confirmingAReceiptMarksItConfirmed() throws Exception {
        JsonObject receipt = server().store().find("fin_receipts", "RECEIPT_ID", "1");
        String id = server().store().nextId("fin_receipts", "RECEIPT_ID");
        receipt.addProperty("RECEIPT_ID", id);
        server().store().insert("fin_receipts", receipt);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinanceGatheringDetailedActivity.class)
                .putExtra("id", id);
        FinanceGatheringDetailedActivity screen = Robolectric.buildActivity(FinanceGatheringDetailedActivity.class, intent)
                .setup().get();
        final View submit = screen.findViewById(R.id.business_gathering_collection_submit);
        waitFor(() -> submit.getVisibility() == View.VISIBLE);
        submit.performClick();
        waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        JsonObject row = server().store().find("fin_receipts", "RECEIPT_ID", id);
        assertEquals("1", row.get("FA_CONFIRM_STATUS").getAsString());
    }
}
