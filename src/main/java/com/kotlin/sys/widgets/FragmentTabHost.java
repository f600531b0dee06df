package com.kotlin.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The main screen's bottom tabs: the support library's FragmentTabHost (setup with a container,
 * one fragment class per tab).
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
