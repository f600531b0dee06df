/*
 * Holds one paged response: a status code, a success flag, a message, a result date string, paging
 * counters and a list of entries. Every member is a plain field with a getter and setter and no
 * other logic. Nothing validates or links the fields, so a caller reads IsSuccess or Code first
 * and then walks Result.
 */
package http.http.datamodel.login;

import java.util.List;

/**
 * 营销管理信息
 */
public class MarketData {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Result may be null, and getResult returns it unchanged, so a caller must check for null
     * before iterating. Unlike the entry getters below, this getter supplies no empty default.
     */
    private List<ResultBean> Result;


    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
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
     * Keeps the paging counters exactly as set. HasMore is a separate flag and is not computed
     * from PageStart, PageSize or TotalCount, so the two can disagree.
     */
    public static class SePageModelBean {

        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }


    /**
     * One entry in Result. Every getter here turns a null field into the empty string. Callers can
     * therefore concatenate or compare without a null check, but they cannot tell an absent value
     * from an empty one.
     */
    public static class ResultBean {

        private String SPA_ID;
        private String SPA_TITLE;
        private String FILE_URL;
        private String FILE_ID;

        public String getSPA_ID() {
            return SPA_ID==null?"":SPA_ID;
        }

        public void setSPA_ID(String SPA_ID) {
            this.SPA_ID = SPA_ID;
        }

        public String getSPA_TITLE() {
            return SPA_TITLE==null?"":SPA_TITLE;
        }

        public void setSPA_TITLE(String SPA_TITLE) {
            this.SPA_TITLE = SPA_TITLE;
        }

        public String getFILE_URL() {
            return FILE_URL==null?"":FILE_URL;
        }

        public void setFILE_URL(String FILE_URL) {
            this.FILE_URL = FILE_URL;
        }

        public String getFILE_ID() {
            return FILE_ID==null?"":FILE_ID;
        }

        public void setFILE_ID(String FILE_ID) {
            this.FILE_ID = FILE_ID;
        }
    }
}
