/*
 * Robolectric cases for picker and filter screens that post their choice on the default EventBus.
 * Opener is registered around every case and records each posted object, and last returns the
 * newest one of a given type. pick selects a spinner entry by its text once the adapter holds it,
 * then runs the main looper so lists that depend on the choice can reload before the next pick.
 * The cases cover the order filter, the lead filter with the car picker, and the customer picker.
 */
package com.evsavel.activity;

import static com.cyvevex.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.ss.CarBrandScreeningActivity;
import com.evsavel.activity.ss.FiltrateLeadsActivity;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.bean.ManOrderFilBean;
import com.evsavel.bean.SaleThreadFilBean;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.evsavel.sales.activity.ManagerOrderActivity;

import host.WithServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pickers and filters hand what was chosen (from the server's lists) back to the screen that opened them. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest extends WithServer {

    /** Stands for the opening screen: what the picker posts. */
    public static class Opener {
        /**
         * Events are kept in arrival order, so last scans from the end to find the newest.
         */
        final List<Object> got = new ArrayList<>();

        /**
         * Subscribing to Object means the opener receives every event posted while it is
         * registered.
         */
        @Subscribe
        public void on(Object event) {
            got.add(event);
        }

        <T> T last(Class<T> type) {
            // Returns the newest event of the type, or throws an AssertionError rather than
            // returning null, so a missing post fails the case with a message.
            for (int i = got.size() - 1; i >= 0; i--) {
                if (type.isInstance(got.get(i))) {
                    return type.cast(got.get(i));
                }
            }
            throw new AssertionError("nothing posted of " + type);
        }
    }

    private final Opener opener = new Opener();

    @Before
    public void register() {
        // Logs in before the opener is registered and before any screen is built.
        Screens.loginAsSales();
        EventBus.getDefault().register(opener);
    }

    @After
    public void unregister() {
        // Unregistering keeps the default bus, which is shared across cases, from holding an
        // earlier case's opener.
        EventBus.getDefault().unregister(opener);
    }

    /** Picks the item, then lets the lists that hang on it reload. */
    private static void pick(Activity page, int spinner, String item) throws Exception {
        Spinner s = page.findViewById(spinner);
        await(() -> {
            // The adapter may be null or empty until the server's list arrives, so the search is
            // retried inside await.
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (item.equals(s.getAdapter().getItem(i).toString())) {
                    s.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Waits until the spinner reports the chosen item as selected, not just asked for.
        await(() -> item.equals(s.getSelectedItem().toString()));
        // Ten rounds of a 25 ms sleep and a 100 ms looper advance let lists that hang on this
        // choice reload.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void orderFilterOffersTheServersStatesAndTypes() throws Exception {
        ManagerOrderActivity orders = Robolectric.buildActivity(ManagerOrderActivity.class).setup().get();
        ViewGroup title = orders.findViewById(R.id.manager_order_title);
        // The last child of the title bar is the control that opens the filter.
        Screens.tap(title.getChildAt(title.getChildCount() - 1));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        await(() -> shadowOf(orders).peekNextStartedActivity() != null);
        ManagerOrderFilterActivity filter = Robolectric.buildActivity(ManagerOrderFilterActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        pick(filter, R.id.order_filtrate_sp_status, "已交车");
        pick(filter, R.id.order_filtrate_sp_pay_status, "已收款");
        pick(filter, R.id.order_filtrate_sp_so_type, "零售");
        pick(filter, R.id.order_filtrate_sp_channel, "网销");
        Screens.tap(filter.findViewById(R.id.order_filtrate_btn_submit));

        // The filter posts a ManOrderFilBean, and it must carry the picked status, type and
        // channel.
        ManOrderFilBean chosen = opener.last(ManOrderFilBean.class);
        assertEquals("已交车", chosen.getOrderStatus());
        assertEquals("零售", chosen.getSoType());
        assertEquals("网销", chosen.getSoChannel());
        assertTrue(filter.isFinishing());
    }

    @Test
    public void leadFilterAndCarPickerHandBackTheChosenModel() throws Exception {
        FiltrateLeadsActivity leads = Robolectric.buildActivity(FiltrateLeadsActivity.class).setup().get();
        CarBrandScreeningActivity car = Robolectric.buildActivity(CarBrandScreeningActivity.class).setup().get();
        // Both screens use the same spinner and submit ids and are driven the same way; the lead
        // filter posts a SaleThreadFilBean and the car picker posts an IssueCarIndexBean.
        for (Activity page : new Activity[]{leads, car}) {
            pick(page, R.id.filtrate_leads_sp_brand, "奔驰");
            pick(page, R.id.filtrate_leads_sp_goods, "C级");
            pick(page, R.id.filtrate_leads_sp_type, "C 260 L");
            Screens.tap(page.findViewById(R.id.filtrate_leads_btn_submit));
        }
        SaleThreadFilBean filter = opener.last(SaleThreadFilBean.class);
        // These are the ids of the chosen brand, series and style, as the server's lists give
        // them.
        assertEquals("1", filter.getBrandId());
        assertEquals("2", filter.getGoodsId());
        assertEquals("4", filter.getStyleId());
        IssueCarIndexBean model = opener.last(IssueCarIndexBean.class);
        // The car index joins the three picked names with "|", and the type id is the style's id.
        assertEquals("奔驰|C级|C 260 L", model.getCarIndex());
        assertEquals("4", model.getTypeId());
    }

    @Test
    public void customerPickerHandsBackTheChosenCustomer() throws Exception {
        // A search result by mobile holding two customers, parsed by fastjson and handed in as the
        // BUNDLE extra.
        String found = "{\"IsSuccess\":true,\"result\":{\"CusAndLs\":[{\"CUS_NAME\":\"王先生\",\"CUS_NO\":\"C1001\"},"
                + "{\"CUS_NAME\":\"赵先生\",\"CUS_NO\":\"C2001\"}],\"VisitInfo\":[]}}";
        Intent intent = new Intent().putExtra("BUNDLE", JSON.parseObject(found, GetCusAndLsListByMobileBean.class));
        UpDataFlowAddActivity page = Robolectric.buildActivity(UpDataFlowAddActivity.class, intent).setup().get();
        ListView list = page.findViewById(R.id.lv_upfragemnt);
        list.setSelection(1); // scrolled to, as a user scrolls
        Screens.settle();
        // Taps the second customer by name, then saves, which must post that customer's bean.
        Screens.tap(list, "赵先生");
        Screens.tap(page.findViewById(R.id.flow_add_save));
        assertEquals("赵先生", opener.last(GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean.class).getCUS_NAME());
    }
}
