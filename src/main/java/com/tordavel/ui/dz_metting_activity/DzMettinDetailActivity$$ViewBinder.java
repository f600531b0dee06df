/*
 * Connects a DzMettinDetailActivity to its layout: bind looks up each required view by id in
 * source, casts it to the field's type and stores it on the target, and unbind clears those same
 * seven fields. The share icon also gets a click listener that calls onViewClicked. Any id missing
 * from the layout makes findRequiredView fail, with the quoted text naming the field in the error.
 */
package com.tordavel.ui.dz_metting_activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jph.takephoto.R;
import com.tencent.smtt.sdk.WebView;

public class DzMettinDetailActivity$$ViewBinder<T extends com.tordavel.ui.dz_metting_activity.DzMettinDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, com.cyvevex.superconsultant.R.id.iv_right, "field 'ivRight'");
    // Attached while view still holds iv_right; moving this after the next lookup would put the
    // listener on the toolbar. The debouncing listener drops repeat clicks that arrive before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.webView, "field 'mWebview'");
    target.mWebview = finder.castView(view, com.cyvevex.superconsultant.R.id.webView, "field 'mWebview'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.progressBar1, "field 'mProgressBar1'");
    target.mProgressBar1 = finder.castView(view, com.cyvevex.superconsultant.R.id.progressBar1, "field 'mProgressBar1'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_web_container, "field 'mLlWebContainer'");
    target.mLlWebContainer = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_web_container, "field 'mLlWebContainer'");
  }

  /**
   * Clears fields only; the click listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.mWebview = null;
    target.mProgressBar1 = null;
    target.mLlWebContainer = null;
  }
}
