/*
 * Gives every item the same four offsets in px. Neighbouring items each add their own offsets, so
 * the gap between two rows is bottom plus top.
 */
package com.pribetia.gecko.geckocar.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same margins (px) around every item: top, bottom, left, right.
 */
public class TaskDecoration extends RecyclerView.ItemDecoration {

    private final int top;
    private final int bottom;
    private final int left;
    private final int right;

    public TaskDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, which differs from the constructor's top,
        // bottom, left, right order.
        outRect.set(left, top, right, bottom);
    }
}
