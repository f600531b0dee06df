/*
 * Holds a nested, mutable record of plain values: the outer object carries an int code, a boolean
 * flag, three strings and one ResultBean, and ResultBean in turn groups one TaskInfoBean, one
 * CusInfoBean and one LsInfoBean. Each field is private and has a public getter that returns it as
 * stored and a public setter that overwrites it, with no checks, conversions or copies in between.
 * No call order is required; until a setter runs, reference fields read as null, int fields as 0
 * and the boolean as false. The nested types are static, so each can be created and filled on its
 * own before being attached to its parent.
 */
package com.cyvevex.bean;

/**
 * Declares no constructor, so only the implicit no-argument one exists and every field starts at
 * its Java default. There is no equals, hashCode or toString here, so two instances holding the
 * same values compare as different objects and print as the default Object form.
 */
public class GetClientIndex {

    /**
     * Primitive int, so a reader cannot tell a value that was never set from one explicitly set to
     * 0; both return 0 from getCode.
     */
    private int code;
    /**
     * The field name starts with an upper-case letter, and the boolean getter is formed as "is"
     * plus that name, giving isIsSuccess rather than getIsSuccess; any code that looks this value
     * up by accessor name must use that exact spelling. Defaults to false.
     */
    private boolean IsSuccess;
    private String type;
    /**
     * Stored and returned as a plain String; this class never compares it with type or interprets
     * it, so any text, including null, is accepted.
     */
    private String result_type;
    /**
     * The single link from the outer object to the three nested sections. It is null until
     * setResult is called, so a chained read such as getResult().getTaskInfo() throws
     * NullPointerException on a fresh instance; check each level before going deeper.
     */
    private ResultBean result;
    /**
     * Kept as a String, not a date type, so no parsing or format check happens here; a value like
     * any other text is stored unchanged and handed back unchanged.
     */
    private String result_date;

    /**
     * Returns whatever setCode last stored, or 0 if it never ran.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Reads the flag written by setIsSuccess; it is independent of code, so the two can disagree,
     * for example code 0 with the flag true, and nothing here reconciles them.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the stored reference itself, not a copy, so calling setters on the returned
     * ResultBean changes the state this object holds.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the argument's reference as is; if the caller keeps and later mutates that
     * ResultBean, those changes show through getResult. Passing null is accepted and clears the
     * section.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    /**
     * Groups the three detail sections. Each of the three references is set separately and may be
     * null while the others are filled, so a reader must test each one before use.
     */
    public static class ResultBean {

        /**
         * Holds the TaskInfoBean; null until setTaskInfo runs.
         */
        private TaskInfoBean taskInfo;
        /**
         * Holds the CusInfoBean; its CUS_NO is a separate field from the CUS_NO inside LsInfoBean,
         * and nothing here keeps the two equal.
         */
        private CusInfoBean cusInfo;
        /**
         * Holds the LsInfoBean; null until setLsInfo runs.
         */
        private LsInfoBean lsInfo;

        public TaskInfoBean getTaskInfo() {
            return taskInfo;
        }

        /**
         * Replaces the whole task section at once; the previous TaskInfoBean is simply dropped
         * from this object, not merged with the new one.
         */
        public void setTaskInfo(TaskInfoBean taskInfo) {
            this.taskInfo = taskInfo;
        }

        public CusInfoBean getCusInfo() {
            return cusInfo;
        }

        public void setCusInfo(CusInfoBean cusInfo) {
            this.cusInfo = cusInfo;
        }

        public LsInfoBean getLsInfo() {
            return lsInfo;
        }

        public void setLsInfo(LsInfoBean lsInfo) {
            this.lsInfo = lsInfo;
        }

        /**
         * Most fields here are typed Object, so they accept any value and hand it back without
         * conversion; only TASK_DATE, CREATE_DATE and UPDATE_DATE are String, and only CREATE_PSN,
         * UPDATE_PSN and DEL_FLAG are int. Those three ints default to 0, while every other field
         * defaults to null.
         */
        public static class TaskInfoBean {

            /**
             * Typed Object, so a caller reading it must test the runtime type before casting; for
             * example, if a Double was stored, casting the result of getTASK_ID to String throws
             * ClassCastException.
             */
            private Object TASK_ID;
            private Object TASK_NO;
            private Object TASK_TYPE;
            private Object TASK_TYPE_DESC;
            private Object TASK_TITLE;
            private Object TASK_CONTENT;
            private Object TASK_RMK;
            private Object TASK_PRIORITY;
            private Object TASK_OWNER;
            /**
             * One of only three String fields in this section; unlike the Object fields around it,
             * the setter takes only a String, so a number must be turned into text before it can
             * be stored.
             */
            private String TASK_DATE;
            private Object TASK_STATUS;
            /**
             * REF_CUS_NO, REF_CUS_NAME and REF_CUS_MOBILE are separate Object fields with no link
             * to the CusInfoBean in the same ResultBean; setting one here does not change the
             * values held there.
             */
            private Object REF_CUS_NO;
            private Object REF_CUS_NAME;
            private Object REF_CUS_MOBILE;
            /**
             * REF_NO through REF_NO5 are six separate Object slots with identical accessors; their
             * order carries no meaning in this class, and each is set and read independently.
             */
            private Object REF_NO;
            private Object REF_NO1;
            private Object REF_NO2;
            private Object REF_NO3;
            private Object REF_NO4;
            private Object REF_NO5;
            private Object BU_NO;
            /**
             * SYNC_FLAG and SYNC_DATE are both Object in this section, while CusInfoBean types its
             * SYNC_DATE as String; code copying values between the sections must convert where the
             * types differ.
             */
            private Object SYNC_FLAG;
            private Object SYNC_DATE;
            /**
             * UDF1 to UDF10 are ten Object slots with no checks; in this section all ten share the
             * same type, unlike LsInfoBean, where UDF3 alone is a String.
             */
            private Object UDF1;
            private Object UDF2;
            private Object UDF3;
            private Object UDF4;
            private Object UDF5;
            private Object UDF6;
            private Object UDF7;
            private Object UDF8;
            private Object UDF9;
            private Object UDF10;
            /**
             * Object here, while CusInfoBean and LsInfoBean both declare CREATE_ORG_NO as String,
             * so the same name does not imply the same accessor type across sections.
             */
            private Object CREATE_ORG_NO;
            /**
             * Primitive int defaulting to 0, so an unset value and a stored 0 look the same to
             * getCREATE_PSN.
             */
            private int CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            /**
             * Any int is accepted by setDEL_FLAG; this class applies no range or meaning to the
             * value and does nothing else when it changes.
             */
            private int DEL_FLAG;
            private Object TASK_FROM;
            private Object TASK_FROM_NO;

