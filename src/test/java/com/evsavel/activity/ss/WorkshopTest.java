/*
 * Drives the workshop's work-order screen through three steps. First it checks the initial list.
 * Then a plate search narrows the list and a row's detail is opened. Last, a status filter is set
 * in the right-hand drawer. The local tap helper walks the whole view tree and taps every TextView
 * whose text matches, so a tag shown more than once is tapped each time.
 */
package com.evsavel.activity.ss;

import static com.cyvevex.Screens.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The workshop's work orders: search, the drawer's filter, the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough to lay out every row of the lists
public class WorkshopTest extends WithServer {

    /**
     * Depth-first over root and all its descendants; it taps every match, not just the first, and
     * does nothing when nothing matches.
     */
    private static void tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            Screens.tap(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            tap(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void workOrdersAreSearchedFilteredAndOpened() throws Exception {
        Screens.loginAsSales();
        ManagerWorkOrderDreawActivity page = Robolectric.buildActivity(ManagerWorkOrderDreawActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerview);
        // Before any search, both 卫先生 and 蒋女士 are listed and 沈先生 is not.
        await(() -> Screens.texts(rows).containsAll(java.util.Arrays.asList("卫先生", "蒋女士")));
        assertFalse(Screens.texts(rows).contains("沈先生"));

        ((EditText) page.findViewById(R.id.manager_work_ed_search)).setText("京A22222");
        // No search button is tapped: typing the plate alone must reload the list, and the wait
        // passes once 卫先生 drops out and 蒋女士 stays.
        await(() -> !Screens.texts(rows).contains("卫先生") && Screens.texts(rows).contains("蒋女士"));
        Screens.tap(rows.getChildAt(1));
        ManagerWorkIndexActivity detail = Robolectric.buildActivity(ManagerWorkIndexActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // WO0002 is the order number the detail is expected to show for the tapped row.
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("WO0002"));

        ((EditText) page.findViewById(R.id.manager_work_ed_search)).setText("");
        ViewGroup title = page.findViewById(R.id.manager_work_title);
        Screens.tap(title.getChildAt(title.getChildCount() - 1)); // the filter icon opens the drawer
        // Robolectric draws nothing, so the drawer's slide never runs: each slide is ended at once
        DrawerLayout drawer = page.findViewById(R.id.id_drawerLayout);
        drawer.openDrawer(Gravity.RIGHT, false);
        View menu = page.findViewById(R.id.id_right_menu);
        await(() -> Screens.texts(menu).contains("已结算"));
        // Toggles all four status tags in the drawer before confirming.
        for (String tag : new String[]{"草稿", "施工中", "已完工", "已结算"}) {
            tap(menu, tag);
        }
        Screens.tap(menu.findViewById(R.id.tv_confirm));
        drawer.closeDrawer(Gravity.RIGHT, false);
        // The search box was emptied above, so the rows now depend only on the drawer's filter,
        // which brings 沈先生 in and leaves 蒋女士 out.
        await(() -> Screens.texts(rows).contains("沈先生") && !Screens.texts(rows).contains("蒋女士"));
    }
}
