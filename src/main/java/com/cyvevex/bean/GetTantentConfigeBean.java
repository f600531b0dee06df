/*
 * Serializable reply holding one configuration entry under data: a setting value and a URL, both
 * strings.
 */
package com.cyvevex.bean;

import java.io.Serializable;

public class GetTantentConfigeBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer instance. getData
     * returns null until setData or deserialization fills it.
     */
    public static class DataBean implements Serializable {
        private String SettingKeyValue;
        private String Url;

        public String getSettingKeyValue() {
            return SettingKeyValue;
        }

        public void setSettingKeyValue(String SettingKeyValue) {
            this.SettingKeyValue = SettingKeyValue;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
