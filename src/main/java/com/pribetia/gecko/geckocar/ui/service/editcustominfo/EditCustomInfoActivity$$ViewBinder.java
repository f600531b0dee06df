/*
 * Wires an EditCustomInfoActivity's view fields to its layout and sends clicks back to it. bind
 * looks up each view in source through the finder, casts it to the field's type and stores it on
 * target. Seven of those views also get a debouncing click listener that calls
 * target.onViewClicked, and that method then picks its action from the view id. unbind sets the
 * same seventeen fields back to null. bind must have run before any of these fields is read, and
 * after unbind they read as null again.
 */
package com.pribetia.gecko.geckocar.ui.service.editcustominfo;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class EditCustomInfoActivity$$ViewBinder<T extends EditCustomInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * bind runs one lookup-then-cast pair per field. The string passed with each lookup names the
   * field, or the field and the method, so that a failed lookup can report which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when source has no view with this id, so a
    // layout without this view stops binding here. The first two lookups pass plain numeric ids,
    // and the rest use R.id constants.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_usernameent, "field 'edtUsernameent'");
    target.edtUsernameent = finder.castView(view, R.id.edt_usernameent, "field 'edtUsernameent'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_wechat, "field 'edtWechat'");
    target.edtWechat = finder.castView(view, R.id.edt_wechat, "field 'edtWechat'");
    view = finder.findRequiredView(source, R.id.fl_contact_method, "field 'flContactMethod' and method 'onViewClicked'");
    target.flContactMethod = finder.castView(view, R.id.fl_contact_method, "field 'flContactMethod'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText with id edt_address goes into the field named tvAddress, so the field name does
    // not match its id or type here.
    view = finder.findRequiredView(source, R.id.edt_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.edt_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.fl_select_address, "field 'flSelectAddress' and method 'onViewClicked'");
    target.flSelectAddress = finder.castView(view, R.id.fl_select_address, "field 'flSelectAddress'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.fl_select_sex, "field 'flSelectSex' and method 'onViewClicked'");
    target.flSelectSex = finder.castView(view, R.id.fl_select_sex, "field 'flSelectSex'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.fl_custom_birth, "field 'flCustomBirth' and method 'onViewClicked'");
    target.flCustomBirth = finder.castView(view, R.id.fl_custom_birth, "field 'flCustomBirth'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'tvCustomType'");
    target.tvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'tvCustomType'");
    view = finder.findRequiredView(source, R.id.fl_custom_type, "field 'flCustomType' and method 'onViewClicked'");
    target.flCustomType = finder.castView(view, R.id.fl_custom_type, "field 'flCustomType'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_company_name, "field 'edtCompanyName'");
    target.edtCompanyName = finder.castView(view, R.id.edt_company_name, "field 'edtCompanyName'");
    view = finder.findRequiredView(source, R.id.edt_label, "field 'edtLabel'");
    target.edtLabel = finder.castView(view, R.id.edt_label, "field 'edtLabel'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears all seventeen fields bound in bind, in the same order, so the activity stops
   * referring to its views. Any later use of these fields will then find null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.edtUsernameent = null;
    target.edtPhone = null;
    target.edtWechat = null;
    target.flContactMethod = null;
    target.tvAddress = null;
    target.flSelectAddress = null;
    target.tvSex = null;
    target.flSelectSex = null;
    target.tvBirth = null;
    target.flCustomBirth = null;
    target.tvCustomType = null;
    target.flCustomType = null;
    target.edtCompanyName = null;
    target.edtLabel = null;
    target.tvSave = null;
  }
}
