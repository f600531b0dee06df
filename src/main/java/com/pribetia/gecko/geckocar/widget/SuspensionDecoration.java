/*
 * Draws letter group headers in a RecyclerView from the tag IndexBar.getIndexTag gives each item
 * of mDatas. getItemOffsets reserves titleHeight of space above every row that starts a group, and
 * onDraw paints a header into that gap for each visible group start. onDrawOver runs after the
 * rows and paints the first visible row's header pinned at the top padding, covering the rows
 * beneath. mDatas must follow the adapter's positions; setmDatas replaces it, and positions
 * outside the list get no header.
 */
package com.pribetia.gecko.geckocar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import http.widget.BaseIndexPinyinBean;

/**
 * Letter headers for a list sorted by IndexBar: a header above the first row of each letter,
 * and the current letter's header held at the top while the rows scroll.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textLeft;
    /**
     * Indexed by adapter position; while it is null, no space is reserved and nothing is drawn.
     */
    private List<? extends BaseIndexPinyinBean> mDatas;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // 30 dp turned into pixels; for example, density 2 gives a 60 px header.
        titleHeight = (int) (30 * density);
        textLeft = (int) (12 * density);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        // Uses scaledDensity so the 14 sp label follows the user's font size setting.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.mDatas = datas;
        return this;
    }

    private String tagAt(int position) {
        return IndexBar.getIndexTag(mDatas.get(position));
    }

    /**
     * Equal tags in adjacent rows share one header, but the same tag split by another tag gets a
     * second header.
     */
    private boolean startsGroup(int position) {
        return position == 0 || !tagAt(position).equals(tagAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns -1 (no position) for a view the adapter no longer holds, and the range check
        // then skips it.
        int position = parent.getChildAdapterPosition(view);
        if (mDatas != null && position >= 0 && position < mDatas.size() && startsGroup(position)) {
            outRect.set(0, titleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < mDatas.size() && startsGroup(position)) {
                // The header fills the gap reserved above this child, so it ends exactly at the
                // child's top edge.
                drawTitle(c, parent, child.getTop() - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next letter's header pushes this one up as it arrives.
        if (position + 1 < mDatas.size() && startsGroup(position + 1) && first.getBottom() < top + titleHeight) {
            // Example: titleHeight 60, top padding 0, first row's bottom at 40, next row starting
            // a group: the header is drawn from -20 to 40, sliding off with the last row of its
            // group.
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, tagAt(position));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres the font's box vertically, since metrics.top is negative; e.g. top 0, height 60,
        // metrics.top -15, metrics.bottom 4 gives a baseline of (60 - 4 + 15) / 2 = 35.5.
        float baseline = top + (titleHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(tag, parent.getPaddingLeft() + textLeft, baseline, textPaint);
    }
}
