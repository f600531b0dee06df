/*
 * Binds the activity's title view, four spinners and submit button by looking each one up as a
 * required view in the source and casting it into the matching target field. It also routes
 * submit-button clicks through a debouncing listener to the activity's onClick. unbind nulls the
 * same six fields so the activity no longer holds those view references.
 */
package com.evsavel.insurance.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class IssueCarTypeActivity$$ViewBinder<T extends IssueCarTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so every binding here is mandatory.
    view = finder.findRequiredView(source, R.id.issue_type_title, "field 'myNewAppTitle'");
    target.myNewAppTitle = finder.castView(view, R.id.issue_type_title, "field 'myNewAppTitle'");
    view = finder.findRequiredView(source, R.id.issue_type_sp_brand, "field 'issueTypeSpBrand'");
    target.issueTypeSpBrand = finder.castView(view, R.id.issue_type_sp_brand, "field 'issueTypeSpBrand'");
    view = finder.findRequiredView(source, R.id.issue_type_sp_goods, "field 'issueTypeSpGoods'");
    target.issueTypeSpGoods = finder.castView(view, R.id.issue_type_sp_goods, "field 'issueTypeSpGoods'");
    view = finder.findRequiredView(source, R.id.issue_type_sp_type, "field 'issueTypeSpType'");
    target.issueTypeSpType = finder.castView(view, R.id.issue_type_sp_type, "field 'issueTypeSpType'");
    view = finder.findRequiredView(source, R.id.issue_type_sp_index, "field 'issueTypeSpIndex'");
    target.issueTypeSpIndex = finder.castView(view, R.id.issue_type_sp_index, "field 'issueTypeSpIndex'");
    view = finder.findRequiredView(source, R.id.issue_type_btn_submit, "field 'issueTypeBtnSubmit' and method 'onClick'");
    target.issueTypeBtnSubmit = finder.castView(view, R.id.issue_type_btn_submit, "field 'issueTypeBtnSubmit'");
    // The debouncing listener ignores clicks that arrive right after one it has already handled,
    // so a quick double tap on submit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.myNewAppTitle = null;
    target.issueTypeSpBrand = null;
    target.issueTypeSpGoods = null;
    target.issueTypeSpType = null;
    target.issueTypeSpIndex = null;
    target.issueTypeBtnSubmit = null;
  }
}
