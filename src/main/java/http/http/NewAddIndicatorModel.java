/*
 * Holds only the Code and Msg of a reply, read-only, with no result payload.
 */
package http.http;

import java.io.Serializable;

public class NewAddIndicatorModel implements Serializable {
    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
