/*
 * Checks which tab titles the main screen's bottom bar shows for each saved role string. tabsOf
 * saves a user id and a role, builds MainActivity through its full lifecycle, and then walks the
 * bar's view tree. While walking, it collects the text of every tab title view in child order. The
 * test compares that list with the expected titles for each role.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen shows the tabs of the saved role, as its switch picks them from TabInfos. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest extends WithServer {

    /** The titles of the tab indicators in the main screen's bottom bar, in order. */
    private static List<String> tabsOf(String role) {
        Application app = RuntimeEnvironment.getApplication();
        // Both values are saved before setup(), so the activity is created with this role already
        // in place.
        SharePreferenceUtil.put(app, "USR_ID", "12");
        SharePreferenceUtil.put(app, "role", role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> titles = new ArrayList<>();
        collect(main.findViewById(R.id.fth_main_bottom_layout), titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        // The search is depth-first and visits children by index, so titles come out in the bar's
        // child order; the children of a title view are not searched.
        if (view.getId() == R.id.tv_tab_home_title) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void eachRoleHasItsTabs() {
        assertEquals(Arrays.asList("首页", "销售宝", "应用", "我的"), tabsOf("销售"));
        assertEquals(Arrays.asList("首页", "售后", "应用", "我的"), tabsOf("售后"));
        assertEquals(Arrays.asList("首页", "财务宝", "应用", "我的"), tabsOf("财务宝"));
        assertEquals(Arrays.asList("首页", "智能道闸", "应用", "我的"), tabsOf("智能道闸"));
        // This variant gets a single tab, with none of the home, apps or mine tabs around it.
        assertEquals(Arrays.asList("智能道闸"), tabsOf("智能道闸_benz"));
        assertEquals(Arrays.asList("首页", "赋能宝-运营端", "应用", "我的"), tabsOf("赋能宝-运营端"));
        assertEquals(Arrays.asList("首页", "赋能宝-门店端", "应用", "我的"), tabsOf("赋能宝-门店端"));
        assertEquals(Arrays.asList("首页", "服务", "应用", "我的"), tabsOf("TOP联盟"));
        assertEquals(Arrays.asList("首页", "智慧车店", "应用", "我的"), tabsOf("智慧门店"));
        assertEquals(Arrays.asList("首页", "智慧运营", "应用", "我的"), tabsOf("智慧运营"));
        // For this role only the number of titles is checked, not their text or order.
        assertEquals(14, tabsOf("全部").size());
        // A role with no tab of its own still gets the three tabs every other role has around its
        // own.
        assertEquals(Arrays.asList("首页", "应用", "我的"), tabsOf("无权限"));
    }
}
