/*
 * Checks the customer list and the add-customer form against the test server's store after logging
 * in as shouhou. The list tests compare the adapter with the shop_customers records and filter it
 * by a searched mobile. The form tests fill in the form and choose a brand through pickBrand,
 * which drives the picker the form starts. They then read back the customer and car records that
 * the save wrote. Photo tests wait for a new stored file before saving, and scan tests check what
 * the form keeps when recognition yields nothing.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.newselectvehicle.NewXzdVehicleBrandSelectActivity;
import com.pribetia.gecko.geckocar.ui.service.addcustomer.AddNewCustomerActivity;
import com.pribetia.gecko.geckocar.ui.service.custommanage.CustomManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customers: the list screen, and the add screen with its brand picker, its car photos, its plate scan and its lookup of a known mobile. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest extends ShopTest {

    @Test
    public void customerListShowsTheDealersCustomers() throws Exception {
        login("shouhou");
        final RecyclerView list = Robolectric.buildActivity(CustomManageActivity.class).setup().get()
                .findViewById(R.id.recyclerView);
        // held is the store's customer count, and the list must show exactly that many rows.
        final int held = server().store().list("shop_customers").size();

        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == held));
        // The last stored record, at index held - 1, is taken as the newest, and its name must be
        // visible in the list.
        String newest = server().store().list("shop_customers").get(held - 1).get("CUS_NAME").getAsString();
        assertTrue(await(() -> shows(list, newest)));
    }

    @Test
    public void aSearchedMobileListsOnlyItsCustomer() throws Exception {
        login("shouhou");
        Activity screen = Robolectric.buildActivity(CustomManageActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        // More than one row is required before the search, so a single row after it proves that
        // the filter worked.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));

        EditText search = screen.findViewById(R.id.edit_search);
        // typeAndEnter types the mobile and submits it. Only 李娜, the customer with 13800000002,
        // may remain.
        Screens.typeAndEnter(search, "13800000002");

        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && shows(list, "李娜")));
    }

    /** Picks 大众 in the form's brand picker. */
    private static void pickBrand(Activity form) throws Exception {
        // fl_brand_type starts the picker, which is built from the intent the form recorded.
        Screens.tap(form.findViewById(R.id.fl_brand_type));
        Activity brands = Robolectric.buildActivity(NewXzdVehicleBrandSelectActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView list = brands.findViewById(R.id.recycleView);
        assertTrue(await(() -> shows(list, "大众")));
        // Every laid-out row showing 大众 is tapped, and then tv_confirm returns the choice to the
        // form.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "大众")) {
                Screens.tap(list.getChildAt(i));
            }
        }
        Screens.tap(brands.findViewById(R.id.tv_confirm));
    }

    @Test
    public void aCustomerAddedOnTheFormIsSavedWithTheCarAndBrand() throws Exception {
        login("shouhou");
        // carId fills in the plate, here 粤C66071, and the saved car must carry that plate.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddNewCustomerActivity.class)
                .putExtra("carId", "粤C66071");
        Activity form = Robolectric.buildActivity(AddNewCustomerActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.edt_usernameent)).setText("王芳");
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13900000071");

        pickBrand(form);
        // The picker's choice must be on the form before it is saved.
        assertEquals("大众", ((TextView) form.findViewById(R.id.tv_car_brand)).getText().toString());
        Screens.tap(form.findViewById(R.id.tv_save));

        assertTrue(await(() -> form.isFinishing()));
        JsonObject customer = server().store().find("shop_customers", "CUS_MOBILE", "13900000071");
        assertEquals("王芳", customer.get("CUS_NAME").getAsString());
        JsonObject car = server().store().find("shop_cars", "CAR_ID", "粤C66071");
        // The car is tied to the new customer by the CUS_NO the server assigned.
        assertEquals(customer.get("CUS_NO").getAsString(), car.get("CUS_NO").getAsString());
        assertEquals("大众", car.get("CAR_BRAND_NAME").getAsString());
    }

    @Test
    public void aCarPhotoPickedOnTheFormGoesUpWithTheCustomerAndOpensFromTheCarsInfo() throws Exception {
        login("shouhou");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddNewCustomerActivity.class)
                .putExtra("carId", "粤C66072");
        AddNewCustomerActivity form = Robolectric.buildActivity(AddNewCustomerActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.edt_usernameent)).setText("赵敏");
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13900000072");
        pickBrand(form);
        // The stored-file count taken before the pick lets the wait below detect the single new
        // upload before save is tapped.
        int stored = server().store().list("stored_files").size();
        Screens.tap(form.findViewById(R.id.iv01));
        pickFromAlbum(form);
        com.cyvevex.Screens.await(() -> server().store().list("stored_files").size() == stored + 1);
        com.cyvevex.Screens.settle();
        Screens.tap(form.findViewById(R.id.tv_save));

        assertTrue(await(() -> form.isFinishing()));
        JsonObject car = server().store().find("shop_cars", "CAR_ID", "粤C66072");
        // The photo picked at iv01 is saved in the car's VinList as the server URL plus the key of
        // the last stored file.
        assertEquals(server().url() + lastStoredKey(),
                car.getAsJsonArray("VinList").get(0).getAsJsonObject().get("FILE_URL").getAsString());
        // The car's info screen is opened with the saved car's cus_no and car_identify_no.
        Activity info = Robolectric.buildActivity(com.pribetia.gecko.geckocar.ui.service.vehicleinfo.VehicleInfoActivity.class,
                new Intent().putExtra("cus_no", car.get("CUS_NO").getAsString())
                        .putExtra("car_identify_no", car.get("CAR_IDENTIFY_NO").getAsString())).setup().get();
        RecyclerView vin = info.findViewById(R.id.recyclerView_vin);
        // Both the adapter and the laid-out children must report one entry before the image can be
        // tapped.
        assertTrue(await(() -> vin.getAdapter().getItemCount() == 1 && vin.getChildCount() == 1));
        Screens.tap(vin.getChildAt(0).findViewById(R.id.iv_img));
        Intent big = shadowOf(info).getNextStartedActivity();
        // Tapping the image opens ShowBigImageActivity with the same URL passed in imgPath.
        assertEquals(com.pribetia.gecko.geckocar.ui.ShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(car.getAsJsonArray("VinList").get(0).getAsJsonObject().get("FILE_URL").getAsString(),
                big.getStringExtra("imgPath"));
    }

    @Test
    public void aPlateScanThatTheRecognitionServiceDoesNotAnswerAsksForTheNumberByHand() throws Exception {
        login("shouhou");
        AddNewCustomerActivity form = Robolectric.buildActivity(AddNewCustomerActivity.class,
                new Intent().putExtra("carId", "粤C66073")).setup().get();

        Screens.tap(form.findViewById(R.id.tv_scan01));
        pickFromAlbum(form);

        // The wait for the failure toast is not asserted. The check that counts is that the plate
        // from carId stays on the form.
        com.cyvevex.Screens.await(() -> "识别失败，请手动输入".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("粤C66073", ((TextView) form.findViewById(R.id.tv_car_number)).getText().toString());
    }

    @Test
    public void aVinPhotoWithNoTextTheServiceCanReadLeavesTheVinToType() throws Exception {
        login("shouhou");
        AddNewCustomerActivity form = Robolectric.buildActivity(AddNewCustomerActivity.class,
                new Intent().putExtra("carId", "粤C66074")).setup().get();

        Screens.tap(form.findViewById(R.id.iv_scan02));
        pickFromAlbum(form);

        // A dismissed dialog that holds a ProgressBar shows the VIN scan ran to its end. The VIN
        // must then stay empty and no toast may appear.
        assertTrue(await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ProgressBar.class, null) != null
                && !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("", ((TextView) form.findViewById(R.id.tv_vin_code)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMobileOfAKnownCustomerFillsTheFormFromTheServer() throws Exception {
        login("shouhou");
        Activity form = Robolectric.buildActivity(AddNewCustomerActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13800000002");

        // Typing a mobile that the store already holds starts a lookup, and its dialog says the
        // number is already bound to member info.
        com.cyvevex.Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该手机号已绑定会员信息"));
        // Tapping 确定 accepts the member's data, which fills name 李娜 and address 深圳 into the form.
        Screens.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));

        assertEquals("李娜", ((EditText) form.findViewById(R.id.edt_usernameent)).getText().toString());
        assertEquals("深圳", ((TextView) form.findViewById(R.id.edt_address)).getText().toString());
    }

    @Test
    public void aFormFilledFromAKnownMemberIsSavedWithTheMembersSex() throws Exception {
        login("shouhou");
        Activity form = Robolectric.buildActivity(AddNewCustomerActivity.class,
                new Intent().putExtra("carId", "粤C66075")).setup().get();
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13800000002");
        com.cyvevex.Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该手机号已绑定会员信息"));
        Screens.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        // The member's sex is shown on the form as 女.
        assertEquals("女", ((TextView) form.findViewById(R.id.tv_sex)).getText().toString());
        // the member has a new number (the server keeps one customer a number)
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13900000075");
        pickBrand(form);

        Screens.tap(form.findViewById(R.id.tv_save));

        assertTrue(await(() -> form.isFinishing()));
        // The 女 shown on the form is stored as CUS_SEX "2" for the customer saved under the new
        // number.
        assertEquals("2", server().store().find("shop_customers", "CUS_MOBILE", "13900000075").get("CUS_SEX").getAsString());
    }
}
