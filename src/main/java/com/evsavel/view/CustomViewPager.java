/*
 * A ViewPager whose height is set per page from a map of page index to height in pixels, not
 * measured from its children. The map starts with pages 0 to 4 at 10 each. addHeight records a
 * height, and resetHeight switches the current page and applies that page's height.
 */
package com.evsavel.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class CustomViewPager extends ViewPager {
    private int currentPage;

    public Map<Integer, Integer> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
    }

    public Map<Integer, Integer> map = new HashMap<>(5);

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        map.put(0, 10);
        map.put(1, 10);
        map.put(2, 10);
        map.put(3, 10);
        map.put(4, 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int size = map.size();
        // Compares the entry count with the page index, so keys are expected to run from 0 upward.
        // For a page at or past the count, the height stays 0.
        if (size > currentPage) {
            Integer integer = map.get(currentPage);
            height = integer;

        }

        // EXACTLY forces the pager to this height whatever its content needs. For example, after
        // addHeight(2, 300) and resetHeight(2), the pager is measured 300 pixels tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int page) {
        currentPage = page;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        int size = map.size();
        if (size > currentPage) {
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, map.get(page));
            } else
                params.height = map.get(page);

            setLayoutParams(params);
        }

    }

    /**
     * Only stores the value; call resetHeight afterwards for the pager to take on the new height.
     */
    public void addHeight(int page, int handler) {
        map.put(page, handler);
    }
}
