package com.kotlin.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.pribetia.gecko.geckocar.widget.NoScrollViewPager;

/**
 * The guide screen's name for NoScrollViewPager, which does the work: setScanScroll turns swiping on or off.
 */
public class CustomViewPager extends NoScrollViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean canScroll) {
        setCanScroll(canScroll);
    }
}
