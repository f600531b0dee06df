/*
 * Mutable record for one service line of a work order. It holds the goods or service number, name,
 * remark, item id and amount, the assigned builders and salesperson, and the cost, exemption and
 * two commission amounts, plus an attached coupon number and stored-value type. String getters
 * replace null or empty with "", and numeric getters return raw values that default to 0.0 or 0.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import android.text.TextUtils;

public class ServiceParamsModel {
        private String BUILDER_IDS;
        private String BUILDER_NAMES;
        private double COST_AMT;
        /**
         * Starts as a single space rather than null, and TextUtils.isEmpty(" ") is false, so
         * getCOUPON_NO returns " " for an object whose coupon was never set. It reads back as ""
         * only after setCOUPON_NO(null) or setCOUPON_NO("").
         */
        private String COUPON_NO = " ";
        private double EXEMPT_AMT;
        /**
         * Amounts in this class are plain doubles with no rounding or range check; a negative or
         * NaN value is stored and returned exactly as given.
         */
        private double GoodsAmt;
        private String GoodsName;
        private String GoodsNo;
        private String GoodsRmk;
        private String ItemId;
        private String SALE_ID;
        private String SALE_NAME;
        private double SELLER_COMMISSION_AMT;
        /**
         * Defaults to 0 like the other numeric fields, and no getter can tell an explicit 0 from
         * an unset value.
         */
        private int STORED_VAL_TYPE;
        private double WORKER_COMMISSION_AMT;

        public double getCOST_AMT() {
                return COST_AMT;
        }

        public void setCOST_AMT(double COST_AMT) {
                this.COST_AMT = COST_AMT;
        }

        public double getWORKER_COMMISSION_AMT() {
                return WORKER_COMMISSION_AMT;
        }

        public void setWORKER_COMMISSION_AMT(double WORKER_COMMISSION_AMT) {
                this.WORKER_COMMISSION_AMT = WORKER_COMMISSION_AMT;
        }

        public double getSELLER_COMMISSION_AMT() {
                return SELLER_COMMISSION_AMT;
        }

        public void setSELLER_COMMISSION_AMT(double SELLER_COMMISSION_AMT) {
                this.SELLER_COMMISSION_AMT = SELLER_COMMISSION_AMT;
        }

        /**
         * For a fresh object this returns " ", not "", because of the field's initial value; the
         * other string getters return "" in the same situation.
         */
        public String getCOUPON_NO() {
                return TextUtils.isEmpty(COUPON_NO) ? "" : COUPON_NO;
        }

        public void setCOUPON_NO(String COUPON_NO) {
                this.COUPON_NO = COUPON_NO;
        }

        public int getSTORED_VAL_TYPE() {
                return STORED_VAL_TYPE;
        }

        public void setSTORED_VAL_TYPE(int STORED_VAL_TYPE) {
                this.STORED_VAL_TYPE = STORED_VAL_TYPE;
        }

        /**
         * BUILDER_IDS and BUILDER_NAMES are each a single string, stored and returned as one value
         * with no splitting or count check.
         */
        public String getBUILDER_IDS() {
                return TextUtils.isEmpty(BUILDER_IDS) ? "" : BUILDER_IDS;
        }

        public void setBUILDER_IDS(String BUILDER_IDS) {
                this.BUILDER_IDS = BUILDER_IDS;
        }

        public String getBUILDER_NAMES() {
                return TextUtils.isEmpty(BUILDER_NAMES) ? "" : BUILDER_NAMES;
        }

        public void setBUILDER_NAMES(String BUILDER_NAMES) {
                this.BUILDER_NAMES = BUILDER_NAMES;
        }

        public String getSALE_ID() {
                return TextUtils.isEmpty(SALE_ID) ? "" : SALE_ID;
        }

        public void setSALE_ID(String SALE_ID) {
                this.SALE_ID = SALE_ID;
        }

        public String getSALE_NAME() {
                return TextUtils.isEmpty(SALE_NAME) ? "" : SALE_NAME;
        }

        public void setSALE_NAME(String SALE_NAME) {
                this.SALE_NAME = SALE_NAME;
        }

        public String getGoodsNo() {
                return TextUtils.isEmpty(GoodsNo) ? "" : GoodsNo;
        }

        public void setGoodsNo(String goodsNo) {
                GoodsNo = goodsNo;
        }

        public String getItemId() {
                return TextUtils.isEmpty(ItemId) ? "" : ItemId;
        }

        public void setItemId(String itemId) {
                ItemId = itemId;
        }

        public String getGoodsRmk() {
                return TextUtils.isEmpty(GoodsRmk) ? "" : GoodsRmk;
        }

        public void setGoodsRmk(String goodsRmk) {
                GoodsRmk = goodsRmk;
        }

        public String getGoodsName() {
                return TextUtils.isEmpty(GoodsName) ? "" : GoodsName;
        }

        public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
        }

        public double getGoodsAmt() {
                return GoodsAmt;
        }

        public void setGoodsAmt(double goodsAmt) {
                GoodsAmt = goodsAmt;
        }

        public double getEXEMPT_AMT() {
                return EXEMPT_AMT;
        }

        public void setEXEMPT_AMT(double EXEMPT_AMT) {
                this.EXEMPT_AMT = EXEMPT_AMT;
        }
}
