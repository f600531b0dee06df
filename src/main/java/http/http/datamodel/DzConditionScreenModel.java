/*
 * Holds one selectable option in a filter list: a selection flag plus either a CAR_TYPE pair or a
 * BU/BG set of codes and names. Which group gets filled depends on the constructor used. The other
 * group stays at its defaults, null strings and 0, which the getters report as empty strings and
 * 0.
 */
package http.http.datamodel;

/**
 * 条件筛选
 */
public class DzConditionScreenModel {

    /**
     * Public, and also reachable through isSelect() and setSelect(). Both routes change the same
     * field, so a toggle made either way is seen by the other.
     */
    public boolean isSelect;

    /**
     * Sets the flag and the BU and BG codes and names. CAR_TYPE stays 0, so getCAR_TYPE() cannot
     * tell this option apart from one whose CAR_TYPE is really 0.
     */
    public DzConditionScreenModel(boolean isSelect, String BU_NO, String BU_NAME, String BG_NO, String BG_NAME) {
        this.isSelect = isSelect;
        this.BU_NO = BU_NO;
        this.BU_NAME = BU_NAME;
        this.BG_NO = BG_NO;
        this.BG_NAME = BG_NAME;
    }

    /**
     * CAR_TYPE : 0
     * CAR_TYPE_DESC : 大客户
     */


    private int CAR_TYPE;
    private String CAR_TYPE_DESC;
    private String BU_NO;
    private String BU_NAME;
    private String BG_NO;
    private String BG_NAME;

    /**
     * Sets only the flag and the CAR_TYPE pair, leaving the four BU and BG strings null. Their
     * getters then return "".
     */
    public DzConditionScreenModel(boolean isSelect, int CAR_TYPE, String CAR_TYPE_DESC) {
        this.isSelect = isSelect;
        this.CAR_TYPE = CAR_TYPE;
        this.CAR_TYPE_DESC = CAR_TYPE_DESC;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCAR_TYPE() {
        return CAR_TYPE;
    }

    public void setCAR_TYPE(int CAR_TYPE) {
        this.CAR_TYPE = CAR_TYPE;
    }

    /**
     * Like the BU and BG getters below, this maps null to "", so unfilled text values read as
     * empty.
     */
    public String getCAR_TYPE_DESC() {
        return CAR_TYPE_DESC == null ? "" : CAR_TYPE_DESC;
    }

    public void setCAR_TYPE_DESC(String CAR_TYPE_DESC) {
        this.CAR_TYPE_DESC = CAR_TYPE_DESC;
    }

    public String getBU_NO() {
        return BU_NO == null ? "" : BU_NO;
    }

    public void setBU_NO(String BU_NO) {
        this.BU_NO = BU_NO;
    }

    public String getBU_NAME() {
        return BU_NAME == null ? "" : BU_NAME;
    }

    public void setBU_NAME(String BU_NAME) {
        this.BU_NAME = BU_NAME;
    }

    public String getBG_NO() {
        return BG_NO == null ? "" : BG_NO;
    }

    public void setBG_NO(String BG_NO) {
        this.BG_NO = BG_NO;
    }

    public String getBG_NAME() {
        return BG_NAME == null ? "" : BG_NAME;
    }

    public void setBG_NAME(String BG_NAME) {
        this.BG_NAME = BG_NAME;
    }
}
