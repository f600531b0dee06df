package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.policymanage.PolicyManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Policies: the list, as its service tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest extends ShopTest {

    @Test
    public void policyListShowsTheInsurer() throws Exception {
        login("shouhou");
        final View screen = Robolectric.buildActivity(PolicyManageActivity.class).setup().get()
                .getWindow().getDecorView();

        assertTrue(await(() -> shows(screen, "平安保险")));
    }
}
