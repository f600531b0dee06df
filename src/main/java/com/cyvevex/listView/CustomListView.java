package com.cyvevex.listView;

import android.content.Context;
import android.util.AttributeSet;

import com.evsavel.customer.MyListView;

/** A list that shows all its rows inside a scrolling screen: MyListView under this name. */
public class CustomListView extends MyListView {

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
