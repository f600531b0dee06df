/*
 * Serializable nested holder in which data wraps an InsComboDetailBean whose DetList holds
 * ComboDetListBean items. Each level is a plain field with a getter and a setter, and nothing is
 * initialised. A reader must therefore null-check data, InsComboDetail and DetList in turn.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class GetComboByStatusBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private InsComboDetailBean InsComboDetail;

        public InsComboDetailBean getInsComboDetail() {
            return InsComboDetail;
        }

        public void setInsComboDetail(InsComboDetailBean InsComboDetail) {
            this.InsComboDetail = InsComboDetail;
        }

        public static class InsComboDetailBean implements Serializable {
            private List<ComboDetListBean> DetList;

            public List<ComboDetListBean> getDetList() {
                return DetList;
            }

            public void setDetList(List<ComboDetListBean> DetList) {
                this.DetList = DetList;
            }
        }
    }
}
