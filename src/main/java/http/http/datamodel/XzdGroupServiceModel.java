/*
 * Keeps one selectable item together with the choices attached to it: item id and text fields, a
 * group name, a selected position, a selected card bean with a name and count, an engineer list
 * and a sales consultant. String getters turn null into an empty string, and the engineer-list
 * getter turns null into a new empty list. The card bean and consultant getters return null until
 * set. Because the class is Serializable, Java serialization also writes the card bean, list and
 * consultant, so any of those that are non-null must be serializable too.
 */
package http.http.datamodel;

import http.http.GetUserJobListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XzdGroupServiceModel implements Serializable {


    private int selectPosition=-1; // 选中的位置 -1表示未被选中


    private String selectOnceCarName;


    /**
     * Starts at 0 and changes only through setOnceCarIdNum; nothing here ties it to the selected
     * card bean or its name.
     */
    private int onceCarIdNum;



    private String ItemId;
    private String ItemName;
    private String ITEM_RMK;
    private int ITEM_RP;
    private String BG_ITEM_ID;


    private String groupName; // 分组名字

    //次卡
    public GetOnceCardListModel.ResultBean.CanOnceCardListBean getCanOnceCardListBean() {
        return mCanOnceCardListBean;
    }

    public void setCanOnceCardListBean(GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean) {
        mCanOnceCardListBean = canOnceCardListBean;
    }

    private  GetOnceCardListModel.ResultBean.CanOnceCardListBean mCanOnceCardListBean;



    private List<GetUserJobListModel.ResultBean> mEnginnerSelectList; //技师

    public List<GetUserJobListModel.ResultBean> getEnginnerSelectList() {
        // A null field yields a fresh empty ArrayList on every call that is never stored, so
        // entries added to it are lost; pass a list to setEnginnerSelectList to keep them.
        return mEnginnerSelectList==null?new ArrayList<GetUserJobListModel.ResultBean>():mEnginnerSelectList;
    }

    public void setEnginnerSelectList(List<GetUserJobListModel.ResultBean> enginnerSelectList) {
        mEnginnerSelectList = enginnerSelectList;
    }



    private GetUserJobListModel.ResultBean mSaleConsultant;  // 销售顾问

    public GetUserJobListModel.ResultBean getSaleConsultant() {
        return mSaleConsultant;
    }

    public void setSaleConsultant(GetUserJobListModel.ResultBean saleConsultant) {
        mSaleConsultant = saleConsultant;
    }



    public String getBG_ITEM_ID() {
        // A null value comes back as an empty string, so this getter cannot tell an unset id from
        // an empty one.
        return BG_ITEM_ID==null?"":BG_ITEM_ID;
    }

    public void setBG_ITEM_ID(String BG_ITEM_ID) {
        this.BG_ITEM_ID = BG_ITEM_ID;
    }
    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getSelectOnceCarName() {
        return selectOnceCarName==null?"":selectOnceCarName;
    }

    public void setSelectOnceCarName(String selectOnceCarName) {
        this.selectOnceCarName = selectOnceCarName;
    }

    public int getOnceCarIdNum() {
        return onceCarIdNum;
    }

    public void setOnceCarIdNum(int onceCarIdNum) {
        this.onceCarIdNum = onceCarIdNum;
    }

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

    public int getITEM_RP() {
        return ITEM_RP;
    }

    public void setITEM_RP(int ITEM_RP) {
        this.ITEM_RP = ITEM_RP;
    }



    public String getGroupName() {
        return groupName==null?"":groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }



}
