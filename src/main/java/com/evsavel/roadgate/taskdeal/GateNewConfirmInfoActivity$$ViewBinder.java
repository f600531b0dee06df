/*
 * Binds GateNewConfirmInfoActivity's annotated view fields and its click handler to the inflated
 * layout. bind looks up each view by resource id, casts it to the field's declared type and stores
 * it in the target. For the back, clear and submit views it also installs a click listener that
 * forwards to the target's onViewClicked. unbind nulls the same fields, so bind must run before
 * any of them are read.
 */
package com.evsavel.roadgate.taskdeal;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class GateNewConfirmInfoActivity$$ViewBinder<T extends GateNewConfirmInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting the description string, when the id is not in the
        // source, so every view bound here must exist in the layout. The description names both
        // the field and the method because this view serves both.
        view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.custom_title_back, "field 'customTitleBack' and method 'onViewClicked'");
        // castView casts to the type of customTitleBack, so a declared field type the view cannot
        // be cast to fails here at bind time rather than at first use.
        target.customTitleBack = finder.castView(view, com.cyvevex.superconsultant.R.id.custom_title_back, "field 'customTitleBack'");
        // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
        // with an earlier one, so a rapid double tap reaches onViewClicked once; passing the view
        // lets onViewClicked branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.customTitleText = finder.castView((View) finder.findRequiredView(source,
                com.cyvevex.superconsultant.R.id.custom_title_text, "field 'customTitleText'"),
                com.cyvevex.superconsultant.R.id.custom_title_text, "field 'customTitleText'");
        target.customTitleMenu = finder.castView((View) finder.findRequiredView(source,
                R.id.custom_title_menu, "field 'customTitleMenu'"),
                R.id.custom_title_menu, "field 'customTitleMenu'");
        target.customTitleLayout = finder.castView((View) finder.findRequiredView(source,
                R.id.custom_title_layout, "field 'customTitleLayout'"),
                R.id.custom_title_layout, "field 'customTitleLayout'");
        target.llTitleRoot = finder.castView((View) finder.findRequiredView(source,
                R.id.ll_title_root, "field 'llTitleRoot'"),
                R.id.ll_title_root, "field 'llTitleRoot'");
        target.gateConfirmInfoShow = finder.castView((View) finder.findRequiredView(source,
                R.id.gate_confirm_info_show, "field 'gateConfirmInfoShow'"),
                R.id.gate_confirm_info_show, "field 'gateConfirmInfoShow'");
        target.gateConfirmInfoVin = finder.castView((View) finder.findRequiredView(source,
                R.id.gate_confirm_info_vin, "field 'gateConfirmInfoVin'"),
                R.id.gate_confirm_info_vin, "field 'gateConfirmInfoVin'");
        view = (View) finder.findRequiredView(source, R.id.gate_confirm_info_clear, "field " +
                "'gateConfirmInfoClear' and method 'onViewClicked'");
        target.gateConfirmInfoClear = finder.castView(view, R.id.gate_confirm_info_clear, "field 'gateConfirmInfoClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.gate_confirm_info_submit, "field " +
                "'gateConfirmInfoSubmit' and method 'onViewClicked'");
        target.gateConfirmInfoSubmit = finder.castView(view, R.id.gate_confirm_info_submit, "field 'gateConfirmInfoSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gateConfirmInfoViewgroup = finder.castView((View) finder.findRequiredView(source,
                R.id.gate_confirm_info_viewgroup, "field 'gateConfirmInfoViewgroup'"),
                R.id.gate_confirm_info_viewgroup, "field 'gateConfirmInfoViewgroup'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field set in bind drops the activity's references to the views; any field
        // read after this point is null.
        target.customTitleBack = null;
        target.customTitleText = null;
        target.customTitleMenu = null;
        target.customTitleLayout = null;
        target.llTitleRoot = null;
        target.gateConfirmInfoShow = null;
        target.gateConfirmInfoVin = null;
        target.gateConfirmInfoClear = null;
        target.gateConfirmInfoSubmit = null;
        target.gateConfirmInfoViewgroup = null;
    }
}
