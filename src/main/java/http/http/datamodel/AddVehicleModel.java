/*
 * Exposes only a reply's Code and Msg through getters; there is no result object.
 */
package http.http.datamodel;

import java.io.Serializable;

public class AddVehicleModel implements Serializable {
    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
