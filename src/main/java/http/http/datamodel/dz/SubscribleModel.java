/*
 * Holds one response made of status fields, a SePageModelBean and a list of ResultBean rows with
 * fourteen fields each. Unlike GetUnpaidOrderListModel, InAndOutCarStat and TheCarGoOutModel, this
 * class never returns null from its Msg, ResultDate and Result getters: the two strings fall back
 * to empty strings and the list to a new empty ArrayList. Every String getter in ResultBean does
 * the same, so a caller can read any row field without null checks, while getSePageModel can still
 * return null.
 */
package http.http.datamodel.dz;

import java.util.ArrayList;
import java.util.List;

public class SubscribleModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

    /**
     * The accessors are named isSuccess and setSuccess, not isIsSuccess and setIsSuccess as in
     * GetUnpaidOrderListModel, so code written against those names does not carry over.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        // The parameter name is lower-case, so the unqualified IsSuccess resolves to the field
        // without needing this.
        IsSuccess = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg==null?"":Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate==null?"":ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public List<ResultBean> getResult() {
        // When Result is null, each call allocates a fresh empty list and does not store it, so
        // items added to the returned list are lost and two calls return different objects; call
        // setResult to keep a list. When Result is set, the stored list reference itself is
        // returned.
        return Result==null?new ArrayList<>():Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    /**
     * Its own nested type, distinct from the SePageModelBean in each other model; its getters
     * return the stored ints and flag unchanged.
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

        private String ARRIVE_DATE;
        private String APT_CLASS;
        private String APT_DATE;
        private String APT_ID;
        private String APT_TYPE;
        private String APT_NO;
        private String APT_TIMESPAN;
        private String CAR_ID;
        private String CREATE_DATE;
        private String CUS_NAME;
        private String CUS_NO;
        /**
         * A primitive int that reads 0 when unset, while SERVICE_DESK_NAME falls back to an empty
         * string; the two are stored independently and nothing keeps them consistent.
         */
        private int SERVICE_DESK;
        private String SERVICE_DESK_NAME;
        private String VIN;

        public String getARRIVE_DATE() {
            // Null becomes an empty string here and in every other String getter of this class, so
            // an unset field and an explicit empty string look the same to callers.
            return ARRIVE_DATE==null?"":ARRIVE_DATE;
        }

        public void setARRIVE_DATE(String ARRIVE_DATE) {
            this.ARRIVE_DATE = ARRIVE_DATE;
        }

        public String getAPT_CLASS() {
            return APT_CLASS==null?"":APT_CLASS;
        }

        public void setAPT_CLASS(String APT_CLASS) {
            this.APT_CLASS = APT_CLASS;
        }

        public String getAPT_DATE() {
            return APT_DATE==null?"":APT_DATE;
        }

        public void setAPT_DATE(String APT_DATE) {
            this.APT_DATE = APT_DATE;
        }

        public String getAPT_ID() {
            return APT_ID==null?"":APT_ID;
        }

        public void setAPT_ID(String APT_ID) {
            this.APT_ID = APT_ID;
        }

        public String getAPT_TYPE() {
            return APT_TYPE==null?"":APT_TYPE;
        }

        public void setAPT_TYPE(String APT_TYPE) {
            this.APT_TYPE = APT_TYPE;
        }

        public String getAPT_NO() {
            return APT_NO==null?"":APT_NO;
        }

        public void setAPT_NO(String APT_NO) {
            this.APT_NO = APT_NO;
        }

        public String getAPT_TIMESPAN() {
            return APT_TIMESPAN==null?"":APT_TIMESPAN;
        }

        public void setAPT_TIMESPAN(String APT_TIMESPAN) {
            this.APT_TIMESPAN = APT_TIMESPAN;
        }

        public String getCAR_ID() {
            return CAR_ID==null?"":CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE==null?"":CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCUS_NAME() {
            return CUS_NAME==null?"":CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO==null?"":CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public int getSERVICE_DESK() {
            return SERVICE_DESK;
        }

        public void setSERVICE_DESK(int SERVICE_DESK) {
            this.SERVICE_DESK = SERVICE_DESK;
        }

        public String getSERVICE_DESK_NAME() {
            return SERVICE_DESK_NAME==null?"":SERVICE_DESK_NAME;
        }

        public void setSERVICE_DESK_NAME(String SERVICE_DESK_NAME) {
            this.SERVICE_DESK_NAME = SERVICE_DESK_NAME;
        }

        public String getVIN() {
            return VIN==null?"":VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }
    }
}
