/*
 * Holds a reply's Code, Msg and a Result list of users, each with an id and a real name, all
 * read-only.
 */
package http.http;

import java.io.Serializable;
import java.util.List;

public class GetUserJobListModel implements Serializable {
    private int Code;
    private List<ResultBean> Result;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        /**
         * USR_ID is an int here but a String in GetUsrListByPageModel's rows.
         */
        private int USR_ID;
        private String USR_REAL_NAME;

        public int getUSR_ID() {
            return USR_ID;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }
    }
}
