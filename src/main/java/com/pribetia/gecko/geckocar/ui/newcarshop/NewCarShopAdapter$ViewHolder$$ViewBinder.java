/*
 * Assigns NewCarShopAdapter.ViewHolder's five view fields from an inflated item view when the
 * holder's constructor calls ButterKnife.bind; unbind nulls the same five fields.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class NewCarShopAdapter$ViewHolder$$ViewBinder<T extends NewCarShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the item layout lacks this id,
    // and castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.parts_purchase_item_img, "field 'mPartsPurchaseItemImg'");
    target.mPartsPurchaseItemImg = finder.castView(view, R.id.parts_purchase_item_img, "field 'mPartsPurchaseItemImg'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_title, "field 'mPartsPurchaseItemTitle'");
    target.mPartsPurchaseItemTitle = finder.castView(view, R.id.parts_purchase_item_title, "field 'mPartsPurchaseItemTitle'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_describe, "field 'mPartsPurchaseItemDescribe'");
    target.mPartsPurchaseItemDescribe = finder.castView(view, R.id.parts_purchase_item_describe, "field 'mPartsPurchaseItemDescribe'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_freight, "field 'mPartsPurchaseItemFreight'");
    target.mPartsPurchaseItemFreight = finder.castView(view, R.id.parts_purchase_item_freight, "field 'mPartsPurchaseItemFreight'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_price, "field 'mPartsPurchaseItemPrice'");
    target.mPartsPurchaseItemPrice = finder.castView(view, R.id.parts_purchase_item_price, "field 'mPartsPurchaseItemPrice'");
  }

  /**
   * Clears only the field references; the views themselves are not touched.
   */
  @Override
  public void unbind(T target) {
    target.mPartsPurchaseItemImg = null;
    target.mPartsPurchaseItemTitle = null;
    target.mPartsPurchaseItemDescribe = null;
    target.mPartsPurchaseItemFreight = null;
    target.mPartsPurchaseItemPrice = null;
  }
}
