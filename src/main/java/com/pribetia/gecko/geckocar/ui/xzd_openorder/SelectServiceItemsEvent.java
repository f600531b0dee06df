/*
 * Bundles a refresh flag, a list of selected group service models and an optional
 * position-to-selected map into one object. Both constructors set the flag and the list. Only the
 * three-argument constructor sets the map, which otherwise stays null until
 * setRecordPosSelectedMap is called.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import http.http.datamodel.XzdGroupServiceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 管理界面刷新和选中的服务
 */

public class SelectServiceItemsEvent {
    /**
     * 是否要刷新数据
     */
    private boolean hasRefrsh;
    //选择的数据源
    private List<XzdGroupServiceModel> selectServiceList;
    private Map<Integer, Boolean> recordPosSelectedMap;

    /**
     * Returns null when the two-argument constructor was used and no setter call followed.
     */
    public Map<Integer, Boolean> getRecordPosSelectedMap() {
        return recordPosSelectedMap;
    }

    public void setRecordPosSelectedMap(Map<Integer, Boolean> recordPosSelectedMap) {
        this.recordPosSelectedMap = recordPosSelectedMap;
    }

    public SelectServiceItemsEvent(boolean hasRefrsh, List<XzdGroupServiceModel> selectServiceList, Map<Integer, Boolean> recordPosSelectedMap) {
        this.hasRefrsh = hasRefrsh;
        this.selectServiceList = selectServiceList;
        this.recordPosSelectedMap = recordPosSelectedMap;
    }

    /**
     * Leaves recordPosSelectedMap null, so readers of the map must handle that case.
     */
    public SelectServiceItemsEvent(boolean hasRefrsh, List<XzdGroupServiceModel> selectServiceList) {
        this.hasRefrsh = hasRefrsh;
        this.selectServiceList = selectServiceList;
    }

    public boolean isHasRefrsh() {
        return hasRefrsh;
    }

    public void setHasRefrsh(boolean hasRefrsh) {
        this.hasRefrsh = hasRefrsh;
    }

    public List<XzdGroupServiceModel> getSelectServiceList() {
        // A null list comes back as a new empty list that is not stored. Otherwise the stored list
        // is returned as is, so changes made through it affect this event.
        return selectServiceList == null ? new ArrayList<>() : selectServiceList;
    }

    public void setSelectServiceList(List<XzdGroupServiceModel> selectServiceList) {
        this.selectServiceList = selectServiceList;
    }
}
