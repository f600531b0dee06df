/*
 * Holds one detail response as plain, changeable beans. The top-level object carries a success
 * flag, a numeric code, a message, a result date, one ResultBean and one SePageModelBean.
 * ResultBean in turn holds one InsSomstrBean record, an update name and a list of ResFileModel
 * entries. Data comes in only through setters and goes out only through getters; no method
 * computes, checks or links one field to another. In the nested types every String getter turns
 * null into "", while int, double and boolean getters return the stored primitive, so an unset
 * value reads as 0, 0.0 or false.
 */
package http.http.datamodel;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with IsSuccess false, Code 0 and every
 * reference field null. Unlike the nested beans, the String and object getters of this outer class
 * pass null straight through. Callers must therefore null-check Msg, ResultDate, Result and
 * SePageModel before using them.
 */
public class PolicyDetailModel {

    /**
     * IsSuccess and Code are set independently and nothing here keeps them consistent. A model can
     * hold IsSuccess true together with any Code, so callers should decide which of the two they
     * treat as authoritative.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * Returns the stored flag as is, which stays false until setIsSuccess(true) runs. An unset
     * flag and an explicit false therefore cannot be told apart here.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Returns 0 when setCode was never called, so an unset code and a code of 0 read the same to
     * every caller.
     */
    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns the field unchanged, null included. This differs from every String getter in the
     * nested classes, which map null to "", so code that moves between levels must not assume the
     * same null handling.
     */
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * ResultDate is kept as text with no parsing or format check. Whatever string was set comes
     * back exactly, including null, and any date logic belongs to the caller.
     */
    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Returns the stored ResultBean reference itself, so calling setters on the returned object
     * changes the data this model holds. The value is null until setResult runs.
     */
    public ResultBean getResult() {
        return Result;
    }

    /**
     * Stores the reference as given. Passing null clears it, after which getResult returns null
     * again.
     */
    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Returns the shared SePageModelBean reference, or null when none was set. Edits made through
     * it change this model's paging values.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Static nested type, so it can be created with new PolicyDetailModel.ResultBean() without an
     * outer instance. Its three parts (insSomstr, FileList, updateName) are stored and read
     * separately and are never cross-checked.
     */
    public static class ResultBean {

        private InsSomstrBean insSomstr;
        /**
         * FileList may hold null. The getter masks that case, but the field itself is never filled
         * in, so null stays stored until setFileList is called.
         */
        private List<ResFileModel> FileList;

        private String updateName;

