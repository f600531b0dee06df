/*
 * Holds a message and a ResultBean with SoNo and TxnId strings. There are only getters, so values
 * arrive by direct field filling such as deserialization.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class OrderAddBean implements Serializable {
    private String Msg;
    private ResultBean Result;

    public String getMsg() {
        return Msg;
    }

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String SoNo;
        private String TxnId;

        public String getSoNo() {
            return SoNo;
        }

        public String getTxnId() {
            return TxnId;
        }
    }
}
