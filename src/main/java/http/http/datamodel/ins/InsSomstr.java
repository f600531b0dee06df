/*
 * Holds one flat record of insurance data for a vehicle. It covers applicant and insured details,
 * underwriting task fields, commercial and compulsory cover dates, premiums, rebates, trial
 * amounts, tax, and creation and update audit columns. It is a plain mutable holder with one
 * getter and setter per field and no computation, so a total such as TOTAL_REBATE is only what was
 * set, never a sum of the per-cover rebates. Only the CAR_OWNER_NO and INS_COMPANY_NO getters swap
 * null for an empty string; every other String getter can return null.
 */
package http.http.datamodel.ins;

/**
 * Unlike the detail model, this class does not implement Serializable, so it cannot be written
 * with Java serialization as is.
 */
public class InsSomstr {
    private String APPLICANT_NAME;
    private String BG_NO;//集团编码
    /**
     * Amounts use two types. The rebate and trial fields and YJX_INS_PREMIUM are ints, so they
     * hold whole numbers only and a value such as 12.5 cannot be stored. BIZ_INS_PREMIUM,
     * JQX_INS_PREMIUM, TOTAL_REBATE and VV_TAX are doubles.
     */
    private int BIZ_INS_REBATE;//商业险返利
    private int BIZ_INS_TRIAL;//商业险试算
    private String BU_NO;//保司代码
    private int BUYER_TYPE;//购买者类型
    private String CAR_BRAND_NAME;
    /**
     * Every date here, including CREATE_DATE, UPDATE_DATE and the cover start and end dates, is
     * kept as a String with no parsing or ordering check. An end date earlier than its start date
     * is stored without complaint.
     */
    private String CREATE_DATE;
    private String CREATE_ORG_NO;
    /**
     * CREATE_PSN and UPDATE_PSN are ints while CREATE_ORG_NO is a String; an unset int reads as 0,
     * which cannot be told apart from a real 0.
     */
    private int CREATE_PSN;
    private String DATA_FROM;
    /**
     * DEL_FLAG is an int with no range check, so any value set is returned unchanged, and it is 0
     * when never set.
     */
    private int DEL_FLAG;
    private String INSURED_ID_NO;
    private String INSURED_MOBILE;
    private String INSURED_NAME;
    private String ISO_ID;//保单核保任务ID
    private String ISO_NO;//保单核保编号
    private String ISO_STATUS;//核保状态
    private String ISO_TYPE;//核保类型
    private int JQX_INS_REBATE;//交强险返利
    private int JQX_INS_TRIAL;//交强险试算
    private int PROCS_MODE;//流程模式
    private int REJECT_COUNT;//核保被拒次数
    private String UPDATE_DATE;
    private int UPDATE_PSN;
    private String VIN;//车架号
    private int YJX_INS_PREMIUM;//第三者责任保费
    private int YJX_INS_REBATE;//第三者责任保险返利
    private int YJX_INS_TRIAL;//第三者责任保险试算
    private String TYPE_DATE;//操作时间
    private String CAR_ID;//车辆信息编码
    private String APPLY_DATE;//申请日期
    private String BIZ_INS_SDATE;//商业险起期
    private String BIZ_INS_EDATE;//商业险止期
    private String JQX_INS_SDATE;//交强险起期
    private String JQX_INS_EDATE;//交强险止期
    private String INS_COMPANY_NAME;//保险公司名称
    /**
     * These are doubles, so arithmetic on them can show binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Round before display or comparison.
     */
    private double BIZ_INS_PREMIUM;
    private double JQX_INS_PREMIUM;
    private double TOTAL_REBATE;
    private double VV_TAX;
    private String INS_COMPANY_NO;//保险公司编号
    private String CAR_OWNER_NO;//车主编号

    /**
     * One of the two null-safe getters in the class, so getCAR_OWNER_NO().isEmpty() is true both
     * when the value was never set and when it was set to null.
     */
    public String getCAR_OWNER_NO() {
        return CAR_OWNER_NO==null?"":CAR_OWNER_NO;
    }

    public void setCAR_OWNER_NO(String CAR_OWNER_NO) {
        this.CAR_OWNER_NO = CAR_OWNER_NO;
    }

    /**
     * Returns an empty string for null, matching getCAR_OWNER_NO and unlike getINS_COMPANY_NAME,
     * which returns the raw field.
     */
    public String getINS_COMPANY_NO() {
        return INS_COMPANY_NO==null?"":INS_COMPANY_NO;
    }

