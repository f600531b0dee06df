/*
 * Holds one boolean given at construction, which is read through isHasRefresh and can be replaced
 * through its setter.
 */
package com.tordavel.event;

public class AfterSaleOrderEvent {
    /**
     * 是否刷新售后列表
     */
    private boolean hasRefresh;

    public AfterSaleOrderEvent(boolean isFresh) {
        this.hasRefresh = isFresh;
    }


    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
