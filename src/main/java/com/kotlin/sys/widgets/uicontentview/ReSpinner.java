/*
 * Makes picking the already selected position report onItemSelected again, which the base Spinner
 * does not do. Both setSelection overloads compare the position before calling super. If it is
 * unchanged, they call the listener directly through reportSelection.
 */
package com.kotlin.sys.widgets.uicontentview;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * Spinner that reports a selection again when the same item is picked once more.
 */
public class ReSpinner extends AppCompatSpinner {

    public ReSpinner(Context context) {
        super(context);
    }

    public ReSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // The comparison happens before super, because afterwards the selected position would
        // always equal the new one.
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same) {
            reportSelection(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (same) {
            reportSelection(position);
        }
    }

    private void reportSelection(int position) {
        // Reports only when there is a listener and the position lies inside the adapter's range,
        // so -1 or a stale position does nothing.
        if (getOnItemSelectedListener() != null && position >= 0 && getAdapter() != null && position < getAdapter().getCount()) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        }
    }
}
