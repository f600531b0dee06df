/*
 * Holds a reply's Code, Msg, an IsSuccess flag and a Result list of users, each with a real name
 * and an id, all read-only.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class GetUsrListByPageModel implements Serializable {
    private int Code;
    private List<ResultBean> Result;
    private String Msg;
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * The getter name is is plus the field name IsSuccess, hence isIsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public static class ResultBean implements Serializable {
        private String USR_REAL_NAME;
        /**
         * USR_ID is a String here but an int in GetUserJobListModel's rows.
         */
        private String USR_ID;

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public String getUSR_ID() {
            return USR_ID;
        }
    }
}
