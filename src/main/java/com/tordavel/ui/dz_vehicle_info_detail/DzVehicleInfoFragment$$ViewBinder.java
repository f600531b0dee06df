/*
 * Connects DzVehicleInfoFragment to its inflated layout. bind looks up 26 views by resource id in
 * source, casts each one to the type of its target field and stores it. Seven of those views also
 * get a click listener that forwards to the fragment's onViewClicked. unbind clears the same 26
 * fields, so the fragment keeps no views once its view is gone. bind has to run before any code
 * touches these fields, and after unbind they read as null.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzVehicleInfoFragment$$ViewBinder<T extends com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view that needs both a field and a listener, so the view is found once, then cast
    // and given its listener.
    View view;
    target.llBaseInfo = finder.castView(finder.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo'"), R.id.ll_base_info, "field 'llBaseInfo'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.llCurrentStatus = finder.castView(finder.findRequiredView(source, R.id.ll_current_status, "field 'llCurrentStatus'"), R.id.ll_current_status, "field 'llCurrentStatus'");
    target.llCardPackage = finder.castView(finder.findRequiredView(source, R.id.ll_card_package, "field 'llCardPackage'"), R.id.ll_card_package, "field 'llCardPackage'");
    // The lookup description names both the field and onViewClicked because this view serves as
    // both.
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every listener
    // here calls the same onViewClicked, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarid = finder.castView(finder.findRequiredView(source, R.id.tv_carid, "field 'tvCarid'"), R.id.tv_carid, "field 'tvCarid'");
    target.tvVin = finder.castView(finder.findRequiredView(source, R.id.tv_vin, "field 'tvVin'"), R.id.tv_vin, "field 'tvVin'");
    target.tvBrandType = finder.castView(finder.findRequiredView(source, R.id.tv_brandType, "field 'tvBrandType'"), R.id.tv_brandType, "field 'tvBrandType'");
    target.tvCarOwner = finder.castView(finder.findRequiredView(source, R.id.tv_carOwner, "field 'tvCarOwner'"), R.id.tv_carOwner, "field 'tvCarOwner'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvParkToketNum = finder.castView(finder.findRequiredView(source, R.id.tv_parkToketNum, "field 'tvParkToketNum'"), R.id.tv_parkToketNum, "field 'tvParkToketNum'");
    target.tvElecReleaseNum = finder.castView(finder.findRequiredView(source, R.id.tv_elec_releaseNum, "field 'tvElecReleaseNum'"), R.id.tv_elec_releaseNum, "field 'tvElecReleaseNum'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvStayTime = finder.castView(finder.findRequiredView(source, R.id.tv_stayTime, "field 'tvStayTime'"), R.id.tv_stayTime, "field 'tvStayTime'");
    target.tvExpand = finder.castView(finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'"), R.id.tv_expand, "field 'tvExpand'");
    target.ivArraw = finder.castView(finder.findRequiredView(source, R.id.iv_arraw, "field 'ivArraw'"), R.id.iv_arraw, "field 'ivArraw'");
    // The expand row is clickable. In onViewClicked it switches the timeline between the first
    // five entries and the full list.
    view = finder.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onViewClicked'");
    target.llExpand = finder.castView(view, R.id.ll_expand, "field 'llExpand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_checkOut_condition, "field 'flCheckOutCondition' and method 'onViewClicked'");
    target.flCheckOutCondition = finder.castView(view, R.id.fl_checkOut_condition, "field 'flCheckOutCondition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the checking and failure panels next to it, this panel gets no listener, so tapping
    // it does nothing.
    target.flCheckOutOk = finder.castView(finder.findRequiredView(source, R.id.fl_checkOut_ok, "field 'flCheckOutOk'"), R.id.fl_checkOut_ok, "field 'flCheckOutOk'");
    view = finder.findRequiredView(source, R.id.fl_checkOut_failure, "field 'flCheckOutFailure' and method 'onViewClicked'");
    target.flCheckOutFailure = finder.castView(view, R.id.fl_checkOut_failure, "field 'flCheckOutFailure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_elc_stopcard, "field 'flElcStopcard' and method 'onViewClicked'");
    target.flElcStopcard = finder.castView(view, R.id.fl_elc_stopcard, "field 'flElcStopcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_elec_letgo, "field 'flElecLetgo' and method 'onViewClicked'");
    target.flElecLetgo = finder.castView(view, R.id.fl_elec_letgo, "field 'flElecLetgo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit button on the base info title row is bound both as a field and as a click source.
    // The fragment sets its visibility from a stored permission flag.
    view = finder.findRequiredView(source, R.id.tvstage_base_info_editor, "field 'mTvBaseInfoEditor' and method 'onViewClicked'");
    target.mTvBaseInfoEditor = finder.castView(view, R.id.tvstage_base_info_editor, "field 'mTvBaseInfoEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three title views are bound without listeners; the fragment covers them with loading
    // placeholders.
    target.mTvBaseInfoTitle = finder.castView(finder.findRequiredView(source, R.id.tvstage_base_info_title, "field 'mTvBaseInfoTitle'"), R.id.tvstage_base_info_title, "field 'mTvBaseInfoTitle'");
    target.mFlCheckOutTitle = finder.castView(finder.findRequiredView(source, R.id.fl_checkOut_title, "field 'mFlCheckOutTitle'"), R.id.fl_checkOut_title, "field 'mFlCheckOutTitle'");
    target.mFlElcTitle = finder.castView(finder.findRequiredView(source, R.id.fl_elc_title, "field 'mFlElcTitle'"), R.id.fl_elc_title, "field 'mFlElcTitle'");
  }

  @Override
  public void unbind(T target) {
    target.llBaseInfo = null;
    target.recyclerView = null;
    target.llCurrentStatus = null;
    target.llCardPackage = null;
    target.tvReceive = null;
    target.tvCarid = null;
    target.tvVin = null;
    target.tvBrandType = null;
    target.tvCarOwner = null;
    target.tvPhone = null;
    target.tvParkToketNum = null;
    target.tvElecReleaseNum = null;
    target.tvStatus = null;
    target.tvStayTime = null;
    target.tvExpand = null;
    target.ivArraw = null;
    target.llExpand = null;
    target.flCheckOutCondition = null;
    target.flCheckOutOk = null;
    target.flCheckOutFailure = null;
    target.flElcStopcard = null;
    target.flElecLetgo = null;
    target.mTvBaseInfoEditor = null;
    target.mTvBaseInfoTitle = null;
    target.mFlCheckOutTitle = null;
    target.mFlElcTitle = null;
  }
}
