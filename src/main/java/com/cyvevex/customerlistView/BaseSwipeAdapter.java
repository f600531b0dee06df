package com.cyvevex.customerlistView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A ListView adapter whose rows hold a ZSwipeItem: a subclass makes a row (generateView) and fills
 * it (fillValues). Opening one row's swipe item closes the one opened before.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    private ZSwipeItem mOpenItem;

    /** The id of the row's ZSwipeItem. */
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = generateView(position, parent);
            View item = v.findViewById(getSwipeLayoutResourceId(position));
            if (item instanceof ZSwipeItem) {
                final ZSwipeItem swipeItem = (ZSwipeItem) item;
                swipeItem.setOnOpenListener(new ZSwipeItem.OnOpenListener() {
                    @Override
                    public void onOpen(ZSwipeItem opened) {
                        if (mOpenItem != null && mOpenItem != opened) {
                            mOpenItem.close();
                        }
                        mOpenItem = opened;
                    }
                });
            }
        }
        View item = v.findViewById(getSwipeLayoutResourceId(position));
        if (item instanceof ZSwipeItem) {
            ((ZSwipeItem) item).close(false);
        }
        fillValues(position, v);
        return v;
    }
}
