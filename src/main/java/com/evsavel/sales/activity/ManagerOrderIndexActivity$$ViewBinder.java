/*
 * Connects the views of the order detail screen to the fields of ManagerOrderIndexActivity and
 * forwards taps on its two buttons to that activity's onClick. bind looks up every view by its
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. The two button views also get a debouncing click listener. unbind sets those same fields
 * back to null. ButterKnife.bind(this) in the activity drives bind, so the layout must already be
 * set when it runs.
 */
package com.evsavel.sales.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter lets one binder serve ManagerOrderIndexActivity and any subclass of it. Every
 * field it writes must therefore be visible from this package and not private.
 */
public class ManagerOrderIndexActivity$$ViewBinder<T extends ManagerOrderIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind. Each step does a required lookup and then a typed cast. If a view id is
   * absent from the layout, ButterKnife's findRequiredView throws an IllegalStateException whose
   * message includes the quoted description, so later fields stay unset. A view of the wrong class
   * makes castView fail with the same description.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each cast and listener must come straight after its
    // own findRequiredView call.
    View view;
    // The title bar is bound first; the activity's setMyAppTitle runs right after binding and
    // configures this view.
    view = finder.findRequiredView(source, R.id.order_index_title, "field 'mNewAppTitle'");
    // castView infers the target type from the field, which the activity declares as MyAppTitle.
    // The id passed again here is used only for error reporting.
    target.mNewAppTitle = finder.castView(view, R.id.order_index_title, "field 'mNewAppTitle'");
    // From here on each pair binds one read-only TextView that the activity fills from the order
    // detail response or from the intent extras.
    view = finder.findRequiredView(source, R.id.order_index_tv_member, "field 'order_index_tv_member'");
    target.order_index_tv_member = finder.castView(view, R.id.order_index_tv_member, "field 'order_index_tv_member'");
    view = finder.findRequiredView(source, R.id.order_index_tv_status, "field 'order_index_tv_status'");
    target.order_index_tv_status = finder.castView(view, R.id.order_index_tv_status, "field 'order_index_tv_status'");
    view = finder.findRequiredView(source, R.id.order_index_tv_cus_name, "field 'order_index_tv_cus_name'");
    target.order_index_tv_cus_name = finder.castView(view, R.id.order_index_tv_cus_name, "field 'order_index_tv_cus_name'");
    view = finder.findRequiredView(source, R.id.order_index_tv_cus_phone, "field 'order_index_tv_cus_phone'");
    target.order_index_tv_cus_phone = finder.castView(view, R.id.order_index_tv_cus_phone, "field 'order_index_tv_cus_phone'");
    view = finder.findRequiredView(source, R.id.order_index_tv_car_brand, "field 'order_index_tv_car_brand'");
    target.order_index_tv_car_brand = finder.castView(view, R.id.order_index_tv_car_brand, "field 'order_index_tv_car_brand'");
    view = finder.findRequiredView(source, R.id.order_index_tv_car_goods, "field 'order_index_tv_car_goods'");
    target.order_index_tv_car_goods = finder.castView(view, R.id.order_index_tv_car_goods, "field 'order_index_tv_car_goods'");
    view = finder.findRequiredView(source, R.id.order_index_tv_car_type, "field 'order_index_tv_car_type'");
    target.order_index_tv_car_type = finder.castView(view, R.id.order_index_tv_car_type, "field 'order_index_tv_car_type'");
    view = finder.findRequiredView(source, R.id.order_index_tv_car_index, "field 'order_index_tv_car_index'");
    target.order_index_tv_car_index = finder.castView(view, R.id.order_index_tv_car_index, "field 'order_index_tv_car_index'");
    // The sale type and sale channel views are filled only after a successful server response, so
    // they stay at their layout text until then.
    view = finder.findRequiredView(source, R.id.order_index_tv_sale_type, "field 'order_index_tv_sale_type'");
    target.order_index_tv_sale_type = finder.castView(view, R.id.order_index_tv_sale_type, "field 'order_index_tv_sale_type'");
    view = finder.findRequiredView(source, R.id.order_index_tv_sale_channel, "field 'order_index_tv_sale_channel'");
    target.order_index_tv_sale_channel = finder.castView(view, R.id.order_index_tv_sale_channel, "field 'order_index_tv_sale_channel'");
    view = finder.findRequiredView(source, R.id.order_index_tv_isLock, "field 'order_index_tv_isLock'");
    target.order_index_tv_isLock = finder.castView(view, R.id.order_index_tv_isLock, "field 'order_index_tv_isLock'");
    view = finder.findRequiredView(source, R.id.order_index_tv_isBuy, "field 'order_index_tv_isBuy'");
    target.order_index_tv_isBuy = finder.castView(view, R.id.order_index_tv_isBuy, "field 'order_index_tv_isBuy'");
    // The field named order_index_tv_is shows the relation status text from the response. Its odd
    // name is kept as it is because the activity uses this exact field.
    view = finder.findRequiredView(source, R.id.order_index_tv_is, "field 'order_index_tv_is'");
    target.order_index_tv_is = finder.castView(view, R.id.order_index_tv_is, "field 'order_index_tv_is'");
    view = finder.findRequiredView(source, R.id.order_index_tv_isTicket, "field 'order_index_tv_isTicket'");
    target.order_index_tv_isTicket = finder.castView(view, R.id.order_index_tv_isTicket, "field 'order_index_tv_isTicket'");
    view = finder.findRequiredView(source, R.id.order_index_tv_sale_man, "field 'order_index_tv_sale_man'");
    target.order_index_tv_sale_man = finder.castView(view, R.id.order_index_tv_sale_man, "field 'order_index_tv_sale_man'");
    view = finder.findRequiredView(source, R.id.order_index_tv_payment, "field 'order_index_tv_payment'");
    target.order_index_tv_payment = finder.castView(view, R.id.order_index_tv_payment, "field 'order_index_tv_payment'");
    view = finder.findRequiredView(source, R.id.order_index_tv_order_money, "field 'order_index_tv_order_money'");
    target.order_index_tv_order_money = finder.castView(view, R.id.order_index_tv_order_money, "field 'order_index_tv_order_money'");
    view = finder.findRequiredView(source, R.id.order_index_tv_actual_money, "field 'order_index_tv_actual_money'");
    target.order_index_tv_actual_money = finder.castView(view, R.id.order_index_tv_actual_money, "field 'order_index_tv_actual_money'");
    view = finder.findRequiredView(source, R.id.order_index_tv_installment_status, "field 'order_index_tv_installment_status'");
    target.order_index_tv_installment_status = finder.castView(view, R.id.order_index_tv_installment_status, "field 'order_index_tv_installment_status'");
    // Effective date and creation date are bound separately. The activity writes the creation date
    // with its T separator replaced by a space.
    view = finder.findRequiredView(source, R.id.order_index_tv_effect_date, "field 'order_index_tv_effect_date'");
    target.order_index_tv_effect_date = finder.castView(view, R.id.order_index_tv_effect_date, "field 'order_index_tv_effect_date'");
    view = finder.findRequiredView(source, R.id.order_index_tv_creat_date, "field 'order_index_tv_creat_date'");
    target.order_index_tv_creat_date = finder.castView(view, R.id.order_index_tv_creat_date, "field 'order_index_tv_creat_date'");
    view = finder.findRequiredView(source, R.id.order_index_tv_car_body_color, "field 'order_index_tv_car_body_color'");
    target.order_index_tv_car_body_color = finder.castView(view, R.id.order_index_tv_car_body_color, "field 'order_index_tv_car_body_color'");
    view = finder.findRequiredView(source, R.id.order_index_tv_car_inner_color, "field 'order_index_tv_car_inner_color'");
    target.order_index_tv_car_inner_color = finder.castView(view, R.id.order_index_tv_car_inner_color, "field 'order_index_tv_car_inner_color'");
    view = finder.findRequiredView(source, R.id.order_index_tv_cus_owner, "field 'order_index_tv_cus_owner'");
    target.order_index_tv_cus_owner = finder.castView(view, R.id.order_index_tv_cus_owner, "field 'order_index_tv_cus_owner'");
    view = finder.findRequiredView(source, R.id.order_index_tv_cus_owner_id, "field 'order_index_tv_cus_owner_id'");
    target.order_index_tv_cus_owner_id = finder.castView(view, R.id.order_index_tv_cus_owner_id, "field 'order_index_tv_cus_owner_id'");
    // The VIN view is filled from the same response value that the lock button later sends on as
    // the "vin" extra.
    view = finder.findRequiredView(source, R.id.order_index_tv_car_vin, "field 'order_index_tv_car_vin'");
    target.order_index_tv_car_vin = finder.castView(view, R.id.order_index_tv_car_vin, "field 'order_index_tv_car_vin'");
    view = finder.findRequiredView(source, R.id.order_index_tv_sale_comp, "field 'order_index_tv_sale_comp'");
    target.order_index_tv_sale_comp = finder.castView(view, R.id.order_index_tv_sale_comp, "field 'order_index_tv_sale_comp'");
    view = finder.findRequiredView(source, R.id.order_index_tv_sale_tick, "field 'order_index_tv_sale_tick'");
    target.order_index_tv_sale_tick = finder.castView(view, R.id.order_index_tv_sale_tick, "field 'order_index_tv_sale_tick'");
    // These two date views receive delivery dates whose "00:00:00" time part the activity strips
    // before display.
    view = finder.findRequiredView(source, R.id.order_index_tv_creat_date_about, "field 'order_index_tv_creat_date_about'");
    target.order_index_tv_creat_date_about = finder.castView(view, R.id.order_index_tv_creat_date_about, "field 'order_index_tv_creat_date_about'");
    view = finder.findRequiredView(source, R.id.order_index_tv_creat_date_future, "field 'order_index_tv_creat_date_future'");
    target.order_index_tv_creat_date_future = finder.castView(view, R.id.order_index_tv_creat_date_future, "field 'order_index_tv_creat_date_future'");
    view = finder.findRequiredView(source, R.id.order_index_tv_payment_moment, "field 'order_index_tv_payment_moment'");
    target.order_index_tv_payment_moment = finder.castView(view, R.id.order_index_tv_payment_moment, "field 'order_index_tv_payment_moment'");
    view = finder.findRequiredView(source, R.id.order_index_tv_sale_red_status, "field 'order_index_tv_sale_red_status'");
    target.order_index_tv_sale_red_status = finder.castView(view, R.id.order_index_tv_sale_red_status, "field 'order_index_tv_sale_red_status'");
    view = finder.findRequiredView(source, R.id.order_index_tv_sale_fa_status, "field 'order_index_tv_sale_fa_status'");
    target.order_index_tv_sale_fa_status = finder.castView(view, R.id.order_index_tv_sale_fa_status, "field 'order_index_tv_sale_fa_status'");
    // The registration date view is the last plain TextView bound before the buttons.
    view = finder.findRequiredView(source, R.id.order_index_tv_reg_date, "field 'order_index_tv_reg_date'");
    target.order_index_tv_reg_date = finder.castView(view, R.id.order_index_tv_reg_date, "field 'order_index_tv_reg_date'");
    // The description names both the field and the onClick method, so an error raised for a
    // missing view reports that the click binding failed as well.
    view = finder.findRequiredView(source, R.id.order_index_btn_lock, "field 'order_index_btn_lock' and method 'onClick'");
    target.order_index_btn_lock = finder.castView(view, R.id.order_index_btn_lock, "field 'order_index_btn_lock'");
    // DebouncingOnClickListener drops further clicks on any bound view until its re-enable runs on
    // the main thread, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view. The activity's onClick tells the buttons apart with a switch
        // on v.getId().
        target.onClick(clicked);
      }
    });
    // The edit button goes through the same onClick as the lock button. The activity shows it only
    // for some order states, but it is always bound here.
    view = finder.findRequiredView(source, R.id.order_index_btn_editor, "field 'order_index_btn_editor' and method 'onClick'");
    target.order_index_btn_editor = finder.castView(view, R.id.order_index_btn_editor, "field 'order_index_btn_editor'");
    // A separate listener instance is used, but it shares the same debounce gate as the lock
    // button's listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The car amount view is bound last. Its field follows a different naming style, so the
    // description quotes that exact name.
    view = finder.findRequiredView(source, R.id.order_index_tv_order_so_car_amt, "field 'mOrderIndexTvOrderSoCarAmt'");
    target.mOrderIndexTvOrderSoCarAmt = finder.castView(view, R.id.order_index_tv_order_so_car_amt, "field 'mOrderIndexTvOrderSoCarAmt'");
  }

  /**
   * Clears every reference set in bind so that the target no longer holds views after unbinding.
   * The click listeners attached to the two buttons stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order they were bound. A field added to bind also needs a
    // matching line here.
    target.mNewAppTitle = null;
    target.order_index_tv_member = null;
    target.order_index_tv_status = null;
    target.order_index_tv_cus_name = null;
    target.order_index_tv_cus_phone = null;
    target.order_index_tv_car_brand = null;
    target.order_index_tv_car_goods = null;
    target.order_index_tv_car_type = null;
    target.order_index_tv_car_index = null;
    target.order_index_tv_sale_type = null;
    target.order_index_tv_sale_channel = null;
    target.order_index_tv_isLock = null;
    target.order_index_tv_isBuy = null;
    target.order_index_tv_is = null;
    target.order_index_tv_isTicket = null;
    target.order_index_tv_sale_man = null;
    target.order_index_tv_payment = null;
    target.order_index_tv_order_money = null;
    target.order_index_tv_actual_money = null;
    target.order_index_tv_installment_status = null;
    target.order_index_tv_effect_date = null;
    target.order_index_tv_creat_date = null;
    target.order_index_tv_car_body_color = null;
    target.order_index_tv_car_inner_color = null;
    target.order_index_tv_cus_owner = null;
    target.order_index_tv_cus_owner_id = null;
    target.order_index_tv_car_vin = null;
    target.order_index_tv_sale_comp = null;
    target.order_index_tv_sale_tick = null;
    target.order_index_tv_creat_date_about = null;
    target.order_index_tv_creat_date_future = null;
    target.order_index_tv_payment_moment = null;
    target.order_index_tv_sale_red_status = null;
    target.order_index_tv_sale_fa_status = null;
    target.order_index_tv_reg_date = null;
    // The button fields are nulled like the text views. Their listeners still hold the target
    // until the views themselves are released.
    target.order_index_btn_lock = null;
    target.order_index_btn_editor = null;
    target.mOrderIndexTvOrderSoCarAmt = null;
  }
}
