/*
 * Wires the three views of TitleActivity: bind looks up each required view by id and casts it into
 * the target's field, failing with the field name in the message when one is missing, and unbind
 * clears the fields. The title id comes from the imported R of another package, while the gif and
 * text ids use the fully qualified R.
 */
package com.cyvevex.blks_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ant.liao.GifView;
import com.evsavel.customerTitle.MyAppTitle;
import com.uhf.uhf.R;

public class TitleActivity$$ViewBinder<T extends TitleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (MyAppTitle) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.title_gif, "field 'mTitleGif'");
    target.mTitleGif = (GifView) finder.castView(view, com.cyvevex.superconsultant.R.id.title_gif, "field 'mTitleGif'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_text, "field 'mTvText'");
    target.mTvText = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_text, "field 'mTvText'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mTitleGif = null;
    target.mTvText = null;
  }
}
