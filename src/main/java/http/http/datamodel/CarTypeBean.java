/*
 * Holds a numeric car type, its description and a selection flag as a Serializable bean with plain
 * getters and setters.
 */
package http.http.datamodel;

import java.io.Serializable;

public class CarTypeBean implements Serializable {

    private int CAR_TYPE;
    private String CAR_TYPE_DESC;
    /**
     * Defaults to false, and because it is not transient it is written along with the other two
     * fields when serialized.
     */
    private boolean isSelect;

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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
