/*
 * Drives the login screen under Robolectric against the server reached through server(), then
 * checks where each login lands and what it leaves behind. The static login helper builds a fresh
 * LoginActivity, fills both fields, ticks the checkbox, moves the main looper's clock forward and
 * taps login. It then polls until a screen has started or an expected toast shows. The tests read
 * the saved preferences, the server's store and the started Intents. The last test starts
 * MainActivity from Screens.login and follows the sales tab to the car stock.
 */
package com.evsavel.activity;

import com.cyvevex.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.EditText;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.evsavel.sales.activity.CarOptActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login: phone and password to the server, then its user info, menu and the screen of its roles. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends WithServer {

    /**
     * The application Robolectric sets up for the running test; every preference read and
     * started-activity check in the test methods goes through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts login taps across all tests of the class; it is static so the count survives the new
     * instance JUnit creates for each test.
     */
    private static int taps;

    /** Types the name and password, accepts the policy, taps login; the screen opened next, or null. */
    static Intent login(String name, String pwd, String awaitToast) throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be looked up at once.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(name);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        Screens.tap(login.findViewById(R.id.cb_checkbox));
        // past the app's 500 ms guard against a double tap: Robolectric's clock restarts each test,
        // so each tap comes a minute later than the one before (and than other classes' taps)
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(++taps));
        Screens.tap(login.findViewById(R.id.rb_login));
        // login is static and cannot reach the app field, so it fetches the test's application
        // itself.
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Polls up to 1200 times with 25 ms sleeps, about 30 s, until a screen starts or, when
        // awaitToast is not empty, the latest toast equals it. With an empty awaitToast only a
        // started screen ends the wait early.
        for (int i = 0; next == null && (awaitToast.isEmpty() || !awaitToast.equals(ShadowToast.getTextOfLatestToast())) && i < 1200; i++) {
            Thread.sleep(25);
            // Runs the main-looper work queued since the last pass, so replies handed back to the
            // main thread can act before the next check.
            shadowOf(getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        // Null when the wait ran out, or when the toast matched before any screen started.
        return next;
    }

    @Test
    public void rightPasswordOfOneRoleSavesTheUserAndOpensMainWithThatRole() throws Exception {
        // An empty awaitToast makes login wait only for a started screen.
        Intent next = login("xiaoshou", "123456", "");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("销售", SharePreferenceUtil.get(app, "role", ""));
        assertEquals("1", SharePreferenceUtil.get(app, "USR_ID", ""));
        assertEquals("13800000001", SharePreferenceUtil.get(app, "USR_MOBILE", ""));
        assertEquals("123456", SharePreferenceUtil.get(app, "passWord", ""));
        assertEquals("示范汽车销售服务有限公司", SharePreferenceUtil.get(app, "COMPANY_NAME", ""));
        assertTrue(SPUtil.getBooleanFalse("has_login"));
        // User/ModifyUserInfo gave the server this install's push id
        assertEquals(cn.jpush.android.api.JPushInterface.getRegistrationID(app),
                server().store().find("users", "USR_ID", "1").get("REG_ID").getAsString());
    }

    @Test
    public void rightPasswordOfSeveralRolesOpensTheRoleChoice() throws Exception {
        Intent next = login("jingli", "123456", "");

        assertEquals(ChangeRoleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", 0));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // The server's message is passed as awaitToast, so the wait ends as soon as it shows
        // instead of running the full 30 s.
        assertNull(login("xiaoshou", "654321", "用户名或密码错误"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtil.getBooleanFalse("has_login"));
        assertEquals("", SharePreferenceUtil.get(app, "USR_ID", ""));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() throws Exception {
        // Each login call builds a new LoginActivity, so the second check does not see the first
        // one's field values.
        assertNull(login("", "123456", "用户名不能为空哦"));
        assertEquals("用户名不能为空哦", ShadowToast.getTextOfLatestToast());
        assertNull(login("xiaoshou", "", "密码不能为空哦"));
        assertEquals("密码不能为空哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLoginsErpAccountOpensTheCarStockFromTheSalesTab() throws Exception {
        // MainActivity starts with the Intent that Screens.login returns for the xiaoshou account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.login("xiaoshou")).setup().get();
        ((TabHost) main.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag02");
        View screen = main.getWindow().getDecorView();
        Screens.until(() -> Screens.withText(screen, "车源") != null);
        Screens.tap(screen, "车源");
        Intent stock = shadowOf(app).getNextStartedActivity();
        // Skips any other screens started earlier and stops at the first car stock screen.
        while (stock != null && !CarOptActivity.class.getName().equals(stock.getComponent().getClassName())) {
            stock = shadowOf(app).getNextStartedActivity();
        }
        CarOptActivity cars = Robolectric.buildActivity(CarOptActivity.class, stock).setup().get();
        Screens.await(() -> Screens.texts(cars.getWindow().getDecorView()).contains("奔驰|C级|C 260 L|C 260 L 豪华型"));
    }
}
