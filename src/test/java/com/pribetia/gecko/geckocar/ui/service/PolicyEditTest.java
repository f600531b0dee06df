/*
 * Edits a seeded policy from start to finish: the list row opens its detail, the detail's
 * ll_search opens the add screen filled with that policy, and a new commercial premium is saved.
 * The test then checks the stored value, the recomputed total and the last-editor fields on the
 * detail that stayed open underneath. text reads a TextView's current text by id.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.addnewpolicy.AddNewPolicyActivity;
import com.pribetia.gecko.geckocar.ui.service.policydetails.PolicyDetailsActivity;
import com.pribetia.gecko.geckocar.ui.service.policymanage.PolicyManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A policy made in the app, edited from its detail: the server keeps the change and the detail shows it and who made it. */
@RunWith(RobolectricTestRunner.class)
public class PolicyEditTest extends ShopTest {

    /**
     * Casts the found view to TextView, so the id must name one.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aPremiumEditedFromTheDetailIsSavedAndShown() throws Exception {
        login("mendian");
        Activity list = Robolectric.buildActivity(PolicyManageActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(await(() -> rows != null && scrollTo(rows, "钱保单")));
        Screens.tap(rowShowing(rows, "钱保单").findViewById(R.id.ll_item));
        Activity detail = Robolectric.buildActivity(PolicyDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Waits for both the seeded premium and the edit button, so ll_search is tapped only once
        // the detail has loaded.
        assertTrue(await(() -> "3000".equals(text(detail, R.id.policy_details_commercial_insurance))
                && detail.findViewById(R.id.ll_search).isShown()));

        Screens.tap(detail.findViewById(R.id.ll_search));
        Activity edit = Robolectric.buildActivity(AddNewPolicyActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        // The name field is waited on because the edit screen fills its fields after setup.
        assertTrue(await(() -> "钱保单".equals(text(edit, R.id.policy_details_name))));
        assertEquals("奥迪|A4L|40 TFSI|时尚动感型", text(edit, R.id.brand_car_type));
        ((TextView) edit.findViewById(R.id.policy_details_commercial_insurance)).setText("3200");
        Screens.tap(edit.findViewById(R.id.policy_details_tv_save));

        assertTrue(await(() -> edit.isFinishing()));
        // The stored premium is read as a double with a 0.001 tolerance, because it comes back as
        // a number and not as the typed text.
        assertEquals(3200, server().store().find("shop_policies", "ISO_ID", "31").get("BIZ_INS_PREMIUM").getAsDouble(), 0.001);
        // The detail opened earlier is read again, so it must refresh by itself after the edit
        // closes; the new value shows as 3200.0 where the seeded value showed as 3000.
        assertTrue(await(() -> "3200.0".equals(text(detail, R.id.policy_details_commercial_insurance))));
        assertEquals("4510.00元", text(detail, R.id.policy_details_insurance_amount)); // 3200 + 950 + the tax 360
        assertEquals("最后编辑人：周店长", text(detail, R.id.tv_last_edit)); // the seed's was 售后
        // Only the date part of the edit time is fixed; whatever follows the space is left free.
        assertTrue(text(detail, R.id.tv_last_edit_time).startsWith("最后编辑时间：" + java.time.LocalDate.now() + " "));
    }
}
