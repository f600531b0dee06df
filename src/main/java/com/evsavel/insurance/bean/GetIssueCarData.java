/*
 * Serializable holder for a list of DataBean entries, each pairing a CLASS_NAME string with an Id
 * string. The list and both strings start null and are filled only through the setters, so readers
 * should expect null for any value never set.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class GetIssueCarData implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String CLASS_NAME;
        private String Id;

        public String getCLASS_NAME() {
            return CLASS_NAME;
        }

        public void setCLASS_NAME(String CLASS_NAME) {
            this.CLASS_NAME = CLASS_NAME;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
