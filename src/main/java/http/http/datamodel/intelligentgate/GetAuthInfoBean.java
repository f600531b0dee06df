/*
 * Holds a nested tree of mutable values, filled through no-argument construction and setters: a
 * top-level status flag, code, message and date text, one ResultBean and one SePageModelBean.
 * ResultBean holds an AuthReturnModelBean plus three lists of NormalInfoBean, SoListBean and
 * LogListBean. Each LogListBean holds a list of ResRm, and the AuthReturnModelBean holds a list of
 * FileListBean. No method computes anything: most String getters in the nested types replace null
 * with "", and two list getters replace null with a new empty ArrayList. No setter validates its
 * input, so values are stored exactly as given.
 */
package http.http.datamodel.intelligentgate;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. Unlike the nested element types, none of its getters substitutes a default.
 * getMsg, getResultDate, getResult and getSePageModel therefore return null until set, and callers
 * must check before dereferencing.
 */
public class GetAuthInfoBean {

    /**
     * Starts false for a new instance, so an object whose setter was never called reads as
     * unsuccessful. The getter is isIsSuccess because the is-prefix boolean getter pattern is
     * applied to the name IsSuccess.
     */
    private boolean IsSuccess;
    /**
     * Primitive int, so it reads 0 before any setter call, and an unset code cannot be told apart
     * from a stored 0.
     */
    private int Code;
    private String Msg;
    /**
     * Kept as raw text with no parsing or format check here; getResultDate can return null.
     */
    private String ResultDate;
    private ResultBean Result;
    /**
     * Paging values live beside Result rather than inside it, so the two are set and read
     * independently.
     */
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

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Four paging values stored independently, with no method tying them together. For example,
     * PageStart 20, PageSize 10 and TotalCount 15 with HasMore true are all kept as given. The
     * ints read 0 and HasMore reads false until set.
     */
    public static class SePageModelBean {
        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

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
     * Groups the detail model, the three lists and AuthType. Its list getters return the stored
     * reference, including null when unset. Its setters store the caller's list without copying,
     * so later changes made through either reference show up in both.
     */
    public static class ResultBean {

        /**
         * A single detail object rather than a list. getAuthReturnModel returns null until set, so
         * callers reach its fields only after a null check.
         */
        private AuthReturnModelBean AuthReturnModel;
        /**
         * The elements are LogListBean, whose getResList never returns null, though this list
         * itself can be null.
         */
        private List<LogListBean> LogList;
        private List<NormalInfoBean> NormalInfo;
        private List<SoListBean> SoList;

        /**
         * Primitive int defaulting to 0; this code attaches no meaning to particular values.
         */
        private int AuthType;

        public int getAuthType() {
            return AuthType;
        }

        public void setAuthType(int authType) {
            AuthType = authType;
        }

        public AuthReturnModelBean getAuthReturnModel() {
            return AuthReturnModel;
        }


        public void setAuthReturnModel(AuthReturnModelBean AuthReturnModel) {
            this.AuthReturnModel = AuthReturnModel;
        }

        /**
         * Returns null when no list has been set, unlike LogListBean.getResList, which substitutes
         * an empty list.
         */
        public List<LogListBean> getLogList() {
            return LogList;
        }

        public void setLogList(List<LogListBean> LogList) {
            this.LogList = LogList;
        }

        public List<SoListBean> getSoList() {
            return SoList;
        }

        /**
         * The parameter name differs from the field only in the case of its first letter, which is
         * why the assignment needs no this prefix.
         */
        public void setSoList(List<SoListBean> soList) {
            SoList = soList;
        }
        public List<NormalInfoBean> getNormalInfo() {
            return NormalInfo;
        }

        public void setNormalInfo(List<NormalInfoBean> NormalInfo) {
            this.NormalInfo = NormalInfo;
        }
        /**
         * One row of record data in which each String getter maps a null field to "". For example,
         * a row whose VIN was never set returns "" from getVIN, so getVIN().isEmpty() is true
         * rather than throwing. RMK_DESC and STAY_TIME are ints and read 0 when unset.
         */
        public static class NormalInfoBean{
            private String GPR_ID;
            private String RMK;
            private String IN_MAIN_PIC;
            private String VIN;
            private String MAIN_PIC;
            private int RMK_DESC;
            private String IN_DATE;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_NAME;
            private String R_NAME;
            private String R_ID;
            private String NONLICET_MSG;
            private String WN_ID;
            private int STAY_TIME;
            private String OUT_DATE;
            private String CAR_ID;
            private String CREATE_DATE;
            private String CAR_BRAND_TYPE;


