/*
 * Connects the About screen's layout views to the fields of an AboutActivity. bind looks up each
 * required view by id in the source and casts it to the field's type. unbind clears the same five
 * fields so the activity no longer holds the views.
 */
package com.evsavel.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws, quoting the field description, if the id is missing from the
    // layout. castView throws if the found view is of another type.
    target.mNewAppTitle = (MyAppTitle) finder.castView((View) finder.findRequiredView(source, R.id.about_title, "field 'mNewAppTitle'"), R.id.about_title, "field 'mNewAppTitle'");
    target.mAboutVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.about_version, "field 'mAboutVersion'"), R.id.about_version, "field 'mAboutVersion'");
    target.mAboutDetails = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.about_details, "field 'mAboutDetails'"), R.id.about_details, "field 'mAboutDetails'");
    target.ivLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
    target.rlBg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'"), R.id.rl_bg, "field 'rlBg'");
  }

  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.mAboutVersion = null;
    target.mAboutDetails = null;
    target.ivLogo = null;
    target.rlBg = null;
  }
}
