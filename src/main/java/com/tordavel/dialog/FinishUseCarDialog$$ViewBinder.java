/*
 * Binds FinishUseCarDialog's close icon, mileage input, confirm button and before-use label. Taps
 * on both the close icon and the confirm button go to the single onViewClicked(View), which tells
 * them apart by id. unbind clears all four fields; FinishUseCarDialog.onDestroyView triggers it
 * through ButterKnife.unbind.
 */
package com.tordavel.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class FinishUseCarDialog$$ViewBinder<T extends FinishUseCarDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.edtMiles = finder.castView(finder.findRequiredView(source, R.id.edt_miles, "field 'edtMiles'"), R.id.edt_miles, "field 'edtMiles'");
    // Reuses the view local for the second clickable lookup, with the same debounced routing.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeforeUse = finder.castView(finder.findRequiredView(source, R.id.tv_before_use, "field 'tvBeforeUse'"), R.id.tv_before_use, "field 'tvBeforeUse'");
  }

  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.edtMiles = null;
    target.tvConfirm = null;
    target.tvBeforeUse = null;
  }
}