            public String getIN_MAIN_PIC() {
                return IN_MAIN_PIC==null?"":IN_MAIN_PIC;
            }

            public void setIN_MAIN_PIC(String IN_MAIN_PIC) {
                this.IN_MAIN_PIC = IN_MAIN_PIC;
            }

            public String getCAR_ID() {
                return CAR_ID==null?"":CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE==null?"":CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getGPR_ID() {
                return GPR_ID==null?"":GPR_ID;
            }

            public void setGPR_ID(String gpr_ID) {
                GPR_ID = gpr_ID;
            }

            public String getIN_DATE() {
                return IN_DATE==null?"":IN_DATE;
            }

            public void setIN_DATE(String IN_DATE) {
                this.IN_DATE = IN_DATE;
            }

            public String getMAIN_PIC() {
                return MAIN_PIC==null?"":MAIN_PIC;
            }

            public void setMAIN_PIC(String MAIN_PIC) {
                this.MAIN_PIC = MAIN_PIC;
            }

            public String getNONLICET_MSG() {
                return NONLICET_MSG==null?"":NONLICET_MSG;
            }

            public void setNONLICET_MSG(String NONLICET_MSG) {
                this.NONLICET_MSG = NONLICET_MSG;
            }

            public String getOUT_DATE() {
                return OUT_DATE==null?"":OUT_DATE;
            }

            public void setOUT_DATE(String OUT_DATE) {
                this.OUT_DATE = OUT_DATE;
            }

            public String getR_ID() {
                return R_ID==null?"":R_ID;
            }

            public void setR_ID(String r_ID) {
                R_ID = r_ID;
            }

            public String getR_NAME() {
                return R_NAME==null?"":R_NAME;
            }

            public void setR_NAME(String r_NAME) {
                R_NAME = r_NAME;
            }

            public String getRMK() {
                return RMK==null?"":RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            /**
             * Unlike the neighbouring text values, this and STAY_TIME are ints with no null case,
             * so an absent value and an explicit 0 look the same to callers.
             */
            public int getRMK_DESC() {
                return RMK_DESC;
            }

            public void setRMK_DESC(int RMK_DESC) {
                this.RMK_DESC = RMK_DESC;
            }

            public int getSTAY_TIME() {
                return STAY_TIME;
            }

            public void setSTAY_TIME(int STAY_TIME) {
                this.STAY_TIME = STAY_TIME;
            }

            public String getVIN() {
                return VIN==null?"":VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getWN_ID() {
                return WN_ID==null?"":WN_ID;
            }

            public void setWN_ID(String WN_ID) {
                this.WN_ID = WN_ID;
            }

            public String getCAR_BRAND_NAME() {
                return CAR_BRAND_NAME==null?"":CAR_BRAND_NAME;
            }

            public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
                this.CAR_BRAND_NAME = CAR_BRAND_NAME;
            }

            public String getCAR_BRAND_TYPE() {
                return CAR_BRAND_TYPE==null?"":CAR_BRAND_TYPE;
            }

            public void setCAR_BRAND_TYPE(String CAR_BRAND_TYPE) {
                this.CAR_BRAND_TYPE = CAR_BRAND_TYPE;
            }

            public String getCAR_CLASS_NAME() {
                return CAR_CLASS_NAME==null?"":CAR_CLASS_NAME;
            }

            public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
                this.CAR_CLASS_NAME = CAR_CLASS_NAME;
            }
        }

        /**
         * One entry of SoList; each String getter maps null to "". Display code can therefore
         * concatenate results directly: getSO_NO() + getSO_TYPE() yields "" rather than "nullnull"
         * when both are unset.
         */
        public static class SoListBean {


