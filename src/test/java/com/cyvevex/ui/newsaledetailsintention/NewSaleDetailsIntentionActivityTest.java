/*
 * Goes from the lead detail through its "more" dialog to the intention edit screen and saves. It
 * opens lead 3 as user 1, waits for the header and taps more. It moves the dialog's window to y =
 * 0 so its first option can be tapped. It then builds the edit activity from the started intent
 * and checks the title and the intention and budget already filled in. Finally it types a remark,
 * saves, and reads the lead row back from the server.
 */
package com.cyvevex.ui.newsaledetailsintention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewSaleDetailsIntentionActivityTest extends WithServer {

    /** The lead detail's "more" menu opens the intention edit with the lead; saving sends it to Crm/Leads/SaveLeads. */
    @Test
    public void editsTheLeadsIntention() throws Exception {
        Context c = Screens.loginAsSales();
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("1")).commit();
        Intent open = new Intent(c, NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "3");
        NewDetailsSaleThreadActivity detail =
                Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.activity_new_details_sale_thread_head_name);
        // The header name shows that the lead has loaded before the menu is opened.
        Screens.until(() -> "孙先生".equals(name.getText().toString()));
        Screens.tap(detail.findViewById(R.id.activity_new_accident_vehicle_ls_details_more));
        // the dialog asks for y = the display's height; a phone's window manager keeps it on the screen, where
        // Robolectric lays it out beyond the bottom edge, the overlap taken as the window's inset
        Dialog more = ShadowDialog.getLatestDialog();
        WindowManager.LayoutParams at = more.getWindow().getAttributes();
        // Setting y to 0 puts the dialog inside the screen, so the tap reaches its first option.
        at.y = 0;
        more.getWindow().setAttributes(at);
        Screens.tap(more.findViewById(R.id.dialog_exam_type_one_root));

        // The edit screen is built from the intent the option started, the lead riding in its
        // extras.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        NewSaleDetailsIntentionActivity activity =
                Robolectric.buildActivity(NewSaleDetailsIntentionActivity.class, edit).setup().get();
        assertEquals("意向修改", ((TextView) activity.findViewById(R.id.custom_title_text)).getText().toString());
        // These values come filled in from lead 3 as the server holds it.
        assertEquals("到店", text(activity, R.id.activity_sale_details_intention_intention_select));
        assertEquals("30", text(activity, R.id.activity_sale_details_intention_budget_start));
        ((EditText) activity.findViewById(R.id.activity_sale_details_intention_ls_rmk)).setText("周六带家人试驾");
        Screens.tap(activity.findViewById(R.id.activity_sale_details_intention_save));

        // The screen finishes only after the save's reply, so the server row is read after this
        // wait.
        Screens.until(activity::isFinishing);
        JsonObject lead = server().store().find("leads", "LEADS_ID", "3");
        assertEquals("周六带家人试驾", lead.get("LS_RMK").getAsString());
        // The car and source fields, not edited here, must still hold their values in the saved
        // lead.
        assertEquals("C 260 L", lead.get("TYPE_NAMES").getAsString());
        assertEquals("CF01", lead.get("FROM_CHANNEL").getAsString());
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(NewSaleDetailsIntentionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
