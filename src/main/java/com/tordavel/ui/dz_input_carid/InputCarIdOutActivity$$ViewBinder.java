/*
 * Binds the input-car-id screen's views to the activity's fields and wires its clicks, for
 * ButterKnife to run when the activity is bound. bind looks up each required view in the given
 * source and casts it to the type of the matching field. Three of those views (commit, select car
 * and search) also get a debouncing click listener that forwards to the activity's single
 * onViewClicked handler. unbind nulls all fourteen fields again, so bind must run before the
 * activity touches any of them.
 */
package com.tordavel.ui.dz_input_carid;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter accepts InputCarIdOutActivity or any subclass, so a subclass keeps the same
 * field bindings.
 */
public class InputCarIdOutActivity$$ViewBinder<T extends InputCarIdOutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for the views; each findRequiredView fails with the quoted
   * description if its id is absent, so a layout missing any of these ids stops binding at that
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first two lookups pass literal numeric ids instead of R.id constants; the same numbers
    // are used for the lookup and the cast.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
    // The description names both the field and the click method, so a missing view is reported for
    // both.
    view = finder.findRequiredView(source, R.id.activity_input_car_id_commit, "field 'mActivityInputCarIdCommit' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, here a TextView; a view of
    // another type fails at this step.
    target.mActivityInputCarIdCommit = finder.castView(view, R.id.activity_input_car_id_commit, "field 'mActivityInputCarIdCommit'");
    // The debouncing listener ignores a further click that arrives before it re-enables itself, so
    // a fast double tap on commit yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        // All three listeners call the same method; the activity tells the buttons apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_input_car_id_commit_tv_status, "field 'mActivityInputCarIdCommitTvStatus'");
    target.mActivityInputCarIdCommitTvStatus = finder.castView(view, R.id.activity_input_car_id_commit_tv_status, "field 'mActivityInputCarIdCommitTvStatus'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_title, "field 'mActivityInputCarIdTitle'");
    target.mActivityInputCarIdTitle = finder.castView(view, R.id.activity_input_car_id_title, "field 'mActivityInputCarIdTitle'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_select_car, "field 'mActivityInputCarIdSelectCar' and method 'onViewClicked'");
    target.mActivityInputCarIdSelectCar = finder.castView(view, R.id.activity_input_car_id_select_car, "field 'mActivityInputCarIdSelectCar'");
    // Select car uses the same forwarding as commit; the activity routes it like search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_input_car_id_car_info_img, "field 'mActivityInputCarIdCarInfoImg'");
    target.mActivityInputCarIdCarInfoImg = finder.castView(view, R.id.activity_input_car_id_car_info_img, "field 'mActivityInputCarIdCarInfoImg'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_car_info_id, "field 'mActivityInputCarIdCarInfoId'");
    target.mActivityInputCarIdCarInfoId = finder.castView(view, R.id.activity_input_car_id_car_info_id, "field 'mActivityInputCarIdCarInfoId'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_car_info_input, "field 'mActivityInputCarIdCarInfoInput'");
    target.mActivityInputCarIdCarInfoInput = finder.castView(view, R.id.activity_input_car_id_car_info_input, "field 'mActivityInputCarIdCarInfoInput'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_car_info_input_date, "field 'mActivityInputCarIdCarInfoInputDate'");
    target.mActivityInputCarIdCarInfoInputDate = finder.castView(view, R.id.activity_input_car_id_car_info_input_date, "field 'mActivityInputCarIdCarInfoInputDate'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_car_info_input_time, "field 'mActivityInputCarIdCarInfoInputTime'");
    target.mActivityInputCarIdCarInfoInputTime = finder.castView(view, R.id.activity_input_car_id_car_info_input_time, "field 'mActivityInputCarIdCarInfoInputTime'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_car_info_ll, "field 'mActivityInputCarIdCarInfoLl'");
    target.mActivityInputCarIdCarInfoLl = finder.castView(view, R.id.activity_input_car_id_car_info_ll, "field 'mActivityInputCarIdCarInfoLl'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_search, "field 'mActivityInputCarIdSearch' and method 'onViewClicked'");
    target.mActivityInputCarIdSearch = finder.castView(view, R.id.activity_input_car_id_search, "field 'mActivityInputCarIdSearch'");
    // Search forwards to onViewClicked too, where it shares the select-car branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_input_car_id_title_tag, "field 'mActivityInputCarIdTitleTag'");
    target.mActivityInputCarIdTitleTag = finder.castView(view, R.id.activity_input_car_id_title_tag, "field 'mActivityInputCarIdTitleTag'");
  }

  /**
   * Nulls every field set in bind; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mActivityInputCarIdCommit = null;
    target.mActivityInputCarIdCommitTvStatus = null;
    target.mActivityInputCarIdTitle = null;
    target.mActivityInputCarIdSelectCar = null;
    target.mActivityInputCarIdCarInfoImg = null;
    target.mActivityInputCarIdCarInfoId = null;
    target.mActivityInputCarIdCarInfoInput = null;
    target.mActivityInputCarIdCarInfoInputDate = null;
    target.mActivityInputCarIdCarInfoInputTime = null;
    target.mActivityInputCarIdCarInfoLl = null;
    target.mActivityInputCarIdSearch = null;
    target.mActivityInputCarIdTitleTag = null;
  }
}
