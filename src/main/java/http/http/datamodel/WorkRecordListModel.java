/*
 * Holds a record list response: an envelope with a success flag, code, message and date, a
 * SePageModelBean of paging counters, and a list of ResultBean rows. The String getters of
 * ResultBean substitute an empty string for a null field. getCREATE_DATE also passes the stored
 * text through TimeUtils.stringToDateString4 on every call. Envelope accessors and the double
 * fields return stored values unchanged, and Result may be null.
 */
package http.http.datamodel;

import com.kotlin.sys.util.TimeUtils;

import java.util.List;

public class WorkRecordListModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Returns the held list itself, not a copy, and stays null when never set.
     */
    private List<ResultBean> Result;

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

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Separate from the same-named nested types in the other models, so instances are not
     * interchangeable.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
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

    public static class ResultBean {

        private String TXN_ID;
        private String SO_NO;
        private String CUS_NAME;
        private String CAR_ID;
        private String SO_STATUS;
        private String CREATE_DATE;
        private String UDF5;
        /**
         * Kept as a String while RECEIPT_AMT and AR_AMT are doubles, so arithmetic across them
         * needs SO_AMT parsed first.
         */
        private String SO_AMT;
        private String VISIT_DATE;
        private double RECEIPT_AMT;
        private double AR_AMT;

        public double getAR_AMT() {
            return AR_AMT;
        }

        public void setAR_AMT(double AR_AMT) {
            this.AR_AMT = AR_AMT;
        }

        public double getRECEIPT_AMT() {
            return RECEIPT_AMT;
        }

        public void setRECEIPT_AMT(double RECEIPT_AMT) {
            this.RECEIPT_AMT = RECEIPT_AMT;
        }

        /**
         * Substitutes an empty string for null, so an unset VISIT_DATE reads "" and callers can
         * concatenate or compare it without a null test. The other String getters below follow the
         * same rule.
         */
        public String getVISIT_DATE() {
            if (VISIT_DATE == null) {
                return "";
            }
            return VISIT_DATE;
        }

        public void setVISIT_DATE(String VISIT_DATE) {
            this.VISIT_DATE = VISIT_DATE;
        }

        public String getTXN_ID() {
            if (TXN_ID == null) {
                return "";
            }
            return TXN_ID;
        }

        public void setTXN_ID(String TXN_ID) {
            this.TXN_ID = TXN_ID;
        }

        public String getSO_NO() {
            if (SO_NO == null) {
                return "";
            }
            return SO_NO;
        }

        public void setSO_NO(String SO_NO) {
            this.SO_NO = SO_NO;
        }

        public String getCUS_NAME() {
            if (CUS_NAME == null) {
                return "";
            }
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCAR_ID() {
            if (CAR_ID == null) {
                return "";
            }
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getSO_AMT() {
            if (SO_AMT == null) {
                return "";
            }
            return SO_AMT;
        }

        public void setSO_AMT(String SO_AMT) {
            this.SO_AMT = SO_AMT;
        }

        public String getSO_STATUS() {
            if (SO_STATUS == null) {
                return "";
            }
            return SO_STATUS;
        }

        public void setSO_STATUS(String SO_STATUS) {
            this.SO_STATUS = SO_STATUS;
        }

        /**
         * Null is caught before the helper call, so TimeUtils.stringToDateString4 never receives
         * null from here. A non-null value is converted on every call, and the stored CREATE_DATE
         * stays as it was set.
         */
        public String getCREATE_DATE() {
            if (CREATE_DATE == null) {
                return "";
            }
            return TimeUtils.stringToDateString4(CREATE_DATE);
        }

        /**
         * Stores the raw text; conversion happens only in the getter.
         */
        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getUDF5() {
            if (UDF5 == null) {
                return "";
            }
            return UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }
    }
}
