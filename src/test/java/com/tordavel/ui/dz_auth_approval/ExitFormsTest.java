/*
 * Drives each exit-application form in Robolectric against the test server. Each test starts a
 * form, hands it a car through the picker event and fills or picks its fields. Then submit taps
 * the apply button and waits for exactly one more row in the server's gate_auths store. submit
 * checks that row's AS_TYPE, APPLY_REASON and zero AUTH_STATUS, then checks that the form opened
 * the approval detail screen for the row's AUTH_ID. The helpers share nothing but the server store
 * and the default EventBus, so each test sets up its own form.
 */
package com.tordavel.ui.dz_auth_approval;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.start;
import static com.tordavel.GateScreens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.approval_trydrive.ApprovalTestDriveActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.tordavel.ui.dz_auction_car_apply.DzAuctionCarExitApplyActivity;
import com.tordavel.ui.dz_goodscar_exit.DzGoodsCarApplyExitActivity;
import com.tordavel.ui.dz_govern_vehicle.DzGovernVehicleApprovalActivity;
import com.tordavel.ui.dz_metal_spray.MetalSprayTransLibraryActivity;
import com.tordavel.ui.dz_rent_car_apply.DzRentalCarExitApplyActivity;
import com.tordavel.ui.dz_repair_test_drive_apply.DzRepairDriveCarApplyActivity;
import com.tordavel.ui.dz_unsettle_auth.DzUnSettleActivity;
import com.tordavel.ui.gate_select_vehicle.DzVehicleSelectctivity;
import com.tordavel.ui.unrepair_car_exit_apply.UnRepairCarExitApplyActivity;

import host.WithServer;
import http.http.datamodel.DzSelectVehicleModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The exit forms besides the trailer's: each sends its authorisation, which the server then holds as waiting. */
@RunWith(RobolectricTestRunner.class)
public class ExitFormsTest extends WithServer {

    @Before
    public void login() throws Exception {
        // the forms show and send the applicant the login left (the test-drive form needs one)
        Screens.login("daozha");
    }

    /** The picker's answer: the car the form is for. */
    private static void pick(String carId) {
        // Posts on the default EventBus the event the picker would send, so the open form gets its
        // car without the picker screen. Gson's fromJson accepts the unquoted keys and single
        // quotes. The VIN is the plate without its first character behind a fixed prefix, so
        // "沪J90001" gives "LSVEXITJ90001". An empty carId would throw in substring(1).
        EventBus.getDefault().post(new SelectVehicleEvent(new Gson().fromJson(
                "{CAR_ID:'" + carId + "',VIN:'LSVEXIT" + carId.substring(1) + "'}", DzSelectVehicleModel.ResultBean.class), "1"));
    }

