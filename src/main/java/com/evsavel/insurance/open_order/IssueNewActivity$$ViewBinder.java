/*
 * Connects each widget field of IssueNewActivity to its view in the inflated layout, and wires the
 * clickable views to the activity's single click handler. bind runs the same steps for each id: it
 * looks the view up through the Finder, checks it against the field's type, and stores it directly
 * in the target's field. For fifteen of those ids it also installs a debouncing listener that
 * forwards to onViewClicked. unbind only undoes the field part, setting every field back to null.
 * Ids and field names here must match the @Bind annotations on the activity, so adding or renaming
 * a bound view means changing both places.
 */
package com.evsavel.insurance.open_order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The bound T extends IssueNewActivity lets the same binder serve a subclass of the activity.
 * Every assignment writes target.field directly, so the activity's bound fields must stay
 * non-private and visible from this package; making one private breaks compilation here rather
 * than failing at runtime.
 */
public class IssueNewActivity$$ViewBinder<T extends IssueNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, ButterKnife.bind(this) passes the activity as both target and source, so each
   * lookup searches the content view set just before in onCreate. The lookups run one after
   * another; if one throws, every field after it stays null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listeners below capture target, not this variable,
    // so reassigning it later does not change which object a click reaches.
    View view;
    // findRequiredView throws when the id is absent from source. The quoted text is used only for
    // that error message, naming the field so the missing binding can be found.
    view = finder.findRequiredView(source, R.id.issue_title, "field 'mIssueTitle'");
    // The view must be an instance of the field's declared type. For example, mIssueTitle is a
    // MyAppTitle, so a plain TextView at issue_title would make this assignment fail. The quoted
    // name again only feeds error text.
    target.mIssueTitle = finder.castView(view, R.id.issue_title, "field 'mIssueTitle'");
    view = finder.findRequiredView(source, R.id.issue_tv_total, "field 'issueTvTotal'");
    target.issueTvTotal = finder.castView(view, R.id.issue_tv_total, "field 'issueTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_ins_company_trial_total, "field 'tvInsCompanyTrialTotal'");
    target.tvInsCompanyTrialTotal = finder.castView(view, R.id.tv_ins_company_trial_total, "field 'tvInsCompanyTrialTotal'");
    view = finder.findRequiredView(source, R.id.tv_tcx_ins_trial, "field 'tvTcxInsTrial'");
    target.tvTcxInsTrial = finder.castView(view, R.id.tv_tcx_ins_trial, "field 'tvTcxInsTrial'");
    // The description mentions onViewClicked because this view is both stored in a field and given
    // a click listener. The field is declared as a TextView, so the layout must supply a TextView
    // or a subclass at this id.
    view = finder.findRequiredView(source, R.id.issue_ll_next, "field 'issueLlNext' and method 'onViewClicked'");
    target.issueLlNext = finder.castView(view, R.id.issue_ll_next, "field 'issueLlNext'");
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set, clears
    // the flag, and re-enables it on the next main-thread post. A second tap that arrives before
    // then, on this view or on any other debounced view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All debounced views share one handler, and onViewClicked tells them apart by
        // view.getId(). Passing issue_ll_next's own view here therefore selects that id's case.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_car, "field 'tvSelectCar'");
    target.tvSelectCar = finder.castView(view, R.id.tv_select_car, "field 'tvSelectCar'");
    view = finder.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
    target.llSelectCar = finder.castView(view, R.id.ll_select_car, "field 'llSelectCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_brand_type, "field 'edtBrandType'");
    target.edtBrandType = finder.castView(view, R.id.edt_brand_type, "field 'edtBrandType'");
    view = finder.findRequiredView(source, R.id.edt_car_id, "field 'edtCarId'");
    target.edtCarId = finder.castView(view, R.id.edt_car_id, "field 'edtCarId'");
    view = finder.findRequiredView(source, R.id.edt_vin, "field 'edtVin'");
    target.edtVin = finder.castView(view, R.id.edt_vin, "field 'edtVin'");
    view = finder.findRequiredView(source, R.id.edt_engine_number, "field 'edtEngineNumber'");
    target.edtEngineNumber = finder.castView(view, R.id.edt_engine_number, "field 'edtEngineNumber'");
    view = finder.findRequiredView(source, R.id.edt_newcar_price, "field 'edtNewcarPrice'");
    target.edtNewcarPrice = finder.castView(view, R.id.edt_newcar_price, "field 'edtNewcarPrice'");
    view = finder.findRequiredView(source, R.id.edt_paifang_num, "field 'edtPaifangNum'");
    target.edtPaifangNum = finder.castView(view, R.id.edt_paifang_num, "field 'edtPaifangNum'");
    view = finder.findRequiredView(source, R.id.tv_select_vehicle_use, "field 'tvSelectVehicleUse'");
    target.tvSelectVehicleUse = finder.castView(view, R.id.tv_select_vehicle_use, "field 'tvSelectVehicleUse'");
    view = finder.findRequiredView(source, R.id.ll_select_vehicle_use, "field 'llSelectVehicleUse' and method 'onViewClicked'");
    target.llSelectVehicleUse = finder.castView(view, R.id.ll_select_vehicle_use, "field 'llSelectVehicleUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_nature_use, "field 'tvSelectNatureUse'");
    target.tvSelectNatureUse = finder.castView(view, R.id.tv_select_nature_use, "field 'tvSelectNatureUse'");
    view = finder.findRequiredView(source, R.id.ll_select_nature_use, "field 'llSelectNatureUse' and method 'onViewClicked'");
    target.llSelectNatureUse = finder.castView(view, R.id.ll_select_nature_use, "field 'llSelectNatureUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // For the other pickers, a LinearLayout row carries the listener and a separate TextView shows
    // the choice. Here the date text view is itself the click target, and it also receives the
    // picked date.
    view = finder.findRequiredView(source, R.id.tv_firist_regist_date, "field 'tvFiristRegistDate' and method 'onViewClicked'");
    target.tvFiristRegistDate = finder.castView(view, R.id.tv_firist_regist_date, "field 'tvFiristRegistDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Only the second radio button gets a listener; the first is bound as a field alone. Neither
    // the second button nor the group at issue_RadioGroup has a case in onViewClicked, so clicks
    // on them reach its default branch.
    view = finder.findRequiredView(source, R.id.issue_RadioButton_one, "field 'issueRadioButtonOne'");
    target.issueRadioButtonOne = finder.castView(view, R.id.issue_RadioButton_one, "field 'issueRadioButtonOne'");
    view = finder.findRequiredView(source, R.id.issue_RadioButton_two, "field 'issueRadioButtonTwo' and method 'onViewClicked'");
    target.issueRadioButtonTwo = finder.castView(view, R.id.issue_RadioButton_two, "field 'issueRadioButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.issue_RadioGroup, "field 'issueRadioGroup' and method 'onViewClicked'");
    target.issueRadioGroup = finder.castView(view, R.id.issue_RadioGroup, "field 'issueRadioGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_input_car_owner_name, "field 'edtInputCarOwnerName'");
    target.edtInputCarOwnerName = finder.castView(view, R.id.edt_input_car_owner_name, "field 'edtInputCarOwnerName'");
    view = finder.findRequiredView(source, R.id.edt_input_car_owner_phone, "field 'edtInputCarOwnerPhone'");
    target.edtInputCarOwnerPhone = finder.castView(view, R.id.edt_input_car_owner_phone, "field 'edtInputCarOwnerPhone'");
    view = finder.findRequiredView(source, R.id.edt_input_car_owner_ID, "field 'edtInputCarOwnerID'");
    target.edtInputCarOwnerID = finder.castView(view, R.id.edt_input_car_owner_ID, "field 'edtInputCarOwnerID'");
    // The address text lives in tvSelectAddress while the clickable row is ll_select_address.
    // onViewClicked passes the text view to selectAddress, so the picker writes its result there.
    view = finder.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress'");
    target.tvSelectAddress = finder.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'");
    view = finder.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = finder.castView(view, R.id.ll_select_address, "field 'llSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_input_detail_address, "field 'edtInputDetailAddress'");
    target.edtInputDetailAddress = finder.castView(view, R.id.edt_input_detail_address, "field 'edtInputDetailAddress'");
    // Both checkboxes are bound without a click listener. The activity attaches its own
    // OnCheckedChangeListener to them in initEvent, which runs after these fields are filled.
    view = finder.findRequiredView(source, R.id.issue_CheckBox_one, "field 'issueCheckBoxOne'");
    target.issueCheckBoxOne = finder.castView(view, R.id.issue_CheckBox_one, "field 'issueCheckBoxOne'");
    view = finder.findRequiredView(source, R.id.edt_input_insuranced_name, "field 'edtInputInsurancedName'");
    target.edtInputInsurancedName = finder.castView(view, R.id.edt_input_insuranced_name, "field 'edtInputInsurancedName'");
    view = finder.findRequiredView(source, R.id.edt_input_insuranced_mobile, "field 'edtInputInsurancedMobile'");
    target.edtInputInsurancedMobile = finder.castView(view, R.id.edt_input_insuranced_mobile, "field 'edtInputInsurancedMobile'");
    view = finder.findRequiredView(source, R.id.edt_input_insuranced_ID, "field 'edtInputInsurancedID'");
    target.edtInputInsurancedID = finder.castView(view, R.id.edt_input_insuranced_ID, "field 'edtInputInsurancedID'");
    view = finder.findRequiredView(source, R.id.issue_CheckBox_two, "field 'issueCheckBoxTwo'");
    target.issueCheckBoxTwo = finder.castView(view, R.id.issue_CheckBox_two, "field 'issueCheckBoxTwo'");
    view = finder.findRequiredView(source, R.id.edt_policy_holder_name, "field 'edtPolicyHolderName'");
    target.edtPolicyHolderName = finder.castView(view, R.id.edt_policy_holder_name, "field 'edtPolicyHolderName'");
    view = finder.findRequiredView(source, R.id.edt_policy_holder_mobile, "field 'edtPolicyHolderMobile'");
    target.edtPolicyHolderMobile = finder.castView(view, R.id.edt_policy_holder_mobile, "field 'edtPolicyHolderMobile'");
    view = finder.findRequiredView(source, R.id.edt_policy_holder_ID, "field 'edtPolicyHolderID'");
    target.edtPolicyHolderID = finder.castView(view, R.id.edt_policy_holder_ID, "field 'edtPolicyHolderID'");
    view = finder.findRequiredView(source, R.id.tv_select_policy_order_type, "field 'tvSelectPolicyOrderType'");
    target.tvSelectPolicyOrderType = finder.castView(view, R.id.tv_select_policy_order_type, "field 'tvSelectPolicyOrderType'");
    view = finder.findRequiredView(source, R.id.ll_select_policy_order_type, "field 'llSelectPolicyOrderType' and method 'onViewClicked'");
    target.llSelectPolicyOrderType = finder.castView(view, R.id.ll_select_policy_order_type, "field 'llSelectPolicyOrderType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_policy_order_resource, "field 'tvSelectPolicyOrderResource'");
    target.tvSelectPolicyOrderResource = finder.castView(view, R.id.tv_select_policy_order_resource, "field 'tvSelectPolicyOrderResource'");
    view = finder.findRequiredView(source, R.id.ll_select_policy_order_resource, "field 'llSelectPolicyOrderResource' and method 'onViewClicked'");
    target.llSelectPolicyOrderResource = finder.castView(view, R.id.ll_select_policy_order_resource, "field 'llSelectPolicyOrderResource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_series_policy, "field 'tvSelectSeriesPolicy'");
    target.tvSelectSeriesPolicy = finder.castView(view, R.id.tv_select_series_policy, "field 'tvSelectSeriesPolicy'");
    view = finder.findRequiredView(source, R.id.ll_select_series_policy, "field 'llSelectSeriesPolicy' and method 'onViewClicked'");
    target.llSelectSeriesPolicy = finder.castView(view, R.id.ll_select_series_policy, "field 'llSelectSeriesPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_insurance_company, "field 'edtInsuranceCompany'");
    target.edtInsuranceCompany = finder.castView(view, R.id.edt_insurance_company, "field 'edtInsuranceCompany'");
    // Here the id and the field name differ. The id decides the lookup; the quoted field name only
    // appears in errors. The view must be the ToggleButton type the activity imports, otherwise
    // the assignment fails.
    view = finder.findRequiredView(source, R.id.tb_ins_company_swtich, "field 'tbChangeInsuranceCompany'");
    target.tbChangeInsuranceCompany = finder.castView(view, R.id.tb_ins_company_swtich, "field 'tbChangeInsuranceCompany'");
    view = finder.findRequiredView(source, R.id.tb_accumlate_points_swtich, "field 'tbAccumlatePoints'");
    target.tbAccumlatePoints = finder.castView(view, R.id.tb_accumlate_points_swtich, "field 'tbAccumlatePoints'");
    view = finder.findRequiredView(source, R.id.tv_select_bj_order, "field 'tvSelectBjOrder'");
    target.tvSelectBjOrder = finder.castView(view, R.id.tv_select_bj_order, "field 'tvSelectBjOrder'");
    view = finder.findRequiredView(source, R.id.ll_select_bj_order, "field 'llSelectBjOrder' and method 'onViewClicked'");
    target.llSelectBjOrder = finder.castView(view, R.id.ll_select_bj_order, "field 'llSelectBjOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The TabLayout and RecyclerView are only bound here. The activity configures them later in
    // initData and initEvent, which therefore must run after ButterKnife.bind.
    view = finder.findRequiredView(source, R.id.issue_sliding_tabs, "field 'issueSlidingTabs'");
    target.issueSlidingTabs = finder.castView(view, R.id.issue_sliding_tabs, "field 'issueSlidingTabs'");
    view = finder.findRequiredView(source, R.id.recycler_quotation, "field 'recyclerQuotation'");
    target.recyclerQuotation = finder.castView(view, R.id.recycler_quotation, "field 'recyclerQuotation'");
    // Besides this click forward, the activity changes this view's enabled state and its
    // visibility. A disabled view does not deliver clicks, so addButtonIsEnable(false) stops this
    // listener from firing.
    view = finder.findRequiredView(source, R.id.issue_ll_add, "field 'mIssueLlAdd' and method 'onViewClicked'");
    target.mIssueLlAdd = finder.castView(view, R.id.issue_ll_add, "field 'mIssueLlAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.issue_ed_remark, "field 'issueEdRemark'");
    target.issueEdRemark = finder.castView(view, R.id.issue_ed_remark, "field 'issueEdRemark'");
    view = finder.findRequiredView(source, R.id.ll_insured_person_not_same_content, "field 'llInsuredPersonNotSameContent'");
    target.llInsuredPersonNotSameContent = finder.castView(view, R.id.ll_insured_person_not_same_content, "field 'llInsuredPersonNotSameContent'");
    view = finder.findRequiredView(source, R.id.ll_buyins_person_not_same_content, "field 'llBuyinsPersonNotSameContent'");
    target.llBuyinsPersonNotSameContent = finder.castView(view, R.id.ll_buyins_person_not_same_content, "field 'llBuyinsPersonNotSameContent'");
    view = finder.findRequiredView(source, R.id.insurance_tv_title, "field 'insuranceTvTitle'");
    target.insuranceTvTitle = finder.castView(view, R.id.insurance_tv_title, "field 'insuranceTvTitle'");
    view = finder.findRequiredView(source, R.id.insurance_amountView_value, "field 'insuranceAmountViewValue'");
    target.insuranceAmountViewValue = finder.castView(view, R.id.insurance_amountView_value, "field 'insuranceAmountViewValue'");
    view = finder.findRequiredView(source, R.id.tv_select_switch_insurance_company, "field 'tvSelectSwitchInsuranceCompany'");
    target.tvSelectSwitchInsuranceCompany = finder.castView(view, R.id.tv_select_switch_insurance_company, "field 'tvSelectSwitchInsuranceCompany'");
    view = finder.findRequiredView(source, R.id.ll_select_ins_company, "field 'llSelectInsCompany' and method 'onViewClicked'");
    target.llSelectInsCompany = finder.castView(view, R.id.ll_select_ins_company, "field 'llSelectInsCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_select_reason, "field 'edtSelectReason'");
    target.edtSelectReason = finder.castView(view, R.id.edt_select_reason, "field 'edtSelectReason'");
    view = finder.findRequiredView(source, R.id.ll_switch_company_content, "field 'llSwitchCompanyContent'");
    target.llSwitchCompanyContent = finder.castView(view, R.id.ll_switch_company_content, "field 'llSwitchCompanyContent'");
    view = finder.findRequiredView(source, R.id.tv_accumlate_score, "field 'tvAccumlateScore'");
    target.tvAccumlateScore = finder.castView(view, R.id.tv_accumlate_score, "field 'tvAccumlateScore'");
    // Clicking this icon reaches refreshScore through onViewClicked. The icon is made INVISIBLE
    // when the points toggle is off, and an invisible view receives no touch events, so no click
    // arrives then.
    view = finder.findRequiredView(source, R.id.issue_img_refresh_points, "field 'issueImgRefreshPoints' and method 'onViewClicked'");
    target.issueImgRefreshPoints = finder.castView(view, R.id.issue_img_refresh_points, "field 'issueImgRefreshPoints'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears every field bound above so the activity no longer holds these views once unbound. The
   * click listeners set in bind stay attached to their views; only the references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mIssueTitle = null;
    target.issueTvTotal = null;
    target.tvInsCompanyTrialTotal = null;
    target.tvTcxInsTrial = null;
    target.issueLlNext = null;
    target.tvSelectCar = null;
    target.llSelectCar = null;
    target.edtBrandType = null;
    target.edtCarId = null;
    target.edtVin = null;
    target.edtEngineNumber = null;
    target.edtNewcarPrice = null;
    target.edtPaifangNum = null;
    target.tvSelectVehicleUse = null;
    target.llSelectVehicleUse = null;
    target.tvSelectNatureUse = null;
    target.llSelectNatureUse = null;
    target.tvFiristRegistDate = null;
    target.issueRadioButtonOne = null;
    target.issueRadioButtonTwo = null;
    target.issueRadioGroup = null;
    target.edtInputCarOwnerName = null;
    target.edtInputCarOwnerPhone = null;
    target.edtInputCarOwnerID = null;
    target.tvSelectAddress = null;
    target.llSelectAddress = null;
    target.edtInputDetailAddress = null;
    target.issueCheckBoxOne = null;
    target.edtInputInsurancedName = null;
    target.edtInputInsurancedMobile = null;
    target.edtInputInsurancedID = null;
    target.issueCheckBoxTwo = null;
    target.edtPolicyHolderName = null;
    target.edtPolicyHolderMobile = null;
    target.edtPolicyHolderID = null;
    target.tvSelectPolicyOrderType = null;
    target.llSelectPolicyOrderType = null;
    target.tvSelectPolicyOrderResource = null;
    target.llSelectPolicyOrderResource = null;
    target.tvSelectSeriesPolicy = null;
    target.llSelectSeriesPolicy = null;
    target.edtInsuranceCompany = null;
    target.tbChangeInsuranceCompany = null;
    target.tbAccumlatePoints = null;
    target.tvSelectBjOrder = null;
    target.llSelectBjOrder = null;
    target.issueSlidingTabs = null;
    target.recyclerQuotation = null;
    target.mIssueLlAdd = null;
    target.issueEdRemark = null;
    target.llInsuredPersonNotSameContent = null;
    target.llBuyinsPersonNotSameContent = null;
    target.insuranceTvTitle = null;
    target.insuranceAmountViewValue = null;
    target.tvSelectSwitchInsuranceCompany = null;
    target.llSelectInsCompany = null;
    target.edtSelectReason = null;
    target.llSwitchCompanyContent = null;
    target.tvAccumlateScore = null;
    target.issueImgRefreshPoints = null;
  }
}