        /**
         * Maps a null name to "". After setUpdateName(null), this returns "", the same as after
         * setUpdateName(""), so the two states are indistinguishable to callers.
         */
        public String getUpdateName() {
            return updateName == null ? "" : updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        /**
         * Returns null until setInsSomstr runs. Callers must check for null before calling any of
         * its getters, which are null-safe only for that bean's own String fields.
         */
        public InsSomstrBean getInsSomstr() {
            return insSomstr;
        }

        public void setInsSomstr(InsSomstrBean insSomstr) {
            this.insSomstr = insSomstr;
        }

        /**
         * When the field is null, each call builds a new empty ArrayList and does not store it.
         * Two calls therefore give two distinct lists, and anything added to them is lost. When
         * the field is non-null, the stored list itself is returned, so adding to or removing from
         * it changes the bean's contents.
         */
        public List<ResFileModel> getFileList() {
            return FileList == null ? new ArrayList<ResFileModel>() : FileList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list appear through getFileList. Passing null brings back the fresh-empty-list
         * behaviour of the getter.
         */
        public void setFileList(List<ResFileModel> FileList) {
            this.FileList = FileList;
        }

        /**
         * A flat record of many fields, each with one getter and one setter and no behaviour
         * beyond that. Every String getter returns "" for null, and every int or double getter
         * returns the raw primitive. Because of this split, test an absent value against "" for
         * text fields and against 0 or 0.0 for numeric ones.
         */
        public static class InsSomstrBean {

            /**
             * Identifier and status values are held as text and stored exactly as given, with no
             * trimming, case change or validation on set.
             */
            private String ISO_ID;
            private String ISO_NO;
            private String REF_SO_ID;
            private String REF_LS_ID;
            private String WF_STATUS;
            private String ISO_STATUS;
            private String BU_NO;
            private String BG_NO;
            private String ENTER_INS_ID;
            private String ENTER_INS_NAME;
            private String PRINT_ID;
            private String PRINT_NAME;
            /**
             * SC_ID and INS_SC_ID are ints while their paired names and mobiles are Strings. A
             * never-set SC_ID reads 0 and a never-set SC_NAME reads "", so each must be checked
             * against its own default.
             */
            private int SC_ID;
            private String SC_NAME;
            private String SC_MOBILE;
            private int INS_SC_ID;
            private String INS_SC_NAME;
            private String INS_SC_MOBILE;
            private String ISO_TYPE;
            private String ISO_CHANNEL;
            private String ISO_RMK;
            private int BUYER_TYPE;

            /**
             * The null check runs on every read and nothing is written back. On a fresh bean this
             * returns "" while the field itself stays null.
             */
            public String getISO_ID() {
                return ISO_ID == null ? "" : ISO_ID;
            }

            /**
             * Accepts null without complaint. Reading the field back afterwards gives "", not
             * null.
             */
            public void setISO_ID(String ISO_ID) {
                this.ISO_ID = ISO_ID;
            }

            public String getISO_NO() {
                return ISO_NO == null ? "" : ISO_NO;
            }

            public void setISO_NO(String ISO_NO) {
                this.ISO_NO = ISO_NO;
            }

            public String getREF_SO_ID() {
                return REF_SO_ID == null ? "" : REF_SO_ID;
            }

            public void setREF_SO_ID(String REF_SO_ID) {
                this.REF_SO_ID = REF_SO_ID;
            }

            public String getREF_LS_ID() {
                return REF_LS_ID == null ? "" : REF_LS_ID;
            }

            public void setREF_LS_ID(String REF_LS_ID) {
                this.REF_LS_ID = REF_LS_ID;
            }

            /**
             * Status values are free text here. No allowed set is enforced, so any string,
             * including "", can be stored and returned, and comparisons are left to the caller.
             */
            public String getWF_STATUS() {
                return WF_STATUS == null ? "" : WF_STATUS;
            }

            public void setWF_STATUS(String WF_STATUS) {
                this.WF_STATUS = WF_STATUS;
            }

            public String getISO_STATUS() {
                return ISO_STATUS == null ? "" : ISO_STATUS;
            }

            public void setISO_STATUS(String ISO_STATUS) {
                this.ISO_STATUS = ISO_STATUS;
            }

            public String getBU_NO() {
                return BU_NO == null ? "" : BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getBG_NO() {
                return BG_NO == null ? "" : BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
            }

            public String getENTER_INS_ID() {
                return ENTER_INS_ID == null ? "" : ENTER_INS_ID;
            }

            public void setENTER_INS_ID(String ENTER_INS_ID) {
                this.ENTER_INS_ID = ENTER_INS_ID;
            }

            public String getENTER_INS_NAME() {
                return ENTER_INS_NAME == null ? "" : ENTER_INS_NAME;
            }

            public void setENTER_INS_NAME(String ENTER_INS_NAME) {
                this.ENTER_INS_NAME = ENTER_INS_NAME;
            }

            public String getPRINT_ID() {
                return PRINT_ID == null ? "" : PRINT_ID;
            }

            public void setPRINT_ID(String PRINT_ID) {
                this.PRINT_ID = PRINT_ID;
            }

            public String getPRINT_NAME() {
                return PRINT_NAME == null ? "" : PRINT_NAME;
            }

            public void setPRINT_NAME(String PRINT_NAME) {
                this.PRINT_NAME = PRINT_NAME;
            }

            /**
             * Returns the stored int, which is 0 when unset. A real id of 0 cannot be told apart
             * from no id.
             */
            public int getSC_ID() {
                return SC_ID;
            }

            public void setSC_ID(int SC_ID) {
                this.SC_ID = SC_ID;
            }

            public String getSC_NAME() {
                return SC_NAME == null ? "" : SC_NAME;
            }

            public void setSC_NAME(String SC_NAME) {
                this.SC_NAME = SC_NAME;
            }

            public String getSC_MOBILE() {
                return SC_MOBILE == null ? "" : SC_MOBILE;
            }

            public void setSC_MOBILE(String SC_MOBILE) {
                this.SC_MOBILE = SC_MOBILE;
            }

            /**
             * Returns the stored int with the same 0 default as getSC_ID. The value is independent
             * of INS_SC_NAME and INS_SC_MOBILE.
             */
            public int getINS_SC_ID() {
                return INS_SC_ID;
            }

            public void setINS_SC_ID(int INS_SC_ID) {
                this.INS_SC_ID = INS_SC_ID;
            }

            public String getINS_SC_NAME() {
                return INS_SC_NAME == null ? "" : INS_SC_NAME;
            }

            public void setINS_SC_NAME(String INS_SC_NAME) {
                this.INS_SC_NAME = INS_SC_NAME;
            }

            public String getINS_SC_MOBILE() {
                return INS_SC_MOBILE == null ? "" : INS_SC_MOBILE;
            }

            public void setINS_SC_MOBILE(String INS_SC_MOBILE) {
                this.INS_SC_MOBILE = INS_SC_MOBILE;
            }

            public String getISO_TYPE() {
                return ISO_TYPE == null ? "" : ISO_TYPE;
            }

            public void setISO_TYPE(String ISO_TYPE) {
                this.ISO_TYPE = ISO_TYPE;
            }

            public String getISO_CHANNEL() {
                return ISO_CHANNEL == null ? "" : ISO_CHANNEL;
            }

            public void setISO_CHANNEL(String ISO_CHANNEL) {
                this.ISO_CHANNEL = ISO_CHANNEL;
            }

            public String getISO_RMK() {
                return ISO_RMK == null ? "" : ISO_RMK;
            }

            public void setISO_RMK(String ISO_RMK) {
                this.ISO_RMK = ISO_RMK;
            }

            /**
             * BUYER_TYPE is an int, so an unset value reads 0. No range is checked on set, and
             * negative or large values pass through unchanged.
             */
            public int getBUYER_TYPE() {
                return BUYER_TYPE;
            }

            public void setBUYER_TYPE(int BUYER_TYPE) {
                this.BUYER_TYPE = BUYER_TYPE;
            }

            /**
             * A second block of fields declared after the accessors above. Java places no order
             * requirement on member declarations, so these fields behave exactly like the first
             * block, and their accessors below follow the same null-to-"" rule for text.
             */
            private String CAR_OWNER_NO;
            private String CAR_OWNER_NAME;
            /**
             * Contact, identity-number and address fields are plain Strings. Nothing here masks,
             * shortens or checks them, and each getter returns the full stored text.
             */
            private String CAR_OWNER_MOBILE;
            private String CAR_OWNER_ID_NO;
            private String CAR_OWNER_FAMILY_ADDR;
            private String CAR_OWNER_ID_ADDR;
            private String INSURED_NAME;
            private String INSURED_MOBILE;
            private String INSURED_ID_NO;
            private String APPLICANT_NAME;
            private String APPLICANT_MOBILE;
            private String APPLICANT_ID_NO;
            private String VIN;
            private String CAR_ID;
            private String DRIVE_MILEAGE;
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            private String CAR_TYPE_ID;
            private String CAR_TYPE_NAME;
            private String CAR_SUBTYPE_ID;
            private String CAR_SUBTYPE_NAME;
            private String ENGINE_NO;
            private String SWEPT_VOLUME;
            private String USED_FOR;
            private String CAR_NATURE;
            private String CAR_SEAT_NUM;
            private String MFG_CAR_TYPE;
            private String CERTIFICATION;
            /**
             * Every date in this group is a String, so no parsing, time zone or ordering is
             * applied. Comparing or sorting them needs caller-side parsing that also handles the
             * "" returned for null.
             */
            private String INITIAL_REG_DATE;
            private String TYPE_DATE;
            private String APPLY_DATE;
            private String TRANSFER_DATE;
            private String PRIMARY_BENEFICIARY;
            private String RENEWAL_DEPOSIT_STATUS;
            private String RENEWAL_SOURCE;
            /**
             * Held as a double, so it defaults to 0.0 and is stored in binary floating point. A
             * value such as 0.1 is therefore kept only approximately.
             */
            private double NEW_CAR_RPICE;
            private String REQ_INS_COMPANY_NO;
            private String REQ_INS_COMPANY_NAME;
            private String REQ_INS_RSN;
            private String INS_COMPANY_NO;
            private String INS_COMPANY_NAME;
            private String BIZ_INS_SDATE;
            private String BIZ_INS_NO;
            private String JQX_INS_NO;
            private String BIZ_INS_EDATE;
            private String JQX_INS_SDATE;
            private String JQX_INS_EDATE;
            /**
             * TOTAL_INS_PREMIUM is a double while the three kind-specific premiums are Strings,
             * and nothing sums them or keeps the total in step. For example, after
             * setBIZ_INS_PREMIUM("1000") and setJQX_INS_PREMIUM("500"), getTOTAL_INS_PREMIUM()
             * still returns whatever was last set, 0.0 by default.
             */
            private double TOTAL_INS_PREMIUM;
            private String VV_TAX;
            private String BIZ_INS_TRIAL;
            private String JQX_INS_TRIAL;
            private String YJX_INS_TRIAL;
            private String BIZ_INS_PREMIUM;
            private String JQX_INS_PREMIUM;
            private String YJX_INS_PREMIUM;
            private String BIZ_INS_REBATE;
            private String JQX_INS_REBATE;
            private String YJX_INS_REBATE;
            /**
             * TOTAL_REBATE is likewise a stored double that is never derived from the three rebate
             * Strings. It holds only what setTOTAL_REBATE put there.
             */
            private double TOTAL_REBATE;
            private String PROMOTE_TYPE;
            private String PROMOTE_AMT;
            private String PAY_TYPE_ID;
            private String PAY_TYPE_NAME;
            private String POINTS;
            private String IS_CREDIT;
            private String RENEWAL_YEAR;
            private String CHARGE_CONFIRM_DATE;
            private String EXPRESS_PSN;
            private String EXPRESS_PSN_MOBILE;
            private String EXPRESS_ADDR;
            private String EXPRESS_NO;
            private String EXPRESS_DATE;
            private String IS_PRINT;
            private String COMBO_ID;
            private String REJECT_REASON;
            private String REJECT_REMARK;
            /**
             * REJECT_COUNT is never incremented here and changes only through its setter.
             * REJECT_REASON and REJECT_REMARK are likewise unaffected by the count.
             */
            private int REJECT_COUNT;
            private int CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * DEL_FLAG and IS_RED are ints, while IS_CREDIT and IS_PRINT are Strings. When unset,
             * the int flags read 0 and the String flags read "".
             */
            private int DEL_FLAG;
            private int IS_RED;
            private String RED_STATUS;
            private String OUT_SRC_NO;
            private String SYNC_DATE;
            private String PREMIUM_TOTAL_EXTEND;
            private String DATA_FROM;
            private int PROCS_MODE;

            public String getCAR_OWNER_NO() {
                return CAR_OWNER_NO == null ? "" : CAR_OWNER_NO;
            }

            public void setCAR_OWNER_NO(String CAR_OWNER_NO) {
                this.CAR_OWNER_NO = CAR_OWNER_NO;
            }

            public String getCAR_OWNER_NAME() {
                return CAR_OWNER_NAME == null ? "" : CAR_OWNER_NAME;
            }

            public void setCAR_OWNER_NAME(String CAR_OWNER_NAME) {
                this.CAR_OWNER_NAME = CAR_OWNER_NAME;
            }

            public String getCAR_OWNER_MOBILE() {
                return CAR_OWNER_MOBILE == null ? "" : CAR_OWNER_MOBILE;
            }

            public void setCAR_OWNER_MOBILE(String CAR_OWNER_MOBILE) {
                this.CAR_OWNER_MOBILE = CAR_OWNER_MOBILE;
            }

            public String getCAR_OWNER_ID_NO() {
                return CAR_OWNER_ID_NO == null ? "" : CAR_OWNER_ID_NO;
            }

            public void setCAR_OWNER_ID_NO(String CAR_OWNER_ID_NO) {
                this.CAR_OWNER_ID_NO = CAR_OWNER_ID_NO;
            }

            public String getCAR_OWNER_FAMILY_ADDR() {
                return CAR_OWNER_FAMILY_ADDR == null ? "" : CAR_OWNER_FAMILY_ADDR;
            }

            public void setCAR_OWNER_FAMILY_ADDR(String CAR_OWNER_FAMILY_ADDR) {
                this.CAR_OWNER_FAMILY_ADDR = CAR_OWNER_FAMILY_ADDR;
            }

            public String getCAR_OWNER_ID_ADDR() {
                return CAR_OWNER_ID_ADDR == null ? "" : CAR_OWNER_ID_ADDR;
            }

            public void setCAR_OWNER_ID_ADDR(String CAR_OWNER_ID_ADDR) {
                this.CAR_OWNER_ID_ADDR = CAR_OWNER_ID_ADDR;
            }

            public String getINSURED_NAME() {
                return INSURED_NAME == null ? "" : INSURED_NAME;
            }

            public void setINSURED_NAME(String INSURED_NAME) {
                this.INSURED_NAME = INSURED_NAME;
            }

            public String getINSURED_MOBILE() {
                return INSURED_MOBILE == null ? "" : INSURED_MOBILE;
            }

            public void setINSURED_MOBILE(String INSURED_MOBILE) {
                this.INSURED_MOBILE = INSURED_MOBILE;
            }

            public String getINSURED_ID_NO() {
                return INSURED_ID_NO == null ? "" : INSURED_ID_NO;
            }

            public void setINSURED_ID_NO(String INSURED_ID_NO) {
                this.INSURED_ID_NO = INSURED_ID_NO;
            }

            public String getAPPLICANT_NAME() {
                return APPLICANT_NAME == null ? "" : APPLICANT_NAME;
            }

            public void setAPPLICANT_NAME(String APPLICANT_NAME) {
                this.APPLICANT_NAME = APPLICANT_NAME;
            }

            public String getAPPLICANT_MOBILE() {
                return APPLICANT_MOBILE == null ? "" : APPLICANT_MOBILE;
            }

            public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE) {
                this.APPLICANT_MOBILE = APPLICANT_MOBILE;
            }

            public String getAPPLICANT_ID_NO() {
                return APPLICANT_ID_NO == null ? "" : APPLICANT_ID_NO;
            }

            public void setAPPLICANT_ID_NO(String APPLICANT_ID_NO) {
                this.APPLICANT_ID_NO = APPLICANT_ID_NO;
            }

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

            public String getDRIVE_MILEAGE() {
                return DRIVE_MILEAGE == null ? "" : DRIVE_MILEAGE;
            }

            public void setDRIVE_MILEAGE(String DRIVE_MILEAGE) {
                this.DRIVE_MILEAGE = DRIVE_MILEAGE;
            }

            public String getCAR_BRAND_ID() {
                return CAR_BRAND_ID == null ? "" : CAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
                this.CAR_BRAND_ID = CAR_BRAND_ID;
            }

            public String getCAR_BRAND_NAME() {
                return CAR_BRAND_NAME == null ? "" : CAR_BRAND_NAME;
            }

            public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
                this.CAR_BRAND_NAME = CAR_BRAND_NAME;
            }

            public String getCAR_CLASS_ID() {
                return CAR_CLASS_ID == null ? "" : CAR_CLASS_ID;
            }

            public void setCAR_CLASS_ID(String CAR_CLASS_ID) {
                this.CAR_CLASS_ID = CAR_CLASS_ID;
            }

            public String getCAR_CLASS_NAME() {
                return CAR_CLASS_NAME == null ? "" : CAR_CLASS_NAME;
            }

            public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
                this.CAR_CLASS_NAME = CAR_CLASS_NAME;
            }

            public String getCAR_TYPE_ID() {
                return CAR_TYPE_ID == null ? "" : CAR_TYPE_ID;
            }

            public void setCAR_TYPE_ID(String CAR_TYPE_ID) {
                this.CAR_TYPE_ID = CAR_TYPE_ID;
            }

            public String getCAR_TYPE_NAME() {
                return CAR_TYPE_NAME == null ? "" : CAR_TYPE_NAME;
            }

            public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
                this.CAR_TYPE_NAME = CAR_TYPE_NAME;
            }

