/*
 * Connects OrderManagerDetialActivity's view fields to the views of its layout and wires two click
 * handlers, following ButterKnife's ViewBinder contract. bind looks up each id through the Finder
 * in the given source, casts the found view to the field's declared type and stores it on the
 * target. The iv_right and signed views also get debounced listeners that forward to
 * target.onViewClicked. unbind sets the same fields back to null. bind has to run before the
 * activity reads any of these fields, because until then they hold nothing.
 */
package com.evsavel.sales.ordermanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter is bounded by OrderManagerDetialActivity, so the same binder also accepts a
 * subclass and writes the fields it inherits; the fields must not be private, since they are
 * assigned directly from this class.
 */
public class OrderManagerDetialActivity$$ViewBinder<T extends com.evsavel.sales.ordermanager.OrderManagerDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how source is searched, so one method serves any source the Finder
   * supports. Lookups run in the order written, and if one id is missing the method throws at that
   * point, so the fields bound before it are already set and the ones after it stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the found view until it is cast and, for the
    // two clickable views, until the listener is attached.
    View __bindedViewById;
    // findRequiredView fails instead of returning null when the id is absent from source. The
    // quoted text names the field so that the failure message shows which binding broke.
    __bindedViewById = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    // castView converts the view to the type of mTvLeft (a TextView). If the layout puts another
    // kind of view under tv_left, the cast fails here with the same field description.
    target.mTvLeft = finder.castView(__bindedViewById, R.id.tv_left, "field 'mTvLeft'");
    __bindedViewById = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(__bindedViewById, R.id.tv_title, "field 'mTvTitle'");
    __bindedViewById = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(__bindedViewById, R.id.tv_right, "field 'mTvRight'");
    // The description names both the field and onViewClicked because this view is used twice, once
    // as a field and once as a click source. A missing iv_right is therefore reported against
    // both.
    __bindedViewById = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(__bindedViewById, R.id.iv_right, "field 'mIvRight'");
    // The listener has to be attached right now, while __bindedViewById still refers to iv_right.
    // The next lookup overwrites the local, and attaching it later would put the listener on the
    // toolbar instead.
    __bindedViewById.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only for taps it lets through, so a quick double
      // tap on the menu icon does not open the popup twice.
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed on as-is, so onViewClicked can tell iv_right from the sign
        // button by switching on its id.
        target.onViewClicked(p0);
      }
    });
    // The toolbar is cast to the type of mToolbar, which the activity declares as the
    // support-library Toolbar. A plain framework Toolbar in the layout would fail at this cast.
    __bindedViewById = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(__bindedViewById, R.id.toolbar, "field 'mToolbar'");
    // The order-detail TextViews start here. Their lookup order does not follow the activity's
    // declaration order (wf_proc_name is looked up near the end), which changes nothing except
    // which missing id is reported first.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_type, "field 'mActivityOrderManagerDetialSoType'");
    target.mActivityOrderManagerDetialSoType = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_type, "field 'mActivityOrderManagerDetialSoType'");
    // so_no and so_no_two are separate ids. Both are filled with the same SO_NO value by
    // getReGetSOInfoSuccess, so each must exist in the layout.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_no, "field 'mActivityOrderManagerDetialSoNo'");
    target.mActivityOrderManagerDetialSoNo = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_no, "field 'mActivityOrderManagerDetialSoNo'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_goods_smallclass_name, "field 'mActivityOrderManagerDetialGoodsSmallclassName'");
    target.mActivityOrderManagerDetialGoodsSmallclassName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_goods_smallclass_name, "field 'mActivityOrderManagerDetialGoodsSmallclassName'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_color, "field 'mActivityOrderManagerDetialColor'");
    target.mActivityOrderManagerDetialColor = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_color, "field 'mActivityOrderManagerDetialColor'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_vin, "field 'mActivityOrderManagerDetialVin'");
    target.mActivityOrderManagerDetialVin = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_vin, "field 'mActivityOrderManagerDetialVin'");
    // The six amount views from so_car_amt to so_agent_amt are the ones whose values
    // getReGetSOInfoSuccess also adds up into total_amt. All six need to be bound for that screen
    // update to work.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_car_amt, "field 'mActivityOrderManagerDetialSoCarAmt'");
    target.mActivityOrderManagerDetialSoCarAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_car_amt, "field 'mActivityOrderManagerDetialSoCarAmt'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_pre_decorate_amt, "field 'mActivityOrderManagerDetialSoPreDecorateAmt'");
    target.mActivityOrderManagerDetialSoPreDecorateAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_pre_decorate_amt, "field 'mActivityOrderManagerDetialSoPreDecorateAmt'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_decorate_amt, "field 'mActivityOrderManagerDetialSoDecorateAmt'");
    target.mActivityOrderManagerDetialSoDecorateAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_decorate_amt, "field 'mActivityOrderManagerDetialSoDecorateAmt'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_ins_amt, "field 'mActivityOrderManagerDetialSoInsAmt'");
    target.mActivityOrderManagerDetialSoInsAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_ins_amt, "field 'mActivityOrderManagerDetialSoInsAmt'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_warranty_amt, "field 'mActivityOrderManagerDetialSoWarrantyAmt'");
    target.mActivityOrderManagerDetialSoWarrantyAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_warranty_amt, "field 'mActivityOrderManagerDetialSoWarrantyAmt'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_agent_amt, "field 'mActivityOrderManagerDetialSoAgentAmt'");
    target.mActivityOrderManagerDetialSoAgentAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_agent_amt, "field 'mActivityOrderManagerDetialSoAgentAmt'");
    // The customer and invoice views bound from here through car_picker_id_no are filled directly
    // from the matching result getters, with no formatting.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_cus_name, "field 'mActivityOrderManagerDetialCusName'");
    target.mActivityOrderManagerDetialCusName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_cus_name, "field 'mActivityOrderManagerDetialCusName'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_invoice_type_id, "field 'mActivityOrderManagerDetialInvoiceTypeId'");
    target.mActivityOrderManagerDetialInvoiceTypeId = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_invoice_type_id, "field 'mActivityOrderManagerDetialInvoiceTypeId'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_iv_object_name, "field 'mActivityOrderManagerDetialIvObjectName'");
    target.mActivityOrderManagerDetialIvObjectName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_iv_object_name, "field 'mActivityOrderManagerDetialIvObjectName'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_certificatetype, "field 'mActivityOrderManagerDetialCertificatetype'");
    target.mActivityOrderManagerDetialCertificatetype = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_certificatetype, "field 'mActivityOrderManagerDetialCertificatetype'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_certificateno, "field 'mActivityOrderManagerDetialCertificateno'");
    target.mActivityOrderManagerDetialCertificateno = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_certificateno, "field 'mActivityOrderManagerDetialCertificateno'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_cus_mobile, "field 'mActivityOrderManagerDetialCusMobile'");
    target.mActivityOrderManagerDetialCusMobile = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_cus_mobile, "field 'mActivityOrderManagerDetialCusMobile'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_car_picker, "field 'mActivityOrderManagerDetialCarPicker'");
    target.mActivityOrderManagerDetialCarPicker = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_car_picker, "field 'mActivityOrderManagerDetialCarPicker'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_car_picker_id_no, "field 'mActivityOrderManagerDetialCarPickerIdNo'");
    target.mActivityOrderManagerDetialCarPickerIdNo = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_car_picker_id_no, "field 'mActivityOrderManagerDetialCarPickerIdNo'");
    // so_no_two and so_type_two repeat values already shown in so_no and so_type. They still need
    // their own ids in the layout, because each one is a required lookup.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_no_two, "field 'mActivityOrderManagerDetialSoNoTwo'");
    target.mActivityOrderManagerDetialSoNoTwo = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_no_two, "field 'mActivityOrderManagerDetialSoNoTwo'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_status, "field 'mActivityOrderManagerDetialSoStatus'");
    target.mActivityOrderManagerDetialSoStatus = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_status, "field 'mActivityOrderManagerDetialSoStatus'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_red_status, "field 'mActivityOrderManagerDetialRedStatus'");
    target.mActivityOrderManagerDetialRedStatus = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_red_status, "field 'mActivityOrderManagerDetialRedStatus'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_type_two, "field 'mActivityOrderManagerDetialSoTypeTwo'");
    target.mActivityOrderManagerDetialSoTypeTwo = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_type_two, "field 'mActivityOrderManagerDetialSoTypeTwo'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_channel_name, "field 'mActivityOrderManagerDetialSoChannelName'");
    target.mActivityOrderManagerDetialSoChannelName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_channel_name, "field 'mActivityOrderManagerDetialSoChannelName'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_bu_name, "field 'mActivityOrderManagerDetialBuName'");
    target.mActivityOrderManagerDetialBuName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_bu_name, "field 'mActivityOrderManagerDetialBuName'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_iv_company_name, "field 'mActivityOrderManagerDetialIvCompanyName'");
    target.mActivityOrderManagerDetialIvCompanyName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_iv_company_name, "field 'mActivityOrderManagerDetialIvCompanyName'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_lock_flag, "field 'mActivityOrderManagerDetialLockFlag'");
    target.mActivityOrderManagerDetialLockFlag = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_lock_flag, "field 'mActivityOrderManagerDetialLockFlag'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_rel_status, "field 'mActivityOrderManagerDetialRelStatus'");
    target.mActivityOrderManagerDetialRelStatus = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_rel_status, "field 'mActivityOrderManagerDetialRelStatus'");
    // is_iv gets one of two fixed texts chosen from the numeric IS_IV value, not the raw value
    // itself.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_is_iv, "field 'mActivityOrderManagerDetialIsIv'");
    target.mActivityOrderManagerDetialIsIv = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_is_iv, "field 'mActivityOrderManagerDetialIsIv'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_fa_status, "field 'mActivityOrderManagerDetialFaStatus'");
    target.mActivityOrderManagerDetialFaStatus = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_fa_status, "field 'mActivityOrderManagerDetialFaStatus'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_loan_status, "field 'mActivityOrderManagerDetialLoanStatus'");
    target.mActivityOrderManagerDetialLoanStatus = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_loan_status, "field 'mActivityOrderManagerDetialLoanStatus'");
    // so_deposit and receipt_amt are shown with a ￥ prefix like the six amounts, but they are not
    // part of the computed total.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_deposit, "field 'mActivityOrderManagerDetialSoDeposit'");
    target.mActivityOrderManagerDetialSoDeposit = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_deposit, "field 'mActivityOrderManagerDetialSoDeposit'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_receipt_amt, "field 'mActivityOrderManagerDetialReceiptAmt'");
    target.mActivityOrderManagerDetialReceiptAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_receipt_amt, "field 'mActivityOrderManagerDetialReceiptAmt'");
    // The five date views through lic_reg_date receive the result's date strings unchanged.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_date, "field 'mActivityOrderManagerDetialSoDate'");
    target.mActivityOrderManagerDetialSoDate = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_date, "field 'mActivityOrderManagerDetialSoDate'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_create_date, "field 'mActivityOrderManagerDetialCreateDate'");
    target.mActivityOrderManagerDetialCreateDate = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_create_date, "field 'mActivityOrderManagerDetialCreateDate'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_fcst_delivery_date, "field 'mActivityOrderManagerDetialFcstDeliveryDate'");
    target.mActivityOrderManagerDetialFcstDeliveryDate = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_fcst_delivery_date, "field 'mActivityOrderManagerDetialFcstDeliveryDate'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_delivery_date, "field 'mActivityOrderManagerDetialDeliveryDate'");
    target.mActivityOrderManagerDetialDeliveryDate = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_delivery_date, "field 'mActivityOrderManagerDetialDeliveryDate'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_lic_reg_date, "field 'mActivityOrderManagerDetialLicRegDate'");
    target.mActivityOrderManagerDetialLicRegDate = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_lic_reg_date, "field 'mActivityOrderManagerDetialLicRegDate'");
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_rmk, "field 'mActivityOrderManagerDetialSoRmk'");
    target.mActivityOrderManagerDetialSoRmk = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_rmk, "field 'mActivityOrderManagerDetialSoRmk'");
    // total_amt is the only detail view whose text is worked out on the client, from the six
    // amount fields, rather than copied from one result field.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_total_amt, "field 'mActivityOrderManagerDetialTotalAmt'");
    target.mActivityOrderManagerDetialTotalAmt = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_total_amt, "field 'mActivityOrderManagerDetialTotalAmt'");
    // wf_proc_name is declared third among the detail fields in the activity but is looked up
    // here. That is harmless, because each lookup is independent of the others.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_wf_proc_name, "field 'mActivityOrderManagerDetialWfProcName'");
    target.mActivityOrderManagerDetialWfProcName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_wf_proc_name, "field 'mActivityOrderManagerDetialWfProcName'");
    // The sign button is the second view with both a field and a click binding, so its description
    // again names onViewClicked.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_signed, "field 'mActivityOrderManagerDetialSigned' and method 'onViewClicked'");
    target.mActivityOrderManagerDetialSigned = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_signed, "field 'mActivityOrderManagerDetialSigned'");
    // As with iv_right, the listener is attached before the local is reused for signed_status.
    // Moving this block below the next lookup would attach it to the wrong view.
    __bindedViewById.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Here the same handler receives the sign button, and its id sends control to the branch
        // that opens ElectronicContractActivity.
        target.onViewClicked(p0);
      }
    });
    // signed_status shows the e-sign state text that getReGetSOInfoSuccess stores in STATE.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_signed_status, "field 'mActivityOrderManagerDetialSignedStatus'");
    target.mActivityOrderManagerDetialSignedStatus = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_signed_status, "field 'mActivityOrderManagerDetialSignedStatus'");
    // so_sc_name is the last lookup. If any earlier id was missing, bind has already thrown and
    // this field stays unset.
    __bindedViewById = finder.findRequiredView(source, R.id.activity_order_manager_detial_so_sc_name, "field 'mActivityOrderManagerDetialSoScName'");
    target.mActivityOrderManagerDetialSoScName = finder.castView(__bindedViewById, R.id.activity_order_manager_detial_so_sc_name, "field 'mActivityOrderManagerDetialSoScName'");
  }

  /**
   * unbind clears only the activity's references. It does not search source again and does not
   * detach the click listeners added in bind.
   */
  @Override
  public void unbind(T target) {
    // After this point the title bar fields are null, so any later code in the activity that
    // touches them, such as initTitle, would fail.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mToolbar = null;
    target.mActivityOrderManagerDetialSoType = null;
    target.mActivityOrderManagerDetialSoNo = null;
    target.mActivityOrderManagerDetialGoodsSmallclassName = null;
    target.mActivityOrderManagerDetialColor = null;
    target.mActivityOrderManagerDetialVin = null;
    target.mActivityOrderManagerDetialSoCarAmt = null;
    target.mActivityOrderManagerDetialSoPreDecorateAmt = null;
    target.mActivityOrderManagerDetialSoDecorateAmt = null;
    target.mActivityOrderManagerDetialSoInsAmt = null;
    target.mActivityOrderManagerDetialSoWarrantyAmt = null;
    target.mActivityOrderManagerDetialSoAgentAmt = null;
    target.mActivityOrderManagerDetialCusName = null;
    target.mActivityOrderManagerDetialInvoiceTypeId = null;
    target.mActivityOrderManagerDetialIvObjectName = null;
    target.mActivityOrderManagerDetialCertificatetype = null;
    target.mActivityOrderManagerDetialCertificateno = null;
    target.mActivityOrderManagerDetialCusMobile = null;
    target.mActivityOrderManagerDetialCarPicker = null;
    target.mActivityOrderManagerDetialCarPickerIdNo = null;
    target.mActivityOrderManagerDetialSoNoTwo = null;
    target.mActivityOrderManagerDetialSoStatus = null;
    target.mActivityOrderManagerDetialRedStatus = null;
    target.mActivityOrderManagerDetialSoTypeTwo = null;
    target.mActivityOrderManagerDetialSoChannelName = null;
    target.mActivityOrderManagerDetialBuName = null;
    target.mActivityOrderManagerDetialIvCompanyName = null;
    target.mActivityOrderManagerDetialLockFlag = null;
    target.mActivityOrderManagerDetialRelStatus = null;
    target.mActivityOrderManagerDetialIsIv = null;
    target.mActivityOrderManagerDetialFaStatus = null;
    target.mActivityOrderManagerDetialLoanStatus = null;
    target.mActivityOrderManagerDetialSoDeposit = null;
    target.mActivityOrderManagerDetialReceiptAmt = null;
    target.mActivityOrderManagerDetialSoDate = null;
    target.mActivityOrderManagerDetialCreateDate = null;
    target.mActivityOrderManagerDetialFcstDeliveryDate = null;
    target.mActivityOrderManagerDetialDeliveryDate = null;
    target.mActivityOrderManagerDetialLicRegDate = null;
    target.mActivityOrderManagerDetialSoRmk = null;
    target.mActivityOrderManagerDetialTotalAmt = null;
    target.mActivityOrderManagerDetialWfProcName = null;
    // The field is cleared, but the debounced listener set in bind stays on the view itself.
    target.mActivityOrderManagerDetialSigned = null;
    target.mActivityOrderManagerDetialSignedStatus = null;
    // This is the last field bound in bind, so after this line no field set there still points at
    // a view.
    target.mActivityOrderManagerDetialSoScName = null;
  }
}
