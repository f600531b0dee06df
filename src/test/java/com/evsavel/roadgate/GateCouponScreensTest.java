/*
 * Tests the parking-coupon screens with Robolectric against the WithServer server. Before each
 * test a login token is stored; after each one Screens.settle() lets late replies land. Expected
 * values come from the server's gate_coupons rows, read by status through coupons(). The list's
 * rows are read from its GateCouponListAdapter, which awaitRows polls until the row count matches.
 * The tests cover the coupon list and its two tabs, issuing a coupon that then shows up in the
 * list, and opening a coupon's detail.
 */
package com.evsavel.roadgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.adapter.GateCouponListAdapter;
import com.evsavel.roadgate.gate.grant_coupon.GateCouponIssuanceActivity;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.util.SPUtil;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import host.WithServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The parking-coupon bag: its tabs list the coupons by state, and an issued coupon joins the unused ones. */
@RunWith(RobolectricTestRunner.class)
public class GateCouponScreensTest extends WithServer {

    @Before
    public void login() throws Exception {
        // Saves a token issued by the store for "4" under the SPUtil key result. This runs before
        // any screen is built in the test.
        SPUtil.saveString("result", server().store().loginToken("4"));
    }

    /** Lets the replies still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        Screens.settle();
    }

    private static void idle() throws InterruptedException {
        // Runs the work already posted to the main thread, then sleeps 50 ms so that replies
        // finishing on other threads can post their callbacks before the next idle.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /** Waits (at most five seconds) for the list to hold the given number of rows; returns the adapter. */
    private static GateCouponListAdapter awaitRows(Activity screen, int rows) throws InterruptedException {
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.gate_coupon_list_content);
        GateCouponListAdapter adapter = (GateCouponListAdapter) list.getAdapter();
        // Up to 100 rounds of idle(), at least five seconds in all. The adapter is returned even
        // if the count never matched, so each caller's own assertion reports the mismatch.
        for (int i = 0; i < 100 && adapter.getData().size() != rows; i++) {
            idle();
        }
        return adapter;
    }

    /** The stand-in's coupons in a state, oldest first (the list shows the newest first). */
    private List<JsonObject> coupons(String status) throws Exception {
        // where() filters gate_coupons on C_STATUS. The order of its rows is what the tests
        // compare against the list, whose newest row comes first.
        return server().store().where("gate_coupons", "C_STATUS", status);
    }

    @Test
    public void eachTabListsTheCouponsInItsState() throws Exception {
        Activity screen = Robolectric.buildActivity(GateCouponActivity.class).setup().get();
        // The screen opens on the tab that is compared with status "0".
        List<JsonObject> unused = coupons("0");

        GateCouponListAdapter adapter = awaitRows(screen, unused.size());
        TextView count = screen.findViewById(R.id.pending_detailed_record_count);
        // The counter shows the row count twice, joined by a slash. For example, three unused
        // coupons give "3/3".
        assertEquals(unused.size() + "/" + unused.size(), count.getText().toString());
        // The list shows the newest coupon first, so its first row matches the last stored row.
        assertEquals(unused.get(unused.size() - 1).get("C_OWNER_CAR_ID").getAsString(), adapter.getData().get(0).getC_OWNER_CAR_ID());

        Screens.tap(screen.findViewById(R.id.gate_coupon_list_centre));
        List<JsonObject> used = coupons("1");
        adapter = awaitRows(screen, used.size());
        // The other tab can briefly hold as many rows as this tab. So beyond the row count, the
        // test also waits until the first row has status 1, which shows that the used coupons have
        // loaded.
        for (int i = 0; i < 100 && adapter.getData().get(0).getC_STATUS() != 1; i++) {
            idle();
        }
        assertEquals(used.size(), adapter.getData().size());
        assertEquals(used.get(used.size() - 1).get("C_OWNER_CAR_ID").getAsString(), adapter.getData().get(0).getC_OWNER_CAR_ID());
    }

    @Test
    public void anIssuedCouponIsListedAsUnused() throws Exception {
        // Counted before issuing, so the assertions below can expect exactly one more unused
        // coupon.
        int before = coupons("0").size();
        Activity issue = Robolectric.buildActivity(GateCouponIssuanceActivity.class).setup().get();
        ((EditText) issue.findViewById(R.id.edt_carid_vin)).setText("京C24680");

        Screens.tap(issue.findViewById(R.id.tv_confirm));
        // A successful issue finishes the screen. The loop waits for that for up to 100 rounds.
        for (int i = 0; i < 100 && !issue.isFinishing(); i++) {
            idle();
        }

        assertTrue(issue.isFinishing());
        assertEquals(before + 1, coupons("0").size());
        Activity list = Robolectric.buildActivity(GateCouponActivity.class).setup().get();
        // A fresh list screen must load the new coupon, which is newest and therefore in the first
        // row.
        GateCouponListAdapter adapter = awaitRows(list, before + 1);
        assertEquals(before + 1, adapter.getData().size());
        assertEquals("京C24680", adapter.getData().get(0).getC_OWNER_CAR_ID());
    }

    @Test
    public void aListedCouponOpensItsDetail() throws Exception {
        List<JsonObject> unused = coupons("0");
        JsonObject newest = unused.get(unused.size() - 1);
        Activity list = Robolectric.buildActivity(GateCouponActivity.class).setup().get();
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.gate_coupon_list_content);
        awaitRows(list, unused.size());
        // Gives the list 100 ms of main-looper time to lay out, so the view holder at position 0
        // is bound before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // The detail is built from the intent that the row tap started, which carries that row's
        // coupon.
        Activity detail = Robolectric.buildActivity(GateCouponDetailedActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();

        // startsWith is used because the detail's plate text can carry more after the plate.
        assertTrue(((TextView) detail.findViewById(R.id.gate_coupon_detailed_car_id)).getText().toString()
                .startsWith(newest.get("C_OWNER_CAR_ID").getAsString()));
        assertEquals(newest.get("DISPATCH_NAME").getAsString(),
                ((UiContentView) detail.findViewById(R.id.gate_coupon_detailed_user)).getContentValueText());
    }
}
