package com.kotlin.sys.widgets.timeaxis;

import android.view.View;

/**
 * Supplies the rows of an UnderLineLinearLayout: how many, their layout, their holder and the
 * binding of each.
 */
public interface OnUnderLineLinkListener<VH extends UnderLineItemViewHold> {

    int viewCount();

    VH initItemViewHolder(View view);

    void initBindViewHolder(VH holder, int position);

    /**
     * The layout of one row.
     */
    int initWidgetsView();
}
