/*
 * Wires the four @Bind fields of AboutBenzActivity to views looked up by id in the given source,
 * and sets them back to null on unbind. Each lookup goes through findRequiredView, so a missing id
 * fails at bind time with the field name in the message instead of leaving a null field.
 */
package com.evsavel.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class AboutBenzActivity$$ViewBinder<T extends AboutBenzActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used to describe the failure if the view is absent or is not
    // of the field's type.
    view = finder.findRequiredView(source, R.id.about_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.about_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.about_version, "field 'mAboutVersion'");
    target.mAboutVersion = (TextView) finder.castView(view, R.id.about_version, "field 'mAboutVersion'");
    view = finder.findRequiredView(source, R.id.about_details, "field 'mAboutDetails'");
    target.mAboutDetails = (TextView) finder.castView(view, R.id.about_details, "field 'mAboutDetails'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = (RelativeLayout) finder.castView(view, R.id.rl_bg, "field 'rlBg'");
  }

  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.mAboutVersion = null;
    target.mAboutDetails = null;
    target.rlBg = null;
  }
}
