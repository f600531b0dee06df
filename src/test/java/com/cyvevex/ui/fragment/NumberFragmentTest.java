/*
 * Opens the main screen as the salesman with role 销售 and switches to tag02. It waits until the CRM
 * grid has tiles, then compares the labels of both grids with the menu. It drains the activities
 * already started and taps the third CRM tile, which must start the lead list screen.
 */
package com.cyvevex.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.GridView;
import android.widget.TabHost;

import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.sales.activity.salethread.NewNewSaleThreadActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NumberFragmentTest extends WithServer {

    /** The salesman's menu (Account/GetMenu) gives the sales tab its tiles; the leads tile opens the leads. */
    @Test
    public void salesTabShowsTheMenusTiles() throws Exception {
        Context c = Screens.loginAsSales();
        // Role 销售 gives the main screen a sales tab, reached here as tag02.
        SharePreferenceUtil.put(c, "role", "销售");
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("1")).commit();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) activity.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag02");
        // The grid is null until the tab's page has been added, so null is checked before its
        // children.
        Screens.until(() -> activity.findViewById(R.id.number_gridview_crm) != null
                && ((GridView) activity.findViewById(R.id.number_gridview_crm)).getChildCount() > 0);
        GridView crm = activity.findViewById(R.id.number_gridview_crm);
        GridView cars = activity.findViewById(R.id.number_gridview);
        assertEquals(Arrays.asList("客户", "客流", "销售线索", "线索公池", "预约", "战败管理", "营销活动"),
                Screens.texts(crm));
        assertEquals(Arrays.asList("市场活动", "订单管理", "车源"), Screens.texts(cars));

        // the guide that the home tab opened over the main screen
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        // Index 2 is the 销售线索 tile.
        Rows.tap(crm, 2);
        assertEquals(NewNewSaleThreadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
