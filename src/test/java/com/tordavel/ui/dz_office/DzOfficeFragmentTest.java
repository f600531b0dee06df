package com.tordavel.ui.dz_office;

import static com.cyvevex.Screens.await;
import static com.tordavel.GateScreens.host;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.web.InsuranceWebActivity;
import com.evsavel.business.BusinessReceiptsActivity;
import com.evsavel.apply.activity.CheckWorkActivity;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.google.gson.JsonObject;
import com.tordavel.GateScreens;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class DzOfficeFragmentTest extends WithServer {

    private static View app(View view, String name) {
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = app(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent tap(FragmentActivity activity, String name) throws Exception {
        View item = app(activity.findViewById(R.id.fragment_dz_office_recyclerview), name);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theServersAppsOpenTheirScreenOrTheirPage() throws Exception {
        // frames only as the clock runs: the grid's background view asks for a new layout in every
        // layout pass, and unpaused frames would each move the clock on within one idle, for ever
        ShadowChoreographer.setPaused(true);
        FragmentActivity activity = host(new DzOfficeFragment());
        View grid = activity.findViewById(R.id.fragment_dz_office_recyclerview);
        await(() -> Screens.texts(grid).contains("广告投屏"));

        assertEquals(OfficeTaskActivity.class.getName(), tap(activity, "任务").getComponent().getClassName());
        Thread.sleep(1100);
        assertEquals(CheckWorkActivity.class.getName(), tap(activity, "考勤").getComponent().getClassName());
        // the grid takes one tap a second
        Thread.sleep(1100);
        Intent web = tap(activity, "广告投屏");
        assertEquals(InsuranceWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/ad", web.getStringExtra("APPURL"));
    }

    @Test
    public void theRepairServiceDialsTheHotline() throws Exception {
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        FragmentActivity activity = host(new DzOfficeFragment());
        RecyclerView grid = activity.findViewById(R.id.fragment_dz_office_recyclerview);
        // the service centre is the last section, below the apps
        await(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return Screens.texts(grid).contains("一键报修");
        });

        View item = app(grid, "一键报修");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        GateScreens.tapInDialog("确定");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void theBusinessReceiptsAppOpensItsScreen() throws Exception {
        ShadowChoreographer.setPaused(true);
        // the first app row stands for 业务收款 for this test, and is given back after
        JsonObject served = server().store().find("dz_apps", "APP_ID", "1").deepCopy();
        JsonObject row = new JsonObject();
        row.addProperty("APP_KEY", "BZM.BizFinAr");
        row.addProperty("APP_NAME", "业务收款");
        row.addProperty("APP_TYPE", 0);
        server().store().update("dz_apps", "APP_ID", "1", row);
        try {
            FragmentActivity activity = host(new DzOfficeFragment());
            View grid = activity.findViewById(R.id.fragment_dz_office_recyclerview);
            await(() -> Screens.texts(grid).contains("业务收款"));

            assertEquals(BusinessReceiptsActivity.class.getName(), tap(activity, "业务收款").getComponent().getClassName());
        } finally {
            server().store().update("dz_apps", "APP_ID", "1", served);
        }
    }
}
