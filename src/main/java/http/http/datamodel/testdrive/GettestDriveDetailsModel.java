/*
 * Holds the response for one detail lookup. Unlike the history model, Result is a single
 * ResultBean, which groups car data, driver data and a list of pass or approval records, and the
 * envelope also has its own paging block. The top-level getters return raw values, null included.
 * In the three detail beans every String getter returns "" in place of null, while int and double
 * fields read as 0 when never set. No method here reads or changes another object's state; the
 * beans only hold what a setter or a mapper put in.
 */
package http.http.datamodel.testdrive;

import java.util.List;

public class GettestDriveDetailsModel {

    /**
     * False by default, so a freshly built or partly filled object reads as failed until something
     * sets it.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * One object, not a list; getResult returns null if it was never set, so callers must check it
     * before reaching CarInfo, DriverInfo or the pass list.
     */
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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    /**
     * The parameter name differs from the field only by case, so the assignment needs no "this."
     * to reach the field.
     */
    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * Groups the three parts of a detail result; its own getters return the nested objects as
     * stored, so any of them may be null even when Result itself is present.
     */
    public static class ResultBean {

        private CarInfoBean CarInfo;
        private DriverInfoBean DriverInfo;
        /**
         * The one lower-camel field in this bean, so its accessors are getCarPassList and
         * setCarPassList; the list is returned as stored, not copied, and is null when unset.
         */
        private List<CarPassListBean> carPassList;

        public CarInfoBean getCarInfo() {
            return CarInfo;
        }

        public void setCarInfo(CarInfoBean CarInfo) {
            this.CarInfo = CarInfo;
        }

        public DriverInfoBean getDriverInfo() {
            return DriverInfo;
        }

        public void setDriverInfo(DriverInfoBean DriverInfo) {
            this.DriverInfo = DriverInfo;
        }

        public List<CarPassListBean> getCarPassList() {
            return carPassList;
        }

        public void setCarPassList(List<CarPassListBean> carPassList) {
            this.carPassList = carPassList;
        }

        /**
         * Car data for the detail view. Every String getter maps null to "", so getVIN().isEmpty()
         * is true both for a missing VIN and for one set to "". The numeric fields CAR_TYPE,
         * WM_STATUS, MONTH_NUMS, IS_INSIDE and DRIVE_MILEAGE have no such marker: an unset value
         * and a real 0 look the same.
         */
        public static class CarInfoBean {

            private String ECC_ID;
            private String CAR_ID;
            private String GOODS_CLASS3_NAME;
            private String GOODS_CLASS4_NAME;
            private String OWNER_ID;
            private String OWNER_NAME;
            /**
             * The numeric code and its text form CAR_TYPE_DESC are stored separately; nothing here
             * derives one from the other, so they can disagree if set apart.
             */
            private int CAR_TYPE;
            private String CAR_TYPE_DESC;
            /**
             * A double that reads as 0.0 when unset.
             */
            private double DRIVE_MILEAGE;
            private String VIN;
            /**
             * As with CAR_TYPE, the int code and WM_STATUS_DESC are kept side by side with no link
             * between them in this class.
             */
            private int WM_STATUS;
            private String WM_STATUS_DESC;
            private String CREATE_DATE;
            private String CREATE_DATE_DESC;

            private String GOODS_CLASS1_NAME;

            private String GOODS_CLASS2_NAME;
            private String EUM_ID;

            private int MONTH_NUMS;

            private String GPM_ID;
            private String MAIN_PIC;

            /**
             * Paired with IS_INSIDE_DESC in the same way; the int reads as 0 when unset.
             */
            private int IS_INSIDE;

            private String IS_INSIDE_DESC;

            /**
             * Example of the null rule used by every String getter in this bean: with ECC_ID never
             * set, this returns "", and getECC_ID().length() is 0 with no exception.
             */
            public String getECC_ID() {
                return ECC_ID==null?"":ECC_ID;
            }

