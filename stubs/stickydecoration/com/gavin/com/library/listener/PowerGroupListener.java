// Stand-in for StickyDecoration's PowerGroupListener (not served): the group an item belongs to
// (by name) and the header view drawn for that group.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
