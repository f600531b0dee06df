/*
 * Serializable coupon entry with the same four fields as CouponParamsModel plus a serviceItemId
 * that ties the coupon to one service item; every string getter returns "" in place of null.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import android.text.TextUtils;

import java.io.Serializable;

public class CouponParamsSelectItemModel implements Serializable {
        private String COUPON_NO;
        private double EXP_AMT;
        private String ProNo;
        private int STORED_VAL_TYPE;
        private String serviceItemId;

        /**
         * Checks only for null rather than using TextUtils.isEmpty, but the outcome matches the
         * other getters: null becomes "" and an empty string comes back as "".
         */
        public String getServiceItemId() {
                return null == serviceItemId ? "" : serviceItemId;
        }

        public void setServiceItemId(String serviceItemId) {
                this.serviceItemId = serviceItemId;
        }

        public String getProNo() {
                return TextUtils.isEmpty(ProNo) ? "" : ProNo;
        }

        public void setProNo(String proNo) {
                ProNo = proNo;
        }

        public String getCOUPON_NO() {
                return TextUtils.isEmpty(COUPON_NO) ? "" : COUPON_NO;
        }

        public void setCOUPON_NO(String COUPON_NO) {
                this.COUPON_NO = COUPON_NO;
        }

        public double getEXP_AMT() {
                return EXP_AMT;
        }

        public void setEXP_AMT(double EXP_AMT) {
                this.EXP_AMT = EXP_AMT;
        }

        public int getSTORED_VAL_TYPE() {
                return STORED_VAL_TYPE;
        }

        public void setSTORED_VAL_TYPE(int STORED_VAL_TYPE) {
                this.STORED_VAL_TYPE = STORED_VAL_TYPE;
        }
}
