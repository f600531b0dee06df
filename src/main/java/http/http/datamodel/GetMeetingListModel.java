/*
 * Holds a paged list reply: status envelope fields, a SePageModelBean and a List of ResultBean
 * entries, each entry made only of String fields. Unlike the detail model, none of these classes
 * implements Serializable. Both nested classes are static, so each can be created alone with new.
 * Data goes in through setters and comes out through getters; entry getters turn null into an
 * empty string, while envelope getters return exactly what was set.
 */
package http.http.datamodel;

import java.util.List;

/**
 * This class is not Serializable, so writing an instance with Java serialization throws
 * NotSerializableException.
 */
public class GetMeetingListModel {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * The field is typed as List, so any List implementation can be set; it stays null until
     * setResult runs.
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

    /**
     * Returns the stored list object itself, or null when unset, so edits a caller makes to it
     * change this model's contents.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Paging values are stored as given; nothing computes HasMore from PageStart, PageSize and
     * TotalCount, so they can disagree.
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
     * Every getter here maps null to an empty string. For example, an entry without BEGIN_DATE
     * returns an empty string, so any code that parses these dates must treat an empty string as
     * missing instead of expecting null.
     */
    public static class ResultBean {

        private String ACTIVE_STATE;
        private String ACTIVITY_CONTENT;
        private String BEGIN_DATE;
        private String CREATE_DATE;
        private String END_DATE;
        private String INTRODUCE;//介绍
        private String MEETING_TITLE;
        private String MM_ID;
        private String PUBLISHER;
        private String RELEASE_DATE;
        private String USR_REAL_NAME;//员工

        public String getINTRODUCE() {
            return INTRODUCE == null ? "" : INTRODUCE;
        }

        public void setINTRODUCE(String INTRODUCE) {
            this.INTRODUCE = INTRODUCE;
        }

        public String getACTIVE_STATE() {
            return ACTIVE_STATE == null ? "" : ACTIVE_STATE;
        }

        public void setACTIVE_STATE(String ACTIVE_STATE) {
            this.ACTIVE_STATE = ACTIVE_STATE;
        }

        public String getACTIVITY_CONTENT() {
            return ACTIVITY_CONTENT == null ? "" : ACTIVITY_CONTENT;
        }

        public void setACTIVITY_CONTENT(String ACTIVITY_CONTENT) {
            this.ACTIVITY_CONTENT = ACTIVITY_CONTENT;
        }

        public String getBEGIN_DATE() {
            return BEGIN_DATE == null ? "" : BEGIN_DATE;
        }

        public void setBEGIN_DATE(String BEGIN_DATE) {
            this.BEGIN_DATE = BEGIN_DATE;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE == null ? "" : CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getEND_DATE() {
            return END_DATE == null ? "" : END_DATE;
        }

        public void setEND_DATE(String END_DATE) {
            this.END_DATE = END_DATE;
        }

        public String getMEETING_TITLE() {
            return MEETING_TITLE == null ? "" : MEETING_TITLE;
        }

        public void setMEETING_TITLE(String MEETING_TITLE) {
            this.MEETING_TITLE = MEETING_TITLE;
        }

        public String getMM_ID() {
            return MM_ID == null ? "" : MM_ID;
        }

        public void setMM_ID(String MM_ID) {
            this.MM_ID = MM_ID;
        }

        public String getPUBLISHER() {
            return PUBLISHER == null ? "" : PUBLISHER;
        }

        public void setPUBLISHER(String PUBLISHER) {
            this.PUBLISHER = PUBLISHER;
        }

        public String getRELEASE_DATE() {
            return RELEASE_DATE == null ? "" : RELEASE_DATE;
        }

        public void setRELEASE_DATE(String RELEASE_DATE) {
            this.RELEASE_DATE = RELEASE_DATE;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME == null ? "" : USR_REAL_NAME;
        }

        public void setUSR_REAL_NAME(String USR_REAL_NAME) {
            this.USR_REAL_NAME = USR_REAL_NAME;
        }
    }
}
