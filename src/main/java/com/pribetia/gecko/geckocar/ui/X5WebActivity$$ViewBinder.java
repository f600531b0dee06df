/*
 * Binds the title, right text, right icon, toolbar and X5 WebView of an X5WebActivity to its
 * fields, with no click listeners; unbind clears the same five fields. Each lookup is required, so
 * a layout missing any of these ids fails during bind.
 */
package com.pribetia.gecko.geckocar.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.R;
import com.tencent.smtt.sdk.WebView;

public class X5WebActivity$$ViewBinder<T extends X5WebActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, 2131300785, "field 'tvTitle'"), 2131300785, "field 'tvTitle'");
    target.tvRight = (TextView)finder.castView((View)finder.findRequiredView(source, 2131300690, "field 'tvRight'"), 2131300690, "field 'tvRight'");
    target.ivRight = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131298612, "field 'ivRight'"), 2131298612, "field 'ivRight'");
    // The toolbar id comes from the imported com.jph.takephoto R class, while the web view id
    // names the com.cyvevex.superconsultant R class in full; the activity's @Bind annotations use
    // the same split.
    target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.webView = (WebView)finder.castView((View)finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.webView, "field 'webView'"), com.cyvevex.superconsultant.R.id.webView, "field 'webView'");
  }

  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.webView = null;
  }
}
