/*
 * Holds a paged list response: a status part (success flag, numeric code, message, result date), a
 * paging block in SePageModelBean and a list of ResultBean rows. Each class is a plain mutable
 * holder whose getters and setters only read and write one field, with no validation and no
 * required call order. Top-level getters return fields as stored, so they can return null, while
 * ResultBean's String getters replace null with an empty string.
 */
package http.http.datamodel;

import java.util.List;

public class PageListModel {


    /**
     * Defaults to false until set; its accessor pair is isIsSuccess and setIsSuccess, and those
     * are the names callers must use.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Stays null until setResult is called; getResult hands back this same reference, so callers
     * must check for null, and any change to the returned list also changes this model.
     */
    private java.util.List<ResultBean> Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * Unlike the row getters, this returns null as stored when no message was set.
     */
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

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    /**
     * Paging block whose ints default to 0 and HasMore to false until set; no value is checked
     * against the others, so HasMore is not derived from PageStart, PageSize or TotalCount.
     */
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
     * One list row: String getters map null to an empty string so callers can display or
     * concatenate without null checks, while the two int fields read 0 when never set.
     */
    public static class ResultBean {

        private String LEADS_ID;
        private String LEADS_NO;
        private String CUS_NAME;
        private int LEADS_OWNER;
        private String CUS_SEX;
        private String LEADS_PIORITY;
        private String LEADS_PIORITY_DESC;
        private String MODEL_CAR_TYPE_DESC;
        private String CREATE_DATE;
        private int CREATE_DATE_DAY;
        private String NEXT_CONTRACT_DATE;
        private String NEXT_CONTRACT_DATE_FMT;

        /**
         * Example: for a row whose LEADS_ID was never set, this returns an empty string while the
         * field itself stays null.
         */
        public String getLEADS_ID() {
            return LEADS_ID==null?"":LEADS_ID;
        }

        public void setLEADS_ID(String LEADS_ID) {
            this.LEADS_ID = LEADS_ID;
        }

        public String getLEADS_NO() {
            return LEADS_NO==null?"":LEADS_NO;
        }

        public void setLEADS_NO(String LEADS_NO) {
            this.LEADS_NO = LEADS_NO;
        }

        public String getCUS_NAME() {
            return CUS_NAME==null?"":CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public int getLEADS_OWNER() {
            return LEADS_OWNER;
        }

        public void setLEADS_OWNER(int LEADS_OWNER) {
            this.LEADS_OWNER = LEADS_OWNER;
        }

        public String getCUS_SEX() {
            return CUS_SEX==null?"":CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public String getLEADS_PIORITY() {
            return LEADS_PIORITY==null?"":LEADS_PIORITY;
        }

        public void setLEADS_PIORITY(String LEADS_PIORITY) {
            this.LEADS_PIORITY = LEADS_PIORITY;
        }

        public String getLEADS_PIORITY_DESC() {
            return LEADS_PIORITY_DESC==null?"":LEADS_PIORITY_DESC;
        }

        public void setLEADS_PIORITY_DESC(String LEADS_PIORITY_DESC) {
            this.LEADS_PIORITY_DESC = LEADS_PIORITY_DESC;
        }

        public String getMODEL_CAR_TYPE_DESC() {
            return MODEL_CAR_TYPE_DESC==null?"":MODEL_CAR_TYPE_DESC;
        }

        public void setMODEL_CAR_TYPE_DESC(String MODEL_CAR_TYPE_DESC) {
            this.MODEL_CAR_TYPE_DESC = MODEL_CAR_TYPE_DESC;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE==null?"":CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getCREATE_DATE_DAY() {
            return CREATE_DATE_DAY;
        }

        public void setCREATE_DATE_DAY(int CREATE_DATE_DAY) {
            this.CREATE_DATE_DAY = CREATE_DATE_DAY;
        }

        /**
         * The raw date and the _FMT date are stored separately; neither setter derives or updates
         * the other, so both must be set to keep them consistent.
         */
        public String getNEXT_CONTRACT_DATE() {
            return NEXT_CONTRACT_DATE==null?"":NEXT_CONTRACT_DATE;
        }




        public void setNEXT_CONTRACT_DATE(String NEXT_CONTRACT_DATE) {
            this.NEXT_CONTRACT_DATE = NEXT_CONTRACT_DATE;
        }

        public String getNEXT_CONTRACT_DATE_FMT() {
            return NEXT_CONTRACT_DATE_FMT==null?"":NEXT_CONTRACT_DATE_FMT;
        }

        public void setNEXT_CONTRACT_DATE_FMT(String NEXT_CONTRACT_DATE_FMT) {
            this.NEXT_CONTRACT_DATE_FMT = NEXT_CONTRACT_DATE_FMT;
        }
    }
}
