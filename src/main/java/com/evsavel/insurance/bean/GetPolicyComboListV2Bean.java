/*
 * Serializable wrapper in which data holds a DataBean whose GetComboList is a list of
 * GetComboListBean. Both levels stay null until their setters run, so a reader null-checks data
 * before the list.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class GetPolicyComboListV2Bean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<GetComboListBean> GetComboList;

        public List<GetComboListBean> getGetComboList() {
            return GetComboList;
        }

        public void setGetComboList(List<GetComboListBean> GetComboList) {
            this.GetComboList = GetComboList;
        }
    }
}
