/*
 * Generated ButterKnife binder: bind looks up the four views of the shared-car screen by resource
 * id in the given source, casts them and assigns them to the activity's fields. unbind clears
 * those same fields so the views are no longer referenced.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class ShareCarOptActivity$$ViewBinder<T extends com.evsavel.sales.activity.ShareCarOptActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the target field in that error. castView likewise names the field when the view has a
    // different type.
    view = finder.findRequiredView(source, R.id.share_car_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.share_car_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.share_car_list_size, "field 'shareCarListSize'");
    target.shareCarListSize = (TextView) finder.castView(view, R.id.share_car_list_size, "field 'shareCarListSize'");
    view = finder.findRequiredView(source, R.id.share_car_listView, "field 'shareCarListView'");
    target.shareCarListView = (XRecyclerView) finder.castView(view, R.id.share_car_listView, "field 'shareCarListView'");
    view = finder.findRequiredView(source, R.id.share_car_float_total, "field 'shareCarFloatTotal'");
    target.shareCarFloatTotal = (TextView) finder.castView(view, R.id.share_car_float_total, "field 'shareCarFloatTotal'");
  }

  @Override
  public void unbind(T target) {
    target.mNewAppTitle = null;
    target.shareCarListSize = null;
    target.shareCarListView = null;
    target.shareCarFloatTotal = null;
  }
}
