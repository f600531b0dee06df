/*
 * Drives the ClientFollowUp screen under Robolectric against the test server, with one test per
 * tab. Each test opens the activity as the old lead detail does, taps a tab, and waits until that
 * tab's fragment has a view and has slid into place. It then fills the form, taps save and reads
 * the server's store to check what was written. open keeps the activity in a field so tests can
 * wait for it to finish or read the activities it starts. The defeat test then logs in as the
 * sales manager and follows the lead into the defeats list and its review.
 */
package com.cyvevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.DetailsDefeatActivity;
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.apply.activity.ClientFollowUp;
import com.evsavel.defeat_manage.NewDefeatManageActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The task follow-up screen's three tabs (BZM/GetFollowupInfos, BZM/TaskOper): follow, deal, defeat. */
@RunWith(RobolectricTestRunner.class)
public class ClientFollowUpTest extends WithServer {

    /**
     * Set by open. Tests use it to wait for finishing and to read the activities it starts, so
     * open must run before either.
     */
    private ClientFollowUp activity;

    /** Opened as the old lead detail opens it: no task, the customer and the lead, isFinish 6. */
    private View open(String leadsId, String cusId, int tab, Class<? extends Fragment> page) throws Exception {
        // An empty taskId with isFinish "6" is how the old lead detail launches this screen.
        // loginAsSales both logs in and supplies the context for the intent.
        Intent intent = new Intent(Screens.loginAsSales(), ClientFollowUp.class).putExtra("taskId", "")
                .putExtra("cusId", cusId).putExtra("leadsId", leadsId).putExtra("isFinish", "6");
        activity = Robolectric.buildActivity(ClientFollowUp.class, intent).setup().get();
        // Tapping the tab's radio button is what selects the page whose fragment is awaited below.
        Screens.tap(activity.findViewById(tab));
        // A one-element array lets the lambda hand the fragment out, since a lambda can only
        // capture effectively final locals.
        Fragment[] found = new Fragment[1];
        Screens.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The fragment must have a view as well as the right class. If several match, the
                // last one in the list wins.
                if (page.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        // the pager slides the tab's page in as the screen draws its frames
        View screen = activity.getWindow().getDecorView();
        // An offscreen bitmap the size of the window, so each draw advances the pager's slide by
        // one frame.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Each poll draws one frame. The page is in place once its left edge sits at window x 0; a
        // page still sliding in reports some other x.
        Screens.await(() -> {
            screen.draw(frame);
            int[] at = new int[2];
            found[0].getView().getLocationInWindow(at);
            return at[0] == 0;
        });
        return found[0].getView();
    }

    /**
     * Selects the spinner entry whose toString equals the given text.
     */
    private static void pick(View page, int spinner, String item) throws Exception {
        Spinner s = page.findViewById(spinner);
        Screens.until(() -> {
            // The adapter may be null or empty until a server reply fills it. In that case the
            // loop finds nothing, and until tries again.
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (item.equals(s.getAdapter().getItem(i).toString())) {
                    s.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Confirms that the selection took hold before the caller goes on to save.
        Screens.until(() -> item.equals(s.getSelectedItem().toString()));
    }

    /**
     * Reads the follow-up records for one lead straight from the server's store, not through the
     * app.
     */
    private static List<JsonObject> followUps(String leadsId) throws Exception {
        return server().store().where("lead_follow_ups", "LEADS_ID", leadsId);
    }

    @Test
    public void followUpSavesTheNextDateAndTheRecord() throws Exception {
        View page = open("L2001", "C2001", R.id.radio_button_follow_normal, FollowFragment.class);
        TextView name = page.findViewById(R.id.follow_f_ed_name);
        // The customer name appearing shows that the page's data has loaded before the form is
        // touched.
        Screens.until(() -> "赵先生".equals(name.getText().toString()));
        pick(page, R.id.follow_f_buyCycle, "15天内购车");
        // The first save has no follow-up content yet, so it must be refused with this toast.
        Screens.tap(page.findViewById(R.id.follow_f_btn_save));
        assertEquals("跟进内容必填", ShadowToast.getTextOfLatestToast());

        pick(page, R.id.follow_f_channel, "电话");
        ((EditText) page.findViewById(R.id.follow_f_ed_follow)).setText("客户要求再优惠");
        // Captures the next-contact date the page filled in, to compare with what the server
        // stores.
        String next = ((TextView) page.findViewById(R.id.follow_f_tv_date)).getText().toString();
        Screens.tap(page.findViewById(R.id.follow_f_btn_save));

        // The activity finishing marks the save as completed.
        Screens.until(activity::isFinishing);
        JsonObject lead = server().store().find("leads", "LEADS_ID", "L2001");
        assertEquals(next, lead.get("NEXT_CONTRACT_DATE").getAsString());
        assertEquals("15天内购车", lead.get("BUYING_CYCLE_VALUE").getAsString());
        // get(0) takes the first record stored for L2001 as the one this save made.
        JsonObject record = followUps("L2001").get(0);
        assertEquals("客户要求再优惠", record.get("TXN_CONTENT").getAsString());
        assertEquals("电话", record.get("COMM_TYPE").getAsString());
    }

    @Test
    public void dealMarksTheLeadAndOpensTheOrder() throws Exception {
        View page = open("L2002", "C2002", R.id.radio_button_follow_sucess, FollowSucessFragment.class);
        pick(page, R.id.follow_fs_sp_chat, "到店");
        ((EditText) page.findViewById(R.id.follow_fs_ed_sucess)).setText("客户到店签约");
        Screens.tap(page.findViewById(R.id.follow_fs_btn_edit));

        // The order screen starts after the save. peek waits without consuming the intent, so the
        // get below still reads it.
        Screens.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ManagerOrderAddActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A deal sets the lead's priority to "O" and stores a follow-up record whose type is "成交".
        assertEquals("O", server().store().find("leads", "LEADS_ID", "L2002").get("LEADS_PIORITY").getAsString());
        assertEquals("成交", followUps("L2002").get(0).get("TXN_TYPE").getAsString());
    }

    @Test
    public void defeatPutsTheLeadAmongTheDefeatsToApprove() throws Exception {
        View page = open("L2003", "C2003", R.id.radio_button_follow_default, FollowDefaultragment.class);
        pick(page, R.id.follow_fd_ed_fight_chat, "微信");
        pick(page, R.id.follow_fd_ed_fight_reason, "购买竞品");
        ((EditText) page.findViewById(R.id.follow_fd_ed_fight)).setText("已在别家提车");
        Screens.tap(page.findViewById(R.id.follow_fd_btn_save));

        Screens.until(activity::isFinishing);
        JsonObject lead = server().store().find("leads", "LEADS_ID", "L2003");
        // The lead stores FAIL_TYPE "1" together with both the chosen reason's text and its id
        // FR02.
        assertEquals("1", lead.get("FAIL_TYPE").getAsString());
        assertEquals("购买竞品", lead.get("FAIL_REASON_VALUE").getAsString());
        assertEquals("FR02", lead.get("FAIL_REASON_ID").getAsString());
        // the sales manager's 战败管理 lists it with its consultant; its review shows the car wanted and the consultant
        Screens.login("jingli");
        NewDefeatManageActivity defeats = Robolectric.buildActivity(NewDefeatManageActivity.class).setup().get();
        // The first row appearing shows that the list has loaded before it is scrolled.
        Screens.until(() -> Screens.withText(defeats.getWindow().getDecorView(), "王先生(139****0001)") != null);
        // Scrolls the list so the third row gets laid out and can be found by its text.
        Screens.swipe(defeats.findViewById(R.id.rv), 0, -150); // his row, the list's third, lies below the window
        Screens.until(() -> Screens.withText(defeats.getWindow().getDecorView(), "冯先生(139****0063)") != null);
        View row = Screens.withText(defeats.getWindow().getDecorView(), "冯先生(139****0063)");
        // Climbs from the matching TextView to the row view that is a direct child of the
        // RecyclerView, so texts reads the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(Screens.texts(row).contains("销售顾问:张销售"));
        Screens.tap(defeats.getWindow().getDecorView(), "冯先生(139****0063)");
        // Builds the review from the intent the row tap started, as navigation would.
        DetailsDefeatActivity review = Robolectric.buildActivity(DetailsDefeatActivity.class,
                shadowOf(defeats).getNextStartedActivity()).setup().get();
        assertTrue(Screens.texts(review.findViewById(R.id.cll_defeat_car)).contains("奔驰|C级"));
        assertTrue(Screens.texts(review.findViewById(R.id.cll_defeat_sales_consultant)).contains("张销售"));
    }
}
