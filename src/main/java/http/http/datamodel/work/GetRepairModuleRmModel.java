/*
 * Flat record for one repair lead with no envelope around it: customer, accident, lead, owner,
 * status and amount fields, each with a getter and setter. Every String getter maps null to an
 * empty string, so display code can use the values without null checks. The int and double fields
 * read 0 when unset. Compared with the rows of the lead-list response, the customer number, owner
 * name, next date and day-of-set are typed String here instead of Object.
 */
package http.http.datamodel.work;

public class GetRepairModuleRmModel {

    private String ACCIDENT_DATE;
    private String ACCIDENT_DESC;
    /**
     * Amounts are doubles, so arithmetic on them carries binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Round before showing a sum.
     */
    private double BALANCE_AMTN;
    private String CREATE_DATE;
    private String CUS_MOBILE;
    private String CUS_NAME;
    private String CUS_NO;
    private String CUS_SEX;
    private double ESTIMATE_AMTN;
    private String LEADS_CONTENT;
    private String LEADS_ID;
    private String LEADS_NO;
    /**
     * A plain int that reads 0 when unset, so a real owner value of 0 looks the same as an absent
     * one.
     */
    private int LEADS_OWNER;
    private String LEADS_OWNER_NAME;
    private String LEADS_STATUS;
    private String LS_RMK;
    /**
     * Kept as text, and no parsing happens here, so any date handling is left to the caller.
     */
    private String NEXTDATE;
    private String REF_NO;
    private String REGION_ADDR;
    /**
     * Plain ints with no range check, so any value a caller sets is stored and returned unchanged.
     */
    private int SELF_SALE_CAR;
    private int SELF_SALE_INS;
    private String TheDayOfSet;
    private String UDF4;
    private String UDF5;
    private String UDF6;
    private String UDF8;

    /**
     * Null becomes an empty string, so an empty result cannot show whether the date was missing or
     * blank.
     */
    public String getACCIDENT_DATE() {
        return ACCIDENT_DATE == null ? "" : ACCIDENT_DATE;
    }

    public void setACCIDENT_DATE(String ACCIDENT_DATE) {
        this.ACCIDENT_DATE = ACCIDENT_DATE;
    }

    public String getACCIDENT_DESC() {
        return ACCIDENT_DESC == null ? "" : ACCIDENT_DESC;
    }

    public void setACCIDENT_DESC(String ACCIDENT_DESC) {
        this.ACCIDENT_DESC = ACCIDENT_DESC;
    }

    /**
     * The primitive needs no fallback, and an unset amount returns 0.0.
     */
    public double getBALANCE_AMTN() {
        return BALANCE_AMTN;
    }

    public void setBALANCE_AMTN(double BALANCE_AMTN) {
        this.BALANCE_AMTN = BALANCE_AMTN;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE == null ? "" : CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getCUS_MOBILE() {
        return CUS_MOBILE == null ? "" : CUS_MOBILE;
    }

    public void setCUS_MOBILE(String CUS_MOBILE) {
        this.CUS_MOBILE = CUS_MOBILE;
    }

    public String getCUS_NAME() {
        return CUS_NAME == null ? "" : CUS_NAME;
    }

    public void setCUS_NAME(String CUS_NAME) {
        this.CUS_NAME = CUS_NAME;
    }

    public String getCUS_NO() {
        return CUS_NO == null ? "" : CUS_NO;
    }

    public void setCUS_NO(String CUS_NO) {
        this.CUS_NO = CUS_NO;
    }

    public String getCUS_SEX() {
        return CUS_SEX == null ? "" : CUS_SEX;
    }

    public void setCUS_SEX(String CUS_SEX) {
        this.CUS_SEX = CUS_SEX;
    }

    public double getESTIMATE_AMTN() {
        return ESTIMATE_AMTN;
    }

    public void setESTIMATE_AMTN(double ESTIMATE_AMTN) {
        this.ESTIMATE_AMTN = ESTIMATE_AMTN;
    }

    public String getLEADS_CONTENT() {
        return LEADS_CONTENT == null ? "" : LEADS_CONTENT;
    }

    public void setLEADS_CONTENT(String LEADS_CONTENT) {
        this.LEADS_CONTENT = LEADS_CONTENT;
    }

    public String getLEADS_ID() {
        return LEADS_ID == null ? "" : LEADS_ID;
    }

    public void setLEADS_ID(String LEADS_ID) {
        this.LEADS_ID = LEADS_ID;
    }

    public String getLEADS_NO() {
        return LEADS_NO == null ? "" : LEADS_NO;
    }

    public void setLEADS_NO(String LEADS_NO) {
        this.LEADS_NO = LEADS_NO;
    }

    /**
     * Returns the stored int directly. The matching owner name comes from the separate String
     * field, and nothing here keeps the two in step.
     */
    public int getLEADS_OWNER() {
        return LEADS_OWNER;
    }

    public void setLEADS_OWNER(int LEADS_OWNER) {
        this.LEADS_OWNER = LEADS_OWNER;
    }

    public String getLEADS_OWNER_NAME() {
        return LEADS_OWNER_NAME == null ? "" : LEADS_OWNER_NAME;
    }

    public void setLEADS_OWNER_NAME(String LEADS_OWNER_NAME) {
        this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
    }

    public String getLEADS_STATUS() {
        return LEADS_STATUS == null ? "" : LEADS_STATUS;
    }

    public void setLEADS_STATUS(String LEADS_STATUS) {
        this.LEADS_STATUS = LEADS_STATUS;
    }

    public String getLS_RMK() {
        return LS_RMK == null ? "" : LS_RMK;
    }

    public void setLS_RMK(String LS_RMK) {
        this.LS_RMK = LS_RMK;
    }

    /**
     * Typed String here, so callers get text, or an empty string, without the cast the
     * Object-typed next date in the lead-list rows needs.
     */
    public String getNEXTDATE() {
        return NEXTDATE == null ? "" : NEXTDATE;
    }

    public void setNEXTDATE(String NEXTDATE) {
        this.NEXTDATE = NEXTDATE;
    }

    public String getREF_NO() {
        return REF_NO == null ? "" : REF_NO;
    }

    public void setREF_NO(String REF_NO) {
        this.REF_NO = REF_NO;
    }

    public String getREGION_ADDR() {
        return REGION_ADDR == null ? "" : REGION_ADDR;
    }

    public void setREGION_ADDR(String REGION_ADDR) {
        this.REGION_ADDR = REGION_ADDR;
    }

    public int getSELF_SALE_CAR() {
        return SELF_SALE_CAR;
    }

    public void setSELF_SALE_CAR(int SELF_SALE_CAR) {
        this.SELF_SALE_CAR = SELF_SALE_CAR;
    }

    public int getSELF_SALE_INS() {
        return SELF_SALE_INS;
    }

    public void setSELF_SALE_INS(int SELF_SALE_INS) {
        this.SELF_SALE_INS = SELF_SALE_INS;
    }

    public String getTheDayOfSet() {
        return TheDayOfSet == null ? "" : TheDayOfSet;
    }

    public void setTheDayOfSet(String TheDayOfSet) {
        this.TheDayOfSet = TheDayOfSet;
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

    public String getUDF6() {
        return UDF6 == null ? "" : UDF6;
    }

    public void setUDF6(String UDF6) {
        this.UDF6 = UDF6;
    }

    public String getUDF8() {
        return UDF8 == null ? "" : UDF8;
    }

    public void setUDF8(String UDF8) {
        this.UDF8 = UDF8;
    }
}
