package com.cyvevex.customerlistView;

/** The side of a ZSwipeItem from which its hidden view is pulled. */
public enum DragEdge {
    Left, Right
}
