/*
 * Callbacks of a ZSwipeItem as its surface moves, is released, begins opening or closing, and
 * settles open or closed.
 */
package com.cyvevex.customerlistView;

public interface SwipeListener {

    void onStartOpen(ZSwipeItem swipeItem);

    void onOpen(ZSwipeItem swipeItem);

    void onStartClose(ZSwipeItem swipeItem);

    void onClose(ZSwipeItem swipeItem);

    void onUpdate(ZSwipeItem swipeItem, int leftOffset, int topOffset);

    void onHandRelease(ZSwipeItem swipeItem, float xvel, float yvel);
}
