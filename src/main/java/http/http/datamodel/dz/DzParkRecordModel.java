/*
 * Holds one paged reply whose Result is a list of records, each made of vehicle, time and source
 * strings plus a list of CarSpan entries. The reply and record getters turn null strings into ""
 * and null lists into fresh empty lists, so callers can walk getResult() and then getCarSpan()
 * without null checks. SePageModel is returned as stored and may be null.
 */
package http.http.datamodel.dz;

import java.util.ArrayList;
import java.util.List;

//停车记录
public class DzParkRecordModel {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;

    private List<ResultBean> Result;

    /**
     * The accessor names drop the Is prefix kept by the field, so the pair is isSuccess and
     * setSuccess.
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

    public String getMsg() {
        if(Msg == null){
            return "";
        }
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        if(ResultDate == null){
            return "";
        }
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    /**
     * The only outer object getter with no null default; it returns null when no paging block was
     * set.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * A null Result gives a new, unstored empty list on each call, so items added to it are lost;
     * set data through setResult.
     */
    public List<ResultBean> getResult() {
        if(Result == null){
            return new ArrayList<>();
        }
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class SePageModelBean {

        private int PageStart; //页码
        private int PageSize;  //当前数据条数
        private int TotalCount; //总条数
        private boolean HasMore; //是否有下一页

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
     * Most fields are public and can be read directly, which skips the null-to-"" default; GPM_ID
     * and carSpan are private and are reached only through their getters. Example: with VIN unset,
     * getVIN() gives "" but reading the field VIN gives null.
     */
    public static class ResultBean {
        public String VIN;
        public String CAR_ID; //停车记录号
        private String GPM_ID; //车位的id
        public String IN_GPR_SOURCE; //入库来源
        public String OUT_GPR_SOURCE;//出库来源
        public String IN_DATE; //入库时间
        public String  OUT_DATE;//离开时间
        public String  BU_NAME;//园区名称
        /**
         * STOP_DATE is held as text as given; it is not worked out from IN_DATE and OUT_DATE here.
         */
        public String STOP_DATE; //停车时长
        private List<CarSpan> carSpan; //跨区时间

        public String getVIN() {
            return VIN == null ? "" : VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getCAR_ID() {
            return CAR_ID == null ? "" : CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getGPM_ID() {
            return GPM_ID == null ? "" : GPM_ID;
        }

        public void setGPM_ID(String GPM_ID) {
            this.GPM_ID = GPM_ID;
        }

        public String getIN_DATE() {
            return IN_DATE == null ? "" : IN_DATE;
        }

        public void setIN_DATE(String IN_DATE) {
            this.IN_DATE = IN_DATE;
        }

        public String getIN_GPR_SOURCE() {
            return IN_GPR_SOURCE == null ? "" : IN_GPR_SOURCE;
        }

        public void setIN_GPR_SOURCE(String IN_GPR_SOURCE) {
            this.IN_GPR_SOURCE = IN_GPR_SOURCE;
        }

        public String getOUT_DATE() {
            return OUT_DATE == null ? "" : OUT_DATE;
        }

        public void setOUT_DATE(String OUT_DATE) {
            this.OUT_DATE = OUT_DATE;
        }

        public String getOUT_GPR_SOURCE() {
            return OUT_GPR_SOURCE == null ? "" : OUT_GPR_SOURCE;
        }

        public void setOUT_GPR_SOURCE(String OUT_GPR_SOURCE) {
            this.OUT_GPR_SOURCE = OUT_GPR_SOURCE;
        }

        public String getBU_NAME() {
            return BU_NAME == null ? "" : BU_NAME;
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }

        public String getSTOP_DATE() {
            return STOP_DATE == null ? "" : STOP_DATE;
        }

        public void setSTOP_DATE(String STOP_DATE) {
            this.STOP_DATE = STOP_DATE;
        }

        /**
         * Same fresh-list rule as getResult: when carSpan is null, anything added to the returned
         * list is not stored.
         */
        public List<CarSpan> getCarSpan() {
            if(carSpan == null){
                return new ArrayList<>();
            }
            return carSpan;
        }

        public void setCarSpan(List<CarSpan> carSpan) {
            this.carSpan = carSpan;
        }
    }

    /**
     * Declared beside ResultBean rather than inside it, so it is named DzParkRecordModel.CarSpan;
     * getSpanName maps null to "".
     */
    public static class CarSpan {
        private String SpanName;

        public String getSpanName() {
            return SpanName == null ? "" : SpanName;
        }

        /**
         * The parameter is lowercase spanName while the field is SpanName, so the assignment needs
         * no this.
         */
        public void setSpanName(String spanName) {
            SpanName = spanName;
        }
    }
}
