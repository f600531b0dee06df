/*
 * Copies each view the activity declares into its fields by looking it up by resource id in the
 * given source and casting it to the field's type. If a view is missing, findRequiredView fails
 * and uses the quoted field name in its message. unbind clears the same nine fields to null, so
 * the target stops holding those views. bind must run before the activity touches any of these
 * fields.
 */
package com.tordavel.ui.dz_metting_activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by DzMettingActivity so the binder can assign the activity's package-visible view
 * fields directly, which means those fields cannot be private.
 */
public class DzMettingActivity$$ViewBinder<T extends DzMettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each line passes the id and the field label twice: once for the lookup, and once so castView
    // can name the field if the view has the wrong type.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'"), com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'"), com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'");
    target.ivRight = (ImageView) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ivRight, "field 'ivRight'"), com.cyvevex.superconsultant.R.id.ivRight, "field 'ivRight'");
    // Unlike the other fields, this id comes from com.jph.takephoto.R, the R imported in this
    // file. The rest use com.cyvevex.superconsultant.R.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.editSearch = (ClearableEditText) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.edit_search, "field 'editSearch'"), com.cyvevex.superconsultant.R.id.edit_search, "field 'editSearch'");
    target.llSearchBg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.llSearchBg, "field 'llSearchBg'"), com.cyvevex.superconsultant.R.id.llSearchBg, "field 'llSearchBg'");
    target.llSerarch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.llSerarch, "field 'llSerarch'"), com.cyvevex.superconsultant.R.id.llSerarch, "field 'llSerarch'");
    target.statusLayout = (StatusViewLayout) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.status_layout, "field 'statusLayout'"), com.cyvevex.superconsultant.R.id.status_layout, "field 'statusLayout'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.smartRefresh, "field 'smartRefresh'"), com.cyvevex.superconsultant.R.id.smartRefresh, "field 'smartRefresh'");
  }

  /**
   * Sets each field assigned in bind back to null, so a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.editSearch = null;
    target.llSearchBg = null;
    target.llSerarch = null;
    target.statusLayout = null;
    target.smartRefresh = null;
  }
}
