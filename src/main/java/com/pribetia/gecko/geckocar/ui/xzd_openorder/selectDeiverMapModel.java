/*
 * Serializable holder that carries the map of item id to chosen card through Intent extras;
 * XzdSelectOnceCardActivity reads it back in initData and copies the entries into its own map.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import http.http.datamodel.GetOnceCardListModel;

import java.io.Serializable;
import java.util.Map;

public class selectDeiverMapModel implements Serializable {

    private Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectDeiverMap;

    public selectDeiverMapModel(Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectDeiverMap) {
        this.selectDeiverMap = selectDeiverMap;
    }

    public Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> getSelectDeiverMap() {
        return selectDeiverMap;
    }

    public void setSelectDeiverMap(Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectDeiverMap) {
        this.selectDeiverMap = selectDeiverMap;
    }
}