            /**
             * Returns the stored Object as is, or null if setTASK_ID never ran.
             */
            public Object getTASK_ID() {
                return TASK_ID;
            }

            public void setTASK_ID(Object TASK_ID) {
                this.TASK_ID = TASK_ID;
            }

            public Object getTASK_NO() {
                return TASK_NO;
            }

            public void setTASK_NO(Object TASK_NO) {
                this.TASK_NO = TASK_NO;
            }

            public Object getTASK_TYPE() {
                return TASK_TYPE;
            }

            public void setTASK_TYPE(Object TASK_TYPE) {
                this.TASK_TYPE = TASK_TYPE;
            }

            public Object getTASK_TYPE_DESC() {
                return TASK_TYPE_DESC;
            }

            public void setTASK_TYPE_DESC(Object TASK_TYPE_DESC) {
                this.TASK_TYPE_DESC = TASK_TYPE_DESC;
            }

            public Object getTASK_TITLE() {
                return TASK_TITLE;
            }

            public void setTASK_TITLE(Object TASK_TITLE) {
                this.TASK_TITLE = TASK_TITLE;
            }

            public Object getTASK_CONTENT() {
                return TASK_CONTENT;
            }

            public void setTASK_CONTENT(Object TASK_CONTENT) {
                this.TASK_CONTENT = TASK_CONTENT;
            }

            public Object getTASK_RMK() {
                return TASK_RMK;
            }

            public void setTASK_RMK(Object TASK_RMK) {
                this.TASK_RMK = TASK_RMK;
            }

            public Object getTASK_PRIORITY() {
                return TASK_PRIORITY;
            }

            public void setTASK_PRIORITY(Object TASK_PRIORITY) {
                this.TASK_PRIORITY = TASK_PRIORITY;
            }

            public Object getTASK_OWNER() {
                return TASK_OWNER;
            }

            public void setTASK_OWNER(Object TASK_OWNER) {
                this.TASK_OWNER = TASK_OWNER;
            }

            /**
             * Returns the text exactly as given to setTASK_DATE; no formatting or time-zone
             * handling is applied.
             */
            public String getTASK_DATE() {
                return TASK_DATE;
            }

            public void setTASK_DATE(String TASK_DATE) {
                this.TASK_DATE = TASK_DATE;
            }

            public Object getTASK_STATUS() {
                return TASK_STATUS;
            }

            public void setTASK_STATUS(Object TASK_STATUS) {
                this.TASK_STATUS = TASK_STATUS;
            }

            public Object getREF_CUS_NO() {
                return REF_CUS_NO;
            }

            public void setREF_CUS_NO(Object REF_CUS_NO) {
                this.REF_CUS_NO = REF_CUS_NO;
            }

            public Object getREF_CUS_NAME() {
                return REF_CUS_NAME;
            }

            public void setREF_CUS_NAME(Object REF_CUS_NAME) {
                this.REF_CUS_NAME = REF_CUS_NAME;
            }

            public Object getREF_CUS_MOBILE() {
                return REF_CUS_MOBILE;
            }

            public void setREF_CUS_MOBILE(Object REF_CUS_MOBILE) {
                this.REF_CUS_MOBILE = REF_CUS_MOBILE;
            }

            public Object getREF_NO() {
                return REF_NO;
            }

            public void setREF_NO(Object REF_NO) {
                this.REF_NO = REF_NO;
            }

            public Object getREF_NO1() {
                return REF_NO1;
            }

            public void setREF_NO1(Object REF_NO1) {
                this.REF_NO1 = REF_NO1;
            }

            public Object getREF_NO2() {
                return REF_NO2;
            }

            public void setREF_NO2(Object REF_NO2) {
                this.REF_NO2 = REF_NO2;
            }

            public Object getREF_NO3() {
                return REF_NO3;
            }

            public void setREF_NO3(Object REF_NO3) {
                this.REF_NO3 = REF_NO3;
            }

            public Object getREF_NO4() {
                return REF_NO4;
            }

            public void setREF_NO4(Object REF_NO4) {
                this.REF_NO4 = REF_NO4;
            }

            public Object getREF_NO5() {
                return REF_NO5;
            }

            public void setREF_NO5(Object REF_NO5) {
                this.REF_NO5 = REF_NO5;
            }

            public Object getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(Object BU_NO) {
                this.BU_NO = BU_NO;
            }

            public Object getSYNC_FLAG() {
                return SYNC_FLAG;
            }

            public void setSYNC_FLAG(Object SYNC_FLAG) {
                this.SYNC_FLAG = SYNC_FLAG;
            }

            public Object getSYNC_DATE() {
                return SYNC_DATE;
            }

            public void setSYNC_DATE(Object SYNC_DATE) {
                this.SYNC_DATE = SYNC_DATE;
            }

            public Object getUDF1() {
                return UDF1;
            }

            public void setUDF1(Object UDF1) {
                this.UDF1 = UDF1;
            }

            public Object getUDF2() {
                return UDF2;
            }

            public void setUDF2(Object UDF2) {
                this.UDF2 = UDF2;
            }

            public Object getUDF3() {
                return UDF3;
            }

            public void setUDF3(Object UDF3) {
                this.UDF3 = UDF3;
            }

            public Object getUDF4() {
                return UDF4;
            }

            public void setUDF4(Object UDF4) {
                this.UDF4 = UDF4;
            }

            public Object getUDF5() {
                return UDF5;
            }

