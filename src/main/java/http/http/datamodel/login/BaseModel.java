/*
 * Read-only holder of just a Code and a Msg; when unfilled, Code reads 0 and Msg reads null.
 */
package http.http.datamodel.login;

import java.io.Serializable;

public class BaseModel implements Serializable {
    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
