package com.pribetia.gecko.geckocar.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical list spacing: every item gets the space above it, and the last item the given margin
 * below it (both in px).
 */
public class CollectionDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int lastBottom;

    public CollectionDecoration(int space, int lastBottom) {
        this.space = space;
        this.lastBottom = lastBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = lastBottom;
        }
    }
}
