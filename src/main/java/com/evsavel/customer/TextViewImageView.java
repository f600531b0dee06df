/*
 * Builds, in code, a vertical layout with a 40 dp image centered over a small grey caption. It
 * exposes both child views so callers can set the picture and the text.
 */
package com.evsavel.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An icon with a caption under it; callers set both through the getters. */
public class TextViewImageView extends LinearLayout {

    private final ImageView mImageView;
    private final TextView mTextBottom;

    public TextViewImageView(Context context) {
        // Delegates with null attributes, so both constructors build the same children.
        this(context, null);
    }

    public TextViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 40 dp in px; at density 2 this is 80 px, used for both image width and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(mImageView, new LayoutParams(size, size));
        mTextBottom = new TextView(context);
        mTextBottom.setTextColor(0xFF333333);
        mTextBottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTextBottom.setGravity(Gravity.CENTER);
        // Gap above the caption is one sixth of the icon size: 80 px / 6 = 13 px at density 2.
        mTextBottom.setPadding(0, size / 6, 0, 0);
        addView(mTextBottom);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTextBottom() {
        return mTextBottom;
    }
}
