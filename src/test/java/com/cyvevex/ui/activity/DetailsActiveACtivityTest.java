/*
 * Opens the marketing activity list as a salesperson and taps the row titled 春季试驾节 once the
 * server's reply has filled it. It builds the detail from the started intent, then checks the
 * title, number, start time and the data loaded into the web view.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.sales.activity.ActiveActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsActiveACtivityTest extends WithServer {

    /** A marketing activity tapped in the list shows its title, number, dates and its content in the web view. */
    @Test
    public void showsTheTappedActivity() throws Exception {
        Screens.loginAsSales();
        Activity list = Robolectric.buildActivity(ActiveActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.active_listView);
        // Rows appear only after the list's request returns.
        Screens.await(() -> Screens.texts(rows).contains("春季试驾节"));
        // Only rows currently laid out are scanned. Every matching row is tapped, not just the
        // first.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains("春季试驾节")) {
                Screens.tap(rows.getChildAt(i));
            }
        }
        // The detail is built from the intent that the row tap started.
        Activity detail = Robolectric.buildActivity(DetailsActiveACtivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        assertEquals("春季试驾节", ((TextView) detail.findViewById(R.id.tv_activity_title)).getText().toString());
        assertEquals("活动编号:HD0001", ((TextView) detail.findViewById(R.id.tv_activity_num)).getText().toString());
        assertEquals("开始时间:2026-03-01 09:00:00",
                ((TextView) detail.findViewById(R.id.tv_activity_starttime)).getText().toString());
        // Reads the web view's last loadData content through its shadow.
        assertEquals("春季试驾节", shadowOf((WebView) detail.findViewById(R.id.approval_indexn_tv_web)).getLastLoadData().data);
    }
}
