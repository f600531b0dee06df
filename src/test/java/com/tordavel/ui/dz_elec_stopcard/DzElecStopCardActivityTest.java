/*
 * Robolectric tests of the release-letter list opened for one car, built with C_TYPE 1 and CarID
 * as the vehicle detail opens it. Each test first creates data on the server through HttpData
 * calls, blocking on each reply, then builds DzElecStopCardActivity and reads the count label,
 * which shows "shown/total", and the rows. The first test checks that a coupon given to the same
 * car and a letter for another car do not appear as letters. The second checks that the list loads
 * ten rows first and the remaining two when the user pulls up at the end.
 */
package com.tordavel.ui.dz_elec_stopcard;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.HttpData;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DzElecStopCardActivityTest extends WithServer {

    @Test
    public void aCarsReleaseLettersListOnlyThatCarsUnusedLetters() throws Exception {
        loginAs("4");
        // blockingFirst makes each request finish before the next one starts, so the server holds
        // all the data before the screen queries it.
        new HttpData().elec_form("吴先生", "13600000032", "沪J32032", "2026-12-15 08:00", "2026-12-31 20:00", "").blockingFirst();
        // The coupon shares the first letter's car and time window, so only the row's type tells
        // the two apart.
        HashMap<String, String> coupon = new HashMap<>();
        coupon.put("CarId", "沪J32032");
        coupon.put("BeginTime", "2026-12-15 08:00");
        coupon.put("EndTime", "2026-12-31 20:00");
        new HttpData().PresentCoupon(coupon).blockingFirst();
        new HttpData().elec_form("郑先生", "13600000033", "沪J33033", "2026-12-15 08:00", "2026-12-31 20:00", "").blockingFirst();

        // as the vehicle detail's release-letter tile opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzElecStopCardActivity.class)
                .putExtra("C_TYPE", 1).putExtra("CarID", "沪J32032");
        DzElecStopCardActivity screen = Robolectric.buildActivity(DzElecStopCardActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.pending_detailed_record_count);
        // 1/1 means one row shown of one in total: neither the other car's letter nor the coupon
        // is counted.
        await(() -> "1/1".contentEquals(count.getText()));
        RecyclerView rows = screen.findViewById(R.id.gate_coupon_list_content);
        await(() -> rows.getChildCount() == 1);
        assertEquals("电子放行单", ((TextView) rows.getChildAt(0).findViewById(R.id.gate_coupon_type)).getText().toString());
        // The car cell joins the plate and the phone as plate(phone).
        assertEquals("沪J32032(13600000032)", ((TextView) rows.getChildAt(0).findViewById(R.id.gate_coupon_car_id)).getText().toString());
    }

    @Test
    public void pullingUpAtTheEndOfACarsLettersShowsTheRestOnce() throws Exception {
        loginAs("4");
        // Twelve letters for one car are more than the first page holds, as the 10/12 label below
        // shows.
        for (int i = 0; i < 12; i++) {
            new HttpData().elec_form("冯先生", "13600000034", "沪J34034", "2026-12-15 08:00", "2026-12-31 20:00", "").blockingFirst();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzElecStopCardActivity.class)
                .putExtra("C_TYPE", 1).putExtra("CarID", "沪J34034");
        DzElecStopCardActivity screen = Robolectric.buildActivity(DzElecStopCardActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.pending_detailed_record_count);
        await(() -> "10/12".contentEquals(count.getText()));
        RecyclerView rows = screen.findViewById(R.id.gate_coupon_list_content);

        // at the list's end the user pulls it up: the last two letters follow
        Rows.row(rows, 9);
        // A negative vertical swipe drags the content upward, which is the pull-up that asks for
        // the next page.
        Screens.swipe(rows, 0, -300);
        await(() -> "12/12".contentEquals(count.getText()));
        // Twelve items after the second page means only the two missing letters were appended.
        assertEquals(12, rows.getAdapter().getItemCount());

        // pulling up again finds nothing more ("暂无更新") and shows no letter twice
        int toasts = ShadowToast.shownToastCount();
        Rows.row(rows, 11);
        Screens.swipe(rows, 0, -300);
        // A new toast is the only sign the second pull was answered; the item count staying at 12
        // then shows nothing was appended twice.
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(12, rows.getAdapter().getItemCount());
    }
}
