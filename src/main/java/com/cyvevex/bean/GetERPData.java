/*
 * Holds a status wrapper around one record: a success flag, a numeric code, a message string and a
 * result date, plus a ResultBean that pairs a MstrBean with a DetBean, and a SePageModelBean of
 * paging values. Every method is a direct field read or write, with no checks or conversions. No
 * type here is Serializable. Nested objects stay null until set, so a reader must check
 * getResult(), getMstr() and getDet() before reading deeper.
 */
package com.cyvevex.bean;

/**
 * Unlike GetCarListData, Msg here is a String and the paging values sit in SePageModel. Field
 * names begin with capitals, so renaming a field without its accessors breaks any tool that
 * matches properties by name.
 */
public class GetERPData {

    private boolean IsSuccess;
    /**
     * Reads 0 until set and is never compared with IsSuccess, so the two can disagree.
     */
    private int Code;
    private String Msg;
    /**
     * A String, not a date type; no format is parsed or checked.
     */
    private String ResultDate;
    /**
     * A single object rather than a list, unlike GetCarListData's result. It is null until
     * setResult runs, so getResult().getMstr() on a fresh instance throws NullPointerException.
     */
    private ResultBean Result;
    private SePageModelBean SePageModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * mstr and det are set separately, so either may be null while the other is present. Nothing
     * checks that their ERP_ID values match.
     */
    public static class ResultBean {

        private MstrBean mstr;
        private DetBean det;

        public MstrBean getMstr() {
            return mstr;
        }

        public void setMstr(MstrBean mstr) {
            this.mstr = mstr;
        }

        public DetBean getDet() {
            return det;
        }

        public void setDet(DetBean det) {
            this.det = det;
        }

        public static class MstrBean {

            /**
             * A separate copy from DetBean's ERP_ID; updating one leaves the other unchanged.
             */
            private String ERP_ID;
            private String ERP_NAME;
            private String ERP_DESC;
            /**
             * An int here, reading 0 when unset, whereas DetBean's CREATE_PSN is an Object that
             * reads null. Code that handles both must treat them differently.
             */
            private int CREATE_PSN;
            /**
             * Create and update dates are plain Strings, with no format enforced.
             */
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * Kept as given; nothing in this class filters records by it.
             */
            private int DEL_FLAG;
            /**
             * UDF1 to UDF10 are ten separate Object fields, not an array, so handling all of them
             * takes ten accessor calls. Check each value with instanceof before casting it, or
             * risk ClassCastException.
             */
            private Object UDF1;
            private Object UDF2;
            private Object UDF3;
            private Object UDF4;
            private Object UDF5;
            private Object UDF6;
            private Object UDF7;
            private Object UDF8;
            private Object UDF9;
            private Object UDF10;

            public String getERP_ID() {
                return ERP_ID;
            }

            public void setERP_ID(String ERP_ID) {
                this.ERP_ID = ERP_ID;
            }

            public String getERP_NAME() {
                return ERP_NAME;
            }

            public void setERP_NAME(String ERP_NAME) {
                this.ERP_NAME = ERP_NAME;
            }

            public String getERP_DESC() {
                return ERP_DESC;
            }

            public void setERP_DESC(String ERP_DESC) {
                this.ERP_DESC = ERP_DESC;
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

            public String getCREATE_ORG_NO() {
                return CREATE_ORG_NO;
            }

            public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
                this.CREATE_ORG_NO = CREATE_ORG_NO;
            }

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public Object getUDF1() {
                return UDF1;
            }

            public void setUDF1(Object UDF1) {
                this.UDF1 = UDF1;
            }

            public Object getUDF2() {
                return UDF2;
            }

            public void setUDF2(Object UDF2) {
                this.UDF2 = UDF2;
            }

            public Object getUDF3() {
                return UDF3;
            }

            public void setUDF3(Object UDF3) {
                this.UDF3 = UDF3;
            }

            public Object getUDF4() {
                return UDF4;
            }

            public void setUDF4(Object UDF4) {
                this.UDF4 = UDF4;
            }

            public Object getUDF5() {
                return UDF5;
            }

            public void setUDF5(Object UDF5) {
                this.UDF5 = UDF5;
            }

            public Object getUDF6() {
                return UDF6;
            }

            public void setUDF6(Object UDF6) {
                this.UDF6 = UDF6;
            }

            public Object getUDF7() {
                return UDF7;
            }

            public void setUDF7(Object UDF7) {
                this.UDF7 = UDF7;
            }

            public Object getUDF8() {
                return UDF8;
            }

            public void setUDF8(Object UDF8) {
                this.UDF8 = UDF8;
            }

            public Object getUDF9() {
                return UDF9;
            }

            public void setUDF9(Object UDF9) {
                this.UDF9 = UDF9;
            }

            public Object getUDF10() {
                return UDF10;
            }

            public void setUDF10(Object UDF10) {
                this.UDF10 = UDF10;
            }
        }

        /**
         * Several fields share names with MstrBean but not always types, so values cannot be
         * copied between the two blindly.
         */
        public static class DetBean {

