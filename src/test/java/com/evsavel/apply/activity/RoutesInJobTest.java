/*
 * Checks that screens outside this part open this part's screens when tapped: the lead list, the
 * lead detail, the stock list, the gate's drawer menu and the office tab. Each test taps one entry
 * and takes the intent the tapped screen started, waiting for it with started. It then builds the
 * target activity from that intent and checks what it shows or the extras the intent carries.
 * GateScreens hosts the gate and office fragments inside an activity.
 */
package com.evsavel.apply.activity;

import static com.cyvevex.Screens.await;
import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static com.evsavel.apply.activity.ApplyJobsTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.evsavel.accidentVehicleLs.activity.NewAccidentVehicleLsActivity;
import com.evsavel.adapter.AboutBenzActivity;
import com.evsavel.roadgate.gate.gate_home.IntelligenceGateFragment;
import com.evsavel.sales.activity.CarOptActivity;
import com.evsavel.sales.activity.SaleThreadActivity;
import com.tordavel.GateScreens;
import com.tordavel.ui.dz_office.DzOfficeFragment;

import com.google.gson.JsonObject;

import host.WithServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The screens of other parts that open this part's screens, as the user taps them. */
@RunWith(RobolectricTestRunner.class)
public class RoutesInJobTest extends WithServer {

    /**
     * Waits with peek so the intent stays queued, then takes it with getNextStartedActivity.
     */
    private static Intent started(Activity from) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Matches items by their String.valueOf form, returning false for an empty spinner.
     */
    private static boolean lists(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void typingALeadByHandOpensTheCreateScreenWithTheDealersBrands() throws Exception {
        // a consultant of the dealer with no leads of his own: the list's rows are another job's
        SharePreferenceUtil.put(Screens.loginAsSales(), "USR_ID", "8");
        Activity leads = Robolectric.buildActivity(SaleThreadActivity.class).setup().get();
        Screens.settle();
        ViewGroup title = leads.findViewById(R.id.sale_thread_title);
        Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the plus sign
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(menu.getChildAt(1)); // 手动录入

        // The brand spinner is checked right after setup, without waiting, so 奔驰 must already be
        // listed when the screen opens.
        Activity create = Robolectric.buildActivity(CreatSaleThreadActivity.class, started(leads)).setup().get();
        assertTrue(lists(create.findViewById(R.id.thread_sp_car_brand), "奔驰"));
    }

    @Test
    public void followingUpFromTheLeadDetailOpensTheFollowUpOfItsLead() throws Exception {
        Screens.loginAsSales();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsSaleThreadActivity.class).putExtra("cusNo", "C2002");
        DetailsSaleThreadActivity detail = Robolectric.buildActivity(DetailsSaleThreadActivity.class, intent).setup().get();
        until(() -> detail.getLsId() != null); // the intention tab has loaded the lead
        Screens.tap(detail.findViewById(R.id.tv_clien_follow_up));

        Intent followUp = started(detail);
        assertEquals(ClientFollowUp.class.getName(), followUp.getComponent().getClassName());
        // The follow-up must carry the last stored lead of C2002 and that customer's number.
        List<JsonObject> leads = server().store().where("leads", "CUS_NO", "C2002");
        assertEquals(leads.get(leads.size() - 1).get("LEADS_ID").getAsString(), followUp.getStringExtra("leadsId"));
        assertEquals("C2002", followUp.getStringExtra("cusId"));
    }

    @Test
    public void thePriceFilterOfTheCarOptionsOpensTheCarFilter() throws Exception {
        Screens.loginAsSales();
        Activity cars = Robolectric.buildActivity(CarOptActivity.class).setup().get();
        // Waiting for C 260 L means the car list has loaded before the price filter is tapped.
        assertTrue(shows(cars, "C 260 L"));
        Screens.tap(cars.findViewById(R.id.car_opt_ll_money));

        Activity filter = Robolectric.buildActivity(FiltrateActivity.class, started(cars)).setup().get();
        Spinner brands = filter.findViewById(R.id.car_opt_filtrate_sp_brand);
        // The filter's brands arrive from the server, so the test polls until 奔驰 is listed.
        until(() -> lists(brands, "奔驰"));
    }

    @Test
    public void aboutInTheGatesMenuShowsTheAppsVersion() throws Exception {
        GateScreens.loginAs("4");
        FragmentActivity gate = GateScreens.host(new IntelligenceGateFragment());
        // the fragment hides its person icon, so the user swipes the right drawer in from the edge; Robolectric
        // draws nothing, so the drawer's slide is ended at once
        ((android.support.v4.widget.DrawerLayout) gate.findViewById(R.id.drawerLayout))
                .openDrawer(android.view.Gravity.END, false);
        Screens.tap(gate.findViewById(R.id.ll_set_about));

        Activity about = Robolectric.buildActivity(AboutBenzActivity.class, started(gate)).setup().get();
        // The about screen must show the app name followed by its version in parentheses.
        assertEquals("EvsaVel(3.3.3)", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void theOfficeTabsAppsOpenThisPartsScreens() throws Exception {
        // the after-sales user: its role's apps (and every user's 考勤) are this part's
        Screens.login("shouhou");
        ShadowChoreographer.setPaused(true); // see DzOfficeFragmentTest
        Object[][] apps = {{"ERP审批", ApprovalActivity.class}, {"意见反馈", FreedbackRecordActivity.class},
                {"事故车线索", NewAccidentVehicleLsActivity.class}, {"考勤", CheckWorkActivity.class},
                {"报工", PerfromWorkHoursActivity.class}};
        FragmentActivity office = GateScreens.host(new DzOfficeFragment());
        View grid = office.findViewById(R.id.fragment_dz_office_recyclerview);
        // Waits until every expected app label is in the grid, since the apps are loaded for the
        // user's role.
        await(() -> {
            for (Object[] app : apps) {
                if (!Screens.texts(grid).contains((String) app[0])) {
                    return false;
                }
            }
            return true;
        });
        // what the login started before
        while (shadowOf(office).getNextStartedActivity() != null) {
            continue;
        }
        for (Object[] app : apps) {
            Thread.sleep(1100); // the grid takes one tap a second
            View item = textView(grid, (String) app[0]);
            // Climbs from the label to the nearest view that has a click listener, which is the
            // tappable grid item.
            while (!item.hasOnClickListeners()) {
                item = (View) item.getParent();
            }
            Screens.tap(item);
            // Waits until the tap starts an activity, then consumes the intent so the next app's
            // check sees only its own.
            await(() -> shadowOf(office).peekNextStartedActivity() != null);
            assertEquals(((Class<?>) app[1]).getName(), shadowOf(office).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
