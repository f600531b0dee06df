/*
 * Binds the ticket-release activity's views and click handlers through ButterKnife. bind finds
 * each view in source by resource id, casts it to the type of the matching target field and stores
 * it there. Six of those views also get a debouncing click listener that forwards to the
 * activity's single onViewClicked method, which then switches on the view id. unbind sets every
 * field that bind assigned back to null, so the activity no longer references its views.
 */
package com.tordavel.ui.dz_release_parkcar_ticket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The binder writes straight into the activity's fields, so those fields must stay non-private for
 * this class, in the same package, to compile.
 */
@SuppressWarnings("unchecked") public class DzReleaseElecParkTicketActivity$$ViewBinder<T extends com.tordavel.ui.dz_release_parkcar_ticket.DzReleaseElecParkTicketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, and the quoted description goes into
   * the error message. A layout that lacks any of these ids therefore fails here, at bind time,
   * rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for every lookup. Each setOnClickListener below attaches to the view
    // found just before it, so no other lookup may be moved between a find and its listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The toolbar id comes from the com.jph.takephoto R class rather than the app's own R, so the
    // layout's toolbar has to resolve to that id.
    view = finder.findRequiredView(source, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_carId, "field 'edtCarId'");
    target.edtCarId = finder.castView(view, R.id.edt_carId, "field 'edtCarId'");
    view = finder.findRequiredView(source, R.id.iv_select_carId, "field 'ivSelectCarId' and method 'onViewClicked'");
    target.ivSelectCarId = finder.castView(view, R.id.iv_select_carId, "field 'ivSelectCarId'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
    // main thread, has run. This keeps a fast double tap from, for example, submitting twice
    // through tv_confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_cus_name, "field 'edtCusName'");
    target.edtCusName = finder.castView(view, R.id.edt_cus_name, "field 'edtCusName'");
    view = finder.findRequiredView(source, R.id.edt_cus_mobile, "field 'edtCusMobile'");
    target.edtCusMobile = finder.castView(view, R.id.edt_cus_mobile, "field 'edtCusMobile'");
    view = finder.findRequiredView(source, R.id.tv_ticket_type, "field 'tvTicketType'");
    target.tvTicketType = finder.castView(view, R.id.tv_ticket_type, "field 'tvTicketType'");
    // The ticket-type arrow is bound as a field only and gets no listener; the coupon picker opens
    // through fl_select_coupon instead.
    view = finder.findRequiredView(source, R.id.iv_select_ticket_type, "field 'ivSelectTicketType'");
    target.ivSelectTicketType = finder.castView(view, R.id.iv_select_ticket_type, "field 'ivSelectTicketType'");
    view = finder.findRequiredView(source, R.id.rb_today, "field 'rbToday' and method 'onViewClicked'");
    target.rbToday = finder.castView(view, R.id.rb_today, "field 'rbToday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rbSelf gets no listener. Choosing it only matters later, when the time pickers read whether
    // rbToday is checked.
    view = finder.findRequiredView(source, R.id.rb_self, "field 'rbSelf'");
    target.rbSelf = finder.castView(view, R.id.rb_self, "field 'rbSelf'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_start, "field 'tvSelectStart'");
    target.tvSelectStart = finder.castView(view, R.id.tv_select_start, "field 'tvSelectStart'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_end, "field 'tvSelectEnd'");
    target.tvSelectEnd = finder.castView(view, R.id.tv_select_end, "field 'tvSelectEnd'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_select_coupon, "field 'flSelectCoupon' and method 'onViewClicked'");
    target.flSelectCoupon = finder.castView(view, R.id.fl_select_coupon, "field 'flSelectCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_value, "field 'mActivityDzReleaseElecParkTicketDeptcouponbalanceValue'");
    target.mActivityDzReleaseElecParkTicketDeptcouponbalanceValue = finder.castView(view, R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_value, "field 'mActivityDzReleaseElecParkTicketDeptcouponbalanceValue'");
    view = finder.findRequiredView(source, R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_ll, "field 'mActivityDzReleaseElecParkTicketDeptcouponbalanceLl'");
    target.mActivityDzReleaseElecParkTicketDeptcouponbalanceLl = finder.castView(view, R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_ll, "field 'mActivityDzReleaseElecParkTicketDeptcouponbalanceLl'");
  }

  /**
   * Clears the same fields that bind assigned. The listeners set in bind stay on the views, but
   * the activity can no longer reach the views through these fields.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.edtCarId = null;
    target.ivSelectCarId = null;
    target.edtCusName = null;
    target.edtCusMobile = null;
    target.tvTicketType = null;
    target.ivSelectTicketType = null;
    target.rbToday = null;
    target.rbSelf = null;
    target.rg = null;
    target.tvStartTime = null;
    target.tvSelectStart = null;
    target.tvEndTime = null;
    target.tvSelectEnd = null;
    target.edtRemark = null;
    target.tvConfirm = null;
    target.flSelectCoupon = null;
    target.mActivityDzReleaseElecParkTicketDeptcouponbalanceValue = null;
    target.mActivityDzReleaseElecParkTicketDeptcouponbalanceLl = null;
  }
}
