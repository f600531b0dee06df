/*
 * Holds one paged response as plain mutable state: a status block (Code, IsSuccess, Msg,
 * ResultDate), a SePageModel paging block, and a list of ResultBean groups. Each group pairs a
 * firstCode string with its own brandList. Every method only reads or writes one field, so nothing
 * is checked or defaulted. Object fields stay null and the int and boolean fields stay 0 and false
 * until their setters run.
 */
package http.http.datamodel;

import java.util.List;

public class GetBrandListModel {
    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * The getter is named isIsSuccess because "is" is put in front of the field name IsSuccess, so
     * callers must use that exact name.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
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

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * Hands back the stored list itself, so a caller's changes to it show up in this object; it is
     * null until setResult runs.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    /**
     * Four paging values kept exactly as set; HasMore is not derived from PageStart, PageSize or
     * TotalCount, so nothing keeps them consistent.
     */
    public static class SePageModelBean{
        private boolean  HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }
    }


    /**
     * One group of the result; no order or uniqueness of firstCode across groups is enforced here.
     */
    public static class ResultBean{
        private String firstCode;
        private List<CarResultBean> brandList;

        public String getFirstCode() {
            return firstCode;
        }

        public void setFirstCode(String firstCode) {
            this.firstCode = firstCode;
        }

        public List<CarResultBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<CarResultBean> brandList) {
            this.brandList = brandList;
        }
    }


}
