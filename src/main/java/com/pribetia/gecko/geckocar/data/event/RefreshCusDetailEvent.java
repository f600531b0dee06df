/*
 * Wraps one boolean read through isReLoadDetail; the constructor argument always overrides the
 * field's false initializer, and the setter may change it.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshCusDetailEvent {
    private boolean isReLoadDetail = false;

    public RefreshCusDetailEvent(boolean reLoadDetail) {
        isReLoadDetail = reLoadDetail;
    }

    public boolean isReLoadDetail() {
        return isReLoadDetail;
    }

    public void setReLoadDetail(boolean reLoadDetail) {
        isReLoadDetail = reLoadDetail;
    }
}
