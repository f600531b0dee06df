/*
 * Binds the views of the customer info screen into the activity's fields and releases them again.
 * bind looks up each id in the source, casts the view to the field's type and stores it. The back
 * and search containers also get click listeners, and both call the activity's single
 * onViewClicked handler, which tells them apart by view id. unbind nulls every field that bind
 * set, so the activity no longer holds the views afterwards.
 */
package com.pribetia.gecko.geckocar.ui.service.custominfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class CustomInfoActivity$$ViewBinder<T extends CustomInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, so all sixteen ids here must
    // exist in the layout. The string argument names the field for that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts to the field's declared type (TextView here) and fails, naming the id and
    // field, if the layout view has a different class.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs. This
    // keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.v_usernameent, "field 'vUsernameent'");
    target.vUsernameent = finder.castView(view, R.id.v_usernameent, "field 'vUsernameent'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat'");
    target.tvWechat = finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    view = finder.findRequiredView(source, R.id.fl_contact_method, "field 'flContactMethod'");
    target.flContactMethod = finder.castView(view, R.id.fl_contact_method, "field 'flContactMethod'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'tvCustomType'");
    target.tvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'tvCustomType'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.tv_create_person, "field 'tvCreatePerson'");
    target.tvCreatePerson = finder.castView(view, R.id.tv_create_person, "field 'tvCreatePerson'");
    view = finder.findRequiredView(source, R.id.tv_last_edit, "field 'tvLastEdit'");
    target.tvLastEdit = finder.castView(view, R.id.tv_last_edit, "field 'tvLastEdit'");
    view = finder.findRequiredView(source, R.id.tv_last_edit_time, "field 'tvLastEditTime'");
    target.tvLastEditTime = finder.castView(view, R.id.tv_last_edit_time, "field 'tvLastEditTime'");
  }

  /**
   * unbind must null the same fields that bind sets. A field left out here would keep its view
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.llSearch = null;
    target.vUsernameent = null;
    target.tvPhone = null;
    target.tvWechat = null;
    target.flContactMethod = null;
    target.tvAddress = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvCustomType = null;
    target.tvCompanyName = null;
    target.tvLabel = null;
    target.tvCreatePerson = null;
    target.tvLastEdit = null;
    target.tvLastEditTime = null;
  }
}
