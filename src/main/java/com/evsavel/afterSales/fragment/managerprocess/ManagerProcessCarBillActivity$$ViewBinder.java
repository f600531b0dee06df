/*
 * Connects the activity's layout to its view fields and its two button handlers. bind looks up
 * each view id in the given source, casts it to the field's declared type and stores it on the
 * target; unbind sets the same fields back to null. ButterKnife.bind(this) in the activity's
 * onCreate reaches bind after setContentView, so every id used here must exist in the inflated
 * layout by then. Both buttons share one click path into the target's onClick, which tells them
 * apart by view id.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomRecyclerTextViewLayout;
import com.evsavel.view.CustomValueRightLinearLayout;

/**
 * Typed on T, so the same binder serves the activity or any subclass of it. Every field it writes
 * is package-visible on the activity, which is why the binder sits in the same package.
 */
public class ManagerProcessCarBillActivity$$ViewBinder<T extends ManagerProcessCarBillActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the field when an id is absent, so a layout
     * missing any of these views stops binding at that view. The quoted text is what that error
     * reports.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type. A layout that declares this id
        // with a different widget class fails here, not later when the field is used.
        target.mCrlDetailsManagerName = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'"), R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
        target.mCrlDetailsManagerPhone = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'"), R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
        target.mCrlDetailsManagerCarNumber = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'"), R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
        target.mCrlDetailsManagerCarType = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'"), R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
        target.mManagerProcessCarbillInformation = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.manager_process_carbill_information, "field 'mManagerProcessCarbillInformation'"), R.id.manager_process_carbill_information, "field 'mManagerProcessCarbillInformation'");
        target.mManagerProcessCarbillServices = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.manager_process_carbill_Services, "field 'mManagerProcessCarbillServices'"), R.id.manager_process_carbill_Services, "field 'mManagerProcessCarbillServices'");
        target.mRlvDetailsManagerServices = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_details_manager_Services, "field 'mRlvDetailsManagerServices'"), R.id.rlv_details_manager_Services, "field 'mRlvDetailsManagerServices'");
        target.mManagerProcessCarbillRecommendation = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.manager_process_carbill_recommendation, "field 'mManagerProcessCarbillRecommendation'"), R.id.manager_process_carbill_recommendation, "field 'mManagerProcessCarbillRecommendation'");
        target.mCrtlIdentityCard = (CustomRecyclerTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.crtl_identity_card, "field 'mCrtlIdentityCard'"), R.id.crtl_identity_card, "field 'mCrtlIdentityCard'");
        target.mCrtlDrivingLicence = (CustomRecyclerTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.crtl_driving_licence, "field 'mCrtlDrivingLicence'"), R.id.crtl_driving_licence, "field 'mCrtlDrivingLicence'");
        target.mOpitionEd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.opition_ed, "field 'mOpitionEd'"), R.id.opition_ed, "field 'mOpitionEd'");
        target.mActivityDetailsManagerProcess = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'"), R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
        target.mCrtlDrivingLicense = (CustomRecyclerTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.crtl_driving_license, "field 'mCrtlDrivingLicense'"), R.id.crtl_driving_license, "field 'mCrtlDrivingLicense'");
        target.mCrtlCarBill = (CustomRecyclerTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.crtl_car_bill, "field 'mCrtlCarBill'"), R.id.crtl_car_bill, "field 'mCrtlCarBill'");
        // One local view is reused for both buttons because each needs the raw view twice: once
        // for the field and once to attach the listener.
        View view;
        // The description names both the field and onClick because this one lookup serves both
        // bindings.
        view = (View) finder.findRequiredView(source, R.id.button_one, "field 'mButtonOne' and method 'onClick'");
        target.mButtonOne = (Button) finder.castView(view, R.id.button_one, "field 'mButtonOne'");
        // DebouncingOnClickListener drops clicks that arrive right after a handled one, until a
        // posted task re-enables it. A quick double tap on dispatch or save therefore reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view; the activity's onClick switches on its id to choose
                // dispatch or save.
                target.onClick(p0);
            }
        });
        // Same pattern as the first button. The first listener is already attached, so reusing the
        // variable loses nothing.
        view = (View) finder.findRequiredView(source, R.id.button_two, "field 'mButtonTwo' and method 'onClick'");
        target.mButtonTwo = (Button) finder.castView(view, R.id.button_two, "field 'mButtonTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These fields are bound after the buttons. A missing id here still aborts binding, but
        // only after both buttons already have listeners.
        target.mCrlDetailsManagerId = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'"), R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'");
        target.mCrlDetailsManagerCarSendrepairName = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'"), R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'");
        target.mCrlDetailsManagerCarSendrepairPhone = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'"), R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'");
        target.mCrlDetailsManagerCarVin = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'"), R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'");
        target.mCrlDetailsManagerCounselorName = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'"), R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'");
        target.mCrtlDrivingThreeGuarantees = (CustomRecyclerTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.crtl_driving_three_guarantees, "field 'mCrtlDrivingThreeGuarantees'"), R.id.crtl_driving_three_guarantees, "field 'mCrtlDrivingThreeGuarantees'");
        target.mCrtlCarOther = (CustomRecyclerTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.crtl_car_other, "field 'mCrtlCarOther'"), R.id.crtl_car_other, "field 'mCrtlCarOther'");
    }

    /**
     * Nulls each field bound above so the activity no longer points at its views after teardown.
     * It does not remove the two click listeners, which stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mCrlDetailsManagerName = null;
        target.mCrlDetailsManagerPhone = null;
        target.mCrlDetailsManagerCarNumber = null;
        target.mCrlDetailsManagerCarType = null;
        target.mManagerProcessCarbillInformation = null;
        target.mManagerProcessCarbillServices = null;
        target.mRlvDetailsManagerServices = null;
        target.mManagerProcessCarbillRecommendation = null;
        target.mCrtlIdentityCard = null;
        target.mCrtlDrivingLicence = null;
        target.mOpitionEd = null;
        target.mActivityDetailsManagerProcess = null;
        target.mCrtlDrivingLicense = null;
        target.mCrtlCarBill = null;
        // The button fields are cleared like the others, so any path that reads them after unbind
        // sees null.
        target.mButtonOne = null;
        target.mButtonTwo = null;
        target.mCrlDetailsManagerId = null;
        target.mCrlDetailsManagerCarSendrepairName = null;
        target.mCrlDetailsManagerCarSendrepairPhone = null;
        target.mCrlDetailsManagerCarVin = null;
        target.mCrlDetailsManagerCounselorName = null;
        target.mCrtlDrivingThreeGuarantees = null;
        target.mCrtlCarOther = null;
    }
}
