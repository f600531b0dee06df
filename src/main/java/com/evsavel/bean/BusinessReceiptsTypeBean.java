/*
 * Types a response whose payload is a list of Data rows, each row a flat set of BV_ fields plus
 * BU_NO, a sort number, a status and create, update, delete and sync fields. The row class is a
 * plain mutable bean with no logic. Unlike the QR code payloads it implements neither Serializable
 * nor Parcelable, so a row cannot be put into an Android Intent or Bundle as it stands.
 */
package com.evsavel.bean;

import com.kotlin.sys.remote.BaseRspModel;

import java.util.List;

public class BusinessReceiptsTypeBean extends BaseRspModel<List<BusinessReceiptsTypeBean.Data>>{

    /**
     * Static nested, so rows can be created without an outer BusinessReceiptsTypeBean instance.
     */
    public static class Data {
        /**
         * BV_ID is an int while BV_PARENT_ID is a String, so linking a row to its parent needs a
         * conversion; for example, a parent id "12" only matches the row whose BV_ID is 12 after
         * Integer.parseInt or String.valueOf.
         */
        private int BV_ID;
        private String BU_NO;
        private String BV_NO;
        private String BV_TYPE;
        private String BV_VALUE;
        private String BV_DESC;
        private String BV_RMK;
        /**
         * Null when unset, and because it is a String a non-numeric value cannot match any int
         * BV_ID.
         */
        private String BV_PARENT_ID;
        /**
         * BV_ID, BV_STATUS, SORT_NO, CREATE_PSN, UPDATE_PSN and DEL_FLAG are ints that read as 0
         * when absent, so if rows are ordered by SORT_NO, a row without one ties with any row
         * whose SORT_NO is 0.
         */
        private int BV_STATUS;
        private int SORT_NO;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        /**
         * Dates are kept as raw Strings; nothing here parses or compares them.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private int DEL_FLAG;
        private String SYNC_DATE;

        public int getBV_ID() {
            return BV_ID;
        }

        public void setBV_ID(int BV_ID) {
            this.BV_ID = BV_ID;
        }

        public String getBV_NO() {
            return BV_NO;
        }

        public void setBV_NO(String BV_NO) {
            this.BV_NO = BV_NO;
        }

        public String getBV_TYPE() {
            return BV_TYPE;
        }

        public void setBV_TYPE(String BV_TYPE) {
            this.BV_TYPE = BV_TYPE;
        }

        public String getBV_VALUE() {
            return BV_VALUE;
        }

        public void setBV_VALUE(String BV_VALUE) {
            this.BV_VALUE = BV_VALUE;
        }

        public String getBV_DESC() {
            return BV_DESC;
        }

        public void setBV_DESC(String BV_DESC) {
            this.BV_DESC = BV_DESC;
        }

        public String getBV_RMK() {
            return BV_RMK;
        }

        public void setBV_RMK(String BV_RMK) {
            this.BV_RMK = BV_RMK;
        }

        public int getBV_STATUS() {
            return BV_STATUS;
        }

        public void setBV_STATUS(int BV_STATUS) {
            this.BV_STATUS = BV_STATUS;
        }

        public int getSORT_NO() {
            return SORT_NO;
        }

        public void setSORT_NO(int SORT_NO) {
            this.SORT_NO = SORT_NO;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getBV_PARENT_ID() {
            return BV_PARENT_ID;
        }

        public void setBV_PARENT_ID(String BV_PARENT_ID) {
            this.BV_PARENT_ID = BV_PARENT_ID;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }
    }
}
