package com.tordavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pribetia.gecko.geckocar.util.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** Hosts the gate screens under test and waits for the stand-in server's replies. */
public final class GateScreens {

    private GateScreens() {
    }

    /** A started screen. */
    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The fragment in a started activity, as a tab shows it. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = start(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Runs the main looper until the condition holds (the HTTP replies come on OkHttp's thread). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the screen did not get there in 5 s");
    }

    /** Logs the user in as the login screen leaves it: the token saved where the HTTP layer reads it. */
    public static void loginAs(String usrId) throws Exception {
        SPUtil.saveString("result", host.WithServer.server().store().loginToken(usrId));
    }

    /** Taps the text (a dialog button) in the dialog on top. */
    public static void tapInDialog(String text) {
        com.cyvevex.Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
