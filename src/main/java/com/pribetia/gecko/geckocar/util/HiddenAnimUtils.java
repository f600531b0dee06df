package com.pribetia.gecko.geckocar.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Expands or collapses a view by animating its height between 0 and the given height, and turns
 * the arrow view (may be null) half a turn. The listener hears whether the view is now closed.
 */
public class HiddenAnimUtils {

    private static final int DURATION = 300;

    private final View hideView;
    private final View arrowView;
    private final int height;
    private IsCloseListener isCloseListener;

    public interface IsCloseListener {
        void hasClose(boolean isClose);
    }

    protected HiddenAnimUtils(Context context, View hideView, View arrowView, int height) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        this.height = height;
    }

    public static HiddenAnimUtils newInstance(Context context, View hideView, View arrowView, int height) {
        return new HiddenAnimUtils(context, hideView, arrowView, height);
    }

    public void setIsCloseListener(IsCloseListener isCloseListener) {
        this.isCloseListener = isCloseListener;
    }

    /**
     * Opens a closed view or closes an open one, turning the arrow with it.
     */
    public void toggle() {
        boolean close = hideView.getVisibility() == View.VISIBLE;
        if (arrowView != null) {
            float from = close ? 180f : 0f;
            ObjectAnimator.ofFloat(arrowView, "rotation", from, from + 180f).setDuration(DURATION).start();
        }
        animateView(close);
    }

    /**
     * Opens or closes the view only.
     */
    public void toggleView() {
        animateView(hideView.getVisibility() == View.VISIBLE);
    }

    private void animateView(final boolean close) {
        if (!close) {
            hideView.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = close ? ValueAnimator.ofInt(height, 0) : ValueAnimator.ofInt(0, height);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = hideView.getLayoutParams();
                params.height = value;
                hideView.setLayoutParams(params);
                if (close && value == 0) {
                    hideView.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
        if (isCloseListener != null) {
            isCloseListener.hasClose(close);
        }
    }
}
