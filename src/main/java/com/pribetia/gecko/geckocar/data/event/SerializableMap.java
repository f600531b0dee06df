/*
 * Wraps two String-keyed maps of once-card entries in a class that implements Serializable, with
 * getters and setters for each. The one-argument constructor fills only map and leaves
 * selectCarIdMap null.
 */
package com.pribetia.gecko.geckocar.data.event;

import http.http.datamodel.GetOnceCardListModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Java serialization of an instance also writes both maps and every entry in them, so it succeeds
 * only if the map implementations and the entry type are serializable as well.
 */
public class SerializableMap implements Serializable {
    private Map<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> map;
    private HashMap<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectCarIdMap;

    public SerializableMap(Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> map, HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectCarIdMap) {
        this.map = map;
        this.selectCarIdMap = selectCarIdMap;
    }

    public HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> getSelectCarIdMap() {
        return selectCarIdMap;
    }

    public void setSelectCarIdMap(HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectCarIdMap) {
        this.selectCarIdMap = selectCarIdMap;
    }

    public SerializableMap(Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> myMap) {
        map = myMap;
    }

    public Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> getMap() {
        return map;
    }

    public void setMap(Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> map) {
        this.map = map;
    }
}
