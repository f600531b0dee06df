/*
 * Fixes the start-up order for every subclass: the final onCreate calls onCreateView, then
 * onBindView, then onBindListener, so views exist before they are bound and listeners are attached
 * last. It also makes Back simply finish the activity and offers a typed findViewById helper.
 */
package com.ys.serviceapi.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseActivity extends Activity {
    private static final String TAG = "BaseActivity";

	@Override
    public final void onCreate(Bundle savedInstanceState) {
	    Log.d(TAG, "-----------------onCreate------------------");
        super.onCreate(savedInstanceState);
        onCreateView(savedInstanceState);
        onBindView(savedInstanceState);
        onBindListener();
    }

    protected abstract void onCreateView(Bundle savedInstanceState);

    protected abstract void onBindListener();

    protected abstract void onBindView(Bundle savedInstanceState);

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The cast is unchecked; asking for the wrong view type fails with ClassCastException where
     * the result is assigned, not here.
     */
    public <T extends View> T bindViewById(int id) {
        return (T) findViewById(id);
    }

	@Override
    public void onAttachedToWindow() {
        // On versions before 4.0, the window type is set before super.onAttachedToWindow() runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "-----------------onDestroy------------------");
    }
}
