/*
 * Walks the gate keeper's screens for cars in the lot with Robolectric against the WithServer
 * server. Each test builds a screen and drives it with Screens and GateScreens. It follows every
 * started intent into the next activity and finally checks the rows written to the server's store.
 * Before each test a login token and a real-name preference are stored; after it Screens.settle()
 * drains late replies. pickCar, carDetail and searchedCarDetail reach a car's detail by the car
 * picker, by the car's position in the lot list or by its plate. onRow then reads a view from one
 * of the detail's rows. Feature switches are put in SharePreferenceUtil before the screens are
 * built.
 */
package com.evsavel.roadgate;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.roadgate.gate.elec_release_letter.ElectoricReleaseLetterActivity;
import com.evsavel.roadgate.gate.field_vehicle.GateExistenceCarDetailedActivity;
import com.evsavel.roadgate.gate.open_order.OpenWorkOrderActivity;
import com.evsavel.roadgate.repaircar.RepairCarActivity;
import com.evsavel.roadgate.testdriveafterrepair.TestDriveAfterHistoryActivity;
import com.evsavel.roadgate.testdriveafterrepair.TestDriveAfterRepairActivity;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.SelectCommonDialog;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.tordavel.GateScreens;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;
import host.WithServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** The gate keeper's forms on a car in the lot: a road test after repair, from its detail an electronic release letter, a work order and its settling, its plate/VIN, a car that came in unseen. */
@RunWith(RobolectricTestRunner.class)
public class GateFormScreensTest extends WithServer {

    /**
     * Used for preferences, intents and the package manager's shadow.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        // A token for "4" from the store is saved under the key result before any screen exists.
        SPUtil.saveString("result", server().store().loginToken("4"));
        // Put before the screens are built, so they can read the keeper's real name from
        // preferences.
        SharePreferenceUtil.put(app, "USR_REAL_NAME", "赵门岗");
    }

    /** Lets the replies still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        Screens.settle();
    }

    /** Opens the lot's car picker from the screen's search button and picks the car in the given row. */
    private static void pickCar(Activity screen, int row) throws Exception {
        // The search button starts RepairCarActivity. The picker is built from that started
        // intent, so it gets the caller's extras.
        Screens.tap(screen.findViewById(R.id.iv_search));
        Activity picker = Robolectric.buildActivity(RepairCarActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        RecyclerView cars = picker.findViewById(R.id.recyclerView);
        // The picker fills its list asynchronously. Polling continues until the wanted row has a
        // bound holder, because tapping needs a real item view.
        until(() -> cars.findViewHolderForAdapterPosition(row) != null);
        Screens.tap(cars.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_item));
        // Picking a row must close the picker. The caller then checks the plate on its own screen.
        assertTrue(picker.isFinishing());
    }

