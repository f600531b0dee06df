package com.tordavel;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;

import com.cyvevex.application.MyApplication;

/** The application as the gate screens run it: the POS device service it binds at its start answers with a plain binder. */
public class GateTestApplication extends MyApplication {

    @Override
    public void onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName("com.ys.smartpos", "DeviceService"), new Binder());
        super.onCreate();
    }
}
