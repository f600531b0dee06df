package com.cyvevex.blks_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvevex.superconsultant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstrumentPanelActivityTest {

    /** Each dashboard entry opens the report screen with its own report. */
    @Test
    public void eachEntryOpensItsReport() {
        InstrumentPanelActivity panel = Robolectric.buildActivity(InstrumentPanelActivity.class).setup().get();
        int[] entries = {R.id.ll_title_selling_operation, R.id.number_ll_defeat_manage, R.id.number_ll_derived_business};
        String[] reports = {"sellingoperation.cpt", "goalachieve.cpt", "derive.cpt"};
        for (int i = 0; i < entries.length; i++) {
            panel.findViewById(entries[i]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next tap after this turn
            Intent report = shadowOf(panel).getNextStartedActivity();
            assertEquals(SellingOperationActivity.class.getName(), report.getComponent().getClassName());
            assertTrue(report.getStringExtra("URL").contains(reports[i]));
        }
    }
}
