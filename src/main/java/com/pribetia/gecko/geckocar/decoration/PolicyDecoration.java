/*
 * Gives every item the same top offset in px, so the first item is also pushed down from the
 * list's top edge; no other side gets an offset.
 */
package com.pribetia.gecko.geckocar.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space (px) above every item of a vertical list.
 */
public class PolicyDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public PolicyDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
    }
}
