/*
 * Checks the stock filter. Picks made on the filter screen come back to the stock list as a
 * CarFilterBean posted on EventBus; the test catches it by registering itself around the submit
 * tap. After each submit the stock list must reload with only the matching cars. under finds each
 * spinner as the view right after its label, so the check depends on the form's layout order.
 */
package com.evsavel.apply.activity;

import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.CarFilterBean;
import com.evsavel.sales.activity.CarOptActivity;

import host.WithServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltrateJobTest extends WithServer {

    /**
     * Holds the last filter posted while this test is registered; it stays null until the first
     * submit.
     */
    private CarFilterBean chosen;

    @Subscribe
    public void onFilter(CarFilterBean filter) {
        chosen = filter;
    }

    /** The spinner under its label, as a user finds it on the form. */
    private static Spinner under(Activity activity, String label) {
        View name = Screens.withText(activity.getWindow().getDecorView(), label);
        ViewGroup form = (ViewGroup) name.getParent();
        // The spinner must be the label's next sibling in the same parent; any other view there
        // fails the cast.
        return (Spinner) form.getChildAt(form.indexOfChild(name) + 1);
    }

    /** Picks the 库存状态 at position once its list (请选择, 在库, 在途) has come from the server. */
    private static void pickStatus(Activity filter, int position) throws Exception {
        Spinner status = under(filter, "库存状态");
        // Settles first so that pending work from an earlier pick runs before the status count is
        // read.
        Screens.settle();
        // More than two items means the placeholder and both statuses have arrived.
        until(() -> status.getCount() > 2);
        status.setSelection(position);
        Screens.settle();
    }

    /** Opens the stock's filter, as the user taps 筛选 on it. */
    private static Activity filter(Activity stock) {
        Screens.tap(stock.findViewById(R.id.car_opt_ll_money));
        return Robolectric.buildActivity(FiltrateActivity.class, shadowOf(stock).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pickedBrandSeriesModelAndSourceAreTheFilterOfTheStock() throws Exception {
        Screens.login("xiaoshou");
        Activity stock = Robolectric.buildActivity(CarOptActivity.class).setup().get();
        View list = stock.getWindow().getDecorView();
        Screens.await(() -> Screens.withText(list, "G1") != null);
        Activity activity = filter(stock);
        // Each spinner is awaited until it has more than one item before position 1 is taken, in
        // label order.
        for (String label : new String[] {"品牌", "车系", "车型", "库存状态", "车源"}) {
            Spinner spinner = under(activity, label);
            Screens.settle();
            until(() -> spinner.getCount() > 1);
            spinner.setSelection(1);
        }
        Screens.settle();
        // Registration covers only this tap, so chosen is set only if the event is posted before
        // the tap returns.
        EventBus.getDefault().register(this);
        Screens.tap(activity.findViewById(R.id.car_opt_filtrate_btn_submit));
        EventBus.getDefault().unregister(this);

        assertEquals("奔驰", chosen.getBrand());
        assertEquals("C级", chosen.getGoods());
        assertEquals("C 260 L", chosen.getStyle());
        assertEquals("4", chosen.getStyleId());
        assertEquals("在库", chosen.getInventory());
        // The first filter must bring G3 and drop G1.
        Screens.await(() -> Screens.withText(list, "G3") != null); // the other dealer's car
        assertNull(Screens.withText(list, "G1"));

        activity = filter(stock);
        // Source position 0 with status position 2 must show G4 without G1.
        under(activity, "车源").setSelection(0); // 本店
        pickStatus(activity, 2); // 在途
        Screens.tap(activity.findViewById(R.id.car_opt_filtrate_btn_submit));
        Screens.await(() -> Screens.withText(list, "G4") != null); // the dealer's car on its way
        assertNull(Screens.withText(list, "G1"));

        activity = filter(stock);
        // Status position 0 drops the status filter, so G1 must come back.
        pickStatus(activity, 0); // 请选择: any status
        Screens.tap(activity.findViewById(R.id.car_opt_filtrate_btn_submit));
        Screens.await(() -> Screens.withText(list, "G1") != null); // in stock again, beside G4
    }
}
