package com.tordavel.ui.dz_elec_stopcard;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.HttpData;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DzElecStopCardActivityTest extends WithServer {

    @Test
    public void aCarsReleaseLettersListOnlyThatCarsUnusedLetters() throws Exception {
        loginAs("4");
        new HttpData().elec_form("吴先生", "13600000032", "沪J32032", "2026-12-15 08:00", "2026-12-31 20:00", "").blockingFirst();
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
        await(() -> "1/1".contentEquals(count.getText()));
        RecyclerView rows = screen.findViewById(R.id.gate_coupon_list_content);
        await(() -> rows.getChildCount() == 1);
        assertEquals("电子放行单", ((TextView) rows.getChildAt(0).findViewById(R.id.gate_coupon_type)).getText().toString());
        assertEquals("沪J32032(13600000032)", ((TextView) rows.getChildAt(0).findViewById(R.id.gate_coupon_car_id)).getText().toString());
    }
}
