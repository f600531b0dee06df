/*
 * Splits each gap between neighbouring columns so that every cell loses the same width, which
 * keeps a full space at both edges and between columns. Every row gets space below it, and the
 * first row also gets space above.
 */
package com.pribetia.gecko.geckocar.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing (px) for a grid: between the columns, between the rows and at the edges.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any layout manager other than GridLayoutManager is treated as a single column.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // The column is derived from the position alone, which matches the layout only when each
        // item takes one cell.
        int column = position % spanCount;
        // With space 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20 and
        // 20, column 2 gets 10 and 30, so each cell loses 40 px and each inner gap is 30.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
