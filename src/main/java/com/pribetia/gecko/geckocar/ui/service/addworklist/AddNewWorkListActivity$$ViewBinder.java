/*
 * Connects the work-order screen's layout to its fields. bind looks up each view by id in source
 * through the finder, casts it to the field's type and stores it on target. For nine clickable ids
 * it also installs a debouncing click listener that forwards the clicked view to
 * target.onViewClicked. unbind sets every field that bind assigned back to null. The layout must
 * be in place before bind runs, because every lookup is required, and the fields are usable only
 * between bind and unbind.
 */
package com.pribetia.gecko.geckocar.ui.service.addworklist;

import android.support.v7.widget.RecyclerView;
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
 * Typed on the activity so each cast lands on its package-visible fields; the same binder also
 * accepts any subclass of it.
 */
public class AddNewWorkListActivity$$ViewBinder<T extends AddNewWorkListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a missing id ends binding with an exception whose
     * message carries the quoted description. Fields assigned before that point stay assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for each lookup. The click listeners never read it; each receives
        // the clicked view as its argument.
        View view;
        // The description string only shows up in the error text, when the id is missing or the
        // cast to the field type fails.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView takes its target type from the field being assigned: TextView here, FrameLayout
        // or LinearLayout for the container rows.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");

        // The description names both the field and the click method, so a missing id reports both
        // uses of the view.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The debouncing listener drops a second tap that comes right after the first, so one
        // press cannot call onViewClicked twice. doClick passes on the view itself, and
        // onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");

        view = finder.findRequiredView(source, R.id.tv_cout_status, "field 'tvCoutStatus'");
        target.tvCoutStatus = finder.castView(view, R.id.tv_cout_status, "field 'tvCoutStatus'");

        // The click is wired on the container row, so a tap anywhere on the row reaches
        // onViewClicked, which maps this id to the status picker.
        view = finder.findRequiredView(source, R.id.fl_count_status, "field 'flCountStatus' and method 'onViewClicked'");
        target.flCountStatus = finder.castView(view, R.id.fl_count_status, "field 'flCountStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = finder.findRequiredView(source, R.id.tv_selet_vehicles, "field 'tvSeletVehicles'");
        target.tvSeletVehicles = finder.castView(view, R.id.tv_selet_vehicles, "field 'tvSeletVehicles'");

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

        view = finder.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
        target.edtRemarks = finder.castView(view, R.id.edt_remarks, "field 'edtRemarks'");

        // Holds the service rows; the activity gives it a layout manager and adapter after
        // binding.
        view = finder.findRequiredView(source, R.id.recycer_service, "field 'recycerService'");
        target.recycerService = finder.castView(view, R.id.recycer_service, "field 'recycerService'");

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

        view = finder.findRequiredView(source, R.id.recyclerView_parts, "field 'recyclerViewParts'");
        target.recyclerViewParts = finder.castView(view, R.id.recyclerView_parts, "field 'recyclerViewParts'");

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

        // The activity changes this label when the payment option changes, but a click on it
        // reaches the same handler whatever the label says.
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
        target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");

        // Unlike the other choice rows, the click target for the payment method is the TextView
        // itself rather than a container.
        view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
        target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // Bound without a listener; the activity only shows or hides this row.
        view = finder.findRequiredView(source, R.id.fl_actual_receive, "field 'flActualReceive'");
        target.flActualReceive = finder.castView(view, R.id.fl_actual_receive, "field 'flActualReceive'");
    }

    /**
     * Clears each field that bind set, so the activity stops holding the views. The listeners stay
     * on the views themselves, since they are not removed here.
     */
    @Override
    public void unbind(T target) {
        // The order of clearing does not matter, since no field is read here.
        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.tvNum = null;
        target.tvCoutStatus = null;
        target.flCountStatus = null;
        target.tvSeletVehicles = null;
        target.flVehicleSelect = null;
        target.edtCustomer = null;
        target.tvEnterShopTime = null;
        target.flEnterShopTime = null;
        target.tvServiceManager = null;
        target.flServiceManager = null;
        target.edtEnginer = null;
        target.edtRemarks = null;
        target.recycerService = null;
        target.llNewAddService = null;
        target.edtServiceTotal = null;
        target.recyclerViewParts = null;
        target.llNewAddParts = null;
        target.edtPartsTotal = null;
        target.tvPartsService = null;
        target.tvPartsItem = null;
        target.edtExpenseDetail = null;
        target.edtExpenseInputPrice = null;
        target.edtExpenseTotal = null;
        target.edtActualTotal = null;
        target.tvSave = null;
        target.recyclerViewPic = null;
        target.tvPayMethod = null;
        target.flActualReceive = null;
    }
}
