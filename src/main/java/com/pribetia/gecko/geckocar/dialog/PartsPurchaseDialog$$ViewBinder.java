/*
 * Connects PartsPurchaseDialog to its layout. bind looks up eleven views by id in the given
 * source, casts each one into the matching package-visible field of the dialog, and sends clicks
 * on the left and right buttons to the dialog's onClick. unbind clears the same eleven fields, so
 * the dialog keeps no view references afterwards. These fields are usable only between bind and
 * unbind.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class PartsPurchaseDialog$$ViewBinder<T extends PartsPurchaseDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from source, and
   * castView fails the same way when the view is not of the field's type. A layout missing any of
   * these views therefore stops binding at once instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parts_purchase_item_img, "field 'mPartsPurchaseItemImg'");
    target.mPartsPurchaseItemImg = finder.castView(view, R.id.parts_purchase_item_img, "field 'mPartsPurchaseItemImg'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_title, "field 'mPartsPurchaseItemTitle'");
    target.mPartsPurchaseItemTitle = finder.castView(view, R.id.parts_purchase_item_title, "field 'mPartsPurchaseItemTitle'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_describe, "field 'mPartsPurchaseItemDescribe'");
    target.mPartsPurchaseItemDescribe = finder.castView(view, R.id.parts_purchase_item_describe, "field 'mPartsPurchaseItemDescribe'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_freight, "field 'mPartsPurchaseItemFreight'");
    target.mPartsPurchaseItemFreight = finder.castView(view, R.id.parts_purchase_item_freight, "field 'mPartsPurchaseItemFreight'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_freight_two, "field 'mPartsPurchaseItemFreightTwo'");
    target.mPartsPurchaseItemFreightTwo = finder.castView(view, R.id.parts_purchase_item_freight_two, "field 'mPartsPurchaseItemFreightTwo'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_price, "field 'mPartsPurchaseItemPrice'");
    target.mPartsPurchaseItemPrice = finder.castView(view, R.id.parts_purchase_item_price, "field 'mPartsPurchaseItemPrice'");
    view = finder.findRequiredView(source, R.id.parts_purchase_item_submit, "field 'mPartsPurchaseItemSubmit'");
    target.mPartsPurchaseItemSubmit = finder.castView(view, R.id.parts_purchase_item_submit, "field 'mPartsPurchaseItemSubmit'");
    view = finder.findRequiredView(source, R.id.parts_purchase_dialog_amountview, "field 'mPartsPurchaseDialogAmountview'");
    target.mPartsPurchaseDialogAmountview = finder.castView(view, R.id.parts_purchase_dialog_amountview, "field 'mPartsPurchaseDialogAmountview'");
    view = finder.findRequiredView(source, R.id.parts_purchase_dialog_left, "field 'mPartsPurchaseDialogLeft' and method 'onClick'");
    target.mPartsPurchaseDialogLeft = finder.castView(view, R.id.parts_purchase_dialog_left, "field 'mPartsPurchaseDialogLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them, so one tap on
    // the left button reaches onClick once. Both buttons share that single onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.parts_purchase_dialog_right, "field 'mPartsPurchaseDialogRight' and method 'onClick'");
    target.mPartsPurchaseDialogRight = finder.castView(view, R.id.parts_purchase_dialog_right, "field 'mPartsPurchaseDialogRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.parts_purchase_dialog_ll, "field 'mPartsPurchaseDialogLl'");
    target.mPartsPurchaseDialogLl = finder.castView(view, R.id.parts_purchase_dialog_ll, "field 'mPartsPurchaseDialogLl'");
  }

  /**
   * Sets every field that bind filled back to null; any code that touches these views after unbind
   * sees null.
   */
  @Override public void unbind(T target) {
    target.mPartsPurchaseItemImg = null;
    target.mPartsPurchaseItemTitle = null;
    target.mPartsPurchaseItemDescribe = null;
    target.mPartsPurchaseItemFreight = null;
    target.mPartsPurchaseItemFreightTwo = null;
    target.mPartsPurchaseItemPrice = null;
    target.mPartsPurchaseItemSubmit = null;
    target.mPartsPurchaseDialogAmountview = null;
    target.mPartsPurchaseDialogLeft = null;
    target.mPartsPurchaseDialogRight = null;
    target.mPartsPurchaseDialogLl = null;
  }
}
