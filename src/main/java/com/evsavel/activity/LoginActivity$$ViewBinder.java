/*
 * Binds each view field of a LoginActivity to the view found under its resource id in the given
 * source, and clears those same fields again on unbind. bind fetches each id from the Finder as a
 * required view and casts it to the field's declared type. The quoted field name goes into
 * ButterKnife's error text if the view is absent or has the wrong type. unbind nulls the same
 * fifteen fields so the activity stops holding the views.
 */
package com.evsavel.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.CircleImageView;
import com.evsavel.view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses two calls: findRequiredView fails with the quoted description when the id is
   * missing from source, and castView converts the found View to the field's type. So a layout
   * change that drops or retypes an id surfaces here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_icon, "field 'mCivIcon'");
    target.mCivIcon = finder.castView(view, R.id.civ_icon, "field 'mCivIcon'");
    view = finder.findRequiredView(source, R.id.icon_name, "field 'mIconName'");
    target.mIconName = finder.castView(view, R.id.icon_name, "field 'mIconName'");
    view = finder.findRequiredView(source, R.id.tv_user_protcol, "field 'tv_user_protcol'");
    target.tv_user_protcol = finder.castView(view, R.id.tv_user_protcol, "field 'tv_user_protcol'");
    view = finder.findRequiredView(source, R.id.tv_private_protcol, "field 'tv_private_protcol'");
    target.tv_private_protcol = finder.castView(view, R.id.tv_private_protcol, "field 'tv_private_protcol'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    // The til_username layout is bound to the field named mername, and the description text uses
    // that name as it stands.
    view = finder.findRequiredView(source, R.id.til_username, "field 'mername'");
    target.mername = finder.castView(view, R.id.til_username, "field 'mername'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.til_pwd, "field 'mTilPwd'");
    target.mTilPwd = finder.castView(view, R.id.til_pwd, "field 'mTilPwd'");
    view = finder.findRequiredView(source, R.id.tv_forgetpsw, "field 'mTvForgetpsw'");
    target.mTvForgetpsw = finder.castView(view, R.id.tv_forgetpsw, "field 'mTvForgetpsw'");
    view = finder.findRequiredView(source, R.id.tv_app_name, "field 'tv_app_name'");
    target.tv_app_name = finder.castView(view, R.id.tv_app_name, "field 'tv_app_name'");
    view = finder.findRequiredView(source, R.id.rb_login, "field 'mRbLogin'");
    target.mRbLogin = finder.castView(view, R.id.rb_login, "field 'mRbLogin'");
    view = finder.findRequiredView(source, R.id.rb_register, "field 'mRbRegister'");
    target.mRbRegister = finder.castView(view, R.id.rb_register, "field 'mRbRegister'");
    view = finder.findRequiredView(source, R.id.login_root_background, "field 'mLoginRootBackground'");
    target.mLoginRootBackground = finder.castView(view, R.id.login_root_background, "field 'mLoginRootBackground'");
    view = finder.findRequiredView(source, R.id.ll_private_policy, "field 'll_private_policy'");
    target.ll_private_policy = finder.castView(view, R.id.ll_private_policy, "field 'll_private_policy'");
    view = finder.findRequiredView(source, R.id.cb_checkbox, "field 'mCbCheckbox'");
    target.mCbCheckbox = finder.castView(view, R.id.cb_checkbox, "field 'mCbCheckbox'");
  }

  /**
   * Every field assigned in bind is set back to null here, in the same set of fifteen; a field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mCivIcon = null;
    target.mIconName = null;
    target.tv_user_protcol = null;
    target.tv_private_protcol = null;
    target.mEtUsername = null;
    target.mername = null;
    target.mEtPwd = null;
    target.mTilPwd = null;
    target.mTvForgetpsw = null;
    target.tv_app_name = null;
    target.mRbLogin = null;
    target.mRbRegister = null;
    target.mLoginRootBackground = null;
    target.ll_private_policy = null;
    target.mCbCheckbox = null;
  }
}
