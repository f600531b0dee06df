/*
 * Opens a parked car's detail with the approval-record menu flag set, then taps through to the new
 * approval records screen. It checks the screen's title and its two pages. The first page must
 * list the car's 客户试车 authorisation and not the 外出维修 one. The second page must show the reverse.
 */
package com.tordavel.ui.dz_auth_approval;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzAuthApporvalNewActivityTest extends WithServer {

    @Test
    public void aCarsDetailOpensItsValidAndItsVoidAuthorisations() throws Exception {
        loginAs("4");
        // the gate tab's menu grants the guard the car's approval records
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.IntelligentGate.CarDetail.ApproveRecord", true);
        // The car's gate_parked row supplies the GPM_ID and VIN extras, so the detail opens on
        // data that exists in the store.
        JsonObject car = server().store().find("gate_parked", "CAR_ID", "京F55667");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzVehicleInfoDetailNewActivity.class)
                .putExtra("GPM_ID", car.get("GPM_ID").getAsString()).putExtra("InOrHis", "1")
                .putExtra("CAR_ID", "京F55667").putExtra("VIN", car.get("VIN").getAsString());
        DzVehicleInfoDetailNewActivity detail = Robolectric.buildActivity(DzVehicleInfoDetailNewActivity.class, intent).setup().get();
        // The plate label is filled only after the detail has loaded, so the record entry is
        // tapped after that.
        await(() -> "车牌号码：京F55667".contentEquals(((TextView) detail.findViewById(R.id.tv_carid)).getText()));

        Screens.tap(detail.findViewById(R.id.fl_apporve_record));
        DzAuthApporvalNewActivity records = Robolectric.buildActivity(DzAuthApporvalNewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("京F55667的审批记录", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pages = records.findViewById(R.id.viewPager);
        // Page 0's fragment is read through getItem and its view is watched, so getItem has to
        // return the fragment the pager attached.
        Fragment valid = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        await(() -> Screens.texts(valid.getView()).contains("客户试车"));
        assertFalse(Screens.texts(valid.getView()).contains("外出维修"));

        // Page 1 is made current first. Its view may still be null, so the wait checks that before
        // reading the page's texts.
        pages.setCurrentItem(1);
        Fragment voided = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        await(() -> voided.getView() != null && Screens.texts(voided.getView()).contains("外出维修"));
        assertFalse(Screens.texts(voided.getView()).contains("客户试车"));
    }
}