            private String TXN_ID;
            private String SO_NO;
            private String SO_TYPE;
            private String BIZ_TYPE;
            private String BIZ_TYPE_DESC;
            private String CREATE_DATE;
            /**
             * Held as an int, unlike the String CREATE_DATE beside it, so it reads 0 when unset.
             */
            private int CREATE_PSN;
            private String PAYMENT_HANDLER_NAME;
            private String PAYMENT_DATE;
            private String PAYMENT_STATUS;
            private String USR_REAL_NAME;

            public String getTXN_ID() {
                return TXN_ID==null?"":TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getSO_NO() {
                return SO_NO==null?"":SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getSO_TYPE() {
                return SO_TYPE==null?"":SO_TYPE;
            }

            public void setSO_TYPE(String SO_TYPE) {
                this.SO_TYPE = SO_TYPE;
            }

            public String getBIZ_TYPE() {
                return BIZ_TYPE==null?"":BIZ_TYPE;
            }

            public void setBIZ_TYPE(String BIZ_TYPE) {
                this.BIZ_TYPE = BIZ_TYPE;
            }

            public String getBIZ_TYPE_DESC() {
                return BIZ_TYPE_DESC==null?"":BIZ_TYPE_DESC;
            }

            public void setBIZ_TYPE_DESC(String BIZ_TYPE_DESC) {
                this.BIZ_TYPE_DESC = BIZ_TYPE_DESC;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE==null?"":CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            /**
             * Returns the stored int directly, since an int field has no null case to map.
             */
            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
            }

            public String getPAYMENT_HANDLER_NAME() {
                return PAYMENT_HANDLER_NAME==null?"":PAYMENT_HANDLER_NAME;
            }

            public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
                this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
            }

            public String getPAYMENT_DATE() {
                return PAYMENT_DATE==null?"":PAYMENT_DATE;
            }

            public void setPAYMENT_DATE(String PAYMENT_DATE) {
                this.PAYMENT_DATE = PAYMENT_DATE;
            }

            public String getPAYMENT_STATUS() {
                return PAYMENT_STATUS==null?"":PAYMENT_STATUS;
            }

            public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
                this.PAYMENT_STATUS = PAYMENT_STATUS;
            }

            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME==null?"":USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }


        }

        /**
         * One entry of the log list. Its String getters map null to "", and getResList maps a null
         * list to an empty one. A loop over getResList() therefore runs zero times instead of
         * throwing when nothing was set.
         */
        public static class LogListBean {

            private String AUTH_STATUS_VALUE;
            private String LOG_ID;
            private String RMK;
            private String OPT_DATE;
            private String NEXT_STEP;
            private String OPT_PSN_NAME;
            /**
             * Numeric status kept alongside the text AUTH_STATUS_VALUE. The two are set
             * separately, and nothing keeps them consistent.
             */
            private int AUTH_STATUS;
            /**
             * Elements are the nested ResRm type, read through getResList, which never yields
             * null.
             */
            private List<ResRm> ResList;

            public String getLOG_ID() {
                return LOG_ID==null?"":LOG_ID;
            }

            public void setLOG_ID(String LOG_ID) {
                this.LOG_ID = LOG_ID;
            }

            public String getOPT_DATE() {
                return OPT_DATE==null?"":OPT_DATE;
            }

            public void setOPT_DATE(String OPT_DATE) {
                this.OPT_DATE = OPT_DATE;
            }

            public String getOPT_PSN_NAME() {
                return OPT_PSN_NAME==null?"":OPT_PSN_NAME;
            }

            public void setOPT_PSN_NAME(String OPT_PSN_NAME) {
                this.OPT_PSN_NAME = OPT_PSN_NAME;
            }

