package com.evsavel.afterSales.fragment.managerprocess;

import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.find;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.ss.ManagerProcessDreawActivity;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.evsavel.bean.GetProcessListData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.WithServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class ServiceOrderJobsTest extends WithServer {

    @Before
    public void loggedIn() throws ReflectiveOperationException {
        ApplyJobsTest.loggedInAsAfterSales();
    }

    @Test
    public void listedPrecheckOpensWithItsRemark() throws Exception {
        Activity list = Robolectric.buildActivity(ManagerProcessDreawActivity.class).setup().get();
        assertTrue(shows(list, "吴女士"));
        ((TextView) list.findViewById(R.id.manager_process_ed_search)).setText("SA2026120001");
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's remove animation ends
            return !find(list.getWindow().getDecorView(), "吴女士");
        });
        assertTrue(shows(list, "周车主"));

        View row = textView(list.findViewById(R.id.manager_process_recyclerview), "周车主");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        TextView remark = precheck.findViewById(R.id.opition_ed);
        until(() -> "左前门有划痕".equals(remark.getText().toString()));
    }

    @Test
    public void precheckOfAKnownOwnersCarOpensAnOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerPreviewActivity.class).putExtra("type", 2);
        Activity precheck = Robolectric.buildActivity(DetailsManagerPreviewActivity.class, intent).setup().get();
        View phoneRow = precheck.findViewById(R.id.cll_details_manager_phone);
        ((TextView) textView(phoneRow, "")).setText("13700000001");
        precheck.findViewById(R.id.cll_details_manager_phone_iv).performClick();
        Intent[] chooser = new Intent[1];
        until(() -> (chooser[0] = shadowOf(precheck).getNextStartedActivity()) != null);
        Activity owners = Robolectric.buildActivity(CusAndCarInfoByMobileActivty.class, chooser[0]).setup().get();
        owners.findViewById(R.id.flow_add_save).performClick();
        ((TextView) precheck.findViewById(R.id.opition_demand)).setText("常规保养");
        Screens.settle();
        precheck.findViewById(R.id.button_two).performClick();

        until(() -> server().store().find("service_orders", "CUS_DEMEND", "常规保养") != null);
        JsonObject order = server().store().find("service_orders", "CUS_DEMEND", "常规保养");
        assertEquals("川A88888", order.get("CAR_ID").getAsString());
        assertEquals("已预检", order.get("SO_STATUS").getAsString());
        assertEquals("C 260 L", order.get("CAR_TYPE_NAME").getAsString());
    }

    @Test
    public void dispatchedOrderShowsItsDeadline() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsManagerTaskingActivity.class).putExtra("type", 5)
                .putExtra("BUNDLE", new Gson().fromJson("{\"TXN_ID\":\"2\",\"SO_STATUS\":\"已派工\",\"CUS_NAME\":\"吴女士\"}",
                        GetProcessListData.ResultBean.class));
        Activity tasking = Robolectric.buildActivity(DetailsManagerTaskingActivity.class, intent).setup().get();

        assertTrue(shows(tasking, "17:30:00"));
    }

    /** The first text view under the view whose text is the given one ("" : the first edit field). */
    private static View textView(View view, String text) {
        if (view instanceof TextView && (text.isEmpty() ? view instanceof android.widget.EditText
                : ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
