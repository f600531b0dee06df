/*
 * Shows and hides a title-less dialog that holds only a ProgressBar over a transparent window.
 * Each getInstance call makes a new helper for its context. The dialog is built on the first
 * showLoadAnimation and reused afterward, so dismissLoadAnimation only hides the dialog this
 * helper showed.
 */
package com.kotlin.sys.widgets.customloadanimation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator in a transparent dialog over the given screen.
 */
public class LoadAnimationDialogHelp {

    private final Context context;
    private Dialog dialog;

    private LoadAnimationDialogHelp(Context context) {
        this.context = context;
    }

    /**
     * A helper for the given screen.
     */
    public static LoadAnimationDialogHelp getInstance(Context context) {
        return new LoadAnimationDialogHelp(context);
    }

    public Context getContext() {
        return context;
    }

    public void showLoadAnimation() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            // Not cancelable, so back presses and outside taps cannot close it; only
            // dismissLoadAnimation hides it.
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoadAnimation() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
