/*
 * Holds Code, Msg and an int Result; here Result is a plain number, not a bean or a list.
 */
package http.http.datamodel;

import java.io.Serializable;

public class SaveUsedCarModel implements Serializable {
    private int Code;
    private String Msg;
    private int Result;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public int getResult() {
        return Result;
    }
}
