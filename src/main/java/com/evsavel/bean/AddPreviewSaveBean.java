package com.evsavel.bean;

import java.io.Serializable;

public class AddPreviewSaveBean implements Serializable {
    private boolean IsSuccess;
    private ResultBean Result;
    private String Msg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public ResultBean getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String TxnId;
        private String CusNo;

        public String getTxnId() {
            return TxnId;
        }

        public String getCusNo() {
            return CusNo;
        }
    }
}
