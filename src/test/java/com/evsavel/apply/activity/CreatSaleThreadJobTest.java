/*
 * Drives the lead-creation form end to end against the test server and checks both the stored lead
 * and how the lead list shows it. It starts the activity with one-entry dictionary, buy-cycle and
 * brand beans as extras, fills the name and phone, and picks every spinner in form order. The
 * series and colour spinners only get items after the earlier picks, so each selection is followed
 * by settle or until before the next spinner's count is read. After the save, the test reads the
 * lead back from the store and opens a fresh lead list to find its row.
 */
package com.evsavel.apply.activity;

import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.superconsultant.R;
import com.evsavel.sales.activity.salethread.NewSaleThreadActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CreatSaleThreadJobTest extends WithServer {

    @Test
    public void enteredLeadIsSavedForTheUser() throws Exception {
        // Logging in first sets the owner that the saved lead must carry; LEADS_OWNER is asserted
        // as "1" below.
        Screens.loginAsSales();
        Gson gson = new Gson();
        // Each extra holds exactly one entry, and position 1 is later selected on the spinners
        // these beans fill.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatSaleThreadActivity.class)
                .putExtra("cusfromBean", gson.fromJson("{\"result\":[{\"BV_NO\":\"CF01\",\"BV_VALUE\":\"到店\"}]}", GetDictionaryData.class))
                .putExtra("lsTypeBean", gson.fromJson("{\"result\":[{\"BV_NO\":\"LT01\",\"BV_VALUE\":\"展厅\"}]}", GetDictionaryData.class))
                .putExtra("buyCycleBean", gson.fromJson("{\"result\":[{\"LSP_ID\":\"1\",\"PRIORITY_NO\":\"H\","
                        + "\"PRIORITY_NAME\":\"H\",\"PRIORITY_DESC\":\"7天内购车\",\"FOLLOW_UP_CYCLE\":1}]}", GetBuyCycle.class))
                .putExtra("getBrandList", gson.fromJson("{\"result\":[{\"CLASS_ID\":\"1\",\"CLASS_NAME\":\"奔驰\"}]}", GetBrandListBean.class));
        Activity activity = Robolectric.buildActivity(CreatSaleThreadActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.creat_sale_ed_name)).setText("蒋先生");
        ((TextView) activity.findViewById(R.id.creat_sale_ed_phone)).setText("13900000099");
        // Robolectric leaves an SDK 35 window hidden from the app, where a spinner's list closes on its first layout:
        // the window shows while the user picks (shown, the title's marquee would keep Robolectric's frames running)
        appVisible(activity, true);
        Screens.tap(activity.findViewById(R.id.creat_sale_sp_sex));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "女");
        appVisible(activity, false);
        // Settling lets the sex pick's selection callback run before the other spinners are
        // changed.
        Screens.settle();
        // Channel, lead type, buy cycle and brand each take position 1; settling after each pick
        // lets any work it starts finish before the next one.
        for (int id : new int[]{R.id.creat_sale_sp_channel, R.id.thread_sp_ls_type,
                R.id.thread_sp_cycle_buying, R.id.thread_sp_car_brand}) {
            ((Spinner) activity.findViewById(id)).setSelection(1);
            Screens.settle();
        }
        Spinner classes = activity.findViewById(R.id.thread_sp_car_class);
        // The series list fills only after the brand pick, so the test waits for more than one
        // item before it selects; position 1 is expected to be saved as C级.
        until(() -> classes.getCount() > 1);
        classes.setSelection(1);
        Screens.settle();
        Spinner colors = activity.findViewById(R.id.creat_sale_sp_color);
        // Colours come in once a series is chosen; position 2 is the one expected to be saved as
        // 曜岩黑.
        until(() -> colors.getCount() > 1);
        colors.setSelection(2);
        Screens.settle();
        // The next follow-up date is read from the form before saving, so the list row can be
        // compared with exactly what the form showed.
        String next = ((TextView) activity.findViewById(R.id.creat_sale_tv_next_date)).getText().toString();
        Screens.tap(activity.findViewById(R.id.creat_sale_btn_save));

        // Waiting for the activity to finish makes the store lookup run only after the save has
        // gone through.
        until(activity::isFinishing);
        JsonObject lead = server().store().find("leads", "CUS_MOBILE", "13900000099");
        assertEquals("蒋先生", lead.get("CUS_NAME").getAsString());
        assertEquals("2", lead.get("CUS_SEX").getAsString());
        assertEquals("C级", lead.get("INTENTION_CLASS").getAsString());
        assertEquals("曜岩黑", lead.get("INTENTIONAL_COLOR").getAsString());
        assertEquals("1", lead.get("LEADS_OWNER").getAsString());
        // Only the leading yyyy-MM-dd shape is checked, so a time after the date is still
        // accepted.
        assertTrue(lead.get("NEXT_ACTION_DATE").getAsString().matches("\\d{4}-\\d\\d-\\d\\d.*"));
        // the lead list (where the saved form returns) shows its row with the priority and the next date
        Activity leads = Robolectric.buildActivity(NewSaleThreadActivity.class).setup().get();
        until(() -> Screens.withText(leads.getWindow().getDecorView(), "蒋先生") != null);
        View row = Screens.withText(leads.getWindow().getDecorView(), "蒋先生");
        // Climbs from the name's TextView to the RecyclerView's direct child, so that only this
        // lead's row texts are checked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row must show H级, which follows from the H priority picked, and the same next date
        // the form showed.
        assertTrue(Screens.texts(row).containsAll(Arrays.asList("H级", "下次跟进: " + next)));
    }

    /**
     * Flips the window's app visibility through the non-public ViewRootImpl.dispatchAppVisibility,
     * reached by reflection. The activity must already be set up, so that its decor view is
     * attached and getViewRootImpl returns a root.
     */
    private static void appVisible(Activity activity, boolean visible) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, visible));
    }
}