            public void setUDF5(Object UDF5) {
                this.UDF5 = UDF5;
            }

            public Object getUDF6() {
                return UDF6;
            }

            public void setUDF6(Object UDF6) {
                this.UDF6 = UDF6;
            }

            public Object getUDF7() {
                return UDF7;
            }

            public void setUDF7(Object UDF7) {
                this.UDF7 = UDF7;
            }

            public Object getUDF8() {
                return UDF8;
            }

            public void setUDF8(Object UDF8) {
                this.UDF8 = UDF8;
            }

            public Object getUDF9() {
                return UDF9;
            }

            public void setUDF9(Object UDF9) {
                this.UDF9 = UDF9;
            }

            public Object getUDF10() {
                return UDF10;
            }

            public void setUDF10(Object UDF10) {
                this.UDF10 = UDF10;
            }

            public Object getCREATE_ORG_NO() {
                return CREATE_ORG_NO;
            }

            public void setCREATE_ORG_NO(Object CREATE_ORG_NO) {
                this.CREATE_ORG_NO = CREATE_ORG_NO;
            }

            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            /**
             * Overwrites the previous value; because the parameter is a primitive int, null cannot
             * be stored here, unlike the Object fields of this class.
             */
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

            /**
             * Returns 0 when nothing was set, the same as for an explicit setDEL_FLAG(0).
             */
            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public Object getTASK_FROM() {
                return TASK_FROM;
            }

            public void setTASK_FROM(Object TASK_FROM) {
                this.TASK_FROM = TASK_FROM;
            }

            public Object getTASK_FROM_NO() {
                return TASK_FROM_NO;
            }

            /**
             * Last accessor of this section; like every setter here, it stores the argument
             * directly, so passing null clears the field.
             */
            public void setTASK_FROM_NO(Object TASK_FROM_NO) {
                this.TASK_FROM_NO = TASK_FROM_NO;
            }
        }

        /**
         * Unlike TaskInfoBean, many fields here are String: CUS_NO, CUS_NAME, CUS_MOBILE, CUS_SEX,
         * CUS_FROM, ID_NO, FROM_CHANNEL, OUT_SRC_NO, SYNC_DATE, CREATE_ORG_NO, CREATE_DATE,
         * UPDATE_DATE, CUS_BIRTHDAY, CUS_FROM_VALUE, BU_NO and OUT_SRC_CUS_NO. CUS_STATUS,
         * CREATE_PSN, UPDATE_PSN, DEL_FLAG and CUS_OWNER are int; the rest are Object.
         */
        public static class CusInfoBean {

            /**
             * Same name and String type as LsInfoBean's CUS_NO, yet the two are independent
             * fields; writing one never updates the other.
             */
            private String CUS_NO;
            private String CUS_NAME;
            private String CUS_MOBILE;
            private String CUS_SEX;
            /**
             * Typed Object, so whatever was stored comes back with its original runtime type and
             * must be tested before casting.
             */
            private Object CUS_AVATAR;
            private String CUS_FROM;
            /**
             * Primitive int; getCUS_STATUS returns 0 both when nothing was set and when 0 was
             * stored, so 0 cannot mark an absent value.
             */
            private int CUS_STATUS;
            /**
             * CONTRACT_ADDR, FAMILY_ADDR, WORK_ADDR and ACTIVE_ADDR are four separate Object
             * slots, each set and read independently with no shared structure.
             */
            private Object CONTRACT_ADDR;
            private Object FAMILY_ADDR;
            private Object WORK_ADDR;
            private Object ACTIVE_ADDR;
            /**
             * Kept as a String and returned exactly as stored; this class performs no format check
             * on it.
             */
            private String ID_NO;
            private Object WECHAT_NO;
            private Object QQ_NO;
            private Object ALIPAY_NO;
            private Object EMAIL;
            private Object COMPANY_NO;
            private Object COMPANY_NAME;
            private Object WORK_FIELD;
            private Object WORK_TITLE;
            /**
             * These six Object slots are named RFF_NO through RFF_NO5, while TaskInfoBean and
             * LsInfoBean use REF_NO through REF_NO5; code that reaches them by name must use the
             * spelling of this section.
             */
            private Object RFF_NO;
            private Object RFF_NO1;
            private Object RFF_NO2;
            private Object RFF_NO3;
            private Object RFF_NO4;
            private Object RFF_NO5;
            /**
             * FROM_CHANNEL is String here and in LsInfoBean, so values can be passed between the
             * two sections without conversion.
             */
            private String FROM_CHANNEL;
            /**
             * String here, while LsInfoBean declares OUT_SRC_NO as Object; copying from that
             * section into this one needs a conversion to String first.
             */
            private String OUT_SRC_NO;
            private Object OUT_SRC_SUB_NO;
            private Object SYNC_FLAG;
            /**
             * String in this section but Object in both TaskInfoBean and LsInfoBean, so the same
             * field name takes a different setter parameter type depending on the section.
             */
            private String SYNC_DATE;
            private Object UDF1;
            private Object UDF2;
            private Object UDF3;
            private Object UDF4;
            private Object UDF5;
            private Object UDF6;
            private Object UDF7;
            private Object UDF8;
            private Object UDF9;
            private Object UDF10;
            private String CREATE_ORG_NO;
            private int CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            /**
             * Any int is accepted; the class attaches no meaning to the value.
             */
            private int DEL_FLAG;
            private Object TAG_VALUE;
            /**
             * Held as text; no date parsing happens, so the stored string is returned unchanged.
             */
            private String CUS_BIRTHDAY;
            /**
             * Primitive int here, whereas LsInfoBean's LEADS_OWNER is an Object; an unset
             * CUS_OWNER reads as 0 rather than null.
             */
            private int CUS_OWNER;
            private String CUS_FROM_VALUE;
            /**
             * String here and in LsInfoBean, but Object in TaskInfoBean.
             */
            private String BU_NO;
            private String OUT_SRC_CUS_NO;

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

            public String getCUS_SEX() {
                return CUS_SEX;
            }

