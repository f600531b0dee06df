/*
 * Holds a boolean IsSuccess flag, a Result string and a Msg string. Unlike the other models, it
 * has no int Code.
 */
package http.http.datamodel;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private boolean IsSuccess;
    private String Result;
    private String Msg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }
}
