package com.evsavel.insurance;

import static org.robolectric.Shadows.shadowOf;

import com.cyvevex.application.MyApplication;

/**
 * The app as on a phone without the smart-POS device service: binding to it fails (Robolectric
 * would otherwise connect it with a null binder, which the POS helper can't take).
 */
public class NoPosApplication extends MyApplication {

    @Override
    public void onCreate() {
        shadowOf(this).declareActionUnbindable("com.yssdk.deviceservice");
        super.onCreate();
    }
}
