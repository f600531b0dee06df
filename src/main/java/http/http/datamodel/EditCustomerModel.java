/*
 * Carries nothing but a reply's Code and Msg, with no setters and no result data.
 */
package http.http.datamodel;

import java.io.Serializable;

public class EditCustomerModel implements Serializable {
    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
