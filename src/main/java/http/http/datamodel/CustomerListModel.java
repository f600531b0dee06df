/*
 * Holds the reply for a list query: a success flag, code, message, date string, paging block and a
 * list of ResultBean rows, each a flat set of string fields. The outer class and both nested
 * classes implement Serializable, so the object can pass whole through Java serialization when the
 * stored list allows it. The paging block and the rows only store values. Paging state such as
 * HasMore is taken as given rather than computed.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class CustomerListModel implements Serializable {


    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Null until set, not an empty list, so code that iterates getResult() needs a null check
     * first.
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

    /**
     * Returns the stored block, or null if none was set.
     */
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
     * The sample above shows how the four values relate. With PageStart 1, PageSize 10 and
     * TotalCount 4, all four rows fit on the first page, which matches HasMore false. That
     * agreement depends on whoever fills the object; no method here checks or derives it.
     */
    public static class SePageModelBean implements Serializable{
        /**
         * PageStart : 1
         * PageSize : 10
         * TotalCount : 4
         * HasMore : false
         */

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
     * One row of the Result list. Its fields are independent strings with no cross-checks between
     * them.
     */
    public static class ResultBean implements Serializable{

        private String CUS_NO;
        private String CAR_IDENTIFY_NO;
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String CUS_NATURE;
        private String CAR_ID;
        private String CREATE_DATE;
        private String CUS_TYPE;
        private String BU_NO;

        /**
         * The only getter in this bean that maps null to an empty string. The other getters return
         * the stored value, which can be null.
         */
        public String getCUS_TYPE() {
            return CUS_TYPE == null ? "" : CUS_TYPE;
        }

        public void setCUS_TYPE(String CUS_TYPE) {
            this.CUS_TYPE = CUS_TYPE;
        }

        /**
         * Returns the raw field, so a missing value comes back as null rather than "".
         */
        public String getCAR_IDENTIFY_NO() {
            return CAR_IDENTIFY_NO;
        }

        public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
            this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NATURE() {
            return CUS_NATURE;
        }

        public void setCUS_NATURE(String CUS_NATURE) {
            this.CUS_NATURE = CUS_NATURE;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        /**
         * CREATE_DATE is a plain string with no parsing or format check.
         */
        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        /**
         * Like every field here except CUS_TYPE, this can come back null.
         */
        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }
    }
}
