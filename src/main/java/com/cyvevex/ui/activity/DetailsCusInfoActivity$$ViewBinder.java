/*
 * ButterKnife binder for DetailsCusInfoActivity: bind looks up the container and title views by id
 * from the source, fails if either is missing, and casts them into the target's fields; unbind
 * clears those fields so the target stops holding the views.
 */
package com.cyvevex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class DetailsCusInfoActivity$$ViewBinder<T extends com.cyvevex.ui.activity.DetailsCusInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cus_info, "field 'mLlCusInfo'");
    target.mLlCusInfo = finder.castView(view, R.id.ll_cus_info, "field 'mLlCusInfo'");
    view = finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'");
    target.mMyTitle = finder.castView(view, R.id.my_title, "field 'mMyTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mLlCusInfo = null;
    target.mMyTitle = null;
  }
}
