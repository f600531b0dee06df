/*
 * Binds the scan screen's title, back icon, back container and QR scanner views from the source
 * into the activity's fields. Each view is required. The back container is also wired to the
 * activity's onViewClicked. unbind clears the same four fields, so the activity stops holding the
 * views.
 */
package com.pribetia.gecko.geckocar.ui.scanqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyvevex.superconsultant.R;

public class ScanQrcodeActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'ivBack'");
    // This one view both becomes the llBack field and receives the click listener below.
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.<LinearLayout>castView(view, 2131298794, "field 'llBack'");
    // The debouncing listener drops a second click that arrives immediately after the first, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.zxingview, "field 'zxingview'");
    target.zxingview = finder.<ZXingView>castView(view, R.id.zxingview, "field 'zxingview'");
  }

  /**
   * Clears every field that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.zxingview = null;
  }
}