            private String SETTING_ID;
            private String ERP_ID;
            private String ERP_NAME;
            /**
             * Stored without validation. Passing it to new java.net.URL throws
             * MalformedURLException when the text has no known protocol, and it is null if never
             * set.
             */
            private String ERP_API_URL;
            /**
             * The format, token and both secret fields are Object, so each may hold any type or
             * null; cast only after an instanceof check.
             */
            private Object ERP_API_FORMAT;
            private Object ERP_API_TOKEN;
            private Object ERP_API_SECRET_PRI;
            private Object ERP_API_SECRET_PUB;
            private String BU_NO;
            /**
             * An Object, unlike UPDATE_PSN just below, which is an int reading 0 when unset.
             */
            private Object CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            private int DEL_FLAG;
            private Object UDF1;
            private Object UDF2;
            private Object UDF3;
            private Object UDF4;
            private Object UDF5;
            private Object UDF6;
            private Object UDF7;
            private Object UDF8;
            private Object UDF9;
            private Object UDF10;

            public String getSETTING_ID() {
                return SETTING_ID;
            }

            public void setSETTING_ID(String SETTING_ID) {
                this.SETTING_ID = SETTING_ID;
            }

            public String getERP_ID() {
                return ERP_ID;
            }

            public void setERP_ID(String ERP_ID) {
                this.ERP_ID = ERP_ID;
            }

            public String getERP_NAME() {
                return ERP_NAME;
            }

            public void setERP_NAME(String ERP_NAME) {
                this.ERP_NAME = ERP_NAME;
            }

            public String getERP_API_URL() {
                return ERP_API_URL;
            }

            public void setERP_API_URL(String ERP_API_URL) {
                this.ERP_API_URL = ERP_API_URL;
            }

            public Object getERP_API_FORMAT() {
                return ERP_API_FORMAT;
            }

            public void setERP_API_FORMAT(Object ERP_API_FORMAT) {
                this.ERP_API_FORMAT = ERP_API_FORMAT;
            }

            public Object getERP_API_TOKEN() {
                return ERP_API_TOKEN;
            }

            public void setERP_API_TOKEN(Object ERP_API_TOKEN) {
                this.ERP_API_TOKEN = ERP_API_TOKEN;
            }

            public Object getERP_API_SECRET_PRI() {
                return ERP_API_SECRET_PRI;
            }

            public void setERP_API_SECRET_PRI(Object ERP_API_SECRET_PRI) {
                this.ERP_API_SECRET_PRI = ERP_API_SECRET_PRI;
            }

            public Object getERP_API_SECRET_PUB() {
                return ERP_API_SECRET_PUB;
            }

            public void setERP_API_SECRET_PUB(Object ERP_API_SECRET_PUB) {
                this.ERP_API_SECRET_PUB = ERP_API_SECRET_PUB;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public Object getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(Object CREATE_PSN) {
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

            public String getCREATE_ORG_NO() {
                return CREATE_ORG_NO;
            }

            public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
                this.CREATE_ORG_NO = CREATE_ORG_NO;
            }

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public Object getUDF1() {
                return UDF1;
            }

            public void setUDF1(Object UDF1) {
                this.UDF1 = UDF1;
            }

            public Object getUDF2() {
                return UDF2;
            }

            public void setUDF2(Object UDF2) {
                this.UDF2 = UDF2;
            }

            public Object getUDF3() {
                return UDF3;
            }

            public void setUDF3(Object UDF3) {
                this.UDF3 = UDF3;
            }

            public Object getUDF4() {
                return UDF4;
            }

            public void setUDF4(Object UDF4) {
                this.UDF4 = UDF4;
            }

            public Object getUDF5() {
                return UDF5;
            }

            public void setUDF5(Object UDF5) {
                this.UDF5 = UDF5;
            }

            public Object getUDF6() {
                return UDF6;
            }

            public void setUDF6(Object UDF6) {
                this.UDF6 = UDF6;
            }

            public Object getUDF7() {
                return UDF7;
            }

            public void setUDF7(Object UDF7) {
                this.UDF7 = UDF7;
            }

            public Object getUDF8() {
                return UDF8;
            }

            public void setUDF8(Object UDF8) {
                this.UDF8 = UDF8;
            }

            public Object getUDF9() {
                return UDF9;
            }

            public void setUDF9(Object UDF9) {
                this.UDF9 = UDF9;
            }

            public Object getUDF10() {
                return UDF10;
            }

            public void setUDF10(Object UDF10) {
                this.UDF10 = UDF10;
            }
        }
    }

    /**
     * Carries the same four paging values as GetCarListData.MsgBean, but it is a different type
     * with capitalized names. Moving values between the two means copying them field by field.
     */
    public static class SePageModelBean {

        /**
         * The ints read 0 when unset, so using an unset PageSize as a divisor throws
         * ArithmeticException.
         */
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        /**
         * Defaults to false and is never derived: with PageStart 0, PageSize 10 and TotalCount 25
         * it still returns whatever setHasMore last stored.
         */
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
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

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