            public String getRMK() {
                return RMK==null?"":RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            public int getAUTH_STATUS() {
                return AUTH_STATUS;
            }

            public void setAUTH_STATUS(int AUTH_STATUS) {
                this.AUTH_STATUS = AUTH_STATUS;
            }

            public String getAUTH_STATUS_VALUE() {
                return AUTH_STATUS_VALUE==null?"":AUTH_STATUS_VALUE;
            }

            public void setAUTH_STATUS_VALUE(String AUTH_STATUS_VALUE) {
                this.AUTH_STATUS_VALUE = AUTH_STATUS_VALUE;
            }

            public String getNEXT_STEP() {
                return NEXT_STEP==null?"":NEXT_STEP;
            }

            public void setNEXT_STEP(String NEXT_STEP) {
                this.NEXT_STEP = NEXT_STEP;
            }

            /**
             * While the field is null, each call builds a new ArrayList that is not stored. Items
             * added to the returned list are lost, and the next call returns another empty list.
             * To attach items, build a list and pass it to setResList; once a list is set, the
             * stored reference itself is returned.
             */
            public List<ResRm> getResList() {
                return ResList==null?new ArrayList<>():ResList;
            }

            /**
             * Stores the reference as given; passing null restores the empty-list behaviour of
             * getResList.
             */
            public void setResList(List<ResRm> resList) {
                ResList = resList;
            }
            /**
             * One file entry of a log record. Its String getters map null to "", while SORT_NO,
             * FILE_SIZE and TIME_SPAN are ints that read 0 until set.
             */
            public static class ResRm{

                /**
                 * No method here orders entries by this value; the list keeps whatever order it
                 * was set in.
                 */
                private int SORT_NO;
                private String FILE_URL;
                private String FILE_ID;
                private String WEB_URL;
                private String FILE_NAME;
                private String FILE_TYPE;
                /**
                 * Stored as int, so it holds at most 2147483647. This code attaches no unit to it.
                 */
                private int FILE_SIZE;
                private String FILE_FROM;
                private String FILE_CLASS;
                private int TIME_SPAN;

                public String getFILE_ID() {
                    return FILE_ID==null?"":FILE_ID;
                }

                public void setFILE_ID(String FILE_ID) {
                    this.FILE_ID = FILE_ID;
                }

                public String getFILE_NAME() {
                    return FILE_NAME==null?"":FILE_NAME;
                }

                public void setFILE_NAME(String FILE_NAME) {
                    this.FILE_NAME = FILE_NAME;
                }

                public String getFILE_TYPE() {
                    return FILE_TYPE==null?"":FILE_TYPE;
                }

                public void setFILE_TYPE(String FILE_TYPE) {
                    this.FILE_TYPE = FILE_TYPE;
                }

                public int getFILE_SIZE() {
                    return FILE_SIZE;
                }

                public void setFILE_SIZE(int FILE_SIZE) {
                    this.FILE_SIZE = FILE_SIZE;
                }

                public String getFILE_FROM() {
                    return FILE_FROM==null?"":FILE_FROM;
                }

                public void setFILE_FROM(String FILE_FROM) {
                    this.FILE_FROM = FILE_FROM;
                }

                public String getFILE_CLASS() {
                    return FILE_CLASS==null?"":FILE_CLASS;
                }

                public void setFILE_CLASS(String FILE_CLASS) {
                    this.FILE_CLASS = FILE_CLASS;
                }

                public int getTIME_SPAN() {
                    return TIME_SPAN;
                }

                public void setTIME_SPAN(int TIME_SPAN) {
                    this.TIME_SPAN = TIME_SPAN;
                }

                public int getSORT_NO() {
                    return SORT_NO;
                }

                public void setSORT_NO(int SORT_NO) {
                    this.SORT_NO = SORT_NO;
                }

                public String getFILE_URL() {
                    return FILE_URL==null?"":FILE_URL;
                }

                public void setFILE_URL(String FILE_URL) {
                    this.FILE_URL = FILE_URL;
                }

                public String getWEB_URL() {
                    return WEB_URL==null?"":WEB_URL;
                }

                public void setWEB_URL(String WEB_URL) {
                    this.WEB_URL = WEB_URL;
                }
            }

        }

        /**
         * Detail record with many independent fields. Some String getters map null to "" and
         * others return the raw field. Code reading getTO_CITY, getDURATION, getREF_NO, getUDF4 or
         * getUSE_START_DATE must allow for null, while getCAR_ID or getVIN return "" in the same
         * situation. Int fields read 0 until set, and fields and accessors are interleaved rather
         * than grouped.
         */
        public static class AuthReturnModelBean {