    /** The car's detail, opened from its row in the cars-in-the-lot list, once it shows the row at the position. */
    private static FragmentActivity carDetail(String gpmId, int position) throws Exception {
        // The lot is taken as the store's gate_parked rows whose OUT_DATE_DESC is empty, in store
        // order. The car's index there is taken as its position in the list.
        List<JsonObject> lot = server().store().where("gate_parked", "OUT_DATE_DESC", "");
        int car = lot.indexOf(server().store().find("gate_parked", "GPM_ID", gpmId));
        Activity list = Robolectric.buildActivity(GateExistenceCarActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.gate_existence_car_content);
        // Waits until the list binds the row at the car's index.
        until(() -> cars.findViewHolderForAdapterPosition(car) != null);
        Screens.tap(cars.findViewHolderForAdapterPosition(car).itemView.findViewById(R.id.gate_existence_car_content_viewgroup));
        FragmentActivity detail = Robolectric.buildActivity(GateExistenceCarDetailedActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = detail.findViewById(R.id.gate_existence_detailed_recyclerview);
        // First waits until the detail shows the car's CAR_ID, which proves the detail for this
        // car has loaded.
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(rows).contains(lot.get(car).get("CAR_ID").getAsString());
        });
        // RecyclerView binds holders only for rows in view. Each round scrolls to the position and
        // idles 100 ms, so findViewHolderForAdapterPosition stops returning null for rows below
        // the screen.
        until(() -> {
            rows.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return detail;
    }

    /** The detail of the car found by its plate on the cars-in-the-lot list, once it shows its work-order row. */
    private static Activity searchedCarDetail(String plate) throws Exception {
        Activity list = Robolectric.buildActivity(GateExistenceCarActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.gate_existence_car_content);
        ((EditText) list.findViewById(R.id.gate_content_search)).setText(plate);
        // Typing the plate filters the list. Waiting for exactly one row that shows the plate
        // keeps the tap from hitting a row of the unfiltered list.
        Screens.await(() -> cars.getAdapter().getItemCount() == 1 && cars.findViewHolderForAdapterPosition(0) != null
                && texts(cars.findViewHolderForAdapterPosition(0).itemView).contains(plate));
        Screens.tap(cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gate_existence_car_content_viewgroup));
        Activity detail = Robolectric.buildActivity(GateExistenceCarDetailedActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = detail.findViewById(R.id.gate_existence_detailed_recyclerview);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Position 2 is the first work-order row, after the car and title rows. Scrolling
            // there each round lets that row bind while the detail loads.
            rows.scrollToPosition(2);
            return texts(rows).contains(plate) && rows.findViewHolderForAdapterPosition(2) != null;
        });
        return detail;
    }

    /** A view of the detail's row at the position (the car, the title, then its work orders). */
    private static View onRow(Activity detail, int position, int view) {
        RecyclerView rows = detail.findViewById(R.id.gate_existence_detailed_recyclerview);
        // The row must already be bound, which carDetail and searchedCarDetail arrange before this
        // is called.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    @Test
    public void roadTestOfARepairedCarIsBookedListedAndCalledOff() throws Exception {
        Activity screen = Robolectric.buildActivity(TestDriveAfterRepairActivity.class).setup().get();
        TextView commit = screen.findViewById(R.id.test_drive_after_repair_commit);
        // Row 0 of the picker is expected to fill the plate field with 京B67890.
        pickCar(screen, 0);
        assertEquals("京B67890", ((EditText) screen.findViewById(R.id.edt_carid_vin)).getText().toString());

        // Booking the test drive turns the same button's text from 登记试车 to 取消试车. The test polls
        // for that change as the sign that the server answered.
        Screens.tap(commit);
        until(() -> "取消试车".contentEquals(commit.getText()));
        assertEquals("京B67890", ((TextView) screen.findViewById(R.id.tv_carno)).getText().toString());
        Activity history = Robolectric.buildActivity(TestDriveAfterHistoryActivity.class).setup().get();
        // A fresh history screen must list the trial with the in-progress status 试车中.
        until(() -> texts(history.findViewById(R.id.test_drive_after_history_content)).contains("试车中"));

        // The second tap on the same button cancels the trial. It needs the confirm in the dialog,
        // after which the text turns back to 登记试车.
        Screens.tap(commit);
        GateScreens.tapInDialog("确定");
        until(() -> "登记试车".contentEquals(commit.getText()));
        // The trial row for GPM_ID 1 must record the cancelled description.
        JsonObject trial = server().store().find("gate_trials", "GPM_ID", "1");
        assertEquals("已取消", trial.get("IS_TRIAL_DESC").getAsString());
    }

    @Test
    public void releaseLetterFromACarsDetailMenuJoinsTheCoupons() throws Exception {
        // Set before the detail is built, then the test expects 电子放行单 among the menu entries.
        SharePreferenceUtil.put(app, "App.IntelligentGate.EReleasePermit", true);
        FragmentActivity detail = carDetail("2", 0);
        Screens.tap(detail.findViewById(R.id.custom_title_menu));
        // the menu's rows are laid out in the dialog's frames
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The menu is a DialogFragment found by its tag. Its dialog and list rows exist only
            // after frames have run, so each round idles 100 ms before checking for row texts.
            DialogFragment shown = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(SelectCommonDialog.TAG);
            return shown != null && shown.getDialog() != null && !texts(shown.getDialog().findViewById(R.id.recycler)).isEmpty();
        });
        RecyclerView menu = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(SelectCommonDialog.TAG))
                .getDialog().findViewById(R.id.recycler);
        // The entry is chosen by its text's index in the menu, not by a fixed row.
        Screens.tap(menu.findViewHolderForAdapterPosition(texts(menu).indexOf("电子放行单")).itemView.findViewById(R.id.tv_item));
        Activity screen = Robolectric.buildActivity(ElectoricReleaseLetterActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        // The release-letter screen opens with car 2's plate already in the field.
        assertEquals("京F55667", ((EditText) screen.findViewById(R.id.edt_carid_vin)).getText().toString());

        Screens.tap(screen.findViewById(R.id.tv_confirm));
        until(screen::isFinishing);

        // find() returns the first coupon whose C_TYPE is "1". The test expects that coupon to be
        // the letter, for this plate and with status 0.
        JsonObject letter = server().store().find("gate_coupons", "C_TYPE", "1");
        assertEquals("京F55667", letter.get("C_OWNER_CAR_ID").getAsString());
        assertEquals(0, letter.get("C_STATUS").getAsInt());
    }

    @Test
    public void workOrderOpenedFromTheCarsDetailIsTheCarsOrder() throws Exception {
        SharePreferenceUtil.put(app, "App.IntelligentGate.WoMark", true);
        // Positions 0 and 1 are the car and title rows, so with n orders the last order is at 2 +
        // n - 1. For example, 3 orders give 4. With no orders, max keeps the position at 2.
        int last = 2 + Math.max(0, server().store().where("gate_orders", "GPM_ID", "1").size() - 1);
        Activity detail = carDetail("1", last);
        View open = onRow(detail, last, R.id.workshop_unusual_car_details_workorderinfor_open_order);
        // With the WoMark switch set, the last order row must show its open-order button.
        assertEquals(View.VISIBLE, open.getVisibility());
        Screens.tap(open);
        Activity screen = Robolectric.buildActivity(OpenWorkOrderActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        ((UiContentView) screen.findViewById(R.id.open_work_order_so_no)).setContentValueText("SO-88");
        ((UiContentView) screen.findViewById(R.id.open_work_order_so_amt)).setContentValueText("260");
        UiContentView type = screen.findViewById(R.id.open_work_order_biz_type);

        Screens.tap(type);
        // Waits until the business-type picker dialog shows its 请选择 prompt before confirming.
        until(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择"));
        GateScreens.tapInDialog("确定");
        // Confirming without moving the picker keeps its first choice, which is 维修.
        assertEquals("维修", type.getContentValueText());
        Screens.tap(screen.findViewById(R.id.open_work_order_so_amt_submit));
        until(screen::isFinishing);

        // The new order is found by the typed SO number and must belong to car 1 with type "1",
        // that type's description and the typed amount.
        JsonObject order = server().store().find("gate_orders", "SO_NO", "SO-88");
        assertEquals("1", order.get("GPM_ID").getAsString());
        assertEquals("1", order.get("BIZ_TYPE").getAsString());
        assertEquals("维修", order.get("BIZ_TYPE_DESC").getAsString());
        assertEquals("260", order.get("SO_AMT").getAsString());
    }

    @Test
    public void aWorkOrderOfACarInTheLotIsSettledFromTheCarsDetail() throws Exception {
        SharePreferenceUtil.put(app, "App.IntelligentGate.FaMark", true);
        // a car with no work order: its detail offers nothing to settle
        HashMap<String, Object> unseen = new HashMap<>();
        unseen.put("CarId", "京K20220");
        unseen.put("Vin", "LSVAU2180N2020220");
        unseen.put("Brand", "宝马");
        unseen.put("InTime", "2026-12-14 12:00:00");
        unseen.put("RId", "1");
        // blockingFirst waits for the HttpData call to answer, so the car is in the store before
        // the list is searched.
        new HttpData().EgateVehicleCollection(unseen).blockingFirst();
        Activity none = searchedCarDetail("京K20220");
        // withText returns null when no view in the detail shows 结算, so this car must offer no
        // settle action.
        assertNull(Screens.withText(none.findViewById(R.id.gate_existence_detailed_recyclerview), "结算"));

        HashMap<String, String> bill = new HashMap<>();
        bill.put("GpmId", "2");
        bill.put("SoNo", "SO-77");
        bill.put("BizType", "维修");
        // Adds work order SO-77 to car 2 through HttpData and waits for the reply before the
        // detail is opened.
        new HttpData().EgateParkBill(bill).blockingFirst();
        // With n orders for car 2, including the new one, the last order row is at n + 1, which is
        // 2 + n - 1. For example, 1 order gives position 2.
        int order = server().store().where("gate_orders", "GPM_ID", "2").size() + 1;
        Activity detail = carDetail("2", order);
        View settle = onRow(detail, order, R.id.workshop_unusual_car_details_workorderinfor_fa_status_commit);
        assertTrue(texts(detail.findViewById(R.id.gate_existence_detailed_recyclerview)).contains("SO-77"));
        assertEquals(View.VISIBLE, settle.getVisibility());

        Screens.tap(settle);
        // Settling asks for confirmation. After it, the test polls until the list shows 已结算.
        GateScreens.tapInDialog("确定");
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(detail.findViewById(R.id.gate_existence_detailed_recyclerview)).contains("已结算");
        });
        assertEquals("已结算", server().store().find("gate_orders", "SO_NO", "SO-77").get("PAYMENT_STATUS").getAsString());
        // Once settled, the row's settle button is gone.
        assertEquals(View.GONE, onRow(detail, order, R.id.workshop_unusual_car_details_workorderinfor_fa_status_commit).getVisibility());
    }

    @Test
    public void aParkedCarsVinIsMendedOnItsScreen() throws Exception {
        // The screen takes the current plate from id, the VIN from VIN and the car's record id
        // from GPMID.
        Intent intent = new Intent(app, UpdateCarIdOrVinActivity.class)
                .putExtra("id", "京F55667").putExtra("VIN", "WDDWF4KB0FR998877").putExtra("GPMID", "2");
        Activity screen = Robolectric.buildActivity(UpdateCarIdOrVinActivity.class, intent).setup().get();
        assertEquals("京F55667", ((TextView) screen.findViewById(R.id.update_car_id_or_vin_old)).getText().toString());

        ((TextView) screen.findViewById(R.id.update_car_id_or_vin_new)).setText("wddwf4kb0fr998800");
        Screens.tap(screen.findViewById(R.id.update_car_id_or_vin_submit));
        until(screen::isFinishing);

        JsonObject car = server().store().find("gate_parked", "GPM_ID", "2");
        assertEquals("WDDWF4KB0FR998800", car.get("VIN").getAsString());
        assertEquals("京F55667", car.get("CAR_ID").getAsString());
    }

    @Test
    public void aPlateScannedOnTheUnseenCarFormIsLeftToTypeWhenTheOcrServiceCannotReadIt() throws Exception {
        // Without the granted permissions and a resolvable capture activity, Robolectric has
        // nothing to start for the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "device.camera";
        camera.activityInfo.name = "device.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent intent = new Intent(app, GateInfoSupplementActivity.class).putExtra("ISGOTO", true);
        Activity screen = Robolectric.buildActivity(GateInfoSupplementActivity.class, intent).setup().get();
        UiContentView plate = screen.findViewById(R.id.gate_info_supplement_car_number);

        // The scan button is taken as the plate view's third child, by index.
        View scan = plate.getChildAt(2);
        assertEquals(View.VISIBLE, scan.getVisibility());
        Screens.tap(scan);
        shadowOf(Looper.getMainLooper()).idle();
        // 拍照 picks the take-a-photo choice in the dialog that the scan button opened.
        GateScreens.tapInDialog("拍照");
        Intent capture = shadowOf(screen).getNextStartedActivity();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        // A 64×48 JPEG is registered at the EXTRA_OUTPUT URI, so whatever reads the photo gets
        // real image bytes. The RESULT_OK then completes the capture.
        shadowOf(screen.getContentResolver()).registerInputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(picture.toByteArray()));
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());

        // Recognition of the blank picture must end in the 识别失败，请手动输入 toast and leave the plate
        // field empty.
        until(() -> "识别失败，请手动输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", plate.getContentValueText());
    }

    @Test
    public void aCarThatCameInUnseenIsAddedToTheLotAndTheOutcomeShown() throws Exception {
        Intent intent = new Intent(app, GateInfoSupplementActivity.class).putExtra("ISGOTO", true);
        Activity screen = Robolectric.buildActivity(GateInfoSupplementActivity.class, intent).setup().get();
        ((UiContentView) screen.findViewById(R.id.gate_info_supplement_car_number)).setContentValueText("京K31415");
        ((UiContentView) screen.findViewById(R.id.gate_info_supplement_car_model)).setContentValueText("宝马 X3");
        UiContentView gate = screen.findViewById(R.id.gate_info_supplement_in_type);
        // The tap is repeated inside the poll until a dialog is showing. Confirming it keeps its
        // first choice, 东门入口.
        until(() -> {
            Screens.tap(gate);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        GateScreens.tapInDialog("确定");
        assertEquals("东门入口", gate.getContentValueText());

        Screens.tap(screen.findViewById(R.id.gate_info_supplement_submit));
        until(screen::isFinishing);

        // The new lot row, found by plate, stores the chosen gate and the typed model.
        JsonObject car = server().store().find("gate_parked", "CAR_ID", "京K31415");
        assertEquals("东门入口", car.get("GAT_NAME").getAsString());
        assertEquals("宝马 X3", car.get("CAR_BRAND_NAME").getAsString());
        // The outcome screen is built from the intent that the submit started. It must show the
        // plate, 目的：拖车 and the success text.
        Activity outcome = Robolectric.buildActivity(ConfirmationPageActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        List<String> shown = texts(outcome.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("车辆：京K31415"));
        assertTrue(shown.contains("目的：拖车"));
        assertTrue(shown.contains("操作成功"));
        Screens.tap(outcome.findViewById(R.id.custom_title_menu));
        // Its title menu must open GateActionRecordActivity.
        assertEquals(GateActionRecordActivity.class.getName(), shadowOf(outcome).getNextStartedActivity().getComponent().getClassName());
    }
}
