/*
 * A two-text row that inflates into itself a layout with a key label on the left and a value on
 * the right, and exposes both TextViews. The constructors chain to the three-argument form, which
 * inflates once; the follow-up item uses three of these rows.
 */
package com.evsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class CustomValueRightLinearLayout extends LinearLayout {
    private TextView mTextViewLeft;
    private TextView mTextViewRight;

    public CustomValueRightLinearLayout(Context context) {
        this(context, null);
    }

    public CustomValueRightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomValueRightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.customrightlinearlayout, this, true);
        mTextViewLeft = (TextView) inflate.findViewById(R.id.tv_custom_key);
        mTextViewRight = (TextView) inflate.findViewById(R.id.tv_custom_value);
    }

    public void setTextViewLeft(String text) {
        mTextViewLeft.setText(text);
    }

    public TextView getTextViewLeft() {
        return mTextViewLeft;
    }

    /**
     * Writes the value shown opposite the label; use getTextViewRight to change its style or
     * visibility.
     */
    public void setTextViewRight(String text) {
        mTextViewRight.setText(text);
    }

    public TextView getTextViewRight() {
        return mTextViewRight;
    }
}
