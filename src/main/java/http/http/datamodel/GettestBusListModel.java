/*
 * Holds a response that returns a list of records, each a ResultBean with car fields, along with a
 * success flag, code, message, date string and paging block. The top-level getters return fields
 * as stored, so getResult() is null when no list was set. Each String getter inside ResultBean
 * replaces null with "". Its int and double getters return primitives, which read 0 or 0.0 when
 * never set.
 */
package http.http.datamodel;

import java.util.List;

public class GettestBusListModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * The list reference is stored and returned as is. Unlike InsuranceCompanyModel.getResult(), a
     * null list is not swapped for an empty one here, so callers must check for null before
     * looping.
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
     * PageStart, PageSize and TotalCount read 0 and HasMore reads false when never set. None of
     * the four is checked against the size of the Result list.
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

    /**
     * Shares 20 field names with CarInfoBean in GettestBusDetailModel but has no MONTH_NUMS or
     * GPM_ID. Each String getter here returns "" for null, while CarInfoBean's getters return
     * null.
     */
    public static class ResultBean {

        private String GOODS_CLASS3_NAME;
        private String GOODS_CLASS4_NAME;
        private int IS_INSIDE;
        private String IS_INSIDE_DESC;
        private String OWNER_ID;
        private String OWNER_NAME;
        private String VIN;
        private String EUM_ID;
        private String CAR_ID;
        private int CAR_TYPE;
        private String CAR_TYPE_DESC;
        private String GOODS_CLASS1_NAME;
        private String GOODS_CLASS2_NAME;
        private int WM_STATUS;
        private String WM_STATUS_DESC;
        private String CREATE_DATE;
        private double DRIVE_MILEAGE;
        private String MAIN_PIC;
        private String CREATE_DATE_DESC;
        private String ECC_ID;

        public String getECC_ID() {
            // With ECC_ID never set, the getter returns "". With "X9" set, it returns "X9". The
            // field itself still holds null, so the fallback applies only on read, and
            // setECC_ID(null) is accepted.
            return ECC_ID==null?"":ECC_ID;
        }

        public void setECC_ID(String ECC_ID) {
            this.ECC_ID = ECC_ID;
        }

        public String getGOODS_CLASS3_NAME() {
            return GOODS_CLASS3_NAME==null?"":GOODS_CLASS3_NAME;
        }

        public void setGOODS_CLASS3_NAME(String GOODS_CLASS3_NAME) {
            this.GOODS_CLASS3_NAME = GOODS_CLASS3_NAME;
        }

        public String getGOODS_CLASS4_NAME() {
            return GOODS_CLASS4_NAME==null?"":GOODS_CLASS4_NAME;
        }

        public void setGOODS_CLASS4_NAME(String GOODS_CLASS4_NAME) {
            this.GOODS_CLASS4_NAME = GOODS_CLASS4_NAME;
        }

        /**
         * IS_INSIDE is an int, so it has no null fallback and reads 0 when never set. Its text
         * form, IS_INSIDE_DESC, reads "" in the same case.
         */
        public int getIS_INSIDE() {
            return IS_INSIDE;
        }

        public void setIS_INSIDE(int IS_INSIDE) {
            this.IS_INSIDE = IS_INSIDE;
        }

        public String getIS_INSIDE_DESC() {
            return IS_INSIDE_DESC==null?"":IS_INSIDE_DESC;
        }

        public void setIS_INSIDE_DESC(String IS_INSIDE_DESC) {
            this.IS_INSIDE_DESC = IS_INSIDE_DESC;
        }

        public String getOWNER_ID() {
            return OWNER_ID==null?"":OWNER_ID;
        }

        public void setOWNER_ID(String OWNER_ID) {
            this.OWNER_ID = OWNER_ID;
        }

        public String getOWNER_NAME() {
            return OWNER_NAME==null?"":OWNER_NAME;
        }

        public void setOWNER_NAME(String OWNER_NAME) {
            this.OWNER_NAME = OWNER_NAME;
        }

        public String getVIN() {
            return VIN==null?"":VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getEUM_ID() {
            return EUM_ID==null?"":EUM_ID;
        }

        public void setEUM_ID(String EUM_ID) {
            this.EUM_ID = EUM_ID;
        }

        /**
         * getCAR_ID never returns null, so a call such as getCAR_ID().equals(other) will not
         * throw. However, an unset id and an empty id both come back as "" and cannot be told
         * apart.
         */
        public String getCAR_ID() {
            return CAR_ID==null?"":CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public int getCAR_TYPE() {
            return CAR_TYPE;
        }

        public void setCAR_TYPE(int CAR_TYPE) {
            this.CAR_TYPE = CAR_TYPE;
        }

        public String getCAR_TYPE_DESC() {
            return CAR_TYPE_DESC==null?"":CAR_TYPE_DESC;
        }

        public void setCAR_TYPE_DESC(String CAR_TYPE_DESC) {
            this.CAR_TYPE_DESC = CAR_TYPE_DESC;
        }

        public String getGOODS_CLASS1_NAME() {
            return GOODS_CLASS1_NAME==null?"":GOODS_CLASS1_NAME;
        }

        public void setGOODS_CLASS1_NAME(String GOODS_CLASS1_NAME) {
            this.GOODS_CLASS1_NAME = GOODS_CLASS1_NAME;
        }

        public String getGOODS_CLASS2_NAME() {
            return GOODS_CLASS2_NAME==null?"":GOODS_CLASS2_NAME;
        }

        public void setGOODS_CLASS2_NAME(String GOODS_CLASS2_NAME) {
            this.GOODS_CLASS2_NAME = GOODS_CLASS2_NAME;
        }

        public int getWM_STATUS() {
            return WM_STATUS;
        }

        public void setWM_STATUS(int WM_STATUS) {
            this.WM_STATUS = WM_STATUS;
        }

        public String getWM_STATUS_DESC() {
            return WM_STATUS_DESC==null?"":WM_STATUS_DESC;
        }

        public void setWM_STATUS_DESC(String WM_STATUS_DESC) {
            this.WM_STATUS_DESC = WM_STATUS_DESC;
        }

        /**
         * Returns the stored text, or "" when unset. No parsing or format check happens here.
         */
        public String getCREATE_DATE() {
            return CREATE_DATE==null?"":CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        /**
         * Returns the stored double, which is 0.0 when never set. Unlike the String getters, it
         * has no separate fallback.
         */
        public double getDRIVE_MILEAGE() {
            return DRIVE_MILEAGE;
        }

        public void setDRIVE_MILEAGE(double DRIVE_MILEAGE) {
            this.DRIVE_MILEAGE = DRIVE_MILEAGE;
        }

        public String getMAIN_PIC() {
            return MAIN_PIC==null?"":MAIN_PIC;
        }

        public void setMAIN_PIC(String MAIN_PIC) {
            this.MAIN_PIC = MAIN_PIC;
        }

        public String getCREATE_DATE_DESC() {
            return CREATE_DATE_DESC==null?"":CREATE_DATE_DESC;
        }

        public void setCREATE_DATE_DESC(String CREATE_DATE_DESC) {
            this.CREATE_DATE_DESC = CREATE_DATE_DESC;
        }
    }
}
