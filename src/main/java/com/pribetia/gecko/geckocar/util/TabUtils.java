package com.pribetia.gecko.geckocar.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Spacing of a TabLayout's tabs (the tab strip is the layout's first child).
 */
public class TabUtils {

    /**
     * Gives every tab the margin (px) left and right, which narrows the tabs and their indicator.
     */
    public static void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {
        setTabMargins(tabLayout, marginOffset, marginOffset);
    }

    /**
     * Gives every tab equal width with the margins (dp) left and right, so the indicator under
     * each tab is shorter by them.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        int left = DensityUtil.dip2px(tabs.getContext(), leftDip);
        int right = DensityUtil.dip2px(tabs.getContext(), rightDip);
        View strip = tabs.getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) strip;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    private static void setTabMargins(TabLayout tabLayout, int left, int right) {
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) strip;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                params.leftMargin = left;
                params.rightMargin = right;
                tab.setLayoutParams(params);
            }
        }
        tabLayout.requestLayout();
    }
}
