/*
 * Binds the workshop-record screen's seven views into the activity's fields and wires the back
 * row's click to onViewClicked. bind looks up each view by id, casts it to the field's type and
 * assigns it; unbind nulls the same fields. Each lookup is required, so a missing id makes bind
 * fail with an error naming the field.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzCarDetailsWorkshopRecordListActivity$$ViewBinder<T extends DzCarDetailsWorkshopRecordListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The description names the click method as well, because this view also gets a listener.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
    // rapid taps on the back row call onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.status_layout, "field 'mStatusLayout'");
    target.mStatusLayout = finder.castView(view, R.id.status_layout, "field 'mStatusLayout'");
    view = finder.findRequiredView(source, R.id.activity_dz_workshop_record_refresh, "field 'mActivityDzWorkshopRecordRefresh'");
    target.mActivityDzWorkshopRecordRefresh = finder.castView(view, R.id.activity_dz_workshop_record_refresh, "field 'mActivityDzWorkshopRecordRefresh'");
    view = finder.findRequiredView(source, R.id.activity_dz_workshop_record_viewgroup, "field 'mActivityDzWorkshopRecordViewgroup'");
    target.mActivityDzWorkshopRecordViewgroup = finder.castView(view, R.id.activity_dz_workshop_record_viewgroup, "field 'mActivityDzWorkshopRecordViewgroup'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    // mView is typed as a plain View, so the found view is assigned without castView.
    target.mView = view;
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays attached to the back view.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mLlBack = null;
    target.mStatusLayout = null;
    target.mActivityDzWorkshopRecordRefresh = null;
    target.mActivityDzWorkshopRecordViewgroup = null;
    target.mView = null;
  }
}
