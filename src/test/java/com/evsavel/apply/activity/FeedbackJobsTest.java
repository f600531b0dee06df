/*
 * Covers the feedback cases: opening a case into its conversation, rating a closed case, filing a
 * new case, and binding an account to reach the case list. Each test logs in, then drives the
 * screens one after another, building each from the intent the previous one started. It finally
 * checks rows in the test server's store. text is a depth-first search of a view tree for a
 * TextView whose whole text matches, used to find a case's row.
 */
package com.evsavel.apply.activity;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest extends WithServer {


    @Test
    public void caseDetailLeadsToItsConversation() throws Exception {
        Screens.login("shouhou"); // brings the feedback account it is bound to
        Activity records = Robolectric.buildActivity(FreedbackRecordActivity.class).setup().get();
        assertTrue(shows(records, "报表打不开"));
        // The matching title is climbed to the RecyclerView's direct child, so the tap lands on
        // the whole row.
        View row = text(records.getWindow().getDecorView(), "报表打不开");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        // Each screen is built from the intent its predecessor started, so the case's extras pass
        // through as the app sends them.
        Activity detail = Robolectric.buildActivity(FreedBackRecordIndexActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertTrue(shows(detail, "CS4001"));

        Screens.tap(detail.findViewById(R.id.fbri_ll_followUp));
        Activity chat = Robolectric.buildActivity(FreeaBackListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(shows(chat, "已收到，正在排查"));
        ((TextView) chat.findViewById(R.id.fbl_ed_sendmessage)).setText("今天还是打不开");
        Screens.tap(chat.findViewById(R.id.fbl_btn_send));
        View conversation = chat.findViewById(R.id.fbl_listview);
        // The message must first appear in the conversation; only then is its stored history row
        // checked for sender 5002, the same id later expected as BPM_USR_ID on a case filed by
        // this user.
        until(() -> texts(conversation).contains("今天还是打不开"));
        assertEquals(5002, server().store().find("case_hists", "TXN_CONTENT", "今天还是打不开").get("TXN_PSN").getAsInt());
    }

    @Test
    public void ratingADoneCaseShowsItRated() throws Exception {
        Screens.login("shouhou"); // brings the feedback account it is bound to
        Activity records = Robolectric.buildActivity(FreedbackRecordActivity.class).setup().get();
        assertTrue(shows(records, "报表打不开"));
        ((RadioButton) records.findViewById(R.id.fb_record_radio_button_close)).setChecked(true);
        assertTrue(shows(records, "如何导出客户"));
        View row = text(records.getWindow().getDecorView(), "如何导出客户");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.swipe(row.findViewById(R.id.freed_record_item), -200, 0); // the row slides open on its 关闭
        Screens.tap(row.findViewById(R.id.ll_freed_record_close));
        // The rating bar is reached as the first child of the satisfaction view's parent in the
        // latest dialog.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) ((ViewGroup) rating.findViewById(R.id.satisfaction).getParent()).getChildAt(0)).setRating(4);
        Screens.tap(rating.findViewById(R.id.satisfaction_confirm_btn));

        // The case is polled until its status becomes "8", and only then is CSI_VALUE expected to
        // hold the 4 stars given.
        until(() -> "8".equals(server().store().find("cases", "CASE_NO", "CS4002").get("CASE_STATUS").getAsString()));
        assertEquals(4, server().store().find("cases", "CASE_NO", "CS4002").get("CSI_VALUE").getAsInt());
        // After rating, the list must show the case as 已评价.
        assertTrue(shows(records, "已评价"));
    }

    @Test
    public void newCaseIsFiledInItsClass() throws Exception {
        Screens.login("shouhou"); // brings the feedback account it is bound to
        Activity form = Robolectric.buildActivity(FreedBackActivity.class).setup().get();
        Spinner kinds = form.findViewById(R.id.freed_back_sp);
        // The case kinds come from the server, so the test waits for the adapter before selecting;
        // position 3 is expected to be filed as 功能建议.
        until(() -> kinds.getAdapter() != null);
        kinds.setSelection(3);
        ((TextView) form.findViewById(R.id.work_hours_ed_remark)).setText("希望支持批量导出");
        until(() -> true);
        Screens.tap(form.findViewById(R.id.freed_back_btn_reset));

        // Filing reaches the store asynchronously, so the test polls for the case by its content
        // before reading it.
        until(() -> server().store().find("cases", "CASE_CONTENT", "希望支持批量导出") != null);
        JsonObject filed = server().store().find("cases", "CASE_CONTENT", "希望支持批量导出");
        assertEquals("功能建议", filed.get("CASE_CLASS_NAME").getAsString());
        assertEquals("5002", filed.get("BPM_USR_ID").getAsString());
    }

    @Test
    public void boundAccountOpensItsCases() throws Exception {
        // Keeps the application context, used after binding to read the share_data preferences.
        Context c = RuntimeEnvironment.getApplication();
        Screens.login("xiaoshou"); // not bound yet
        Activity bind = Robolectric.buildActivity(ThirdAccountActivity.class).setup().get();
        ((TextView) bind.findViewById(R.id.third_account_ed_pwd)).setText("123456");
        ((TextView) bind.findViewById(R.id.third_account_ed_account)).setText("lishouhou");
        ((TextView) bind.findViewById(R.id.third_account_ed_bpmPwd)).setText("bpm123");
        Screens.tap(bind.findViewById(R.id.third_account_btn_reset));

        until(bind::isFinishing);
        // A successful bind finishes this screen, opens the case list, and stores 5001 as
        // BPM_USR_ID.
        assertEquals(FreedbackRecordActivity.class.getName(),
                shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5001", c.getSharedPreferences("share_data", Context.MODE_PRIVATE).getString("BPM_USR_ID", ""));
    }

    /**
     * Returns the first TextView, in depth-first pre-order, whose whole text equals the given
     * string, or null. Only TextViews are compared, and the loop condition skips children of
     * anything that is not a ViewGroup.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
