/*
 * Connects the views of the appointment screen's layout to the fields of PrepareServiceActivity,
 * and later releases them. bind looks up each layout id in the source through the ButterKnife
 * Finder, casts the view to the field's declared type and stores it on the target. unbind sets the
 * same fields back to null. bind needs the layout to be inflated already, because every lookup is
 * required; the activity triggers it with ButterKnife.bind in onCreate, straight after
 * setContentView.
 */
package com.evsavel.activity.ss;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class PrepareServiceActivity$$ViewBinder<T extends PrepareServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Processes the 22 fields one at a time, reusing the single local view variable for each lookup.
   * An error on any id stops the method at once, so the fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout. The quoted
    // description names the field in that error. castView then throws if the found view is not the
    // field's type, for example a TextView bound to a Button field.
    view = finder.findRequiredView(source, R.id.prepare_service_ll_sure, "field 'prepareServiceLlSure'");
    target.prepareServiceLlSure = finder.castView(view, R.id.prepare_service_ll_sure, "field 'prepareServiceLlSure'");
    view = finder.findRequiredView(source, R.id.ps_tv_name, "field 'psTvName'");
    target.psTvName = finder.castView(view, R.id.ps_tv_name, "field 'psTvName'");
    view = finder.findRequiredView(source, R.id.ps_tv_phone, "field 'psTvPhone'");
    target.psTvPhone = finder.castView(view, R.id.ps_tv_phone, "field 'psTvPhone'");
    view = finder.findRequiredView(source, R.id.ps_tv_car_id, "field 'psTvCarId'");
    target.psTvCarId = finder.castView(view, R.id.ps_tv_car_id, "field 'psTvCarId'");
    view = finder.findRequiredView(source, R.id.ps_tv_car_brand, "field 'psTvCarBrand'");
    target.psTvCarBrand = finder.castView(view, R.id.ps_tv_car_brand, "field 'psTvCarBrand'");
    view = finder.findRequiredView(source, R.id.ps_tv_type, "field 'psTvType'");
    target.psTvType = finder.castView(view, R.id.ps_tv_type, "field 'psTvType'");
    view = finder.findRequiredView(source, R.id.ps_tv_status, "field 'psTvStatus'");
    target.psTvStatus = finder.castView(view, R.id.ps_tv_status, "field 'psTvStatus'");
    view = finder.findRequiredView(source, R.id.ps_tv_sa_name, "field 'psTvSaName'");
    target.psTvSaName = finder.castView(view, R.id.ps_tv_sa_name, "field 'psTvSaName'");
    view = finder.findRequiredView(source, R.id.ps_tv_date, "field 'psTvDate'");
    target.psTvDate = finder.castView(view, R.id.ps_tv_date, "field 'psTvDate'");
    view = finder.findRequiredView(source, R.id.ps_tv_time, "field 'psTvTime'");
    target.psTvTime = finder.castView(view, R.id.ps_tv_time, "field 'psTvTime'");
    view = finder.findRequiredView(source, R.id.ps_tv_mark, "field 'psTvMark'");
    target.psTvMark = finder.castView(view, R.id.ps_tv_mark, "field 'psTvMark'");
    view = finder.findRequiredView(source, R.id.bt_prepare_service_cancel, "field 'mBtPrepareServiceCancel'");
    target.mBtPrepareServiceCancel = finder.castView(view, R.id.bt_prepare_service_cancel, "field 'mBtPrepareServiceCancel'");
    view = finder.findRequiredView(source, R.id.bt_prepare_service_change, "field 'mBtPrepareServiceChange'");
    target.mBtPrepareServiceChange = finder.castView(view, R.id.bt_prepare_service_change, "field 'mBtPrepareServiceChange'");
    view = finder.findRequiredView(source, R.id.ll_prepare_service_button, "field 'mLlPrepareServiceButton'");
    target.mLlPrepareServiceButton = finder.castView(view, R.id.ll_prepare_service_button, "field 'mLlPrepareServiceButton'");
    view = finder.findRequiredView(source, R.id.ll_prepare_service_preparecontent, "field 'mLlPrepareServicePreparecontent'");
    target.mLlPrepareServicePreparecontent = finder.castView(view, R.id.ll_prepare_service_preparecontent, "field 'mLlPrepareServicePreparecontent'");
    // The four check boxes are bound like the other fields. The activity later ticks, reads and
    // disables them according to the appointment's status and preparation content.
    view = finder.findRequiredView(source, R.id.service_index_cb_one, "field 'mServiceIndexCbOne'");
    target.mServiceIndexCbOne = finder.castView(view, R.id.service_index_cb_one, "field 'mServiceIndexCbOne'");
    view = finder.findRequiredView(source, R.id.service_index_cb_two, "field 'mServiceIndexCbTwo'");
    target.mServiceIndexCbTwo = finder.castView(view, R.id.service_index_cb_two, "field 'mServiceIndexCbTwo'");
    view = finder.findRequiredView(source, R.id.service_index_cb_three, "field 'mServiceIndexCbThree'");
    target.mServiceIndexCbThree = finder.castView(view, R.id.service_index_cb_three, "field 'mServiceIndexCbThree'");
    view = finder.findRequiredView(source, R.id.service_index_cb_four, "field 'mServiceIndexCbFour'");
    target.mServiceIndexCbFour = finder.castView(view, R.id.service_index_cb_four, "field 'mServiceIndexCbFour'");
    view = finder.findRequiredView(source, R.id.ps_tv_id, "field 'mPsTvId'");
    target.mPsTvId = finder.castView(view, R.id.ps_tv_id, "field 'mPsTvId'");
    view = finder.findRequiredView(source, R.id.ps_tv_car_vn, "field 'mPsTvCarVn'");
    target.mPsTvCarVn = finder.castView(view, R.id.ps_tv_car_vn, "field 'mPsTvCarVn'");
    view = finder.findRequiredView(source, R.id.ps_tv_isInvite, "field 'mPsTvIsInvite'");
    target.mPsTvIsInvite = finder.castView(view, R.id.ps_tv_isInvite, "field 'mPsTvIsInvite'");
  }

  /**
   * Nulls the same 22 fields that bind set, so the target no longer holds view references after
   * unbinding. The order of the assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.prepareServiceLlSure = null;
    target.psTvName = null;
    target.psTvPhone = null;
    target.psTvCarId = null;
    target.psTvCarBrand = null;
    target.psTvType = null;
    target.psTvStatus = null;
    target.psTvSaName = null;
    target.psTvDate = null;
    target.psTvTime = null;
    target.psTvMark = null;
    target.mBtPrepareServiceCancel = null;
    target.mBtPrepareServiceChange = null;
    target.mLlPrepareServiceButton = null;
    target.mLlPrepareServicePreparecontent = null;
    target.mServiceIndexCbOne = null;
    target.mServiceIndexCbTwo = null;
    target.mServiceIndexCbThree = null;
    target.mServiceIndexCbFour = null;
    target.mPsTvId = null;
    target.mPsTvCarVn = null;
    target.mPsTvIsInvite = null;
  }
}
