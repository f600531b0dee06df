/*
 * Connects each widget field of an EditWorkRecordActivity to its view in the inflated layout, and
 * sends taps on the clickable views to the activity's single onViewClicked handler. For each
 * field, bind looks up the view by id inside source, casts it to the field's type and stores it on
 * the target. For each clickable view it also installs a listener that forwards the tapped view.
 * unbind sets the same 34 fields back to null. The layout must already be inflated when bind runs,
 * because every lookup is required and a missing id stops binding with an exception.
 */
package com.pribetia.gecko.geckocar.ui.service.editwordrecords;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The binder is generic over T so it serves the activity or any subclass of it. It writes the
 * fields directly, so they must stay non-private and in this package.
 */
public class EditWorkRecordActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.editwordrecords.EditWorkRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Steps run in field order and share the local view, so each listener has to be attached before
   * the next lookup reassigns view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the quoted description in its message, when source has no
    // view with this id. A layout without the view therefore fails here at bind time rather than
    // later through a null field.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    // castView casts to the declared field type, here TextView. If the layout holds a view of an
    // incompatible class under this id, the cast fails.
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    // The description names both a field and a method because this view fills a field and also
    // receives clicks.
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view itself is passed along so onViewClicked can tell the sources apart by
        // id. Every clickable view in this binder shares this one handler.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_cout_status, "field 'tvCoutStatus'");
    target.tvCoutStatus = finder.castView(view, R.id.tv_cout_status, "field 'tvCoutStatus'");
    // Taps reach the status branch of the handler only through this container, not through
    // tvCoutStatus inside it.
    view = finder.findRequiredView(source, R.id.fl_count_status, "field 'flCountStatus' and method 'onViewClicked'");
    target.flCountStatus = finder.castView(view, R.id.fl_count_status, "field 'flCountStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row is wired like the others, but the activity's switch has no case for its id, so a
    // tap lands in the default branch and does nothing.
    view = finder.findRequiredView(source, R.id.fl_vehicle_select, "field 'flVehicleSelect' and method 'onViewClicked'");
    target.flVehicleSelect = finder.castView(view, R.id.fl_vehicle_select, "field 'flVehicleSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_customer, "field 'edtCustomer'");
    target.edtCustomer = finder.castView(view, R.id.edt_customer, "field 'edtCustomer'");
    view = finder.findRequiredView(source, R.id.tv_enter_shop_time, "field 'tvEnterShopTime'");
    target.tvEnterShopTime = finder.castView(view, R.id.tv_enter_shop_time, "field 'tvEnterShopTime'");
    // A tap here makes the activity open the date picker, which writes its result into
    // tvEnterShopTime bound just above.
    view = finder.findRequiredView(source, R.id.fl_enter_shop_time, "field 'flEnterShopTime' and method 'onViewClicked'");
    target.flEnterShopTime = finder.castView(view, R.id.fl_enter_shop_time, "field 'flEnterShopTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_manager, "field 'tvServiceManager'");
    target.tvServiceManager = finder.castView(view, R.id.tv_service_manager, "field 'tvServiceManager'");
    // The service-manager row forwards to the same handler, which currently has no case for it
    // either.
    view = finder.findRequiredView(source, R.id.fl_service_manager, "field 'flServiceManager' and method 'onViewClicked'");
    target.flServiceManager = finder.castView(view, R.id.fl_service_manager, "field 'flServiceManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_enginer, "field 'edtEnginer'");
    target.edtEnginer = finder.castView(view, R.id.edt_enginer, "field 'edtEnginer'");
    view = finder.findRequiredView(source, 2131297622, "field 'edtRemarks'");
    target.edtRemarks = finder.castView(view, 2131297622, "field 'edtRemarks'");
    view = finder.findRequiredView(source, R.id.tv_service_project, "field 'tvServiceProject'");
    target.tvServiceProject = finder.castView(view, R.id.tv_service_project, "field 'tvServiceProject'");
    // This row follows the same pattern: the field is set, the listener forwards, and the
    // handler's default branch receives it.
    view = finder.findRequiredView(source, R.id.fl_service_item_select, "field 'flServiceItemSelect' and method 'onViewClicked'");
    target.flServiceItemSelect = finder.castView(view, R.id.fl_service_item_select, "field 'flServiceItemSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_input_details, "field 'edtInputDetails'");
    target.edtInputDetails = finder.castView(view, R.id.edt_input_details, "field 'edtInputDetails'");
    view = finder.findRequiredView(source, R.id.edt_input_price, "field 'edtInputPrice'");
    target.edtInputPrice = finder.castView(view, R.id.edt_input_price, "field 'edtInputPrice'");
    // The add-service row is bound and clickable. Its tap goes to onViewClicked like every other
    // listener here.
    view = finder.findRequiredView(source, R.id.ll_new_add_service, "field 'llNewAddService' and method 'onViewClicked'");
    target.llNewAddService = finder.castView(view, R.id.ll_new_add_service, "field 'llNewAddService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_service_total, "field 'edtServiceTotal'");
    target.edtServiceTotal = finder.castView(view, R.id.edt_service_total, "field 'edtServiceTotal'");
    view = finder.findRequiredView(source, R.id.tv_select_parts, "field 'tvSelectParts'");
    target.tvSelectParts = finder.castView(view, R.id.tv_select_parts, "field 'tvSelectParts'");
    // The parts-selection container gets its own listener, while tvSelectParts just above is only
    // a field.
    view = finder.findRequiredView(source, R.id.fl_select_parts, "field 'flSelectParts' and method 'onViewClicked'");
    target.flSelectParts = finder.castView(view, R.id.fl_select_parts, "field 'flSelectParts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_parts_input_details, "field 'edtPartsInputDetails'");
    target.edtPartsInputDetails = finder.castView(view, R.id.edt_parts_input_details, "field 'edtPartsInputDetails'");
    view = finder.findRequiredView(source, R.id.edt_parts_input_price, "field 'edtPartsInputPrice'");
    target.edtPartsInputPrice = finder.castView(view, R.id.edt_parts_input_price, "field 'edtPartsInputPrice'");
    // The add-parts row forwards taps to the shared handler, just as the add-service row does.
    view = finder.findRequiredView(source, R.id.ll_new_add_parts, "field 'llNewAddParts' and method 'onViewClicked'");
    target.llNewAddParts = finder.castView(view, R.id.ll_new_add_parts, "field 'llNewAddParts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_parts_total, "field 'edtPartsTotal'");
    target.edtPartsTotal = finder.castView(view, R.id.edt_parts_total, "field 'edtPartsTotal'");
    view = finder.findRequiredView(source, R.id.tv_parts_service, "field 'tvPartsService'");
    target.tvPartsService = finder.castView(view, R.id.tv_parts_service, "field 'tvPartsService'");
    view = finder.findRequiredView(source, R.id.tv_parts_item, "field 'tvPartsItem'");
    target.tvPartsItem = finder.castView(view, R.id.tv_parts_item, "field 'tvPartsItem'");
    view = finder.findRequiredView(source, R.id.edt_expense_detail, "field 'edtExpenseDetail'");
    target.edtExpenseDetail = finder.castView(view, R.id.edt_expense_detail, "field 'edtExpenseDetail'");
    view = finder.findRequiredView(source, R.id.edt_expense_input_price, "field 'edtExpenseInputPrice'");
    target.edtExpenseInputPrice = finder.castView(view, R.id.edt_expense_input_price, "field 'edtExpenseInputPrice'");
    view = finder.findRequiredView(source, R.id.edt_expense_total, "field 'edtExpenseTotal'");
    target.edtExpenseTotal = finder.castView(view, R.id.edt_expense_total, "field 'edtExpenseTotal'");
    view = finder.findRequiredView(source, R.id.edt_actual_total, "field 'edtActualTotal'");
    target.edtActualTotal = finder.castView(view, R.id.edt_actual_total, "field 'edtActualTotal'");
    // The image view is clickable as well as bound, so its taps also arrive at onViewClicked with
    // this view's id.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button is wired last among the clickable views. It follows the same
    // field-then-listener order.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSeletVehicles is only a field. Taps for choosing a vehicle come through flVehicleSelect
    // instead.
    view = finder.findRequiredView(source, R.id.tv_selet_vehicles, "field 'tvSeletVehicles'");
    target.tvSeletVehicles = finder.castView(view, R.id.tv_selet_vehicles, "field 'tvSeletVehicles'");
  }

  /**
   * unbind clears each field that bind set, so the activity stops referring to its views.
   * Listeners installed in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.tvNum = null;
    target.tvCoutStatus = null;
    target.flCountStatus = null;
    target.flVehicleSelect = null;
    target.edtCustomer = null;
    target.tvEnterShopTime = null;
    target.flEnterShopTime = null;
    target.tvServiceManager = null;
    target.flServiceManager = null;
    target.edtEnginer = null;
    target.edtRemarks = null;
    target.tvServiceProject = null;
    target.flServiceItemSelect = null;
    target.edtInputDetails = null;
    target.edtInputPrice = null;
    target.llNewAddService = null;
    target.edtServiceTotal = null;
    target.tvSelectParts = null;
    target.flSelectParts = null;
    target.edtPartsInputDetails = null;
    target.edtPartsInputPrice = null;
    target.llNewAddParts = null;
    target.edtPartsTotal = null;
    target.tvPartsService = null;
    target.tvPartsItem = null;
    target.edtExpenseDetail = null;
    target.edtExpenseInputPrice = null;
    target.edtExpenseTotal = null;
    target.edtActualTotal = null;
    target.ivImg = null;
    target.tvSave = null;
    target.tvSeletVehicles = null;
  }
}
