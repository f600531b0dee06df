package com.cyvevex.customerlistView;

/** LayDown: the hidden view lies still under the row; PullOut: it slides in with the row. */
public enum ShowMode {
    LayDown, PullOut
}
