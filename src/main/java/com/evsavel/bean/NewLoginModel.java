/*
 * Holds a nested, mutable record built from plain getter and setter beans. The outer object
 * carries a success flag, an integer code, a message and a date string, plus two child objects: a
 * ResultBean with one user's account, organisation and profile fields, and a SePageModelBean with
 * paging counters. ResultBean in turn nests THIRDINFOBean, which has two identically shaped ERP
 * and BPM sub-records, along with HtmlInfoBean, a Key and Sign pair, and BUINFOBean, a wide
 * business-unit record. No method computes or validates anything: each setter stores its argument
 * and each getter returns it, except that most of ResultBean's String getters turn a stored null
 * into an empty string. The nested types are static, so each can be created and filled on its own
 * and then attached through its parent's setter, in any order.
 */
package com.evsavel.bean;

/**
 * Top-level container whose four scalar fields and two child objects are independent of each
 * other. Nothing ties IsSuccess to Code, and nothing requires Result to be present when IsSuccess
 * is true, so callers must check each value they rely on.
 */
public class NewLoginModel {

    /**
     * Primitive boolean, so an instance that was never given a value reports false. Callers cannot
     * tell a flag that was never set from one explicitly set to false.
     */
    private boolean IsSuccess;
    /**
     * Primitive int that defaults to 0 when never set, so a stored code of 0 cannot be told apart
     * from a missing one.
     */
    private int Code;
    private String Msg;
    /**
     * Kept as raw text with no parsing or format check. Any date handling, including the null
     * case, falls to the caller.
     */
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * Named isIsSuccess because the field itself starts with Is. JavaBeans introspection strips
     * the is prefix and decapitalises the rest, so the derived property name is isSuccess rather
     * than IsSuccess.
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
     * Returns the stored reference as is, so callers must null-check it before reading user
     * fields. The empty-string fallback exists only inside ResultBean's own getters, not here.
     */
    public ResultBean getResult() {
        return Result;
    }

    /**
     * Replaces the whole user record reference. Passing null detaches it, and a later getResult
     * then returns null.
     */
    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * May return null when no paging data was attached. The value is independent of getResult.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Flat user record made mostly of String fields. Dates, flags, statuses and ids are all kept
     * as text, so any comparison is a string comparison and no conversion happens here. The String
     * getters from getUSR_ID through getBUSINESS_SOURCE never return null. The later getters, and
     * those returning nested beans, can return null.
     */
    public static class ResultBean {

        private String USR_ID;
        private String USR_TYPE;
        private String USR_NAME;
        private String USR_PWD_TOKEN;
        private String USR_PWD;
        private String USR_MOBILE;
        private String USR_EMAIL;
        private String USR_MOBILE_PASS;
        private String USR_STATUS;
        private String USR_AVATAR_STATUS;
        private String USR_REG_DATE;
        private String USR_REAL_NAME;
        private String USR_AVATAR_PATH;
        private String USR_ALIPAY;
        private String ORG_NO;
        private String INVITATION_CODE;
        private String FROM_CHANNEL;
        private String FROM_INVITATION_CODE;
        private String USR_FIELD;
        private String USR_TITLE;
        private String COMPANY_CODE;
        private String COMPANY_NAME;
        private String EMPLOYEE_NO;
        private String USR_DEPT_NAME;
        private String USR_DEPT_NO;
        private String ERP_USR_ID;
        private String USR_CONTRACT_ADDR;
        private String USR_WORK_ADDR;
        private String USR_BIRTHDAY;
        private String ACTIVITY_REGION;
        private String USR_ACTIVITY;
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String USR_NICKNAME;
        private String USR_REGION;
        private String USR_CURRENT_STATUS;
        private String BEAT_DATE;
        private String DEL_FLAG;
        private String LOGIN_DATE;
        private String LOGOUT_DATE;
        private String ONLINE_STATUS;
        private String CREATE_PSN;
        private String CREATE_DATE;
        private String UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private String ATTN_GPS;
        private String REG_ID;
        private String DEPT_ID;
        private String REG_PLATFORM;
        private String IS_FIRST_LOGIN;
        private String DATA_FROM;
        private String SYNC_DATE;
        private String BG_NO;
        private String BUSINESS_SOURCE;
        /**
         * Nested bean whose ERP and BPM children repeat DATA_FROM, USR_ID and ORG_NO. Those copies
         * are separate fields, and nothing here keeps them in step with the same-named fields of
         * this class.
         */
        private THIRDINFOBean THIRD_INFO;
        private String BRAND_LIST;
        private String ROLE_NAMES;
        /**
         * The only field here whose name starts with a lowercase letter. Its accessors getHtmlInfo
         * and setHtmlInfo follow that spelling, so the bean property is htmlInfo while the
         * neighbouring properties keep their upper-case names.
         */
        private HtmlInfoBean htmlInfo;
        private BUINFOBean BU_INFO;
        private String UsrInfoToken;

