/*
 * Walks the after-sales customer screens under Robolectric: the list, a customer's detail, the
 * info and car editors, the add-car and add-reminder forms, and the order and policy records.
 * Screens are chained by taking the intent each activity started from its shadow and building the
 * target activity from that intent. Each change is checked twice: once in the test server's store,
 * and once on the screen that launched the editor after that screen refreshes. The fixture
 * customers C1001 and C1002, with their cars and texts, come from the server's store.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.addindicatior.NewAddIndicatorActivity;
import com.pribetia.gecko.geckocar.ui.service.addvehicle.AddVehicleActivity;
import com.pribetia.gecko.geckocar.ui.service.customdetail.CustomDetailActivity;
import com.pribetia.gecko.geckocar.ui.service.custominfo.CustomInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.custommanage.CustomManageActivity;
import com.pribetia.gecko.geckocar.ui.service.editcustominfo.EditCustomInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.modifyvehicle.ModifyVehicleInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.policy.PolicyRecordActivity;
import com.pribetia.gecko.geckocar.ui.service.vehicleinfo.VehicleInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecord.WorkRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A customer's detail: its cars and reminders, the info edit, the car and reminder added from it, a car's edit, its order and policy records. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailTest extends ShopTest {

    /**
     * Builds the activity that from asked to start, using the intent its shadow recorded.
     * getNextStartedActivity removes that intent, so each call consumes one start.
     */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Opens a customer's detail directly by its cus_no, without going through the list.
     */
    private static Activity detail(String cusNo) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomDetailActivity.class).putExtra("cus_no", cusNo);
        return Robolectric.buildActivity(CustomDetailActivity.class, open).setup().get();
    }

    @Test
    public void aCustomerTappedInTheListOpensWithItsCarsAndReminders() throws Exception {
        login("shouhou");
        Activity list = Robolectric.buildActivity(CustomManageActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // scrollTo brings the row with this mobile into view, so rowShowing can find a laid-out
        // child to tap.
        assertTrue(scrollTo(rows, "13800000001"));
        Screens.tap(rowShowing(rows, "13800000001").findViewById(R.id.ll_item));

        View detail = next(list, CustomDetailActivity.class).getWindow().getDecorView();
        // The header joins name and mobile with a hyphen, as in 张伟-13800000001. The plate and the
        // maintenance reminder show that the cars and reminders loaded as well.
        assertTrue(await(() -> shows(detail, "张伟-13800000001") && shows(detail, "粤A12345")
                && shows(detail, "保养到期提醒")));
    }

    @Test
    public void anEditedWechatIsSavedAndShownInTheCustomerInfo() throws Exception {
        login("shouhou");
        Activity info = Robolectric.buildActivity(CustomInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CustomInfoActivity.class).putExtra("cus_no", "C1001")).setup().get();
        assertTrue(await(() -> shows(info.getWindow().getDecorView(), "13800000001")));

        Screens.tap(info.findViewById(R.id.ll_search));
        // Tapping ll_search on the info screen opens the editor, which next builds from the
        // recorded intent.
        Activity edit = next(info, EditCustomInfoActivity.class);
        ((EditText) edit.findViewById(R.id.edt_wechat)).setText("zhangwei_wx");
        Screens.tap(edit.findViewById(R.id.tv_save));

        // Saving finishes the editor. The store must then hold the new WeChat id, and the info
        // screen still behind the editor must show it once it refreshes.
        assertTrue(await(() -> edit.isFinishing()));
        assertEquals("zhangwei_wx", server().store().find("shop_customers", "CUS_NO", "C1001").get("WECHAT_NO").getAsString());
        assertTrue(await(() -> shows(info.getWindow().getDecorView(), "zhangwei_wx")));
    }

    @Test
    public void aCarAddedFromTheDetailWithItsLicencePhotoShowsInItsCars() throws Exception {
        login("shouhou");
        Activity detail = detail("C1002");
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "粤B54321")));

        Screens.tap(detail.findViewById(R.id.ll_new_add_car));
        Activity add = next(detail, AddVehicleActivity.class);
        ((EditText) add.findViewById(R.id.tv_car_id_number)).setText("粤B66073");
        // The count of stored files is taken before the photo is picked, so the wait below can
        // tell when exactly one new upload has landed.
        int stored = server().store().list("stored_files").size();
        Screens.tap(add.findViewById(R.id.iv02));
        pickFromAlbum((android.support.v4.app.FragmentActivity) add);
        com.cyvevex.Screens.await(() -> server().store().list("stored_files").size() == stored + 1);
        // settle lets the work queued after the upload run before save is tapped.
        com.cyvevex.Screens.settle();
        Screens.tap(add.findViewById(R.id.tv_save));

        assertTrue(await(() -> add.isFinishing()));
        com.google.gson.JsonObject car = server().store().find("shop_cars", "CAR_ID", "粤B66073");
        assertEquals("C1002", car.get("CUS_NO").getAsString());
        // The licence photo is listed in the car's DrivingList as the server URL plus the key of
        // the last stored file.
        assertEquals(server().url() + lastStoredKey(),
                car.getAsJsonArray("DrivingList").get(0).getAsJsonObject().get("FILE_URL").getAsString());
        // The new plate must appear on the detail screen that opened the form.
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "粤B66073")));
    }

    @Test
    public void aReminderAddedFromTheDetailShowsInItsFollowUps() throws Exception {
        login("shouhou");
        Activity detail = detail("C1002");
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "粤B54321")));

        Screens.tap(detail.findViewById(R.id.ll_new_add_indicator));
        Activity add = next(detail, NewAddIndicatorActivity.class);
        ((EditText) add.findViewById(R.id.edt_content)).setText("年检到期提醒");
        Screens.tap(add.findViewById(R.id.ll_select_car));
        // pick chooses 粤B54321 in the car chooser. The time chooser below is answered with null,
        // which names no entry.
        pick("粤B54321");
        Screens.tap(add.findViewById(R.id.ll_select_time));
        pick(null);
        Screens.tap(add.findViewById(R.id.tv_save));

        assertTrue(await(() -> add.isFinishing()));
        // The reminder is found by its content and must be linked to the chosen car.
        assertEquals("粤B54321", server().store().find("shop_notices", "NOTICE_CONTENT", "年检到期提醒").get("CAR_ID")
                .getAsString());
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "年检到期提醒")));
    }

    @Test
    public void aCarsChangedEngineNumberIsSavedAndShownInItsInfo() throws Exception {
        login("shouhou");
        // The car is addressed by cus_no together with car_identify_no, here C1002 and 2.
        Activity info = Robolectric.buildActivity(VehicleInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VehicleInfoActivity.class).putExtra("cus_no", "C1002").putExtra("car_identify_no", "2")).setup().get();
        assertTrue(await(() -> shows(info.getWindow().getDecorView(), "E100002")));

        Screens.tap(info.findViewById(R.id.ll_search));
        Activity edit = next(info, ModifyVehicleInfoActivity.class);
        EditText engine = edit.findViewById(R.id.edt_engine_number);
        // The editor fills the engine number on its own. Waiting for E100002 first makes sure that
        // loaded value cannot replace the typed one afterwards.
        assertTrue(await(() -> "E100002".equals(engine.getText().toString())));
        engine.setText("E200072");
        Screens.tap(edit.findViewById(R.id.tv_save));

        assertTrue(await(() -> edit.isFinishing()));
        // There is still exactly one car with plate 粤B54321, so the edit updated the existing
        // record instead of adding a new one.
        assertEquals(1, server().store().where("shop_cars", "CAR_ID", "粤B54321").size());
        assertEquals("E200072", server().store().find("shop_cars", "CAR_IDENTIFY_NO", "2").get("ENGINE_NO").getAsString());
        assertTrue(await(() -> shows(info.getWindow().getDecorView(), "E200072")));
    }

    @Test
    public void aPlatePhotoOnTheAddCarFormThatTheServiceCannotReadKeepsTheTypedPlate() throws Exception {
        login("shouhou");
        Activity detail = detail("C1002");
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "粤B54321")));
        Screens.tap(detail.findViewById(R.id.ll_new_add_car));
        Activity add = next(detail, AddVehicleActivity.class);
        ((EditText) add.findViewById(R.id.tv_car_id_number)).setText("粤B66074");

        // tv_car_scan sends the picked photo to plate recognition, and this photo is one the
        // service cannot read.
        Screens.tap(add.findViewById(R.id.tv_car_scan));
        pickFromAlbum((android.support.v4.app.FragmentActivity) add);

        // The test waits for the failure toast, 识别失败，请手动输入 (recognition failed, enter it by hand).
        // The plate typed earlier must be left unchanged.
        assertTrue(await(() -> "识别失败，请手动输入".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals("粤B66074", ((EditText) add.findViewById(R.id.tv_car_id_number)).getText().toString());
    }

    @Test
    public void aVinPhotoWithNoTextTheServiceCanReadLeavesTheCarsVinAsItWas() throws Exception {
        login("shouhou");
        Activity info = Robolectric.buildActivity(VehicleInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VehicleInfoActivity.class).putExtra("cus_no", "C1002").putExtra("car_identify_no", "2")).setup().get();
        Screens.tap(info.findViewById(R.id.ll_search));
        Activity edit = next(info, ModifyVehicleInfoActivity.class);
        android.widget.TextView vin = edit.findViewById(R.id.tv_vin_code);
        // The editor must first show the stored VIN, so the final check compares against a loaded
        // value.
        assertTrue(await(() -> "LFV2A21K8E3000002".equals(vin.getText().toString())));

        Screens.tap(edit.findViewById(R.id.tv_vin_scan));
        pickFromAlbum((android.support.v4.app.FragmentActivity) edit);

        // A latest dialog that holds a ProgressBar and is no longer showing means recognition ran
        // and returned. Only then are the VIN and the toast checked.
        assertTrue(await(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.ProgressBar.class, null) != null && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("LFV2A21K8E3000002", vin.getText().toString());
        // No toast appears, so a result with no text is not reported as a failure on this screen.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderRecordsListTheCustomersOrdersByStatusAndThePolicyRecordItsPolicies() throws Exception {
        login("shouhou");
        Activity detail = detail("C1002");
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "李娜-13800000002")));

        Screens.tap(detail.findViewById(R.id.fl_gd_record));
        Activity orders = next(detail, WorkRecordActivity.class);
        android.support.v4.view.ViewPager pager = orders.findViewById(R.id.viewPager);
        // Page 3 is selected first so its fragment builds a view, and that view must list the 洗车
        // order.
        pager.setCurrentItem(3);
        View settled = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        assertTrue(await(() -> settled != null && shows(settled, "洗车")));
        com.cyvevex.Screens.settle();
        // settle finishes the page change. Page 2, which holds a different status, must not show
        // the same order.
        assertFalse(shows(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView(), "洗车"));

        // Policies are checked on C1001, the customer whose record shows 平安保险.
        Activity insured = detail("C1001");
        assertTrue(await(() -> shows(insured.getWindow().getDecorView(), "张伟-13800000001")));
        Screens.tap(insured.findViewById(R.id.fl_bd_record));
        View policies = next(insured, PolicyRecordActivity.class).getWindow().getDecorView();
        assertTrue(await(() -> shows(policies, "平安保险")));
    }
}
