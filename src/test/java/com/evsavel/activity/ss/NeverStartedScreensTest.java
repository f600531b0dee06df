/*
 * Logs in as sales, builds each of five screens directly and checks that none is finishing after
 * setup. It then polls the fourth screen's work-order list and the fifth screen's service list
 * until both show the names the server returns. Each assertion prints its list's texts when it
 * fails.
 */
package com.evsavel.activity.ss;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.personal.AboutActivity;

import host.WithServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens nothing in the app starts: they open when started directly; the two old lists show the server's rows. */
@RunWith(RobolectricTestRunner.class)
public class NeverStartedScreensTest extends WithServer {

    @Test
    public void openWhenStartedDirectly() throws Exception {
        Screens.loginAsSales();
        Class<?>[] screens = {ServiceIndexActivity.class, AboutActivity.class, ManagerWorkOrderFilterActivity.class,
                ManagerWorkOrderActivity.class, ManagerProcessActivity.class};
        // Kept so the lists of particular screens can be read after the loop, by their index in
        // screens.
        Activity[] pages = new Activity[screens.length];
        for (int i = 0; i < screens.length; i++) {
            pages[i] = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertFalse(screens[i].getName(), pages[i].isFinishing());
        }
        // pages[3] and pages[4] are ManagerWorkOrderActivity and ManagerProcessActivity, by their
        // order in screens.
        View workOrders = pages[3].findViewById(R.id.recyclerview);
        View services = pages[4].findViewById(R.id.manager_process_recyclerview);
        // Up to 200 rounds of a 25 ms sleep and 200 ms of looper time, about 5 s real and 40 s of
        // clock; the loop stops once both names show.
        for (int i = 0; i < 200 && !(Screens.texts(workOrders).contains("卫先生") && Screens.texts(services).contains("吴女士")); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(Screens.texts(workOrders).toString(), Screens.texts(workOrders).contains("卫先生"));
        assertTrue(Screens.texts(services).toString(), Screens.texts(services).contains("吴女士"));
    }
}