            public String getCAR_SUBTYPE_ID() {
                return CAR_SUBTYPE_ID == null ? "" : CAR_SUBTYPE_ID;
            }

            public void setCAR_SUBTYPE_ID(String CAR_SUBTYPE_ID) {
                this.CAR_SUBTYPE_ID = CAR_SUBTYPE_ID;
            }

            public String getCAR_SUBTYPE_NAME() {
                return CAR_SUBTYPE_NAME == null ? "" : CAR_SUBTYPE_NAME;
            }

            public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
                this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
            }

            public String getENGINE_NO() {
                return ENGINE_NO == null ? "" : ENGINE_NO;
            }

            public void setENGINE_NO(String ENGINE_NO) {
                this.ENGINE_NO = ENGINE_NO;
            }

            public String getSWEPT_VOLUME() {
                return SWEPT_VOLUME == null ? "" : SWEPT_VOLUME;
            }

            public void setSWEPT_VOLUME(String SWEPT_VOLUME) {
                this.SWEPT_VOLUME = SWEPT_VOLUME;
            }

            public String getUSED_FOR() {
                return USED_FOR == null ? "" : USED_FOR;
            }

            public void setUSED_FOR(String USED_FOR) {
                this.USED_FOR = USED_FOR;
            }

            public String getCAR_NATURE() {
                return CAR_NATURE == null ? "" : CAR_NATURE;
            }

