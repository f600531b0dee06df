/*
 * Drives the app as a device would, for a set wall-clock time, from a single JUnit test. start()
 * opens the launcher activity and then loops: it advances the main looper, builds each activity
 * the app asked for through resolve() and open(), and completes the lifecycle of activities that
 * called finish. Each pass then prints the top screen and lets typeLogin() act on the guide or
 * login screen. The started list and stopped set are shared by all of these, and top() reads them
 * to find the activity a user would be looking at.
 */
package host;

import com.cyvevex.Screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.LoginActivity;
import com.evsavel.welcome.IntroduceActivity;
import com.evsavel.welcome.WelcomeActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start (the host's part only): starts the stand-in server and the launcher activity
 * WelcomeActivity as a device would, lets the main looper run, starts each activity the app asks
 * for, and prints the screens as they come (activity, its visible texts, dialogs and toasts).
 * Run: mvn -q test -Dtest=StartApp -Dstart=true [-Dstart.seconds=30] [-Dstart.user=xiaoshou]
 * With start.user, the guide is paged to its end and its button tapped, and the login screen gets
 * that user and the password 123456 typed in, its policy box ticked and its login button tapped,
 * once, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends WithServer {

    /**
     * Every controller built, in start order; entries are never removed. top() takes the latest
     * one here that is neither finishing nor stopped.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Controllers already paused and stopped. Since add() returns false for one already present,
     * it keeps a controller from being paused twice, whether it was covered by a new activity or
     * finished.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /**
     * The last screen text printed, so print() writes a screen only when it changes.
     */
    private String shown = "";
    /**
     * How many toasts have been printed so far, compared with ShadowToast's running count.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        // Without -Dstart=true the test is skipped rather than failed, so ordinary test runs pass
        // over it.
        Assume.assumeTrue("the start runs with -Dstart=true", Boolean.getBoolean("start"));
        server().log = true;
        System.out.println("stand-in server: " + server().url());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, WelcomeActivity.class);
        open(WelcomeActivity.class, launch);

        // start.seconds defaults to 20; with 30 the loop runs for 30 000 ms of real time.
        long end = System.currentTimeMillis() + 1000 * Long.getLong("start.seconds", 20);
        while (System.currentTimeMillis() < end) {
            // Runs main-looper work due within the next 100 ms of looper time. The short real
            // sleep that follows gives other threads time to run between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Drains every intent started since the last pass and opens each in turn. An intent
            // that no activity class is found for is only reported.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                Class<? extends Activity> type = resolve(app, next);
                if (type == null) {
                    System.out.println("(no activity takes " + next + ")");
                } else {
                    open(type, next);
                }
            }
            // Activities that called finish get the rest of their lifecycle: pause and stop unless
            // open() already did that, then destroy. The isDestroyed check keeps each from being
            // destroyed again on later passes.
            for (ActivityController<? extends Activity> c : started) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    if (stopped.add(c)) {
                        c.pause().stop();
                    }
                    c.destroy();
                }
            }
            // Printing comes after the lifecycle steps, so it shows the activity now on top.
            print();
            typeLogin();
        }
    }

    /**
     * Set once the login form is filled, so at most one LoginActivity is ever typed into.
     */
    private boolean typed;

    private void typeLogin() {
        ActivityController<? extends Activity> top = top();
        String user = System.getProperty("start.user", "");
        // Does nothing without start.user, once typing is done, or when no activity is running.
        if (typed || user.isEmpty() || top == null) {
            return;
        }
        // The guide is jumped to its last page without animation before its button is looked for.
        // Because this branch returns without setting typed, it repeats on each pass while the
        // guide stays on top.
        if (top.get() instanceof IntroduceActivity) {
            ViewPager pages = top.get().findViewById(R.id.viewpager);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
            View ok = top.get().findViewById(R.id.ok);
            if (ok != null) {
                System.out.println("(paging the guide to its end and tapping its button)");
                Screens.tap(ok);
            }
            return;
        }
        if (!(top.get() instanceof LoginActivity)) {
            return;
        }
        // Set before the taps, so a login screen that opens again later is not filled a second
        // time.
        typed = true;
        Activity login = top.get();
        System.out.println("(typing " + user + " / 123456 and tapping 登录)");
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        // The policy box is ticked before the login button is tapped.
        Screens.tap(login.findViewById(R.id.cb_checkbox));
        Screens.tap(login.findViewById(R.id.rb_login));
    }

    /** Starts an activity; the one that was on top stops as on a device. */
    private void open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> top = top();
        // The covered activity is paused and stopped only if it is not already in stopped.
        if (top != null && stopped.add(top)) {
            top.pause().stop();
        }
        // setup() takes the new activity through create, start and resume and makes it visible. It
        // then becomes top() on the next lookup.
        started.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** The last started activity that is still running, or null. */
    private ActivityController<? extends Activity> top() {
        ActivityController<? extends Activity> top = null;
        // Every match overwrites top, so the latest started running activity wins.
        for (ActivityController<? extends Activity> c : started) {
            if (!c.get().isFinishing() && !stopped.contains(c)) {
                top = c;
            }
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Application app, Intent intent) throws ClassNotFoundException {
        String name = null;
        // An explicit intent names its class. An implicit one is matched through the package
        // manager, and no match gives null.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            name = info == null || info.activityInfo == null ? null : info.activityInfo.name;
        }
        // Class.forName throws when the class can't be loaded, and that ends the whole run.
        return name == null ? null : (Class<? extends Activity>) Class.forName(name);
    }

    /** Prints the top activity's screen when it differs from the last one printed, and new toasts. */
    private void print() {
        ActivityController<? extends Activity> top = top();
        StringBuilder screen = new StringBuilder();
        if (top != null) {
            screen.append("== ").append(top.get().getClass().getName()).append('\n');
            texts(top.get().getWindow().getDecorView(), screen);
        }
        // Only the latest dialog is checked, and only while it is showing; its texts are appended
        // after the activity's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("  [dialog]\n");
            texts(dialog.getWindow().getDecorView(), screen);
        }
        if (!screen.toString().equals(shown)) {
            shown = screen.toString();
            System.out.print(shown);
        }
        // A count above the printed one means at least one new toast. Only the latest text is
        // printed, so two toasts in one pass show as a single line.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // An empty field prints its hint instead, so a blank input still shows up by its
            // prompt.
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.toString().trim().length() > 0) {
                // Each text is trimmed and flattened to one indented line.
                out.append("    ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
