package com.kotlin.app.interfaces;

import android.view.View;

/**
 * Click on a list row: the row's view and its position.
 */
public interface OnRecyclerItemClickListener {

    void onClick(View view, int position);
}
