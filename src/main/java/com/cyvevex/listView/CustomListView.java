package com.cyvevex.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evsavel.customer.MyListView;

/**
 * A list that shows all its rows inside a scrolling screen: MyListView under this name, with a header
 * row above the rows that takes no tap, so its callers count a row's list position from 1 (the tapped
 * row is position - 1 of their data; the item id is the row's own index).
 */
public class CustomListView extends MyListView {

    public CustomListView(Context context) {
        super(context);
        addHeaderView(new View(context), null, false);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addHeaderView(new View(context), null, false);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addHeaderView(new View(context), null, false);
    }
}
