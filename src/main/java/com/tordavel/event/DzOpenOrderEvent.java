/*
 * Wraps one success flag set at construction and exposed through a getter and a setter, so an
 * outcome can travel as a single object.
 */
package com.tordavel.event;

public class DzOpenOrderEvent {
    /**
     * 是否成功
     */
    private boolean hasSucess;

    public DzOpenOrderEvent(boolean hasSucess) {
        this.hasSucess = hasSucess;

    }

    public boolean isHasSucess() {
        return hasSucess;
    }

    public void setHasSucess(boolean hasSucess) {
        this.hasSucess = hasSucess;
    }
}
