/*
 * Holds a reply's Code, Msg and a Result list of rows, each with an IP, an R_NAME and an int
 * CHANNEL_TYPE.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class GetAllChannelDeviceModel implements Serializable {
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
        private String IP;
        /**
         * R_NAME is public, unlike its neighbours, so it can be read or written directly as well
         * as through getR_NAME.
         */
        public String R_NAME;
        private int CHANNEL_TYPE;

        public String getIP() {
            return IP;
        }

        public String getR_NAME() {
            return R_NAME;
        }

        public int getCHANNEL_TYPE() {
            return CHANNEL_TYPE;
        }
    }
}