            public void setCAR_NATURE(String CAR_NATURE) {
                this.CAR_NATURE = CAR_NATURE;
            }

            public String getCAR_SEAT_NUM() {
                return CAR_SEAT_NUM == null ? "" : CAR_SEAT_NUM;
            }

            public void setCAR_SEAT_NUM(String CAR_SEAT_NUM) {
                this.CAR_SEAT_NUM = CAR_SEAT_NUM;
            }

            public String getMFG_CAR_TYPE() {
                return MFG_CAR_TYPE == null ? "" : MFG_CAR_TYPE;
            }

            public void setMFG_CAR_TYPE(String MFG_CAR_TYPE) {
                this.MFG_CAR_TYPE = MFG_CAR_TYPE;
            }

            public String getCERTIFICATION() {
                return CERTIFICATION == null ? "" : CERTIFICATION;
            }

            public void setCERTIFICATION(String CERTIFICATION) {
                this.CERTIFICATION = CERTIFICATION;
            }

            public String getINITIAL_REG_DATE() {
                return INITIAL_REG_DATE == null ? "" : INITIAL_REG_DATE;
            }

            public void setINITIAL_REG_DATE(String INITIAL_REG_DATE) {
                this.INITIAL_REG_DATE = INITIAL_REG_DATE;
            }

