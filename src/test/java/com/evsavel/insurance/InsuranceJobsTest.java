/*
 * Tests the insurance home, the order search and the order detail screens against the server's
 * ins_orders, fin_receipts and h5_tokens tables. Several tests insert a copy of seeded order 2
 * under a fresh id so they work on a row of their own. They open the detail with that id and use
 * loaded to wait until its data has arrived before tapping. Some tests depend on shared-preference
 * values the home writes after login: the payment grant flag, the insurer token and
 * SettingKeyValue. Those tests build the home first and wait for the value. Outcomes are checked
 * in the store or in the intent the detail starts.
 */
package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.listed;
import static com.evsavel.insurance.ScreenText.rows;
import static com.evsavel.insurance.ScreenText.shown;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.finance.FinanceBabyFragment;
import com.evsavel.insurance.activity.InsuranceActivity;
import com.evsavel.insurance.activity.InsuranceDeailsActivity;
import com.evsavel.insurance.activity.IssueActivity;
import com.evsavel.insurance.activity.PurchaseInvoiceActivity;
import com.evsavel.insurance.activity.InsuranceH5Activity;
import com.evsavel.insurance.activity.InsuranceOrderMoreActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The insurance home's orders and the order search, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest extends WithServer {

    /** The order's detail has come: the buttons show before it, and its status comes with the owner's name. */
    private static boolean loaded(InsuranceDeailsActivity detail, JsonObject order) {
        // The owner name field changes only when the order's data arrives. Matching it against the
        // row's CAR_OWNER_NAME therefore tells loaded data apart from the buttons that show
        // earlier.
        TextView owner = detail.findViewById(R.id.insurance_index_tv_car_owner_name);
        return order.get("CAR_OWNER_NAME").getAsString().equals(owner.getText().toString());
    }

    @Test
    public void homeShowsTheFirstTwoOrdersAndTheScore() throws Exception {
        InsuranceActivity home = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        final RecyclerView orders = home.findViewById(R.id.rv_insurance_order);
        // The home lists exactly two orders, so the third seeded owner must be absent.
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        String text = rows(orders);
        assertTrue(text, text.contains("刘车主"));
        assertTrue(text, text.contains("何车主"));
        assertFalse(text, text.contains("吕车主"));
        // the first tile shows the dealer's insurance score from GetHomeSource
        final RecyclerView tiles = home.findViewById(R.id.rv_insurance_percentage);
        waitFor(() -> rows(tiles).contains("86"));
        // rows gives the tiles' texts as a list string. The first tile's label and the score 86
        // must lead it.
        assertTrue(rows(tiles), rows(tiles).startsWith("[保险积分, 86,"));
    }

    /** An order row's phone and message icons, each confirmed in the dialog, call and text its consultant. */
    @Test
    @SuppressWarnings("unchecked")
    public void anOrdersConsultantIsCalledAndTexted() throws Exception {
        Screens.login("xiaoshou");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        InsuranceActivity home = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        final RecyclerView orders = home.findViewById(R.id.rv_insurance_order);
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the phone number masked as 138****0001, while the intents below carry the
        // full number.
        assertEquals("138****0001", ((TextView) row.findViewById(R.id.insurance_tv_phone)).getText().toString());
        String[] started = new String[2];
        // Both icons go through the same dialog. Index 0 is the phone icon and index 1 the message
        // icon.
        int[] icons = {R.id.insurance_iv_phone, R.id.insurance_iv_msg};
        for (int i = 0; i < 2; i++) {
            Screens.tap(row.findViewById(icons[i]));
            ArrayList<View> ok = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
            Screens.tap(ok.get(ok.size() - 1)); // the button; the message says 确定 too
            Intent next = shadowOf(home).getNextStartedActivity();
            // Records each intent's action and data URI, for example android.intent.action.CALL
            // with tel:13800000001.
            started[i] = next.getAction() + " " + next.getData();
        }
        assertEquals("[android.intent.action.CALL tel:13800000001, android.intent.action.VIEW smsto:13800000001]",
                Arrays.toString(started));
    }

    @Test
    public void searchKeepsTheMatchingOrders() throws Exception {
        InsuranceOrderMoreActivity more = Robolectric.buildActivity(InsuranceOrderMoreActivity.class).setup().get();
        final RecyclerView orders = more.findViewById(R.id.xr_insurance_order_list);
        waitFor(() -> rows(orders).contains("何车主"));
        ((EditText) more.findViewById(R.id.ed_search)).setText("奥迪");
        // Advancing the looper by 900 ms lets the search that follows typing run. The list is then
        // waited on until the non-matching order has gone.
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
        Screens.tap(save);
        waitFor(detail::isFinishing);

        assertTrue(detail.isFinishing());
        // Saving a quoting order moves its ISO_STATUS to 2.
        assertEquals("2", server().store().find("ins_orders", "ISO_ID", "1").get("ISO_STATUS").getAsString());
    }

    /**
     * After xiaoshou's login the home grants the detail's payment application, which bills the issued
     * order's premium to the owner; the bill shows on the finance tab of the same dealer.
     */
    @Test
    public void applyingForPaymentBillsThePremiumOnTheDealersFinanceTab() throws Exception {
        Screens.login("xiaoshou");
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(InsuranceActivity.class).setup();
        // The home writes the payment grant flag after login. The detail is opened only once that
        // flag reads true.
        waitFor(() -> (Boolean) SharePreferenceUtil.get(app, "App.Sales.Insurance.ApplyPayment", false));
        // Order 2 is an issued order. Its fields are inserted again under the next free ISO_ID
        // with a new owner name.
        JsonObject issued = server().store().find("ins_orders", "ISO_ID", "2");
        String id = server().store().nextId("ins_orders", "ISO_ID");
        issued.addProperty("ISO_ID", id);
        issued.addProperty("CAR_OWNER_NAME", "严车主");
        server().store().insert("ins_orders", issued);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceDeailsActivity.class)
                .putExtra("id", id);
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, intent).setup().get();
        final View collect = detail.findViewById(R.id.insurance_index_ll_Collection);
        waitFor(() -> collect.getVisibility() == View.VISIBLE && loaded(detail, issued));
        Screens.tap(collect);
        waitFor(detail::isFinishing);

        assertTrue(detail.isFinishing());
        // The payment application sets ISO_STATUS to 7 and creates a bill whose RECEIPT_SO_NO is
        // the new order id. The bill holds the premium 4120.00 with PAY_STATUS 0.
        assertEquals("7", server().store().find("ins_orders", "ISO_ID", id).get("ISO_STATUS").getAsString());
        JsonObject bill = server().store().find("fin_receipts", "RECEIPT_SO_NO", id);
        assertEquals("严车主 4120.00 0 张销售", bill.get("RECEIPT_OBJECT_NAME").getAsString() + " "
                + bill.get("RECEIPT_AMT").getAsString() + " " + bill.get("PAY_STATUS").getAsString() + " "
                + bill.get("RECEIPT_PSN_NAME").getAsString());

        // the finance tab's receipts of the same dealer (BU1001, caiwu's)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FinanceBabyFragment()).commitNow();
        final RecyclerView list = host.findViewById(R.id.finance_content);
        // The finance list shows the bill's amount in the form ￥ :4120.00.
        Screens.await(() -> listed(list).contains("严车主"));
        assertTrue(listed(list), listed(list).contains("￥ :4120.00"));
    }

    /** Without the payment grant an issued order is agreed to (its invoice) or refused (back to the order form). */
    @Test
    public void anIssuedOrderIsAgreedToForItsInvoiceOrRefusedBackToItsForm() throws Exception {
        // With the grant flag false, the detail offers agree and refuse in place of the payment
        // application.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.Sales.Insurance.ApplyPayment", false);
        JsonObject issued = server().store().find("ins_orders", "ISO_ID", "2").deepCopy();
        String id = server().store().nextId("ins_orders", "ISO_ID");
        issued.addProperty("ISO_ID", id);
        server().store().insert("ins_orders", issued);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceDeailsActivity.class).putExtra("id", id);
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, intent).setup().get();
        final View sure = detail.findViewById(R.id.insurance_index_ll_sure);
        waitFor(() -> sure.getVisibility() == View.VISIBLE && loaded(detail, issued));

        Screens.tap(sure);
        Intent invoice = shadowOf(detail).getNextStartedActivity();
        assertEquals(PurchaseInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        // Agreeing starts the invoice screen with the order id and type "5".
        assertEquals(id + " 5", invoice.getStringExtra("id") + " " + invoice.getStringExtra("type"));
        // The tap is made only after the looper has been idled.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next tap after this turn
        Screens.tap(detail.findViewById(R.id.insurance_index_ll_refuse));
        waitFor(detail::isFinishing);
        // Refusing finishes the detail and starts the order form with the order id as isoId.
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(IssueActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(id, form.getStringExtra("isoId"));
    }

    /**
     * A quoted order is quoted on the insurer's H5 site, with the token the home fetched, where the
     * user's dealer has it (xiaoshou at BU1001).
     */
    @Test
    public void aQuotedOrderIsQuotedOnTheInsurersSiteWhereTheDealerHasOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Screens.login("xiaoshou");
        Robolectric.buildActivity(InsuranceActivity.class).setup();
        // The home stores the insurer token after login. The wait is for it to be non-empty before
        // the quote is opened.
        waitFor(() -> !SharePreferenceUtil.get(app, "TOKENINSURANCEUSER", "").toString().isEmpty());
        Intent intent = new Intent(app, InsuranceDeailsActivity.class).putExtra("id", "3");
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, intent).setup().get();
        final View quote = detail.findViewById(R.id.insurance_index_ll_quote);
        waitFor(() -> quote.getVisibility() == View.VISIBLE
                && loaded(detail, server().store().find("ins_orders", "ISO_ID", "3")));
        Screens.tap(quote);

        InsuranceH5Activity page = Robolectric.buildActivity(InsuranceH5Activity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.activity_insurance_h5_ll_shop_root)).getChildAt(0);
        List<JsonObject> tokens = server().store().where("h5_tokens", "USR_ID", "1");
        // The page URL must carry order 3, user 1, dealer BU1001 and the latest token stored for
        // user 1, which is the last row returned by where.
        assertEquals("https://h5.insurer.example/enjoy/?partnerOrderNo=3&userCode=1&dealerCode=BU1001"
                + "&accessToken=" + tokens.get(tokens.size() - 1).get("TOKEN").getAsString() + "#/offerDetail", web.getUrl());
    }

    /** The other dealer's user (benz at BU2001) has no insurer's site: a quoted order offers no quote. */
    @Test
    public void aQuotedOrderOffersNoQuoteWhereTheDealerHasNoSite() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing SettingKeyValue first means the wait below sees the value written after this
        // login, not one left from earlier.
        SharePreferenceUtil.put(app, "SettingKeyValue", "");
        Screens.login("benz");
        Robolectric.buildActivity(InsuranceActivity.class).setup();
        waitFor(() -> "0".equals(SharePreferenceUtil.get(app, "SettingKeyValue", "")));
        Intent intent = new Intent(app, InsuranceDeailsActivity.class).putExtra("id", "3");
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, intent).setup().get();
        waitFor(() -> loaded(detail, server().store().find("ins_orders", "ISO_ID", "3")));
        assertEquals("0", SharePreferenceUtil.get(app, "SettingKeyValue", ""));
        // isShown is false here, so the quote button is not on screen for this dealer's user.
        assertFalse(detail.findViewById(R.id.insurance_index_ll_quote).isShown());
    }
}
