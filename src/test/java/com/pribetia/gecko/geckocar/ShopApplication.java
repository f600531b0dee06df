package com.pribetia.gecko.geckocar;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;

import com.cyvevex.application.MyApplication;

/**
 * The app's application for the part's screen tests: before the application starts, a plain
 * binder stands in for the smart-POS device service that it binds at its start.
 */
public class ShopApplication extends MyApplication {

    @Override
    public void onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName("com.ys.smartpos", "com.ys.smartpos.DeviceService"), new Binder());
        super.onCreate();
    }
}
