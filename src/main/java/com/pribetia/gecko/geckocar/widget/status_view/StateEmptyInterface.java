/*
 * Contract for an empty-state view that a host can add, and that reports when the user taps its
 * retry control.
 */
package com.pribetia.gecko.geckocar.widget.status_view;

import android.view.View;

public interface StateEmptyInterface {
    void setOnRetryListener(OnRetryListener listener);

    View getView();

    interface OnRetryListener {
        /**
         * Called when the retry control is tapped.
         */
        void onRetry();
    }
}
