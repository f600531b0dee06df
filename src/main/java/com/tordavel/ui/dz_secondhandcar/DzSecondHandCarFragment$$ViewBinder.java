/*
 * Copies the fragment's seven required views into its bound fields, and clears them again. bind
 * looks up each id in the given source through the Finder and casts the view to the field's type.
 * unbind sets the same seven fields to null, so the fragment stops holding those views.
 */
package com.tordavel.ui.dz_secondhandcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzSecondHandCarFragment$$ViewBinder<T extends DzSecondHandCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast with the same id. The quoted text names the field only for
    // the error raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, 2131297554, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, 2131297554, "field 'mEditSearch'");
    view = finder.findRequiredView(source, 2131298904, "field 'mLlSearchBg'");
    target.mLlSearchBg = finder.castView(view, 2131298904, "field 'mLlSearchBg'");
    view = finder.findRequiredView(source, 2131299687, "field 'mSearchTv'");
    target.mSearchTv = finder.castView(view, 2131299687, "field 'mSearchTv'");
    view = finder.findRequiredView(source, 2131298924, "field 'mLlSerarch'");
    target.mLlSerarch = finder.castView(view, 2131298924, "field 'mLlSerarch'");
    view = finder.findRequiredView(source, 2131299881, "field 'mStatusLayout'");
    target.mStatusLayout = finder.castView(view, 2131299881, "field 'mStatusLayout'");
    view = finder.findRequiredView(source, 2131299839, "field 'mSmartRefresh'");
    target.mSmartRefresh = finder.castView(view, 2131299839, "field 'mSmartRefresh'");
    view = finder.findRequiredView(source, 2131298094, "field 'mGateActionRecordCount'");
    target.mGateActionRecordCount = finder.castView(view, 2131298094, "field 'mGateActionRecordCount'");
  }

  @Override
  public void unbind(T target) {
    // This clears every field that bind set, so the views can be released; the fragment's null
    // checks on these fields depend on it.
    target.mEditSearch = null;
    target.mLlSearchBg = null;
    target.mSearchTv = null;
    target.mLlSerarch = null;
    target.mStatusLayout = null;
    target.mSmartRefresh = null;
    target.mGateActionRecordCount = null;
  }
}
