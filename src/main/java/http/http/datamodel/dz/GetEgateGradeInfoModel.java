/*
 * Holds one response whose Result carries an integer EgateGrade and three rate values kept as
 * strings, with a status flag, code, message, result date and paging counters. Every getter
 * returns its field as stored, so unset strings and objects come back as null and unset ints as 0.
 */
package http.http.datamodel.dz;

public class GetEgateGradeInfoModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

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
     * May return null, so callers reading the grade or rates must check it first.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    public static class ResultBean {

        /**
         * A primitive int, so a grade that was never set reads as 0 and cannot be told apart from
         * a grade of 0.
         */
        private int EgateGrade;
        /**
         * The three rates are Strings rather than numbers, so any arithmetic or comparison needs a
         * parse step by the caller, and a parse such as Double.parseDouble throws on a null or
         * non-numeric value.
         */
        private String DeviceOnLineRate;
        private String EgateBlockRate;
        private String ExceptionDisposeRate;

        public int getEgateGrade() {
            return EgateGrade;
        }

        public void setEgateGrade(int EgateGrade) {
            this.EgateGrade = EgateGrade;
        }

        public String getDeviceOnLineRate() {
            return DeviceOnLineRate;
        }

        public void setDeviceOnLineRate(String DeviceOnLineRate) {
            this.DeviceOnLineRate = DeviceOnLineRate;
        }

        public String getExceptionDisposeRate() {
            return ExceptionDisposeRate;
        }

        public void setExceptionDisposeRate(String ExceptionDisposeRate) {
            this.ExceptionDisposeRate = ExceptionDisposeRate;
        }

        public String getEgateBlockRate() {
            return EgateBlockRate;
        }

        public void setEgateBlockRate(String EgateBlockRate) {
            this.EgateBlockRate = EgateBlockRate;
        }
    }

    /**
     * Paging counters stored as given. Nothing here derives HasMore from PageStart, PageSize and
     * TotalCount, so the four values may disagree.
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
}
