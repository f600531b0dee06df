/*
 * Two flows against the server's service_appointments table. The first opens today's list, taps
 * the second row into the preparation screen, ticks the first item and confirms. It then reopens
 * the same row to cancel, checking APT_STATUS after each step. The second fills the
 * new-appointment form, sets seven spinners through pick, puts date and time straight into their
 * text views, saves, and reads the stored row. The pick helper here also lets the looper run after
 * each choice, and status reads one row's APT_STATUS by APT_ID.
 */
package com.evsavel.activity.ss;

import static com.cyvevex.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.google.gson.JsonObject;

import host.WithServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Service appointments: today's list, the workshop's preparation and the customer's cancel; a new one. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAppointmentTest extends WithServer {

    /**
     * Waits for item to appear in the adapter, selects it, waits until it reads as selected, then
     * runs ten more rounds.
     */
    private static void pick(Activity page, int spinner, String item) throws Exception {
        Spinner s = page.findViewById(spinner);
        Screens.settle(); // the replies of earlier picks (and of the screen's own first choices) land first
        await(() -> {
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (item.equals(s.getAdapter().getItem(i).toString())) {
                    s.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        await(() -> item.equals(s.getSelectedItem().toString()));
        // the lists that hang on this choice are reloaded before the next pick
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String status(String id) throws Exception {
        // Reads the live store on each call, so each check sees the latest write for that APT_ID.
        return server().store().find("service_appointments", "APT_ID", id).get("APT_STATUS").getAsString();
    }

    @Test
    public void todaysAppointmentIsPreparedThenCancelled() throws Exception {
        Screens.loginAsSales();
        SubscribeServiceActivity list = Robolectric.buildActivity(SubscribeServiceActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.today_service_recyclerview);
        await(() -> Screens.texts(rows).contains("孔先生"));
        // 曹女士's appointment must stay out of today's list.
        assertTrue(!Screens.texts(rows).contains("曹女士"));
        // The second laid-out child is the row that the following checks tie to APT_ID 1 and plate
        // 京A12345.
        Screens.tap(rows.getChildAt(1));

        Intent open = shadowOf(list).getNextStartedActivity();
        PrepareServiceActivity prepare = Robolectric.buildActivity(PrepareServiceActivity.class, open).setup().get();
        assertEquals("京A12345", ((TextView) prepare.findViewById(R.id.ps_tv_car_id)).getText().toString());
        // Ticking only the first box puts 备件 in the first of the four slots and leaves the other
        // three empty, as the assert below shows.
        Screens.tap(prepare.findViewById(R.id.service_index_cb_one));
        Screens.tap(prepare.findViewById(R.id.prepare_service_ll_sure));
        await(prepare::isFinishing);
        assertEquals("已准备", status("1"));
        assertEquals("备件,,,", server().store().find("service_appointments", "APT_ID", "1")
                .get("APT_PREPARE_CONTENT").getAsString()); // the four slots 备件,工位,技师,其他

        // Waits for the list to reload with 已准备, so the second tap opens the updated row.
        await(() -> Screens.texts(rows).contains("已准备"));
        Screens.tap(rows.getChildAt(1));
        prepare = Robolectric.buildActivity(PrepareServiceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.tap(prepare.findViewById(R.id.bt_prepare_service_cancel));
        await(prepare::isFinishing);
        assertEquals("已取消", status("1"));
    }

    @Test
    public void newAppointmentIsHeldForTheCounselor() throws Exception {
        Screens.loginAsSales();
        SubscribeServiceAddActivity form = Robolectric.buildActivity(SubscribeServiceAddActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_subscribeAdd_CusName)).setText("严先生");
        ((EditText) form.findViewById(R.id.et_subscribeAdd_CusMobile)).setText("13900000061");
        ((EditText) form.findViewById(R.id.et_subscribeAdd_carId)).setText("京C24680");
        ((EditText) form.findViewById(R.id.et_subscribeAdd_vn)).setText("LSVAA4182E2100061");
        pick(form, R.id.sp_subscribeAdd_carBrandId, "奔驰");
        pick(form, R.id.sp_subscribeAdd_carClassId, "E级");
        pick(form, R.id.sp_subscribeAdd_carTypeId, "E 300 L");
        pick(form, R.id.sp_subscribe_type, "保养");
        pick(form, R.id.sp_subscribe_communicate, "电话");
        pick(form, R.id.sp_subscribe_select, "客户预约");
        pick(form, R.id.sp_subscribe_counselor, "李售后");
        ((TextView) form.findViewById(R.id.sub_service_add_tv_date)).setText("2099-02-01");
        ((TextView) form.findViewById(R.id.sub_service_add_tv_time)).setText("09:30");
        // The save reads the date and time set on the text views above; the stored APT_DATE joins
        // them and adds seconds, giving 2099-02-01 09:30:00.
        Screens.tap(form.findViewById(R.id.flow_add_save));
        await(form::isFinishing);

        JsonObject apt = server().store().where("service_appointments", "CUS_NAME", "严先生").get(0);
        assertEquals("2099-02-01 09:30:00", apt.get("APT_DATE").getAsString());
        // SERVICE_DESK is expected to hold "2", the value stored for the counselor picked as 李售后.
        assertEquals("2", apt.get("SERVICE_DESK").getAsString());
        assertEquals("E 300 L", apt.get("CAR_TYPE_NAME").getAsString());
        assertEquals("已预约", apt.get("APT_STATUS").getAsString());
    }
}
