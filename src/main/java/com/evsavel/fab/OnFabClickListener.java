package com.evsavel.fab;

import android.support.design.widget.FloatingActionButton;

public interface OnFabClickListener {
    /** A child button was tapped; tag is the one of its FabAttributes. */
    void onFabClick(FloatingActionButton buttonView, Object tag);
}
