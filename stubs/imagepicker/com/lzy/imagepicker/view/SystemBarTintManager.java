// Stand-in for ImagePicker's SystemBarTintManager (not served): colours the status bar.
package com.lzy.imagepicker.view;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarTintManager {
    private final Window window;
    private boolean enabled;

    public SystemBarTintManager(Activity activity) {
        window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStatusBarTintResource(int resId) {
        if (!enabled) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(window.getContext().getResources().getColor(resId));
    }
}
