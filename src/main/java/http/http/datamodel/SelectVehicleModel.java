/*
 * Wraps a response with Code, Msg and a list of ResultBean entries, each holding CLASS_NAME and
 * CLASS_ID strings.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class SelectVehicleModel implements Serializable {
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
        /**
         * Public, unlike CLASS_ID, so callers can read or assign it directly as well as through
         * getCLASS_NAME.
         */
        public String CLASS_NAME;
        private String CLASS_ID;

        public String getCLASS_NAME() {
            return CLASS_NAME;
        }

        public String getCLASS_ID() {
            return CLASS_ID;
        }
    }
}