            private String TXN_ID;
            private String GOODS_CLASS3_NAME;
            private String MAIN_PIC;
            private String NONLICET_MSG;
            private String VIN;
            private String IN_DATE;
            private String OUT_DATE;
            /**
             * An int, unlike the String DURATION on the next line; the two are set separately and
             * nothing relates them.
             */
            private int STAY_TIME;
            private String DURATION;
            private String R_NAME;
            private String USR_TITLE;
            private int CREATE_PSN;
            /**
             * C_STATUS, IS_BACK, AUTH_SCOPE, AS_TYPE and AUTH_STATUS are ints defaulting to 0, and
             * the class gives no meaning to any value.
             */
            private int C_STATUS;
            private String CAR_ID;
            private String REF_NO1;
            private String REF_NO;
            private int IS_BACK;
            private int AUTH_SCOPE;
            private int AS_TYPE;
            private String AS_OWNERS;
            private String AUTH_SCOPE_DESC;
            private int AUTH_STATUS;
            private String APPLY_NAME;
            private String APPLY_DATE;
            private String APPLY_REASON;
            private String RMK;
            private String CUS_MOBILE;
            private String CAR_BU_NAME;
            private String VEHICLE_AGE;
            private String BU_NAME;
            private String AUTH_ID;
            private String PREDICT_MILEAGE;
            private String CURRENT_MILEAGE;
            private String DAY_MILEAGE_LIMIT;
            private String CAR_TYPE_DESC;
            private String NEXT_STEP;
            private String APPROVE_TITLE;
            private String APPROVE_TYPE;

            /**
             * The getters of the six TO_ fields below return the raw field, so each may come back
             * null.
             */
            private String TO_STORE_NO;
            private String TO_LOCATION;
            private String TO_PROVINCE;
            private String TO_CITY;
            private String TO_DISTRICT;
            private String TO_ADDR;

            private String RESCUED_CAR_ID;

            private String ID_NO;


            /**
             * UDF4 and UDF5 differ in null handling: getUDF4 returns null when unset, while
             * getUDF5 returns "".
             */
            private String UDF4;
            private String UDF5;

            /**
             * getUSE_START_DATE and getUSE_END_DATE return raw values, whereas getVALID_START_DATE
             * and getVALID_END_DATE map null to "". The four are stored independently, and no
             * ordering between start and end is checked.
             */
            private String USE_START_DATE;


            private String USE_END_DATE;
            private String TO_CARID;

            private String VALID_START_DATE;

            private String  VALID_END_DATE;

            private String CUS_NAME;

            private String TRAILER_CAR_ID;

          /**
           * Reads the SO_NOS field declared a few lines further down. Java lets methods refer to
           * fields declared later in the class body, so moving the field does not change
           * behaviour.
           */
          public String getSO_NOS() {
                return SO_NOS==null?"":SO_NOS;
            }

            public void setSO_NOS(String SO_NOS) {
                this.SO_NOS = SO_NOS;
            }

            private String SO_NOS;




            public String getCAR_TYPE_DESC() {
                return CAR_TYPE_DESC==null?"":CAR_TYPE_DESC;
            }

            public void setCAR_TYPE_DESC(String CAR_TYPE_DESC) {
                this.CAR_TYPE_DESC = CAR_TYPE_DESC;
            }

            /**
             * An int despite its Is prefix, defaulting to 0. Its getter is therefore
             * getIsVehicleAlloca rather than an is-style boolean getter.
             */
            private int IsVehicleAlloca;

            public int getIsVehicleAlloca() {
                return IsVehicleAlloca;
            }

            public void setIsVehicleAlloca(int isVehicleAlloca) {
                IsVehicleAlloca = isVehicleAlloca;
            }

            public String getTO_CARID() {
                return TO_CARID==null?"":TO_CARID;
            }

            public void setTO_CARID(String TO_CARID) {
                this.TO_CARID = TO_CARID;
            }

            public String getUDF5() {
                return UDF5==null?"":UDF5;
            }

            public void setUDF5(String UDF5) {
                this.UDF5 = UDF5;
            }

            public String getCUS_MOBILE() {
                return CUS_MOBILE==null?"":CUS_MOBILE;
            }

            public void setCUS_MOBILE(String CUS_MOBILE) {
                this.CUS_MOBILE = CUS_MOBILE;
            }





