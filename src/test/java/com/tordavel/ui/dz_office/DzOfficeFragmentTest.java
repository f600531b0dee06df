package com.tordavel.ui.dz_office;

import static com.cyvevex.Screens.await;
import static com.tordavel.GateScreens.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.evsavel.accidentVehicleLs.activity.NewAccidentVehicleLsActivity;
import com.evsavel.business.BusinessReceiptsActivity;
import com.evsavel.insurance.activity.InsurancePremiumActivity;
import com.tordavel.GateScreens;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzOfficeFragmentTest extends WithServer {

    /**
     * Logs the user in as the app does, opens its 应用 tab, awaits the apps of its roles and checks
     * that another role's apps are not there, then taps the tile: the screen it opens.
     */
    private static Intent tapApp(String user, List<String> apps, List<String> others, String tile) throws Exception {
        // the login screen lays out with frames running; the office grid wants them paused (below)
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = Screens.login(user);
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag03");
        await(() -> main.findViewById(R.id.fragment_dz_office_recyclerview) != null
                && Screens.texts(main.findViewById(R.id.fragment_dz_office_recyclerview)).containsAll(apps));
        View grid = main.findViewById(R.id.fragment_dz_office_recyclerview);
        for (String other : others) {
            assertFalse(user + " has " + other, Screens.texts(grid).contains(other));
        }
        // what the login and the main screen started before
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        // the grid takes one tap a second (of the wall clock)
        Thread.sleep(1100);
        Screens.tap(grid, tile);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        // the user leaves the app before the next one logs in
        screen.pause().stop().destroy();
        return opened;
    }

    @Test
    public void eachUserHasTheAppsOfItsRolesAndATileOpensItsScreen() throws Exception {
        // frames only as the clock runs: the grid's background view asks for a new layout in every
        // layout pass, and unpaused frames would each move the clock on within one idle, for ever
        assertEquals(InsurancePremiumActivity.class.getName(), tapApp("xiaoshou",
                Arrays.asList("任务", "考勤", "广告投屏", "订单审批", "保险订单", "保费试算", "驾乘险"),
                Arrays.asList("事故车线索", "业务收款", "ERP审批"), "保费试算").getComponent().getClassName());
        assertEquals(NewAccidentVehicleLsActivity.class.getName(), tapApp("shouhou",
                Arrays.asList("任务", "考勤", "广告投屏", "ERP审批", "事故车线索", "报工", "意见反馈"),
                Arrays.asList("保费试算", "业务收款"), "事故车线索").getComponent().getClassName());
        assertEquals(BusinessReceiptsActivity.class.getName(), tapApp("caiwu",
                Arrays.asList("任务", "考勤", "广告投屏", "ERP审批", "业务收款"),
                Arrays.asList("保费试算", "事故车线索"), "业务收款").getComponent().getClassName());
    }

    @Test
    public void theRepairServiceDialsTheHotline() throws Exception {
        GateScreens.loginAs("4");
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        FragmentActivity activity = host(new DzOfficeFragment());
        RecyclerView grid = activity.findViewById(R.id.fragment_dz_office_recyclerview);
        // the service centre is the last section, below the apps
        await(() -> Screens.texts(grid).contains("一键报修"));
        Screens.tap(grid, "一键报修");
        // the frame that lays the dialog out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GateScreens.tapInDialog("确定");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
