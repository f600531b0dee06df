/*
 * Holds one response for a single record: a success flag, a numeric code, a message, a date
 * string, a nested ResultBean payload and a paging block. ResultBean groups a CarInfoBean, a
 * DriverInfoBean and a list of CarPassListBean entries, so callers reach car data through chains
 * such as getResult().getCarInfo(). Every accessor in these types reads or writes its field
 * directly, with no checks, conversion or copying. Unset object fields therefore come back as
 * null, and unset numbers come back as 0, 0.0 or false. The nested types are static, so each can
 * be created on its own without an outer instance.
 */
package http.http.datamodel;

import java.util.List;

public class GettestBusDetailModel {

    /**
     * IsSuccess is a primitive boolean, so it reads false until set, which looks the same as a
     * failure that was set on purpose.
     */
    private boolean IsSuccess;
    /**
     * Code reads 0 when never set. Nothing here maps code values to meanings, so a 0 from a
     * missing value and a 0 sent on purpose cannot be told apart.
     */
    private int Code;
    private String Msg;
    /**
     * ResultDate is kept as raw text. No parsing or format check happens here, so any date
     * handling is left to the caller.
     */
    private String ResultDate;
    /**
     * Result stays null until set. Every chained call such as getResult().getCarInfo() needs a
     * null check first, or it throws NullPointerException.
     */
    private ResultBean Result;
    /**
     * The SePageModelBean type used here is this class's own nested type. The other models nest
     * types of the same name and fields, but each is a distinct Java type, so a value from one
     * cannot be assigned to another without a field-by-field copy.
     */
    private SePageModelBean SePageModel;

    /**
     * The accessor is named isIsSuccess because the field is IsSuccess. InsCountModel and
     * InsuranceCompanyModel use isSuccess instead, so code that handles several of these models
     * cannot call one method name on all of them.
     */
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
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this model.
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

    /**
     * Ties the three parts of one record together. Each of its three fields is set independently,
     * and any of them may be null if never set.
     */
    public static class ResultBean {

        private CarInfoBean CarInfo;
        private DriverInfoBean DriverInfo;
        /**
         * The list is stored and returned as the same reference, with no copy. A caller that adds
         * or removes entries through getCarPassList() changes this model. A null list comes back
         * as null rather than as an empty list.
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
         * ResultBean in GettestBusListModel carries most of the same field names, but its String
         * getters return "" for null. These getters return null for unset strings, so code moved
         * between the two types must add its own null checks.
         */
        public static class CarInfoBean {

            /**
             * MONTH_NUMS is an int and reads 0 when never set, the same as an explicit zero.
             */
            private int MONTH_NUMS;
            private String GPM_ID;
            private String CAR_ID;
            private String MAIN_PIC;
            private String VIN;
            /**
             * CAR_TYPE holds a number and CAR_TYPE_DESC holds text. Nothing here keeps the two in
             * step, so setting one leaves the other unchanged. The same holds for WM_STATUS and
             * IS_INSIDE with their _DESC fields.
             */
            private int CAR_TYPE;
            private String CAR_TYPE_DESC;
            /**
             * DRIVE_MILEAGE is a double and reads 0.0 when never set, so an absent value cannot be
             * told apart from a zero reading. DriverInfoBean has its own separate DRIVE_MILEAGE
             * field, and nothing here copies a value between the two.
             */
            private double DRIVE_MILEAGE;
            private int WM_STATUS;
            private String WM_STATUS_DESC;
            private int IS_INSIDE;
            private String IS_INSIDE_DESC;
            /**
             * The four GOODS_CLASS name fields are separate and have no link between them. Setting
             * one level neither clears nor fills the others.
             */
            private String GOODS_CLASS1_NAME;
            private String GOODS_CLASS2_NAME;
            private String GOODS_CLASS3_NAME;
            private String GOODS_CLASS4_NAME;
            /**
             * OWNER_ID, OWNER_NAME and EUM_ID also appear in DriverInfoBean. Each bean stores its
             * own values, and nothing here copies them across or checks that they match.
             */
            private String OWNER_ID;
            private String OWNER_NAME;
            /**
             * CREATE_DATE and CREATE_DATE_DESC are both plain strings. Neither is derived from the
             * other here, so a caller that updates one must update the other itself.
             */
            private String CREATE_DATE;
            private String CREATE_DATE_DESC;
            private String EUM_ID;
            private String ECC_ID;

