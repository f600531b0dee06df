/*
 * Serializable reply holder with a success flag, a message and a nested ResultBean that carries
 * TxnId and CusNo strings.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class AddPreviewSaveBean implements Serializable {
    /**
     * The getter is isIsSuccess because the property is IsSuccess; as a primitive boolean it
     * defaults to false, so an object that was never filled reads as unsuccessful.
     */
    private boolean IsSuccess;
    private ResultBean Result;
    private String Msg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * The nested holder must be Serializable for the outer object to serialize while Result is
     * non-null.
     */
    public static class ResultBean implements Serializable {
        private String TxnId;
        private String CusNo;

        public String getTxnId() {
            return TxnId;
        }

        public void setTxnId(String TxnId) {
            this.TxnId = TxnId;
        }

        public String getCusNo() {
            return CusNo;
        }

        public void setCusNo(String CusNo) {
            this.CusNo = CusNo;
        }
    }
}
