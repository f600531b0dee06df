/*
 * Serializable wrapper around one list of ITEMBean entries under data; the list is null until set.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class GetPolictListbyCompanyBean implements Serializable {
    private List<ITEMBean> data;

    public List<ITEMBean> getData() {
        return data;
    }

    public void setData(List<ITEMBean> data) {
        this.data = data;
    }
}
