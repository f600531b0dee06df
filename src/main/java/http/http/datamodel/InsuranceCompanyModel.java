/*
 * Holds a response whose payload is a list of ResultBean entries, each with three string fields,
 * plus the usual success flag, code, message, date string and paging block. getResult() never
 * returns null, and each String getter, both here and in ResultBean, turns null into "".
 * SePageModel is the one object getter with no fallback, so it can still be null.
 */
package http.http.datamodel;

import java.util.ArrayList;
import java.util.List;

public class InsuranceCompanyModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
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
        // The empty list is created anew on each call and never saved into Result, so items added
        // to it are lost. For example, calling getResult().add(x) on a fresh model still leaves
        // getResult().size() at 0. Call setResult to store a list. Once a list is stored, the same
        // reference comes back, and changes to it do persist.
        return Result==null? new ArrayList<ResultBean>():Result;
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

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }
    }

    /**
     * COMPANY_ID, COMPANY_NO and COMPANY_NAME are independent strings with no uniqueness or format
     * check here. Each getter returns "" when its field is null, so an unset value and an empty
     * one look the same to callers.
     */
    public static class ResultBean {
        private String COMPANY_ID;
        private String COMPANY_NO;
        private String COMPANY_NAME;

        public String getCOMPANY_ID() {
            return COMPANY_ID==null?"":COMPANY_ID;
        }

        public void setCOMPANY_ID(String COMPANY_ID) {
            this.COMPANY_ID = COMPANY_ID;
        }

        public String getCOMPANY_NO() {
            return COMPANY_NO==null?"":COMPANY_NO;
        }

        public void setCOMPANY_NO(String COMPANY_NO) {
            this.COMPANY_NO = COMPANY_NO;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME==null?"":COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }
    }
}
