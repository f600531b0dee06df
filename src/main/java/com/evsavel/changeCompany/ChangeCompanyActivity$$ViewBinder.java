/*
 * Binds ChangeCompanyActivity's view fields to its layout: bind looks up each id in source, casts
 * the view to the field's type and stores it on the target, and unbind clears the same five
 * fields.
 */
package com.evsavel.changeCompany;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.listView.CustomListView;
import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;

public class ChangeCompanyActivity$$ViewBinder<T extends ChangeCompanyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the field when the id is missing from
    // source, so each of these views has to exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.change_listView, "field 'changeListView'");
    target.changeListView = (CustomListView) finder.castView(view, R.id.change_listView, "field 'changeListView'");
    view = (View) finder.findRequiredView(source, R.id.flow_add_save, "field 'mFlowAddSave' and method 'onClick'");
    target.mFlowAddSave = (Button) finder.castView(view, R.id.flow_add_save, "field 'mFlowAddSave'");
    // Taps on the save button go through ButterKnife's debouncing listener, which drops taps
    // repeated in quick succession, before it calls target.onClick().
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.onClick();
              }
            });
    view = (View) finder.findRequiredView(source, R.id.textview, "field 'mTextview'");
    target.mTextview = (TextView) finder.castView(view, R.id.textview, "field 'mTextview'");
    view = (View) finder.findRequiredView(source, R.id.flow_ed_search, "field 'mFlowEdSearch'");
    target.mFlowEdSearch = (IconCenterEditText) finder.castView(view, R.id.flow_ed_search, "field 'mFlowEdSearch'");
    view = (View) finder.findRequiredView(source, R.id.change_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.change_title, "field 'mNewAppTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the target no longer holds references to the views after
    // unbinding.
    target.changeListView = null;
    target.mFlowAddSave = null;
    target.mTextview = null;
    target.mFlowEdSearch = null;
    target.mNewAppTitle = null;
  }
}
