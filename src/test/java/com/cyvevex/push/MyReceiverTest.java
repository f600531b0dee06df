/*
 * Sends JPush-style broadcasts to the application and checks what the receiver does with them. For
 * an opened notification, it checks which activity starts for the MSG_FOR field of the JSON extra.
 * For a received one, it checks whether a notification is posted. push sends one broadcast and
 * idles the main looper so the receiver runs before results are read. opened combines that with
 * taking the next started activity.
 */
package com.cyvevex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyvevex.Screens;
import com.cyvevex.ui.activity.MainActivity;
import com.evsavel.accidentVehicleLs.activity.NewAccidentVehicleLsDetailsActivity;
import com.evsavel.activity.DefeatManageActivity;
import com.evsavel.apply.activity.ApprovalActivity;
import com.evsavel.apply.activity.CheckWorkActivity;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.sales.activity.SubscribeActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** JPush's broadcasts reach the manifest's MyReceiver, which routes a push by its MSG_FOR. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest extends WithServer {

    /**
     * The Robolectric application that both sends the broadcasts and records the started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String action, String extra) {
        // The category is the package name, and the extras use the keys of JPush's intents.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "您有一条新任务").putExtra("cn.jpush.android.EXTRA", extra));
        // Idling the main looper delivers the broadcast. Without it, the receiver would not have
        // run when the results are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent opened(String extra) {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappingAPushOpensTheScreenOfItsCode() throws Exception {
        // Each row pairs a MSG_FOR code with the screen it must open. "XX" is an unknown code and
        // must fall back to MainActivity.
        Object[][] routes = {{"T1", OfficeTaskActivity.class}, {"T3", DefeatManageActivity.class},
                {"ATTN", CheckWorkActivity.class}, {"APW", SubscribeActivity.class}, {"PROC", ApprovalActivity.class},
                {"XX", MainActivity.class}};
        for (Object[] r : routes) {
            Intent next = opened("{\"MSG_FOR\":\"" + r[0] + "\"}");
            // The code itself is the assertion message, so a failure names the route that broke.
            assertEquals(r[0].toString(), ((Class<?>) r[1]).getName(), next.getComponent().getClassName());
        }
        // REPAIR_LS also carries REF_NO, which must arrive as the LEADS_ID extra.
        Intent claim = opened("{\"MSG_FOR\":\"REPAIR_LS\",\"REF_NO\":\"88\"}");
        assertEquals(NewAccidentVehicleLsDetailsActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("88", claim.getStringExtra("LEADS_ID"));
        // An extra that is not JSON also falls back to MainActivity.
        assertEquals(MainActivity.class.getName(), opened("not json").getComponent().getClassName());

        // With a login in place, the defeats screen built from the routed intent must not finish
        // straight away.
        Screens.loginAsSales();
        DefeatManageActivity defeats = Robolectric.buildActivity(DefeatManageActivity.class,
                opened("{\"MSG_FOR\":\"T3\"}")).setup().get();
        assertFalse(defeats.isFinishing());
    }

    @Test
    public void aReceivedPushIsShownWithItsScreenAndAnOfflineOneIsNot() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An OFFLINE push must post no notification at all.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"MSG_FOR\":\"OFFLINE\"}");
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"MSG_FOR\":\"ATTN\"}");
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification's PendingIntent is unwrapped through its shadow to read the screen it
        // would open.
        assertEquals(CheckWorkActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
