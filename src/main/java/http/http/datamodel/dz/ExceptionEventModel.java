/*
 * Holds one response whose Result is a list of event rows, together with a status flag, code,
 * message, result date and paging counters. The top-level getters return an empty string for a
 * null message or date and an empty list for a null Result, while getSePageModel may return null.
 * Each ResultBean row exposes most of its fields as public, so they can be set directly as well as
 * through the setters. The getters still apply the null-to-empty rule when a value is read.
 */
package http.http.datamodel.dz;

import java.util.ArrayList;
import java.util.List;

public class ExceptionEventModel {

    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private boolean IsSuccess;
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg == null ? "" : Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate == null ? "" : ResultDate;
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
        // A null Result yields a new, unstored empty list on each call, so adding to that list has
        // no effect on this model; once a list is set, that stored list itself is returned.
        return Result == null?new ArrayList<>():Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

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

    /**
     * EA_ID is the only private field here. The other six are public and can be written directly,
     * bypassing the setters, which are plain assignments anyway.
     */
    public static class ResultBean {

        public String EA_CONTENT;
        public String CLOSE_DATE;
        public String USR_NAME;
        public String CREATE_DATE;
        /**
         * A primitive int, so a status that was never set reads as 0.
         */
        public int EA_STATUS;
        private String EA_ID;
        public int EA_TYPE;

        public String getCLOSE_DATE() {
            // Reading through the getter maps null to an empty string, while reading the public
            // field directly still sees null.
            return CLOSE_DATE == null ? "" : CLOSE_DATE;
        }

        public void setCLOSE_DATE(String CLOSE_DATE) {
            this.CLOSE_DATE = CLOSE_DATE;
        }

        public String getUSR_NAME() {
            return USR_NAME == null ? "" : USR_NAME;
        }

        public void setUSR_NAME(String USR_NAME) {
            this.USR_NAME = USR_NAME;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE == null ? "" : CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getEA_CONTENT() {
            return EA_CONTENT == null ? "" : EA_CONTENT;
        }

        public void setEA_CONTENT(String EA_CONTENT) {
            this.EA_CONTENT = EA_CONTENT;
        }

        public String getEA_ID() {
            return EA_ID == null ? "" : EA_ID;
        }

        public void setEA_ID(String EA_ID) {
            this.EA_ID = EA_ID;
        }

        public int getEA_STATUS() {
            return EA_STATUS;
        }

        public void setEA_STATUS(int EA_STATUS) {
            this.EA_STATUS = EA_STATUS;
        }

        public int getEA_TYPE() {
            return EA_TYPE;
        }

        public void setEA_TYPE(int EA_TYPE) {
            this.EA_TYPE = EA_TYPE;
        }
    }
}
