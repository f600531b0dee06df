package com.cyvevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evsavel.activity.LoginActivity;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What the consultant screens' tests share: the login the screens read, waiting, reading texts. */
public final class Screens {

    private Screens() {
    }

    /** The prefs a login of xiaoshou (USR_ID 1 at BU1001) leaves for the screens. */
    public static Context loginAsSales() {
        Context c = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(c, "USR_ID", "1");
        SharePreferenceUtil.put(c, "ORG_NO", "BU1001");
        SharePreferenceUtil.put(c, "BU_NO", "BU1001");
        return c;
    }

    /**
     * Taps the view as a finger does: scrolls it into view as its scrolling parents allow, fails when it
     * doesn't show, has no width or height or its centre lies outside its window, else touches its window at
     * the view's centre (down, then up) and lets the click land.
     */
    public static void tap(View view) {
        float[] at = centre(view);
        float x = at[0];
        float y = at[1];
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // a list performs its row's click once the row has shown pressed; inside a scrolling screen a
        // touch first waits the tap timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getPressedStateDuration() + 25));
    }

    /**
     * Where a finger touches the view: its centre in its window, once scrolled into view as its scrolling
     * parents allow; fails when the view doesn't show, has no size or its centre lies outside its window.
     */
    private static float[] centre(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = name(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " doesn't show");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError(name + " lies outside its window at " + x + "," + y);
        }
        return new float[] {x, y};
    }

    /** Drags a finger from the view's centre by dx, dy pixels, in small moves, as a user swipes. */
    public static void swipe(View view, int dx, int dy) {
        float[] at = centre(view);
        float x = at[0];
        float y = at[1];
        View window = view.getRootView();
        long start = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(down);
        down.recycle();
        for (int i = 1; i <= 10; i++) {
            MotionEvent move = MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0);
            window.dispatchTouchEvent(move);
            move.recycle();
        }
        MotionEvent up = MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0);
        window.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Taps the field, types the text and presses the key its keyboard offers where Enter sits: the action the
     * field asks the keyboard for (search, done, next...) or, where it asks for none, Enter itself.
     */
    public static void typeAndEnter(EditText field, String text) {
        tap(field);
        field.setText(text);
        EditorInfo asked = new EditorInfo();
        InputConnection keyboard = field.onCreateInputConnection(asked);
        int action = asked.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((asked.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            keyboard.performEditorAction(action);
        } else {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a lead detail's 更多 (an accident lead's or a sales lead's) and returns its dialog. */
    public static Dialog openMore(Activity detail) {
        tap(detail.findViewById(R.id.activity_new_accident_vehicle_ls_details_more));
        // the dialog asks for y = the display's height; a phone's window manager keeps it on the screen, where
        // Robolectric lays it out beyond the bottom edge, the overlap taken as the window's inset
        Dialog more = ShadowDialog.getLatestDialog();
        WindowManager.LayoutParams at = more.getWindow().getAttributes();
        at.y = 0;
        more.getWindow().setAttributes(at);
        return more;
    }

    /** Taps the visible view under the root that shows the text. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " shows");
        }
        tap(view);
    }

    /** The visible text view under the view that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * Logs in on the login screen as a user does (the name, password 123456, the policy ticked, the login
     * button tapped) and answers the screen the app opens next: the main screen or the role choice.
     */
    public static Intent login(String user) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        tap(login.findViewById(R.id.cb_checkbox));
        // the user types for a while: past the login button's guards against a double tap (the app's shared
        // guard counts real time since any guarded tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        tap(login.findViewById(R.id.rb_login));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; next == null && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError(user + " was not let in");
        }
        return next;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met in time");
    }

    /** Like until, with the main looper's clock running too (200 ms a turn), for screens that load after a delay. */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call() && i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        if (!done.call()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Lets the views report their selection and the replies of earlier actions land (about 0.3 s). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
        }
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
