package com.evsavel.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class GetIssueCarData implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String CLASS_NAME;
        private String Id;

        public String getCLASS_NAME() {
            return CLASS_NAME;
        }

        public String getId() {
            return Id;
        }
    }
}
