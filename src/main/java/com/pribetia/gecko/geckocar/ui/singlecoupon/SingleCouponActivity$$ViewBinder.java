/*
 * Binds SingleCouponActivity's views: each one is looked up in source, cast, and stored in the
 * matching field of target. The two clickable views also get listeners that forward to
 * onViewClicked. unbind later clears these fields. The description string passed to each lookup
 * names the field, and the method where one is wired, that ButterKnife reports when a required
 * view is absent.
 */
package com.pribetia.gecko.geckocar.ui.singlecoupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class SingleCouponActivity$$ViewBinder<T extends SingleCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // llBack and tvConfirm share onViewClicked, which tells them apart by view id. The debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131300387, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, 2131300387, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Sets every field filled in bind back to null, so the activity stops referencing its views.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.recyclerView = null;
    target.tvConfirm = null;
  }
}
