/*
 * Holds a reply's Code, Msg and a single Result object with two strings, LD_ID and PRIVACY_NUMBER,
 * all read-only.
 */
package http.http.datamodel;

import java.io.Serializable;

public class BindSecretNoModel implements Serializable {
    private ResultBean Result;
    private int Code;
    private String Msg;

    public ResultBean getResult() {
        return Result;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * Result here is one object, not a list as in most of the other models.
     */
    public static class ResultBean implements Serializable {
        private String LD_ID;
        private String PRIVACY_NUMBER;

        public String getLD_ID() {
            return LD_ID;
        }

        public String getPRIVACY_NUMBER() {
            return PRIVACY_NUMBER;
        }
    }
}
