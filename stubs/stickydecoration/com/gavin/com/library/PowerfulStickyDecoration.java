// Stand-in for PowerfulStickyDecoration (StickyDecoration, not served): a RecyclerView decoration
// that draws a header view above the first item of each group (items with the same group name)
// and keeps the current group's header stuck to the top while it scrolls, pushed up by the next one.
// Built with PowerfulStickyDecoration.Builder.init(listener).setGroupHeight(px).build().
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.gavin.com.library.listener.PowerGroupListener;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener listener;
    private final int groupHeight;

    private PowerfulStickyDecoration(PowerGroupListener listener, int groupHeight) {
        this.listener = listener;
        this.groupHeight = groupHeight;
    }

    /**
     * This Builder offers only a group height (default 120 px); the library's Builder also has
     * options such as setDivideHeight, setDivideColor and setOnClickListener.
     */
    public static class Builder {
        private final PowerGroupListener listener;
        private int groupHeight = 120;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(listener, groupHeight);
        }
    }

    private boolean isFirstInGroup(int position) {
        if (position <= 0) return true;
        String name = listener.getGroupName(position);
        return name != null && !TextUtils.equals(name, listener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && listener.getGroupName(position) != null && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || listener.getGroupName(position) == null) continue;
            if (i != 0 && !isFirstInGroup(position)) continue;
            int top = Math.max(groupHeight, child.getTop());
            int next = position + 1;
            if (i == 0 && next < state.getItemCount() && isFirstInGroup(next)) {
                top = Math.min(top, child.getBottom());
            }
            drawHeader(c, parent, listener.getGroupView(position), top - groupHeight);
        }
    }

    /**
     * The header view is measured, laid out and drawn again on each pass, with no view cache and
     * no click handling, unlike the library.
     */
    private void drawHeader(Canvas c, RecyclerView parent, View header, int top) {
        if (header == null) return;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, width, groupHeight);
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        header.draw(c);
        c.restore();
    }
}