    /**
     * The view must be an EditText or the cast throws. setText changes the text once instead of
     * key by key, so text watchers fire a single time.
     */
    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Taps the view that asks the server for the reasons and picks the first one offered. */
    private static void reason(Activity form, int id) throws Exception {
        // The reasons come from the server, so the dialog appears only after a reply.
        Screens.tap(form.findViewById(id));
        // Waits until the latest dialog is showing and has its 确定 button. The isShowing check
        // keeps an earlier, already closed dialog from passing.
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Screens.texts(d.getWindow().getDecorView()).contains("确定");
        });
        tapInDialog("确定");
    }

    /** Submits the form: the new waiting authorisation, whose detail the form opens. */
    private static JsonObject submit(Activity form, int asType, String reason) throws Exception {
        // The count is taken before the tap, so the wait below can tell the new row from the rows
        // seeded or made earlier.
        int before = server().store().list("gate_auths").size();
        Screens.settle(); // the taps before it are let through (one tap a frame)
        Screens.tap(form.findViewById(R.id.tv_submit_apply));
        // Passes once the store holds exactly one more authorisation than before.
        await(() -> server().store().list("gate_auths").size() == before + 1);
        List<JsonObject> auths = server().store().list("gate_auths");
        // The last row of the list is taken as the one just added.
        JsonObject auth = auths.get(auths.size() - 1);
        assertEquals(asType, auth.get("AS_TYPE").getAsInt());
        assertEquals(reason, auth.get("APPLY_REASON").getAsString());
        // A status of 0 is the waiting state the class comment names.
        assertEquals(0, auth.get("AUTH_STATUS").getAsInt());
        // The detail screen is opened only after the server answers, so the test waits for it.
        // Peeking leaves the intent in place for getNextStartedActivity to take.
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(DzApprovalDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Ties the opened detail to the new row through the AUTH_ID extra.
        assertEquals(auth.get("AUTH_ID").getAsString(), detail.getStringExtra("AUTH_ID"));
        return auth;
    }

    @Test
    public void anUnrepairedCarLeavesForAReasonFromTheDealersList() throws Exception {
        UnRepairCarExitApplyActivity form = start(UnRepairCarExitApplyActivity.class);
        pick("沪J90001");
        // Chooses leaving under its own power, so no tow truck plate is asked for.
        Screens.tap(form.findViewById(R.id.rb_self_exit));
        reason(form, R.id.edt_apply_reason);
        // AS_TYPE 9 marks this form's authorisations. "客户取回" is the first reason the dealer's list
        // offers, which reason picks.
        assertEquals("沪J90001", submit(form, 9, "客户取回").get("CAR_ID").getAsString());
    }

    @Test
    public void anUnrepairedCarTowedOutNamesTheTowTruck() throws Exception {
        UnRepairCarExitApplyActivity form = start(UnRepairCarExitApplyActivity.class);
        pick("沪J90010");
        // Chooses towing, which adds the tow truck's plate as a required field.
        Screens.tap(form.findViewById(R.id.rb_drag_eixt));
        reason(form, R.id.edt_apply_reason);
        // the form can't go until the tow truck's plate is typed
        assertEquals(false, form.findViewById(R.id.tv_submit_apply).isEnabled());
        type(form, R.id.edt_drag_carId, "沪T90010");
        JsonObject auth = submit(form, 9, "客户取回");
        // The towed choice is sent as OUT_TYPE "2", and the typed plate as TRAILER_CAR_ID.
        assertEquals("2", auth.get("OUT_TYPE").getAsString());
        assertEquals("沪T90010", auth.get("TRAILER_CAR_ID").getAsString());
    }

    @Test
    public void aBodyShopTransferShowsTheScopeOfItsPassWhereTheDealerHasAMidfield() throws Exception {
        MetalSprayTransLibraryActivity form = start(MetalSprayTransLibraryActivity.class);
        // The scope frame appears only once the form has loaded the dealer's setting, so the test
        // waits before going on.
        await(() -> form.findViewById(R.id.fl_Scope_of_authorization).getVisibility() == View.VISIBLE);
        pick("沪J90002");
        Screens.tap(form.findViewById(R.id.rb_self_exit));
        // The rb_one choice is sent as AUTH_SCOPE 1, and this form uses AS_TYPE 7.
        Screens.tap(form.findViewById(R.id.rb_one));
        type(form, R.id.edt_apply_reason, "转钣喷车间");
        assertEquals(1, submit(form, 7, "转钣喷车间").get("AUTH_SCOPE").getAsInt());
    }

    @Test
    public void anOfficialCarIsAskedForTheTimeChosenOnThePickers() throws Exception {
        DzGovernVehicleApprovalActivity form = start(DzGovernVehicleApprovalActivity.class);
        pick("沪J90003");
        // Each picker is confirmed without change, so the times are whatever the pickers offer
        // first. The test reads them back from the screen rather than fixing them.
        Screens.tap(form.findViewById(R.id.fl_select_start));
        tapInDialog("确定");
        // Lets the frame pass so the second picker's tap is not dropped (one tap a frame).
        Screens.settle();
        Screens.tap(form.findViewById(R.id.fl_select_end));
        tapInDialog("确定");
        String start = ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString();
        String end = ((TextView) form.findViewById(R.id.tv_end_time)).getText().toString();
        type(form, R.id.edt_usecar_reason, "政务接待");
        JsonObject auth = submit(form, 5, "政务接待");
        // 16 characters is a date with the time to the minute, such as 2026-12-14 09:20. The shown
        // text must reach the server unchanged as VALID_START_DATE and VALID_END_DATE.
        assertEquals(16, start.length());
        assertEquals(start, auth.get("VALID_START_DATE").getAsString());
        assertEquals(end, auth.get("VALID_END_DATE").getAsString());
    }

    @Test
    public void theRentalFormServesTheKindItIsOpenedFor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzRentalCarExitApplyActivity.class);
        // The form is built with its extras rather than through start, because the title and the
        // AS_TYPE sent (12 here) come from "type" and "as_type".
        DzRentalCarExitApplyActivity form = Robolectric.buildActivity(DzRentalCarExitApplyActivity.class,
                intent.putExtra("type", 3).putExtra("as_type", 12)).setup().get();
        assertEquals("租赁车出场申请", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        pick("沪J90004");
        type(form, R.id.edt_cus_name, "吴先生");
        type(form, R.id.edt_cus_mobile, "13600000081");
        type(form, R.id.edt_apply_reason, "租期开始");
        JsonObject auth = submit(form, 12, "租期开始");
        assertEquals("吴先生", auth.get("CUS_NAME").getAsString());
        assertEquals("13600000081", auth.get("CUS_MOBILE").getAsString());
    }

    @Test
    public void aPreSalesCustomersCarLeavesForAReasonFromTheDealersList() throws Exception {
        DzAuctionCarExitApplyActivity form = start(DzAuctionCarExitApplyActivity.class);
        pick("沪J90005");
        type(form, R.id.edt_cus_name, "郑女士");
        reason(form, R.id.edt_apply_reason);
        // AS_TYPE 13 marks this form. The customer's name typed in is sent as CUS_NAME.
        assertEquals("郑女士", submit(form, 13, "客户试乘后离店").get("CUS_NAME").getAsString());
    }

    @Test
    public void aTestDriveCarIsAskedForWithTheCustomerWhoDrivesIt() throws Exception {
        ApprovalTestDriveActivity form = start(ApprovalTestDriveActivity.class);
        // the car picker finds a test-drive car by its plate and shows how often it is driven; the car picked fills the form
        Screens.tap(form.findViewById(R.id.select_veicle_ll));
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The picker is built from the intent the form started, so its result goes back to the
        // form under test.
        DzVehicleSelectctivity picker = Robolectric.buildActivity(DzVehicleSelectctivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView cars = picker.findViewById(R.id.recycler);
        await(() -> cars.getChildCount() > 0);
        // Searching by part of the plate narrows the list to the one seeded test-drive car.
        Screens.typeAndEnter(picker.findViewById(R.id.edit_search), "T10001");
        await(() -> cars.getChildCount() == 1);
        String plate = ((TextView) cars.getChildAt(0).findViewById(R.id.tv_carId)).getText().toString();
        assertEquals("京T10001", plate);
        // The heat label must show the MONTH_NUMS stored for that car.
        int drives = server().store().find("gate_test_cars", "CAR_ID", plate).get("MONTH_NUMS").getAsInt();
        assertEquals("试驾热度:" + drives + "次/月", ((TextView) cars.getChildAt(0).findViewById(R.id.tv_trycar_hot)).getText().toString());
        Screens.tap(cars.getChildAt(0).findViewById(R.id.ll_carinfo));
        // Tapping a car closes the picker and fills the form's car field with its plate.
        assertEquals(true, picker.isFinishing());
        assertEquals(plate, ((TextView) form.findViewById(R.id.tv_car_id)).getText().toString());
        type(form, R.id.edt_cus_name, "冯先生");
        type(form, R.id.edt_remark, "客户试驾");
        // the form asks for a photo: the camera hands one back, which goes up to the picture storage
        File photo = File.createTempFile("drive", ".jpg");
        // Three bytes are enough: only the upload is checked, through a new row in stored_files.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        int stored = server().store().list("stored_files").size();
        // Calls the photo callback directly, in place of the camera.
        form.takeSuccess(TResult.of(Collections.singletonList(TImage.of(photo.getPath()))));
        await(() -> server().store().list("stored_files").size() > stored);
        // The remark typed above is what reaches the server as APPLY_REASON, and the form uses
        // AS_TYPE 4.
        JsonObject auth = submit(form, 4, "客户试驾");
        assertEquals("冯先生", auth.get("CUS_NAME").getAsString());
        assertEquals(plate, auth.get("CAR_ID").getAsString());
    }

    @Test
    public void aRepairRoadTestIsAskedForWithItsRemark() throws Exception {
        DzRepairDriveCarApplyActivity form = start(DzRepairDriveCarApplyActivity.class);
        pick("沪J90007");
        type(form, R.id.edt_remark, "更换刹车片后路试");
        // This form sends its remark as APPLY_REASON, with AS_TYPE 6.
        assertEquals("沪J90007", submit(form, 6, "更换刹车片后路试").get("CAR_ID").getAsString());
    }

    @Test
    public void anUnsettledCarLeavesForAReasonFromTheDealersList() throws Exception {
        DzUnSettleActivity form = start(DzUnSettleActivity.class);
        pick("沪J90008");
        // The work order typed is sent as TXN_ID.
        type(form, R.id.edt_workorder, "WO90008");
        // On this form the reason is picked through the tv_apply_reason view.
        reason(form, R.id.tv_apply_reason);
        JsonObject auth = submit(form, 1, "月结客户");
        assertEquals("沪J90008", auth.get("CAR_ID").getAsString());
        assertEquals("WO90008", auth.get("TXN_ID").getAsString());
    }

    @Test
    public void aGoodsCarLeavesOnItsOwn() throws Exception {
        DzGoodsCarApplyExitActivity form = start(DzGoodsCarApplyExitActivity.class);
        pick("沪J90009");
        Screens.tap(form.findViewById(R.id.rb_self_exit));
        type(form, R.id.edt_apply_reason, "调拨至二店");
        // A goods car leaving on its own uses AS_TYPE 2, with the typed reason.
        assertEquals("沪J90009", submit(form, 2, "调拨至二店").get("CAR_ID").getAsString());
    }
}
