/*
 * Connects OperateActivity's fields to views in its layout by resource id and casts each view to
 * its field's type. findRequiredView fails with the given description if an id is not in the
 * layout. Both bottom-menu rows get a debouncing click listener that calls changeBottomMenu with
 * the clicked row. unbind clears every field that bind set.
 */
package com.pribetia.gecko.geckocar.ui.operate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class OperateActivity$$ViewBinder<T extends OperateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.im_menu1, "field 'imMenu1'");
    target.imMenu1 = finder.castView(view, R.id.im_menu1, "field 'imMenu1'");
    view = finder.findRequiredView(source, R.id.tv_menu1, "field 'tvMenu1'");
    target.tvMenu1 = finder.castView(view, R.id.tv_menu1, "field 'tvMenu1'");
    // This id fills both the llMenu1 field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.ll_menu1, "field 'llMenu1' and method 'changeBottomMenu'");
    target.llMenu1 = finder.castView(view, R.id.ll_menu1, "field 'llMenu1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout as changeBottomMenu's first parameter;
        // a different view type makes this cast fail.
        target.changeBottomMenu(finder.<LinearLayout>castParam(p0, "doClick", 0, "changeBottomMenu", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.im_menu2, "field 'imMenu2'");
    target.imMenu2 = finder.castView(view, R.id.im_menu2, "field 'imMenu2'");
    view = finder.findRequiredView(source, R.id.tv_menu2, "field 'tvMenu2'");
    target.tvMenu2 = finder.castView(view, R.id.tv_menu2, "field 'tvMenu2'");
    view = finder.findRequiredView(source, R.id.ll_menu2, "field 'llMenu2' and method 'changeBottomMenu'");
    target.llMenu2 = finder.castView(view, R.id.ll_menu2, "field 'llMenu2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBottomMenu(finder.<LinearLayout>castParam(p0, "doClick", 0, "changeBottomMenu", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.main_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.main_vp, "field 'mViewPager'");
    // This id comes from the design support library's R class and must match the @Bind on the
    // activity's container field.
    view = finder.findRequiredView(source, android.support.design.R.id.container, "field 'container'");
    target.container = finder.castView(view, android.support.design.R.id.container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.imMenu1 = null;
    target.tvMenu1 = null;
    target.llMenu1 = null;
    target.imMenu2 = null;
    target.tvMenu2 = null;
    target.llMenu2 = null;
    target.mViewPager = null;
    target.container = null;
  }
}
