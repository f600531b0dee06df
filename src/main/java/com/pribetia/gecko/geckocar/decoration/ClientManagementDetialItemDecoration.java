/*
 * Draws the client detail list's time axis with TimelineDecoration's plain behaviour: firstMarker
 * on the top item, marker on the rest, and every size in px passed through unchanged.
 */
package com.pribetia.gecko.geckocar.decoration;

import android.graphics.drawable.Drawable;

/**
 * The time axis of the client detail list (see TimelineDecoration).
 */
public class ClientManagementDetialItemDecoration extends TimelineDecoration {

    public ClientManagementDetialItemDecoration(int leftWidth, int topSpace, Drawable firstMarker, Drawable marker,
                                                int markerSize, int markerTop, int lineWidth) {
        super(leftWidth, topSpace, firstMarker, marker, markerSize, markerTop, lineWidth);
    }
}
