/*
 * Hosts OfficeFragment in a bare FragmentActivity, with a login token saved in preferences
 * beforehand. It waits for the grid to show the server's apps, taps the web app's cell, and checks
 * the started intent targets InsuranceWebActivity and carries the app's URL.
 */
package com.cyvevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.web.InsuranceWebActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The workspace grid (nothing opens it; started in a host): the server's apps, a web app opens its page. */
@RunWith(RobolectricTestRunner.class)
public class OfficeFragmentTest extends WithServer {

    @Test
    public void gridListsTheAppsAndAWebAppOpensItsUrl() throws Exception {
        Context c = Screens.loginAsSales();
        // The token goes into "geckocar_sp" under "result" before the fragment is added, so it is
        // already in place when the fragment loads.
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("1")).commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so the grid can be looked up on the very next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OfficeFragment()).commitNow();
        final GridView grid = host.findViewById(R.id.gridview);
        // The cells are filled only after the server's reply, hence the wait.
        Screens.await(() -> Screens.texts(grid).contains("广告投屏"));

        // The label's position among the grid's texts is used as the cell position to tap.
        int at = Screens.texts(grid).indexOf("广告投屏");
        Rows.tap(grid, at);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(InsuranceWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/ad", web.getStringExtra("APPURL"));
    }
}
