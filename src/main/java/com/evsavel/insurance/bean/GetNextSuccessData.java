/*
 * Serializable holder of a message, an int code and a DataBean carrying one Id string. Nothing is
 * initialised: code defaults to 0, and message, data and Id stay null until set, so callers check
 * data before reading its Id.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;

public class GetNextSuccessData implements Serializable {
    private String message;
    private int code;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
