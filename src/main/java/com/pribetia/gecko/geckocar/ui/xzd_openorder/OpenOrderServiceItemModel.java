/*
 * Carries the data for one service item: its id, name, remark, working hours, group id, a
 * remaining count, an optional card bean, a list of selected engineers and a single consultant. It
 * is a plain mutable bean. Its String and list getters replace null with an empty value, while the
 * bean and number getters return the stored value unchanged.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import http.http.GetUserJobListModel;
import http.http.datamodel.GetOnceCardListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so the types of all stored fields, including the list element type and
 * the card bean, must be serializable too for the object to be written out whole.
 */
public class OpenOrderServiceItemModel implements Serializable {
    private List<GetUserJobListModel.ResultBean> mEnginnerSelectList;//指定工程师
    private GetUserJobListModel.ResultBean mSaleConsultant;//指定服务顾问
    //【D】本次开卡卡次(剩余）
    private int OnceCarIdNum;
    /**
     * 【D】项目ID
     */
    private String ItemId;
    /**
     * ITEM_NAME	【D】项目名称
     */
    private String ItemName;
    /**
     * ITEM_RMK	【D】项目备注
     */
    private String ITEM_RMK;
    /**
     * ITEM_RP	【D】项目工时
     */
    private double ITEM_RP;
    /**
     * BG_ITEM_ID	【D】项目组ID
     */
    private String BG_ITEM_ID;

    private GetOnceCardListModel.ResultBean.CanOnceCardListBean mCanOnceCardListBean;

    /**
     * When the field is null, this returns a new empty list that is not stored, so adding to it
     * changes nothing; call setEnginnerSelectList to keep entries. Otherwise the stored list
     * itself is returned.
     */
    public List<GetUserJobListModel.ResultBean> getEnginnerSelectList() {
        return mEnginnerSelectList==null?new ArrayList<>():mEnginnerSelectList;
    }

    public void setEnginnerSelectList(List<GetUserJobListModel.ResultBean> enginnerSelectList) {
        mEnginnerSelectList = enginnerSelectList;
    }

    /**
     * May return null, since no default replaces an unset consultant.
     */
    public GetUserJobListModel.ResultBean getSaleConsultant() {
        return mSaleConsultant;
    }

    public void setSaleConsultant(GetUserJobListModel.ResultBean saleConsultant) {
        mSaleConsultant = saleConsultant;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getOnceCarIdNum() {
        return OnceCarIdNum;
    }

    public void setOnceCarIdNum(int onceCarIdNum) {
        OnceCarIdNum = onceCarIdNum;
    }

    /**
     * A null id comes back as an empty string, so callers cannot tell an unset id from an empty
     * one; the same holds for the other String getters.
     */
    public String getItemId() {
        return ItemId==null?"":ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemName() {
        return ItemName==null?"":ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getITEM_RMK() {
        return ITEM_RMK==null?"":ITEM_RMK;
    }

    public void setITEM_RMK(String ITEM_RMK) {
        this.ITEM_RMK = ITEM_RMK;
    }

    /**
     * Returns 0.0 when the hours were never set.
     */
    public double getITEM_RP() {
        return ITEM_RP;
    }

    public void setITEM_RP(double ITEM_RP) {
        this.ITEM_RP = ITEM_RP;
    }

    public String getBG_ITEM_ID() {
        return BG_ITEM_ID==null?"":BG_ITEM_ID;
    }

    public void setBG_ITEM_ID(String BG_ITEM_ID) {
        this.BG_ITEM_ID = BG_ITEM_ID;
    }

    /**
     * May return null; unlike the String getters, no default is substituted.
     */
    public GetOnceCardListModel.ResultBean.CanOnceCardListBean getCanOnceCardListBean() {
        return mCanOnceCardListBean;
    }

    public void setCanOnceCardListBean(GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        mCanOnceCardListBean = canOnceCardListBean;
    }
}
