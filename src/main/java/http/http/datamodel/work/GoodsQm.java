/*
 * Describes one goods line, with an id, number, name, remark and amount, plus the engineers and
 * sales consultant chosen for it from job-list results. The string getters return empty strings
 * for null.
 */
package http.http.datamodel.work;

import http.http.GetUserJobListModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsQm {
    private String ItemId;
    private String GoodsNo;
    private String GoodsName;
    private String GoodsRmk;
    private double GoodsAmt;

    private List<GetUserJobListModel.ResultBean> mEnginnerSelectList;
    private GetUserJobListModel.ResultBean mSaleConsultant;


    public GoodsQm() {
        // Sets the amount to -1, so an item whose amount was never set reads -1 instead of 0.
        GoodsAmt = -1;
    }

    /**
     * With no list set, each call returns a new empty ArrayList that is not stored, so adding to
     * it changes nothing here. Call setEnginnerSelectList to keep a selection.
     */
    public List<GetUserJobListModel.ResultBean> getEnginnerSelectList() {

        if (mEnginnerSelectList == null) {
            return new ArrayList<>();
        }

        return mEnginnerSelectList;
    }

    public void setEnginnerSelectList(List<GetUserJobListModel.ResultBean> enginnerSelectList) {
        mEnginnerSelectList = enginnerSelectList;
    }

    /**
     * Has no fallback, so it returns null until a consultant is set.
     */
    public GetUserJobListModel.ResultBean getSaleConsultant() {
        return mSaleConsultant;
    }

    public void setSaleConsultant(GetUserJobListModel.ResultBean saleConsultant) {
        mSaleConsultant = saleConsultant;
    }


    public String getItemId() {
        return ItemId == null ? "" : ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getGoodsNo() {
        return GoodsNo == null ? "" : GoodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        GoodsNo = goodsNo;
    }

    public String getGoodsName() {
        return GoodsName == null ? "" : GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsRmk() {
        return GoodsRmk == null ? "" : GoodsRmk;
    }

    public void setGoodsRmk(String goodsRmk) {
        GoodsRmk = goodsRmk;
    }

    public double getGoodsAmt() {
        return GoodsAmt;
    }

    public void setGoodsAmt(double goodsAmt) {
        GoodsAmt = goodsAmt;
    }
}
