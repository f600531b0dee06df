/*
 * Binds the feedback screen's four views by id into the activity's fields. It also sends clicks on
 * the back row and on the commit text to the activity's onViewClicked. bind must run after the
 * layout is inflated so every required id can be found, and unbind clears the same fields
 * afterwards.
 */
package com.pribetia.gecko.geckocar.ui.mine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string when the id is absent from the layout,
    // so the layout and the fields must stay in step.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener drops rapid repeat clicks before doClick forwards the view, so
    // onViewClicked can tell sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    // Every field set in bind is nulled here, so the activity does not keep references to the old
    // views.
    target.edtContent = null;
    target.tvCommit = null;
  }
}
