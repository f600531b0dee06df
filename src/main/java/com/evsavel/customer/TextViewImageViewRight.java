/*
 * Compound view that inflates a fixed layout into itself and hands out the text and image views
 * inside it through getters. Every constructor calls init right after the superclass constructor,
 * so both fields are set before any getter runs.
 */
package com.evsavel.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class TextViewImageViewRight extends RelativeLayout {
    private TextView mTextRight;
    private ImageView mImageView;

    public TextViewImageViewRight(Context context) {
        super(context);
        init(context);
    }

    public TextViewImageViewRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewImageViewRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the children just added.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_textview_imgview_right, this, true);
        mImageView=rootView.findViewById(R.id.tm_img);
        mTextRight=rootView.findViewById(R.id.textview_right);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTextRight() {
        return mTextRight;
    }

}
