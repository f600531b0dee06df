/*
 * Wraps a response with Code, Msg and a list of ResultBean entries, each pairing a USR_REAL_NAME
 * with a USR_MOBILE string, exposed through getters only.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class UsrMobileModel implements Serializable {
    private int Code;
    private String Msg;
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * Returns null when no list was assigned, because nothing here sets a default.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String USR_REAL_NAME;
        private String USR_MOBILE;

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public String getUSR_MOBILE() {
            return USR_MOBILE;
        }
    }
}
