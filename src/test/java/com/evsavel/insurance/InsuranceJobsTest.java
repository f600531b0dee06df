package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.rows;
import static com.evsavel.insurance.ScreenText.shown;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.activity.InsuranceActivity;
import com.evsavel.insurance.activity.InsuranceDeailsActivity;
import com.evsavel.insurance.activity.InsuranceOrderMoreActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The insurance home's orders and the order search, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest extends WithServer {

    @Test
    public void homeShowsTheFirstTwoOrders() throws Exception {
        InsuranceActivity home = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        final RecyclerView orders = home.findViewById(R.id.rv_insurance_order);
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        String text = rows(orders);
        assertTrue(text, text.contains("刘车主"));
        assertTrue(text, text.contains("何车主"));
        assertFalse(text, text.contains("吕车主"));
    }

    @Test
    public void searchKeepsTheMatchingOrders() throws Exception {
        InsuranceOrderMoreActivity more = Robolectric.buildActivity(InsuranceOrderMoreActivity.class).setup().get();
        final RecyclerView orders = more.findViewById(R.id.xr_insurance_order_list);
        waitFor(() -> rows(orders).contains("何车主"));
        ((EditText) more.findViewById(R.id.ed_search)).setText("奥迪");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitFor(() -> !rows(orders).contains("何车主"));
        String text = rows(orders);
        assertTrue(text, text.contains("刘车主"));
        assertTrue(text, text.contains("吕车主"));
        assertFalse(text, text.contains("何车主"));
    }

    @Test
    public void savingAQuotingOrderAsksForItsQuote() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceDeailsActivity.class)
                .putExtra("id", "1");
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, intent).setup().get();
        final View save = detail.findViewById(R.id.insurance_index_ll_save);
        waitFor(() -> save.getVisibility() == View.VISIBLE
                && shown(detail.findViewById(android.R.id.content)).contains("刘车主"));
        save.performClick();
        waitFor(detail::isFinishing);

        assertTrue(detail.isFinishing());
        assertEquals("2", server().store().find("ins_orders", "ISO_ID", "1").get("ISO_STATUS").getAsString());
    }

    @Test
    public void applyingForPaymentBillsTheIssuedOrdersPremium() throws Exception {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.Sales.Insurance.ApplyPayment", true);
        JsonObject issued = server().store().find("ins_orders", "ISO_ID", "2");
        issued.addProperty("ISO_ID", "25");
        server().store().insert("ins_orders", issued);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceDeailsActivity.class)
                .putExtra("id", "25");
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, intent).setup().get();
        final View collect = detail.findViewById(R.id.insurance_index_ll_Collection);
        waitFor(() -> collect.getVisibility() == View.VISIBLE);
        collect.performClick();
        waitFor(detail::isFinishing);

        assertTrue(detail.isFinishing());
        assertEquals("7", server().store().find("ins_orders", "ISO_ID", "25").get("ISO_STATUS").getAsString());
        JsonObject bill = server().store().find("fin_receipts", "RECEIPT_SO_NO", "25");
        assertEquals("何车主 4120.00 0", bill.get("RECEIPT_OBJECT_NAME").getAsString() + " "
                + bill.get("RECEIPT_AMT").getAsString() + " " + bill.get("PAY_STATUS").getAsString());
    }
}
