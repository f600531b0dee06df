/*
 * Serializable reply with a result code text and a data part holding one token string.
 */
package com.cyvevex.bean;

import java.io.Serializable;

public class TokenInsuranceClass implements Serializable {
    private String resultCode;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The token sits one level down, so it is read as getData().getToken(). data stays null until
     * set.
     */
    public static class DataBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
