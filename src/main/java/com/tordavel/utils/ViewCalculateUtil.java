/*
 * Converts design sizes and margins through UIUtils into LinearLayout.LayoutParams and sets them
 * on the view. The short overload is the long one with all four margins zero.
 */
package com.tordavel.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Sizes a view inside a LinearLayout from the 750 px design (see UIUtils). With asWidth the
 * height scales like the width, so the view keeps its shape.
 */
public class ViewCalculateUtil {

    public static void setViewLinearLayoutParam(View view, int width, int height, boolean asWidth) {
        // All margins are 0, so the view ends up with no margin on any side, even if it had one
        // before.
        setViewLinearLayoutParam(view, width, height, 0, 0, 0, 0, asWidth);
    }

    public static void setViewLinearLayoutParam(View view, int width, int height, int topMargin, int bottomMargin,
                                                int leftMargin, int rightMargin, boolean asWidth) {
        UIUtils ui = UIUtils.getInstance();
        ViewGroup.LayoutParams current = view.getLayoutParams();
        // A view already laid out in a LinearLayout keeps its own params object, so its weight and
        // gravity survive. Null or any other params type is replaced by a fresh 0×0 LinearLayout
        // one, and the lines below overwrite its sizes.
        LinearLayout.LayoutParams params = current instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) current
                : new LinearLayout.LayoutParams(0, 0);
        params.width = ui.getWidth(width);
        params.height = asWidth ? ui.getWidth(height) : ui.getHeight(height);
        // Top and bottom margins follow the same axis choice as the height. With asWidth, a
        // 100×100 design square with 10 top margin gets all three values from getWidth. Left and
        // right always use getWidth.
        params.topMargin = asWidth ? ui.getWidth(topMargin) : ui.getHeight(topMargin);
        params.bottomMargin = asWidth ? ui.getWidth(bottomMargin) : ui.getHeight(bottomMargin);
        params.leftMargin = ui.getWidth(leftMargin);
        params.rightMargin = ui.getWidth(rightMargin);
        view.setLayoutParams(params);
    }
}
