/*
 * Covers the finance receipt list, a user's own receipt records, and the confirmation of one
 * receipt. The setup writes finance user 3 and dealer BU1001 into shared preferences, and some
 * tests then override the user or log in again. The fragment test hosts FinanceBabyFragment in a
 * bare FragmentActivity and flips the confirmation toggle. The last test copies receipt 1 as a new
 * row and opens it from the main screen's finance tab through the row helper. It then confirms
 * that receipt and checks that FA_CONFIRM_STATUS changed only on that row.
 */
package com.evsavel.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evsavel.insurance.ScreenText.listed;
import static com.evsavel.insurance.ScreenText.rows;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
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
    public void tabListsTheDealersReceiptsByConfirmation() throws Exception {
        // A plain FragmentActivity is enough to host the fragment. commitNow attaches it at once,
        // so its views exist on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FinanceBabyFragment()).commitNow();
        final RecyclerView list = host.findViewById(R.id.finance_content);
        // More than two rows means the server's reply has filled the list.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        String shown = listed(list);
        assertTrue(shown, shown.contains("刘客户"));
        assertTrue(shown, shown.contains("何客户"));
        // receipt 3 is confirmed already: it belongs to the other tab of the toggle
        assertTrue(shown, !shown.contains("吕客户"));

        // The toggle switches the list to confirmed receipts, so the wait is for a customer who is
        // listed only there.
        Screens.tap(host.findViewById(R.id.finance_baby_home_head_confirm_selector_true));
        waitFor(() -> listed(list).contains("吕客户"));
        shown = listed(list);
        assertTrue(shown, shown.contains("吕客户") && !shown.contains("何客户"));
    }

    @Test
    public void ownRecordsListTheUsersReceipts() throws Exception {
        // Overrides the user id written in the setup, so the records shown are user 1's.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "USR_ID", "1");
        FinanceBabyDetailedActivity records = Robolectric.buildActivity(FinanceBabyDetailedActivity.class).setup().get();
        final RecyclerView list = records.findViewById(R.id.finance_baby_detailed_record_content);
        waitFor(() -> rows(list).contains("何客户"));
        String shown = rows(list);
        assertTrue(shown, shown.contains("刘客户"));
        assertTrue(shown, !shown.contains("吕客户"));
    }

    /** The row of the receipt of the customer, scrolled to as a user scrolls, once the list shows it. */
    private static View row(RecyclerView list, String customer) throws Exception {
        // An array cell lets the lambda keep the matching view across retries.
        final View[] found = new View[1];
        Screens.await(() -> {
            // The scan stops at the first match. Each retry starts again from 0 because the
            // adapter may have grown in the meantime.
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                // A RecyclerView binds only rows it has laid out. Scrolling to i and idling lays
                // that row out, so findViewHolderForAdapterPosition can return its holder.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && Screens.withText(holder.itemView, customer) != null) {
                    found[0] = holder.itemView;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** On the finance tab (caiwu), each row opens its own receipt: the second, and the last, which is confirmed. */
    @Test
    public void aTappedRowOpensItsReceiptWhichIsConfirmed() throws Exception {
        JsonObject receipt = server().store().find("fin_receipts", "RECEIPT_ID", "1");
        // nextId gives an unused RECEIPT_ID. Receipt 1's fields are inserted again under that id
        // with a new customer name.
        String id = server().store().nextId("fin_receipts", "RECEIPT_ID");
        receipt.addProperty("RECEIPT_ID", id);
        receipt.addProperty("RECEIPT_OBJECT_NAME", "韩客户");
        server().store().insert("fin_receipts", receipt);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.login("caiwu")).setup().get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag06");
        Screens.await(() -> main.findViewById(R.id.finance_content) != null);
        RecyclerView list = main.findViewById(R.id.finance_content);
        // the guide that opens over the main screen after a login
        while (shadowOf(main).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        Screens.tap(row(list, "何客户"));
        Intent second = shadowOf(main).getNextStartedActivity();
        assertEquals(FinanceGatheringDetailedActivity.class.getName(), second.getComponent().getClassName());
        // The row's intent carries the receipt id as the String extra "id". For this customer it
        // is receipt 2.
        assertEquals("2", second.getStringExtra("id"));
        Screens.tap(row(list, "韩客户"));
        Intent last = shadowOf(main).getNextStartedActivity();
        assertEquals(id, last.getStringExtra("id"));

        FinanceGatheringDetailedActivity screen = Robolectric.buildActivity(FinanceGatheringDetailedActivity.class, last)
                .setup().get();
        final View submit = screen.findViewById(R.id.business_gathering_collection_submit);
        // The confirm button is waited for until it is visible, and only then tapped.
        Screens.await(() -> submit.getVisibility() == View.VISIBLE);
        Screens.tap(submit);
        Screens.await(screen::isFinishing);
        assertEquals("1", server().store().find("fin_receipts", "RECEIPT_ID", id).get("FA_CONFIRM_STATUS").getAsString());
        // Receipt 2 stays at 0, which shows the confirmation changed only the receipt that was
        // opened.
        assertEquals("0", server().store().find("fin_receipts", "RECEIPT_ID", "2").get("FA_CONFIRM_STATUS").getAsString());
    }
}
