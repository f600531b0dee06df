/*
 * Holds a BU_NO and BU_NAME pair, a BG_NO and BG_NAME pair, and a Select flag. Only Select has a
 * setter, so it is the one field code can change after the bean is filled.
 */
package http.http.datamodel;

import java.io.Serializable;

public class VehiclePoolBean implements Serializable {
    private boolean Select;
    private String BU_NO;
    private String BU_NAME;
    private String BG_NO;
    private String BG_NAME;

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean Select) {
        this.Select = Select;
    }

    public String getBU_NO() {
        return BU_NO;
    }

    public String getBU_NAME() {
        return BU_NAME;
    }

    public String getBG_NO() {
        return BG_NO;
    }

    public String getBG_NAME() {
        return BG_NAME;
    }
}