            public String getECC_ID() {
                return ECC_ID;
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
                return GPM_ID;
            }

            public void setGPM_ID(String GPM_ID) {
                this.GPM_ID = GPM_ID;
            }

            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getMAIN_PIC() {
                return MAIN_PIC;
            }

            public void setMAIN_PIC(String MAIN_PIC) {
                this.MAIN_PIC = MAIN_PIC;
            }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public int getCAR_TYPE() {
                return CAR_TYPE;
            }

            public void setCAR_TYPE(int CAR_TYPE) {
                this.CAR_TYPE = CAR_TYPE;
            }

            public String getCAR_TYPE_DESC() {
                return CAR_TYPE_DESC;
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
                return WM_STATUS_DESC;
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
                return IS_INSIDE_DESC;
            }

            public void setIS_INSIDE_DESC(String IS_INSIDE_DESC) {
                this.IS_INSIDE_DESC = IS_INSIDE_DESC;
            }

            public String getGOODS_CLASS1_NAME() {
                return GOODS_CLASS1_NAME;
            }

            public void setGOODS_CLASS1_NAME(String GOODS_CLASS1_NAME) {
                this.GOODS_CLASS1_NAME = GOODS_CLASS1_NAME;
            }

            public String getGOODS_CLASS2_NAME() {
                return GOODS_CLASS2_NAME;
            }

            public void setGOODS_CLASS2_NAME(String GOODS_CLASS2_NAME) {
                this.GOODS_CLASS2_NAME = GOODS_CLASS2_NAME;
            }

            public String getGOODS_CLASS3_NAME() {
                return GOODS_CLASS3_NAME;
            }

            public void setGOODS_CLASS3_NAME(String GOODS_CLASS3_NAME) {
                this.GOODS_CLASS3_NAME = GOODS_CLASS3_NAME;
            }

            public String getGOODS_CLASS4_NAME() {
                return GOODS_CLASS4_NAME;
            }

            public void setGOODS_CLASS4_NAME(String GOODS_CLASS4_NAME) {
                this.GOODS_CLASS4_NAME = GOODS_CLASS4_NAME;
            }

            public String getOWNER_ID() {
                return OWNER_ID;
            }

            public void setOWNER_ID(String OWNER_ID) {
                this.OWNER_ID = OWNER_ID;
            }

            public String getOWNER_NAME() {
                return OWNER_NAME;
            }

            public void setOWNER_NAME(String OWNER_NAME) {
                this.OWNER_NAME = OWNER_NAME;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getCREATE_DATE_DESC() {
                return CREATE_DATE_DESC;
            }

            public void setCREATE_DATE_DESC(String CREATE_DATE_DESC) {
                this.CREATE_DATE_DESC = CREATE_DATE_DESC;
            }

            public String getEUM_ID() {
                return EUM_ID;
            }

            public void setEUM_ID(String EUM_ID) {
                this.EUM_ID = EUM_ID;
            }
        }

        /**
         * Keeps its own copies of EUM_ID, OWNER_ID and OWNER_NAME rather than reading them from
         * CarInfoBean. The two beans can therefore hold different values under the same field
         * name.
         */
        public static class DriverInfoBean {

            private String EUM_ID;
            private String OWNER_ID;
            private String OWNER_NAME;
            private String DRIVER_NAME;
            /**
             * DRIVE_MILEAGE and MILEAGE_END are both doubles stored as given. No difference or
             * total is computed from them here, and both read 0.0 when never set.
             */
            private double DRIVE_MILEAGE;
            private double MILEAGE_END;
            private String CREATE_DATE;
            private String RMK;
            /**
             * OUT_DATE, IN_DATE and their _DESC forms are four unrelated strings. No check here
             * orders one date before the other or keeps a date and its description in step.
             */
            private String OUT_DATE;
            private String OUT_DATE_DESC;
            private String IN_DATE;
            private String IN_DATE_DESC;
            /**
             * USE_TYPE is an int and reads 0 when never set.
             */
            private int USE_TYPE;

            public String getEUM_ID() {
                return EUM_ID;
            }

            public void setEUM_ID(String EUM_ID) {
                this.EUM_ID = EUM_ID;
            }

            public String getOWNER_ID() {
                return OWNER_ID;
            }

            public void setOWNER_ID(String OWNER_ID) {
                this.OWNER_ID = OWNER_ID;
            }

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

