/*
 * Opens the main screen as a chosen server user and checks what two of its tabs show. open takes
 * the user's row from the server's users table and copies its role, real name and company into
 * shared preferences. It also stores that user's login token under result in geckocar_sp. It then
 * builds MainActivity, switches the bottom TabHost to a tag and waits until a given view of that
 * tab's page is shown. One test reads the mine tab's labels; the other taps each after-sales row
 * and checks which activity it starts.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.ss.ManagerProcessDreawActivity;
import com.evsavel.activity.ss.ManagerWorkOrderDreawActivity;
import com.evsavel.activity.ss.SubscribeServiceActivity;
import com.evsavel.afterSales.AfterSaleClientActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The 我的, 售后 and 应用 tabs of the main screen open with the data the login and the server hold. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsDataTest extends WithServer {

    /** The main screen of the user as the login leaves it, switched to the tab, once the tab's page (its view) shows. */
    private MainActivity open(String usrId, String tag, int page) throws Exception {
        // The context comes from the sales login; the puts below then set the chosen user's id,
        // role, name and company from that user's server row.
        Context c = Screens.loginAsSales();
        JsonObject user = server().store().find("users", "USR_ID", usrId);
        SharePreferenceUtil.put(c, "USR_ID", usrId);
        // ROLE_NAMES becomes the saved role, which decides which tabs, and so which tags, the main
        // screen has.
        SharePreferenceUtil.put(c, "role", user.get("ROLE_NAMES").getAsString());
        SharePreferenceUtil.put(c, "USR_REAL_NAME", user.get("USR_REAL_NAME").getAsString());
        SharePreferenceUtil.put(c, "COMPANY_NAME", user.get("COMPANY_NAME").getAsString());
        // The token is written straight into the geckocar_sp preferences under the key result, not
        // through SharePreferenceUtil.
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken(usrId)).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag(tag);
        // a tab's page is added once its loader's thread has run
        Screens.until(() -> main.findViewById(page) != null && main.findViewById(page).isShown());
        return main;
    }

    @Test
    public void myTabShowsTheLoggedInUser() throws Exception {
        // tag04 is opened, and the wait is on the name label, since the page is added only after
        // its loader runs.
        MainActivity main = open("1", "tag04", R.id.tv_name);
        assertEquals("张销售", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // The expected company is read from the same server row that open copied, so the check
        // follows whatever that row holds.
        assertEquals(server().store().find("users", "USR_ID", "1").get("COMPANY_NAME").getAsString(),
                ((TextView) main.findViewById(R.id.tv_company_name)).getText().toString());
    }

    @Test
    public void afterSalesTabsEntriesOpenTheirScreens() throws Exception {
        MainActivity main = open("2", "tag05", R.id.ll_aftersales_subscribe_service);
        int[] rows = {R.id.ll_aftersales_subscribe_service, R.id.ll_aftersales_process_management,
                R.id.ll_aftersales_workorder_management, R.id.ll_aftersales_workorder_client};
        Class<?>[] screens = {SubscribeServiceActivity.class, ManagerProcessDreawActivity.class,
                ManagerWorkOrderDreawActivity.class, AfterSaleClientActivity.class};
        // rows[i] and screens[i] pair by index: tapping each row must start exactly the matching
        // activity.
        for (int i = 0; i < rows.length; i++) {
            Screens.tap(main.findViewById(rows[i]));
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // activity started by its own tap.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            Screens.until(() -> true);
        }
    }
}
