package com.cyvevex.bean;

import java.io.Serializable;

/**
 * Paging part of a list reply: the total count and whether more pages follow.
 */
public class Msg implements Serializable {
    private int totalCount;
    private boolean hasMore;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