            public void setCUS_SEX(String CUS_SEX) {
                this.CUS_SEX = CUS_SEX;
            }

            public Object getCUS_AVATAR() {
                return CUS_AVATAR;
            }

            public void setCUS_AVATAR(Object CUS_AVATAR) {
                this.CUS_AVATAR = CUS_AVATAR;
            }

            public String getCUS_FROM() {
                return CUS_FROM;
            }

            public void setCUS_FROM(String CUS_FROM) {
                this.CUS_FROM = CUS_FROM;
            }

            /**
             * Returns 0 until setCUS_STATUS runs.
             */
            public int getCUS_STATUS() {
                return CUS_STATUS;
            }

            public void setCUS_STATUS(int CUS_STATUS) {
                this.CUS_STATUS = CUS_STATUS;
            }

            public Object getCONTRACT_ADDR() {
                return CONTRACT_ADDR;
            }

            public void setCONTRACT_ADDR(Object CONTRACT_ADDR) {
                this.CONTRACT_ADDR = CONTRACT_ADDR;
            }

            public Object getFAMILY_ADDR() {
                return FAMILY_ADDR;
            }

            public void setFAMILY_ADDR(Object FAMILY_ADDR) {
                this.FAMILY_ADDR = FAMILY_ADDR;
            }

            public Object getWORK_ADDR() {
                return WORK_ADDR;
            }

            public void setWORK_ADDR(Object WORK_ADDR) {
                this.WORK_ADDR = WORK_ADDR;
            }

            public Object getACTIVE_ADDR() {
                return ACTIVE_ADDR;
            }

            public void setACTIVE_ADDR(Object ACTIVE_ADDR) {
                this.ACTIVE_ADDR = ACTIVE_ADDR;
            }

            public String getID_NO() {
                return ID_NO;
            }

            public void setID_NO(String ID_NO) {
                this.ID_NO = ID_NO;
            }

            public Object getWECHAT_NO() {
                return WECHAT_NO;
            }

            public void setWECHAT_NO(Object WECHAT_NO) {
                this.WECHAT_NO = WECHAT_NO;
            }

            public Object getQQ_NO() {
                return QQ_NO;
            }

            public void setQQ_NO(Object QQ_NO) {
                this.QQ_NO = QQ_NO;
            }

            public Object getALIPAY_NO() {
                return ALIPAY_NO;
            }

            public void setALIPAY_NO(Object ALIPAY_NO) {
                this.ALIPAY_NO = ALIPAY_NO;
            }

            public Object getEMAIL() {
                return EMAIL;
            }

            public void setEMAIL(Object EMAIL) {
                this.EMAIL = EMAIL;
            }

            public Object getCOMPANY_NO() {
                return COMPANY_NO;
            }

            public void setCOMPANY_NO(Object COMPANY_NO) {
                this.COMPANY_NO = COMPANY_NO;
            }

            public Object getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(Object COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public Object getWORK_FIELD() {
                return WORK_FIELD;
            }

            public void setWORK_FIELD(Object WORK_FIELD) {
                this.WORK_FIELD = WORK_FIELD;
            }

            public Object getWORK_TITLE() {
                return WORK_TITLE;
            }

            public void setWORK_TITLE(Object WORK_TITLE) {
                this.WORK_TITLE = WORK_TITLE;
            }

            public Object getRFF_NO() {
                return RFF_NO;
            }

            public void setRFF_NO(Object RFF_NO) {
                this.RFF_NO = RFF_NO;
            }

            public Object getRFF_NO1() {
                return RFF_NO1;
            }

            public void setRFF_NO1(Object RFF_NO1) {
                this.RFF_NO1 = RFF_NO1;
            }

            public Object getRFF_NO2() {
                return RFF_NO2;
            }

            public void setRFF_NO2(Object RFF_NO2) {
                this.RFF_NO2 = RFF_NO2;
            }

            public Object getRFF_NO3() {
                return RFF_NO3;
            }

            public void setRFF_NO3(Object RFF_NO3) {
                this.RFF_NO3 = RFF_NO3;
            }

            public Object getRFF_NO4() {
                return RFF_NO4;
            }

            public void setRFF_NO4(Object RFF_NO4) {
                this.RFF_NO4 = RFF_NO4;
            }

            public Object getRFF_NO5() {
                return RFF_NO5;
            }

            public void setRFF_NO5(Object RFF_NO5) {
                this.RFF_NO5 = RFF_NO5;
            }

            public String getFROM_CHANNEL() {
                return FROM_CHANNEL;
            }

            public void setFROM_CHANNEL(String FROM_CHANNEL) {
                this.FROM_CHANNEL = FROM_CHANNEL;
            }

            public String getOUT_SRC_NO() {
                return OUT_SRC_NO;
            }

            public void setOUT_SRC_NO(String OUT_SRC_NO) {
                this.OUT_SRC_NO = OUT_SRC_NO;
            }

            public Object getOUT_SRC_SUB_NO() {
                return OUT_SRC_SUB_NO;
            }

            public void setOUT_SRC_SUB_NO(Object OUT_SRC_SUB_NO) {
                this.OUT_SRC_SUB_NO = OUT_SRC_SUB_NO;
            }

            /**
             * Returns the Object stored by setSYNC_FLAG, or null if none was stored.
             */
            public Object getSYNC_FLAG() {
                return SYNC_FLAG;
            }

            public void setSYNC_FLAG(Object SYNC_FLAG) {
                this.SYNC_FLAG = SYNC_FLAG;
            }

            /**
             * Returns the String stored by setSYNC_DATE; compare with TaskInfoBean.getSYNC_DATE,
             * which returns Object.
             */
            public String getSYNC_DATE() {
                return SYNC_DATE;
            }

            public void setSYNC_DATE(String SYNC_DATE) {
                this.SYNC_DATE = SYNC_DATE;
            }

            public Object getUDF1() {
                return UDF1;
            }

            public void setUDF1(Object UDF1) {
                this.UDF1 = UDF1;
            }

            public Object getUDF2() {
                return UDF2;
            }

            public void setUDF2(Object UDF2) {
                this.UDF2 = UDF2;
            }

            public Object getUDF3() {
                return UDF3;
            }

            public void setUDF3(Object UDF3) {
                this.UDF3 = UDF3;
            }

            public Object getUDF4() {
                return UDF4;
            }

            public void setUDF4(Object UDF4) {
                this.UDF4 = UDF4;
            }

            public Object getUDF5() {
                return UDF5;
            }

            public void setUDF5(Object UDF5) {
                this.UDF5 = UDF5;
            }

            public Object getUDF6() {
                return UDF6;
            }

            public void setUDF6(Object UDF6) {
                this.UDF6 = UDF6;
            }

            public Object getUDF7() {
                return UDF7;
            }

            public void setUDF7(Object UDF7) {
                this.UDF7 = UDF7;
            }

            public Object getUDF8() {
                return UDF8;
            }

            public void setUDF8(Object UDF8) {
                this.UDF8 = UDF8;
            }

            public Object getUDF9() {
                return UDF9;
            }

            public void setUDF9(Object UDF9) {
                this.UDF9 = UDF9;
            }

            public Object getUDF10() {
                return UDF10;
            }

            public void setUDF10(Object UDF10) {
                this.UDF10 = UDF10;
            }

            public String getCREATE_ORG_NO() {
                return CREATE_ORG_NO;
            }

            public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
                this.CREATE_ORG_NO = CREATE_ORG_NO;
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

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public Object getTAG_VALUE() {
                return TAG_VALUE;
            }

            public void setTAG_VALUE(Object TAG_VALUE) {
                this.TAG_VALUE = TAG_VALUE;
            }

            public String getCUS_BIRTHDAY() {
                return CUS_BIRTHDAY;
            }

            public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
                this.CUS_BIRTHDAY = CUS_BIRTHDAY;
            }

