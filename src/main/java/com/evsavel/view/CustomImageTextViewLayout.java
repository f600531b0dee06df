/*
 * A LinearLayout that inflates a fixed image-and-text layout into itself and keeps a reference to
 * its title TextView, so callers can set or style the title. Every constructor runs initView once,
 * after the superclass setup.
 */
package com.evsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uhf.uhf.R;

public class CustomImageTextViewLayout extends LinearLayout {

    private TextView mTextView;

    public CustomImageTextViewLayout(Context context) {
        this(context, null);
    }

    public CustomImageTextViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageTextViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        // The layout comes from com.cyvevex.superconsultant.R while the title id comes from the
        // imported com.uhf.uhf.R; that id must exist in the inflated layout.
        View inflate = from.inflate(com.cyvevex.superconsultant.R.layout.layout_custom_image_textview, this, true);
        mTextView =  (TextView)inflate.findViewById(R.id.title);
    }

    public void setTextView(String text){
        mTextView.setText(text);
    }

    /**
     * Returns the same TextView that setTextView writes to, for styling beyond the text.
     */
    public TextView getTextView(){
        return mTextView;
    }
}
