/*
 * Drives the coupon-issuing screen against the test server's store. It sets the coupon book
 * balance, then checks that confirming a blank form does nothing. It then fills in a plate and a
 * name, picks the first kind from the selection dialog and confirms. The result is read back by
 * plate through coupons, which the awaits poll until the server has written the row. The balance
 * is written before start so that the screen's first load can show 1,000.00.
 */
package com.tordavel.ui.dz_release_parkcar_ticket;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.tordavel.dialog.DzSelectTicketDialog;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzReleaseElecParkTicketActivityTest extends WithServer {

    /**
     * Reads every gate_coupons row whose C_OWNER_CAR_ID equals the plate straight from the store,
     * so each call sees the rows as they are at that moment; the awaits below rely on this to
     * poll.
     */
    private static List<JsonObject> coupons(String plate) throws Exception {
        return server().store().where("gate_coupons", "C_OWNER_CAR_ID", plate);
    }

    @Test
    public void givingACarACouponOfAChosenKindLeavesItAnUnusedCoupon() throws Exception {
        loginAs("4");
        // the department's coupon book holds 1,000 (other tests may have paid from it)
        JsonObject book = new JsonObject();
        book.addProperty("BOOK_BALANCE", 1000.0);
        // Written before start so that the balance the screen loads is exactly 1,000 and the text
        // check on the next lines can match 1,000.00.
        server().store().update("dz_coupon_book", "BOOK_ID", "1", book);
        final DzReleaseElecParkTicketActivity screen = start(DzReleaseElecParkTicketActivity.class);
        await(() -> "1,000.00".contentEquals(((TextView) screen.findViewById(
                R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_value)).getText()));
        // the untouched form can't be confirmed: nothing is asked of the server, no error shows
        Screens.tap(screen.findViewById(R.id.tv_confirm));
        // Settling lets posted work run, so a toast or a finish would already be visible when the
        // two asserts check that there is none.
        Screens.settle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.edt_carId)).setText("沪G80001");
        ((EditText) screen.findViewById(R.id.edt_cus_name)).setText("郑先生");
        Screens.tap(screen.findViewById(R.id.fl_select_coupon));
        // The dialog is shown as a fragment under DzSelectTicketDialog.TAG; the test waits for it
        // before reading its view, because getView is only available once the fragment exists.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(DzSelectTicketDialog.TAG) != null);
        DialogFragment kinds = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DzSelectTicketDialog.TAG);
        final RecyclerView list = kinds.getView().findViewById(R.id.recycler_view);
        // The rows arrive after the dialog opens, so the test waits until at least one child is
        // laid out before it taps.
        await(() -> list.getChildCount() > 0);
        // The first row is taken; the next assert expects its kind to be the one the form now
        // shows.
        Screens.tap(list.getChildAt(0).findViewById(R.id.fl_item));
        assertEquals("免费停车券", ((TextView) screen.findViewById(R.id.tv_ticket_type)).getText().toString());

        Screens.tap(screen.findViewById(R.id.tv_confirm));
        // Exactly one coupon for the plate proves that a single confirm stored a single row;
        // C_STATUS 0 is the value the test treats as unused.
        await(() -> coupons("沪G80001").size() == 1);
        assertEquals(0, coupons("沪G80001").get(0).get("C_STATUS").getAsInt());
        await(screen::isFinishing);
    }
}
