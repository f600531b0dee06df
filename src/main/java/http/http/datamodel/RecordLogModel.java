/*
 * Holds a log-style reply: a success flag, a code, a message, a date string, a paging block and a
 * list of entries. Each entry has an int action code and five text fields. Entry text getters turn
 * null into an empty string, while the envelope and paging getters return fields as stored.
 */
package http.http.datamodel;

import java.util.List;

public class RecordLogModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * May be null or empty. The class never creates a list itself, and getResult returns the same
     * instance passed to setResult.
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
     * Carries the same four paging values as MsgBean in the other reply model, but with
     * capitalised field names. Nothing ties HasMore to the counts.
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

        private int WM_ACTION;
        private String WM_ACTION_DESC;
        private String CREATE_DATE;
        private String CREATE_DATE_DESC;
        private String TD_OWNER_NAME;
        private String R_NAME;

        /**
         * A plain int, so unlike the text getters it has no null case; an unset action reads as 0.
         */
        public int getWM_ACTION() {
            return WM_ACTION;
        }

        public void setWM_ACTION(int WM_ACTION) {
            this.WM_ACTION = WM_ACTION;
        }

        public String getWM_ACTION_DESC() {
            // Null becomes "" only on read, and the field itself stays null. After
            // setWM_ACTION_DESC(null), the getter yields "", so an absent value and an empty one
            // look the same through it.
            if(WM_ACTION_DESC == null) {
                return "";
            }
            return WM_ACTION_DESC;
        }

        public void setWM_ACTION_DESC(String WM_ACTION_DESC) {
            this.WM_ACTION_DESC = WM_ACTION_DESC;
        }

        public String getCREATE_DATE() {
            // Follows the same null-to-empty rule, and does no date parsing on CREATE_DATE or
            // CREATE_DATE_DESC.
            if(CREATE_DATE == null) {
                return "";
            }
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCREATE_DATE_DESC() {
            if(CREATE_DATE_DESC == null) {
                return "";
            }
            return CREATE_DATE_DESC;
        }

        public void setCREATE_DATE_DESC(String CREATE_DATE_DESC) {
            this.CREATE_DATE_DESC = CREATE_DATE_DESC;
        }

        public String getTD_OWNER_NAME() {
            if(TD_OWNER_NAME == null) {
                return "";
            }
            return TD_OWNER_NAME;
        }

        public void setTD_OWNER_NAME(String TD_OWNER_NAME) {
            this.TD_OWNER_NAME = TD_OWNER_NAME;
        }

        /**
         * Uses the same rule as the other text getters, so callers can concatenate or call
         * length() without a null check.
         */
        public String getR_NAME() {
            if(R_NAME == null) {
                return "";
            }
            return R_NAME;
        }

        public void setR_NAME(String R_NAME) {
            this.R_NAME = R_NAME;
        }
    }
}