            /**
             * Same rule as LogListBean.getResList: while fileList is null, each call returns a
             * new, unstored empty ArrayList, so additions to it are discarded. Set a list through
             * setFileList to keep entries.
             */
            public List<FileListBean> getFileList() {
                return fileList==null?new ArrayList<>():fileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

            private List<FileListBean> fileList;

            /**
             * Returns null when unset, unlike getUDF5, which returns "" in that case.
             */
            public String getUDF4() {
                return UDF4;
            }

            public void setUDF4(String UDF4) {
                this.UDF4 = UDF4;
            }













            public int getC_STATUS() {
                return C_STATUS;
            }

            public void setC_STATUS(int c_STATUS) {
                C_STATUS = c_STATUS;
            }

            public String getUSE_START_DATE() {
                return USE_START_DATE;
            }

            public void setUSE_START_DATE(String USE_START_DATE) {
                this.USE_START_DATE = USE_START_DATE;
            }

            public String getUSE_END_DATE() {
                return USE_END_DATE;
            }

            public void setUSE_END_DATE(String USE_END_DATE) {
                this.USE_END_DATE = USE_END_DATE;
            }

            public String getPREDICT_MILEAGE() {
                return PREDICT_MILEAGE==null?"":PREDICT_MILEAGE;
            }

            public void setPREDICT_MILEAGE(String PREDICT_MILEAGE) {
                this.PREDICT_MILEAGE = PREDICT_MILEAGE;
            }

            public String getDAY_MILEAGE_LIMIT() {
                return DAY_MILEAGE_LIMIT==null?"":DAY_MILEAGE_LIMIT;
            }

            public void setDAY_MILEAGE_LIMIT(String DAY_MILEAGE_LIMIT) {
                this.DAY_MILEAGE_LIMIT = DAY_MILEAGE_LIMIT;
            }

            public String getTO_STORE_NO() {
                return TO_STORE_NO;
            }

            public void setTO_STORE_NO(String TO_STORE_NO) {
                this.TO_STORE_NO = TO_STORE_NO;
            }

            public String getTO_LOCATION() {
                return TO_LOCATION;
            }

            public void setTO_LOCATION(String TO_LOCATION) {
                this.TO_LOCATION = TO_LOCATION;
            }

            public String getTO_PROVINCE() {
                return TO_PROVINCE;
            }

            public void setTO_PROVINCE(String TO_PROVINCE) {
                this.TO_PROVINCE = TO_PROVINCE;
            }

            public String getTO_CITY() {
                return TO_CITY;
            }

            public void setTO_CITY(String TO_CITY) {
                this.TO_CITY = TO_CITY;
            }

            public String getTO_DISTRICT() {
                return TO_DISTRICT;
            }

            public void setTO_DISTRICT(String TO_DISTRICT) {
                this.TO_DISTRICT = TO_DISTRICT;
            }

            public String getTO_ADDR() {
                return TO_ADDR;
            }

            public void setTO_ADDR(String TO_ADDR) {
                this.TO_ADDR = TO_ADDR;
            }

            /**
             * RESCUED_CAR_ID and TRAILER_CAR_ID differ: this getter returns null when unset, while
             * getTRAILER_CAR_ID returns "".
             */
            public String getRESCUED_CAR_ID() {
                return RESCUED_CAR_ID;
            }

            public void setRESCUED_CAR_ID(String RESCUED_CAR_ID) {
                this.RESCUED_CAR_ID = RESCUED_CAR_ID;
            }

            /**
             * Returns null when unset, and no format check is applied to the stored text.
             */
            public String getID_NO() {
                return ID_NO;
            }

            public void setID_NO(String ID_NO) {
                this.ID_NO = ID_NO;
            }

            public int getIS_BACK() {
                return IS_BACK;
            }

            public void setIS_BACK(int IS_BACK) {
                this.IS_BACK = IS_BACK;
            }

            public String getDURATION() {
                return DURATION;
            }

            public void setDURATION(String DURATION) {
                this.DURATION = DURATION;
            }

            /**
             * REF_NO and REF_NO1 are separate fields with separate raw getters, and either may
             * return null.
             */
            public String getREF_NO() {
                return REF_NO;
            }

            public void setREF_NO(String REF_NO) {
                this.REF_NO = REF_NO;
            }

            public String getUSR_TITLE() {
                return USR_TITLE;
            }

            public void setUSR_TITLE(String USR_TITLE) {
                this.USR_TITLE = USR_TITLE;
            }


            public String getGOODS_CLASS3_NAME() {
                return GOODS_CLASS3_NAME;
            }

            public void setGOODS_CLASS3_NAME(String GOODS_CLASS3_NAME) {
                this.GOODS_CLASS3_NAME = GOODS_CLASS3_NAME;
            }

            public String getBU_NAME() {
                return BU_NAME;
            }

            public void setBU_NAME(String BU_NAME) {
                this.BU_NAME = BU_NAME;
            }

            public String getCAR_BU_NAME() {
                return CAR_BU_NAME;
            }

            public void setCAR_BU_NAME(String CAR_BU_NAME) {
                this.CAR_BU_NAME = CAR_BU_NAME;
            }

            public String getVEHICLE_AGE() {
                return VEHICLE_AGE;
            }

            public void setVEHICLE_AGE(String VEHICLE_AGE) {
                this.VEHICLE_AGE = VEHICLE_AGE;
            }

            /**
             * CURRENT_MILEAGE, PREDICT_MILEAGE and DAY_MILEAGE_LIMIT are text and map null to "",
             * so any numeric use needs parsing by the caller. Integer.parseInt on "" throws
             * NumberFormatException, so test for empty first.
             */
            public String getCURRENT_MILEAGE() {
                return CURRENT_MILEAGE==null?"":CURRENT_MILEAGE;
            }

            public void setCURRENT_MILEAGE(String CURRENT_MILEAGE) {
                this.CURRENT_MILEAGE = CURRENT_MILEAGE;
            }

            public int getAS_TYPE() {
                return AS_TYPE;
            }

            public void setAS_TYPE(int AS_TYPE) {
                this.AS_TYPE = AS_TYPE;
            }

            public String getREF_NO1() {
                return REF_NO1;
            }

            public void setREF_NO1(String REF_NO1) {
                this.REF_NO1 = REF_NO1;
            }

            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
            }

