/*
 * Carries a refresh flag, a list position, a selection position, one once-card entry and up to two
 * String-keyed maps of entries, each with a getter and setter. Five constructors fill different
 * subsets, so any map or entry a constructor skips stays null and position stays 0. selectPosition
 * starts at -1 and keeps it unless a constructor taking it, or the setter, changes it. The maps
 * are stored by reference, so changes made through either side show on the other.
 */
package com.pribetia.gecko.geckocar.data.event;

import http.http.datamodel.GetOnceCardListModel;

import java.util.HashMap;
import java.util.Map;

public class GetOnceCardListModelEvent {
    private boolean hasRefresh;
    private int position;
    /**
     * The -1 default survives the two shorter constructors, which sets those events apart from
     * ones given a real index such as 0.
     */
    private int selectPosition = -1;
    private GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean;
    /**
     * Declared as HashMap, unlike map, so only a HashMap can be passed in or set here.
     */
    private HashMap<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap;
    private Map<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> map;

    public GetOnceCardListModelEvent(boolean hasRefresh, int position, int selectPosition, GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        this.hasRefresh = hasRefresh;
        this.position = position;
        this.selectPosition = selectPosition;
        this.canOnceCardListBean = canOnceCardListBean;
    }

    /**
     * The only constructor that fills both selectMap and map; both references are stored as given,
     * without copying.
     */
    public GetOnceCardListModelEvent(boolean hasRefresh, int position, int selectPosition, HashMap<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap ,Map<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> map, GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        this.hasRefresh = hasRefresh;
        this.position = position;
        this.selectPosition = selectPosition;
        this.selectMap = selectMap;
        this.map = map;
        this.canOnceCardListBean = canOnceCardListBean;
    }

    public GetOnceCardListModelEvent(boolean hasRefresh, int position, int selectPosition, Map<String,GetOnceCardListModel.ResultBean.CanOnceCardListBean> map, GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        this.hasRefresh = hasRefresh;
        this.position = position;
        this.selectPosition = selectPosition;
        this.map = map;
        this.canOnceCardListBean = canOnceCardListBean;
    }

    public GetOnceCardListModelEvent(boolean hasRefresh, int position, GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        this.hasRefresh = hasRefresh;
        this.position = position;
        this.canOnceCardListBean = canOnceCardListBean;
    }

    /**
     * Shortest form: position stays 0, selectPosition stays -1, and both maps stay null.
     */
    public GetOnceCardListModelEvent(boolean hasRefresh, GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        this.hasRefresh = hasRefresh;
        this.canOnceCardListBean = canOnceCardListBean;
    }

    public HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap) {
        this.selectMap = selectMap;
    }

    public Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> getMap() {
        return map;
    }

    public void setMap(Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> map) {
        this.map = map;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public GetOnceCardListModel.ResultBean.CanOnceCardListBean getCanOnceCardListBean() {
        return canOnceCardListBean;
    }

    public void setCanOnceCardListBean(GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        this.canOnceCardListBean = canOnceCardListBean;
    }
}