            public String getTYPE_DATE() {
                return TYPE_DATE == null ? "" : TYPE_DATE;
            }

            public void setTYPE_DATE(String TYPE_DATE) {
                this.TYPE_DATE = TYPE_DATE;
            }

            public String getAPPLY_DATE() {
                return APPLY_DATE == null ? "" : APPLY_DATE;
            }

            public void setAPPLY_DATE(String APPLY_DATE) {
                this.APPLY_DATE = APPLY_DATE;
            }

            public String getTRANSFER_DATE() {
                return TRANSFER_DATE == null ? "" : TRANSFER_DATE;
            }

            public void setTRANSFER_DATE(String TRANSFER_DATE) {
                this.TRANSFER_DATE = TRANSFER_DATE;
            }

            public String getPRIMARY_BENEFICIARY() {
                return PRIMARY_BENEFICIARY == null ? "" : PRIMARY_BENEFICIARY;
            }

            public void setPRIMARY_BENEFICIARY(String PRIMARY_BENEFICIARY) {
                this.PRIMARY_BENEFICIARY = PRIMARY_BENEFICIARY;
            }

            public String getRENEWAL_DEPOSIT_STATUS() {
                return RENEWAL_DEPOSIT_STATUS == null ? "" : RENEWAL_DEPOSIT_STATUS;
            }

            public void setRENEWAL_DEPOSIT_STATUS(String RENEWAL_DEPOSIT_STATUS) {
                this.RENEWAL_DEPOSIT_STATUS = RENEWAL_DEPOSIT_STATUS;
            }

            public String getRENEWAL_SOURCE() {
                return RENEWAL_SOURCE == null ? "" : RENEWAL_SOURCE;
            }

            public void setRENEWAL_SOURCE(String RENEWAL_SOURCE) {
                this.RENEWAL_SOURCE = RENEWAL_SOURCE;
            }

            /**
             * Returns the raw double, 0.0 when unset. An unset price is therefore
             * indistinguishable from a stored zero.
             */
            public double getNEW_CAR_RPICE() {
                return NEW_CAR_RPICE;
            }

            public void setNEW_CAR_RPICE(double NEW_CAR_RPICE) {
                this.NEW_CAR_RPICE = NEW_CAR_RPICE;
            }

            public String getREQ_INS_COMPANY_NO() {
                return REQ_INS_COMPANY_NO == null ? "" : REQ_INS_COMPANY_NO;
            }

            public void setREQ_INS_COMPANY_NO(String REQ_INS_COMPANY_NO) {
                this.REQ_INS_COMPANY_NO = REQ_INS_COMPANY_NO;
            }

            public String getREQ_INS_COMPANY_NAME() {
                return REQ_INS_COMPANY_NAME == null ? "" : REQ_INS_COMPANY_NAME;
            }

            public void setREQ_INS_COMPANY_NAME(String REQ_INS_COMPANY_NAME) {
                this.REQ_INS_COMPANY_NAME = REQ_INS_COMPANY_NAME;
            }

            public String getREQ_INS_RSN() {
                return REQ_INS_RSN == null ? "" : REQ_INS_RSN;
            }

            public void setREQ_INS_RSN(String REQ_INS_RSN) {
                this.REQ_INS_RSN = REQ_INS_RSN;
            }

            public String getINS_COMPANY_NO() {
                return INS_COMPANY_NO == null ? "" : INS_COMPANY_NO;
            }

            public void setINS_COMPANY_NO(String INS_COMPANY_NO) {
                this.INS_COMPANY_NO = INS_COMPANY_NO;
            }

