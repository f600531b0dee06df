/*
 * Connects NewCarShopActivity's view fields to views found in the given source, and sends four of
 * those views' clicks to the activity's single onClick method. For each field, bind first calls
 * findRequiredView, which fails with the quoted description if the view is absent, and then
 * castView assigns the result to the field. unbind nulls the same eleven fields that bind assigns.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class NewCarShopActivity$$ViewBinder<T extends NewCarShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Some views are looked up by literal numeric ids instead of R.id constants; each must equal
    // the id of a view in the inflated layout or findRequiredView fails for that field.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    // The description names both the field and the onClick method, so an error for this missing
    // view reports both bindings that depend on it.
    view = finder.findRequiredView(source, 2131298794, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, 2131298794, "field 'mLlBack'");
    // DebouncingOnClickListener ignores rapid repeat clicks until it re-enables itself. The
    // activity's onClick tells the buttons apart by calling getId on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_new_shop_tag, "field 'mCarNewShopTag'");
    target.mCarNewShopTag = finder.castView(view, R.id.car_new_shop_tag, "field 'mCarNewShopTag'");
    view = finder.findRequiredView(source, R.id.car_new_shop_recyclerView, "field 'mCarNewShopRecyclerView'");
    target.mCarNewShopRecyclerView = finder.castView(view, R.id.car_new_shop_recyclerView, "field 'mCarNewShopRecyclerView'");
    view = finder.findRequiredView(source, R.id.car_new_shop_smartRefresh, "field 'mCarNewShopSmartRefresh'");
    target.mCarNewShopSmartRefresh = finder.castView(view, R.id.car_new_shop_smartRefresh, "field 'mCarNewShopSmartRefresh'");
    // The two commit buttons get listeners, but their container mCarNewShopCommitLl below is only
    // bound as a field.
    view = finder.findRequiredView(source, R.id.car_new_shop_commit_left, "field 'mCarNewShopCommitLeft' and method 'onClick'");
    target.mCarNewShopCommitLeft = finder.castView(view, R.id.car_new_shop_commit_left, "field 'mCarNewShopCommitLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_new_shop_commit_right, "field 'mCarNewShopCommitRight' and method 'onClick'");
    target.mCarNewShopCommitRight = finder.castView(view, R.id.car_new_shop_commit_right, "field 'mCarNewShopCommitRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_new_shop_commit_ll, "field 'mCarNewShopCommitLl'");
    target.mCarNewShopCommitLl = finder.castView(view, R.id.car_new_shop_commit_ll, "field 'mCarNewShopCommitLl'");
    view = finder.findRequiredView(source, 2131298924, "field 'mllSearch'");
    target.mllSearch = finder.castView(view, 2131298924, "field 'mllSearch'");
    view = finder.findRequiredView(source, 2131297554, "field 'editSearch'");
    target.editSearch = finder.castView(view, 2131297554, "field 'editSearch'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mTvRight = null;
    target.mCarNewShopTag = null;
    target.mCarNewShopRecyclerView = null;
    target.mCarNewShopSmartRefresh = null;
    target.mCarNewShopCommitLeft = null;
    target.mCarNewShopCommitRight = null;
    target.mCarNewShopCommitLl = null;
    target.mllSearch = null;
    target.editSearch = null;
  }
}
