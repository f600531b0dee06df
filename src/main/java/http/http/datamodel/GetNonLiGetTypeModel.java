/*
 * Holds one reply as plain mutable state: a status block, a paging block and a list of ResultBean
 * items that each wrap one string. Nothing is computed or checked. Every getter returns the stored
 * value or reference, and only ResultBean's getter replaces null with an empty string.
 */
package http.http.datamodel;

import java.util.List;

public class GetNonLiGetTypeModel {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * The list reference is stored and returned as given, so changes made through getResult show
     * up in this model; it stays null until setResult runs.
     */
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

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
     * HasMore is stored next to the counters, not worked out from them, and unset ints read as 0.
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

    public static class ResultBean {

        private String NONLICET_MSG;

        /**
         * Because this is the only constructor, Java provides no no-argument one, so instances
         * need the text up front.
         */
        public ResultBean(String NONLICET_MSG) {
            this.NONLICET_MSG = NONLICET_MSG;
        }

        public String getNONLICET_MSG() {
            // Null reads as "", so callers can call length() or equals() without a null check,
            // while the field itself keeps the null.
            return NONLICET_MSG == null ? "" : NONLICET_MSG;
        }

        public void setNONLICET_MSG(String NONLICET_MSG) {
            this.NONLICET_MSG = NONLICET_MSG;
        }
    }
}
