/*
 * A labelled form row: it inflates into itself a layout holding a key label, two value texts, an
 * editable field and a divider, and keeps a reference to each. The constructors chain to the
 * three-argument form, which inflates once. Callers then set text through the setters, or use the
 * getters to style parts, read input or hide the divider.
 */
package com.evsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class CustomLinearLayout extends LinearLayout {
    private TextView mTextView;

    /**
     * Value text shown beside the key. The second right-hand text below has no text setter and is
     * driven through its getter.
     */
    private TextView mTextViewRigh;
    private TextView mTextViewRight2;
    private EditText mEditText;
    private View mViewLine;

    public CustomLinearLayout(Context context) {
        this(context, null);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.customlinearlayout, this, true);
        mTextView = (TextView) inflate.findViewById(R.id.tv_custom_key);
        mTextViewRigh = (TextView) inflate.findViewById(R.id.tv_custom_value);
        mTextViewRight2 = (TextView) inflate.findViewById(R.id.tv_custom_value_right);
        mEditText = (EditText) inflate.findViewById(R.id.et_custom_value);
        mViewLine = inflate.findViewById(R.id.line);
    }

    public void setTextView(String text) {
        mTextView.setText(text);
    }

    public TextView getTextView() {
        return mTextView;
    }

    public TextView getTextViewRight2() {
        return mTextViewRight2;
    }

    public void setTextViewRight(String text) {
        mTextViewRigh.setText(text);
    }

    public TextView getTextViewRight() {
        return mTextViewRigh;
    }

    /**
     * Sets the edit field's starting contents; read the user's input back through getEditText.
     */
    public void setEditText(String text) {
        mEditText.setText(text);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public View getViewLine() {
        return mViewLine;
    }

    /**
     * Only swaps the stored reference. The inflated divider stays in the layout, and getViewLine
     * returns the new view afterwards.
     */
    public void setViewLine(View viewLine) {
        mViewLine = viewLine;
    }
}
