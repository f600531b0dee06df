/*
 * Carries a coupon number, batch number, lock reference and item ID as a Serializable bean.
 */
package http.http.datamodel;

import java.io.Serializable;

public class CardOrCouponQmModel implements Serializable {

    private String COUPON_NO;
    private String BATCH_NO;
    private String LOCK_REF_NO;
    private String OR_ITEM_ID;

    public String getCOUPON_NO() {
        // Only this getter substitutes "" for null; getBATCH_NO, getLOCK_REF_NO and getOR_ITEM_ID
        // return null when their fields are unset.
        if (COUPON_NO == null) return "";
        return COUPON_NO;
    }

    public void setCOUPON_NO(String COUPON_NO) {
        this.COUPON_NO = COUPON_NO;
    }

    public String getBATCH_NO() {
        return BATCH_NO;
    }

    public void setBATCH_NO(String BATCH_NO) {
        this.BATCH_NO = BATCH_NO;
    }

    public String getLOCK_REF_NO() {
        return LOCK_REF_NO;
    }

    public void setLOCK_REF_NO(String LOCK_REF_NO) {
        this.LOCK_REF_NO = LOCK_REF_NO;
    }

    public String getOR_ITEM_ID() {
        return OR_ITEM_ID;
    }

    public void setOR_ITEM_ID(String OR_ITEM_ID) {
        this.OR_ITEM_ID = OR_ITEM_ID;
    }
}
