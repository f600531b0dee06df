/*
 * Drives the two brand-picker screens under Robolectric after a login as shouhou. Each test waits
 * for the server's brands to appear in the screen's RecyclerView, taps 大众, and then checks that
 * the list now shows that brand's series. Each test builds its own activity, so nothing carries
 * over between them.
 */
package com.pribetia.gecko.geckocar.ui.newselectvehicle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The car picker: the server's brands, then the series of the brand tapped. */
@RunWith(RobolectricTestRunner.class)
public class BrandSelectTest extends ShopTest {

    @Test
    public void tappingABrandListsItsSeries() throws Exception {
        login("shouhou");
        // This picker keeps its list under the id recycleView, while the picker in the second test
        // uses recyclerView.
        NewXzdVehicleBrandSelectActivity screen = Robolectric.buildActivity(NewXzdVehicleBrandSelectActivity.class)
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        assertTrue(await(() -> shows(list, "大众") && shows(list, "奥迪")));

        // Only children that are already laid out can be matched, so the 大众 row must be among the
        // visible ones; the loop stops at the first match so that only one tap is sent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "大众")) {
                com.cyvevex.Screens.tap(list.getChildAt(i));
                break;
            }
        }

        assertTrue(await(() -> shows(list, "帕萨特")));
        // A4L must not appear among 大众's series.
        assertFalse(shows(list, "A4L"));
    }

    @Test
    public void aBrandTappedAfterTheSeriesTabWithNoBrandListsItsSeries() throws Exception {
        login("shouhou");
        NewVehicleBrandSelectActivity screen = Robolectric.buildActivity(NewVehicleBrandSelectActivity.class)
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(list, "大众")));

        // The case under test is switching to the series tab first, with no brand chosen, and then
        // tapping 大众, which must still load its series.
        com.cyvevex.Screens.tap(screen.findViewById(R.id.rb_series));
        com.cyvevex.Screens.tap(list, "大众");

        assertTrue(await(() -> shows(list, "帕萨特")));
    }
}
