/*
 * Connects the views of IssueActivity's layout to its fields and to its single click handler,
 * using ButterKnife's ViewBinder contract. bind looks up each id in source through the Finder,
 * casts the view to the type of the field it is stored in, and assigns it on target. For 24 of
 * those views it also attaches a DebouncingOnClickListener that forwards the click to
 * target.onClick. unbind sets the same 70 fields back to null in the same order. bind needs the
 * layout to be in place in source already, and unbind undoes only the field assignments.
 */
package com.evsavel.insurance.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.customer.AmountView;
import com.evsavel.view.CustomImageTextViewLayout;
import com.kotlin.sys.widgets.uicontentview.ReSpinner;
import com.zcw.togglebutton.ToggleButton;

/**
 * The type parameter lets one binder fill the fields of IssueActivity or of any subclass, since
 * every field is reached through target typed as T.
 */
public class IssueActivity$$ViewBinder<T extends IssueActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * bind needs source to hold the inflated layout. Each lookup is a required one, so if an id is
   * absent the Finder throws an IllegalStateException that quotes the description string. Binding
   * then stops there, and the fields assigned before that point stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This is the pattern for every plain field. findRequiredView returns the view, and castView
    // casts it to the type of the field being assigned, inferred from the assignment. A view of
    // the wrong class makes castView throw an IllegalStateException that names the field, rather
    // than a bare ClassCastException.
    target.mIssueTitle = finder.castView((View) finder.findRequiredView(source, R.id.issue_title, "field 'mIssueTitle'"), R.id.issue_title, "field 'mIssueTitle'");
    // The tab strip and the list are bound as fields only; this method adds no listener or adapter
    // to them.
    target.mIssueSlidingTabs = finder.castView((View) finder.findRequiredView(source, R.id.issue_sliding_tabs, "field 'mIssueSlidingTabs'"), R.id.issue_sliding_tabs, "field 'mIssueSlidingTabs'");
    target.mIssueLv = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv, "field 'mIssueLv'"), R.id.issue_lv, "field 'mIssueLv'");
    // A view that also takes clicks is looked up once into the local view. That way the same
    // instance receives both the field assignment and the listener. The description names the
    // method too, so a missing id reports both bindings.
    View view = (View) finder.findRequiredView(source, R.id.issue_ll_add, "field 'mIssueLlAdd' and method 'onClick'");
    target.mIssueLlAdd = finder.castView(view, R.id.issue_ll_add, "field 'mIssueLlAdd'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // posted by the previous click has run. That flag is shared by all such listeners, so two
    // quick taps on different views in this screen yield one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click-routed view in this method calls the same onClick with the clicked view.
        // onClick therefore has to tell the views apart from v, for example by its id, and a new
        // click binding added here needs a matching case there.
        target.onClick(v);
      }
    });
    // The car nature, use nature and insurance company spinners are plain field bindings; this
    // method attaches no selection listener to them.
    target.mIssueSpCarNature = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_car_nature, "field 'mIssueSpCarNature'"), R.id.issue_sp_car_nature, "field 'mIssueSpCarNature'");
    target.mIssueSpUseNature = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_use_nature, "field 'mIssueSpUseNature'"), R.id.issue_sp_use_nature, "field 'mIssueSpUseNature'");
    target.mIssueSpInsuranceComp = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_insurance_comp, "field 'mIssueSpInsuranceComp'"), R.id.issue_sp_insurance_comp, "field 'mIssueSpInsuranceComp'");
    // The item title is stored only; it takes no listener.
    target.mIssueItemTitle = finder.castView((View) finder.findRequiredView(source, R.id.issue_item_title, "field 'mIssueItemTitle'"), R.id.issue_item_title, "field 'mIssueItemTitle'");
    // Reusing view does not affect the listener attached above, because each anonymous listener
    // captures only the final target parameter, never view.
    view = (View) finder.findRequiredView(source, R.id.issue_tv_carType, "field 'mIssueTvCarType' and method 'onClick'");
    target.mIssueTvCarType = finder.castView(view, R.id.issue_tv_carType, "field 'mIssueTvCarType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title text and the amount widget below are bound without listeners.
    target.mInsuranceTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.insurance_tv_title, "field 'mInsuranceTvTitle'"), R.id.insurance_tv_title, "field 'mInsuranceTvTitle'");
    // castView checks the widget against the field's declared type. If that type changes in
    // IssueActivity, the view at insurance_amountView_value in the layout must match it, or
    // binding fails here.
    target.mInsuranceAmountViewValue = finder.castView((View) finder.findRequiredView(source, R.id.insurance_amountView_value, "field 'mInsuranceAmountViewValue'"), R.id.insurance_amountView_value, "field 'mInsuranceAmountViewValue'");
    // The ids with the isuue prefix match their R.id constants exactly, so any new sibling binding
    // has to use the same constant name, or the lookup will not compile.
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_car_deploy, "field 'mIsuueEdCarDeploy' and method 'onClick'");
    target.mIsuueEdCarDeploy = finder.castView(view, R.id.isuue_ed_car_deploy, "field 'mIsuueEdCarDeploy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The engine, car price, displacement, client and insurance contact inputs below all repeat
    // the same sequence of look up, cast and attach a listener routed to onClick.
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_engine, "field 'mIsuueEdEngine' and method 'onClick'");
    target.mIsuueEdEngine = finder.castView(view, R.id.isuue_ed_engine, "field 'mIsuueEdEngine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_carPrice, "field 'mIsuueEdCarPrice' and method 'onClick'");
    target.mIsuueEdCarPrice = finder.castView(view, R.id.isuue_ed_carPrice, "field 'mIsuueEdCarPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_displacement, "field 'mIsuueEdDisplacement' and method 'onClick'");
    target.mIsuueEdDisplacement = finder.castView(view, R.id.isuue_ed_displacement, "field 'mIsuueEdDisplacement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_client_name, "field 'mIsuueEdClientName' and method 'onClick'");
    target.mIsuueEdClientName = finder.castView(view, R.id.isuue_ed_client_name, "field 'mIsuueEdClientName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_client_phone, "field 'mIsuueEdClientPhone' and method 'onClick'");
    target.mIsuueEdClientPhone = finder.castView(view, R.id.isuue_ed_client_phone, "field 'mIsuueEdClientPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_insurance_name, "field 'mIsuueEdInsuranceName' and method 'onClick'");
    target.mIsuueEdInsuranceName = finder.castView(view, R.id.isuue_ed_insurance_name, "field 'mIsuueEdInsuranceName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_insurance_phone, "field 'mIsuueEdInsurancePhone' and method 'onClick'");
    target.mIsuueEdInsurancePhone = finder.castView(view, R.id.isuue_ed_insurance_phone, "field 'mIsuueEdInsurancePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the inputs around it, mIssueTvInsurance gets no listener, so taps on it do not reach
    // onClick through this binder.
    target.mIssueTvInsurance = finder.castView((View) finder.findRequiredView(source, R.id.issue_tv_insurance, "field 'mIssueTvInsurance'"), R.id.issue_tv_insurance, "field 'mIssueTvInsurance'");
    // The remark input is click-routed like the other inputs.
    view = (View) finder.findRequiredView(source, R.id.issue_ed_remark, "field 'mIssueEdRemark' and method 'onClick'");
    target.mIssueEdRemark = finder.castView(view, R.id.issue_ed_remark, "field 'mIssueEdRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The total text view is stored only.
    target.mIssueTvTotal = finder.castView((View) finder.findRequiredView(source, R.id.issue_tv_total, "field 'mIssueTvTotal'"), R.id.issue_tv_total, "field 'mIssueTvTotal'");
    // The issue_ll_next container forwards its clicks to onClick as well, so onClick needs a
    // branch for its id alongside the inputs.
    view = (View) finder.findRequiredView(source, R.id.issue_ll_next, "field 'mIssueLlNext' and method 'onClick'");
    target.mIssueLlNext = finder.castView(view, R.id.issue_ll_next, "field 'mIssueLlNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id comes from com.uhf.uhf.R, not from the R class imported above. The lookup therefore
    // matches whatever integer that class assigns to scrollView, and the layout's scroll view must
    // carry that same value for the required lookup to succeed.
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, com.uhf.uhf.R.id.scrollView, "field 'mScrollView'"), com.uhf.uhf.R.id.scrollView, "field 'mScrollView'");
    target.mIssueItemQuotation = finder.castView((View) finder.findRequiredView(source, R.id.issue_item_quotation, "field 'mIssueItemQuotation'"), R.id.issue_item_quotation, "field 'mIssueItemQuotation'");
    // These two lookups are assigned directly without castView, so the fields take a plain View
    // and no type check runs. Any view class at issue_view or issue_car_seats is accepted.
    target.mIssueView = (View) finder.findRequiredView(source, R.id.issue_view, "field 'mIssueView'");
    target.mIssueCarSeats = (View) finder.findRequiredView(source, R.id.issue_car_seats, "field 'mIssueCarSeats'");
    // The VIN and reason inputs that follow are both click-routed.
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_vin, "field 'mIsuueEdVin' and method 'onClick'");
    target.mIsuueEdVin = finder.castView(view, R.id.isuue_ed_vin, "field 'mIsuueEdVin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.issue_ed_reason, "field 'mIssueEdReason' and method 'onClick'");
    target.mIssueEdReason = finder.castView(view, R.id.issue_ed_reason, "field 'mIssueEdReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The change container, the two switch fields and the renewal spinner in this group are bound
    // as fields only. Any toggle or selection handling is not attached by this binder.
    target.mIssueLlChange = finder.castView((View) finder.findRequiredView(source, R.id.issue_ll_change, "field 'mIssueLlChange'"), R.id.issue_ll_change, "field 'mIssueLlChange'");
    target.mIssueTogglebutton = finder.castView((View) finder.findRequiredView(source, R.id.issue_togglebutton, "field 'mIssueTogglebutton'"), R.id.issue_togglebutton, "field 'mIssueTogglebutton'");
    target.mIssueSpCarRenewal = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_car_renewal, "field 'mIssueSpCarRenewal'"), R.id.issue_sp_car_renewal, "field 'mIssueSpCarRenewal'");
    // The two trial text views and the change-company spinner are plain field bindings.
    target.mTvInsCompanyTrialTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_ins_company_trial_total, "field 'mTvInsCompanyTrialTotal'"), R.id.tv_ins_company_trial_total, "field 'mTvInsCompanyTrialTotal'");
    target.mTvTcxInsTrial = finder.castView((View) finder.findRequiredView(source, R.id.tv_tcx_ins_trial, "field 'mTvTcxInsTrial'"), R.id.tv_tcx_ins_trial, "field 'mTvTcxInsTrial'");
    target.mIssueSpChangeInsuranceComp = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_change_insurance_comp, "field 'mIssueSpChangeInsuranceComp'"), R.id.issue_sp_change_insurance_comp, "field 'mIssueSpChangeInsuranceComp'");
    // The refresh image is click-routed, so taps on it reach onClick in the same way as taps on
    // the inputs.
    view = (View) finder.findRequiredView(source, R.id.issue_img_refresh_points, "field 'mIssueImgRefreshPoints' and method 'onClick'");
    target.mIssueImgRefreshPoints = finder.castView(view, R.id.issue_img_refresh_points, "field 'mIssueImgRefreshPoints'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The points toggle and the points text are stored without listeners.
    target.mIssueTogglebuttonPoints = finder.castView((View) finder.findRequiredView(source, R.id.issue_togglebutton_points, "field 'mIssueTogglebuttonPoints'"), R.id.issue_togglebutton_points, "field 'mIssueTogglebuttonPoints'");
    target.mIssueTvPoints = finder.castView((View) finder.findRequiredView(source, R.id.issue_tv_points, "field 'mIssueTvPoints'"), R.id.issue_tv_points, "field 'mIssueTvPoints'");
    // The date text view takes a listener, so a tap on it arrives at onClick like one on an edit
    // field.
    view = (View) finder.findRequiredView(source, R.id.issue_tv_date, "field 'mIssueTvDate' and method 'onClick'");
    target.mIssueTvDate = finder.castView(view, R.id.issue_tv_date, "field 'mIssueTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_car_id, "field 'mIsuueEdCarId' and method 'onClick'");
    target.mIsuueEdCarId = finder.castView(view, R.id.isuue_ed_car_id, "field 'mIsuueEdCarId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The policy type and policy source spinners, and the two information sections after them, are
    // bound as fields only.
    target.mIssueSpPolicyType = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_policy_type, "field 'mIssueSpPolicyType'"), R.id.issue_sp_policy_type, "field 'mIssueSpPolicyType'");
    target.mIssueSpPolicySource = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_policy_source, "field 'mIssueSpPolicySource'"), R.id.issue_sp_policy_source, "field 'mIssueSpPolicySource'");
    target.mIssueItemPolicyHolderInformation = finder.castView((View) finder.findRequiredView(source, R.id.issue_item_policy_holder_Information, "field 'mIssueItemPolicyHolderInformation'"), R.id.issue_item_policy_holder_Information, "field 'mIssueItemPolicyHolderInformation'");
    target.mIssueItemPolicyInformation = finder.castView((View) finder.findRequiredView(source, R.id.issue_item_policy_Information, "field 'mIssueItemPolicyInformation'"), R.id.issue_item_policy_Information, "field 'mIssueItemPolicyInformation'");
    // The address and address details text views are click-routed.
    view = (View) finder.findRequiredView(source, R.id.issue_tv_address, "field 'mIssueTvAddress' and method 'onClick'");
    target.mIssueTvAddress = finder.castView(view, R.id.issue_tv_address, "field 'mIssueTvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.issue_tv_address_details, "field 'mIssueTvAddressDetails' and method 'onClick'");
    target.mIssueTvAddressDetails = finder.castView(view, R.id.issue_tv_address_details, "field 'mIssueTvAddressDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The car type spinner is a plain field binding; the applicant id-number input after it is
    // click-routed.
    target.mIssueSpCarType = finder.castView((View) finder.findRequiredView(source, R.id.issue_sp_car_type, "field 'mIssueSpCarType'"), R.id.issue_sp_car_type, "field 'mIssueSpCarType'");
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_insurance_applicant_id_no, "field 'mIsuueEdInsuranceapplicantIdNo' and method 'onClick'");
    target.mIsuueEdInsuranceapplicantIdNo = finder.castView(view, R.id.isuue_ed_insurance_applicant_id_no, "field 'mIsuueEdInsuranceapplicantIdNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The check boxes, the radio group and its two radio buttons are each bound as separate fields
    // by their own ids. No checked-change listener is attached to any of them here.
    target.mIssueCheckBoxOne = finder.castView((View) finder.findRequiredView(source, R.id.issue_CheckBox_one, "field 'mIssueCheckBoxOne'"), R.id.issue_CheckBox_one, "field 'mIssueCheckBoxOne'");
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_client_insured_id_no, "field 'mIsuueEdClientInsuredIdNo' and method 'onClick'");
    target.mIsuueEdClientInsuredIdNo = finder.castView(view, R.id.isuue_ed_client_insured_id_no, "field 'mIsuueEdClientInsuredIdNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The recognizee and insurance containers are bound without listeners, even though their ids
    // share the isuue_ed_ prefix of the click-routed inputs.
    target.mIsuueEdRecognizeeLl = finder.castView((View) finder.findRequiredView(source, R.id.isuue_ed_recognizee_ll, "field 'mIsuueEdRecognizeeLl'"), R.id.isuue_ed_recognizee_ll, "field 'mIsuueEdRecognizeeLl'");
    target.mIssueCheckBoxTwo = finder.castView((View) finder.findRequiredView(source, R.id.issue_CheckBox_two, "field 'mIssueCheckBoxTwo'"), R.id.issue_CheckBox_two, "field 'mIssueCheckBoxTwo'");
    target.mIsuueEdInsuranceLl = finder.castView((View) finder.findRequiredView(source, R.id.isuue_ed_insurance_ll, "field 'mIsuueEdInsuranceLl'"), R.id.isuue_ed_insurance_ll, "field 'mIsuueEdInsuranceLl'");
    target.mIssueRadioButtonOne = finder.castView((View) finder.findRequiredView(source, R.id.issue_RadioButton_one, "field 'mIssueRadioButtonOne'"), R.id.issue_RadioButton_one, "field 'mIssueRadioButtonOne'");
    target.mIssueRadioButtonTwo = finder.castView((View) finder.findRequiredView(source, R.id.issue_RadioButton_two, "field 'mIssueRadioButtonTwo'"), R.id.issue_RadioButton_two, "field 'mIssueRadioButtonTwo'");
    target.mIssueRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.issue_RadioGroup, "field 'mIssueRadioGroup'"), R.id.issue_RadioGroup, "field 'mIssueRadioGroup'");
    // The client name and phone text views are stored only.
    target.mIsuueTvClientName = finder.castView((View) finder.findRequiredView(source, R.id.isuue_tv_client_name, "field 'mIsuueTvClientName'"), R.id.isuue_tv_client_name, "field 'mIsuueTvClientName'");
    target.mIsuueTvClientPhone = finder.castView((View) finder.findRequiredView(source, R.id.isuue_tv_client_phone, "field 'mIsuueTvClientPhone'"), R.id.isuue_tv_client_phone, "field 'mIsuueTvClientPhone'");
    // The field name differs from the id isuue_tv_car_owner_id_no. Error messages quote the field
    // name, so search by this id when tracing a failed lookup here.
    target.mIsuueTvClientCarId = finder.castView((View) finder.findRequiredView(source, R.id.isuue_tv_car_owner_id_no, "field 'mIsuueTvClientCarId'"), R.id.isuue_tv_car_owner_id_no, "field 'mIsuueTvClientCarId'");
    // The car owner name, mobile and id-number inputs are the last click-routed views; every
    // binding after them only sets a field.
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_car_owner_name, "field 'mIsuueEdCarOwnerName' and method 'onClick'");
    target.mIsuueEdCarOwnerName = finder.castView(view, R.id.isuue_ed_car_owner_name, "field 'mIsuueEdCarOwnerName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.isuue_ed_car_owner_mobile, "field 'mIsuueEdCarOwnerMobile' and method 'onClick'");
    target.mIsuueEdCarOwnerMobile = finder.castView(view, R.id.isuue_ed_car_owner_mobile, "field 'mIsuueEdCarOwnerMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id uses et where its neighbours use ed, and the lookup needs this exact constant.
    view = (View) finder.findRequiredView(source, R.id.isuue_et_car_owner_id_no, "field 'mIsuueEtCarOwnerIdNo' and method 'onClick'");
    target.mIsuueEtCarOwnerIdNo = finder.castView(view, R.id.isuue_et_car_owner_id_no, "field 'mIsuueEtCarOwnerIdNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The final eight bindings set fields only, covering the required markers, the new-car-price
    // and vehicle-damage rows, and the mobile labels.
    target.llNewCarPriceRequired = finder.castView((View) finder.findRequiredView(source, R.id.ll_new_car_price_required, "field 'llNewCarPriceRequired'"), R.id.ll_new_car_price_required, "field 'llNewCarPriceRequired'");
    target.llNewCarPrice = finder.castView((View) finder.findRequiredView(source, R.id.ll_new_car_price, "field 'llNewCarPrice'"), R.id.ll_new_car_price, "field 'llNewCarPrice'");
    target.llVehicleDamageRequired = finder.castView((View) finder.findRequiredView(source, R.id.ll_vehicle_damage_required, "field 'llVehicleDamageRequired'"), R.id.ll_vehicle_damage_required, "field 'llVehicleDamageRequired'");
    // edtVehicleDamage gets no listener, unlike most of the inputs above, so taps on it are not
    // routed to onClick.
    target.edtVehicleDamage = finder.castView((View) finder.findRequiredView(source, R.id.edt_vehicle_damage, "field 'edtVehicleDamage'"), R.id.edt_vehicle_damage, "field 'edtVehicleDamage'");
    target.llVehicleDamage = finder.castView((View) finder.findRequiredView(source, R.id.ll_vehicle_damage, "field 'llVehicleDamage'"), R.id.ll_vehicle_damage, "field 'llVehicleDamage'");
    target.tvCarOwnerIsRequire = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_owner_is_require, "field 'tvCarOwnerIsRequire'"), R.id.tv_car_owner_is_require, "field 'tvCarOwnerIsRequire'");
    target.tvInsuredMobile = finder.castView((View) finder.findRequiredView(source, R.id.tv_insured_mobile, "field 'tvInsuredMobile'"), R.id.tv_insured_mobile, "field 'tvInsuredMobile'");
    // This is the last lookup. If bind returns normally, all 70 fields cleared in unbind now hold
    // a view.
    target.tvApplicantMobile = finder.castView((View) finder.findRequiredView(source, R.id.tv_applicant_mobile, "field 'tvApplicantMobile'"), R.id.tv_applicant_mobile, "field 'tvApplicantMobile'");
  }

  /**
   * unbind clears the fields set in bind, in the same order, so target no longer holds those views
   * through its fields. It does not remove the click listeners that bind attached to the views.
   */
  @Override
  public void unbind(T target) {
    // When a binding is added to bind, its null assignment belongs here too; a field left out
    // keeps pointing at its view after unbind.
    target.mIssueTitle = null;
    target.mIssueSlidingTabs = null;
    target.mIssueLv = null;
    target.mIssueLlAdd = null;
    target.mIssueSpCarNature = null;
    target.mIssueSpUseNature = null;
    target.mIssueSpInsuranceComp = null;
    target.mIssueItemTitle = null;
    target.mIssueTvCarType = null;
    target.mInsuranceTvTitle = null;
    target.mInsuranceAmountViewValue = null;
    target.mIsuueEdCarDeploy = null;
    target.mIsuueEdEngine = null;
    target.mIsuueEdCarPrice = null;
    target.mIsuueEdDisplacement = null;
    target.mIsuueEdClientName = null;
    target.mIsuueEdClientPhone = null;
    target.mIsuueEdInsuranceName = null;
    target.mIsuueEdInsurancePhone = null;
    target.mIssueTvInsurance = null;
    target.mIssueEdRemark = null;
    target.mIssueTvTotal = null;
    target.mIssueLlNext = null;
    // mScrollView is cleared like the rest, even though its id came from a different R class,
    // because unbind works only on fields and never consults ids.
    target.mScrollView = null;
    target.mIssueItemQuotation = null;
    // The two plain View fields are cleared here as well.
    target.mIssueView = null;
    target.mIssueCarSeats = null;
    target.mIsuueEdVin = null;
    target.mIssueEdReason = null;
    target.mIssueLlChange = null;
    target.mIssueTogglebutton = null;
    target.mIssueSpCarRenewal = null;
    target.mTvInsCompanyTrialTotal = null;
    target.mTvTcxInsTrial = null;
    target.mIssueSpChangeInsuranceComp = null;
    target.mIssueImgRefreshPoints = null;
    target.mIssueTogglebuttonPoints = null;
    target.mIssueTvPoints = null;
    target.mIssueTvDate = null;
    target.mIsuueEdCarId = null;
    target.mIssueSpPolicyType = null;
    target.mIssueSpPolicySource = null;
    target.mIssueItemPolicyHolderInformation = null;
    target.mIssueItemPolicyInformation = null;
    target.mIssueTvAddress = null;
    target.mIssueTvAddressDetails = null;
    target.mIssueSpCarType = null;
    target.mIsuueEdInsuranceapplicantIdNo = null;
    target.mIssueCheckBoxOne = null;
    target.mIsuueEdClientInsuredIdNo = null;
    target.mIsuueEdRecognizeeLl = null;
    target.mIssueCheckBoxTwo = null;
    target.mIsuueEdInsuranceLl = null;
    target.mIssueRadioButtonOne = null;
    target.mIssueRadioButtonTwo = null;
    target.mIssueRadioGroup = null;
    target.mIsuueTvClientName = null;
    target.mIsuueTvClientPhone = null;
    target.mIsuueTvClientCarId = null;
    target.mIsuueEdCarOwnerName = null;
    target.mIsuueEdCarOwnerMobile = null;
    target.mIsuueEtCarOwnerIdNo = null;
    target.llNewCarPriceRequired = null;
    target.llNewCarPrice = null;
    target.llVehicleDamageRequired = null;
    target.edtVehicleDamage = null;
    target.llVehicleDamage = null;
    target.tvCarOwnerIsRequire = null;
    target.tvInsuredMobile = null;
    // This is the last field bound in bind, so the two lists end together.
    target.tvApplicantMobile = null;
  }
}
