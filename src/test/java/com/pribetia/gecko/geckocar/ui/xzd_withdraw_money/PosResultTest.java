/*
 * Drives a work order's payment in Robolectric. A logged-in user opens order 31's detail and
 * confirms the withdraw dialog, which leads to the payment screen. The bank-card choice on that
 * screen starts another activity. The test then sends two answers to that started intent,
 * transResult -1 and then 0. After the first, the payment screen must stay open and show a dialog
 * reading 失败. After the second, it must finish and start the work record screen.
 */
package com.pribetia.gecko.geckocar.ui.xzd_withdraw_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The smart-POS app's answer to a bank-card payment of an unpaid order, as the payment screen takes it. */
@RunWith(RobolectricTestRunner.class)
public class PosResultTest extends ShopTest {

    @Test
    public void aFailedPaymentIsShownAndAPaidOneReturnsToTheWorkOrders() throws Exception {
        login("shouhou");
        XzdWorkOrderDetailActivity detail = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class).putExtra("TxnId", "31"))
                .setup().get();
        // Waiting until the order number is on screen means the detail has loaded its order before
        // the withdraw row is tapped.
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "SO202612050031")));
        com.cyvevex.Screens.tap(detail.findViewById(R.id.ll_open_withdraw));
        com.cyvevex.Screens.tap(dialogOf(detail).findViewById(R.id.tv_confirm));
        // The payment screen is built from the intent the detail really started, so it gets
        // whatever extras the confirm step put there.
        Activity pay = Robolectric.buildActivity(XzdWithdrawMoneyActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        com.cyvevex.Screens.tap(pay.findViewById(R.id.ll_bankcard_withdraw));
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        assertTrue(await(() -> shadowOf(pay).peekNextStartedActivity() != null));
        Intent pos = shadowOf(pay).getNextStartedActivity();

        // Both answers go back against the same started intent. RESULT_OK with transResult -1 must
        // not close the payment screen.
        shadowOf(pay).receiveResult(pos, Activity.RESULT_OK, new Intent().putExtra("transResult", -1));
        Dialog status = ShadowDialog.getLatestDialog();
        assertTrue(status.isShowing() && shows(status.getWindow().getDecorView(), "失败"));
        assertFalse(pay.isFinishing());

        // Only this second answer, transResult 0, makes the screen finish and hand over to the
        // work records.
        shadowOf(pay).receiveResult(pos, Activity.RESULT_OK, new Intent().putExtra("transResult", 0));
        assertTrue(pay.isFinishing());
        assertEquals(WorkRecordManageActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
