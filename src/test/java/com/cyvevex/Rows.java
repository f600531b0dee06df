package com.cyvevex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;

/** Taps a list's row as a user does: scrolls the list to it, then taps it where it shows. */
public final class Rows {

    private Rows() {
    }

    /** The row of the list (a ListView, GridView or RecyclerView) at the position, scrolled into view. */
    public static View row(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView rows = (RecyclerView) list;
            rows.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new AssertionError("row " + position + " doesn't show");
            }
            return holder.itemView;
        }
        AbsListView rows = (AbsListView) list;
        if (position < rows.getFirstVisiblePosition() || position > rows.getLastVisiblePosition()) {
            rows.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = rows.getChildAt(position - rows.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " doesn't show");
        }
        return row;
    }

    /** Taps the row of the list at the position. */
    public static void tap(View list, int position) {
        Screens.tap(row(list, position));
    }
}
