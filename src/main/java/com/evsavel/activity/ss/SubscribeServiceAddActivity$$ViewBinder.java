/*
 * Connects each view field of the appointment-entry activity to the matching view in its inflated
 * layout, and clears those fields again. bind asks ButterKnife's Finder for each view by resource
 * id in the given source, casts it to the field's declared type and assigns it straight to the
 * target's field. unbind sets the same eighteen fields back to null. Between the two calls the
 * activity reads and writes these fields freely; after unbind they must not be used.
 */
package com.evsavel.activity.ss;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

/**
 * The binder writes the target's fields directly, so it has to sit in the activity's package, and
 * the bound fields there cannot be private. The type bound T extends SubscribeServiceAddActivity
 * lets the same binder serve subclasses, which inherit these fields.
 */
public class SubscribeServiceAddActivity$$ViewBinder<T extends SubscribeServiceAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by its resource id in source and then cast, one field at a time. If a
     * view is absent or has the wrong type, the finder fails with an error that quotes the field
     * description passed alongside, for example "field 'mSubscribeTypeData'".
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup, because each found view is only
        // needed until its cast and assignment on the next line.
        View view;
        // findRequiredView is used rather than an optional lookup, so a layout without this id
        // stops binding with an error instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.sub_service_add_tv_date, "field 'mSubscribeTypeData'");
        // castView checks that the found view really is a TextView before assignment. The quoted
        // description gives the exception a readable name.
        target.mSubscribeTypeData = (TextView) finder.castView(view, R.id.sub_service_add_tv_date, "field 'mSubscribeTypeData'");
        view = finder.findRequiredView(source, R.id.sub_service_add_tv_time, "field 'mTvSubscribeAddTime'");
        target.mTvSubscribeAddTime = (TextView) finder.castView(view, R.id.sub_service_add_tv_time, "field 'mTvSubscribeAddTime'");
        view = finder.findRequiredView(source, R.id.flow_add_save, "field 'mFlowAddSave'");
        target.mFlowAddSave = (Button) finder.castView(view, R.id.flow_add_save, "field 'mFlowAddSave'");
        view = finder.findRequiredView(source, R.id.et_subscribeAdd_CusName, "field 'mEtSubscribeAddCusName'");
        target.mEtSubscribeAddCusName = (EditText) finder.castView(view, R.id.et_subscribeAdd_CusName, "field 'mEtSubscribeAddCusName'");
        view = finder.findRequiredView(source, R.id.et_subscribeAdd_CusMobile, "field 'mEtSubscribeAddCusMobile'");
        target.mEtSubscribeAddCusMobile = (EditText) finder.castView(view, R.id.et_subscribeAdd_CusMobile, "field 'mEtSubscribeAddCusMobile'");
        view = finder.findRequiredView(source, R.id.et_subscribeAdd_carId, "field 'mEtSubscribeAddCarId'");
        target.mEtSubscribeAddCarId = (EditText) finder.castView(view, R.id.et_subscribeAdd_carId, "field 'mEtSubscribeAddCarId'");
        view = finder.findRequiredView(source, R.id.et_subscribeAdd_remark, "field 'mEtSubscribeAddRemark'");
        target.mEtSubscribeAddRemark = (EditText) finder.castView(view, R.id.et_subscribeAdd_remark, "field 'mEtSubscribeAddRemark'");
        view = finder.findRequiredView(source, R.id.sp_subscribe_type, "field 'mSpSubscribeType'");
        target.mSpSubscribeType = (Spinner) finder.castView(view, R.id.sp_subscribe_type, "field 'mSpSubscribeType'");
        view = finder.findRequiredView(source, R.id.sp_subscribe_communicate, "field 'mSpSubscribeCommunicate'");
        target.mSpSubscribeCommunicate = (Spinner) finder.castView(view, R.id.sp_subscribe_communicate, "field 'mSpSubscribeCommunicate'");
        view = finder.findRequiredView(source, R.id.sp_subscribe_counselor, "field 'mSpSubscribeCounselor'");
        target.mSpSubscribeCounselor = (Spinner) finder.castView(view, R.id.sp_subscribe_counselor, "field 'mSpSubscribeCounselor'");
        view = finder.findRequiredView(source, R.id.sp_subscribeAdd_carBrandId, "field 'mSpSubscribeAddCarBrandId'");
        target.mSpSubscribeAddCarBrandId = (Spinner) finder.castView(view, R.id.sp_subscribeAdd_carBrandId, "field 'mSpSubscribeAddCarBrandId'");
        view = finder.findRequiredView(source, R.id.sp_subscribeAdd_carClassId, "field 'mSpSubscribeAddCarClassId'");
        target.mSpSubscribeAddCarClassId = (Spinner) finder.castView(view, R.id.sp_subscribeAdd_carClassId, "field 'mSpSubscribeAddCarClassId'");
        view = finder.findRequiredView(source, R.id.sp_subscribeAdd_carTypeId, "field 'mSpSubscribeAddCarTypeId'");
        target.mSpSubscribeAddCarTypeId = (Spinner) finder.castView(view, R.id.sp_subscribeAdd_carTypeId, "field 'mSpSubscribeAddCarTypeId'");
        view = finder.findRequiredView(source, R.id.iv_subscribeAdd_CusMobile, "field 'mIvSubscribeAddCusMobile'");
        target.mIvSubscribeAddCusMobile = (ImageView) finder.castView(view, R.id.iv_subscribeAdd_CusMobile, "field 'mIvSubscribeAddCusMobile'");
        view = finder.findRequiredView(source, R.id.iv_subscribeAdd_carId, "field 'mIvSubscribeAddCarId'");
        target.mIvSubscribeAddCarId = (ImageView) finder.castView(view, R.id.iv_subscribeAdd_carId, "field 'mIvSubscribeAddCarId'");
        view = finder.findRequiredView(source, R.id.et_subscribeAdd_vn, "field 'mEtSubscribeAddVn'");
        target.mEtSubscribeAddVn = (EditText) finder.castView(view, R.id.et_subscribeAdd_vn, "field 'mEtSubscribeAddVn'");
        view = finder.findRequiredView(source, R.id.iv_subscribeAdd_vn, "field 'mIvSubscribeAddVn'");
        target.mIvSubscribeAddVn = (ImageView) finder.castView(view, R.id.iv_subscribeAdd_vn, "field 'mIvSubscribeAddVn'");
        // This spinner is bound like the others. The activity reads its selected item at save
        // time.
        view = finder.findRequiredView(source, R.id.sp_subscribe_select, "field 'mSpSubscribeSelect'");
        target.mSpSubscribeSelect = (Spinner) finder.castView(view, R.id.sp_subscribe_select, "field 'mSpSubscribeSelect'");
    }

    /**
     * Clears every field that bind set, so the activity no longer holds references to views from a
     * torn-down layout. The order of the assignments does not matter.
     */
    @Override
    public void unbind(T target) {
        target.mSubscribeTypeData = null;
        target.mTvSubscribeAddTime = null;
        target.mFlowAddSave = null;
        target.mEtSubscribeAddCusName = null;
        target.mEtSubscribeAddCusMobile = null;
        target.mEtSubscribeAddCarId = null;
        target.mEtSubscribeAddRemark = null;
        target.mSpSubscribeType = null;
        target.mSpSubscribeCommunicate = null;
        target.mSpSubscribeCounselor = null;
        target.mSpSubscribeAddCarBrandId = null;
        target.mSpSubscribeAddCarClassId = null;
        target.mSpSubscribeAddCarTypeId = null;
        target.mIvSubscribeAddCusMobile = null;
        target.mIvSubscribeAddCarId = null;
        target.mEtSubscribeAddVn = null;
        target.mIvSubscribeAddVn = null;
        target.mSpSubscribeSelect = null;
    }
}
