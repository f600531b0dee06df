/*
 * Wires the activity's layout views into its fields and click handlers, and later clears those
 * fields. bind finds each required view by resource id in the given source and casts it to the
 * field's declared type. It stores the result on the target. Six of the views also get a listener
 * that forwards clicks to the target's single onViewClicked method, which tells them apart by view
 * id. unbind nulls every field that bind set, so it belongs after bind.
 */
package com.pribetia.gecko.geckocar.ui.xzd_workorder_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type bound T must be the detail activity or a subclass, because bind writes straight into
 * its package-visible fields and calls its onViewClicked.
 */
public class XzdWorkOrderDetailActivity$$ViewBinder<T extends XzdWorkOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence. Each lookup is required, so the first id absent from the
   * inflated layout stops binding with ButterKnife's error naming that field, and every field
   * after it stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener works on the view it is handed and on
    // target, so reassigning this local later does not change which handler runs.
    View view;
    // The last string only feeds the error message when the id is missing; it has no effect on
    // which field is set.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method because this view serves both
    // roles; the field is assigned before the listener is attached.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // ButterKnife's debouncing listener drops clicks that follow an accepted click too closely, so
    // a quick double tap does not run the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onViewClicked tells the six clickable views
        // apart only by getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_other_info, "field 'll_other_info'");
    target.ll_other_info = finder.castView(view, R.id.ll_other_info, "field 'll_other_info'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // Same wiring as the back button: the right-hand header entry gets a field and a listener
    // routed to the shared handler.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView casts to the target field's type, here a TextView; a layout view of an incompatible
    // class fails with ButterKnife's cast error naming this field.
    view = finder.findRequiredView(source, R.id.fl_member_tv_catid, "field 'flMemberTvCatid'");
    target.flMemberTvCatid = finder.castView(view, R.id.fl_member_tv_catid, "field 'flMemberTvCatid'");
    view = finder.findRequiredView(source, R.id.fl_member_tv_car_brand_name, "field 'flMemberTvCarBrandName'");
    target.flMemberTvCarBrandName = finder.castView(view, R.id.fl_member_tv_car_brand_name, "field 'flMemberTvCarBrandName'");
    view = finder.findRequiredView(source, R.id.fl_member, "field 'flMember'");
    target.flMember = finder.castView(view, R.id.fl_member, "field 'flMember'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_workorder_status, "field 'tvWorkorderStatus'");
    target.tvWorkorderStatus = finder.castView(view, R.id.tv_workorder_status, "field 'tvWorkorderStatus'");
    view = finder.findRequiredView(source, R.id.tv_select_enterdate, "field 'tvSelectEnterdate'");
    target.tvSelectEnterdate = finder.castView(view, R.id.tv_select_enterdate, "field 'tvSelectEnterdate'");
    view = finder.findRequiredView(source, R.id.tv_select_service_consultant, "field 'tvSelectServiceConsultant'");
    target.tvSelectServiceConsultant = finder.castView(view, R.id.tv_select_service_consultant, "field 'tvSelectServiceConsultant'");
    view = finder.findRequiredView(source, R.id.tv_enginer, "field 'tvEnginer'");
    target.tvEnginer = finder.castView(view, R.id.tv_enginer, "field 'tvEnginer'");
    // edtRemark is declared as TextView in the activity, so any TextView subclass in the layout
    // satisfies this cast.
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'tvYes'");
    target.tvYes = finder.castView(view, R.id.tv_yes, "field 'tvYes'");
    view = finder.findRequiredView(source, R.id.iv_service_add, "field 'ivServiceAdd'");
    target.ivServiceAdd = finder.castView(view, R.id.iv_service_add, "field 'ivServiceAdd'");
    // RecyclerView fields are only bound here; their layout managers and adapters are attached
    // later by the activity.
    view = finder.findRequiredView(source, R.id.recyclerview_service, "field 'recyclerviewService'");
    target.recyclerviewService = finder.castView(view, R.id.recyclerview_service, "field 'recyclerviewService'");
    view = finder.findRequiredView(source, R.id.iv_parts_add, "field 'ivPartsAdd'");
    target.ivPartsAdd = finder.castView(view, R.id.iv_parts_add, "field 'ivPartsAdd'");
    view = finder.findRequiredView(source, R.id.iv_other_add, "field 'iv_other_add'");
    target.iv_other_add = finder.castView(view, R.id.iv_other_add, "field 'iv_other_add'");
    view = finder.findRequiredView(source, R.id.parts_recyclerview, "field 'partsRecyclerview'");
    target.partsRecyclerview = finder.castView(view, R.id.parts_recyclerview, "field 'partsRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.tv_other_price, "field 'tvOtherPrice'");
    target.tvOtherPrice = finder.castView(view, R.id.tv_other_price, "field 'tvOtherPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_ci_card, "field 'tvCiCard'");
    target.tvCiCard = finder.castView(view, R.id.tv_ci_card, "field 'tvCiCard'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    // The coupons row is a FrameLayout that both fills the field and receives clicks.
    view = finder.findRequiredView(source, R.id.fl_coupons, "field 'flCoupons' and method 'onViewClicked'");
    target.flCoupons = finder.castView(view, R.id.fl_coupons, "field 'flCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receive_money, "field 'tvReceiveMoney'");
    target.tvReceiveMoney = finder.castView(view, R.id.tv_receive_money, "field 'tvReceiveMoney'");
    view = finder.findRequiredView(source, R.id.recyclerView_enclose, "field 'recyclerViewEnclose'");
    target.recyclerViewEnclose = finder.castView(view, R.id.recyclerView_enclose, "field 'recyclerViewEnclose'");
    // The hang-order, stored-value pay and collect buttons follow; each forwards to onViewClicked
    // in the same way as the header buttons.
    view = finder.findRequiredView(source, R.id.tv_gua_dan, "field 'tvGuaDan' and method 'onViewClicked'");
    target.tvGuaDan = finder.castView(view, R.id.tv_gua_dan, "field 'tvGuaDan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dispot_withdraw, "field 'tv_dispot_withdraw' and method 'onViewClicked'");
    target.tv_dispot_withdraw = finder.castView(view, R.id.tv_dispot_withdraw, "field 'tv_dispot_withdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_open_withdraw, "field 'llOpenWithdraw' and method 'onViewClicked'");
    target.llOpenWithdraw = finder.castView(view, R.id.ll_open_withdraw, "field 'llOpenWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_order_time, "field 'tvOpenOrderTime'");
    target.tvOpenOrderTime = finder.castView(view, R.id.tv_open_order_time, "field 'tvOpenOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_other_enginner, "field 'tvOtherEnginner'");
    target.tvOtherEnginner = finder.castView(view, R.id.tv_other_enginner, "field 'tvOtherEnginner'");
    view = finder.findRequiredView(source, R.id.tv_other_saler, "field 'tvOtherSaler'");
    target.tvOtherSaler = finder.castView(view, R.id.tv_other_saler, "field 'tvOtherSaler'");
    view = finder.findRequiredView(source, R.id.tv_storage_discount, "field 'tvStorageDiscount'");
    target.tvStorageDiscount = finder.castView(view, R.id.tv_storage_discount, "field 'tvStorageDiscount'");
    view = finder.findRequiredView(source, R.id.fl_storage_money, "field 'flStorageMoney'");
    target.flStorageMoney = finder.castView(view, R.id.fl_storage_money, "field 'flStorageMoney'");
    view = finder.findRequiredView(source, R.id.tv_actual_money, "field 'tvActualMoney'");
    target.tvActualMoney = finder.castView(view, R.id.tv_actual_money, "field 'tvActualMoney'");
    view = finder.findRequiredView(source, R.id.fl_actual_money, "field 'flActualMoney'");
    target.flActualMoney = finder.castView(view, R.id.fl_actual_money, "field 'flActualMoney'");
    view = finder.findRequiredView(source, R.id.tv_settle_time, "field 'tv_settle_time'");
    target.tv_settle_time = finder.castView(view, R.id.tv_settle_time, "field 'tv_settle_time'");
    view = finder.findRequiredView(source, R.id.fl_pay_method, "field 'flPayMethod'");
    target.flPayMethod = finder.castView(view, R.id.fl_pay_method, "field 'flPayMethod'");
    // viewLine is declared as a plain View, so the found view is stored directly without castView.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
  }

  /**
   * unbind only nulls fields; the click listeners set in bind stay attached to the views
   * themselves. Nothing here reads the fields, so the order of nulling does not matter.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.ll_other_info = null;
    target.tvRight = null;
    target.llRight = null;
    target.flMemberTvCatid = null;
    target.flMemberTvCarBrandName = null;
    target.flMember = null;
    target.tvOrderNo = null;
    target.tvWorkorderStatus = null;
    target.tvSelectEnterdate = null;
    target.tvSelectServiceConsultant = null;
    target.tvEnginer = null;
    target.edtRemark = null;
    target.tvYes = null;
    target.ivServiceAdd = null;
    target.recyclerviewService = null;
    target.ivPartsAdd = null;
    target.iv_other_add = null;
    target.partsRecyclerview = null;
    target.tvDetails = null;
    target.tvOtherPrice = null;
    target.tvTotalMoney = null;
    target.tvCiCard = null;
    target.tvCoupon = null;
    target.flCoupons = null;
    target.tvReceiveMoney = null;
    target.recyclerViewEnclose = null;
    target.tvGuaDan = null;
    target.tv_dispot_withdraw = null;
    target.llOpenWithdraw = null;
    target.tvOpenOrderTime = null;
    target.tvOtherEnginner = null;
    target.tvOtherSaler = null;
    target.tvStorageDiscount = null;
    target.flStorageMoney = null;
    target.tvActualMoney = null;
    target.flActualMoney = null;
    target.tv_settle_time = null;
    target.flPayMethod = null;
    target.viewLine = null;
    // Every field assigned in bind, including viewLine, is cleared here one for one.
    target.tvPayWay = null;
  }
}