            public void setECC_ID(String ECC_ID) {
                this.ECC_ID = ECC_ID;
            }

            public int getMONTH_NUMS() {
                return MONTH_NUMS;
            }

            public void setMONTH_NUMS(int MONTH_NUMS) {
                this.MONTH_NUMS = MONTH_NUMS;
            }

            public String getGPM_ID() {
                return GPM_ID==null?"":GPM_ID;
            }

            public void setGPM_ID(String GPM_ID) {
                this.GPM_ID = GPM_ID;
            }

            public String getCAR_ID() {
                return CAR_ID==null?"":CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getMAIN_PIC() {
                return MAIN_PIC==null?"":MAIN_PIC;
            }

            public void setMAIN_PIC(String MAIN_PIC) {
                this.MAIN_PIC = MAIN_PIC;
            }

            public String getVIN() {
                return VIN==null?"":VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            /**
             * Returns the raw int with no mapping to a description; use getCAR_TYPE_DESC for text.
             */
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

            public double getDRIVE_MILEAGE() {
                return DRIVE_MILEAGE;
            }

            public void setDRIVE_MILEAGE(double DRIVE_MILEAGE) {
                this.DRIVE_MILEAGE = DRIVE_MILEAGE;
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

            public String getCREATE_DATE() {
                return CREATE_DATE==null?"":CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCREATE_DATE_DESC() {
                return CREATE_DATE_DESC==null?"":CREATE_DATE_DESC;
            }

            public void setCREATE_DATE_DESC(String CREATE_DATE_DESC) {
                this.CREATE_DATE_DESC = CREATE_DATE_DESC;
            }

            public String getEUM_ID() {
                return EUM_ID==null?"":EUM_ID;
            }

            public void setEUM_ID(String EUM_ID) {
                this.EUM_ID = EUM_ID;
            }
        }

        /**
         * Driver and use data for the detail. String getters return "" for null, MILEAGE_START
         * reads as 0.0 and USE_TYPE reads as 0 when unset. OWNER_ID and OWNER_NAME here are
         * separate from the same-named fields in CarInfoBean, and nothing copies values between
         * the two.
         */
        public static class DriverInfoBean {

            private String EUM_ID;
            private String OWNER_ID;
            private String OWNER_NAME;
            private double MILEAGE_START;
            private String RMK;
            private String CREATE_DATE;
            private int USE_TYPE;

            public String getEUM_ID() {
                return EUM_ID == null ? "" : EUM_ID;
            }

            public void setEUM_ID(String EUM_ID) {
                this.EUM_ID = EUM_ID;
            }

            public String getOWNER_ID() {
                return OWNER_ID == null ? "" : OWNER_ID;
            }

            public void setOWNER_ID(String OWNER_ID) {
                this.OWNER_ID = OWNER_ID;
            }

            public String getOWNER_NAME() {
                return OWNER_NAME == null ? "" : OWNER_NAME;
            }

            public void setOWNER_NAME(String OWNER_NAME) {
                this.OWNER_NAME = OWNER_NAME;
            }

            /**
             * Declared among the methods rather than with the other fields; in Java the position
             * has no effect on behaviour.
             */
            private String CUS_NAME;

            public String getCUS_NAME() {
                return CUS_NAME == null ? "" : CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE == null ? "" : CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getRMK() {
                return RMK == null ? "" : RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            /**
             * Raw int code with no description field beside it in this bean.
             */
            public int getUSE_TYPE() {
                return USE_TYPE;
            }

            public void setUSE_TYPE(int USE_TYPE) {
                this.USE_TYPE = USE_TYPE;
            }

            /**
             * A double, so a value like 1234.5 keeps its fraction; an unset start mileage reads as
             * 0.0.
             */
            public double getMILEAGE_START() {
                return MILEAGE_START;
            }

            public void setMILEAGE_START(double MILEAGE_START) {
                this.MILEAGE_START = MILEAGE_START;
            }
        }

        /**
         * One entry of the pass list. String getters return "" for null; AUTH_STATUS and C_STATUS
         * are ints that read as 0 when unset, so a 0 status cannot be told apart from a missing
         * one.
         */
        public static class CarPassListBean {

            private String APPLY_REASON;
            private String APPROVE_CONTENT;
            private String APPROVE_TITLE;

            /**
             * Kept as a String, unlike the int status fields, so an unset type reads as "" rather
             * than 0.
             */
            private String APPROVE_TYPE;

            private String AUTH_ID;
            /**
             * Raw int status; no text form of it is stored in this bean.
             */
            private int AUTH_STATUS;

            private int C_STATUS;

            private String CAR_ID;

            /**
             * Both validity dates are plain strings; nothing here parses them or checks that the
             * start comes before the end.
             */
            private String VALID_END_DATE;
            private String VALID_START_DATE;

            private String OPT_PSN_NAME;

            private String CUS_NAME;

            public String getAPPLY_REASON() {
                return APPLY_REASON == null ? "" : APPLY_REASON;
            }

            public void setAPPLY_REASON(String APPLY_REASON) {
                this.APPLY_REASON = APPLY_REASON;
            }

            public String getAPPROVE_CONTENT() {
                return APPROVE_CONTENT == null ? "" : APPROVE_CONTENT;
            }

            public void setAPPROVE_CONTENT(String APPROVE_CONTENT) {
                this.APPROVE_CONTENT = APPROVE_CONTENT;
            }

            public String getAPPROVE_TITLE() {
                return APPROVE_TITLE == null ? "" : APPROVE_TITLE;
            }

            public void setAPPROVE_TITLE(String APPROVE_TITLE) {
                this.APPROVE_TITLE = APPROVE_TITLE;
            }


            public String getAPPROVE_TYPE() {
                return APPROVE_TYPE == null ? "" : APPROVE_TYPE;
            }

            public void setAPPROVE_TYPE(String APPROVE_TYPE) {
                this.APPROVE_TYPE = APPROVE_TYPE;
            }

            public String getAUTH_ID() {
                return AUTH_ID == null ? "" : AUTH_ID;
            }

            public void setAUTH_ID(String AUTH_ID) {
                this.AUTH_ID = AUTH_ID;
            }

            public int getAUTH_STATUS() {
                return AUTH_STATUS;
            }

            public void setAUTH_STATUS(int AUTH_STATUS) {
                this.AUTH_STATUS = AUTH_STATUS;
            }

            public int getC_STATUS() {
                return C_STATUS;
            }

            public void setC_STATUS(int C_STATUS) {
                this.C_STATUS = C_STATUS;
            }


            public String getCAR_ID() {
                return CAR_ID == null ? "" : CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }


            public String getVALID_END_DATE() {
                return VALID_END_DATE == null ? "" : VALID_END_DATE;
            }

            public void setVALID_END_DATE(String VALID_END_DATE) {
                this.VALID_END_DATE = VALID_END_DATE;
            }

            public String getVALID_START_DATE() {
                return VALID_START_DATE == null ? "" : VALID_START_DATE;
            }

            public void setVALID_START_DATE(String VALID_START_DATE) {
                this.VALID_START_DATE = VALID_START_DATE;
            }

            public String getOPT_PSN_NAME() {
                return OPT_PSN_NAME == null ? "" : OPT_PSN_NAME;
            }

            public void setOPT_PSN_NAME(String OPT_PSN_NAME) {
                this.OPT_PSN_NAME = OPT_PSN_NAME;
            }


            public String getCUS_NAME() {
                return CUS_NAME == null ? "" : CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }
        }


    }

    /**
     * Same shape as the paging blocks in NewRoleBean and TestDriveHistoryModel, but it is a
     * separate nested type, so an instance of one cannot be assigned where another is expected.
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
