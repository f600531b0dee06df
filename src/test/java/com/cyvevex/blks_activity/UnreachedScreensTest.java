package com.cyvevex.blks_activity;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.cyvevex.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens with no server call: the "coming soon" page and the dashboard open when started. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    @Test
    public void openWhenStartedDirectly() {
        Screens.loginAsSales();
        for (Class<? extends Activity> screen : new Class[]{TitleActivity.class, InstrumentPanelActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertFalse(screen.getName(), activity.isFinishing());
        }
    }
}
