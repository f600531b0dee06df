/*
 * Looks up each of the activity's thirteen annotated views by resource id and stores it in the
 * matching field, then clears those same fields on unbind. The finder first locates a required
 * view inside the given source and then casts it to the field's declared type. The quoted text
 * passed with every call is the field description the finder uses when it reports a failure. Bind
 * must run before the activity reads any of these fields, and unbind drops every reference it set.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

/**
 * The type bound T extends the activity, so this class writes the fields directly; they must stay
 * non-private and in this package for that to compile.
 */
public class EditClientInfoActivity$$ViewBinder<T extends EditClientInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls repeats the same two steps: find the required view, then cast it to the
     * field's type, for example Spinner for the sex field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fd_ed_surname, "field 'mFdEdSurname'");
        target.mFdEdSurname = finder.castView(view, R.id.fd_ed_surname, "field 'mFdEdSurname'");
        view = finder.findRequiredView(source, R.id.fd_sp_sex, "field 'mFdSpSex'");
        target.mFdSpSex = finder.castView(view, R.id.fd_sp_sex, "field 'mFdSpSex'");
        view = finder.findRequiredView(source, R.id.fd_ed_phone, "field 'mFdEdPhone'");
        target.mFdEdPhone = finder.castView(view, R.id.fd_ed_phone, "field 'mFdEdPhone'");
        view = finder.findRequiredView(source, R.id.flow_add_data, "field 'mFlowAddData'");
        target.mFlowAddData = finder.castView(view, R.id.flow_add_data, "field 'mFlowAddData'");
        view = finder.findRequiredView(source, R.id.flow_add_time, "field 'mFlowAddTime'");
        target.mFlowAddTime = finder.castView(view, R.id.flow_add_time, "field 'mFlowAddTime'");
        view = finder.findRequiredView(source, R.id.fd_sp_select, "field 'mFdSpSelect'");
        target.mFdSpSelect = finder.castView(view, R.id.fd_sp_select, "field 'mFdSpSelect'");
        view = finder.findRequiredView(source, R.id.fd_sp_source, "field 'mFdSpSource'");
        target.mFdSpSource = finder.castView(view, R.id.fd_sp_source, "field 'mFdSpSource'");
        view = finder.findRequiredView(source, R.id.fd_sp_weixin, "field 'mFdSpWeixin'");
        target.mFdSpWeixin = finder.castView(view, R.id.fd_sp_weixin, "field 'mFdSpWeixin'");
        view = finder.findRequiredView(source, R.id.fd_sp_email, "field 'mFdSpEmail'");
        target.mFdSpEmail = finder.castView(view, R.id.fd_sp_email, "field 'mFdSpEmail'");
        view = finder.findRequiredView(source, R.id.fd_ed_address, "field 'mFdEdAddress'");
        target.mFdEdAddress = finder.castView(view, R.id.fd_ed_address, "field 'mFdEdAddress'");
        view = finder.findRequiredView(source, R.id.flow_add_save, "field 'mFlowAddSave'");
        target.mFlowAddSave = finder.castView(view, R.id.flow_add_save, "field 'mFlowAddSave'");
        view = finder.findRequiredView(source, R.id.fd_tv_birthday, "field 'fd_tv_birthday'");
        target.fd_tv_birthday = finder.castView(view, R.id.fd_tv_birthday, "field 'fd_tv_birthday'");
        view = finder.findRequiredView(source, R.id.fd_ed_id, "field 'mFdEdId'");
        target.mFdEdId = finder.castView(view, R.id.fd_ed_id, "field 'mFdEdId'");
    }

    /**
     * Nulls exactly the fields that bind assigned, so the activity keeps no view references after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.mFdEdSurname = null;
        target.mFdSpSex = null;
        target.mFdEdPhone = null;
        target.mFlowAddData = null;
        target.mFlowAddTime = null;
        target.mFdSpSelect = null;
        target.mFdSpSource = null;
        target.mFdSpWeixin = null;
        target.mFdSpEmail = null;
        target.mFdEdAddress = null;
        target.mFlowAddSave = null;
        target.fd_tv_birthday = null;
        target.mFdEdId = null;
    }
}
