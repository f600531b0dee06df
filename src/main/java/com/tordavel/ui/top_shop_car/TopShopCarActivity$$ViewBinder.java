/*
 * Looks up the TextView and StatusViewLayout of the shop-car activity by resource id and casts
 * each to its field type. It then assigns both to the target activity. unbind sets both fields to
 * null, so the activity no longer holds the views after unbinding.
 */
package com.tordavel.ui.top_shop_car;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;

public class TopShopCarActivity$$ViewBinder<T extends TopShopCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, the lookup fails with the quoted field name in its message, and
    // castView checks the found view against the field's type.
    view = (View) finder.findRequiredView(source, R.id.activity_top_shop_car_settlenment, "field 'mActivityTopShopCarSettlenment'");
    target.mActivityTopShopCarSettlenment = (TextView) finder.castView(view, R.id.activity_top_shop_car_settlenment, "field 'mActivityTopShopCarSettlenment'");
    view = (View) finder.findRequiredView(source, R.id.activity_top_shop_car_statusviewlayout, "field 'mActivityTopShopCarStatusviewlayout'");
    target.mActivityTopShopCarStatusviewlayout = (StatusViewLayout) finder.castView(view, R.id.activity_top_shop_car_statusviewlayout, "field 'mActivityTopShopCarStatusviewlayout'");
  }

  /**
   * Only fields are cleared here; the views themselves are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.mActivityTopShopCarSettlenment = null;
    target.mActivityTopShopCarStatusviewlayout = null;
  }
}
