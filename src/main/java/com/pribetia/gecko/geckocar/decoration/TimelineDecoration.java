package com.pribetia.gecko.geckocar.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A time axis left of a vertical list: each item gets leftWidth px of room on its left and
 * topSpace px above it; a marker of markerSize px sits on the axis markerTop px below the item's
 * top (the first item's marker is firstMarker), and a line of lineWidth px joins the markers.
 */
public class TimelineDecoration extends RecyclerView.ItemDecoration {

    private final int leftWidth;
    private final int topSpace;
    private final Drawable firstMarker;
    private final Drawable marker;
    private final int markerSize;
    private final int markerTop;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineDecoration(int leftWidth, int topSpace, Drawable firstMarker, Drawable marker,
                              int markerSize, int markerTop, int lineWidth) {
        this.leftWidth = leftWidth;
        this.topSpace = topSpace;
        this.firstMarker = firstMarker;
        this.marker = marker;
        this.markerSize = markerSize;
        this.markerTop = markerTop;
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(lineWidth);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(leftWidth, topSpace, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int cx = child.getLeft() - leftWidth / 2;
            int markerY = child.getTop() + markerTop;
            if (position > 0) {
                c.drawLine(cx, child.getTop() - topSpace, cx, markerY, linePaint);
            }
            if (position < count - 1) {
                c.drawLine(cx, markerY + markerSize, cx, child.getBottom(), linePaint);
            }
            Drawable drawable = getMarker(position);
            if (drawable != null) {
                drawable.setBounds(cx - markerSize / 2, markerY, cx + markerSize / 2, markerY + markerSize);
                drawable.draw(c);
            }
        }
    }

    /**
     * The marker drawn for the item at position.
     */
    protected Drawable getMarker(int position) {
        return position == 0 ? firstMarker : marker;
    }
}
