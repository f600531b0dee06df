package com.cyvevex;

import static org.robolectric.Shadows.shadowOf;

import com.cyvevex.application.MyApplication;

/**
 * The app as it runs on a phone without the POS device service: binding to that service fails
 * (Robolectric would otherwise connect it with a null binder, which the POS helper can't take).
 */
public class NoPosApplication extends MyApplication {

    @Override
    public void onCreate() {
        shadowOf(this).declareActionUnbindable("com.yssdk.deviceservice");
        super.onCreate();
    }
}
