/*
 * Builds a vertical LinearLayout whose last view is the main button, and addFab inserts child
 * buttons above it, hidden until opened. The main button's click and each child's click both go
 * through setExpanded. setExpanded keeps the open state in mExpanded, rotates the main icon, and
 * shows or hides every child, with an animation when a FabAlphaAnimate was set. A child's click
 * first closes the column, then passes the child and its tag to the listener, if one is set.
 */
package com.evsavel.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating button that opens a column of child buttons above it (addFab). Tapping the main
 * button opens or closes them; tapping a child closes them and reports its tag to the
 * OnFabClickListener.
 */
public class SuspensionFab extends LinearLayout {

    private final FloatingActionButton mMainFab;
    private final List<FloatingActionButton> mChildren = new ArrayList<>();
    private FabAlphaAnimate mAnimate;
    private OnFabClickListener mListener;
    /**
     * Open state; the main button flips it and any child click sets it to false.
     */
    private boolean mExpanded;

    public SuspensionFab(Context context) {
        this(context, null);
    }

    public SuspensionFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mMainFab = new FloatingActionButton(context);
        mMainFab.setImageResource(android.R.drawable.ic_input_add);
        mMainFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!mExpanded);
            }
        });
        addView(mMainFab);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** Adds child buttons, top to bottom in the order given. */
    public void addFab(FabAttributes... attributes) {
        for (final FabAttributes a : attributes) {
            final FloatingActionButton fab = new FloatingActionButton(getContext());
            fab.setBackgroundTintList(ColorStateList.valueOf(a.backgroundTint));
            fab.setImageDrawable(a.src);
            fab.setSize(a.fabSize);
            fab.setCompatPressedTranslationZ(a.pressedTranslationZ);
            fab.setTag(a.tag);
            fab.setVisibility(GONE);
            fab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setExpanded(false);
                    if (mListener != null) {
                        mListener.onFabClick(fab, a.tag);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = dp(12);
            // Inserting at the main button's current index puts each new child just above it, so
            // after addFab(a, b) the order is a, b, main. The 12dp bottom margin spaces each child
            // from the view below it.
            addView(fab, indexOfChild(mMainFab), lp);
            mChildren.add(fab);
        }
    }

    public void setAnimationManager(FabAlphaAnimate animate) {
        mAnimate = animate;
    }

    public void setFabClickListener(OnFabClickListener listener) {
        mListener = listener;
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        // Rotating the plus icon by 45 degrees turns it into a cross while the column is open.
        mMainFab.setRotation(expanded ? 45 : 0);
        for (FloatingActionButton child : mChildren) {
            // Without an animation manager, visibility switches at once; otherwise each child gets
            // its own fade in or out.
            if (mAnimate == null) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            } else if (expanded) {
                mAnimate.open(child);
            } else {
                mAnimate.close(child);
            }
        }
    }
}
