package evsavel.cloudextendinsurance.app.interfaces;

import android.view.View;

/**
 * Click on a list row: the row's view and its position.
 */
public interface OnItemRecyclerViewClickListener {

    void onItemClickListener(View view, int position);
}
