package com.cyvevex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.utils.SharePreferenceUtil;

import org.robolectric.RuntimeEnvironment;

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
