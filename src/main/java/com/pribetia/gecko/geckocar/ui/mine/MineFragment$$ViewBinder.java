/*
 * Connects MineFragment's annotated fields to the views of its inflated layout and wires six
 * clickable containers to its single onViewClicked handler. bind looks up every view by id, casts
 * it to the field's type and assigns it, and unbind clears those same fields. The ids and field
 * names here must stay in step with the @Bind and @OnClick annotations in MineFragment, because a
 * mismatch makes bind fail at runtime.
 */
package com.pribetia.gecko.geckocar.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and the quoted
    // description becomes part of that error message, so every view listed here is mandatory.
    target.ivHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131300581, "field 'tvName'"), 2131300581, "field 'tvName'");
    target.tvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'"), R.id.tv_level, "field 'tvLevel'");
    // The description names both the field and the method because this one lookup serves both the
    // field assignment and the click wiring that follows it.
    view = (View) finder.findRequiredView(source, R.id.ll_see_more, "field 'llSeeMore' and method 'onViewClicked'");
    target.llSeeMore = (LinearLayout) finder.castView(view, R.id.ll_see_more, "field 'llSeeMore'");
    // Each clickable container gets its own DebouncingOnClickListener, but all of them call the
    // same onViewClicked, which tells them apart by the clicked view's id. ButterKnife's
    // debouncing drops repeated clicks that arrive in quick succession, so rapid taps do not open
    // a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_shop_info, "field 'llShopInfo' and method 'onViewClicked'");
    target.llShopInfo = (LinearLayout) finder.castView(view, R.id.ll_shop_info, "field 'llShopInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_user_collect, "field 'llUserCollect' and method 'onViewClicked'");
    target.llUserCollect = (LinearLayout) finder.castView(view, R.id.ll_user_collect, "field 'llUserCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fl_feedback, "field 'flFeedback' and method 'onViewClicked'");
    target.flFeedback = (FrameLayout) finder.castView(view, R.id.fl_feedback, "field 'flFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fl_contact_us, "field 'flContactUs' and method 'onViewClicked'");
    target.flContactUs = (FrameLayout) finder.castView(view, R.id.fl_contact_us, "field 'flContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fl_about_our, "field 'flAboutOur' and method 'onViewClicked'");
    target.flAboutOur = (FrameLayout) finder.castView(view, R.id.fl_about_our, "field 'flAboutOur'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'"), R.id.tv_shop, "field 'tvShop'");
    target.tvShopNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_number, "field 'tvShopNumber'"), R.id.tv_shop_number, "field 'tvShopNumber'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the fragment outlive its view hierarchy without holding on to those
    // views; the click listeners stay attached to the views themselves.
    target.ivHeader = null;
    target.tvName = null;
    target.tvLevel = null;
    target.llSeeMore = null;
    target.llShopInfo = null;
    target.llUserCollect = null;
    target.flFeedback = null;
    target.flContactUs = null;
    target.flAboutOur = null;
    target.tvShop = null;
    target.tvShopNumber = null;
  }
}
