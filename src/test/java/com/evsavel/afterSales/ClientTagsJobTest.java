/*
 * Drives the after-sales client view under Robolectric against the server behind WithServer, for a
 * customer passed as a BUNDLE bean built from JSON that holds only CUS_NO. One test adds a tag
 * through the add dialog, waits for it in the tag layout, taps it and confirms the next dialog,
 * then checks the stored tag row. The other grants the phone permissions, taps the call icon and
 * checks the number in the started intent. Both log in before building the screen and wait for the
 * customer's name before acting.
 */
package com.evsavel.afterSales;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.superconsultant.R;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.google.gson.Gson;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClientTagsJobTest extends WithServer {

    @Test
    public void addedTagShowsAndDeletedTagGoes() throws Exception {
        // Runs before the activity is built, so the prefs it writes are in place when setup runs.
        ApplyJobsTest.loggedInAsAfterSales();
        // The name and plate waited for below are not in this bean, so they only show once the
        // screen's loads answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesClientViewActivity.class)
                .putExtra("BUNDLE", new Gson().fromJson("{\"CUS_NO\":\"C3001\"}", GetThreadList.ResultBean.class));
        Activity activity = Robolectric.buildActivity(AfterSalesClientViewActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_cus_name);
        View tags = activity.findViewById(R.id.flowLayout_tag);
        // Waiting for both the name and a car plate makes sure the page's loads have landed before
        // any tap.
        until(() -> "周车主".equals(name.getText().toString()));
        until(() -> texts(activity.findViewById(R.id.listview_car)).contains("川A88888"));

        Screens.tap(activity.findViewById(R.id.iv_add_tag));
        // The add icon's dialog is the latest shown; its input is found by walking the decor view
        // with editText, not by id.
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(add.getWindow().getDecorView()).setText("常来保养");
        Screens.tap(add.getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> texts(tags).contains("常来保养"));

        // Only direct children of the tag layout are checked, non-TextView children are skipped,
        // and every child whose text matches is tapped.
        for (int i = 0; i < ((ViewGroup) tags).getChildCount(); i++) {
            View tag = ((ViewGroup) tags).getChildAt(i);
            if (tag instanceof TextView && "常来保养".equals(((TextView) tag).getText().toString())) {
                Screens.tap(tag);
            }
        }
        // Tapping the tag opens a dialog whose positive button confirms the removal.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> !texts(tags).contains("常来保养"));
        // The tag row stays in the store with DEL_FLAG "1", which is why find still returns it
        // after the delete.
        assertEquals("1", server().store().find("tags", "TAG_TAG", "常来保养").get("DEL_FLAG").getAsString());
    }

    @Test
    public void callingTheCustomerDialsTheirMobile() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        // Both permissions are granted on the shadow application before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesClientViewActivity.class)
                .putExtra("BUNDLE", new Gson().fromJson("{\"CUS_NO\":\"C3001\"}", GetThreadList.ResultBean.class));
        Activity activity = Robolectric.buildActivity(AfterSalesClientViewActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_cus_name);
        until(() -> "周车主".equals(name.getText().toString()));
        Screens.tap(activity.findViewById(R.id.iv_call_phone));

        // A one-slot array lets the lambda keep the intent it polled; getNextStartedActivity
        // removes the intent it returns, so the first non-null one must be kept.
        Intent[] dial = new Intent[1];
        until(() -> (dial[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("tel:13700000001", dial[0].getDataString());
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first match
     * among its children in order, and null for a leaf or a tree with none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
