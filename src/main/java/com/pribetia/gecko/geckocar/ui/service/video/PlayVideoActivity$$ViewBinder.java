/*
 * Connects the video screen's layout views to the activity's fields. bind finds each required view
 * by id in the source and casts it into the matching field, then hangs a debounced click listener
 * on the back row. unbind clears those same four fields.
 */
package com.pribetia.gecko.geckocar.ui.service.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.tencent.smtt.sdk.WebView;

public class PlayVideoActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.video.PlayVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The back row is both stored in llBack and given the click listener, so its description names
    // both the field and onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener lets through only one click in a burst of fast taps, so finish is
    // not called several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.webView = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
  }
}
