/*
 * Binds the seven views of one demand list row into a PartsPurchMyDemandAdapter.ViewHolder. bind
 * finds each view by resource id inside the row view passed as source, casts it and stores it in
 * the matching holder field. unbind sets the same seven fields back to null. Unlike the activity's
 * binder it attaches no click listeners, because the adapter sets the row click itself.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class PartsPurchMyDemandAdapter$ViewHolder$$ViewBinder<T extends PartsPurchMyDemandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids fails with the quoted
    // field name instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.parts_purchase_mydemand_item_name, "field 'mPartsPurchaseMydemandItemName'");
    target.mPartsPurchaseMydemandItemName = finder.castView(view, R.id.parts_purchase_mydemand_item_name, "field 'mPartsPurchaseMydemandItemName'");
    view = finder.findRequiredView(source, R.id.parts_purchase_mydemand_item_state, "field 'mPartsPurchaseMydemandItemState'");
    target.mPartsPurchaseMydemandItemState = finder.castView(view, R.id.parts_purchase_mydemand_item_state, "field 'mPartsPurchaseMydemandItemState'");
    view = finder.findRequiredView(source, R.id.parts_purchase_mydemand_item_no, "field 'mPartsPurchaseMydemandItemNo'");
    target.mPartsPurchaseMydemandItemNo = finder.castView(view, R.id.parts_purchase_mydemand_item_no, "field 'mPartsPurchaseMydemandItemNo'");
    view = finder.findRequiredView(source, R.id.parts_purchase_mydemand_item_car, "field 'mPartsPurchaseMydemandItemCar'");
    target.mPartsPurchaseMydemandItemCar = finder.castView(view, R.id.parts_purchase_mydemand_item_car, "field 'mPartsPurchaseMydemandItemCar'");
    view = finder.findRequiredView(source, R.id.parts_purchase_mydemand_item_car_desc, "field 'mPartsPurchaseMydemandItemCarDesc'");
    target.mPartsPurchaseMydemandItemCarDesc = finder.castView(view, R.id.parts_purchase_mydemand_item_car_desc, "field 'mPartsPurchaseMydemandItemCarDesc'");
    view = finder.findRequiredView(source, R.id.parts_purchase_mydemand_item_car_money, "field 'mPartsPurchaseMydemandItemCarMoney'");
    target.mPartsPurchaseMydemandItemCarMoney = finder.castView(view, R.id.parts_purchase_mydemand_item_car_money, "field 'mPartsPurchaseMydemandItemCarMoney'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'mLlItem'");
    target.mLlItem = finder.castView(view, R.id.ll_item, "field 'mLlItem'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the holder's references; the row views themselves are left as they are.
    target.mPartsPurchaseMydemandItemName = null;
    target.mPartsPurchaseMydemandItemState = null;
    target.mPartsPurchaseMydemandItemNo = null;
    target.mPartsPurchaseMydemandItemCar = null;
    target.mPartsPurchaseMydemandItemCarDesc = null;
    target.mPartsPurchaseMydemandItemCarMoney = null;
    target.mLlItem = null;
  }
}
