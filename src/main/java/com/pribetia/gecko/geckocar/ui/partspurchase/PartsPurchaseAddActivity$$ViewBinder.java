/*
 * Binds the activity's layout views to its fields and connects their clicks, then clears those
 * fields again. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and assigns it straight onto the target. Four of the views also get a debouncing
 * listener that forwards to target.onClick, so the activity's single switch on view id handles all
 * of them. unbind nulls every field that bind assigned, so the fields are usable only between the
 * two calls.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter lets one binder serve the activity and any subclass of it; the fields are
 * assigned directly, so the activity cannot declare them private.
 */
public class PartsPurchaseAddActivity$$ViewBinder<T extends PartsPurchaseAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for views. findRequiredView throws, using the quoted
   * description in its message, when an id is missing from the inflated layout, and castView
   * throws when the view is not of the field's type; a layout change therefore fails here, at bind
   * time, rather than later at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored on the target before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and onClick, so a missing back view reports both uses
    // in its error.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing base class drops a click that arrives right after one it already passed
        // on, so a quick double tap on back calls onClick only once.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.parts_purchase_add_one_key, "field 'mPartsPurchaseAddOneKey'");
    target.mPartsPurchaseAddOneKey = finder.castView(view, R.id.parts_purchase_add_one_key, "field 'mPartsPurchaseAddOneKey'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_one_value, "field 'mPartsPurchaseAddOneValue'");
    target.mPartsPurchaseAddOneValue = finder.castView(view, R.id.parts_purchase_add_one_value, "field 'mPartsPurchaseAddOneValue'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_two_key, "field 'mPartsPurchaseAddTwoKey'");
    target.mPartsPurchaseAddTwoKey = finder.castView(view, R.id.parts_purchase_add_two_key, "field 'mPartsPurchaseAddTwoKey'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_two_value, "field 'mPartsPurchaseAddTwoValue'");
    target.mPartsPurchaseAddTwoValue = finder.castView(view, R.id.parts_purchase_add_two_value, "field 'mPartsPurchaseAddTwoValue'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_three_key, "field 'mPartsPurchaseAddThreeKey'");
    target.mPartsPurchaseAddThreeKey = finder.castView(view, R.id.parts_purchase_add_three_key, "field 'mPartsPurchaseAddThreeKey'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_three_value, "field 'mPartsPurchaseAddThreeValue'");
    target.mPartsPurchaseAddThreeValue = finder.castView(view, R.id.parts_purchase_add_three_value, "field 'mPartsPurchaseAddThreeValue'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_four_key, "field 'mPartsPurchaseAddFourKey'");
    target.mPartsPurchaseAddFourKey = finder.castView(view, R.id.parts_purchase_add_four_key, "field 'mPartsPurchaseAddFourKey'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_four_value, "field 'mPartsPurchaseAddFourValue'");
    target.mPartsPurchaseAddFourValue = finder.castView(view, R.id.parts_purchase_add_four_value, "field 'mPartsPurchaseAddFourValue'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_five_key, "field 'mPartsPurchaseAddFiveKey'");
    target.mPartsPurchaseAddFiveKey = finder.castView(view, R.id.parts_purchase_add_five_key, "field 'mPartsPurchaseAddFiveKey'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_five_value, "field 'mPartsPurchaseAddFiveValue'");
    target.mPartsPurchaseAddFiveValue = finder.castView(view, R.id.parts_purchase_add_five_value, "field 'mPartsPurchaseAddFiveValue'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_six_key, "field 'mPartsPurchaseAddSixKey'");
    target.mPartsPurchaseAddSixKey = finder.castView(view, R.id.parts_purchase_add_six_key, "field 'mPartsPurchaseAddSixKey'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_six_value, "field 'mPartsPurchaseAddSixValue'");
    target.mPartsPurchaseAddSixValue = finder.castView(view, R.id.parts_purchase_add_six_value, "field 'mPartsPurchaseAddSixValue'");
    // The submit button is both a field and a click source; debouncing here keeps a double tap
    // from building and sending the same request twice.
    view = finder.findRequiredView(source, R.id.market_preview_submit, "field 'mMarketPreviewSubmit' and method 'onClick'");
    target.mMarketPreviewSubmit = finder.castView(view, R.id.market_preview_submit, "field 'mMarketPreviewSubmit'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // The view is forwarded unchanged, so onClick tells the buttons apart by view.getId().
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.parts_purchase_add_three_fl, "field 'mPartsPurchaseAddThreeFl'");
    target.mPartsPurchaseAddThreeFl = finder.castView(view, R.id.parts_purchase_add_three_fl, "field 'mPartsPurchaseAddThreeFl'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_five_fl, "field 'mPartsPurchaseAddFiveFl'");
    target.mPartsPurchaseAddFiveFl = finder.castView(view, R.id.parts_purchase_add_five_fl, "field 'mPartsPurchaseAddFiveFl'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_min, "field 'mPartsPurchaseAddMin'");
    target.mPartsPurchaseAddMin = finder.castView(view, R.id.parts_purchase_add_min, "field 'mPartsPurchaseAddMin'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_max, "field 'mPartsPurchaseAddMax'");
    target.mPartsPurchaseAddMax = finder.castView(view, R.id.parts_purchase_add_max, "field 'mPartsPurchaseAddMax'");
    view = finder.findRequiredView(source, R.id.parts_purchase_add_four_ll, "field 'mPartsPurchaseAddFourLl'");
    target.mPartsPurchaseAddFourLl = finder.castView(view, R.id.parts_purchase_add_four_ll, "field 'mPartsPurchaseAddFourLl'");
    // The field is a plain View, so the lookup result is stored without castView.
    view = finder.findRequiredView(source, R.id.parts_purchase_add_line, "field 'mPartsPurchaseAddLine'");
    target.mPartsPurchaseAddLine = view;
    view = finder.findRequiredView(source, R.id.parts_purchase_add_rely, "field 'mPartsPurchaseAddRely'");
    target.mPartsPurchaseAddRely = finder.castView(view, R.id.parts_purchase_add_rely, "field 'mPartsPurchaseAddRely'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The scan icon and the VIN text view below both route to the same onClick case that opens the
    // photo source menu.
    view = finder.findRequiredView(source, R.id.iv_scan02, "field 'ivScan02' and method 'onClick'");
    target.ivScan02 = finder.castView(view, R.id.iv_scan02, "field 'ivScan02'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Only the click is wanted from this view, so it gets a listener but no field, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_vin_code, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The listeners set in bind stay on their views; only the target's references are dropped,
   * letting the view tree be released with the activity.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mPartsPurchaseAddOneKey = null;
    target.mPartsPurchaseAddOneValue = null;
    target.mPartsPurchaseAddTwoKey = null;
    target.mPartsPurchaseAddTwoValue = null;
    target.mPartsPurchaseAddThreeKey = null;
    target.mPartsPurchaseAddThreeValue = null;
    target.mPartsPurchaseAddFourKey = null;
    target.mPartsPurchaseAddFourValue = null;
    target.mPartsPurchaseAddFiveKey = null;
    target.mPartsPurchaseAddFiveValue = null;
    target.mPartsPurchaseAddSixKey = null;
    target.mPartsPurchaseAddSixValue = null;
    target.mMarketPreviewSubmit = null;
    target.mPartsPurchaseAddThreeFl = null;
    target.mPartsPurchaseAddFiveFl = null;
    target.mPartsPurchaseAddMin = null;
    target.mPartsPurchaseAddMax = null;
    target.mPartsPurchaseAddFourLl = null;
    target.mPartsPurchaseAddLine = null;
    target.mPartsPurchaseAddRely = null;
    target.ivBack = null;
    target.ivScan02 = null;
  }
}