            /**
             * Returns 0 when the field was never set.
             */
            public int getCUS_OWNER() {
                return CUS_OWNER;
            }

            public void setCUS_OWNER(int CUS_OWNER) {
                this.CUS_OWNER = CUS_OWNER;
            }

            public String getCUS_FROM_VALUE() {
                return CUS_FROM_VALUE;
            }

            public void setCUS_FROM_VALUE(String CUS_FROM_VALUE) {
                this.CUS_FROM_VALUE = CUS_FROM_VALUE;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getOUT_SRC_CUS_NO() {
                return OUT_SRC_CUS_NO;
            }

            /**
             * Last accessor of this section; stores the reference as given and passes null through
             * as well.
             */
            public void setOUT_SRC_CUS_NO(String OUT_SRC_CUS_NO) {
                this.OUT_SRC_CUS_NO = OUT_SRC_CUS_NO;
            }
        }

        /**
         * The largest section. CUS_NO, CUS_NAME, CUS_MOBILE and CUS_SEX repeat names from
         * CusInfoBean but are separate copies, so the two sections can hold different values at
         * the same time. LS_SCORE, CREATE_PSN, UPDATE_PSN, DEL_FLAG and IS_ARRIVAL are int and
         * default to 0; every other field defaults to null.
         */
        public static class LsInfoBean {

            private String LEADS_ID;
            private String LEADS_NO;
            private String LEADS_TYPE;
            private String LEADS_CONTENT;
            /**
             * The getter and setter carry this same spelling, getLEADS_PIORITY and
             * setLEADS_PIORITY, so any rename must change the field and both accessors together.
             */
            private String LEADS_PIORITY;
            /**
             * Typed Object, unlike CusInfoBean's int CUS_OWNER; it can therefore be null, and a
             * reader must test its type before casting.
             */
            private Object LEADS_OWNER;
            private String LEADS_STATUS;
            private String CUS_NO;
            private String CUS_NAME;
            private String CUS_MOBILE;
            private String CUS_SEX;
            private Object COMPANY_NO;
            private Object COMPANY_NAME;
            /**
             * The REGION fields come in NO and NAME pairs, stored as separate Object fields;
             * nothing here checks that a NO matches its NAME.
             */
            private Object REGION_P_NO;
            private Object REGION_P_NAME;
            private Object REGION_C_NO;
            private Object REGION_C_NAME;
            private Object REGION_D_NO;
            private Object REGION_D_NAME;
            private Object REGION_ADDR;
            private Object WCT_OPEN_ID;
            private Object CUS_EMAIL;
            private Object CUS_TITLE;
            /**
             * Held as a String; the class does no date handling, so the text set is the text
             * returned.
             */
            private String NEXT_CONTRACT_DATE;
            private Object NEXT_CONTRACT_MEMO;
            /**
             * BRAND_IDS and BRAND_NAMES are two independent Strings; the class never splits or
             * matches them, so keeping the ids and names in step is up to whoever calls the
             * setters. The same holds for the CLASS and TYPE pairs below.
             */
            private String BRAND_IDS;
            private String BRAND_NAMES;
            private String CLASS_IDS;
            private String CLASS_NAMES;
            private String TYPE_IDS;
            private String TYPE_NAMES;
            private Object NEXT_ACTION;
            private Object NEXT_ACTION_NAME;
            /**
             * One of the String date fields of this section; NEXT_ACTION and NEXT_ACTION_NAME
             * beside it are Object, so the three are read with different types.
             */
            private String NEXT_ACTION_DATE;
            private String BU_NO;
            private Object REF_NO;
            private Object REF_NO1;
            private Object REF_NO2;
            private Object REF_NO3;
            private Object REF_NO4;
            private Object REF_NO5;
            private String FROM_CHANNEL;
            /**
             * Object here, while CusInfoBean keeps OUT_SRC_NO as a String.
             */
            private Object OUT_SRC_NO;
            private Object OUT_SRC_SUB_NO;
            private Object LS_QUALITY;
            /**
             * Primitive int with no range check; for example, setLS_SCORE(-5) is stored and
             * returned as -5, and an unset score reads as 0.
             */
            private int LS_SCORE;
            private Object LS_RMK;
            private Object SYNC_FLAG;
            private Object SYNC_DATE;
            private Object UDF1;
            private Object UDF2;
            /**
             * The only String among the ten UDF fields of this section; UDF1, UDF2 and UDF4 to
             * UDF10 are Object, so setUDF3 rejects non-String arguments at compile time while the
             * others accept anything.
             */
            private String UDF3;
            private Object UDF4;
            private Object UDF5;
            private Object UDF6;
            private Object UDF7;
            private Object UDF8;
            private Object UDF9;
            private Object UDF10;
            private String CREATE_ORG_NO;
            private int CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private int DEL_FLAG;
            /**
             * BUYING_CYCLE and BUYING_CYCLE_VALUE are separate Strings, each set on its own;
             * nothing keeps one consistent with the other.
             */
            private String BUYING_CYCLE;
            private String BUYING_CYCLE_VALUE;
            private Object BUDGET;
            private Object TRY_DRIVE_INFO;
            private Object CURRENT_CAR_TYPE;
            /**
             * INTENTIONAL_COLOR_IDS and INTENTIONAL_COLOR form another pair of independent Strings
             * with no matching logic here.
             */
            private String INTENTIONAL_COLOR_IDS;
            private String INTENTIONAL_COLOR;
            private String FROM_CHANNEL_VALUE;
            private Object REF_ACTIVITY_NO;
            private Object REF_ACTIVITY_NO_VALUE;
            private Object FAIL_REASON;
            private Object FAIL_CHECK_RMK;
            private Object LEADS_OWNER_NAME;
            /**
             * Declared int, not boolean, so any int can be stored; the class gives no meaning to
             * particular values, and an unset field reads as 0.
             */
            private int IS_ARRIVAL;
            /**
             * FAIL_REASON_ID and FAIL_REASON_VALUE sit beside FAIL_REASON and FAIL_CHECK_RMK as
             * four separate Object fields with no rule tying them together.
             */
            private Object FAIL_REASON_ID;
            private Object FAIL_REASON_VALUE;

