/*
 * Connects AddVehicleActivity's annotated view fields and its single click handler to the inflated
 * layout. bind looks up each view by resource id in the given source, casts it to the declared
 * field type and stores it on the target. Seventeen of those views also get a debouncing click
 * listener that forwards to target.onViewClicked, which chooses the action by view id. unbind
 * reverses only the field assignments, so it must run after bind, and the target must not use its
 * view fields afterwards.
 */
package com.pribetia.gecko.geckocar.ui.service.addvehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter lets the same binder serve AddVehicleActivity and any subclass, since every
 * field and onViewClicked is reached through the target reference.
 */
public class AddVehicleActivity$$ViewBinder<T extends AddVehicleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs every lookup in layout order. The first required id that cannot be found or cast aborts
   * the whole bind with an exception whose text includes the description string, so fields after
   * it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view found just
    // before it rather than to the stored field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts to the field's declared type by inference; if the layout holds a view of
    // another class under this id, it throws instead of assigning.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names both the field and the handler because this view feeds both; it only
    // appears in the error text.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops a tap that follows another tap before the posted re-enable
    // runs on the main thread, so a quick double tap on back reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener forwards the clicked view itself, so onViewClicked can switch on its id;
        // all seventeen bound click views share this one entry point.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_id_number, "field 'tvCarIdNumber'");
    // tvCarIdNumber is declared as an EditText despite its prefix, so the layout view with this id
    // must be an EditText for the cast to succeed; the same holds for tvVinCode.
    target.tvCarIdNumber = finder.castView(view, R.id.tv_car_id_number, "field 'tvCarIdNumber'");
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
    // This frame gets no listener, so taps on it do nothing here; plate recognition is reached
    // through iv_scan or tv_car_scan.
    view = finder.findRequiredView(source, R.id.fl_cardNum_scan, "field 'flCardNumScan'");
    target.flCardNumScan = finder.castView(view, R.id.fl_cardNum_scan, "field 'flCardNumScan'");
    view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
    target.tvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
    // Brand selection opens another screen, and its result comes back to the activity by event,
    // not through this binder.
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
    view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
    target.tvVinCode = finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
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
    view = finder.findRequiredView(source, R.id.fl_vin_scan, "field 'flVinScan'");
    target.flVinScan = finder.castView(view, R.id.fl_vin_scan, "field 'flVinScan'");
    // Text inputs such as the engine number get no listener; the activity reads their contents
    // directly when it saves.
    view = finder.findRequiredView(source, R.id.edt_engine_number, "field 'edtEngineNumber'");
    target.edtEngineNumber = finder.castView(view, R.id.edt_engine_number, "field 'edtEngineNumber'");
    view = finder.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime'");
    target.tvOutTime = finder.castView(view, R.id.tv_out_time, "field 'tvOutTime'");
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
    view = finder.findRequiredView(source, R.id.tv_carcheck_time, "field 'tvCarcheckTime'");
    target.tvCarcheckTime = finder.castView(view, R.id.tv_carcheck_time, "field 'tvCarcheckTime'");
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
    view = finder.findRequiredView(source, R.id.edt_bussiness_number, "field 'edtBussinessNumber'");
    target.edtBussinessNumber = finder.castView(view, R.id.edt_bussiness_number, "field 'edtBussinessNumber'");
    view = finder.findRequiredView(source, R.id.tv_bussiness_deadline, "field 'tvBussinessDeadline'");
    target.tvBussinessDeadline = finder.castView(view, R.id.tv_bussiness_deadline, "field 'tvBussinessDeadline'");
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
    view = finder.findRequiredView(source, R.id.tv_select_bussiness_company, "field 'tvSelectBussinessCompany'");
    target.tvSelectBussinessCompany = finder.castView(view, R.id.tv_select_bussiness_company, "field 'tvSelectBussinessCompany'");
    view = finder.findRequiredView(source, R.id.fl_bussiess_insurance_enterprise, "field 'flBussiessInsuranceEnterprise' and method 'onViewClicked'");
    target.flBussiessInsuranceEnterprise = finder.castView(view, R.id.fl_bussiess_insurance_enterprise, "field 'flBussiessInsuranceEnterprise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_complusory_number, "field 'edtComplusoryNumber'");
    target.edtComplusoryNumber = finder.castView(view, R.id.edt_complusory_number, "field 'edtComplusoryNumber'");
    view = finder.findRequiredView(source, R.id.tv_complsury_deadline, "field 'tvComplsuryDeadline'");
    target.tvComplsuryDeadline = finder.castView(view, R.id.tv_complsury_deadline, "field 'tvComplsuryDeadline'");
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
    view = finder.findRequiredView(source, R.id.tv_select_insurance_company, "field 'tvSelectInsuranceCompany'");
    target.tvSelectInsuranceCompany = finder.castView(view, R.id.tv_select_insurance_company, "field 'tvSelectInsuranceCompany'");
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
    // The four photo thumbnails each get their own listener; onViewClicked maps iv01 to iv04 to
    // upload slots 0 to 3.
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
    // Save is debounced like the other views, so a quick double tap produces a single call to
    // onViewClicked.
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
    // tv_car_scan and tv_vin_scan are looked up only to attach listeners. The activity has no
    // field for them, so a missing id still fails the bind, but unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.tv_car_scan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Shares onViewClicked with iv_scan02, so both views start the same frame-number scan path.
    view = finder.findRequiredView(source, R.id.tv_vin_scan, "method 'onViewClicked'");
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
   * Nulls all 31 view fields so the target stops holding view references. Listeners set in bind
   * stay on the views, and because they capture target, the views keep a reference to it until the
   * views themselves are released.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvCarIdNumber = null;
    target.ivScan = null;
    target.flCardNumScan = null;
    target.tvBrandType = null;
    target.flBrandType = null;
    target.tvVinCode = null;
    target.ivScan02 = null;
    target.flVinScan = null;
    target.edtEngineNumber = null;
    target.tvOutTime = null;
    target.flOutFactoryTime = null;
    target.tvCarcheckTime = null;
    target.flCheckDeadline = null;
    target.edtBussinessNumber = null;
    target.tvBussinessDeadline = null;
    target.flBussiessInsuranceDeadline = null;
    target.tvSelectBussinessCompany = null;
    target.flBussiessInsuranceEnterprise = null;
    target.edtComplusoryNumber = null;
    target.tvComplsuryDeadline = null;
    target.flComplusoryInsuranceDeadline = null;
    target.tvSelectInsuranceCompany = null;
    target.flComplusoryInsuranceCompany = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;
    target.tvSave = null;
  }
}
