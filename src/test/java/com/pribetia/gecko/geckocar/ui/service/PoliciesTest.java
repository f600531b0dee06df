/*
 * Exercises the policy screens under Robolectric against the test server's store. The tests seed
 * that store by inserting rows into shop_policies before a screen opens, and they read it back by
 * looking up saved fields after a save. The list is checked for an insurer and for which plates
 * each of its tabs shows, and a tapped row is followed into a detail built from the started
 * intent. The longest test walks add-policy from start to finish. It hands the picked car back
 * with receiveResult and uploads a photo. It then reopens the saved policy in the detail and edit
 * screens to check that both show it.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.addnewpolicy.AddNewPolicyActivity;
import com.pribetia.gecko.geckocar.ui.service.policydetails.PolicyDetailsActivity;
import com.pribetia.gecko.geckocar.ui.service.policymanage.PolicyManageActivity;
import com.pribetia.gecko.geckocar.ui.service.vehicleselect.VehicleSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Policies: the list as its service tile opens it, a policy's detail, and a policy added for a picked car. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest extends ShopTest {

    @Test
    public void policyListShowsTheInsurer() throws Exception {
        login("shouhou");
        Activity list = Robolectric.buildActivity(PolicyManageActivity.class).setup().get();

        // The recycler is looked up inside the wait, since it may not exist yet when the screen
        // has just been set up.
        assertTrue(await(() -> list.findViewById(R.id.recycler_view) != null
                && scrollTo(list.findViewById(R.id.recycler_view), "平安保险")));
    }

    @Test
    public void theThirtyDayTabListsThePoliciesEndingSoonAndNotTheEndedOnes() throws Exception {
        login("shouhou");
        // Each pair is a plate and a day offset for the commercial cover's end date: 10 days ahead
        // should fall in the thirty-day tab, while -1, ended yesterday, should not.
        for (Object[] p : new Object[][] {{"粤C66091", 10}, {"粤C66092", -1}}) {
            com.google.gson.JsonObject ins = new com.google.gson.JsonObject();
            ins.addProperty("ISO_ID", server().store().nextId("shop_policies", "ISO_ID"));
            ins.addProperty("CAR_ID", (String) p[0]);
            ins.addProperty("INSURED_NAME", "孙续保");
            ins.addProperty("INS_COMPANY_NAME", "平安保险");
            ins.addProperty("CREATE_DATE", "2026-12-06 10:00:00");
            ins.addProperty("TOTAL_INS_PREMIUM", 3000);
            // The end date is relative to today, so the test keeps its meaning whenever it runs;
            // on the first of a month, +10 gives the eleventh, written in ISO yyyy-MM-dd form by
            // LocalDate.toString.
            ins.addProperty("BIZ_INS_EDATE", java.time.LocalDate.now().plusDays((Integer) p[1]).toString());
            server().store().insert("shop_policies", ins);
        }
        android.support.v4.app.FragmentActivity list = Robolectric.buildActivity(PolicyManageActivity.class).setup().get();
        // Waiting until the ended policy appears on screen shows the inserted rows were loaded
        // before the second tab is checked.
        assertTrue(await(() -> shows(list.getWindow().getDecorView(), "粤C66092")));

        android.support.v4.view.ViewPager pager = list.findViewById(R.id.view_pager);
        // Switching to index 1 shows the thirty-day list, whose view is then read through the
        // pager adapter.
        pager.setCurrentItem(1);
        android.view.View soon = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();

        assertTrue(await(() -> soon != null && shows(soon, "粤C66091")));
        // The policy that ended yesterday must be left out of this tab.
        org.junit.Assert.assertFalse(shows(soon, "粤C66092"));
    }

    @Test
    public void aPolicyTappedInTheListOpensItsDetail() throws Exception {
        login("shouhou");
        Activity list = Robolectric.buildActivity(PolicyManageActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(await(() -> rows != null && scrollTo(rows, "平安保险")));
        Screens.tap(rowShowing(rows, "平安保险").findViewById(R.id.ll_item));

        // The intent that the row's tap started is read from the application shadow, and the
        // detail is built from it.
        Activity detail = Robolectric.buildActivity(PolicyDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The detail is expected to show the plate, the insurer and the amount 4200 of the seeded
        // policy behind that row.
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "粤A12345")
                && shows(detail.getWindow().getDecorView(), "平安保险")
                && shows(detail.getWindow().getDecorView(), "4200")));
    }

    @Test
    public void aPolicyAddedForAPickedCarIsSavedWithItsPhoto() throws Exception {
        login("shouhou");
        Activity list = Robolectric.buildActivity(PolicyManageActivity.class).setup().get();
        Screens.tap(list.findViewById(R.id.iv_right));
        Activity add = Robolectric.buildActivity(AddNewPolicyActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();

        // Tapping the car field starts the vehicle picker, and its intent is kept so that the
        // result can be matched to it later.
        Screens.tap(add.findViewById(R.id.policy_details_car_no));
        Intent pickCar = shadowOf(add).getNextStartedActivity();
        Activity cars = Robolectric.buildActivity(VehicleSelectActivity.class, pickCar).setup().get();
        RecyclerView rows = cars.findViewById(R.id.recyclerView);
        assertTrue(await(() -> rows != null && shows(rows, "粤B54321")));
        Screens.tap(rowShowing(rows, "粤B54321").findViewById(R.id.fl_item));
        // Robolectric delivers no result between activities built apart, so the picker's result
        // code and data are fed back by hand against the same intent.
        shadowOf(add).receiveResult(pickCar, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        // The picked car's description fills brand_car_type as four parts joined by vertical bars.
        assertEquals("奥迪|A4L|40 TFSI|时尚动感型",
                ((android.widget.TextView) add.findViewById(R.id.brand_car_type)).getText().toString());
        Screens.tap(add.findViewById(R.id.fl_out_order_date));
        // pick gets null for the date dialog and the insurer's name for the company list.
        pick(null);
        Screens.tap(add.findViewById(R.id.fl_select_ins_company));
        pick("人保财险");
        // The stored-file count is taken before the photo is chosen, so the wait below ends only
        // once the upload adds exactly one file.
        int stored = server().store().list("stored_files").size();
        Screens.tap(add.findViewById(R.id.bussiness_ins_policy));
        pickFromAlbum((android.support.v4.app.FragmentActivity) add);
        com.cyvevex.Screens.await(() -> server().store().list("stored_files").size() == stored + 1);
        com.cyvevex.Screens.settle();
        // Save is tapped only after the upload is stored and the UI has settled, so the policy
        // goes out with its photo.
        Screens.tap(add.findViewById(R.id.policy_details_tv_save));

        assertTrue(await(() -> add.isFinishing()));
        JsonObject saved = server().store().find("shop_policies", "CAR_ID", "粤B54321");
        // The insured name and customer number were never typed, so these checks show they are
        // filled in from the picked car.
        assertEquals("李娜", saved.get("INSURED_NAME").getAsString());
        assertEquals("人保财险", saved.get("INS_COMPANY_NAME").getAsString());
        assertEquals("C1002", saved.get("CUS_NO").getAsString());
        // The detail is opened straight from the saved ISO_ID so that it shows what the server
        // kept.
        Activity detail = Robolectric.buildActivity(PolicyDetailsActivity.class, new Intent()
                .putExtra("iso_id", saved.get("ISO_ID").getAsString())).setup().get();
        RecyclerView photos = detail.findViewById(R.id.policy_details_recyclerview);
        assertTrue(await(() -> photos.getAdapter() != null && photos.getChildCount() == 1));
        Screens.tap(photos.getChildAt(0).findViewById(R.id.policy_details_item_img));
        // Tapping the photo starts a viewer whose imgPath is the server URL followed by the key of
        // the file stored last, which is the uploaded photo.
        assertEquals(server().url() + lastStoredKey(),
                shadowOf(detail).getNextStartedActivity().getStringExtra("imgPath"));
        // ll_search on the detail opens the edit screen, which is expected to load the car
        // description back once its data arrives.
        Screens.tap(detail.findViewById(R.id.ll_search));
        Activity edit = Robolectric.buildActivity(AddNewPolicyActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        android.widget.TextView car = edit.findViewById(R.id.brand_car_type);
        assertTrue(await(() -> car.getText().length() > 0));
        assertEquals("奥迪|A4L|40 TFSI|时尚动感型", car.getText().toString());
    }
}
