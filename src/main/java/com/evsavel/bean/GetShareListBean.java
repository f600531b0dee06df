/*
 * Holds a paged list response: IsSuccess, Code, Msg and ResultDate, a SePageModelBean with the
 * page figures, and a List of ResultBean entries each pairing BU_NO with BU_NAME. Its fields start
 * with capital letters, unlike the lowercase envelope fields of the other beans. The accessor
 * names come out the same, so getCode reads Code.
 */
package com.evsavel.bean;

import java.util.List;

public class GetShareListBean {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;

    private SePageModelBean SePageModel;
    /**
     * Returned as the same List reference that was set, and null if never set.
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

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }



    /**
     * Page figures are stored as given. Nothing checks that PageStart, PageSize and TotalCount
     * agree with HasMore or with the size of Result. For example, PageStart 0, PageSize 20 and
     * TotalCount 45 can sit beside HasMore false, unchanged.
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

    /**
     * One entry per business unit. BU_NO and BU_NAME are plain strings, and duplicate BU_NO values
     * in the list are neither detected nor merged.
     */
    public static class ResultBean {

        private String BU_NO;
        private String BU_NAME;
        public String getBU_NO() {
            return BU_NO;
        }
        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }
        public String getBU_NAME() {
            return BU_NAME;
        }
        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }
    }
}
