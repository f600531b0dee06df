/*
 * Models a paged response: a status code, a success flag, a text message and a date string, one
 * SePageModelBean with paging numbers, and a list of ResultBean rows, each holding a BU_NAME and a
 * BU_NO. The nested types are static, so they can be created without an outer instance. Nothing is
 * checked or derived: unset ints read 0, the flag reads false and references read null.
 */
package com.evsavel.bean;

import java.util.List;

public class NewChangeCompanyBean {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter is lower-case code and the field is upper-case Code. They differ only in case,
     * so the bare assignment reaches the field; naming the parameter Code would require this.Code.
     */
    public void setCode(int code) {
        Code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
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

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean; it is null
     * until set.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private boolean HasMore;
        private int TotalCount;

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

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    public static class ResultBean {

        private String BU_NAME;
        private String BU_NO;

        public String getBU_NAME() {
            return BU_NAME;
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }
    }
}
