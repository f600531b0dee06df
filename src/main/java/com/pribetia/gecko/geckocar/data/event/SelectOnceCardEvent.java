/*
 * Pairs a String-keyed map of once-card entries with a success flag, both set by the single
 * constructor and replaceable through setters.
 */
package com.pribetia.gecko.geckocar.data.event;

import http.http.datamodel.GetOnceCardListModel;

import java.util.Map;

public class SelectOnceCardEvent {

    /**
     * Stored by reference as given, so later changes to the caller's map show here; a null map is
     * kept and returned as null.
     */
    private Map<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap;
    private boolean hasSucess;

    public SelectOnceCardEvent(Map<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap, boolean hasSucess) {
        this.selectMap = selectMap;
        this.hasSucess = hasSucess;
    }

    public Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap) {
        this.selectMap = selectMap;
    }

    public boolean isHasSucess() {
        return hasSucess;
    }

    public void setHasSucess(boolean hasSucess) {
        this.hasSucess = hasSucess;
    }
}
