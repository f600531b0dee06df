/*
 * A full-width, centred horizontal row holding a small spinner and a grey note, padded 12dp on all
 * sides. It starts in the loading state.
 */
package com.cyvevex.fadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The last row of a FinalAdapter list: a spinner while more loads, a note when all is loaded. */
public class FootViewLayout extends LinearLayout {

    public enum FOOTSTAUTS {
        LOADING, NOMORE
    }

    private final ProgressBar mProgress;
    private final TextView mText;

    public FootViewLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        // The layout params are set here because FinalAdapter hands this view straight to a holder
        // without inflating it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mProgress = new ProgressBar(context);
        // The spinner is a square twice the padding, 24dp on a side.
        addView(mProgress, new LayoutParams(pad * 2, pad * 2));
        mText = new TextView(context);
        mText.setTextColor(0xFF999999);
        mText.setPadding(pad, 0, 0, 0);
        addView(mText);
        changeView(FOOTSTAUTS.LOADING);
    }

    /**
     * NOMORE hides the spinner with GONE, which frees its space so the note centres alone; every
     * other status shows the spinner and the loading note.
     */
    public void changeView(FOOTSTAUTS status) {
        if (status == FOOTSTAUTS.NOMORE) {
            mProgress.setVisibility(GONE);
            mText.setText("没有更多数据了");
        } else {
            mProgress.setVisibility(VISIBLE);
            mText.setText("正在加载...");
        }
    }
}
