/*
 * Connects AddNewPolicyActivity's widget fields to the views of its layout and sends clicks to the
 * activity. bind looks up each id in the source, casts the view to the field's declared type and
 * stores it in the target. For fifteen of the views it also sets a debounced listener that calls
 * target.onViewClicked with the tapped view, so a single method dispatches all of them by id.
 * unbind later sets every field back to null. bind must run after the layout is in place and
 * before any field is read, because each lookup fails when its id is absent.
 */
package com.pribetia.gecko.geckocar.ui.service.addnewpolicy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The bound type must be AddNewPolicyActivity or a subclass, because every line writes straight
 * into its fields. Those fields must therefore stay non-private and in this package, or these
 * assignments stop compiling.
 */
public class AddNewPolicyActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.addnewpolicy.AddNewPolicyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the thirty lookups in a fixed order, stopping at the first failure. target is final
     * because the anonymous listeners below capture it and call back into it on each click.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener is attached to the view just found,
        // before the next lookup reassigns this variable, so a listener line must stay directly
        // after its own lookup.
        View view;
        // findRequiredView throws when tv_title is not in the source. The quoted description names
        // the field in that error message, which is its only use.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
        // castView casts the view to the type of the field it is assigned to, a TextView here. A
        // layout view of another type fails now, at bind time, rather than at first use.
        target.tvTitle = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_title, "field 'tvTitle'");
        // The description also names onViewClicked because this view gets both a field and a click
        // listener. A missing ll_back breaks the back button as well as the field.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener drops a tap that arrives before the previous click's re-enable
        // has run on the main thread. A fast double tap therefore reaches onViewClicked once, so
        // save or a picker is not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on unchanged. The activity's switch on its id is what
                // tells the fifteen listeners apart.
                target.onViewClicked(v);
            }
        });
        // llRight gets a field only and no listener. The activity uses it just to change its
        // visibility.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_right, "field 'llRight'");
        // Policy number, insured name and mobile below are plain text fields with no click
        // handling. The activity reads or fills them directly.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_no, "field 'policyDetailsNo'");
        target.policyDetailsNo = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_no, "field 'policyDetailsNo'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_name, "field 'policyDetailsName'");
        target.policyDetailsName = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_name, "field 'policyDetailsName'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_mobile, "field 'policyMobile'");
        target.policyMobile = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_mobile, "field 'policyMobile'");
        // The car number EditText gets a click listener too. A tap on it opens vehicle selection,
        // and that selection's result fills this field.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_car_no, "field 'policyDetailsCarNo' and method 'onViewClicked'");
        target.policyDetailsCarNo = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_car_no, "field 'policyDetailsCarNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Wrapping frame for car selection, with its own click listener sending it to
        // onViewClicked.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_select_carId, "field 'flSelectCarId' and method 'onViewClicked'");
        target.flSelectCarId = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_select_carId, "field 'flSelectCarId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text field for brand and model. The activity fills it from vehicle selection, policy
        // details or the car model event.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.brand_car_type, "field 'brandCarType'");
        target.brandCarType = finder.castView(view, com.cyvevex.superconsultant.R.id.brand_car_type, "field 'brandCarType'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_issuing_data, "field 'policyDetailsIssuingData'");
        target.policyDetailsIssuingData = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_issuing_data, "field 'policyDetailsIssuingData'");
        // Each fl_ date frame is clickable. The activity opens a date picker for it and writes the
        // chosen date into the TextView bound just before it.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_out_order_date, "field 'flOutOrderDate' and method 'onViewClicked'");
        target.flOutOrderDate = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_out_order_date, "field 'flOutOrderDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_insurance_company, "field 'policyDetailsInsuranceCompany'");
        target.policyDetailsInsuranceCompany = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_insurance_company, "field 'policyDetailsInsuranceCompany'");
        // The insurance company frame is clickable, so a tap can fetch the company list. Its
        // sibling TextView above only shows the chosen name.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_select_ins_company, "field 'flSelectInsCompany' and method 'onViewClicked'");
        target.flSelectInsCompany = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_select_ins_company, "field 'flSelectInsCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three premium fields from here to the vehicle and vessel tax are plain EditTexts
        // with no click listener. The activity watches their text instead.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_commercial_insurance, "field 'policyDetailsCommercialInsurance'");
        target.policyDetailsCommercialInsurance = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_commercial_insurance, "field 'policyDetailsCommercialInsurance'");
        // This frame gets a field and no listener, unlike the other fl_ frames.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_bussiess_insurance_company, "field 'flBussiessInsuranceCompany'");
        target.flBussiessInsuranceCompany = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_bussiess_insurance_company, "field 'flBussiessInsuranceCompany'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_commercial_insurance_SALI, "field 'policyDetailsCommercialInsuranceSALI'");
        target.policyDetailsCommercialInsuranceSALI = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_commercial_insurance_SALI, "field 'policyDetailsCommercialInsuranceSALI'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_vehicle_vessel_tax, "field 'policyDetailsVehicleVesselTax'");
        target.policyDetailsVehicleVesselTax = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_vehicle_vessel_tax, "field 'policyDetailsVehicleVesselTax'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_start_data_commercial_insurance, "field 'policyDetailsStartDataCommercialInsurance'");
        target.policyDetailsStartDataCommercialInsurance = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_start_data_commercial_insurance, "field 'policyDetailsStartDataCommercialInsurance'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_start_date_commercial_insurance, "field 'flStartDateCommercialInsurance' and method 'onViewClicked'");
        target.flStartDateCommercialInsurance = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_start_date_commercial_insurance, "field 'flStartDateCommercialInsurance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_start_data_insurance_SALI, "field 'policyDetailsStartDataInsuranceSALI'");
        target.policyDetailsStartDataInsuranceSALI = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_start_data_insurance_SALI, "field 'policyDetailsStartDataInsuranceSALI'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_start_date_insurance_SALI, "field 'flStartDateInsuranceSALI' and method 'onViewClicked'");
        target.flStartDateInsuranceSALI = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_start_date_insurance_SALI, "field 'flStartDateInsuranceSALI'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The total amount field has no listener. The activity writes the sum of the three
        // premiums into it.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_insurance_amount, "field 'policyDetailsInsuranceAmount'");
        target.policyDetailsInsuranceAmount = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_insurance_amount, "field 'policyDetailsInsuranceAmount'");
        // The six ImageViews from here to jqx_ins_policy each get a listener. A tap in the
        // activity starts picking a photo for that slot.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.drive_licence_homepage, "field 'driveLicenceHomepage' and method 'onViewClicked'");
        target.driveLicenceHomepage = finder.castView(view, com.cyvevex.superconsultant.R.id.drive_licence_homepage, "field 'driveLicenceHomepage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.drive_licence_vicePage, "field 'driveLicenceVicePage' and method 'onViewClicked'");
        target.driveLicenceVicePage = finder.castView(view, com.cyvevex.superconsultant.R.id.drive_licence_vicePage, "field 'driveLicenceVicePage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.idcard_postive, "field 'idcardPostive' and method 'onViewClicked'");
        target.idcardPostive = finder.castView(view, com.cyvevex.superconsultant.R.id.idcard_postive, "field 'idcardPostive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.idcard_negative, "field 'idcardNegative' and method 'onViewClicked'");
        target.idcardNegative = finder.castView(view, com.cyvevex.superconsultant.R.id.idcard_negative, "field 'idcardNegative'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.bussiness_ins_policy, "field 'bussinessInsPolicy' and method 'onViewClicked'");
        target.bussinessInsPolicy = finder.castView(view, com.cyvevex.superconsultant.R.id.bussiness_ins_policy, "field 'bussinessInsPolicy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.jqx_ins_policy, "field 'jqxInsPolicy' and method 'onViewClicked'");
        target.jqxInsPolicy = finder.castView(view, com.cyvevex.superconsultant.R.id.jqx_ins_policy, "field 'jqxInsPolicy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Save button. Its click ends up in the activity's add or edit submission, so losing this
        // binding silently disables saving.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.policy_details_tv_save, "field 'policyDetailsTvSave' and method 'onViewClicked'");
        target.policyDetailsTvSave = finder.castView(view, com.cyvevex.superconsultant.R.id.policy_details_tv_save, "field 'policyDetailsTvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // flCarBrand is bound last, after save, though it is declared earlier in the activity.
        // Lookup order only affects which missing id is reported first.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_car_brand, "field 'flCarBrand' and method 'onViewClicked'");
        target.flCarBrand = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_car_brand, "field 'flCarBrand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears each field that bind set, thirty in all, so the target no longer holds the views
     * after unbinding. Only the field references are cleared here; the listeners set in bind stay
     * on the views.
     */
    @Override
    public void unbind(T target) {
        // Every field assigned in bind needs a matching null here. A field added to bind but not
        // here would keep pointing at its view.
        target.tvTitle = null;
        target.llBack = null;
        target.llRight = null;
        target.policyDetailsNo = null;
        target.policyDetailsName = null;
        target.policyMobile = null;
        target.policyDetailsCarNo = null;
        target.flSelectCarId = null;
        target.brandCarType = null;
        target.policyDetailsIssuingData = null;
        target.flOutOrderDate = null;
        target.policyDetailsInsuranceCompany = null;
        target.flSelectInsCompany = null;
        target.policyDetailsCommercialInsurance = null;
        target.flBussiessInsuranceCompany = null;
        target.policyDetailsCommercialInsuranceSALI = null;
        target.policyDetailsVehicleVesselTax = null;
        target.policyDetailsStartDataCommercialInsurance = null;
        target.flStartDateCommercialInsurance = null;
        target.policyDetailsStartDataInsuranceSALI = null;
        target.flStartDateInsuranceSALI = null;
        target.policyDetailsInsuranceAmount = null;
        target.driveLicenceHomepage = null;
        target.driveLicenceVicePage = null;
        target.idcardPostive = null;
        target.idcardNegative = null;
        target.bussinessInsPolicy = null;
        target.jqxInsPolicy = null;
        target.policyDetailsTvSave = null;
        // Last of the thirty clears, matching the last lookup in bind.
        target.flCarBrand = null;
    }
}