            public String getLEADS_ID() {
                return LEADS_ID;
            }

            public void setLEADS_ID(String LEADS_ID) {
                this.LEADS_ID = LEADS_ID;
            }

            public String getLEADS_NO() {
                return LEADS_NO;
            }

            public void setLEADS_NO(String LEADS_NO) {
                this.LEADS_NO = LEADS_NO;
            }

            public String getLEADS_TYPE() {
                return LEADS_TYPE;
            }

            public void setLEADS_TYPE(String LEADS_TYPE) {
                this.LEADS_TYPE = LEADS_TYPE;
            }

            public String getLEADS_CONTENT() {
                return LEADS_CONTENT;
            }

            public void setLEADS_CONTENT(String LEADS_CONTENT) {
                this.LEADS_CONTENT = LEADS_CONTENT;
            }

            /**
             * Returns the String stored by setLEADS_PIORITY, or null if none was stored.
             */
            public String getLEADS_PIORITY() {
                return LEADS_PIORITY;
            }

            public void setLEADS_PIORITY(String LEADS_PIORITY) {
                this.LEADS_PIORITY = LEADS_PIORITY;
            }

            /**
             * Returns Object; a caller expecting a number or text must check the runtime type
             * first.
             */
            public Object getLEADS_OWNER() {
                return LEADS_OWNER;
            }

            public void setLEADS_OWNER(Object LEADS_OWNER) {
                this.LEADS_OWNER = LEADS_OWNER;
            }

            public String getLEADS_STATUS() {
                return LEADS_STATUS;
            }

