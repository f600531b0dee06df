/*
 * Looks up the web view and linear layout of an after-sales fragment by resource id, casts them to
 * the field types and stores them on the target; unbind clears both fields again.
 */
package com.tordavel.ui.huahong.aftersales;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.tencent.smtt.sdk.WebView;

public class HHAfterSalesFragment$$ViewBinder<T extends HHAfterSalesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, naming the quoted field, when the id is absent from the source.
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.webView, "field 'mWebView'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
    target.mLinearLayout = null;
  }
}
