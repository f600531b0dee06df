/*
 * Binds the three views of the web report screen onto the activity's fields, and releases them
 * again. bind looks up each id in the given source with findRequiredView and casts it to the
 * field's type, so a layout missing an id fails at bind time with the quoted field name in the
 * error. unbind sets the same three fields back to null.
 */
package com.pribetia.gecko.geckocar.ui.service.report;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evsavel.customerTitle.MyAppTitle;
import com.uhf.uhf.R;

public class NewWebReportActivity$$ViewBinder<T extends NewWebReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_shop_error, "field 'mLlShopError'");
    target.mLlShopError = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_shop_error, "field 'mLlShopError'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_title_selling_operation, "field 'mLlTitleSellingOperation'");
    target.mLlTitleSellingOperation = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_title_selling_operation, "field 'mLlTitleSellingOperation'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mLlShopError = null;
    target.mLlTitleSellingOperation = null;
  }
}
