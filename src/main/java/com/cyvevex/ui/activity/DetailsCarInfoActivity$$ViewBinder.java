/*
 * Binds the title bar, the row container and three action texts of the car information screen into
 * the target activity, and routes clicks on the three action texts to the target's onClick. Each
 * listener is a ButterKnife DebouncingOnClickListener, which drops a click that follows another
 * too closely, so rapid taps reach onClick only once. unbind clears the five fields.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class DetailsCarInfoActivity$$ViewBinder<T extends DetailsCarInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'");
    target.mMyTitle = finder.castView(view, R.id.my_title, "field 'mMyTitle'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'mLlMain'");
    target.mLlMain = finder.castView(view, R.id.ll_main, "field 'mLlMain'");
    // One lookup serves both the field and the click listener, so the description names both; a
    // missing id fails here before either one is set up.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_transfer, "field 'mTvTransfer' and method 'onClick'");
    target.mTvTransfer = finder.castView(view, R.id.tv_transfer, "field 'mTvTransfer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are set to null; the click listeners stay attached to their views.
    target.mMyTitle = null;
    target.mLlMain = null;
    target.mTvEdit = null;
    target.mTvTransfer = null;
    target.mTvDelete = null;
  }
}
