/*
 * Follows the after-sales customer screens. The first test goes from the main screen's after-sales
 * tab to the customer list, one customer, their car and its detail. The second runs a plate
 * search. The third pushes a deposit from an order screen. Each step builds the next activity from
 * the Intent its tap started and checks the shown text with ApplyJobsTest.shows. The first test
 * logs in through Screens.login and MainActivity; the other two call
 * ApplyJobsTest.loggedInAsAfterSales and start their screens directly.
 */
package com.evsavel.afterSales;

import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.DetailsCarInfoActivity;
import com.cyvevex.ui.activity.MainActivity;
import com.evsavel.activity.ss.ManagerWorkIndexActivity;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.evsavel.bean.GetManagerOrderlistData;
import com.google.gson.Gson;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleClientJobTest extends WithServer {

    /** After shouhou's login: 售后 tab, 客户, the listed customer, then their car, whose detail shows the car. */
    @Test
    public void aListedCustomersCarOpensWithItsData() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class, Screens.login("shouhou")).setup().get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag05");
        // Waits until the client entry both exists and is shown, so the tap lands on a visible
        // view.
        Screens.until(() -> main.findViewById(R.id.ll_aftersales_workorder_client) != null
                && main.findViewById(R.id.ll_aftersales_workorder_client).isShown());
        Screens.tap(main.findViewById(R.id.ll_aftersales_workorder_client));
        Activity activity = Robolectric.buildActivity(AfterSaleClientActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        assertTrue(shows(activity, "周车主"));
        assertTrue(shows(activity, "吴女士"));

        // Finds the TextView showing 周车主, then climbs to the ancestor whose parent is the
        // RecyclerView, the whole row, so the row's own click handler gets the tap.
        View row = ApplyJobsTest.textView(activity.getWindow().getDecorView(), "周车主");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        Activity customer = Robolectric.buildActivity(AfterSalesClientViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(shows(customer, "川A88888"));
        Screens.tap(customer.findViewById(R.id.listview_car), "川A88888");
        Screens.settle(); // a list row's click lands after its pressed state
        Activity car = Robolectric.buildActivity(DetailsCarInfoActivity.class,
                shadowOf(customer).getNextStartedActivity()).setup().get();
        assertTrue(shows(car, "LSVAU2180N2000001"));
    }

    @Test
    public void exactSearchByPlateFindsTheOwnerWithTheCar() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        Activity customers = Robolectric.buildActivity(AfterSaleClientActivity.class).setup().get();
        ViewGroup title = customers.findViewById(R.id.title);
        Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the search icon
        Intent opened = shadowOf(customers).getNextStartedActivity();
        assertEquals(SearchClientInfoActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchClientInfoActivity.class, opened).setup().get();
        ((TextView) search.findViewById(R.id.ed_search)).setText("川A88888");

        // No search button is tapped; setting the text alone is expected to bring up the owner and
        // the car's VIN.
        assertTrue(shows(search, "周车主"));
        assertTrue(shows(search, "LSVAU2180N2000001"));
    }

    @Test
    public void pushedDepositJoinsTheOrdersList() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        // The orderIndex extra is a ResultBean that Gson builds from ORDERNO SO9001, CUSNO C3001
        // and CUS_NAME 周车主; SO9001 is also the order number the deposits row is found by below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerWorkIndexActivity.class).putExtra("orderIndex",
                new Gson().fromJson("{\"ORDERNO\":\"SO9001\",\"CUSNO\":\"C3001\",\"CUS_NAME\":\"周车主\"}",
                        GetManagerOrderlistData.ResultBean.class));
        Activity order = Robolectric.buildActivity(ManagerWorkIndexActivity.class, intent).setup().get();
        // The lock button starts the push-money screen for this order; its Intent is taken from
        // the order screen's shadow.
        Screens.tap(order.findViewById(R.id.order_index_btn_lock));
        Activity activity = Robolectric.buildActivity(AfterSalerPushMoneyActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        ((TextView) activity.findViewById(R.id.push_money_ed_sendMoeny)).setText("500");
        Screens.tap(activity.findViewById(R.id.push_money_btn_send));

        // The pushed 500 shows in the list as 500.0, while the store keeps ARD_AMT as "500".
        assertTrue(shows(activity, "500.0"));
        assertEquals("500", server().store().where("deposits", "SO_NO", "SO9001").get(0).get("ARD_AMT").getAsString());
    }
}
