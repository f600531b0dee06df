/*
 * Holds a paged goods-list response with the same status fields and paging block as the other list
 * models, plus ResultBean rows that carry identifier and descriptive strings, a double MSRP and
 * four class number/name pairs. The outer class and both nested classes implement Serializable, so
 * an instance can go through Java serialization as long as the list assigned to Result is itself
 * serializable. Getters here do more null handling than in the sibling models: the message, result
 * date and result list never come back null.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartsBuyListModel  implements Serializable {


    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

    /**
     * The accessor pair is isSuccess and setSuccess over the IsSuccess field, unlike isIsSuccess
     * in the other list models, so code that moves between these models must use the matching
     * names.
     */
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

    /**
     * Maps a null message to an empty string, so an unset Msg yields "" rather than null.
     */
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

    /**
     * When Result is null, this returns a fresh empty ArrayList that is not stored, so adding to
     * it leaves the model unchanged and each call gets a different list. Once Result is set, the
     * stored list itself is returned and changes to it are shared with the model.
     */
    public List<ResultBean> getResult() {
        return Result==null?new ArrayList<ResultBean>():Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    /**
     * The same paging block as in the other list models, made Serializable so it is written along
     * with the outer object; its fields default to 0 and false.
     */
    public static class SePageModelBean implements Serializable {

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
     * One goods row: every String getter returns an empty string for null, and MSRP is a primitive
     * double that reads 0.0 when never set, so a zero price cannot be told apart from a missing
     * one.
     */
    public static class ResultBean implements Serializable {

        private String GOODS_ID;
        private String GOODS_NO;
        private String GOODS_NAME;
        private double MSRP;
        private String UNIT;
        private String MAIN_PIC;
        private String GOODS_RMK;
        /**
         * The LARGECLASS, INCLASS, SMALLCLASS and SUBCLASS fields form four number/name pairs;
         * each field is stored independently, and nothing here checks that a number matches its
         * name.
         */
        private String LARGECLASS_NO;
        private String LARGECLASS_NAME;
        private String INCLASS_NO;
        private String INCLASS_NAME;
        private String SMALLCLASS_NO;
        private String SMALLCLASS_NAME;
        private String SUBCLASS_NO;
        private String SUBCLASS_NAME;

        public String getUNIT() {
            return UNIT==null?"":UNIT;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }

        public String getGOODS_ID() {
            return GOODS_ID==null?"":GOODS_ID;
        }

        public void setGOODS_ID(String GOODS_ID) {
            this.GOODS_ID = GOODS_ID;
        }

        public String getGOODS_NAME() {
            return GOODS_NAME==null?"":GOODS_NAME;
        }

        public void setGOODS_NAME(String GOODS_NAME) {
            this.GOODS_NAME = GOODS_NAME;
        }

        public String getGOODS_NO() {
            return GOODS_NO==null?"":GOODS_NO;
        }

        public void setGOODS_NO(String GOODS_NO) {
            this.GOODS_NO = GOODS_NO;
        }

        public String getGOODS_RMK() {
            return GOODS_RMK==null?"":GOODS_RMK;
        }

        public void setGOODS_RMK(String GOODS_RMK) {
            this.GOODS_RMK = GOODS_RMK;
        }

        public String getINCLASS_NAME() {
            return INCLASS_NAME==null?"":INCLASS_NAME;
        }

        public void setINCLASS_NAME(String INCLASS_NAME) {
            this.INCLASS_NAME = INCLASS_NAME;
        }

        public String getINCLASS_NO() {
            return INCLASS_NO==null?"":INCLASS_NO;
        }

        public void setINCLASS_NO(String INCLASS_NO) {
            this.INCLASS_NO = INCLASS_NO;
        }

        public String getLARGECLASS_NAME() {
            return LARGECLASS_NAME==null?"":LARGECLASS_NAME;
        }

        public void setLARGECLASS_NAME(String LARGECLASS_NAME) {
            this.LARGECLASS_NAME = LARGECLASS_NAME;
        }

        public String getLARGECLASS_NO() {
            return LARGECLASS_NO==null?"":LARGECLASS_NO;
        }

        public void setLARGECLASS_NO(String LARGECLASS_NO) {
            this.LARGECLASS_NO = LARGECLASS_NO;
        }

        public String getMAIN_PIC() {
            return MAIN_PIC==null?"":MAIN_PIC;
        }

        public void setMAIN_PIC(String MAIN_PIC) {
            this.MAIN_PIC = MAIN_PIC;
        }

        public String getSMALLCLASS_NAME() {
            return SMALLCLASS_NAME==null?"":SMALLCLASS_NAME;
        }

        public void setSMALLCLASS_NAME(String SMALLCLASS_NAME) {
            this.SMALLCLASS_NAME = SMALLCLASS_NAME;
        }

        public String getSMALLCLASS_NO() {
            return SMALLCLASS_NO==null?"":SMALLCLASS_NO;
        }

        public void setSMALLCLASS_NO(String SMALLCLASS_NO) {
            this.SMALLCLASS_NO = SMALLCLASS_NO;
        }

        public String getSUBCLASS_NAME() {
            return SUBCLASS_NAME==null?"":SUBCLASS_NAME;
        }

        public void setSUBCLASS_NAME(String SUBCLASS_NAME) {
            this.SUBCLASS_NAME = SUBCLASS_NAME;
        }

        public String getSUBCLASS_NO() {
            return SUBCLASS_NO==null?"":SUBCLASS_NO;
        }

        public void setSUBCLASS_NO(String SUBCLASS_NO) {
            this.SUBCLASS_NO = SUBCLASS_NO;
        }

        public double getMSRP() {
            return MSRP;
        }

        public void setMSRP(double MSRP) {
            this.MSRP = MSRP;
        }
    }
}
