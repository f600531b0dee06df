package com.pribetia.gecko.geckocar.util;

import android.content.Context;
import android.view.View;

/**
 * HiddenAnimUtils for a list inside a list row: the row's inner list opens and closes with its
 * arrow.
 */
public class HiddenListAnimUtils extends HiddenAnimUtils {

    private HiddenListAnimUtils(Context context, View hideView, View arrowView, int height) {
        super(context, hideView, arrowView, height);
    }

    public static HiddenListAnimUtils newInstance(Context context, View hideView, View arrowView, int height) {
        return new HiddenListAnimUtils(context, hideView, arrowView, height);
    }
}
