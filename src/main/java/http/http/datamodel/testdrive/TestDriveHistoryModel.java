/*
 * Holds a paged list response: the envelope fields, a paging block and a list of history records.
 * The envelope and paging getters return raw values. ResultBean treats nulls in two ways: some
 * String getters turn null into "" and others return the raw field. Each getter has to be checked
 * before its result is used without a null check.
 */
package http.http.datamodel.testdrive;

import java.util.List;

public class TestDriveHistoryModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * The list is returned as stored, not copied, and is null when absent, so an empty page and a
     * missing list are different cases for callers.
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
     * Paging values with no links between them; the ints read as 0 and HasMore reads as false when
     * unset.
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
     * One history record. UType, TDM_ID, WM_ACTION_DESC, CREATE_DATE, TDC_ID, CAR_ID,
     * GOODS_CLASS3_NAME, GOODS_CLASS3_NO, VIN and CUS_NAME return "" for null. DRIVE_MILEAGE,
     * ECC_ID, the class 1, 2 and 4 names and numbers, OWNER_NAME, DRIVER_NAME and EUM_ID return
     * the raw field and can be null.
     */
    public static class ResultBean {

        private String ECC_ID;

        private String GOODS_CLASS1_NO;
        private String GOODS_CLASS1_NAME;
        private String GOODS_CLASS2_NO;
        private String GOODS_CLASS2_NAME;
        private String GOODS_CLASS3_NO;
        private String GOODS_CLASS3_NAME;
        private String GOODS_CLASS4_NO;
        private String GOODS_CLASS4_NAME;

        private String OWNER_NAME;

        /**
         * A String here, while the detail model stores mileage as a double, so values moving
         * between the two models need converting.
         */
        private String DRIVE_MILEAGE;
        /**
         * Int code that reads as 0 when unset; its text form is the separate WM_ACTION_DESC field.
         */
        private int WM_ACTION;
        private String WM_ACTION_DESC;

        private String TDC_ID;

        private String CUS_NAME;
        private String VIN;

        private String DRIVER_NAME;

        private String CREATE_DATE;
        private String TDM_ID;

        private String EUM_ID;

        /**
         * The getter comes before the UType field it reads; declaration order inside a class does
         * not matter in Java.
         */
        public String getUType() {
            return UType == null ? "" : UType;
        }

        /**
         * The parameter differs from the field only in case, so no "this." is needed.
         */
        public void setUType(String uType) {
            UType = uType;
        }

        private String UType;



        public String getTDM_ID() {
            return TDM_ID == null ? "" : TDM_ID;
        }

        public void setTDM_ID(String TDM_ID) {
            this.TDM_ID = TDM_ID;
        }


        public String getWM_ACTION_DESC() {
            return WM_ACTION_DESC == null ? "" : WM_ACTION_DESC;
        }

        public void setWM_ACTION_DESC(String WM_ACTION_DESC) {
            this.WM_ACTION_DESC = WM_ACTION_DESC;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE == null ? "" : CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getTDC_ID() {
            return TDC_ID == null ? "" : TDC_ID;
        }

        public void setTDC_ID(String TDC_ID) {
            this.TDC_ID = TDC_ID;
        }

        public String getCAR_ID() {
            return CAR_ID == null ? "" : CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        /**
         * Declared after its accessors; this has no effect on behaviour.
         */
        private String CAR_ID;

        public String getGOODS_CLASS3_NAME() {
            return GOODS_CLASS3_NAME == null ? "" : GOODS_CLASS3_NAME;
        }

        public void setGOODS_CLASS3_NAME(String GOODS_CLASS3_NAME) {
            this.GOODS_CLASS3_NAME = GOODS_CLASS3_NAME;
        }

        public String getGOODS_CLASS3_NO() {
            return GOODS_CLASS3_NO == null ? "" : GOODS_CLASS3_NO;
        }

        public void setGOODS_CLASS3_NO(String GOODS_CLASS3_NO) {
            this.GOODS_CLASS3_NO = GOODS_CLASS3_NO;
        }

        public String getVIN() {
            return VIN == null ? "" : VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public int getWM_ACTION() {
            return WM_ACTION;
        }

        public void setWM_ACTION(int WM_ACTION) {
            this.WM_ACTION = WM_ACTION;
        }

        public String getCUS_NAME() {
            return CUS_NAME == null ? "" : CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }




        /**
         * Returns null when unset, unlike the getters above it, so parsing the result needs a null
         * check first.
         */
        public String getDRIVE_MILEAGE() {
            return DRIVE_MILEAGE;
        }

        public void setDRIVE_MILEAGE(String DRIVE_MILEAGE) {
            this.DRIVE_MILEAGE = DRIVE_MILEAGE;
        }

        public String getECC_ID() {
            return ECC_ID;
        }

        public void setECC_ID(String ECC_ID) {
            this.ECC_ID = ECC_ID;
        }

        /**
         * Returns null when unset, while the class 3 getters return "": building "x" +
         * getGOODS_CLASS1_NAME() with the field unset gives "xnull", but with
         * getGOODS_CLASS3_NAME() it gives "x".
         */
        public String getGOODS_CLASS1_NAME() {
            return GOODS_CLASS1_NAME;
        }

        public void setGOODS_CLASS1_NAME(String GOODS_CLASS1_NAME) {
            this.GOODS_CLASS1_NAME = GOODS_CLASS1_NAME;
        }

        public String getGOODS_CLASS1_NO() {
            return GOODS_CLASS1_NO;
        }

        public void setGOODS_CLASS1_NO(String GOODS_CLASS1_NO) {
            this.GOODS_CLASS1_NO = GOODS_CLASS1_NO;
        }

        public String getGOODS_CLASS2_NAME() {
            return GOODS_CLASS2_NAME;
        }

        public void setGOODS_CLASS2_NAME(String GOODS_CLASS2_NAME) {
            this.GOODS_CLASS2_NAME = GOODS_CLASS2_NAME;
        }

        public String getGOODS_CLASS2_NO() {
            return GOODS_CLASS2_NO;
        }

        public void setGOODS_CLASS2_NO(String GOODS_CLASS2_NO) {
            this.GOODS_CLASS2_NO = GOODS_CLASS2_NO;
        }

        public String getGOODS_CLASS4_NAME() {
            return GOODS_CLASS4_NAME;
        }

        public void setGOODS_CLASS4_NAME(String GOODS_CLASS4_NAME) {
            this.GOODS_CLASS4_NAME = GOODS_CLASS4_NAME;
        }

        public String getGOODS_CLASS4_NO() {
            return GOODS_CLASS4_NO;
        }

        public void setGOODS_CLASS4_NO(String GOODS_CLASS4_NO) {
            this.GOODS_CLASS4_NO = GOODS_CLASS4_NO;
        }


        /**
         * Like DRIVER_NAME and EUM_ID below, this returns the raw field, so a missing value
         * reaches callers as null, not "".
         */
        public String getOWNER_NAME() {
            return OWNER_NAME;
        }

        public void setOWNER_NAME(String OWNER_NAME) {
            this.OWNER_NAME = OWNER_NAME;
        }

        public String getDRIVER_NAME() {
            return DRIVER_NAME;
        }

        public void setDRIVER_NAME(String DRIVER_NAME) {
            this.DRIVER_NAME = DRIVER_NAME;
        }


        public String getEUM_ID() {
            return EUM_ID;
        }

        public void setEUM_ID(String EUM_ID) {
            this.EUM_ID = EUM_ID;
        }
    }
}
