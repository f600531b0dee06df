/*
 * Wraps a response with Code, Msg and a list of ResultBean entries, each pairing a USR_REAL_NAME
 * string with an int USR_ID.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class ServiceConsultantModel implements Serializable {
    private List<ResultBean> Result;
    private int Code;
    private String Msg;

    public List<ResultBean> getResult() {
        return Result;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String USR_REAL_NAME;
        /**
         * An int cannot be null, so when nothing assigns this field it reads 0.
         */
        private int USR_ID;

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public int getUSR_ID() {
            return USR_ID;
        }
    }
}
