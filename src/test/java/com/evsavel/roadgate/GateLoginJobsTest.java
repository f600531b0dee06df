/*
 * Drives gate-keeper screens end to end under Robolectric. Each test logs in through
 * Screens.login, builds its first activity, and polls with until or Screens.await while replies
 * arrive and the main looper is idled. It then checks the rendered texts and the rows the server's
 * store holds afterwards. A screen opened by a tap is built from the intent the previous activity
 * recorded through shadowOf(...).getNextStartedActivity(), so the tap has to happen first. Several
 * tests read a store value before the action and compare it with the value after.
 */
package com.evsavel.roadgate;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.roadgate.gate.field_vehicle.GateExistenceCarDetailedActivity;
import com.evsavel.roadgate.testdrivecar.trycarhistory.UserTryCarHistoryActivity;
import com.evsavel.roadgate.workshopunusualcardetails.WorkshopUnusualCarDetailsActivity;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.dialog.SelectCommonDialog;
import com.tordavel.dialog.DzSelectTicketDialog;
import com.tordavel.ui.dz_input_carid.InputCarIdInActivity;
import com.tordavel.ui.dz_monitor.DzMonitorActivity;
import com.tordavel.ui.dz_release_parkcar_ticket.DzReleaseElecParkTicketActivity;
import com.tordavel.ui.dz_rent_car_apply.DzRentalCarExitApplyActivity;

import host.WithServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The gate keepers' jobs that rest on the stand-in's gate data, each after a real login (daozha at BU1001, benz at BU2001). */
@RunWith(RobolectricTestRunner.class)
public class GateLoginJobsTest extends WithServer {