            public String getINS_COMPANY_NAME() {
                return INS_COMPANY_NAME == null ? "" : INS_COMPANY_NAME;
            }

            public void setINS_COMPANY_NAME(String INS_COMPANY_NAME) {
                this.INS_COMPANY_NAME = INS_COMPANY_NAME;
            }

            public String getBIZ_INS_SDATE() {
                return BIZ_INS_SDATE == null ? "" : BIZ_INS_SDATE;
            }

            public void setBIZ_INS_SDATE(String BIZ_INS_SDATE) {
                this.BIZ_INS_SDATE = BIZ_INS_SDATE;
            }

            public String getBIZ_INS_NO() {
                return BIZ_INS_NO == null ? "" : BIZ_INS_NO;
            }

            public void setBIZ_INS_NO(String BIZ_INS_NO) {
                this.BIZ_INS_NO = BIZ_INS_NO;
            }

            public String getJQX_INS_NO() {
                return JQX_INS_NO == null ? "" : JQX_INS_NO;
            }

            public void setJQX_INS_NO(String JQX_INS_NO) {
                this.JQX_INS_NO = JQX_INS_NO;
            }

            public String getBIZ_INS_EDATE() {
                return BIZ_INS_EDATE == null ? "" : BIZ_INS_EDATE;
            }

            public void setBIZ_INS_EDATE(String BIZ_INS_EDATE) {
                this.BIZ_INS_EDATE = BIZ_INS_EDATE;
            }

            public String getJQX_INS_SDATE() {
                return JQX_INS_SDATE == null ? "" : JQX_INS_SDATE;
            }

            public void setJQX_INS_SDATE(String JQX_INS_SDATE) {
                this.JQX_INS_SDATE = JQX_INS_SDATE;
            }

            public String getJQX_INS_EDATE() {
                return JQX_INS_EDATE == null ? "" : JQX_INS_EDATE;
            }

            public void setJQX_INS_EDATE(String JQX_INS_EDATE) {
                this.JQX_INS_EDATE = JQX_INS_EDATE;
            }

            /**
             * Returns the stored double as set, with no rounding. Floating-point values such as
             * 0.1 + 0.2 come back as the binary result, not an exact decimal.
             */
            public double getTOTAL_INS_PREMIUM() {
                return TOTAL_INS_PREMIUM;
            }

            public void setTOTAL_INS_PREMIUM(double TOTAL_INS_PREMIUM) {
                this.TOTAL_INS_PREMIUM = TOTAL_INS_PREMIUM;
            }

            public String getVV_TAX() {
                return VV_TAX == null ? "" : VV_TAX;
            }

            public void setVV_TAX(String VV_TAX) {
                this.VV_TAX = VV_TAX;
            }

            public String getBIZ_INS_TRIAL() {
                return BIZ_INS_TRIAL == null ? "" : BIZ_INS_TRIAL;
            }

            public void setBIZ_INS_TRIAL(String BIZ_INS_TRIAL) {
                this.BIZ_INS_TRIAL = BIZ_INS_TRIAL;
            }

            public String getJQX_INS_TRIAL() {
                return JQX_INS_TRIAL == null ? "" : JQX_INS_TRIAL;
            }

            public void setJQX_INS_TRIAL(String JQX_INS_TRIAL) {
                this.JQX_INS_TRIAL = JQX_INS_TRIAL;
            }

            public String getYJX_INS_TRIAL() {
                return YJX_INS_TRIAL == null ? "" : YJX_INS_TRIAL;
            }

            public void setYJX_INS_TRIAL(String YJX_INS_TRIAL) {
                this.YJX_INS_TRIAL = YJX_INS_TRIAL;
            }

            /**
             * The premium is text, so callers that need a number must parse it and handle the ""
             * returned for null. For example, Double.parseDouble("") throws NumberFormatException.
             */
            public String getBIZ_INS_PREMIUM() {
                return BIZ_INS_PREMIUM == null ? "" : BIZ_INS_PREMIUM;
            }

            public void setBIZ_INS_PREMIUM(String BIZ_INS_PREMIUM) {
                this.BIZ_INS_PREMIUM = BIZ_INS_PREMIUM;
            }

            public String getJQX_INS_PREMIUM() {
                return JQX_INS_PREMIUM == null ? "" : JQX_INS_PREMIUM;
            }

            public void setJQX_INS_PREMIUM(String JQX_INS_PREMIUM) {
                this.JQX_INS_PREMIUM = JQX_INS_PREMIUM;
            }

            public String getYJX_INS_PREMIUM() {
                return YJX_INS_PREMIUM == null ? "" : YJX_INS_PREMIUM;
            }

            public void setYJX_INS_PREMIUM(String YJX_INS_PREMIUM) {
                this.YJX_INS_PREMIUM = YJX_INS_PREMIUM;
            }

            public String getBIZ_INS_REBATE() {
                return BIZ_INS_REBATE == null ? "" : BIZ_INS_REBATE;
            }

            public void setBIZ_INS_REBATE(String BIZ_INS_REBATE) {
                this.BIZ_INS_REBATE = BIZ_INS_REBATE;
            }

            public String getJQX_INS_REBATE() {
                return JQX_INS_REBATE == null ? "" : JQX_INS_REBATE;
            }

            public void setJQX_INS_REBATE(String JQX_INS_REBATE) {
                this.JQX_INS_REBATE = JQX_INS_REBATE;
            }

