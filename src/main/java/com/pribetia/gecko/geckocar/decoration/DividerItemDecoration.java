/*
 * getItemOffsets reserves room under each item except the last, and onDraw fills that room with a
 * rectangle that spans the list's width inside its padding.
 */
package com.pribetia.gecko.geckocar.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A light grey line of the given height (px) below every item but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final Paint paint = new Paint();

    public DividerItemDecoration(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item, at position itemCount - 1, gets no bottom offset; with 3 items only
        // positions 0 and 1 get a divider.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skipped to match getItemOffsets, so no rectangle is drawn over space that was never
            // reserved.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The rectangle starts at the child's bottom edge and is dividerHeight tall, exactly
            // filling the reserved offset.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
