/*
 * Finds MainActivity's content frame and bottom tab host in the view tree and writes them straight
 * into its fields. ButterKnife's findRequiredView fails if either id is absent. unbind sets both
 * fields back to null. Because the binder assigns them directly, the target fields must stay
 * non-private and keep these types.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.kotlin.sys.widgets.FragmentTabHost;

public class MainActivity$$ViewBinder<T extends com.cyvevex.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_main_content_layout, "field 'mFlMainContentLayout'");
    target.mFlMainContentLayout = finder.castView(view, R.id.fl_main_content_layout, "field 'mFlMainContentLayout'");
    view = finder.findRequiredView(source, R.id.fth_main_bottom_layout, "field 'mFthMainBottomLayout'");
    target.mFthMainBottomLayout = finder.castView(view, R.id.fth_main_bottom_layout, "field 'mFthMainBottomLayout'");
  }

  @Override public void unbind(T target) {
    target.mFlMainContentLayout = null;
    target.mFthMainBottomLayout = null;
  }
}