            public String getYJX_INS_REBATE() {
                return YJX_INS_REBATE == null ? "" : YJX_INS_REBATE;
            }

            public void setYJX_INS_REBATE(String YJX_INS_REBATE) {
                this.YJX_INS_REBATE = YJX_INS_REBATE;
            }

            /**
             * Returns the stored rebate total, 0.0 if never set, regardless of the BIZ, JQX and
             * YJX rebate strings.
             */
            public double getTOTAL_REBATE() {
                return TOTAL_REBATE;
            }

            public void setTOTAL_REBATE(double TOTAL_REBATE) {
                this.TOTAL_REBATE = TOTAL_REBATE;
            }

            public String getPROMOTE_TYPE() {
                return PROMOTE_TYPE == null ? "" : PROMOTE_TYPE;
            }

            public void setPROMOTE_TYPE(String PROMOTE_TYPE) {
                this.PROMOTE_TYPE = PROMOTE_TYPE;
            }

            /**
             * The amount is kept as text like the premiums, so the same parse-and-handle-"" rule
             * applies before any arithmetic.
             */
            public String getPROMOTE_AMT() {
                return PROMOTE_AMT == null ? "" : PROMOTE_AMT;
            }

            public void setPROMOTE_AMT(String PROMOTE_AMT) {
                this.PROMOTE_AMT = PROMOTE_AMT;
            }

            public String getPAY_TYPE_ID() {
                return PAY_TYPE_ID == null ? "" : PAY_TYPE_ID;
            }

            public void setPAY_TYPE_ID(String PAY_TYPE_ID) {
                this.PAY_TYPE_ID = PAY_TYPE_ID;
            }

            public String getPAY_TYPE_NAME() {
                return PAY_TYPE_NAME == null ? "" : PAY_TYPE_NAME;
            }

            public void setPAY_TYPE_NAME(String PAY_TYPE_NAME) {
                this.PAY_TYPE_NAME = PAY_TYPE_NAME;
            }

            /**
             * POINTS is a String, so numeric use needs parsing, and an unset value arrives as "",
             * not "0".
             */
            public String getPOINTS() {
                return POINTS == null ? "" : POINTS;
            }

            public void setPOINTS(String POINTS) {
                this.POINTS = POINTS;
            }

            public String getIS_CREDIT() {
                return IS_CREDIT == null ? "" : IS_CREDIT;
            }

            public void setIS_CREDIT(String IS_CREDIT) {
                this.IS_CREDIT = IS_CREDIT;
            }

            public String getRENEWAL_YEAR() {
                return RENEWAL_YEAR == null ? "" : RENEWAL_YEAR;
            }

            public void setRENEWAL_YEAR(String RENEWAL_YEAR) {
                this.RENEWAL_YEAR = RENEWAL_YEAR;
            }

            public String getCHARGE_CONFIRM_DATE() {
                return CHARGE_CONFIRM_DATE == null ? "" : CHARGE_CONFIRM_DATE;
            }

            public void setCHARGE_CONFIRM_DATE(String CHARGE_CONFIRM_DATE) {
                this.CHARGE_CONFIRM_DATE = CHARGE_CONFIRM_DATE;
            }

            public String getEXPRESS_PSN() {
                return EXPRESS_PSN == null ? "" : EXPRESS_PSN;
            }

            public void setEXPRESS_PSN(String EXPRESS_PSN) {
                this.EXPRESS_PSN = EXPRESS_PSN;
            }

            public String getEXPRESS_PSN_MOBILE() {
                return EXPRESS_PSN_MOBILE == null ? "" : EXPRESS_PSN_MOBILE;
            }

            public void setEXPRESS_PSN_MOBILE(String EXPRESS_PSN_MOBILE) {
                this.EXPRESS_PSN_MOBILE = EXPRESS_PSN_MOBILE;
            }

            public String getEXPRESS_ADDR() {
                return EXPRESS_ADDR == null ? "" : EXPRESS_ADDR;
            }

            public void setEXPRESS_ADDR(String EXPRESS_ADDR) {
                this.EXPRESS_ADDR = EXPRESS_ADDR;
            }

            public String getEXPRESS_NO() {
                return EXPRESS_NO == null ? "" : EXPRESS_NO;
            }

            public void setEXPRESS_NO(String EXPRESS_NO) {
                this.EXPRESS_NO = EXPRESS_NO;
            }

            public String getEXPRESS_DATE() {
                return EXPRESS_DATE == null ? "" : EXPRESS_DATE;
            }

            public void setEXPRESS_DATE(String EXPRESS_DATE) {
                this.EXPRESS_DATE = EXPRESS_DATE;
            }

            public String getIS_PRINT() {
                return IS_PRINT == null ? "" : IS_PRINT;
            }

            public void setIS_PRINT(String IS_PRINT) {
                this.IS_PRINT = IS_PRINT;
            }

            public String getCOMBO_ID() {
                return COMBO_ID == null ? "" : COMBO_ID;
            }

            public void setCOMBO_ID(String COMBO_ID) {
                this.COMBO_ID = COMBO_ID;
            }

            public String getREJECT_REASON() {
                return REJECT_REASON == null ? "" : REJECT_REASON;
            }

            public void setREJECT_REASON(String REJECT_REASON) {
                this.REJECT_REASON = REJECT_REASON;
            }

            public String getREJECT_REMARK() {
                return REJECT_REMARK == null ? "" : REJECT_REMARK;
            }

