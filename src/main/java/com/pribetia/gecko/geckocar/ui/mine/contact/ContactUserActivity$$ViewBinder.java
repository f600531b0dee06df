/*
 * Wires ContactUserActivity's fields from the inflated layout by looking up six required views and
 * casting each into its target field. The back container and the call icon each get a debouncing
 * listener that passes the clicked view to onViewClicked(View), where the view's id chooses the
 * action. unbind nulls the same six fields.
 */
package com.pribetia.gecko.geckocar.ui.mine.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class ContactUserActivity$$ViewBinder<T extends ContactUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        // Passing clicked lets the single handler tell the back container from the call icon by
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
    // As with the back container, the listener goes on the call icon while view still refers to
    // it, before the phone text lookup reassigns the variable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131300655, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, 2131300655, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_wechat_code, "field 'tvWechatCode'");
    target.tvWechatCode = finder.castView(view, R.id.tv_wechat_code, "field 'tvWechatCode'");
    view = finder.findRequiredView(source, R.id.iv_ercode, "field 'ivErcode'");
    target.ivErcode = finder.castView(view, R.id.iv_ercode, "field 'ivErcode'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.ivCall = null;
    target.tvPhone = null;
    target.tvWechatCode = null;
    target.ivErcode = null;
  }
}
