package com.evsavel.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class GetComboByStatusBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private InsComboDetailBean InsComboDetail;

        public InsComboDetailBean getInsComboDetail() {
            return InsComboDetail;
        }

        public static class InsComboDetailBean implements Serializable {
            private List<ComboDetListBean> DetList;

            public List<ComboDetListBean> getDetList() {
                return DetList;
            }
        }
    }
}
