package com.cyvevex.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.NewLoginModel;
import com.kotlin.sys.widgets.FragmentTabHost;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen shows the tabs of the saved role, and each tab opens its fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> tabsOf(String role) throws Exception {
        NewLoginModel login = (NewLoginModel) new HttpData().appLogin("jingli", "123456", 0, app).blockingFirst();
        SPUtil.saveString("result", login.getResult().getUsrInfoToken());
        SharePreferenceUtil.put(app, "USR_ID", "12");
        SharePreferenceUtil.put(app, "role", role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = main.findViewById(R.id.fth_main_bottom_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < host.getTabWidget().getTabCount(); i++) {
            View tab = host.getTabWidget().getChildTabViewAt(i);
            titles.add(((TextView) tab.findViewById(R.id.tv_tab_home_title)).getText().toString());
            host.setCurrentTab(i);
            shadowOf(getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(host.getCurrentTabTag());
            assertTrue(role + " tab " + titles.get(i), shown != null && shown.isAdded());
        }
        if (host.getVisibility() != View.VISIBLE) {
            titles.add("(bar hidden)");
        }
        return titles;
    }

    @Test
    public void eachRoleHasItsTabs() throws Exception {
        assertEquals(Arrays.asList("首页", "销售宝", "应用", "我的"), tabsOf("销售"));
        assertEquals(Arrays.asList("首页", "售后", "应用", "我的"), tabsOf("售后"));
        assertEquals(Arrays.asList("首页", "财务宝", "应用", "我的"), tabsOf("财务宝"));
        assertEquals(Arrays.asList("首页", "智能道闸", "应用", "我的"), tabsOf("智能道闸"));
        assertEquals(Arrays.asList("智能道闸", "(bar hidden)"), tabsOf("智能道闸_benz"));
        assertEquals(Arrays.asList("首页", "赋能宝-运营端", "应用", "我的"), tabsOf("赋能宝-运营端"));
        assertEquals(Arrays.asList("首页", "赋能宝-门店端", "应用", "我的"), tabsOf("赋能宝-门店端"));
        assertEquals(Arrays.asList("首页", "服务", "应用", "我的"), tabsOf("TOP联盟"));
        assertEquals(Arrays.asList("首页", "智慧车店", "应用", "我的"), tabsOf("智慧门店"));
        assertEquals(Arrays.asList("首页", "智慧运营", "应用", "我的"), tabsOf("智慧运营"));
        assertEquals(Arrays.asList("首页", "应用", "我的"), tabsOf("无权限"));
        assertEquals(Arrays.asList("首页", "销售宝", "应用", "我的", "售后", "财务宝", "智能道闸", "赋能宝-运营端",
                "赋能宝-门店端", "服务", "智慧车店", "智慧运营", "首页", "售后"), tabsOf("全部"));
    }
}
