package com.pribetia.gecko.geckocar.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.marketingactivity.MarketingActivity;
import com.pribetia.gecko.geckocar.ui.newcarshop.NewCarShopActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Marketing posters, the parts shop and the new-car store, as their service tiles open them. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest extends ShopTest {

    private static View open(Class<? extends android.app.Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
    }

    @Test
    public void marketingShowsThePostersOfTheFirstType() throws Exception {
        login("shouhou");
        final View screen = open(MarketingActivity.class);

        assertTrue(await(() -> shows(screen, "节日活动") && shows(screen, "元旦购车节")));
    }

    @Test
    public void partsShopListsTheParts() throws Exception {
        login("shouhou");
        final View screen = open(PartsPurchaseActivity.class);

        assertTrue(await(() -> shows(screen, "机油滤清器")));
    }

    @Test
    public void newCarStoreListsTheCars() throws Exception {
        login("shouhou");
        final View screen = open(NewCarShopActivity.class);

        assertTrue(await(() -> shows(screen, "帕萨特 2027款")));
    }
}
