/*
 * Holds a refresh flag together with an optional amount, a coupon parameter model, a selected
 * coupon item and a coupon info entry, all mutable through paired getters and setters. Each of the
 * five constructors sets a different subset of these fields. Any field a constructor skips keeps
 * its Java default, so finalMoney reads 0.0 and the object fields read null. Readers therefore
 * need to null-check whichever references the chosen constructor did not supply.
 */
package com.pribetia.gecko.geckocar.data.event;

import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsModel;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsSelectItemModel;

import http.http.datamodel.GetOnceCardListModel;

public class GetCouponListModelEvent {
    private boolean hasRefresh;
    /**
     * Only the two constructors that take a double set this; built any other way it stays 0.0,
     * which cannot be told apart from a real amount of zero.
     */
    private double finalMoney;
    private CouponParamsModel mCouponParamsModel;
    private GetOnceCardListModel.ResultBean.CanCouInfoBean mCanCouInfoBean;
    private CouponParamsSelectItemModel mCouponParamsSelectItemModel;

    public CouponParamsSelectItemModel getCouponParamsSelectItemModel() {
        return mCouponParamsSelectItemModel;
    }

    public void setCouponParamsSelectItemModel(CouponParamsSelectItemModel selectItemModel) {
        mCouponParamsSelectItemModel = selectItemModel;
    }

    /**
     * The only constructor that also fills the selected item; finalMoney is left at 0.0.
     */
    public GetCouponListModelEvent(boolean hasRefresh, CouponParamsModel couponParamsModel, CouponParamsSelectItemModel selectItemModel, GetOnceCardListModel.ResultBean.CanCouInfoBean canCouInfoBean) {
        this.hasRefresh = hasRefresh;
        mCouponParamsModel = couponParamsModel;
        mCouponParamsSelectItemModel = selectItemModel;
        mCanCouInfoBean = canCouInfoBean;
    }

    public GetCouponListModelEvent(boolean hasRefresh, CouponParamsModel couponParamsModel, GetOnceCardListModel.ResultBean.CanCouInfoBean canCouInfoBean) {
        this.hasRefresh = hasRefresh;
        mCouponParamsModel = couponParamsModel;
        mCanCouInfoBean = canCouInfoBean;
    }

    public GetOnceCardListModel.ResultBean.CanCouInfoBean getCanCouInfoBean() {
        return mCanCouInfoBean;
    }

    public void setCanCouInfoBean(GetOnceCardListModel.ResultBean.CanCouInfoBean canCouInfoBean) {
        mCanCouInfoBean = canCouInfoBean;
    }

    /**
     * Sets the amount but leaves the selected item null.
     */
    public GetCouponListModelEvent(boolean hasRefresh, double finalMoney, CouponParamsModel couponParamsModel, GetOnceCardListModel.ResultBean.CanCouInfoBean canCouInfoBean) {
        this.hasRefresh = hasRefresh;
        this.finalMoney = finalMoney;
        mCouponParamsModel = couponParamsModel;
        mCanCouInfoBean = canCouInfoBean;
    }

    public CouponParamsModel getCouponParamsModel() {
        return mCouponParamsModel;
    }

    public void setCouponParamsModel(CouponParamsModel couponParamsModel) {
        mCouponParamsModel = couponParamsModel;
    }

    public GetCouponListModelEvent(boolean hasRefresh, CouponParamsModel couponParamsModel) {
        this.hasRefresh = hasRefresh;
        mCouponParamsModel = couponParamsModel;
    }

    /**
     * Fills only the flag and the amount; all three model references stay null.
     */
    public GetCouponListModelEvent(boolean hasRefresh, double finalMoney) {
        this.hasRefresh = hasRefresh;
        this.finalMoney = finalMoney;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public double getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(double finalMoney) {
        this.finalMoney = finalMoney;
    }
}
