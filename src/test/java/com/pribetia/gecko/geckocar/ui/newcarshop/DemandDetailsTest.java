package com.pribetia.gecko.geckocar.ui.newcarshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchMyDemandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A demand waiting for a quote opens from the caller's demand list with what was asked for. */
@RunWith(RobolectricTestRunner.class)
public class DemandDetailsTest extends ShopTest {

    /** Opens the list, taps the demand of the applicant and returns the detail screen it opens. */
    private static Activity detailFrom(Class<? extends Activity> listScreen) throws Exception {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_demand_recyclerView);
        assertTrue(await(() -> rows.getChildCount() > 0 && shows(rows, "吴联盟-13800000008")));
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.ll_item).performClick();
        return Robolectric.buildActivity(MyDemandDetailsActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void newCarDemandShowsTheWantedCarPriceAndCity() throws Exception {
        login("topcar");
        Activity detail = detailFrom(NewCarMydemandActivity.class);

        assertTrue(await(() -> "大众帕萨特".equals(text(detail, R.id.my_demand_details_vin))));
        assertEquals("20-25", text(detail, R.id.my_demand_details_car_brand));
        assertEquals("广州", text(detail, R.id.my_demand_details_info));
        assertEquals("待报价", text(detail, R.id.my_demand_details_state));
    }

    @Test
    public void partsDemandShowsTheVinAndThePart() throws Exception {
        login("topcar");
        Activity detail = detailFrom(PartsPurchMyDemandActivity.class);

        assertTrue(await(() -> "LSVAA4182E2100001".equals(text(detail, R.id.my_demand_details_vin))));
        assertEquals("大众", text(detail, R.id.my_demand_details_car_brand));
        assertEquals("前刹车片", text(detail, R.id.my_demand_details_info));
    }
}
