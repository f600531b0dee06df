/*
 * Wires the views of a DzApprovalDetailActivity into its fields and click handling, doing at
 * runtime what the activity's @Bind and @OnClick annotations declare. bind looks up each view by
 * id in source, casts it to the field's type and stores it on target. Four of the views
 * (tv_cuiban, tv_cancel_apply, tv_resubmit, tv_recarid) also get a click listener that forwards to
 * target.onViewClicked, which tells them apart by view id. unbind clears the same nine fields so
 * the activity no longer holds its views.
 */
package com.tordavel.ui.dz_approval_detail;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jph.takephoto.R;

public class DzApprovalDetailActivity$$ViewBinder<T extends DzApprovalDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. findRequiredView throws if the id is absent from source, and the
    // quoted description names the field in that error.
    View view;
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, com.cyvevex.superconsultant.R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_cuiban, "field 'tvCuiban' and method 'onViewClicked'");
    target.tvCuiban = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_cuiban, "field 'tvCuiban'");
    // A debounced listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap cannot start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_cancel_apply, "field 'tvCancelApply' and method 'onViewClicked'");
    target.tvCancelApply = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_cancel_apply, "field 'tvCancelApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_resubmit, "field 'tvResubmit' and method 'onViewClicked'");
    target.tvResubmit = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_resubmit, "field 'tvResubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.ll_bottom, "field 'llBottom'");
    // tv_recarid shares the one onViewClicked handler with the other three buttons, so adding a
    // clickable view here also needs a case in that handler's switch.
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_recarid, "field 'mTvRecarid' and method 'onViewClicked'");
    target.mTvRecarid = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_recarid, "field 'mTvRecarid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned. The listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.tvCuiban = null;
    target.tvCancelApply = null;
    target.tvResubmit = null;
    target.llBottom = null;
    target.mTvRecarid = null;
  }
}