            public void setLEADS_STATUS(String LEADS_STATUS) {
                this.LEADS_STATUS = LEADS_STATUS;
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

            public String getCUS_SEX() {
                return CUS_SEX;
            }

            public void setCUS_SEX(String CUS_SEX) {
                this.CUS_SEX = CUS_SEX;
            }

            public Object getCOMPANY_NO() {
                return COMPANY_NO;
            }

            public void setCOMPANY_NO(Object COMPANY_NO) {
                this.COMPANY_NO = COMPANY_NO;
            }

            public Object getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(Object COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public Object getREGION_P_NO() {
                return REGION_P_NO;
            }

            public void setREGION_P_NO(Object REGION_P_NO) {
                this.REGION_P_NO = REGION_P_NO;
            }

            public Object getREGION_P_NAME() {
                return REGION_P_NAME;
            }

            public void setREGION_P_NAME(Object REGION_P_NAME) {
                this.REGION_P_NAME = REGION_P_NAME;
            }

            public Object getREGION_C_NO() {
                return REGION_C_NO;
            }

            public void setREGION_C_NO(Object REGION_C_NO) {
                this.REGION_C_NO = REGION_C_NO;
            }

            public Object getREGION_C_NAME() {
                return REGION_C_NAME;
            }

            public void setREGION_C_NAME(Object REGION_C_NAME) {
                this.REGION_C_NAME = REGION_C_NAME;
            }

            public Object getREGION_D_NO() {
                return REGION_D_NO;
            }

            public void setREGION_D_NO(Object REGION_D_NO) {
                this.REGION_D_NO = REGION_D_NO;
            }

            public Object getREGION_D_NAME() {
                return REGION_D_NAME;
            }

            public void setREGION_D_NAME(Object REGION_D_NAME) {
                this.REGION_D_NAME = REGION_D_NAME;
            }

            public Object getREGION_ADDR() {
                return REGION_ADDR;
            }

            public void setREGION_ADDR(Object REGION_ADDR) {
                this.REGION_ADDR = REGION_ADDR;
            }

            public Object getWCT_OPEN_ID() {
                return WCT_OPEN_ID;
            }

            public void setWCT_OPEN_ID(Object WCT_OPEN_ID) {
                this.WCT_OPEN_ID = WCT_OPEN_ID;
            }

            public Object getCUS_EMAIL() {
                return CUS_EMAIL;
            }

            public void setCUS_EMAIL(Object CUS_EMAIL) {
                this.CUS_EMAIL = CUS_EMAIL;
            }

            public Object getCUS_TITLE() {
                return CUS_TITLE;
            }

            public void setCUS_TITLE(Object CUS_TITLE) {
                this.CUS_TITLE = CUS_TITLE;
            }

            public String getNEXT_CONTRACT_DATE() {
                return NEXT_CONTRACT_DATE;
            }

            public void setNEXT_CONTRACT_DATE(String NEXT_CONTRACT_DATE) {
                this.NEXT_CONTRACT_DATE = NEXT_CONTRACT_DATE;
            }

            public Object getNEXT_CONTRACT_MEMO() {
                return NEXT_CONTRACT_MEMO;
            }

            public void setNEXT_CONTRACT_MEMO(Object NEXT_CONTRACT_MEMO) {
                this.NEXT_CONTRACT_MEMO = NEXT_CONTRACT_MEMO;
            }

            /**
             * Returns the whole stored String; any structure inside it is left for the caller to
             * interpret.
             */
            public String getBRAND_IDS() {
                return BRAND_IDS;
            }

            public void setBRAND_IDS(String BRAND_IDS) {
                this.BRAND_IDS = BRAND_IDS;
            }

            public String getBRAND_NAMES() {
                return BRAND_NAMES;
            }

            public void setBRAND_NAMES(String BRAND_NAMES) {
                this.BRAND_NAMES = BRAND_NAMES;
            }

            public String getCLASS_IDS() {
                return CLASS_IDS;
            }

            public void setCLASS_IDS(String CLASS_IDS) {
                this.CLASS_IDS = CLASS_IDS;
            }

            public String getCLASS_NAMES() {
                return CLASS_NAMES;
            }

            public void setCLASS_NAMES(String CLASS_NAMES) {
                this.CLASS_NAMES = CLASS_NAMES;
            }

            public String getTYPE_IDS() {
                return TYPE_IDS;
            }

            public void setTYPE_IDS(String TYPE_IDS) {
                this.TYPE_IDS = TYPE_IDS;
            }

            public String getTYPE_NAMES() {
                return TYPE_NAMES;
            }

            public void setTYPE_NAMES(String TYPE_NAMES) {
                this.TYPE_NAMES = TYPE_NAMES;
            }

            public Object getNEXT_ACTION() {
                return NEXT_ACTION;
            }

            public void setNEXT_ACTION(Object NEXT_ACTION) {
                this.NEXT_ACTION = NEXT_ACTION;
            }

            public Object getNEXT_ACTION_NAME() {
                return NEXT_ACTION_NAME;
            }

            public void setNEXT_ACTION_NAME(Object NEXT_ACTION_NAME) {
                this.NEXT_ACTION_NAME = NEXT_ACTION_NAME;
            }

            public String getNEXT_ACTION_DATE() {
                return NEXT_ACTION_DATE;
            }

            public void setNEXT_ACTION_DATE(String NEXT_ACTION_DATE) {
                this.NEXT_ACTION_DATE = NEXT_ACTION_DATE;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public Object getREF_NO() {
                return REF_NO;
            }

            public void setREF_NO(Object REF_NO) {
                this.REF_NO = REF_NO;
            }

            public Object getREF_NO1() {
                return REF_NO1;
            }

            public void setREF_NO1(Object REF_NO1) {
                this.REF_NO1 = REF_NO1;
            }

            public Object getREF_NO2() {
                return REF_NO2;
            }

            public void setREF_NO2(Object REF_NO2) {
                this.REF_NO2 = REF_NO2;
            }

            public Object getREF_NO3() {
                return REF_NO3;
            }

            public void setREF_NO3(Object REF_NO3) {
                this.REF_NO3 = REF_NO3;
            }

            public Object getREF_NO4() {
                return REF_NO4;
            }

            public void setREF_NO4(Object REF_NO4) {
                this.REF_NO4 = REF_NO4;
            }

            public Object getREF_NO5() {
                return REF_NO5;
            }

            public void setREF_NO5(Object REF_NO5) {
                this.REF_NO5 = REF_NO5;
            }

            public String getFROM_CHANNEL() {
                return FROM_CHANNEL;
            }

            public void setFROM_CHANNEL(String FROM_CHANNEL) {
                this.FROM_CHANNEL = FROM_CHANNEL;
            }

            public Object getOUT_SRC_NO() {
                return OUT_SRC_NO;
            }

            public void setOUT_SRC_NO(Object OUT_SRC_NO) {
                this.OUT_SRC_NO = OUT_SRC_NO;
            }

            public Object getOUT_SRC_SUB_NO() {
                return OUT_SRC_SUB_NO;
            }

            public void setOUT_SRC_SUB_NO(Object OUT_SRC_SUB_NO) {
                this.OUT_SRC_SUB_NO = OUT_SRC_SUB_NO;
            }

            public Object getLS_QUALITY() {
                return LS_QUALITY;
            }

            public void setLS_QUALITY(Object LS_QUALITY) {
                this.LS_QUALITY = LS_QUALITY;
            }

            /**
             * Returns 0 until setLS_SCORE runs.
             */
            public int getLS_SCORE() {
                return LS_SCORE;
            }

            public void setLS_SCORE(int LS_SCORE) {
                this.LS_SCORE = LS_SCORE;
            }

            public Object getLS_RMK() {
                return LS_RMK;
            }

            public void setLS_RMK(Object LS_RMK) {
                this.LS_RMK = LS_RMK;
            }

            public Object getSYNC_FLAG() {
                return SYNC_FLAG;
            }

            public void setSYNC_FLAG(Object SYNC_FLAG) {
                this.SYNC_FLAG = SYNC_FLAG;
            }

            public Object getSYNC_DATE() {
                return SYNC_DATE;
            }

            public void setSYNC_DATE(Object SYNC_DATE) {
                this.SYNC_DATE = SYNC_DATE;
            }

            public Object getUDF1() {
                return UDF1;
            }

            public void setUDF1(Object UDF1) {
                this.UDF1 = UDF1;
            }

            public Object getUDF2() {
                return UDF2;
            }

            public void setUDF2(Object UDF2) {
                this.UDF2 = UDF2;
            }

            /**
             * Returns String, unlike the other UDF getters of this section, which return Object.
             */
            public String getUDF3() {
                return UDF3;
            }

            public void setUDF3(String UDF3) {
                this.UDF3 = UDF3;
            }

            public Object getUDF4() {
                return UDF4;
            }

            public void setUDF4(Object UDF4) {
                this.UDF4 = UDF4;
            }

            public Object getUDF5() {
                return UDF5;
            }

            public void setUDF5(Object UDF5) {
                this.UDF5 = UDF5;
            }

            public Object getUDF6() {
                return UDF6;
            }

            public void setUDF6(Object UDF6) {
                this.UDF6 = UDF6;
            }

            public Object getUDF7() {
                return UDF7;
            }

            public void setUDF7(Object UDF7) {
                this.UDF7 = UDF7;
            }

            public Object getUDF8() {
                return UDF8;
            }

            public void setUDF8(Object UDF8) {
                this.UDF8 = UDF8;
            }

            public Object getUDF9() {
                return UDF9;
            }

            public void setUDF9(Object UDF9) {
                this.UDF9 = UDF9;
            }

            public Object getUDF10() {
                return UDF10;
            }

            public void setUDF10(Object UDF10) {
                this.UDF10 = UDF10;
            }

            public String getCREATE_ORG_NO() {
                return CREATE_ORG_NO;
            }

            public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
                this.CREATE_ORG_NO = CREATE_ORG_NO;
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

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getBUYING_CYCLE() {
                return BUYING_CYCLE;
            }

            public void setBUYING_CYCLE(String BUYING_CYCLE) {
                this.BUYING_CYCLE = BUYING_CYCLE;
            }

            public String getBUYING_CYCLE_VALUE() {
                return BUYING_CYCLE_VALUE;
            }

            public void setBUYING_CYCLE_VALUE(String BUYING_CYCLE_VALUE) {
                this.BUYING_CYCLE_VALUE = BUYING_CYCLE_VALUE;
            }

            public Object getBUDGET() {
                return BUDGET;
            }

            public void setBUDGET(Object BUDGET) {
                this.BUDGET = BUDGET;
            }

            public Object getTRY_DRIVE_INFO() {
                return TRY_DRIVE_INFO;
            }

            public void setTRY_DRIVE_INFO(Object TRY_DRIVE_INFO) {
                this.TRY_DRIVE_INFO = TRY_DRIVE_INFO;
            }

            public Object getCURRENT_CAR_TYPE() {
                return CURRENT_CAR_TYPE;
            }

            public void setCURRENT_CAR_TYPE(Object CURRENT_CAR_TYPE) {
                this.CURRENT_CAR_TYPE = CURRENT_CAR_TYPE;
            }

            public String getINTENTIONAL_COLOR_IDS() {
                return INTENTIONAL_COLOR_IDS;
            }

            public void setINTENTIONAL_COLOR_IDS(String INTENTIONAL_COLOR_IDS) {
                this.INTENTIONAL_COLOR_IDS = INTENTIONAL_COLOR_IDS;
            }

            public String getINTENTIONAL_COLOR() {
                return INTENTIONAL_COLOR;
            }

            public void setINTENTIONAL_COLOR(String INTENTIONAL_COLOR) {
                this.INTENTIONAL_COLOR = INTENTIONAL_COLOR;
            }

            public String getFROM_CHANNEL_VALUE() {
                return FROM_CHANNEL_VALUE;
            }

            public void setFROM_CHANNEL_VALUE(String FROM_CHANNEL_VALUE) {
                this.FROM_CHANNEL_VALUE = FROM_CHANNEL_VALUE;
            }

            public Object getREF_ACTIVITY_NO() {
                return REF_ACTIVITY_NO;
            }

            public void setREF_ACTIVITY_NO(Object REF_ACTIVITY_NO) {
                this.REF_ACTIVITY_NO = REF_ACTIVITY_NO;
            }

            public Object getREF_ACTIVITY_NO_VALUE() {
                return REF_ACTIVITY_NO_VALUE;
            }

            public void setREF_ACTIVITY_NO_VALUE(Object REF_ACTIVITY_NO_VALUE) {
                this.REF_ACTIVITY_NO_VALUE = REF_ACTIVITY_NO_VALUE;
            }

            public Object getFAIL_REASON() {
                return FAIL_REASON;
            }

            public void setFAIL_REASON(Object FAIL_REASON) {
                this.FAIL_REASON = FAIL_REASON;
            }

            public Object getFAIL_CHECK_RMK() {
                return FAIL_CHECK_RMK;
            }

            public void setFAIL_CHECK_RMK(Object FAIL_CHECK_RMK) {
                this.FAIL_CHECK_RMK = FAIL_CHECK_RMK;
            }

            public Object getLEADS_OWNER_NAME() {
                return LEADS_OWNER_NAME;
            }

            public void setLEADS_OWNER_NAME(Object LEADS_OWNER_NAME) {
                this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
            }

            /**
             * Returns the stored int, or 0 if setIS_ARRIVAL never ran.
             */
            public int getIS_ARRIVAL() {
                return IS_ARRIVAL;
            }

            public void setIS_ARRIVAL(int IS_ARRIVAL) {
                this.IS_ARRIVAL = IS_ARRIVAL;
            }

            public Object getFAIL_REASON_ID() {
                return FAIL_REASON_ID;
            }

            public void setFAIL_REASON_ID(Object FAIL_REASON_ID) {
                this.FAIL_REASON_ID = FAIL_REASON_ID;
            }

            public Object getFAIL_REASON_VALUE() {
                return FAIL_REASON_VALUE;
            }

            /**
             * Last accessor of this section; it stores the argument as given, and null is
             * accepted.
             */
            public void setFAIL_REASON_VALUE(Object FAIL_REASON_VALUE) {
                this.FAIL_REASON_VALUE = FAIL_REASON_VALUE;
            }
        }
    }

    /**
     * Declares no fields or methods, so an instance holds no state beyond what Object itself
     * provides.
     */
    public static class MsgBean {
    }
}
