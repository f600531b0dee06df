/*
 * Serializable value object for one coupon entry, holding a coupon number, an amount, a ProNo
 * string and an integer type; the string getters map null or empty to "", and the numeric fields
 * read back 0.0 and 0 until set.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import android.text.TextUtils;

import java.io.Serializable;

public class CouponParamsModel implements Serializable{
        private String COUPON_NO;
        private double EXP_AMT;
        private String ProNo;
        private int STORED_VAL_TYPE;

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

        /**
         * An unset type reads back as 0, the int default, so a caller cannot tell an explicit 0
         * from a value that was never set.
         */
        public int getSTORED_VAL_TYPE() {
                return STORED_VAL_TYPE;
        }

        public void setSTORED_VAL_TYPE(int STORED_VAL_TYPE) {
                this.STORED_VAL_TYPE = STORED_VAL_TYPE;
        }
}