    public void setINS_COMPANY_NO(String INS_COMPANY_NO) {
        this.INS_COMPANY_NO = INS_COMPANY_NO;
    }

    /**
     * From here on, String getters return the raw field, so getAPPLICANT_NAME() is null until set;
     * check for null before calling methods on the result.
     */
    public String getAPPLICANT_NAME() {
        return APPLICANT_NAME;
    }

    public void setAPPLICANT_NAME(String APPLICANT_NAME) {
        this.APPLICANT_NAME = APPLICANT_NAME;
    }

    public String getBG_NO() {
        return BG_NO;
    }

    public void setBG_NO(String BG_NO) {
        this.BG_NO = BG_NO;
    }

    public int getBIZ_INS_REBATE() {
        return BIZ_INS_REBATE;
    }

    public void setBIZ_INS_REBATE(int BIZ_INS_REBATE) {
        this.BIZ_INS_REBATE = BIZ_INS_REBATE;
    }

    public int getBIZ_INS_TRIAL() {
        return BIZ_INS_TRIAL;
    }

    public void setBIZ_INS_TRIAL(int BIZ_INS_TRIAL) {
        this.BIZ_INS_TRIAL = BIZ_INS_TRIAL;
    }

    public String getBU_NO() {
        return BU_NO;
    }

    public void setBU_NO(String BU_NO) {
        this.BU_NO = BU_NO;
    }

    /**
     * BUYER_TYPE is a plain int, and no set of allowed values is enforced here.
     */
    public int getBUYER_TYPE() {
        return BUYER_TYPE;
    }

    public void setBUYER_TYPE(int BUYER_TYPE) {
        this.BUYER_TYPE = BUYER_TYPE;
    }

    public String getCAR_BRAND_NAME() {
        return CAR_BRAND_NAME;
    }

    public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
        this.CAR_BRAND_NAME = CAR_BRAND_NAME;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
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

    public String getDATA_FROM() {
        return DATA_FROM;
    }

    public void setDATA_FROM(String DATA_FROM) {
        this.DATA_FROM = DATA_FROM;
    }

    public int getDEL_FLAG() {
        return DEL_FLAG;
    }

    public void setDEL_FLAG(int DEL_FLAG) {
        this.DEL_FLAG = DEL_FLAG;
    }

    public String getINSURED_ID_NO() {
        return INSURED_ID_NO;
    }

    public void setINSURED_ID_NO(String INSURED_ID_NO) {
        this.INSURED_ID_NO = INSURED_ID_NO;
    }

    public String getINSURED_MOBILE() {
        return INSURED_MOBILE;
    }

    public void setINSURED_MOBILE(String INSURED_MOBILE) {
        this.INSURED_MOBILE = INSURED_MOBILE;
    }

    public String getINSURED_NAME() {
        return INSURED_NAME;
    }

    public void setINSURED_NAME(String INSURED_NAME) {
        this.INSURED_NAME = INSURED_NAME;
    }

    public String getISO_ID() {
        return ISO_ID;
    }

    public void setISO_ID(String ISO_ID) {
        this.ISO_ID = ISO_ID;
    }

    public String getISO_NO() {
        return ISO_NO;
    }

    public void setISO_NO(String ISO_NO) {
        this.ISO_NO = ISO_NO;
    }

    public String getISO_STATUS() {
        return ISO_STATUS;
    }

    public void setISO_STATUS(String ISO_STATUS) {
        this.ISO_STATUS = ISO_STATUS;
    }

    public String getISO_TYPE() {
        return ISO_TYPE;
    }

    public void setISO_TYPE(String ISO_TYPE) {
        this.ISO_TYPE = ISO_TYPE;
    }

    public int getJQX_INS_REBATE() {
        return JQX_INS_REBATE;
    }

    public void setJQX_INS_REBATE(int JQX_INS_REBATE) {
        this.JQX_INS_REBATE = JQX_INS_REBATE;
    }

    public int getJQX_INS_TRIAL() {
        return JQX_INS_TRIAL;
    }

    public void setJQX_INS_TRIAL(int JQX_INS_TRIAL) {
        this.JQX_INS_TRIAL = JQX_INS_TRIAL;
    }

    public int getPROCS_MODE() {
        return PROCS_MODE;
    }

    public void setPROCS_MODE(int PROCS_MODE) {
        this.PROCS_MODE = PROCS_MODE;
    }

    /**
     * REJECT_COUNT is stored as given and never incremented by this class, so callers must set the
     * new count themselves.
     */
    public int getREJECT_COUNT() {
        return REJECT_COUNT;
    }

