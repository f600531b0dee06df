/*
 * Binds the nine views of the marketing activity details screen into the target activity's fields,
 * and later clears them again. bind looks up each view by its resource id in the given source,
 * casts it to the field's type and assigns it. unbind sets every one of those fields back to null,
 * so both methods must be kept in step with the activity's annotated fields.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class DetailsActiveACtivity$$ViewBinder<T extends DetailsActiveACtivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source and puts the quoted
    // description in its message, so a layout missing any of these ids fails at bind time instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.tvActivityTitle = finder.castView(view, R.id.tv_activity_title, "field 'tvActivityTitle'");
    view = finder.findRequiredView(source, R.id.tv_activity_uptime, "field 'tvActivityUptime'");
    target.tvActivityUptime = finder.castView(view, R.id.tv_activity_uptime, "field 'tvActivityUptime'");
    view = finder.findRequiredView(source, R.id.tv_activity_num, "field 'tvActivityNum'");
    target.tvActivityNum = finder.castView(view, R.id.tv_activity_num, "field 'tvActivityNum'");
    view = finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
    target.tvActivityType = finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
    view = finder.findRequiredView(source, R.id.tv_activity_classify, "field 'tvActivityClassify'");
    target.tvActivityClassify = finder.castView(view, R.id.tv_activity_classify, "field 'tvActivityClassify'");
    view = finder.findRequiredView(source, R.id.tv_activity_starttime, "field 'tvActivityStarttime'");
    target.tvActivityStarttime = finder.castView(view, R.id.tv_activity_starttime, "field 'tvActivityStarttime'");
    view = finder.findRequiredView(source, R.id.tv_activity_endtime, "field 'tvActivityEndtime'");
    target.tvActivityEndtime = finder.castView(view, R.id.tv_activity_endtime, "field 'tvActivityEndtime'");
    view = finder.findRequiredView(source, R.id.tv_activity_details, "field 'tvActivityDetails'");
    target.tvActivityDetails = finder.castView(view, R.id.tv_activity_details, "field 'tvActivityDetails'");
    // This is the only field that is not a TextView; castView casts to the declared WebView type,
    // so a view of another class under this id fails at bind time.
    view = finder.findRequiredView(source, R.id.approval_indexn_tv_web, "field 'approvalIndexnTvWeb'");
    target.approvalIndexnTvWeb = finder.castView(view, R.id.approval_indexn_tv_web, "field 'approvalIndexnTvWeb'");
  }

  @Override
  public void unbind(T target) {
    // Releases the references so the activity no longer holds its views after unbinding; the views
    // themselves are left untouched.
    target.tvActivityTitle = null;
    target.tvActivityUptime = null;
    target.tvActivityNum = null;
    target.tvActivityType = null;
    target.tvActivityClassify = null;
    target.tvActivityStarttime = null;
    target.tvActivityEndtime = null;
    target.tvActivityDetails = null;
    target.approvalIndexnTvWeb = null;
  }
}
