/*
 * Connects the eight views of the task-detail screen to the activity's fields and later releases
 * them. bind finds each required view by id in the source, casts it to the field's type and stores
 * it on the target. unbind sets the same eight fields back to null. The ids and field names here
 * have to stay in step with the @Bind annotations in OfficeTaskIndexActivity.
 */
package com.evsavel.apply.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

/**
 * T is bounded to OfficeTaskIndexActivity so bind and unbind can write its package-private view
 * fields directly.
 */
public class OfficeTaskIndexActivity$$ViewBinder<T extends com.evsavel.apply.activity.OfficeTaskIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field, so a lookup failure for a missing id points to the
    // field involved; view is reused for each lookup in turn.
    view = finder.findRequiredView(source, R.id.office_task_index_title, "field 'mNewAppTitle'");
    // The title view is cast to MyAppTitle; the seven views that follow are all cast to TextView.
    target.mNewAppTitle = finder.<MyAppTitle>castView(view, R.id.office_task_index_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.office_task_index_tv_date, "field 'office_task_index_tv_date'");
    target.office_task_index_tv_date = finder.<TextView>castView(view, R.id.office_task_index_tv_date, "field 'office_task_index_tv_date'");
    view = finder.findRequiredView(source, R.id.office_task_index_tv_number, "field 'office_task_index_tv_number'");
    target.office_task_index_tv_number = finder.<TextView>castView(view, R.id.office_task_index_tv_number, "field 'office_task_index_tv_number'");
    view = finder.findRequiredView(source, R.id.office_task_index_tv_task_type, "field 'office_task_index_tv_task_type'");
    target.office_task_index_tv_task_type = finder.<TextView>castView(view, R.id.office_task_index_tv_task_type, "field 'office_task_index_tv_task_type'");
    view = finder.findRequiredView(source, R.id.office_task_index_tv_task_status, "field 'office_task_index_tv_task_status'");
    target.office_task_index_tv_task_status = finder.<TextView>castView(view, R.id.office_task_index_tv_task_status, "field 'office_task_index_tv_task_status'");
    view = finder.findRequiredView(source, R.id.office_task_index_tv_refer_name, "field 'office_task_index_tv_refer_name'");
    target.office_task_index_tv_refer_name = finder.<TextView>castView(view, R.id.office_task_index_tv_refer_name, "field 'office_task_index_tv_refer_name'");
    view = finder.findRequiredView(source, R.id.office_task_index_tv_refer_phone, "field 'office_task_index_tv_refer_phone'");
    target.office_task_index_tv_refer_phone = finder.<TextView>castView(view, R.id.office_task_index_tv_refer_phone, "field 'office_task_index_tv_refer_phone'");
    view = finder.findRequiredView(source, R.id.office_task_index_tv_task_content, "field 'office_task_index_tv_task_content'");
    target.office_task_index_tv_task_content = finder.<TextView>castView(view, R.id.office_task_index_tv_task_content, "field 'office_task_index_tv_task_content'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field that bind assigned lets the activity drop its view references once it is
    // unbound.
    target.mNewAppTitle = null;
    target.office_task_index_tv_date = null;
    target.office_task_index_tv_number = null;
    target.office_task_index_tv_task_type = null;
    target.office_task_index_tv_task_status = null;
    target.office_task_index_tv_refer_name = null;
    target.office_task_index_tv_refer_phone = null;
    target.office_task_index_tv_task_content = null;
  }
}
