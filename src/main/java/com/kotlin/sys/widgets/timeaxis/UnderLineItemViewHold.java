package com.kotlin.sys.widgets.timeaxis;

import android.view.View;

/**
 * Holds one row of an UnderLineLinearLayout; subclasses find the row's views.
 */
public class UnderLineItemViewHold {

    public final View itemView;

    public UnderLineItemViewHold(View itemView) {
        this.itemView = itemView;
    }
}
