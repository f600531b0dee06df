package com.evsavel.insurance.bean;

import java.io.Serializable;

public class GetNextSuccessData implements Serializable {
    private String message;
    private int code;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String Id;

        public String getId() {
            return Id;
        }
    }
}
