/*
 * Binds the upload screen's views to the activity's fields by layout id, and clears those fields
 * again. bind looks up each required view in source and casts it to the field's type before
 * assigning it. unbind sets the same nine fields to null. bind needs the layout to be inflated
 * already, or the required lookups fail.
 */
package com.evsavel.insurance.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.view.CustomImageTextViewLayout;

public class InsuranceDataUploadingActivuty$$ViewBinder<T extends InsuranceDataUploadingActivuty> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup reuses the single local view. The quoted description names the target field, and
     * ButterKnife puts that name in the error it raises when a required id is missing from source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.manager_process_title, "field 'mManagerProcessTitle'");
        target.mManagerProcessTitle = (MyAppTitle) finder.castView(view, R.id.manager_process_title, "field 'mManagerProcessTitle'");
        view = finder.findRequiredView(source, R.id.ctv_title_two, "field 'mCtvTitleTwo'");
        target.mCtvTitleTwo = (CustomImageTextViewLayout) finder.castView(view, R.id.ctv_title_two, "field 'mCtvTitleTwo'");
        view = finder.findRequiredView(source, R.id.include_one, "field 'mIncludeOne'");
        // The three include containers are declared as plain View, so the found view is assigned
        // directly without a castView type check.
        target.mIncludeOne = (View) view;
        view = finder.findRequiredView(source, R.id.include_two, "field 'mIncludeTwo'");
        target.mIncludeTwo = (View) view;
        view = finder.findRequiredView(source, R.id.include_three, "field 'mIncludeThree'");
        target.mIncludeThree = (View) view;
        view = finder.findRequiredView(source, R.id.flow_save, "field 'mFlowSave'");
        target.mFlowSave = (Button) finder.castView(view, R.id.flow_save, "field 'mFlowSave'");
        view = finder.findRequiredView(source, R.id.ctv_title_carinfor, "field 'mCtvTitleCarinfor'");
        target.mCtvTitleCarinfor = (CustomImageTextViewLayout) finder.castView(view, R.id.ctv_title_carinfor, "field 'mCtvTitleCarinfor'");
        view = finder.findRequiredView(source, R.id.data_uploading_recyclerView, "field 'mDataUploadingRecyclerView'");
        target.mDataUploadingRecyclerView = (RecyclerView) finder.castView(view, R.id.data_uploading_recyclerView, "field 'mDataUploadingRecyclerView'");
        view = finder.findRequiredView(source, R.id.data_uploading_car_info, "field 'mDataUploadingCarInfo'");
        target.mDataUploadingCarInfo = (LinearLayout) finder.castView(view, R.id.data_uploading_car_info, "field 'mDataUploadingCarInfo'");
    }

    /**
     * Clears every field bind assigned, so the activity holds no view references until bind runs
     * again.
     */
    @Override
    public void unbind(T target) {
        target.mManagerProcessTitle = null;
        target.mCtvTitleTwo = null;
        target.mIncludeOne = null;
        target.mIncludeTwo = null;
        target.mIncludeThree = null;
        target.mFlowSave = null;
        target.mCtvTitleCarinfor = null;
        target.mDataUploadingRecyclerView = null;
        target.mDataUploadingCarInfo = null;
    }
}
