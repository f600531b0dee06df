/*
 * Binds the views of DzApprovalActivity by resource id and wires the confirm button to the
 * activity's onViewClicked. bind fills six fields, each from findRequiredView followed by
 * castView, and then attaches a debouncing click listener. unbind clears the same six fields. Ids
 * come from two different R classes, and some are given as plain integer values.
 */
package com.tordavel.ui.dz_approval;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jph.takephoto.R;

public class DzApprovalActivity$$ViewBinder<T extends DzApprovalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'tvRight'");
    target.tvRight = finder.castView(view, 2131300690, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.edt_approval_suggestion, "field 'edtApprovalSuggestion'");
    target.edtApprovalSuggestion = finder.castView(view, com.cyvevex.superconsultant.R.id.edt_approval_suggestion, "field 'edtApprovalSuggestion'");
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.btn_comfirm, "field 'btnComfirm' and method 'onViewClicked'");
    target.btnComfirm = finder.castView(view, com.cyvevex.superconsultant.R.id.btn_comfirm, "field 'btnComfirm'");
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // one tap sends a single authOper request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from holding on to views after it is unbound.
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.edtApprovalSuggestion = null;
    target.recyclerView = null;
    target.btnComfirm = null;
  }
}
