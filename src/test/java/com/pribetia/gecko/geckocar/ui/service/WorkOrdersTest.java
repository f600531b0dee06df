/*
 * Tests the work-order screens against the shop_orders and shop_members rows in the server store.
 * Several tests insert orders first, written as lenient single-quoted JSON that Gson's parser
 * accepts, and unsettledOrder does this for a 50-amount unsettled car-wash order and opens its
 * detail by TxnId. An action goes from a tap, often confirmed in the dialog that dialogOf returns,
 * to a check of SO_STATUS on the server. For cancelling and bank-card payment it goes on to a
 * fresh detail for the same TxnId, which shows the result. The payment tests also follow the
 * started intents into the pay, scan and receive screens.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Work orders: the list by status, the detail and its hang, cancel, bank-card and member-code payment. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrdersTest extends ShopTest {

    @Test
    public void workOrderListShowsTheNewestOrderFirst() throws Exception {
        login("shouhou");
        final View screen = Robolectric.buildActivity(WorkRecordManageActivity.class).setup().get()
                .getWindow().getDecorView();

        // The last row in the store's list is taken as the newest order; the screen is expected to
        // show its customer name and plate joined by a hyphen, and its UDF5 text.
        List<JsonObject> orders = server().store().list("shop_orders");
        JsonObject newest = orders.get(orders.size() - 1);

        assertTrue(await(() -> shows(screen, newest.get("CUS_NAME").getAsString() + "-" + newest.get("CAR_ID").getAsString())
                && shows(screen, newest.get("UDF5").getAsString())));
    }

    @Test
    public void aSearchedOrderNumberListsOnlyThatOrder() throws Exception {
        login("shouhou");
        android.app.Activity screen = Robolectric.buildActivity(WorkRecordManageActivity.class).setup().get();
        List<JsonObject> orders = server().store().list("shop_orders");
        JsonObject newest = orders.get(orders.size() - 1);
        // Waiting for the newest order shows that the list has loaded before the search is typed.
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), newest.get("UDF5").getAsString())));

        android.widget.EditText search = screen.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "SO202612010001");

        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recy_record_manage);
        // Exactly one adapter item must remain, and it must be the searched order with its name,
        // plate and service.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && shows(list, "张伟-粤A12345") && shows(list, "常规保养")));
    }

    @Test
    public void theOnHoldTabListsTheHungOrdersOnly() throws Exception {
        login("shouhou");
        // Inserts one hung and one unsettled order for the same customer; only the first should
        // appear on the on-hold tab.
        for (String[] o : new String[][] {{"挂单", "粤B66081"}, {"未结算", "粤B66082"}}) {
            String txnId = server().store().nextId("shop_orders", "TXN_ID");
            // The TXN_ID from nextId also ends the SO_NO, so the two orders get different numbers.
            server().store().insert("shop_orders", new com.google.gson.JsonParser().parse("{TXN_ID:'" + txnId
                    + "',SO_NO:'SO20261204" + txnId + "',CUS_NO:'C6608',CUS_NAME:'周挂单',CAR_ID:'" + o[1] + "',SO_STATUS:'"
                    + o[0] + "',UDF5:'洗车',SO_AMT:'50',RECEIPT_AMT:0,AR_AMT:50}").getAsJsonObject());
        }
        android.support.v4.app.FragmentActivity screen = Robolectric.buildActivity(WorkRecordManageActivity.class).setup().get();
        // Waiting for the unsettled order shows the inserts were loaded before the tabs are
        // compared.
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "周挂单-粤B66082")));

        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.view_pager);
        // Index 2 is the on-hold tab, whose fragment view is read through the pager adapter.
        pager.setCurrentItem(2);
        View onHold = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();

        assertTrue(await(() -> shows(onHold, "周挂单-粤B66081")));
        org.junit.Assert.assertFalse(shows(onHold, "周挂单-粤B66082"));
    }

    @Test
    public void hangingAnOrderChangesItsStatusOnTheServer() throws Exception {
        login("shouhou");
        // Opens the detail for TXN_ID 1, the order whose number the wait below expects.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class)
                .putExtra("TxnId", "1");
        final XzdWorkOrderDetailActivity screen = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class, open)
                .setup().get();
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "SO202612010001")));

        Screens.tap(screen.findViewById(R.id.tv_gua_dan));

        // The effect of the tap is read back from the server store, not from the screen.
        assertTrue(await(() -> "挂单".equals(server().store().find("shop_orders", "TXN_ID", "1")
                .get("SO_STATUS").getAsString())));
    }

    /** The detail of a new unsettled 50-yuan car wash order of the customer (its SO_NO ends in the given digits). */
    private static XzdWorkOrderDetailActivity unsettledOrder(String soNoEnd, String cusNo) throws Exception {
        // The TXN_ID from nextId is also the TxnId extra the detail opens with; callers read it
        // back from the activity's intent.
        String txnId = server().store().nextId("shop_orders", "TXN_ID");
        // SO_AMT is the string '50' and AR_AMT the number 50, with RECEIPT_AMT 0 because nothing
        // has been received yet.
        server().store().insert("shop_orders", new com.google.gson.JsonParser().parse("{TXN_ID:'" + txnId
                + "',SO_NO:'SO2026120300" + soNoEnd + "',CUS_NO:'" + cusNo + "',CUS_NAME:'客户',CAR_ID:'粤B54321',"
                + "SO_STATUS:'未结算',UDF5:'洗车',SO_AMT:'50',RECEIPT_AMT:0,AR_AMT:50}").getAsJsonObject());
        final XzdWorkOrderDetailActivity screen = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class).putExtra("TxnId", txnId))
                .setup().get();
        // Returns only once ll_right is shown, so callers tap the detail's buttons after it has
        // loaded.
        assertTrue(await(() -> screen.findViewById(R.id.ll_right).isShown()));
        return screen;
    }

    @Test
    public void cancellingAnUnsettledOrderVoidsItOnTheServer() throws Exception {
        login("shouhou");
        final XzdWorkOrderDetailActivity screen = unsettledOrder("71", "C1002");
        // The TXN_ID is read back from the intent, since unsettledOrder returns only the activity.
        String txnId = screen.getIntent().getStringExtra("TxnId");

        Screens.tap(screen.findViewById(R.id.ll_right));
        // Cancelling asks for confirmation, so tv_confirm is tapped in the dialog that dialogOf
        // returns for this screen.
        Screens.tap(dialogOf(screen).findViewById(R.id.tv_confirm));

        assertTrue(await(() -> screen.isFinishing()));
        assertTrue("已作废".equals(server().store().find("shop_orders", "TXN_ID", txnId).get("SO_STATUS").getAsString()));
        // A fresh detail for the same order checks how a voided order looks: it shows its status,
        // and the hang button and both payment buttons are hidden.
        final XzdWorkOrderDetailActivity voided = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class).putExtra("TxnId", txnId))
                .setup().get();
        assertTrue(await(() -> shows(voided.getWindow().getDecorView(), "已作废")));
        org.junit.Assert.assertFalse(voided.findViewById(R.id.tv_gua_dan).isShown()
                || voided.findViewById(R.id.tv_dispot_withdraw).isShown() || voided.findViewById(R.id.ll_open_withdraw).isShown());
    }

    @Test
    public void anOrderPaidByBankCardIsSettledAndTheSmartPosAskedForItsAmount() throws Exception {
        login("shouhou");
        final XzdWorkOrderDetailActivity screen = unsettledOrder("72", "C1002");
        String txnId = screen.getIntent().getStringExtra("TxnId");

        Screens.tap(screen.findViewById(R.id.ll_open_withdraw));
        Screens.tap(dialogOf(screen).findViewById(R.id.tv_confirm));
        // Confirming starts the pay screen, which is built from the intent the detail started.
        android.app.Activity pay = Robolectric.buildActivity(
                com.pribetia.gecko.geckocar.ui.xzd_withdraw_money.XzdWithdrawMoneyActivity.class,
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Screens.tap(pay.findViewById(R.id.ll_bankcard_withdraw));

        // peekNextStartedActivity leaves the intent in the queue, so it can be waited for and then
        // taken with getNextStartedActivity.
        assertTrue(await(() -> org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity() != null));
        Intent pos = org.robolectric.Shadows.shadowOf(pay).getNextStartedActivity();
        org.junit.Assert.assertEquals("com.ys.smartpos.pay.sdk", pos.getAction());
        // The amount extra is the order's 50 times 100, which is 5000.
        org.junit.Assert.assertEquals(5000L, pos.getLongExtra("amount", 0));
        JsonObject order = server().store().find("shop_orders", "TXN_ID", txnId);
        // The order is already settled by the time the payment intent is sent, and its RFF_NO
        // equals the orderId passed in that intent.
        org.junit.Assert.assertEquals("已结算", order.get("SO_STATUS").getAsString());
        org.junit.Assert.assertEquals(pos.getStringExtra("orderId"), order.get("RFF_NO").getAsString());
        final XzdWorkOrderDetailActivity paid = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class).putExtra("TxnId", txnId))
                .setup().get();
        // A reopened detail shows the payment method under fl_pay_method.
        assertTrue(await(() -> shows(paid.findViewById(R.id.fl_pay_method), "POS机-银行卡")));
    }

    @Test
    public void anOrderPaidByScanningTheMembersCodeIsTakenFromItsStoredValue() throws Exception {
        login("shouhou");
        final XzdWorkOrderDetailActivity screen = unsettledOrder("73", "C1001");
        String txnId = screen.getIntent().getStringExtra("TxnId");
        // The member's balance is read before paying, so the final check does not depend on a
        // fixed seed value.
        double balance = server().store().find("shop_members", "CUS_NO", "C1001").get("STORE_VALUE").getAsDouble();

        Screens.tap(screen.findViewById(R.id.tv_dispot_withdraw));
        // type_one is chosen in the payment dialog before confirming, and confirming starts the
        // scan screen.
        Screens.tap(dialogOf(screen).findViewById(R.id.type_one));
        Screens.tap(dialogOf(screen).findViewById(R.id.tv_confirm));
        com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeActivity scan = Robolectric.buildActivity(
                com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeActivity.class,
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        // The scan text is handed straight to the scan screen's success callback, carrying C1001,
        // the customer who owns the order.
        scan.onScanQRCodeSuccess("{CusNo:'C1001',MemberNo:'M1001',OrgNo:'BU1001',BgNo:'',Guid:'g1'}");
        android.app.Activity receive = Robolectric.buildActivity(
                com.pribetia.gecko.geckocar.ui.receivemoney.ReceiveMoneyActivity.class,
                org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity()).setup().get();

        // The order is settled after the receive screen starts, so the new status is waited for.
        assertTrue(await(() -> "已结算".equals(
                server().store().find("shop_orders", "TXN_ID", txnId).get("SO_STATUS").getAsString())));
        // The receive screen must show success with its indicator hidden.
        assertTrue(await(() -> receive.findViewById(R.id.ll_sucess).isShown()
                && !receive.findViewById(R.id.tv_indicator).isShown()));
        // The stored value drops by the order's 50, so a balance of 200 would become 150; the
        // 0.001 tolerance allows for the double.
        org.junit.Assert.assertEquals(balance - 50,
                server().store().find("shop_members", "CUS_NO", "C1001").get("STORE_VALUE").getAsDouble(), 0.001);
    }
}