    public void setREJECT_COUNT(int REJECT_COUNT) {
        this.REJECT_COUNT = REJECT_COUNT;
    }

    public String getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public void setUPDATE_DATE(String UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    public int getUPDATE_PSN() {
        return UPDATE_PSN;
    }

    public void setUPDATE_PSN(int UPDATE_PSN) {
        this.UPDATE_PSN = UPDATE_PSN;
    }

    /**
     * VIN has no length or character check and may be null.
     */
    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public int getYJX_INS_PREMIUM() {
        return YJX_INS_PREMIUM;
    }

    public void setYJX_INS_PREMIUM(int YJX_INS_PREMIUM) {
        this.YJX_INS_PREMIUM = YJX_INS_PREMIUM;
    }

    public int getYJX_INS_REBATE() {
        return YJX_INS_REBATE;
    }

    public void setYJX_INS_REBATE(int YJX_INS_REBATE) {
        this.YJX_INS_REBATE = YJX_INS_REBATE;
    }

    public int getYJX_INS_TRIAL() {
        return YJX_INS_TRIAL;
    }

    public void setYJX_INS_TRIAL(int YJX_INS_TRIAL) {
        this.YJX_INS_TRIAL = YJX_INS_TRIAL;
    }

    public String getTYPE_DATE() {
        return TYPE_DATE;
    }

    public void setTYPE_DATE(String TYPE_DATE) {
        this.TYPE_DATE = TYPE_DATE;
    }

    public String getCAR_ID() {
        return CAR_ID;
    }

    public void setCAR_ID(String CAR_ID) {
        this.CAR_ID = CAR_ID;
    }

    public String getAPPLY_DATE() {
        return APPLY_DATE;
    }

    public void setAPPLY_DATE(String APPLY_DATE) {
        this.APPLY_DATE = APPLY_DATE;
    }

    public String getBIZ_INS_SDATE() {
        return BIZ_INS_SDATE;
    }

    public void setBIZ_INS_SDATE(String BIZ_INS_SDATE) {
        this.BIZ_INS_SDATE = BIZ_INS_SDATE;
    }

    public String getBIZ_INS_EDATE() {
        return BIZ_INS_EDATE;
    }

    public void setBIZ_INS_EDATE(String BIZ_INS_EDATE) {
        this.BIZ_INS_EDATE = BIZ_INS_EDATE;
    }

    public String getJQX_INS_SDATE() {
        return JQX_INS_SDATE;
    }

    public void setJQX_INS_SDATE(String JQX_INS_SDATE) {
        this.JQX_INS_SDATE = JQX_INS_SDATE;
    }

    public String getJQX_INS_EDATE() {
        return JQX_INS_EDATE;
    }

    public void setJQX_INS_EDATE(String JQX_INS_EDATE) {
        this.JQX_INS_EDATE = JQX_INS_EDATE;
    }

    /**
     * Returns null when unset, unlike getINS_COMPANY_NO, which returns an empty string.
     */
    public String getINS_COMPANY_NAME() {
        return INS_COMPANY_NAME;
    }

    public void setINS_COMPANY_NAME(String INS_COMPANY_NAME) {
        this.INS_COMPANY_NAME = INS_COMPANY_NAME;
    }

    public double getBIZ_INS_PREMIUM() {
        return BIZ_INS_PREMIUM;
    }

    public void setBIZ_INS_PREMIUM(double BIZ_INS_PREMIUM) {
        this.BIZ_INS_PREMIUM = BIZ_INS_PREMIUM;
    }

    public double getJQX_INS_PREMIUM() {
        return JQX_INS_PREMIUM;
    }

    public void setJQX_INS_PREMIUM(double JQX_INS_PREMIUM) {
        this.JQX_INS_PREMIUM = JQX_INS_PREMIUM;
    }

    /**
     * TOTAL_REBATE is a double stored independently of the three int rebate fields. With BIZ 100,
     * JQX 50 and YJX 20 set, it still reads 0.0 unless setTOTAL_REBATE(170.0) is also called.
     */
    public double getTOTAL_REBATE() {
        return TOTAL_REBATE;
    }

    public void setTOTAL_REBATE(double TOTAL_REBATE) {
        this.TOTAL_REBATE = TOTAL_REBATE;
    }

    public double getVV_TAX() {
        return VV_TAX;
    }

    /**
     * VV_TAX accepts any double, including negative values, NaN and infinity, since the setter
     * does no validation.
     */
    public void setVV_TAX(double VV_TAX) {
        this.VV_TAX = VV_TAX;
    }
}
