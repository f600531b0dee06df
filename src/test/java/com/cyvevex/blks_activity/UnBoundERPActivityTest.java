/*
 * Sets up user 13 as logged in and bound to an ERP account, using both local prefs and the
 * server's store, then opens the unbind screen. It checks that the screen shows the ERP org
 * number, confirms the reset dialog, and waits for the next screen. It finally checks that the
 * bind screen was started and that the ERP user id is empty both locally and in the server's
 * third_accounts row.
 */
package com.cyvevex.blks_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.personal.ERPBoundActivity;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;
import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnBoundERPActivityTest extends WithServer {

    /** xinren (USR_ID 13, bound to ERP E1013) unbinds (Account/UnBindThirdAccount), logs in again and gets the bind screen. */
    @Test
    public void unbindEmptiesTheErpAccountAndOpensTheBindScreen() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Each pair is written as a key and value; USR_ID 13 is the key that links these prefs to
        // the server rows updated and checked below.
        for (String[] p : new String[][]{{"USR_ID", "13"}, {"ORG_NO", "BU1001"}, {"ERP_ORG_NO", "BU1001"},
                {"ERP_USR_ID", "E1013"}, {"USR_MOBILE", "13800000013"}, {"passWord", "123456"}}) {
            SharePreferenceUtil.put(c, p[0], p[1]);
        }
        // The login token goes into a separate prefs file, under the key result; commit writes it
        // synchronously, so it is on disk before the activity is built.
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("13")).commit();
        // Records this device's JPush registration id as REG_ID on user 13 in the server's users
        // table.
        JsonObject device = new JsonObject();
        device.addProperty("REG_ID", JPushInterface.getRegistrationID(c));
        server().store().update("users", "USR_ID", "13", device);
        UnBoundERPActivity activity = Robolectric.buildActivity(UnBoundERPActivity.class).setup().get();
        List<String> shown = Screens.texts(activity.getWindow().getDecorView());
        // The value is read as the text right after the label ERP机构号 in layout order; if the label
        // is missing, indexOf returns -1 and element 0 is read instead.
        assertEquals("BU1001", shown.get(shown.indexOf("ERP机构号") + 1));

        Screens.tap(activity.findViewById(R.id.erp_un_bound_ll_reset));
        // The confirm button is found by its text inside the latest dialog, which is the one the
        // reset row just opened.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), c.getString(R.string.confirm));

        // peek leaves the intent queued, so getNextStartedActivity can still take it for the
        // assertion below.
        Screens.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ERPBoundActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // x is passed as the fallback, so an absent key cannot be mistaken for the expected empty
        // string.
        assertEquals("", SharePreferenceUtil.get(c, "ERP_USR_ID", "x").toString());
        assertEquals("", server().store().find("third_accounts", "APP_USR_ID", "13").get("USR_ID").getAsString());
    }
}
