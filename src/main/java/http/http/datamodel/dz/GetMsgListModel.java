/*
 * Wraps a response with Code, Msg and a list of ResultBean messages. Each message holds the
 * MSG_FOR, MSG_CONTENT and CREATE_DATE strings and an int UN_READ_NUM. Only UN_READ_NUM has a
 * setter, so it is the one value code can change after the list arrives.
 */
package http.http.datamodel.dz;

import java.io.Serializable;
import java.util.List;

public class GetMsgListModel implements Serializable {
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
        private String MSG_FOR;
        private String MSG_CONTENT;
        private String CREATE_DATE;
        private int UN_READ_NUM;

        public String getMSG_FOR() {
            return MSG_FOR;
        }

        public String getMSG_CONTENT() {
            return MSG_CONTENT;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public int getUN_READ_NUM() {
            return UN_READ_NUM;
        }

        /**
         * Accepts any int, including negative values, because nothing here clamps it.
         */
        public void setUN_READ_NUM(int UN_READ_NUM) {
            this.UN_READ_NUM = UN_READ_NUM;
        }
    }
}
