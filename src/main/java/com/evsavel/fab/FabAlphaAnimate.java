package com.evsavel.fab;

import android.view.View;

/** Opens and closes the child buttons of a SuspensionFab by fading them in and out. */
public class FabAlphaAnimate {

    private static final long DURATION = 200;

    /** The animation of the given SuspensionFab's children. */
    public FabAlphaAnimate(SuspensionFab fab) {
    }

    void open(final View child) {
        child.setAlpha(0f);
        child.setVisibility(View.VISIBLE);
        child.animate().alpha(1f).setDuration(DURATION).setListener(null).start();
    }

    void close(final View child) {
        child.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                child.setVisibility(View.GONE);
            }
        }).start();
    }
}