            public void setREJECT_REMARK(String REJECT_REMARK) {
                this.REJECT_REMARK = REJECT_REMARK;
            }

            /**
             * Returns the stored count, 0 when unset. Nothing here adds to it when REJECT_REASON
             * changes.
             */
            public int getREJECT_COUNT() {
                return REJECT_COUNT;
            }

            /**
             * Accepts any int, including negative values, without a range check.
             */
            public void setREJECT_COUNT(int REJECT_COUNT) {
                this.REJECT_COUNT = REJECT_COUNT;
            }

            /**
             * CREATE_PSN and UPDATE_PSN are ints that default to 0, while CREATE_DATE and
             * UPDATE_DATE are Strings that read "" when unset.
             */
            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE == null ? "" : CREATE_DATE;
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

            /**
             * Returns the stored int flag. 0 is both the default and a possible set value, so the
             * getter alone cannot show whether it was ever set.
             */
            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            /**
             * Returns the int as stored, 0 when unset. It is set independently of RED_STATUS,
             * which is text.
             */
            public int getIS_RED() {
                return IS_RED;
            }

            public void setIS_RED(int IS_RED) {
                this.IS_RED = IS_RED;
            }

            public String getRED_STATUS() {
                return RED_STATUS == null ? "" : RED_STATUS;
            }

            public void setRED_STATUS(String RED_STATUS) {
                this.RED_STATUS = RED_STATUS;
            }

            public String getOUT_SRC_NO() {
                return OUT_SRC_NO == null ? "" : OUT_SRC_NO;
            }

            public void setOUT_SRC_NO(String OUT_SRC_NO) {
                this.OUT_SRC_NO = OUT_SRC_NO;
            }

            public String getSYNC_DATE() {
                return SYNC_DATE == null ? "" : SYNC_DATE;
            }

            public void setSYNC_DATE(String SYNC_DATE) {
                this.SYNC_DATE = SYNC_DATE;
            }

            public String getPREMIUM_TOTAL_EXTEND() {
                return PREMIUM_TOTAL_EXTEND == null ? "" : PREMIUM_TOTAL_EXTEND;
            }

            public void setPREMIUM_TOTAL_EXTEND(String PREMIUM_TOTAL_EXTEND) {
                this.PREMIUM_TOTAL_EXTEND = PREMIUM_TOTAL_EXTEND;
            }

            public String getDATA_FROM() {
                return DATA_FROM == null ? "" : DATA_FROM;
            }

            public void setDATA_FROM(String DATA_FROM) {
                this.DATA_FROM = DATA_FROM;
            }

            /**
             * Returns the stored int, 0 by default. No allowed values are checked on set.
             */
            public int getPROCS_MODE() {
                return PROCS_MODE;
            }

            public void setPROCS_MODE(int PROCS_MODE) {
                this.PROCS_MODE = PROCS_MODE;
            }
        }

        /**
         * One entry of ResultBean's file list, built the same way as the other beans: String
         * getters map null to "", and the one numeric field returns its raw double.
         */
        public static class ResFileModel {
            /**
             * FILE_URL is stored as plain text and never checked to be a valid URL. It reads ""
             * when unset.
             */
            private String FILE_URL;

            private String BIZ_NO;
            private String FILE_CLASS;
            private String FILE_FROM;
            private String FILE_ID;
            private String FILE_NAME;
            /**
             * FILE_SIZE is a double with no unit fixed by this code. An unset size reads 0.0, the
             * same as an explicit zero.
             */
            private double FILE_SIZE;
            private String FILE_TYPE;

            /**
             * Returns "" when no URL was set, so callers opening it should check for an empty
             * result first.
             */
            public String getFILE_URL() {
                return FILE_URL == null ? "" : FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getBIZ_NO() {
                return BIZ_NO == null ? "" : BIZ_NO;
            }

            public void setBIZ_NO(String BIZ_NO) {
                this.BIZ_NO = BIZ_NO;
            }

            public String getFILE_CLASS() {
                return FILE_CLASS == null ? "" : FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_FROM() {
                return FILE_FROM == null ? "" : FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public String getFILE_ID() {
                return FILE_ID == null ? "" : FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME == null ? "" : FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            /**
             * Returns the raw double. Converting it to a whole count or a display string is left
             * to the caller.
             */
            public double getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(double FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            /**
             * FILE_TYPE is free text, so any value can come back, and "" means either unset or set
             * to empty.
             */
            public String getFILE_TYPE() {
                return FILE_TYPE == null ? "" : FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }
        }
    }

    /**
     * Paging values for the response, stored as four independent primitives. No relation between
     * them is computed or enforced.
     */
    public static class SePageModelBean {

        /**
         * For example, with PageStart 0, PageSize 20 and TotalCount 45, nothing here derives
         * HasMore. It stays whatever setHasMore last stored, false by default.
         */
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        /**
         * Returns the stored start, 0 when unset. No check ties it to PageSize or TotalCount.
         */
        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        /**
         * Returns the stored size. 0 is both the default and a possible set value, and negative
         * values are not rejected.
         */
        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        /**
         * Returns the total as last set. It is not recalculated from the contents of any file
         * list.
         */
        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the flag exactly as stored. It is false until setHasMore(true), whatever the
         * counts say.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        /**
         * Stores the flag without comparing it to PageStart, PageSize or TotalCount, so callers
         * must keep the four values consistent themselves.
         */
        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