            public double getDRIVE_MILEAGE() {
                return DRIVE_MILEAGE;
            }

            public void setDRIVE_MILEAGE(double DRIVE_MILEAGE) {
                this.DRIVE_MILEAGE = DRIVE_MILEAGE;
            }

            public double getMILEAGE_END() {
                return MILEAGE_END;
            }

            public void setMILEAGE_END(double MILEAGE_END) {
                this.MILEAGE_END = MILEAGE_END;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getRMK() {
                return RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            public String getOUT_DATE() {
                return OUT_DATE;
            }

            public void setOUT_DATE(String OUT_DATE) {
                this.OUT_DATE = OUT_DATE;
            }

            public String getOUT_DATE_DESC() {
                return OUT_DATE_DESC;
            }

            public void setOUT_DATE_DESC(String OUT_DATE_DESC) {
                this.OUT_DATE_DESC = OUT_DATE_DESC;
            }

            public String getIN_DATE() {
                return IN_DATE;
            }

            public void setIN_DATE(String IN_DATE) {
                this.IN_DATE = IN_DATE;
            }

            public String getIN_DATE_DESC() {
                return IN_DATE_DESC;
            }

            public void setIN_DATE_DESC(String IN_DATE_DESC) {
                this.IN_DATE_DESC = IN_DATE_DESC;
            }

            public int getUSE_TYPE() {
                return USE_TYPE;
            }

            public void setUSE_TYPE(int USE_TYPE) {
                this.USE_TYPE = USE_TYPE;
            }
        }

        /**
         * Holds one entry of carPassList. Entries have no link back to CarInfoBean, so an entry's
         * CAR_ID may differ from CarInfoBean's CAR_ID, and nothing here compares them.
         */
        public static class CarPassListBean {

            private String APPLY_REASON;
            private String APPROVE_CONTENT;
            private String APPROVE_TITLE;
            /**
             * APPROVE_TYPE is kept as a String, while AUTH_STATUS and C_STATUS are ints that read
             * 0 when never set.
             */
            private String APPROVE_TYPE;
            private String AUTH_ID;
            private int AUTH_STATUS;
            private int C_STATUS;
            private String CAR_ID;
            /**
             * VALID_END_DATE and VALID_START_DATE are raw strings. No range check keeps the start
             * before the end, and no parsing is done.
             */
            private String VALID_END_DATE;
            private String VALID_START_DATE;
            private String OPT_PSN_NAME;
            private String CUS_NAME;

            public String getAPPLY_REASON() {
                return APPLY_REASON;
            }

            public void setAPPLY_REASON(String APPLY_REASON) {
                this.APPLY_REASON = APPLY_REASON;
            }

            public String getAPPROVE_CONTENT() {
                return APPROVE_CONTENT;
            }

            public void setAPPROVE_CONTENT(String APPROVE_CONTENT) {
                this.APPROVE_CONTENT = APPROVE_CONTENT;
            }

            public String getAPPROVE_TITLE() {
                return APPROVE_TITLE;
            }

            public void setAPPROVE_TITLE(String APPROVE_TITLE) {
                this.APPROVE_TITLE = APPROVE_TITLE;
            }

            public String getAPPROVE_TYPE() {
                return APPROVE_TYPE;
            }

            public void setAPPROVE_TYPE(String APPROVE_TYPE) {
                this.APPROVE_TYPE = APPROVE_TYPE;
            }

            public String getAUTH_ID() {
                return AUTH_ID;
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
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVALID_END_DATE() {
                return VALID_END_DATE;
            }

            public void setVALID_END_DATE(String VALID_END_DATE) {
                this.VALID_END_DATE = VALID_END_DATE;
            }

            public String getVALID_START_DATE() {
                return VALID_START_DATE;
            }

            public void setVALID_START_DATE(String VALID_START_DATE) {
                this.VALID_START_DATE = VALID_START_DATE;
            }

            public String getOPT_PSN_NAME() {
                return OPT_PSN_NAME;
            }

            public void setOPT_PSN_NAME(String OPT_PSN_NAME) {
                this.OPT_PSN_NAME = OPT_PSN_NAME;
            }

            public String getCUS_NAME() {
                return CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }
        }
    }

    /**
     * Stores four paging values as given. HasMore is its own flag and is not computed from the
     * other three. For example, PageStart 0, PageSize 20 and TotalCount 15 can sit beside HasMore
     * true, and nothing here corrects that.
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
