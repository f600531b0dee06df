/*
 * Three tests on DetailsSaleThreadActivity, opened by customer number. One checks that the header
 * and tags load from the server. One adds and then deletes a member tag through dialogs. One
 * checks that the history page shows the follow-ups of the customer's lead. first searches a
 * dialog's view tree breadth-first for the first view of a type, and is used to find the add
 * dialog's text field.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsSaleThreadActivityTest extends WithServer {

    /** The old lead detail: the customer's header (BZM/GetCusInfoByIds) and member tags (BZM/GetTagList). */
    @Test
    public void showsTheCustomerAndTags() throws Exception {
        Context c = Screens.loginAsSales();
        Intent intent = new Intent(c, DetailsSaleThreadActivity.class).putExtra("cusNo", "C1001");
        final DetailsSaleThreadActivity activity =
                Robolectric.buildActivity(DetailsSaleThreadActivity.class, intent).setup().get();
        final TextView name = activity.findViewById(R.id.tv_cus_name);
        final View tags = activity.findViewById(R.id.ll_tag);

        // Waits for both the name and a tag, since they come from separate requests.
        Screens.until(() -> "王先生".equals(name.getText().toString()) && Screens.texts(tags).contains("有意向"));
        // The phone number is shown masked.
        assertEquals("139****0001", ((TextView) activity.findViewById(R.id.tv_cus_phone)).getText().toString());
        assertEquals("ERP1001", ((TextView) activity.findViewById(R.id.tv_cus_no)).getText().toString());
        assertTrue(Screens.texts(tags).contains("老客户"));
    }

    /** The tag row's add icon saves a member tag (BZM/InsertTag); tapping a tag deletes it (BZM/DelTag); the row reloads. */
    @Test
    public void addsThenDeletesAMemberTag() throws Exception {
        Screens.loginAsSales();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsSaleThreadActivity.class)
                .putExtra("cusNo", "C1001");
        DetailsSaleThreadActivity activity =
                Robolectric.buildActivity(DetailsSaleThreadActivity.class, intent).setup().get();
        ViewGroup tags = activity.findViewById(R.id.ll_tag);
        // The tag row must end with an ImageView add icon before the last child can be tapped as
        // that icon.
        Screens.until(() -> tags.getChildAt(tags.getChildCount() - 1) instanceof ImageView);

        Screens.tap(tags.getChildAt(tags.getChildCount() - 1));
        // The add icon opens an AlertDialog, taken as the latest dialog shown.
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        first(add, EditText.class).setText("爱试驾");
        Screens.tap(add.getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.until(() -> Screens.texts(tags).contains("爱试驾"));

        // Finds the TextView showing the new tag. If more than one matches, the last one wins.
        View added = null;
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (tags.getChildAt(i) instanceof TextView && "爱试驾".equals(((TextView) tags.getChildAt(i)).getText().toString())) {
                added = tags.getChildAt(i);
            }
        }
        Screens.tap(added);
        // Tapping a tag opens a confirmation dialog, and its positive button deletes the tag.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.until(() -> !Screens.texts(tags).contains("爱试驾"));
        // Only the deleted tag goes; the other tags remain.
        assertTrue(Screens.texts(tags).contains("老客户"));
        // The delete is a soft one: the stored record stays, with DEL_FLAG set to "1".
        assertEquals("1", server().store().find("tags", "TAG_TAG", "爱试驾").get("DEL_FLAG").getAsString());
    }

    private static <T extends View> T first(Dialog dialog, Class<T> type) {
        // A queue gives breadth-first order, so a view nearer the root wins over a deeper one. The
        // method returns null if no view matches.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (type.isInstance(v)) {
                return type.cast(v);
            }
            // For a view that is not a group, the loop condition fails at once and adds nothing.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    /** Its lead (BZM/GetCusPurpose) gives the history tab (BZM/GetLsInfoAndDetList) the lead's follow-ups. */
    @Test
    public void historyTabShowsTheLeadsFollowUps() throws Exception {
        Context c = Screens.loginAsSales();
        JsonObject cus = new JsonObject();
        cus.addProperty("CUS_NO", "C0003");
        // Points lead 3 at customer C0003, so opening that customer finds this lead.
        server().store().update("leads", "LEADS_ID", "3", cus);
        Intent intent = new Intent(c, DetailsSaleThreadActivity.class).putExtra("cusNo", "C0003");
        final DetailsSaleThreadActivity activity =
                Robolectric.buildActivity(DetailsSaleThreadActivity.class, intent).setup().get();
        // getLsId becomes "3" once the lead lookup has replied. The history tab needs that id.
        Screens.until(() -> "3".equals(activity.getLsId()));

        ((ViewPager) activity.findViewById(R.id.vp_details_show_layout)).setCurrentItem(4);
        // The texts list is turned into a string, so the follow-up text can be matched anywhere
        // within it.
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.vp_details_show_layout)).toString()
                .contains("客户周末到店试驾"));
    }
}
