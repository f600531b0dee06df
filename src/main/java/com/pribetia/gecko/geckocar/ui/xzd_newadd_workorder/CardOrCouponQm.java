/*
 * Plain holder for three string identifiers; each getter turns a null or empty field into "" so
 * callers never read null, while each setter stores whatever it is given, null included.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import android.text.TextUtils;

public class CardOrCouponQm {
        private String BATCH_NO;
        private String LOCK_REF_NO;
        private String OR_ITEM_ID;

        /**
         * Null and "" both read back as ""; the field itself keeps null until a setter replaces
         * it.
         */
        public String getBATCH_NO() {
                return TextUtils.isEmpty(BATCH_NO) ? "" : BATCH_NO;
        }

        public void setBATCH_NO(String BATCH_NO) {
                this.BATCH_NO = BATCH_NO;
        }

        public String getLOCK_REF_NO() {
                return TextUtils.isEmpty(LOCK_REF_NO) ? "" : LOCK_REF_NO;
        }

        public void setLOCK_REF_NO(String LOCK_REF_NO) {
                this.LOCK_REF_NO = LOCK_REF_NO;
        }

        public String getOR_ITEM_ID() {
                return TextUtils.isEmpty(OR_ITEM_ID) ? "" : OR_ITEM_ID;
        }

        public void setOR_ITEM_ID(String OR_ITEM_ID) {
                this.OR_ITEM_ID = OR_ITEM_ID;
        }
}
