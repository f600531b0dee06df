/*
 * Connects an AddNewCustomerActivity instance to its views: bind looks up each required view by
 * resource id in source and casts it into the matching activity field. For clickable ids it also
 * attaches a debounced listener that passes the clicked view to the activity's single
 * onViewClicked switch. unbind later nulls those same fields so the activity stops referencing the
 * views. bind must run after the layout exists in source, because every lookup here is required
 * and fails on a missing id.
 */
package com.pribetia.gecko.geckocar.ui.service.addcustomer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T is bounded by AddNewCustomerActivity, so the binder can write the activity's package-private
 * view fields and call onViewClicked directly, without casts.
 */
public class AddNewCustomerActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.addcustomer.AddNewCustomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how source is searched (an Activity, a View or a Dialog in ButterKnife); the
   * description strings are used only in the exception message when an id is missing or has the
   * wrong view type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each step overwrites it, so a listener must be
    // attached right after its own findRequiredView and before the next lookup.
    View view;
    // findRequiredView throws instead of returning null, so a layout without tv_title stops
    // binding here and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // When an id has both a field and a click handler, the view is found once and cast for the
    // field, and the listener goes onto that same view object.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted
    // after the current click has run, so a quick double tap on any of these views reaches
    // onViewClicked once; that flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener passes the clicked view itself, and onViewClicked chooses its action from
        // view.getId(), so the ids wired here and the cases in that switch must stay in step.
        target.onViewClicked(p0);
      }
    });
    // edtUsernameent, edtPhone and edtWechat are bound without listeners; edtPhone's text watcher
    // is attached later in initViews.
    view = finder.findRequiredView(source, R.id.edt_usernameent, "field 'edtUsernameent'");
    target.edtUsernameent = finder.castView(view, R.id.edt_usernameent, "field 'edtUsernameent'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_wechat, "field 'edtWechat'");
    target.edtWechat = finder.castView(view, R.id.edt_wechat, "field 'edtWechat'");
    view = finder.findRequiredView(source, R.id.fl_contact_method, "field 'flContactMethod' and method 'onViewClicked'");
    target.flContactMethod = finder.castView(view, R.id.fl_contact_method, "field 'flContactMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.fl_select_address, "field 'flSelectAddress' and method 'onViewClicked'");
    target.flSelectAddress = finder.castView(view, R.id.fl_select_address, "field 'flSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Sex and birth each have a display TextView plus a clickable FrameLayout; the frame opens a
    // picker in the activity, and the picker writes into the TextView bound just before it.
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.fl_select_sex, "field 'flSelectSex' and method 'onViewClicked'");
    target.flSelectSex = finder.castView(view, R.id.fl_select_sex, "field 'flSelectSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.fl_custom_birth, "field 'flCustomBirth' and method 'onViewClicked'");
    target.flCustomBirth = finder.castView(view, R.id.fl_custom_birth, "field 'flCustomBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'tvCustomType'");
    target.tvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'tvCustomType'");
    view = finder.findRequiredView(source, R.id.fl_custom_type, "field 'flCustomType' and method 'onViewClicked'");
    target.flCustomType = finder.castView(view, R.id.fl_custom_type, "field 'flCustomType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // edtCompanyName and edtLabel are plain inputs, read only when the activity saves.
    view = finder.findRequiredView(source, R.id.edt_company_name, "field 'edtCompanyName'");
    target.edtCompanyName = finder.castView(view, R.id.edt_company_name, "field 'edtCompanyName'");
    view = finder.findRequiredView(source, R.id.edt_label, "field 'edtLabel'");
    target.edtLabel = finder.castView(view, R.id.edt_label, "field 'edtLabel'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // fl_cardNum_scan starts the plate photo flow in the activity; tv_scan01, bound near the end
    // without a field, goes to the same case.
    view = finder.findRequiredView(source, R.id.fl_cardNum_scan, "field 'flCardNumScan' and method 'onViewClicked'");
    target.flCardNumScan = finder.castView(view, R.id.fl_cardNum_scan, "field 'flCardNumScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // fl_brand_type opens the vehicle brand selection screen; tvCarBrand changes later, only when
    // the activity's EventBus subscriber receives a model.
    view = finder.findRequiredView(source, R.id.fl_brand_type, "field 'flBrandType' and method 'onViewClicked'");
    target.flBrandType = finder.castView(view, R.id.fl_brand_type, "field 'flBrandType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // ivScan02 starts the VIN photo flow, which runs text recognition on the picture and fills
    // tvVinCode.
    view = finder.findRequiredView(source, R.id.iv_scan02, "field 'ivScan02' and method 'onViewClicked'");
    target.ivScan02 = finder.castView(view, R.id.iv_scan02, "field 'ivScan02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_vin_scan, "field 'flVinScan' and method 'onViewClicked'");
    target.flVinScan = finder.castView(view, R.id.fl_vin_scan, "field 'flVinScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The four date frames open the date picker for their matching tv_ fields, which are bound
    // further down; this order is harmless because all of them are assigned before any click can
    // arrive.
    view = finder.findRequiredView(source, R.id.fl_out_factory_time, "field 'flOutFactoryTime' and method 'onViewClicked'");
    target.flOutFactoryTime = finder.castView(view, R.id.fl_out_factory_time, "field 'flOutFactoryTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_check_deadline, "field 'flCheckDeadline' and method 'onViewClicked'");
    target.flCheckDeadline = finder.castView(view, R.id.fl_check_deadline, "field 'flCheckDeadline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_bussiess_insurance_deadline, "field 'flBussiessInsuranceDeadline' and method 'onViewClicked'");
    target.flBussiessInsuranceDeadline = finder.castView(view, R.id.fl_bussiess_insurance_deadline, "field 'flBussiessInsuranceDeadline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // fl_bussiess_insurance and fl_complusory_insurance_company both make the activity fetch the
    // insurer list; the chosen name goes into tvBussiessInsCompany or tvCompulsoryCompany, bound
    // near the end.
    view = finder.findRequiredView(source, R.id.fl_bussiess_insurance, "field 'flBussiessInsurance' and method 'onViewClicked'");
    target.flBussiessInsurance = finder.castView(view, R.id.fl_bussiess_insurance, "field 'flBussiessInsurance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_complusory_insurance_deadline, "field 'flComplusoryInsuranceDeadline' and method 'onViewClicked'");
    target.flComplusoryInsuranceDeadline = finder.castView(view, R.id.fl_complusory_insurance_deadline, "field 'flComplusoryInsuranceDeadline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_complusory_insurance_company, "field 'flComplusoryInsuranceCompany' and method 'onViewClicked'");
    target.flComplusoryInsuranceCompany = finder.castView(view, R.id.fl_complusory_insurance_company, "field 'flComplusoryInsuranceCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // iv01 to iv04 are photo slots: a click records the slot index and opens the photo chooser,
    // and the uploaded image is later drawn back into the same ImageView.
    view = finder.findRequiredView(source, R.id.iv01, "field 'iv01' and method 'onViewClicked'");
    target.iv01 = finder.castView(view, R.id.iv01, "field 'iv01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv02, "field 'iv02' and method 'onViewClicked'");
    target.iv02 = finder.castView(view, R.id.iv02, "field 'iv02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv03, "field 'iv03' and method 'onViewClicked'");
    target.iv03 = finder.castView(view, R.id.iv03, "field 'iv03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv04, "field 'iv04' and method 'onViewClicked'");
    target.iv04 = finder.castView(view, R.id.iv04, "field 'iv04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // ivBack gets only a field; back navigation comes from the ll_back listener, whose case calls
    // finish.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_out_factory_time, "field 'tvOutFactoryTime'");
    target.tvOutFactoryTime = finder.castView(view, R.id.tv_out_factory_time, "field 'tvOutFactoryTime'");
    view = finder.findRequiredView(source, R.id.tv_car_check_deadline, "field 'tvCarCheckDeadline'");
    target.tvCarCheckDeadline = finder.castView(view, R.id.tv_car_check_deadline, "field 'tvCarCheckDeadline'");
    view = finder.findRequiredView(source, R.id.tv_bussiess_insurance_deadline, "field 'tvBussiessInsuranceDeadline'");
    target.tvBussiessInsuranceDeadline = finder.castView(view, R.id.tv_bussiess_insurance_deadline, "field 'tvBussiessInsuranceDeadline'");
    view = finder.findRequiredView(source, R.id.tv_complusory_insurance_deadline, "field 'tvComplusoryInsuranceDeadline'");
    target.tvComplusoryInsuranceDeadline = finder.castView(view, R.id.tv_complusory_insurance_deadline, "field 'tvComplusoryInsuranceDeadline'");
    // tv_save is the only trigger for the activity's save, which reads every input bound in this
    // method.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tvCarNumber and tvVinCode are cast to the field types declared in the activity, which are
    // EditText, so OCR results written into them can still be edited by hand.
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand'");
    target.tvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'tvCarBrand'");
    view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
    target.tvVinCode = finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
    view = finder.findRequiredView(source, R.id.edt_engine_number, "field 'edtEngineNumber'");
    target.edtEngineNumber = finder.castView(view, R.id.edt_engine_number, "field 'edtEngineNumber'");
    view = finder.findRequiredView(source, R.id.edt_bussiness_number, "field 'edtBussinessNumber'");
    target.edtBussinessNumber = finder.castView(view, R.id.edt_bussiness_number, "field 'edtBussinessNumber'");
    view = finder.findRequiredView(source, R.id.tv_bussiess_ins_company, "field 'tvBussiessInsCompany'");
    target.tvBussiessInsCompany = finder.castView(view, R.id.tv_bussiess_ins_company, "field 'tvBussiessInsCompany'");
    view = finder.findRequiredView(source, R.id.tv_compulsory_company, "field 'tvCompulsoryCompany'");
    target.tvCompulsoryCompany = finder.castView(view, R.id.tv_compulsory_company, "field 'tvCompulsoryCompany'");
    view = finder.findRequiredView(source, R.id.edt_complusory_number, "field 'edtComplusoryNumber'");
    target.edtComplusoryNumber = finder.castView(view, R.id.edt_complusory_number, "field 'edtComplusoryNumber'");
    // tv_scan01 and tv_scan02 have no fields, so their descriptions name only the method; they are
    // looked up only to attach listeners, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_scan01, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tv_scan02 shares the VIN photo case with iv_scan02 in the activity's switch.
    view = finder.findRequiredView(source, R.id.tv_scan02, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls every field bind assigned, in the same order, but does not remove the click
   * listeners; a click arriving after unbind would still reach onViewClicked, which reads these
   * now-null fields.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.edtUsernameent = null;
    target.edtPhone = null;
    target.edtWechat = null;
    target.flContactMethod = null;
    target.edtAddress = null;
    target.flSelectAddress = null;
    target.tvSex = null;
    target.flSelectSex = null;
    target.tvBirth = null;
    target.flCustomBirth = null;
    target.tvCustomType = null;
    target.flCustomType = null;
    target.edtCompanyName = null;
    target.edtLabel = null;
    target.ivScan = null;
    target.flCardNumScan = null;
    target.flBrandType = null;
    target.ivScan02 = null;
    target.flVinScan = null;
    target.flOutFactoryTime = null;
    target.flCheckDeadline = null;
    target.flBussiessInsuranceDeadline = null;
    target.flBussiessInsurance = null;
    target.flComplusoryInsuranceDeadline = null;
    target.flComplusoryInsuranceCompany = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;
    target.ivBack = null;
    target.tvOutFactoryTime = null;
    target.tvCarCheckDeadline = null;
    target.tvBussiessInsuranceDeadline = null;
    target.tvComplusoryInsuranceDeadline = null;
    target.tvSave = null;
    target.tvCarNumber = null;
    target.tvCarBrand = null;
    target.tvVinCode = null;
    target.edtEngineNumber = null;
    target.edtBussinessNumber = null;
    target.tvBussiessInsCompany = null;
    target.tvCompulsoryCompany = null;
    // Every field listed here has a matching assignment in bind; a field added to one method needs
    // the same entry in the other.
    target.edtComplusoryNumber = null;
  }
}
