/*
 * Copies each view the activity needs out of the inflated layout into the activity's fields, and
 * clears them again. bind looks up eight views by id, casts each to the type of its field and
 * assigns it. unbind sets the same eight fields back to null so the activity no longer holds the
 * views after teardown.
 */
package com.tordavel.ui.dz_drag_enter_tag;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzDragEnterTagActivity$$ViewBinder<T extends DzDragEnterTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and castView
    // fails when the view is not of the field's type. The quoted text names the field in that
    // message, so a layout change that drops or retypes a view breaks binding at this point.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'");
    // Unlike the other ids, the toolbar id comes from the R class imported at the top of the file,
    // so this line and the activity's matching annotation must change together if that id moves.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.edit_search, "field 'editSearch'");
    target.editSearch = (ClearableEditText) finder.castView(view, com.cyvevex.superconsultant.R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_search_bg, "field 'llSearchBg'");
    target.llSearchBg = (LinearLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.ll_search_bg, "field 'llSearchBg'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_serarch, "field 'llSerarch'");
    target.llSerarch = (LinearLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.ll_serarch, "field 'llSerarch'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.mStatusLayout, "field 'mStatusLayout'");
    target.mStatusLayout = (StatusViewLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.mStatusLayout, "field 'mStatusLayout'");
  }

  /**
   * Nulls exactly the fields bind assigned, so adding a field to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.editSearch = null;
    target.llSearchBg = null;
    target.llSerarch = null;
    target.smartRefresh = null;
    target.mStatusLayout = null;
  }
}
