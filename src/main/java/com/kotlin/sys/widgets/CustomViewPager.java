package com.kotlin.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The guide screen's name for com.evsavel.view.CustomViewPager, which does the work.
 */
public class CustomViewPager extends com.evsavel.view.CustomViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
