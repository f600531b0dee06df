/*
 * Opens MainActivity under the operator role, switches to the tab tagged tag08, and takes the
 * views of the pager's first two pages. The test waits until each page shows one known task, then
 * checks that neither page shows the other's task, which proves the pages are filtered by status.
 */
package com.pribetia.gecko.geckocar.ui.operate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.pribetia.gecko.geckocar.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The operator's task tab of the main screen: its 待处理 and 已处理 pages list the server's tasks of that status. */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest extends ShopTest {

    @Test
    public void operatorTabListsPendingAndHandledTasks() throws Exception {
        login("yunying");
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "role", "赋能宝-运营端");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag08");
        // The pager exists only once the tab's content has been created. This wait is not
        // asserted, so a missing pager fails at the cast below.
        await(() -> main.findViewById(R.id.view_pager) != null);
        ViewPager pager = main.findViewById(R.id.view_pager);
        final View pending = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(0).getView();
        final View handled = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(1).getView();

        assertTrue(await(() -> shows(pending, "工作内容：门店陈列检查") && shows(handled, "工作内容：月度销量上报")));
        assertFalse(shows(pending, "月度销量上报"));
        assertFalse(shows(handled, "门店陈列检查"));
    }
}
