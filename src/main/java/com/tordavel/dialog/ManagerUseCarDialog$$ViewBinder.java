/*
 * Binds ManagerUseCarDialog's close icon, mileage input and confirm button. Taps on the icon and
 * the button go to one onViewClicked(View) that branches on the view id; unbind nulls the three
 * fields.
 */
package com.tordavel.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class ManagerUseCarDialog$$ViewBinder<T extends ManagerUseCarDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup; the description names both the field and the click method for the error
    // text.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMiles = finder.castView(finder.findRequiredView(source, R.id.edt_miles, "field 'edtMiles'"), R.id.edt_miles, "field 'edtMiles'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // Debounced, so a rapid second tap on confirm is dropped before it can reach onViewClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.edtMiles = null;
    target.tvConfirm = null;
  }
}
