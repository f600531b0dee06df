package com.pribetia.gecko.geckocar.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space (px) above every item and the same side margin left and right.
 */
public class RemindListDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int side;

    public RemindListDecoration(int space, int side) {
        this.space = space;
        this.side = side;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(side, space, side, 0);
    }
}