        /**
         * The null check substitutes an empty string only on read; the field itself stays null.
         * For example, setUSR_ID(null) followed by getUSR_ID() yields "". The same pattern repeats
         * in every String getter down to getBUSINESS_SOURCE, so callers testing for a missing
         * value should use isEmpty rather than a null check.
         */
        public String getUSR_ID() {
            return USR_ID == null ? "" : USR_ID;
        }

        /**
         * Stores the argument unchanged, including null or an empty string. Both later read back
         * as "" through the getter, so those two cases cannot be distinguished from outside.
         */
        public void setUSR_ID(String USR_ID) {
            this.USR_ID = USR_ID;
        }

        public String getUSR_TYPE() {
            return USR_TYPE == null ? "" : USR_TYPE;
        }

        public void setUSR_TYPE(String USR_TYPE) {
            this.USR_TYPE = USR_TYPE;
        }

        public String getUSR_NAME() {
            return USR_NAME == null ? "" : USR_NAME;
        }

        public void setUSR_NAME(String USR_NAME) {
            this.USR_NAME = USR_NAME;
        }

        public String getUSR_PWD_TOKEN() {
            return USR_PWD_TOKEN == null ? "" : USR_PWD_TOKEN;
        }

        public void setUSR_PWD_TOKEN(String USR_PWD_TOKEN) {
            this.USR_PWD_TOKEN = USR_PWD_TOKEN;
        }

        public String getUSR_PWD() {
            return USR_PWD == null ? "" : USR_PWD;
        }

        public void setUSR_PWD(String USR_PWD) {
            this.USR_PWD = USR_PWD;
        }

        public String getUSR_MOBILE() {
            return USR_MOBILE == null ? "" : USR_MOBILE;
        }

        public void setUSR_MOBILE(String USR_MOBILE) {
            this.USR_MOBILE = USR_MOBILE;
        }

        public String getUSR_EMAIL() {
            return USR_EMAIL == null ? "" : USR_EMAIL;
        }

        public void setUSR_EMAIL(String USR_EMAIL) {
            this.USR_EMAIL = USR_EMAIL;
        }

        public String getUSR_MOBILE_PASS() {
            return USR_MOBILE_PASS == null ? "" : USR_MOBILE_PASS;
        }

        public void setUSR_MOBILE_PASS(String USR_MOBILE_PASS) {
            this.USR_MOBILE_PASS = USR_MOBILE_PASS;
        }

        public String getUSR_STATUS() {
            return USR_STATUS == null ? "" : USR_STATUS;
        }

        public void setUSR_STATUS(String USR_STATUS) {
            this.USR_STATUS = USR_STATUS;
        }

        public String getUSR_AVATAR_STATUS() {
            return USR_AVATAR_STATUS == null ? "" : USR_AVATAR_STATUS;
        }

        public void setUSR_AVATAR_STATUS(String USR_AVATAR_STATUS) {
            this.USR_AVATAR_STATUS = USR_AVATAR_STATUS;
        }

        /**
         * The date is plain text, and an unset date reads as "". Code that parses it must handle
         * the empty case first, or the parse will fail on an empty input.
         */
        public String getUSR_REG_DATE() {
            return USR_REG_DATE == null ? "" : USR_REG_DATE;
        }

        public void setUSR_REG_DATE(String USR_REG_DATE) {
            this.USR_REG_DATE = USR_REG_DATE;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME == null ? "" : USR_REAL_NAME;
        }

        public void setUSR_REAL_NAME(String USR_REAL_NAME) {
            this.USR_REAL_NAME = USR_REAL_NAME;
        }

        public String getUSR_AVATAR_PATH() {
            return USR_AVATAR_PATH == null ? "" : USR_AVATAR_PATH;
        }

        public void setUSR_AVATAR_PATH(String USR_AVATAR_PATH) {
            this.USR_AVATAR_PATH = USR_AVATAR_PATH;
        }

        public String getUSR_ALIPAY() {
            return USR_ALIPAY == null ? "" : USR_ALIPAY;
        }

        public void setUSR_ALIPAY(String USR_ALIPAY) {
            this.USR_ALIPAY = USR_ALIPAY;
        }

        public String getORG_NO() {
            return ORG_NO == null ? "" : ORG_NO;
        }

        public void setORG_NO(String ORG_NO) {
            this.ORG_NO = ORG_NO;
        }

        public String getINVITATION_CODE() {
            return INVITATION_CODE == null ? "" : INVITATION_CODE;
        }

