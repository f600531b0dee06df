/*
 * Binds the FAQ activity's web view and title bar to its fields by id, and unbind sets both back
 * to null.
 */
package com.evsavel.activity.ss;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class FAQActivity$$ViewBinder<T extends FAQActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no view with this id; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.web_faq, "field 'webFaq'");
    target.webFaq = finder.castView(view, R.id.web_faq, "field 'webFaq'");
    view = finder.findRequiredView(source, R.id.faq_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.faq_title, "field 'mNewAppTitle'");
  }

  @Override public void unbind(T target) {
    target.webFaq = null;
    target.mNewAppTitle = null;
  }
}
