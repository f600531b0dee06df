/*
 * Binds the seven views of one parts list row to the fields of PartsPurchaseAdapter.ViewHolder.
 * bind looks up each id with findRequiredView, which fails with the quoted field description when
 * the row layout lacks it, and casts the view to the field's declared type. No click listeners are
 * attached here; the adapter sets the submit listener on every bind. unbind nulls the same seven
 * fields.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class PartsPurchaseAdapter$ViewHolder$$ViewBinder<T extends PartsPurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is independent, so the order of these pairs does not matter; only the id and the
    // field type must match the row layout.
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
    // The submit view is bound like the others; the adapter's bindEvent later attaches its click
    // listener.
    view = finder.findRequiredView(source, R.id.parts_purchase_item_submit, "field 'mPartsPurchaseItemSubmit'");
    target.mPartsPurchaseItemSubmit = finder.castView(view, R.id.parts_purchase_item_submit, "field 'mPartsPurchaseItemSubmit'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_unit, "field 'mPartsPurchaseItemUnit'");
    target.mPartsPurchaseItemUnit = finder.castView(view, R.id.parts_purchase_item_unit, "field 'mPartsPurchaseItemUnit'");
  }

  /**
   * Only the holder's references are dropped; the row views themselves stay as they are.
   */
  @Override public void unbind(T target) {
    target.mPartsPurchaseItemImg = null;
    target.mPartsPurchaseItemTitle = null;
    target.mPartsPurchaseItemDescribe = null;
    target.mPartsPurchaseItemFreight = null;
    target.mPartsPurchaseItemPrice = null;
    target.mPartsPurchaseItemSubmit = null;
    target.mPartsPurchaseItemUnit = null;
  }
}
