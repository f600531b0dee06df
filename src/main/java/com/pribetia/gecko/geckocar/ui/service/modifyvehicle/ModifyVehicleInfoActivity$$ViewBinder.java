/*
 * Connects ModifyVehicleInfoActivity to its layout through ButterKnife. bind finds each view by
 * resource id and casts it into the matching field of the target. For each clickable view it adds
 * a listener that forwards to the target's one onViewClicked(View) handler, which tells views
 * apart by id. unbind clears every field bind set, so the target no longer holds the views. The
 * fields and onViewClicked are assigned and called directly, so the target must expose them to
 * this package.
 */
package com.pribetia.gecko.geckocar.ui.service.modifyvehicle;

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
 * Typed on T so any subclass of the activity can be bound. The class keeps no state of its own, so
 * one instance can bind and unbind repeatedly.
 */
public class ModifyVehicleInfoActivity$$ViewBinder<T extends ModifyVehicleInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed sequence, each through findRequiredView. The first id missing
     * from the source ends binding with an exception whose message carries the quoted description,
     * and fields later in the sequence stay unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener is attached right after its own
        // lookup, before the variable is overwritten, so every lookup must stay paired with its
        // listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView casts to the declared field type. A layout view of a different class fails
        // here, with the description in the error message.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // Views that are both a field and a click target get a description naming both, so a
        // failed lookup reports that either would break.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Every
        // clickable view here reaches the same handler, which switches on p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both scan icons, and the two scan labels bound near the end, lead to handler cases that
        // set the photo mode before showing the picker.
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_cardNum_scan, "field 'flCardNumScan' and method 'onViewClicked'");
        target.flCardNumScan = finder.castView(view, R.id.fl_cardNum_scan, "field 'flCardNumScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The brand row's click opens the brand selection screen. The activity's brand fields are
        // then updated by its event subscriber, not by this binding.
        view = finder.findRequiredView(source, R.id.fl_brand_type, "field 'flBrandType' and method 'onViewClicked'");
        target.flBrandType = finder.castView(view, R.id.fl_brand_type, "field 'flBrandType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_scan02, "field 'ivScan02' and method 'onViewClicked'");
        target.ivScan02 = finder.castView(view, R.id.iv_scan02, "field 'ivScan02'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_vin_scan, "field 'flVinScan' and method 'onViewClicked'");
        target.flVinScan = finder.castView(view, R.id.fl_vin_scan, "field 'flVinScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date and company rows below are clickable FrameLayouts. The text views that show the
        // picked values are bound separately further down, without listeners.
        view = finder.findRequiredView(source, R.id.fl_out_factory_time, "field 'flOutFactoryTime' and method 'onViewClicked'");
        target.flOutFactoryTime = finder.castView(view, R.id.fl_out_factory_time, "field 'flOutFactoryTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_check_deadline, "field 'flCheckDeadline' and method 'onViewClicked'");
        target.flCheckDeadline = finder.castView(view, R.id.fl_check_deadline, "field 'flCheckDeadline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_bussiess_insurance_deadline, "field 'flBussiessInsuranceDeadline' and method 'onViewClicked'");
        target.flBussiessInsuranceDeadline = finder.castView(view, R.id.fl_bussiess_insurance_deadline, "field 'flBussiessInsuranceDeadline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_bussiess_insurance_enterprise, "field 'flBussiessInsurance' and method 'onViewClicked'");
        target.flBussiessInsurance = finder.castView(view, R.id.fl_bussiess_insurance_enterprise, "field 'flBussiessInsurance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_complusory_insurance_deadline, "field 'flComplusoryInsuranceDeadline' and method 'onViewClicked'");
        target.flComplusoryInsuranceDeadline = finder.castView(view, R.id.fl_complusory_insurance_deadline, "field 'flComplusoryInsuranceDeadline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_complusory_insurance_company, "field 'flComplusoryInsuranceCompany' and method 'onViewClicked'");
        target.flComplusoryInsuranceCompany = finder.castView(view, R.id.fl_complusory_insurance_company, "field 'flComplusoryInsuranceCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four image views share the handler. The activity maps each id to a slot from 0 to 3,
        // and the uploaded image URL is later stored in that slot.
        view = finder.findRequiredView(source, R.id.iv01, "field 'iv01' and method 'onViewClicked'");
        target.iv01 = finder.castView(view, R.id.iv01, "field 'iv01'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv02, "field 'iv02' and method 'onViewClicked'");
        target.iv02 = finder.castView(view, R.id.iv02, "field 'iv02'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv03, "field 'iv03' and method 'onViewClicked'");
        target.iv03 = finder.castView(view, R.id.iv03, "field 'iv03'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv04, "field 'iv04' and method 'onViewClicked'");
        target.iv04 = finder.castView(view, R.id.iv04, "field 'iv04'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here, views without a click binding are only looked up and cast. These are the
        // plain text and input fields that the activity reads and writes directly.
        view = finder.findRequiredView(source, R.id.tv_car_id_number, "field 'tvCarIdNumber'");
        target.tvCarIdNumber = finder.castView(view, R.id.tv_car_id_number, "field 'tvCarIdNumber'");
        view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
        target.tvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
        view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
        target.tvVinCode = finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
        view = finder.findRequiredView(source, R.id.edt_engine_number, "field 'edtEngineNumber'");
        target.edtEngineNumber = finder.castView(view, R.id.edt_engine_number, "field 'edtEngineNumber'");
        view = finder.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime'");
        target.tvOutTime = finder.castView(view, R.id.tv_out_time, "field 'tvOutTime'");
        view = finder.findRequiredView(source, R.id.tv_carcheck_time, "field 'tvCarcheckTime'");
        target.tvCarcheckTime = finder.castView(view, R.id.tv_carcheck_time, "field 'tvCarcheckTime'");
        view = finder.findRequiredView(source, R.id.edt_bussiness_number, "field 'edtBussinessNumber'");
        target.edtBussinessNumber = finder.castView(view, R.id.edt_bussiness_number, "field 'edtBussinessNumber'");
        view = finder.findRequiredView(source, R.id.tv_bussiness_deadline, "field 'tvBussinessDeadline'");
        target.tvBussinessDeadline = finder.castView(view, R.id.tv_bussiness_deadline, "field 'tvBussinessDeadline'");
        view = finder.findRequiredView(source, R.id.tv_select_bussiness_company, "field 'tvSelectBussinessCompany'");
        target.tvSelectBussinessCompany = finder.castView(view, R.id.tv_select_bussiness_company, "field 'tvSelectBussinessCompany'");
        view = finder.findRequiredView(source, R.id.edt_complusory_number, "field 'edtComplusoryNumber'");
        target.edtComplusoryNumber = finder.castView(view, R.id.edt_complusory_number, "field 'edtComplusoryNumber'");
        view = finder.findRequiredView(source, R.id.tv_complsury_deadline, "field 'tvComplsuryDeadline'");
        target.tvComplsuryDeadline = finder.castView(view, R.id.tv_complsury_deadline, "field 'tvComplsuryDeadline'");
        view = finder.findRequiredView(source, R.id.tv_select_insurance_company, "field 'tvSelectInsuranceCompany'");
        target.tvSelectInsuranceCompany = finder.castView(view, R.id.tv_select_insurance_company, "field 'tvSelectInsuranceCompany'");
        // iv_back gets a field but no listener; going back is handled through ll_back above.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Save is the one clickable view in this later block. Its click reaches the same handler,
        // which collects the form fields and submits them.
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four title views show the file class of each stored image slot once the vehicle
        // details load.
        view = finder.findRequiredView(source, R.id.tv_vin_title, "field 'tvVinTitle'");
        target.tvVinTitle = finder.castView(view, R.id.tv_vin_title, "field 'tvVinTitle'");
        view = finder.findRequiredView(source, R.id.tv_drive_title, "field 'tvDriveTitle'");
        target.tvDriveTitle = finder.castView(view, R.id.tv_drive_title, "field 'tvDriveTitle'");
        view = finder.findRequiredView(source, R.id.tv_biz_title, "field 'tvBizTitle'");
        target.tvBizTitle = finder.castView(view, R.id.tv_biz_title, "field 'tvBizTitle'");
        view = finder.findRequiredView(source, R.id.tv_jqx_title, "field 'tvJqxTitle'");
        target.tvJqxTitle = finder.castView(view, R.id.tv_jqx_title, "field 'tvJqxTitle'");
        // tv_car_scan and tv_vin_scan have no field in the target. They are looked up only to
        // attach listeners, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_car_scan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_vin_scan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets each bound field back to null so the target no longer references its views. The click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llBack = null;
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
        target.tvCarIdNumber = null;
        target.tvBrandType = null;
        target.tvVinCode = null;
        target.edtEngineNumber = null;
        target.tvOutTime = null;
        target.tvCarcheckTime = null;
        target.edtBussinessNumber = null;
        target.tvBussinessDeadline = null;
        target.tvSelectBussinessCompany = null;
        target.edtComplusoryNumber = null;
        target.tvComplsuryDeadline = null;
        target.tvSelectInsuranceCompany = null;
        target.ivBack = null;
        target.tvSave = null;
        target.tvVinTitle = null;
        target.tvDriveTitle = null;
        target.tvBizTitle = null;
        target.tvJqxTitle = null;
    }
}