        public void setINVITATION_CODE(String INVITATION_CODE) {
            this.INVITATION_CODE = INVITATION_CODE;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL == null ? "" : FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getFROM_INVITATION_CODE() {
            return FROM_INVITATION_CODE == null ? "" : FROM_INVITATION_CODE;
        }

        public void setFROM_INVITATION_CODE(String FROM_INVITATION_CODE) {
            this.FROM_INVITATION_CODE = FROM_INVITATION_CODE;
        }

        public String getUSR_FIELD() {
            return USR_FIELD == null ? "" : USR_FIELD;
        }

        public void setUSR_FIELD(String USR_FIELD) {
            this.USR_FIELD = USR_FIELD;
        }

        public String getUSR_TITLE() {
            return USR_TITLE == null ? "" : USR_TITLE;
        }

        public void setUSR_TITLE(String USR_TITLE) {
            this.USR_TITLE = USR_TITLE;
        }

        public String getCOMPANY_CODE() {
            return COMPANY_CODE == null ? "" : COMPANY_CODE;
        }

        public void setCOMPANY_CODE(String COMPANY_CODE) {
            this.COMPANY_CODE = COMPANY_CODE;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME == null ? "" : COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getEMPLOYEE_NO() {
            return EMPLOYEE_NO == null ? "" : EMPLOYEE_NO;
        }

        public void setEMPLOYEE_NO(String EMPLOYEE_NO) {
            this.EMPLOYEE_NO = EMPLOYEE_NO;
        }

        public String getUSR_DEPT_NAME() {
            return USR_DEPT_NAME == null ? "" : USR_DEPT_NAME;
        }

        public void setUSR_DEPT_NAME(String USR_DEPT_NAME) {
            this.USR_DEPT_NAME = USR_DEPT_NAME;
        }

        public String getUSR_DEPT_NO() {
            return USR_DEPT_NO == null ? "" : USR_DEPT_NO;
        }

        public void setUSR_DEPT_NO(String USR_DEPT_NO) {
            this.USR_DEPT_NO = USR_DEPT_NO;
        }

        public String getERP_USR_ID() {
            return ERP_USR_ID == null ? "" : ERP_USR_ID;
        }

        public void setERP_USR_ID(String ERP_USR_ID) {
            this.ERP_USR_ID = ERP_USR_ID;
        }

        public String getUSR_CONTRACT_ADDR() {
            return USR_CONTRACT_ADDR == null ? "" : USR_CONTRACT_ADDR;
        }

        public void setUSR_CONTRACT_ADDR(String USR_CONTRACT_ADDR) {
            this.USR_CONTRACT_ADDR = USR_CONTRACT_ADDR;
        }

        public String getUSR_WORK_ADDR() {
            return USR_WORK_ADDR == null ? "" : USR_WORK_ADDR;
        }

        public void setUSR_WORK_ADDR(String USR_WORK_ADDR) {
            this.USR_WORK_ADDR = USR_WORK_ADDR;
        }

        public String getUSR_BIRTHDAY() {
            return USR_BIRTHDAY == null ? "" : USR_BIRTHDAY;
        }

        public void setUSR_BIRTHDAY(String USR_BIRTHDAY) {
            this.USR_BIRTHDAY = USR_BIRTHDAY;
        }

        public String getACTIVITY_REGION() {
            return ACTIVITY_REGION == null ? "" : ACTIVITY_REGION;
        }

        public void setACTIVITY_REGION(String ACTIVITY_REGION) {
            this.ACTIVITY_REGION = ACTIVITY_REGION;
        }

        public String getUSR_ACTIVITY() {
            return USR_ACTIVITY == null ? "" : USR_ACTIVITY;
        }

        public void setUSR_ACTIVITY(String USR_ACTIVITY) {
            this.USR_ACTIVITY = USR_ACTIVITY;
        }

        /**
         * The five UDF slots are generic text holders with no meaning assigned in this class. They
         * are separate from the UDF1 to UDF10 fields of BUINFOBean, which have no empty-string
         * fallback.
         */
        public String getUDF1() {
            return UDF1 == null ? "" : UDF1;
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public String getUDF2() {
            return UDF2 == null ? "" : UDF2;
        }

        public void setUDF2(String UDF2) {
            this.UDF2 = UDF2;
        }

        public String getUDF3() {
            return UDF3 == null ? "" : UDF3;
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public String getUDF4() {
            return UDF4 == null ? "" : UDF4;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public String getUDF5() {
            return UDF5 == null ? "" : UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public String getUSR_NICKNAME() {
            return USR_NICKNAME == null ? "" : USR_NICKNAME;
        }

        public void setUSR_NICKNAME(String USR_NICKNAME) {
            this.USR_NICKNAME = USR_NICKNAME;
        }

        public String getUSR_REGION() {
            return USR_REGION == null ? "" : USR_REGION;
        }

        public void setUSR_REGION(String USR_REGION) {
            this.USR_REGION = USR_REGION;
        }

        public String getUSR_CURRENT_STATUS() {
            return USR_CURRENT_STATUS == null ? "" : USR_CURRENT_STATUS;
        }

        public void setUSR_CURRENT_STATUS(String USR_CURRENT_STATUS) {
            this.USR_CURRENT_STATUS = USR_CURRENT_STATUS;
        }

        public String getBEAT_DATE() {
            return BEAT_DATE == null ? "" : BEAT_DATE;
        }

        public void setBEAT_DATE(String BEAT_DATE) {
            this.BEAT_DATE = BEAT_DATE;
        }

        /**
         * Held as text here, while BUINFOBean holds its own DEL_FLAG as an int. When unset, this
         * getter returns "" and the BUINFOBean one returns 0, so comparing the two needs an
         * explicit conversion.
         */
        public String getDEL_FLAG() {
            return DEL_FLAG == null ? "" : DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getLOGIN_DATE() {
            return LOGIN_DATE == null ? "" : LOGIN_DATE;
        }

        public void setLOGIN_DATE(String LOGIN_DATE) {
            this.LOGIN_DATE = LOGIN_DATE;
        }

        public String getLOGOUT_DATE() {
            return LOGOUT_DATE == null ? "" : LOGOUT_DATE;
        }

        public void setLOGOUT_DATE(String LOGOUT_DATE) {
            this.LOGOUT_DATE = LOGOUT_DATE;
        }

        public String getONLINE_STATUS() {
            return ONLINE_STATUS == null ? "" : ONLINE_STATUS;
        }

        public void setONLINE_STATUS(String ONLINE_STATUS) {
            this.ONLINE_STATUS = ONLINE_STATUS;
        }

        /**
         * String here, whereas BUINFOBean declares CREATE_PSN and UPDATE_PSN as int. The
         * same-named values therefore cannot be assigned across the two beans without conversion.
         */
        public String getCREATE_PSN() {
            return CREATE_PSN == null ? "" : CREATE_PSN;
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE == null ? "" : CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getUPDATE_PSN() {
            return UPDATE_PSN == null ? "" : UPDATE_PSN;
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE == null ? "" : UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO == null ? "" : CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public String getATTN_GPS() {
            return ATTN_GPS == null ? "" : ATTN_GPS;
        }

        public void setATTN_GPS(String ATTN_GPS) {
            this.ATTN_GPS = ATTN_GPS;
        }

        public String getREG_ID() {
            return REG_ID == null ? "" : REG_ID;
        }

        public void setREG_ID(String REG_ID) {
            this.REG_ID = REG_ID;
        }

        public String getDEPT_ID() {
            return DEPT_ID == null ? "" : DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getREG_PLATFORM() {
            return REG_PLATFORM == null ? "" : REG_PLATFORM;
        }

        public void setREG_PLATFORM(String REG_PLATFORM) {
            this.REG_PLATFORM = REG_PLATFORM;
        }

        /**
         * Stored as text, not boolean, so a flag test must compare strings. An unset value reads
         * as "" rather than false, and a caller must decide how to treat it.
         */
        public String getIS_FIRST_LOGIN() {
            return IS_FIRST_LOGIN == null ? "" : IS_FIRST_LOGIN;
        }

        public void setIS_FIRST_LOGIN(String IS_FIRST_LOGIN) {
            this.IS_FIRST_LOGIN = IS_FIRST_LOGIN;
        }

        /**
         * Independent of the DATA_FROM fields inside ERPBean and BPMBean. Setting one leaves the
         * others unchanged.
         */
        public String getDATA_FROM() {
            return DATA_FROM == null ? "" : DATA_FROM;
        }

        public void setDATA_FROM(String DATA_FROM) {
            this.DATA_FROM = DATA_FROM;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE == null ? "" : SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }

        public String getBG_NO() {
            return BG_NO == null ? "" : BG_NO;
        }

        public void setBG_NO(String BG_NO) {
            this.BG_NO = BG_NO;
        }

        /**
         * Last getter in this bean with the empty-string fallback. Every getter below it returns
         * the raw field, which may be null.
         */
        public String getBUSINESS_SOURCE() {
            return BUSINESS_SOURCE == null ? "" : BUSINESS_SOURCE;
        }

        public void setBUSINESS_SOURCE(String BUSINESS_SOURCE) {
            this.BUSINESS_SOURCE = BUSINESS_SOURCE;
        }

        /**
         * May return null. Check the result before calling getERP or getBPM on it.
         */
        public THIRDINFOBean getTHIRD_INFO() {
            return THIRD_INFO;
        }

        public void setTHIRD_INFO(THIRDINFOBean THIRD_INFO) {
            this.THIRD_INFO = THIRD_INFO;
        }

        /**
         * Unlike the getters above, this returns null when unset, so callers need a null check
         * here. BUINFOBean has its own separate BRAND_LIST.
         */
        public String getBRAND_LIST() {
            return BRAND_LIST;
        }

        public void setBRAND_LIST(String BRAND_LIST) {
            this.BRAND_LIST = BRAND_LIST;
        }

        /**
         * Kept as one String, and nothing here splits it into parts. Returns null when unset.
         */
        public String getROLE_NAMES() {
            return ROLE_NAMES;
        }

        public void setROLE_NAMES(String ROLE_NAMES) {
            this.ROLE_NAMES = ROLE_NAMES;
        }

        /**
         * May return null. Key and Sign are reachable only through this object.
         */
        public HtmlInfoBean getHtmlInfo() {
            return htmlInfo;
        }

        public void setHtmlInfo(HtmlInfoBean htmlInfo) {
            this.htmlInfo = htmlInfo;
        }

        /**
         * May return null. Business-unit details are reachable only through this object.
         */
        public BUINFOBean getBU_INFO() {
            return BU_INFO;
        }

        public void setBU_INFO(BUINFOBean BU_INFO) {
            this.BU_INFO = BU_INFO;
        }

        /**
         * No null fallback, unlike the USR_ string getters above. An unset token reads as null,
         * not "".
         */
        public String getUsrInfoToken() {
            return UsrInfoToken;
        }

        public void setUsrInfoToken(String UsrInfoToken) {
            this.UsrInfoToken = UsrInfoToken;
        }

        /**
         * Pairs two sub-records of identical shape under ERP and BPM. Either may be null
         * independently, since both setters simply store their argument.
         */
        public static class THIRDINFOBean {

            private ERPBean ERP;
            private BPMBean BPM;

            public ERPBean getERP() {
                return ERP;
            }

            public void setERP(ERPBean ERP) {
                this.ERP = ERP;
            }

            public BPMBean getBPM() {
                return BPM;
            }

            public void setBPM(BPMBean BPM) {
                this.BPM = BPM;
            }

            /**
             * Five plain String fields whose getters have no null fallback, unlike the outer
             * ResultBean. ERPBean and BPMBean are distinct types, so one cannot be assigned where
             * the other is expected despite their matching members.
             */
            public static class ERPBean {

                private String DATA_FROM;
                private String USR_ID;
                private String ORG_NO;
                private String REAL_NAME;
                private String NICK_NAME;

                public String getDATA_FROM() {
                    return DATA_FROM;
                }

                public void setDATA_FROM(String DATA_FROM) {
                    this.DATA_FROM = DATA_FROM;
                }

                public String getUSR_ID() {
                    return USR_ID;
                }

                public void setUSR_ID(String USR_ID) {
                    this.USR_ID = USR_ID;
                }

                public String getORG_NO() {
                    return ORG_NO;
                }

                public void setORG_NO(String ORG_NO) {
                    this.ORG_NO = ORG_NO;
                }

                public String getREAL_NAME() {
                    return REAL_NAME;
                }

                public void setREAL_NAME(String REAL_NAME) {
                    this.REAL_NAME = REAL_NAME;
                }

                public String getNICK_NAME() {
                    return NICK_NAME;
                }

                public void setNICK_NAME(String NICK_NAME) {
                    this.NICK_NAME = NICK_NAME;
                }
            }

            /**
             * Same members as ERPBean, but a separate class. A change to one class's members is
             * not reflected in the other.
             */
            public static class BPMBean {

                private String DATA_FROM;
                private String USR_ID;
                private String ORG_NO;
                private String REAL_NAME;
                private String NICK_NAME;

                public String getDATA_FROM() {
                    return DATA_FROM;
                }

                public void setDATA_FROM(String DATA_FROM) {
                    this.DATA_FROM = DATA_FROM;
                }

                public String getUSR_ID() {
                    return USR_ID;
                }

                public void setUSR_ID(String USR_ID) {
                    this.USR_ID = USR_ID;
                }

                public String getORG_NO() {
                    return ORG_NO;
                }

                public void setORG_NO(String ORG_NO) {
                    this.ORG_NO = ORG_NO;
                }

                public String getREAL_NAME() {
                    return REAL_NAME;
                }

                public void setREAL_NAME(String REAL_NAME) {
                    this.REAL_NAME = REAL_NAME;
                }

                public String getNICK_NAME() {
                    return NICK_NAME;
                }

                public void setNICK_NAME(String NICK_NAME) {
                    this.NICK_NAME = NICK_NAME;
                }
            }
        }

        /**
         * Holds two strings, Key and Sign, stored and returned without checks or transformation.
         * Nothing in this class relates Sign to Key.
         */
        public static class HtmlInfoBean {

            private String Key;
            private String Sign;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getSign() {
                return Sign;
            }

            public void setSign(String Sign) {
                this.Sign = Sign;
            }
        }

        /**
         * Wide business-unit record mixing String, int and Object fields. None of its getters
         * substitute defaults, so String and Object fields read null when unset and int fields
         * read 0.
         */
        public static class BUINFOBean {

            private String BU_NO;
            private String BU_NAME;
            private String BU_SHORT_NAME;
            private String BU_REGISTERED_NAME;
            private String BU_LOGO_URL;
            private String BU_PHONE;
            /**
             * Primitive int, so an unset value reads 0. The same holds for BU_STATUS, BU_LEVEL,
             * CREATE_PSN, UPDATE_PSN and DEL_FLAG below, and in each case 0 cannot be told apart
             * from an explicit 0.
             */
            private int BU_TYPE;
            /**
             * Declared as Object, so whatever object was stored comes back unchanged. Callers must
             * check its runtime type with instanceof before casting. The same applies to
             * STATION_COUNT, OPEN_DATE, LOCATION_LNG and LOCATION_LAT.
             */
            private Object BU_AREA;
            private Object STATION_COUNT;
            private String BU_BRAND;
            private Object OPEN_DATE;
            private String BU_ADDR_PROVINCE;
            private String BU_ADDR_CITY;
            private String BU_ADDR_DISTRICT;
            private String BU_ADDR;
            private String MNEMONIC_CODE;
            private int BU_STATUS;
            private int BU_LEVEL;
            private String PARENT_BU_NO;
            /**
             * int here, while ResultBean keeps its CREATE_PSN as a String.
             */
            private int CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            private int DEL_FLAG;
            /**
             * Declared ahead of UDF1; field order has no effect on the getters or setters.
             */
            private String UDF10;
            private String UDF1;
            private String UDF2;
            private String UDF3;
            private String UDF4;
            private String UDF5;
            private String UDF6;
            private String UDF7;
            private String UDF8;
            private String UDF9;
            /**
             * Separate from ResultBean's BRAND_LIST. The two are not synchronised and may differ.
             */
            private String BRAND_LIST;
            private String OC_NO;
            private String OC_NAME;
            private String BG_NO;
            private String BG_NAME;
            private String EDITION_ID;
            /**
             * A single String; nothing in this class splits it into separate numbers.
             */
            private String BIZ_PARENT_BU_NOS;
            private String WEB_SITE;
            private String SERVICE_HOTLINE;
            private String BU_CONTACT_EMAIL;
            private String BU_PROFILE;
            private String BU_CONTACT_PHONE;
            private String MAIN_PRODUCT;
            /**
             * Declared as Object, not a number type, so turning it into a coordinate needs a type
             * check. For example, a stored Double can be unboxed directly, while a stored String
             * must be parsed first. Null is returned when unset.
             */
            private Object LOCATION_LNG;
            private Object LOCATION_LAT;
            private String WECHAT_GZH;
            private String SERVICE_WECHAT_NO;
            private String SERVICE_WECHAT_IMG;
            private String WECHAT_GZH_IMG;

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getBU_NAME() {
                return BU_NAME;
            }

            public void setBU_NAME(String BU_NAME) {
                this.BU_NAME = BU_NAME;
            }

            public String getBU_SHORT_NAME() {
                return BU_SHORT_NAME;
            }

            public void setBU_SHORT_NAME(String BU_SHORT_NAME) {
                this.BU_SHORT_NAME = BU_SHORT_NAME;
            }

            public String getBU_REGISTERED_NAME() {
                return BU_REGISTERED_NAME;
            }

            public void setBU_REGISTERED_NAME(String BU_REGISTERED_NAME) {
                this.BU_REGISTERED_NAME = BU_REGISTERED_NAME;
            }

            public String getBU_LOGO_URL() {
                return BU_LOGO_URL;
            }

            public void setBU_LOGO_URL(String BU_LOGO_URL) {
                this.BU_LOGO_URL = BU_LOGO_URL;
            }

            public String getBU_PHONE() {
                return BU_PHONE;
            }

            public void setBU_PHONE(String BU_PHONE) {
                this.BU_PHONE = BU_PHONE;
            }

            public int getBU_TYPE() {
                return BU_TYPE;
            }

            public void setBU_TYPE(int BU_TYPE) {
                this.BU_TYPE = BU_TYPE;
            }

            public Object getBU_AREA() {
                return BU_AREA;
            }

            public void setBU_AREA(Object BU_AREA) {
                this.BU_AREA = BU_AREA;
            }

            public Object getSTATION_COUNT() {
                return STATION_COUNT;
            }

            public void setSTATION_COUNT(Object STATION_COUNT) {
                this.STATION_COUNT = STATION_COUNT;
            }

            public String getBU_BRAND() {
                return BU_BRAND;
            }

            public void setBU_BRAND(String BU_BRAND) {
                this.BU_BRAND = BU_BRAND;
            }

            /**
             * Returns an Object, so callers must inspect the runtime type before treating it as a
             * date. Null is returned when unset.
             */
            public Object getOPEN_DATE() {
                return OPEN_DATE;
            }

            public void setOPEN_DATE(Object OPEN_DATE) {
                this.OPEN_DATE = OPEN_DATE;
            }

            public String getBU_ADDR_PROVINCE() {
                return BU_ADDR_PROVINCE;
            }

            public void setBU_ADDR_PROVINCE(String BU_ADDR_PROVINCE) {
                this.BU_ADDR_PROVINCE = BU_ADDR_PROVINCE;
            }

            public String getBU_ADDR_CITY() {
                return BU_ADDR_CITY;
            }

            public void setBU_ADDR_CITY(String BU_ADDR_CITY) {
                this.BU_ADDR_CITY = BU_ADDR_CITY;
            }

            public String getBU_ADDR_DISTRICT() {
                return BU_ADDR_DISTRICT;
            }

            public void setBU_ADDR_DISTRICT(String BU_ADDR_DISTRICT) {
                this.BU_ADDR_DISTRICT = BU_ADDR_DISTRICT;
            }

            public String getBU_ADDR() {
                return BU_ADDR;
            }

            public void setBU_ADDR(String BU_ADDR) {
                this.BU_ADDR = BU_ADDR;
            }

            public String getMNEMONIC_CODE() {
                return MNEMONIC_CODE;
            }

            public void setMNEMONIC_CODE(String MNEMONIC_CODE) {
                this.MNEMONIC_CODE = MNEMONIC_CODE;
            }

            public int getBU_STATUS() {
                return BU_STATUS;
            }

            public void setBU_STATUS(int BU_STATUS) {
                this.BU_STATUS = BU_STATUS;
            }

            public int getBU_LEVEL() {
                return BU_LEVEL;
            }

            public void setBU_LEVEL(int BU_LEVEL) {
                this.BU_LEVEL = BU_LEVEL;
            }

            public String getPARENT_BU_NO() {
                return PARENT_BU_NO;
            }

            public void setPARENT_BU_NO(String PARENT_BU_NO) {
                this.PARENT_BU_NO = PARENT_BU_NO;
            }

            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public int getUPDATE_PSN() {
                return UPDATE_PSN;
            }

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            public String getCREATE_ORG_NO() {
                return CREATE_ORG_NO;
            }

            public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
                this.CREATE_ORG_NO = CREATE_ORG_NO;
            }

            /**
             * Returns 0 when never set. ResultBean.getDEL_FLAG returns "" in the same situation.
             */
            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getUDF10() {
                return UDF10;
            }

            public void setUDF10(String UDF10) {
                this.UDF10 = UDF10;
            }

            public String getUDF1() {
                return UDF1;
            }

            public void setUDF1(String UDF1) {
                this.UDF1 = UDF1;
            }

            public String getUDF2() {
                return UDF2;
            }

            public void setUDF2(String UDF2) {
                this.UDF2 = UDF2;
            }

            public String getUDF3() {
                return UDF3;
            }

            public void setUDF3(String UDF3) {
                this.UDF3 = UDF3;
            }

            public String getUDF4() {
                return UDF4;
            }

            public void setUDF4(String UDF4) {
                this.UDF4 = UDF4;
            }

            public String getUDF5() {
                return UDF5;
            }

            public void setUDF5(String UDF5) {
                this.UDF5 = UDF5;
            }

            public String getUDF6() {
                return UDF6;
            }

            public void setUDF6(String UDF6) {
                this.UDF6 = UDF6;
            }

            public String getUDF7() {
                return UDF7;
            }

            public void setUDF7(String UDF7) {
                this.UDF7 = UDF7;
            }

            public String getUDF8() {
                return UDF8;
            }

            public void setUDF8(String UDF8) {
                this.UDF8 = UDF8;
            }

            public String getUDF9() {
                return UDF9;
            }

            public void setUDF9(String UDF9) {
                this.UDF9 = UDF9;
            }

            public String getBRAND_LIST() {
                return BRAND_LIST;
            }

            public void setBRAND_LIST(String BRAND_LIST) {
                this.BRAND_LIST = BRAND_LIST;
            }

            public String getOC_NO() {
                return OC_NO;
            }

            public void setOC_NO(String OC_NO) {
                this.OC_NO = OC_NO;
            }

            public String getOC_NAME() {
                return OC_NAME;
            }

            public void setOC_NAME(String OC_NAME) {
                this.OC_NAME = OC_NAME;
            }

            public String getBG_NO() {
                return BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
            }

            public String getBG_NAME() {
                return BG_NAME;
            }

            public void setBG_NAME(String BG_NAME) {
                this.BG_NAME = BG_NAME;
            }

            public String getEDITION_ID() {
                return EDITION_ID;
            }

            public void setEDITION_ID(String EDITION_ID) {
                this.EDITION_ID = EDITION_ID;
            }

            public String getBIZ_PARENT_BU_NOS() {
                return BIZ_PARENT_BU_NOS;
            }

            public void setBIZ_PARENT_BU_NOS(String BIZ_PARENT_BU_NOS) {
                this.BIZ_PARENT_BU_NOS = BIZ_PARENT_BU_NOS;
            }

            public String getWEB_SITE() {
                return WEB_SITE;
            }

            public void setWEB_SITE(String WEB_SITE) {
                this.WEB_SITE = WEB_SITE;
            }

            public String getSERVICE_HOTLINE() {
                return SERVICE_HOTLINE;
            }

            public void setSERVICE_HOTLINE(String SERVICE_HOTLINE) {
                this.SERVICE_HOTLINE = SERVICE_HOTLINE;
            }

            public String getBU_CONTACT_EMAIL() {
                return BU_CONTACT_EMAIL;
            }

            public void setBU_CONTACT_EMAIL(String BU_CONTACT_EMAIL) {
                this.BU_CONTACT_EMAIL = BU_CONTACT_EMAIL;
            }

            public String getBU_PROFILE() {
                return BU_PROFILE;
            }

            public void setBU_PROFILE(String BU_PROFILE) {
                this.BU_PROFILE = BU_PROFILE;
            }

            public String getBU_CONTACT_PHONE() {
                return BU_CONTACT_PHONE;
            }

            public void setBU_CONTACT_PHONE(String BU_CONTACT_PHONE) {
                this.BU_CONTACT_PHONE = BU_CONTACT_PHONE;
            }

            public String getMAIN_PRODUCT() {
                return MAIN_PRODUCT;
            }

            public void setMAIN_PRODUCT(String MAIN_PRODUCT) {
                this.MAIN_PRODUCT = MAIN_PRODUCT;
            }

            /**
             * Returns the stored reference itself, so a mutable object placed here is shared with
             * whoever set it.
             */
            public Object getLOCATION_LNG() {
                return LOCATION_LNG;
            }

            public void setLOCATION_LNG(Object LOCATION_LNG) {
                this.LOCATION_LNG = LOCATION_LNG;
            }

            public Object getLOCATION_LAT() {
                return LOCATION_LAT;
            }

            public void setLOCATION_LAT(Object LOCATION_LAT) {
                this.LOCATION_LAT = LOCATION_LAT;
            }

            public String getWECHAT_GZH() {
                return WECHAT_GZH;
            }

            public void setWECHAT_GZH(String WECHAT_GZH) {
                this.WECHAT_GZH = WECHAT_GZH;
            }

            public String getSERVICE_WECHAT_NO() {
                return SERVICE_WECHAT_NO;
            }

            public void setSERVICE_WECHAT_NO(String SERVICE_WECHAT_NO) {
                this.SERVICE_WECHAT_NO = SERVICE_WECHAT_NO;
            }

            public String getSERVICE_WECHAT_IMG() {
                return SERVICE_WECHAT_IMG;
            }

            public void setSERVICE_WECHAT_IMG(String SERVICE_WECHAT_IMG) {
                this.SERVICE_WECHAT_IMG = SERVICE_WECHAT_IMG;
            }

            public String getWECHAT_GZH_IMG() {
                return WECHAT_GZH_IMG;
            }

            public void setWECHAT_GZH_IMG(String WECHAT_GZH_IMG) {
                this.WECHAT_GZH_IMG = WECHAT_GZH_IMG;
            }
        }
    }

    /**
     * Four paging values stored independently, with nothing deriving HasMore from the counts. For
     * example, a caller that sets PageStart 0, PageSize 20 and TotalCount 45 must also set HasMore
     * itself; otherwise it reads false even though items remain beyond the first 20.
     */
    public static class SePageModelBean {

        /**
         * Primitive int with no range check. Negative values are stored as given, and an unset
         * value reads 0.
         */
        private int PageStart;
        /**
         * Nothing checks for zero or negative values. Code that divides TotalCount by PageSize
         * must guard against 0, which is also the value when the field is unset.
         */
        private int PageSize;
        /**
         * Primitive int, so 0 may mean an empty result or a count that was never set.
         */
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

        /**
         * Reads false when never set.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        /**
         * Stored as given, even when it contradicts PageStart, PageSize and TotalCount.
         */
        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
