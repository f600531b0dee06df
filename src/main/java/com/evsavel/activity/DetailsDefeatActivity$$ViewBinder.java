/*
 * Puts the widgets of the defeat detail layout into the activity's fields, and clears those fields
 * again on teardown. bind runs after setContentView, because the activity calls ButterKnife.bind
 * right after inflating its layout. For each widget it finds the view by resource id in the
 * source, casts it to the declared type of the field and stores it on the target. unbind nulls the
 * same twenty fields, so that after destroy the activity holds no references to its views. The two
 * methods must stay in step: a field added to one needs a matching line in the other.
 */
package com.evsavel.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.view.CustomLinearLayout;

/**
 * Generic over T extends DetailsDefeatActivity, so a subclass of the activity is bound through the
 * same code. It writes the target's package-private fields directly, which only works because this
 * class is in the same package as the activity.
 */
public class DetailsDefeatActivity$$ViewBinder<T extends DetailsDefeatActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is a scratch slot reused for every lookup. The quoted text passed with each call is
        // used only to build the exception message, so a failure names the field that could not be
        // filled.
        View view;
        // findRequiredView throws when the id is absent from the inflated layout, so a layout
        // missing any of these twenty ids fails here during onCreate rather than later with a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_show_title, "field 'mTvShowTitle'");
        target.mTvShowTitle = finder.castView(view, R.id.tv_show_title, "field 'mTvShowTitle'");
        view = finder.findRequiredView(source, R.id.iv_show_toolbar_more, "field 'mIvShowToolbarMore'");
        target.mIvShowToolbarMore = finder.castView(view, R.id.iv_show_toolbar_more, "field 'mIvShowToolbarMore'");
        view = finder.findRequiredView(source, R.id.toolbar_show, "field 'mToolbarShow'");
        target.mToolbarShow = finder.castView(view, R.id.toolbar_show, "field 'mToolbarShow'");
        // castView takes its target type from the field being assigned, so these rows are cast to
        // CustomLinearLayout. A layout that uses a different widget under the same id throws at
        // this point.
        view = finder.findRequiredView(source, R.id.cll_defeat_name, "field 'mCllDefeatName'");
        target.mCllDefeatName = finder.castView(view, R.id.cll_defeat_name, "field 'mCllDefeatName'");
        view = finder.findRequiredView(source, R.id.cll_defeat_car, "field 'mCllDefeatCar'");
        target.mCllDefeatCar = finder.castView(view, R.id.cll_defeat_car, "field 'mCllDefeatCar'");
        view = finder.findRequiredView(source, R.id.cll_defeat_color, "field 'mCllDefeatColor'");
        target.mCllDefeatColor = finder.castView(view, R.id.cll_defeat_color, "field 'mCllDefeatColor'");
        view = finder.findRequiredView(source, R.id.cll_defeat_cause, "field 'mCllDefeatCause'");
        target.mCllDefeatCause = finder.castView(view, R.id.cll_defeat_cause, "field 'mCllDefeatCause'");
        view = finder.findRequiredView(source, R.id.cll_defeat_History, "field 'mCllDefeatHistory'");
        target.mCllDefeatHistory = finder.castView(view, R.id.cll_defeat_History, "field 'mCllDefeatHistory'");
        view = finder.findRequiredView(source, R.id.cll_defeat_remarks, "field 'mCllDefeatRemarks'");
        target.mCllDefeatRemarks = finder.castView(view, R.id.cll_defeat_remarks, "field 'mCllDefeatRemarks'");
        view = finder.findRequiredView(source, R.id.cb_defeat_isdefeat, "field 'mCbDefeatIsdefeat'");
        target.mCbDefeatIsdefeat = finder.castView(view, R.id.cb_defeat_isdefeat, "field 'mCbDefeatIsdefeat'");
        view = finder.findRequiredView(source, R.id.flow_add_save, "field 'mFlowAddSave'");
        target.mFlowAddSave = finder.castView(view, R.id.flow_add_save, "field 'mFlowAddSave'");
        view = finder.findRequiredView(source, R.id.cll_defeat_title, "field 'mCllDefeatTitle'");
        target.mCllDefeatTitle = finder.castView(view, R.id.cll_defeat_title, "field 'mCllDefeatTitle'");
        // Both spinners, the follow-up person here and the defeat cause further down, must be
        // bound before the activity's initView runs, because initView sets their adapters.
        view = finder.findRequiredView(source, R.id.sp_defeat_followup_name, "field 'mSpDefeatFollowupName'");
        target.mSpDefeatFollowupName = finder.castView(view, R.id.sp_defeat_followup_name, "field 'mSpDefeatFollowupName'");
        view = finder.findRequiredView(source, R.id.tv_custom_key, "field 'mTvCustomKey'");
        target.mTvCustomKey = finder.castView(view, R.id.tv_custom_key, "field 'mTvCustomKey'");
        view = finder.findRequiredView(source, R.id.cll_defeat_remarks_opinion, "field 'mCllDefeatRemarksOpinion'");
        target.mCllDefeatRemarksOpinion = finder.castView(view, R.id.cll_defeat_remarks_opinion, "field 'mCllDefeatRemarksOpinion'");
        view = finder.findRequiredView(source, R.id.cll_defeat_sales_consultant, "field 'mCllDefeatSalesConsultant'");
        target.mCllDefeatSalesConsultant = finder.castView(view, R.id.cll_defeat_sales_consultant, "field 'mCllDefeatSalesConsultant'");
        view = finder.findRequiredView(source, R.id.ll_details_followup, "field 'mLlDetailsFollowup'");
        target.mLlDetailsFollowup = finder.castView(view, R.id.ll_details_followup, "field 'mLlDetailsFollowup'");
        view = finder.findRequiredView(source, R.id.ll_defeat_remarks, "field 'mLlDefeatRemarks'");
        target.mLlDefeatRemarks = finder.castView(view, R.id.ll_defeat_remarks, "field 'mLlDefeatRemarks'");
        view = finder.findRequiredView(source, R.id.ll_button_save, "field 'mLlButtonSave'");
        target.mLlButtonSave = finder.castView(view, R.id.ll_button_save, "field 'mLlButtonSave'");
        view = finder.findRequiredView(source, R.id.sp_defeat_defeat_remarks, "field 'mSpDefeatDefeatRemarks'");
        target.mSpDefeatDefeatRemarks = finder.castView(view, R.id.sp_defeat_defeat_remarks, "field 'mSpDefeatDefeatRemarks'");
    }

    @Override
    public void unbind(T target) {
        // After these assignments every bound field reads null. The activity's handler checks
        // mLlDetailsFollowup for null before adding history rows, which covers a network reply
        // that arrives after this method has run.
        target.mTvShowTitle = null;
        target.mIvShowToolbarMore = null;
        target.mToolbarShow = null;
        target.mCllDefeatName = null;
        target.mCllDefeatCar = null;
        target.mCllDefeatColor = null;
        target.mCllDefeatCause = null;
        target.mCllDefeatHistory = null;
        target.mCllDefeatRemarks = null;
        target.mCbDefeatIsdefeat = null;
        target.mFlowAddSave = null;
        target.mCllDefeatTitle = null;
        target.mSpDefeatFollowupName = null;
        target.mTvCustomKey = null;
        target.mCllDefeatRemarksOpinion = null;
        target.mCllDefeatSalesConsultant = null;
        target.mLlDetailsFollowup = null;
        target.mLlDefeatRemarks = null;
        target.mLlButtonSave = null;
        target.mSpDefeatDefeatRemarks = null;
    }
}
