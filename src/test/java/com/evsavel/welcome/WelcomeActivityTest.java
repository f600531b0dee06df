/*
 * Covers the launcher's three start paths. A first run leads to the guide, whose last page leads
 * to login; a later run without a saved login leads to login; a saved login logs in again and
 * opens main. The last test has the server report the account as used on another device and
 * follows the offline dialog back to login. Preferences are set up first, because the welcome
 * screen reads them to choose its path. The next and awaitNext helpers drive the main looper until
 * that screen starts an activity. Server state is changed through the WithServer store.
 */
package com.evsavel.welcome;

import com.cyvevex.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.LoginActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start: welcome → guide on a first run, login on a later one, main with a saved login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends WithServer {

    /**
     * Used for the preference reads and writes, and as the Context for the login call.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher, waits out its delay and any login call; the screen it opens next. */
    static String next(Class<? extends Activity> type) throws InterruptedException {
        // setup() runs create, start and resume. The idleFor call then advances the main looper's
        // fake clock by a second, so the welcome screen's delayed post runs.
        Robolectric.buildActivity(type).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        return awaitNext();
    }

    static String awaitNext() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Polls up to 400 times, sleeping 25 ms each time, so it waits about ten seconds of real
        // time. Each round idles the main looper, so replies that background threads post to it
        // get handled. It returns null if nothing was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int i = 0; next == null && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    private void laterRun() {
        // commit() writes synchronously, so the welcome screen reads FIRST as false. The first-run
        // test shows the welcome screen itself writing false and "3.3.3", so these two values
        // mimic a run that has already happened.
        app.getSharedPreferences("EvsaVel", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
        SharePreferenceUtil.put(app, "VERSION_NAME", "3.3.3");
    }

    /** What a login on this device left behind: the server's last login and the saved fields. */
    private void savedLogin(String mobile) {
        // The login call itself makes the server record this login. The three saved values are
        // what the welcome screen uses to log in again.
        new HttpData().appLogin(mobile, "123456", 0, app).blockingFirst();
        SPUtil.saveboolean("has_login", true);
        SharePreferenceUtil.put(app, "USR_MOBILE", mobile);
        SharePreferenceUtil.put(app, "passWord", "123456");
    }

    /**
     * A depth-first search that returns the first TextView, in child order, whose whole text
     * equals the given text. A view that is neither a matching TextView nor a ViewGroup gives
     * null.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageLeadsToLogin() throws Exception {
        // With no FIRST flag saved yet, the read below defaults to true. Seeing false proves the
        // welcome screen wrote it.
        assertEquals(IntroduceActivity.class.getName(), next(WelcomeActivity.class));
        assertFalse(app.getSharedPreferences("EvsaVel", Context.MODE_PRIVATE).getBoolean("FIRST", true));
        assertEquals("3.3.3", SharePreferenceUtil.get(app, "VERSION_NAME", ""));

        IntroduceActivity guide = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewpager);
        // Jumps straight to the last page without smooth scrolling, so the button is shown and can
        // be tapped without settling the pager.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        Screens.tap(pages, "立即体验");
        assertEquals(LoginActivity.class.getName(), awaitNext());
    }

    @Test
    public void laterRunWithoutSavedLoginOpensLogin() throws Exception {
        laterRun();
        assertEquals(LoginActivity.class.getName(), next(WelcomeActivity.class));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedLoginLogsInAgainAndOpensMain() throws Exception {
        laterRun();
        savedLogin("13800000001");
        // Clearing USR_ID means the "1" checked below can only come from the welcome screen's own
        // re-login.
        SharePreferenceUtil.put(app, "USR_ID", "");

        assertEquals(MainActivity.class.getName(), next(WelcomeActivity.class));
        assertEquals("1", SharePreferenceUtil.get(app, "USR_ID", ""));
        assertTrue(SPUtil.getBooleanFalse("has_login"));
    }

    @Test
    public void loginOnAnotherDeviceShowsTheOfflineDialogThatLeadsToLogin() throws Exception {
        laterRun();
        savedLogin("13800000002");
        JsonObject otherDevice = new JsonObject();
        otherDevice.addProperty("REG_ID", "another-device");
        // Sets a different REG_ID on the server's user shouhou. The welcome screen's re-login must
        // then answer with the dialog text checked below.
        server().store().update("users", "USR_NAME", "shouhou", otherDevice);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Polls in the same way as awaitNext, about ten seconds at most, until the latest dialog
        // exists and is showing.
        for (int i = 0; (dialog == null || !dialog.isShowing()) && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog.isShowing());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "该账户已在其他设备登录，请重新登录"));

        Screens.tap(withText(dialog.getWindow().getDecorView(), "确定"));
        assertEquals(LoginActivity.class.getName(), awaitNext());
        // After the dialog is confirmed, the login flag and the password are cleared but the
        // mobile number is kept.
        assertFalse(SPUtil.getBooleanFalse("has_login"));
        assertEquals("13800000002", SharePreferenceUtil.get(app, "USR_MOBILE", ""));
        assertEquals("", SharePreferenceUtil.get(app, "passWord", ""));
    }
}