    /**
     * The Robolectric application context, used as the preferences target for SharePreferenceUtil
     * and as the context for explicit intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Lets the replies still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        Screens.settle();
    }

    @Test
    public void aDealerWhoseGateIssuesNoReleaseLettersIsNotOfferedOne() throws Exception {
        Screens.login("benz");
        // Both gate permissions are switched on after login, so the release-letter entry can't be
        // missing from the menu because its permission is off.
        SharePreferenceUtil.put(app, "App.IntelligentGate.EReleasePermit", true);
        SharePreferenceUtil.put(app, "App.IntelligentGate.ApplyForExitAuth", true);
        Activity list = Robolectric.buildActivity(GateExistenceCarActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.gate_existence_car_content);
        // The list fills asynchronously; position 0 has no view holder until the reply is bound.
        until(() -> cars.findViewHolderForAdapterPosition(0) != null);
        // Takes the first text shaped like a plate: one Han character, an uppercase letter, then
        // five or six uppercase letters or digits, as in 沪G80202 with 80202 as the last five.
        String plate = texts(cars.findViewHolderForAdapterPosition(0).itemView).stream()
                .filter(text -> text.matches("\\p{IsHan}[A-Z][A-Z0-9]{5,6}")).findFirst().get();
        // Robolectric only records the intent this tap starts; the next step replays it to build
        // the detail screen.
        Screens.tap(cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gate_existence_car_content_viewgroup));
        FragmentActivity detail = Robolectric.buildActivity(GateExistenceCarDetailedActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // the detail's labels show at once; its car (and whether it has work orders) once its reply lands
        until(() -> {
            // Idling the main looper 100 ms on each poll lets posted callbacks run before the
            // texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(detail.findViewById(R.id.gate_existence_detailed_recyclerview)).contains(plate);
        });

        // Opens the title-bar menu, which shows as a SelectCommonDialog found by its tag.
        Screens.tap(detail.findViewById(R.id.custom_title_menu));
        // the menu's rows are laid out in the dialog's frames
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            DialogFragment shown = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(SelectCommonDialog.TAG);
            // All three checks are needed: the fragment can be added before its dialog exists, and
            // the dialog can exist before its rows are bound.
            return shown != null && shown.getDialog() != null && !texts(shown.getDialog().findViewById(R.id.recycler)).isEmpty();
        });
        List<String> menu = texts(((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(SelectCommonDialog.TAG))
                .getDialog().findViewById(R.id.recycler));
        // Passing the menu's texts as the message shows the actual entries if this assertion
        // fails.
        assertTrue(menu.toString(), menu.contains("存在未结算工单，申请出场授权"));
        // The release-letter entry must be absent even though its permission was switched on
        // above.
        assertFalse(menu.contains("电子放行单"));
    }

    @Test
    public void aCouponOfTheKindChosenIsGivenAndPaidFromTheDepartmentsBook() throws Exception {
        Screens.login("daozha");
        // The first coupon book's balance is read before issuing, so the charge is checked as a
        // difference rather than an absolute figure.
        double before = server().store().list("dz_coupon_book").get(0).get("BOOK_BALANCE").getAsDouble();
        DzReleaseElecParkTicketActivity screen = Robolectric.buildActivity(DzReleaseElecParkTicketActivity.class).setup().get();
        TextView balance = screen.findViewById(R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_value);
        // A non-empty department balance shows the screen's first load has finished before the
        // form is filled.
        until(() -> balance.getText().length() > 0);
        ((EditText) screen.findViewById(R.id.edt_carId)).setText("沪G80202");
        ((EditText) screen.findViewById(R.id.edt_cus_name)).setText("冯先生");
        Screens.tap(screen.findViewById(R.id.fl_select_coupon));
        // The coupon-kind picker is a DzSelectTicketDialog found by tag; its list loads after the
        // fragment is added.
        until(() -> screen.getSupportFragmentManager().findFragmentByTag(DzSelectTicketDialog.TAG) != null);
        RecyclerView kinds = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DzSelectTicketDialog.TAG))
                .getView().findViewById(R.id.recycler_view);
        until(() -> texts(kinds).contains("2小时停车券"));
        Screens.tap(kinds, "2小时停车券");
        // Choosing a kind writes its name back into the form's ticket-type field.
        assertEquals("2小时停车券", ((TextView) screen.findViewById(R.id.tv_ticket_type)).getText().toString());

        Screens.tap(screen.findViewById(R.id.tv_confirm));
        // Confirm sends a request; polling the store for the plate waits until the coupon row
        // exists.
        until(() -> server().store().find("gate_coupons", "C_OWNER_CAR_ID", "沪G80202") != null);
        JsonObject coupon = server().store().find("gate_coupons", "C_OWNER_CAR_ID", "沪G80202");
        assertEquals("2", coupon.get("COUPON_ID").getAsString());
        assertEquals("2小时停车券", coupon.get("C_NAME").getAsString());
        // This kind costs 10 from the book, so a balance of 500 must read 490 afterwards, within
        // 0.001 for double rounding.
        assertEquals(before - 10, server().store().list("dz_coupon_book").get(0).get("BOOK_BALANCE").getAsDouble(), 0.001);
    }

    @Test
    public void aCarLetInByHandAtALaneIsAmongThePassesIn() throws Exception {
        Screens.login("daozha");
        // the lanes' by-hand triggers show to a guard on duty at a booth whom the gate tab's menu grants them
        SharePreferenceUtil.put(app, "App.IntelligentGate.Monitoring.ManualTrigger", true);
        // Sets station 1's R_OWNER to 4 for the duration of the lane steps.
        JsonObject onDuty = new JsonObject();
        onDuty.addProperty("R_OWNER", 4);
        server().store().update("dz_stations", "R_ID", "1", onDuty);
        // The finally block puts R_OWNER back to 0 even if a lane step fails, so later tests see
        // the station unowned.
        try {
            DzMonitorActivity monitor = Robolectric.buildActivity(DzMonitorActivity.class).setup().get();
            RecyclerView lanes = monitor.findViewById(R.id.activity_dz_monitor_recyclerview);
            // Lanes appear only after the monitor's reply; tapping the entrance-camera row opens
            // the by-hand plate entry screen.
            until(() -> texts(lanes).contains("入口相机"));
            Screens.tap(lanes, "入口相机");
            InputCarIdInActivity in = Robolectric.buildActivity(InputCarIdInActivity.class,
                    shadowOf(monitor).getNextStartedActivity()).setup().get();
            Screens.tap(in.findViewById(R.id.activity_input_car_id_input_car_vin));
            ((EditText) in.findViewById(R.id.activity_input_car_id_et)).setText("沪K70707");
            Screens.tap(in.findViewById(R.id.activity_input_car_id_commit));
            // The entry screen finishing itself marks that the pass was submitted.
            until(in::isFinishing);
        } finally {
            JsonObject offDuty = new JsonObject();
            offDuty.addProperty("R_OWNER", 0);
            server().store().update("dz_stations", "R_ID", "1", offDuty);
        }

        // The record list is opened after the station has been released; the pass just made is
        // expected in its first row.
        Activity passes = Robolectric.buildActivity(GateActionRecordActivity.class).setup().get();
        RecyclerView rows = passes.findViewById(R.id.gate_action_record_content);
        until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView).toString().contains("沪K70707"));
        JsonObject pass = server().store().find("gate_passes", "CAR_ID", "沪K70707");
        // BIZ_TYPE 1 is the value stored for a pass entered by hand at this lane.
        assertEquals(1, pass.get("BIZ_TYPE").getAsInt());
    }

    @Test
    public void aTestDriveCarsUseShowsItsCustomerMileageAndDate() throws Exception {
        Screens.login("daozha");
        Activity history = Robolectric.buildActivity(UserTryCarHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.test_drive_history_content);
        ((EditText) history.findViewById(R.id.gate_content_search)).setText("沪L30002");
        // Typing the plate filters the list, so this waits for exactly one bound row that holds
        // that plate.
        Screens.await(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("沪L30002"));

        List<String> shown = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        // Customer, mileage and date each render as a label-prefixed text, so each is matched as a
        // whole string.
        assertTrue(shown.toString(), shown.contains("客户：钱先生"));
        assertTrue(shown.contains("里程：0KM"));
        assertTrue(shown.contains("日期：2026-12-14 09:30:00"));
    }

    @Test
    public void aRescueCarsExitIsAskedForAsARescue() throws Exception {
        Screens.login("daozha");
        // The extras type 6 and as_type 14 make the form show the rescue title checked next, and
        // as_type 14 comes back in the stored authorization.
        Intent intent = new Intent(app, DzRentalCarExitApplyActivity.class).putExtra("type", 6).putExtra("as_type", 14)
                .putExtra("GPM_ID", "2").putExtra("CAR_ID", "京F55667").putExtra("VIN", "WDDWF4KB0FR998877");
        DzRentalCarExitApplyActivity form = Robolectric.buildActivity(DzRentalCarExitApplyActivity.class, intent).setup().get();
        assertEquals("服务救援用车申请", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_cus_name)).setText("褚先生");
        ((EditText) form.findViewById(R.id.edt_cus_mobile)).setText("13600000082");
        ((EditText) form.findViewById(R.id.edt_apply_reason)).setText("高速抛锚救援");
        // Counting authorizations first lets the wait detect the single new row, which is then
        // taken as the last in the list.
        int before = server().store().list("gate_auths").size();
        // Lets outstanding replies from opening the form land before the submit tap.
        Screens.settle();
        Screens.tap(form.findViewById(R.id.tv_submit_apply));

        until(() -> server().store().list("gate_auths").size() == before + 1);
        List<JsonObject> auths = server().store().list("gate_auths");
        JsonObject auth = auths.get(auths.size() - 1);
        assertEquals(14, auth.get("AS_TYPE").getAsInt());
        assertEquals("服务救援用车", auth.get("AS_TYPE_DESC").getAsString());
        assertEquals("服务救援用车申请", auth.get("APPROVE_TITLE").getAsString());
    }

    @Test
    public void anAbnormalCarsDetailListsItsWorkOrders() throws Exception {
        Screens.login("daozha");
        Intent intent = new Intent(app, WorkshopUnusualCarDetailsActivity.class).putExtra("id", "1");
        Activity detail = Robolectric.buildActivity(WorkshopUnusualCarDetailsActivity.class, intent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.workshop_unusual_car_details_recyclerview);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // RecyclerView binds only the rows it lays out, so each poll scrolls to the last
            // position to bring the work order into view; with no adapter yet, or an empty one,
            // Math.max keeps the target at 0.
            rows.scrollToPosition(rows.getAdapter() == null ? 0 : Math.max(0, rows.getAdapter().getItemCount() - 1));
            return texts(rows).contains("SO-2026-002");
        });
    }
}
