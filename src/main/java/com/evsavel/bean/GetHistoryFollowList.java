/*
 * Holds a list of ResultBean rows of five strings each, plus a MsgBean with totalCount and
 * hasMore. Every member has only a getter, so values come from direct field filling.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetHistoryFollowList implements Serializable {
    private List<ResultBean> Result;
    private MsgBean Msg;

    public List<ResultBean> getResult() {
        return Result;
    }

    public MsgBean getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String UDF2;
        private String COMM_TYPE;
        private String TXN_PSN_NAME;
        private String TXN_CONTENT;
        /**
         * TXN_DATE is a String, so sorting or formatting by date needs parsing by the caller.
         */
        private String TXN_DATE;

        public String getUDF2() {
            return UDF2;
        }

        public String getCOMM_TYPE() {
            return COMM_TYPE;
        }

        public String getTXN_PSN_NAME() {
            return TXN_PSN_NAME;
        }

        public String getTXN_CONTENT() {
            return TXN_CONTENT;
        }

        public String getTXN_DATE() {
            return TXN_DATE;
        }
    }

    /**
     * totalCount is an int and hasMore is a boolean, so a MsgBean that is present but unfilled
     * reads 0 and false; Msg itself can be null.
     */
    public static class MsgBean implements Serializable {
        private int totalCount;
        private boolean hasMore;

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }
    }
}