            public String getAS_OWNERS() {
                return AS_OWNERS;
            }

            public void setAS_OWNERS(String AS_OWNERS) {
                this.AS_OWNERS = AS_OWNERS;
            }

            /**
             * Numeric scope kept alongside the text AUTH_SCOPE_DESC; the pair is set independently
             * and nothing keeps them in step.
             */
            public int getAUTH_SCOPE() {
                return AUTH_SCOPE;
            }

            public void setAUTH_SCOPE(int AUTH_SCOPE) {
                this.AUTH_SCOPE = AUTH_SCOPE;
            }

            public String getAUTH_SCOPE_DESC() {
                return AUTH_SCOPE_DESC==null?"":AUTH_SCOPE_DESC;
            }

            public void setAUTH_SCOPE_DESC(String AUTH_SCOPE_DESC) {
                this.AUTH_SCOPE_DESC = AUTH_SCOPE_DESC;
            }

            public String getAPPLY_NAME() {
                return APPLY_NAME==null?"":APPLY_NAME;
            }

            public void setAPPLY_NAME(String APPLY_NAME) {
                this.APPLY_NAME = APPLY_NAME;
            }

            /**
             * Same null-to-"" rule as NormalInfoBean.getCAR_ID. Values from the two types can be
             * compared with equals without null checks, and two unset values compare equal as "".
             */
            public String getCAR_ID() {
                return CAR_ID==null?"":CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                return VIN==null?"":VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getAUTH_ID() {
                return AUTH_ID==null?"":AUTH_ID;
            }

            public void setAUTH_ID(String AUTH_ID) {
                this.AUTH_ID = AUTH_ID;
            }


            public String getAPPROVE_TITLE() {
                return APPROVE_TITLE==null?"":APPROVE_TITLE;
            }

            public void setAPPROVE_TITLE(String APPROVE_TITLE) {
                this.APPROVE_TITLE = APPROVE_TITLE;
            }

            public String getAPPROVE_TYPE() {
                return APPROVE_TYPE==null?"":APPROVE_TYPE;
            }

            public void setAPPROVE_TYPE(String APPROVE_TYPE) {
                this.APPROVE_TYPE = APPROVE_TYPE;
            }

            public String getNEXT_STEP() {
                return NEXT_STEP==null?"":NEXT_STEP;
            }

            public void setNEXT_STEP(String NEXT_STEP) {
                this.NEXT_STEP = NEXT_STEP;
            }

            public String getAPPLY_DATE() {
                return APPLY_DATE==null?"":APPLY_DATE;
            }

            public void setAPPLY_DATE(String APPLY_DATE) {
                this.APPLY_DATE = APPLY_DATE;
            }

            public String getAPPLY_REASON() {
                return APPLY_REASON==null?"":APPLY_REASON;
            }

            public void setAPPLY_REASON(String APPLY_REASON) {
                this.APPLY_REASON = APPLY_REASON;
            }

            public String getTXN_ID() {
                return TXN_ID==null?"":TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            /**
             * Reads 0 until set. It is separate from the AUTH_STATUS of each LogListBean entry,
             * and no code copies between them.
             */
            public int getAUTH_STATUS() {
                return AUTH_STATUS;
            }

            public void setAUTH_STATUS(int AUTH_STATUS) {
                this.AUTH_STATUS = AUTH_STATUS;
            }

            public String getNONLICET_MSG() {
                return NONLICET_MSG==null?"":NONLICET_MSG;
            }

            public void setNONLICET_MSG(String NONLICET_MSG) {
                this.NONLICET_MSG = NONLICET_MSG;
            }

            public String getRMK() {
                return RMK==null?"":RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            public String getR_NAME() {
                return R_NAME==null?"":R_NAME;
            }

            public void setR_NAME(String R_NAME) {
                this.R_NAME = R_NAME;
            }

            public String getIN_DATE() {
                return IN_DATE==null?"":IN_DATE;
            }

            public void setIN_DATE(String IN_DATE) {
                this.IN_DATE = IN_DATE;
            }

            public String getOUT_DATE() {
                return OUT_DATE==null?"":OUT_DATE;
            }

            public void setOUT_DATE(String OUT_DATE) {
                this.OUT_DATE = OUT_DATE;
            }

            public int getSTAY_TIME() {
                return STAY_TIME;
            }

            public void setSTAY_TIME(int STAY_TIME) {
                this.STAY_TIME = STAY_TIME;
            }

            public String getMAIN_PIC() {
                return MAIN_PIC==null?"":MAIN_PIC;
            }

            public void setMAIN_PIC(String MAIN_PIC) {
                this.MAIN_PIC = MAIN_PIC;
            }

            public String getVALID_START_DATE() {
                return VALID_START_DATE==null?"":VALID_START_DATE;
            }

            public void setVALID_START_DATE(String VALID_START_DATE) {
                this.VALID_START_DATE = VALID_START_DATE;
            }

            public String getVALID_END_DATE() {
                return VALID_END_DATE==null?"":VALID_END_DATE;
            }

            public void setVALID_END_DATE(String VALID_END_DATE) {
                this.VALID_END_DATE = VALID_END_DATE;
            }

            public String getCUS_NAME() {
                return CUS_NAME==null?"":CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }

            public String getTRAILER_CAR_ID() {
                return TRAILER_CAR_ID==null?"":TRAILER_CAR_ID;
            }

            public void setTRAILER_CAR_ID(String TRAILER_CAR_ID) {
                this.TRAILER_CAR_ID = TRAILER_CAR_ID;
            }


            /**
             * File entry for the detail record. Unlike ResRm, it uses lower camel case names and
             * holds only text values, each of whose getters maps null to "".
             */
            public static class FileListBean {
                private String fileId;

                private String fileName;
                private String fileClass;
                private String fileType;
                private String fileUrl;


                /**
                 * An entry with no URL set returns "" here, so getFileUrl().isEmpty() is enough to
                 * skip it without a null test.
                 */
                public String getFileUrl() {
                    return fileUrl==null?"":fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getFileClass() {
                    return fileClass==null?"":fileClass;
                }

                public void setFileClass(String fileClass) {
                    this.fileClass = fileClass;
                }

                public String getFileName() {
                    return fileName==null?"":fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getFileType() {
                    return fileType==null?"":fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }

                public String getFileId() {
                    return fileId==null?"":fileId;
                }

                public void setFileId(String fileId) {
                    this.fileId = fileId;
                }
            }
        }
    }
}
