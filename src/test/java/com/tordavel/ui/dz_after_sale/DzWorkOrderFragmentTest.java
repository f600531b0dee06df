/*
 * Hosts the work order fragment for tab 1 and finds one unsettled order by searching for its
 * number. It then taps the order's settle control. The test checks that the store marks the order
 * 已结算 and that the fragment starts the settlement screen with status "1" and the order number. The
 * menu flag is stored before the fragment is hosted, so it is already there when the fragment
 * starts.
 */
package com.tordavel.ui.dz_after_sale;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.host;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.tordavel.ui.dz_settlement.SettlementActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzWorkOrderFragmentTest extends WithServer {

    /**
     * Reads the order's PAYMENT_STATUS from the store, not from the screen, so the check covers
     * what the server saved.
     */
    private static String payment(String soNo) throws Exception {
        return server().store().find("gate_orders", "SO_NO", soNo).get("PAYMENT_STATUS").getAsString();
    }

    @Test
    public void settlingAnUnsettledOrderPaysItAndShowsTheResult() throws Exception {
        loginAs("4");
        // the gate tab's menu grants the guard the settlement of work orders (结算)
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.IntelligentGate.FaMark", true);
        final FragmentActivity activity = host(DzWorkOrderFragment.newInstance(1));
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the first load first: a late answer to it would replace the search's list
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        EditText search = activity.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "SO-2026-001");
        // Both counts must be 1, with the adapter holding only the match and the view showing it,
        // so getChildAt(0) is that order's row.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("京B67890", ((TextView) list.getChildAt(0).findViewById(R.id.tv_carid)).getText().toString());
        assertEquals("未结算", ((TextView) list.getChildAt(0).findViewById(R.id.tv_device_status)).getText().toString());

        // Tapping tv_count on the row is what starts the settlement.
        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_count));
        // Both the store change and the started screen are waited for, because neither is in place
        // at once after the tap.
        await(() -> "已结算".equals(payment("SO-2026-001")));
        // peek leaves the intent queued, so getNextStartedActivity can take it on the next line.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("status"));
        assertEquals("SO-2026-001", result.getStringExtra("so_no"));
    }
}
