/*
 * Holds a paged list response. The envelope (code, message and int timestamp) wraps a DataBean
 * with one PageBean of paging counters and a list of ResultBean rows. Each row summarises one
 * record: names, status, company, a double premium total and a contact. Only getCAR_OWNER_NAME
 * turns null into an empty string; every other getter returns the stored value, so unset objects
 * and strings are null and unset numbers are 0 or false.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class GetInsuanceList {

    private int code;
    private String message;
    private DataBean data;
    private int timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean {

        private PageBean page;
        private List<ResultBean> result;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Paging counters are kept as given. Nothing here checks that PageCount agrees with
         * TotalCount and PageSize, or that HasNext agrees with PageIndex, so a caller deciding
         * whether to fetch more must choose which value to rely on.
         */
        public static class PageBean {

            private int PageIndex;
            private int PageSize;
            private int TotalCount;
            private int PageCount;
            private boolean HasNext;

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getPageCount() {
                return PageCount;
            }

            public void setPageCount(int PageCount) {
                this.PageCount = PageCount;
            }

            /**
             * This boolean getter uses the is prefix, so its bean property name is hasNext, while
             * the other properties take their names from get methods.
             */
            public boolean isHasNext() {
                return HasNext;
            }

            public void setHasNext(boolean HasNext) {
                this.HasNext = HasNext;
            }
        }

        /**
         * The only Serializable class in this structure, so a ResultBean row can go through Java
         * serialization on its own, while writing the page or envelope that way throws
         * NotSerializableException. No serialVersionUID is declared, so the runtime computes one
         * from the class shape. Adding, removing or retyping a field therefore makes previously
         * serialized rows unreadable.
         */
        public static class ResultBean implements Serializable {

            private int BUYER_TYPE;
            private String CARBRANDNAME;
            private String CAR_OWNER_NAME;
            private String INS_COMPANY_NAME;
            /**
             * A double, unlike the int premiums in GetInsPolicyList, so fractional amounts
             * survive, but sums of them can pick up binary rounding error.
             */
            private double TOTAL_INS_PREMIUM;
            private String ISO_ID;
            private String ISO_STATUS_NAME;
            private String ISO_STATUS;
            private String INSURED_NAME;
            private String INS_SC_NAME;
            private String INS_SC_MOBILE;

            /**
             * The only null-guarded getter in ResultBean: an unset owner name reads as "", while
             * INSURED_NAME and the other Strings can still be null.
             */
            public String getCAR_OWNER_NAME() {
                return CAR_OWNER_NAME==null?"":CAR_OWNER_NAME;
            }

            public void setCAR_OWNER_NAME(String CAR_OWNER_NAME) {
                this.CAR_OWNER_NAME = CAR_OWNER_NAME;
            }

            public String getISO_ID() {
                return ISO_ID;
            }

            public void setISO_ID(String ISO_ID) {
                this.ISO_ID = ISO_ID;
            }

            public String getINS_SC_NAME() {
                return INS_SC_NAME;
            }

            public void setINS_SC_NAME(String INS_SC_NAME) {
                this.INS_SC_NAME = INS_SC_NAME;
            }

            public String getINS_SC_MOBILE() {
                return INS_SC_MOBILE;
            }

            public void setINS_SC_MOBILE(String INS_SC_MOBILE) {
                this.INS_SC_MOBILE = INS_SC_MOBILE;
            }

            public int getBUYER_TYPE() {
                return BUYER_TYPE;
            }

            public void setBUYER_TYPE(int BUYER_TYPE) {
                this.BUYER_TYPE = BUYER_TYPE;
            }

            public String getISO_STATUS_NAME() {
                return ISO_STATUS_NAME;
            }

            public void setISO_STATUS_NAME(String ISO_STATUS_NAME) {
                this.ISO_STATUS_NAME = ISO_STATUS_NAME;
            }

            public String getISO_STATUS() {
                return ISO_STATUS;
            }

            public void setISO_STATUS(String ISO_STATUS) {
                this.ISO_STATUS = ISO_STATUS;
            }

            public String getINSURED_NAME() {
                return INSURED_NAME;
            }

            public void setINSURED_NAME(String INSURED_NAME) {
                this.INSURED_NAME = INSURED_NAME;
            }

            public String getCARBRANDNAME() {
                return CARBRANDNAME;
            }

            public void setCARBRANDNAME(String CARBRANDNAME) {
                this.CARBRANDNAME = CARBRANDNAME;
            }

            public String getINS_COMPANY_NAME() {
                return INS_COMPANY_NAME;
            }

            public void setINS_COMPANY_NAME(String INS_COMPANY_NAME) {
                this.INS_COMPANY_NAME = INS_COMPANY_NAME;
            }

            public double getTOTAL_INS_PREMIUM() {
                return TOTAL_INS_PREMIUM;
            }

            public void setTOTAL_INS_PREMIUM(double TOTAL_INS_PREMIUM) {
                this.TOTAL_INS_PREMIUM = TOTAL_INS_PREMIUM;
            }
        }
    }
}
