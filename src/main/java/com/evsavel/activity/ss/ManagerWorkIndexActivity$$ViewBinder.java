/*
 * Connects each view field of ManagerWorkIndexActivity to the view with the matching resource id
 * in the source, and detaches them again. bind looks up every required view through the Finder,
 * casts it to the field's declared type and stores it on the target. The lock button also gets a
 * debounced click listener that calls the target's no-argument onClick. unbind clears the same
 * nineteen fields that bind sets, so the activity no longer holds references to its views.
 */
package com.evsavel.activity.ss;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter accepts ManagerWorkIndexActivity or any subclass, since every field written
 * here is declared on that activity.
 */
public class ManagerWorkIndexActivity$$ViewBinder<T extends ManagerWorkIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is needed only until it has
    // been cast and stored.
    View view;
    // findRequiredView fails when the id is not under source, and the quoted description names the
    // field that could not be bound.
    view = finder.findRequiredView(source, R.id.work_order_index_tv_order_no, "field 'workOrderIndexTvOrderNo'");
    // castView converts the found view to the field's type, TextView here. A view of another class
    // is reported with the same id and description instead of being stored.
    target.workOrderIndexTvOrderNo = finder.castView(view, R.id.work_order_index_tv_order_no, "field 'workOrderIndexTvOrderNo'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_fac_no, "field 'workOrderIndexTvFacNo'");
    target.workOrderIndexTvFacNo = finder.castView(view, R.id.work_order_index_tv_fac_no, "field 'workOrderIndexTvFacNo'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_order_status, "field 'workOrderIndexTvOrderStatus'");
    target.workOrderIndexTvOrderStatus = finder.castView(view, R.id.work_order_index_tv_order_status, "field 'workOrderIndexTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_cus_name, "field 'workOrderIndexTvCusName'");
    target.workOrderIndexTvCusName = finder.castView(view, R.id.work_order_index_tv_cus_name, "field 'workOrderIndexTvCusName'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_cus_phone, "field 'workOrderIndexTvCusPhone'");
    target.workOrderIndexTvCusPhone = finder.castView(view, R.id.work_order_index_tv_cus_phone, "field 'workOrderIndexTvCusPhone'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_car_id, "field 'workOrderIndexTvCarId'");
    target.workOrderIndexTvCarId = finder.castView(view, R.id.work_order_index_tv_car_id, "field 'workOrderIndexTvCarId'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_car_type, "field 'workOrderIndexTvCarType'");
    target.workOrderIndexTvCarType = finder.castView(view, R.id.work_order_index_tv_car_type, "field 'workOrderIndexTvCarType'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_car_kil, "field 'workOrderIndexTvCarKil'");
    target.workOrderIndexTvCarKil = finder.castView(view, R.id.work_order_index_tv_car_kil, "field 'workOrderIndexTvCarKil'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_tic_status, "field 'workOrderIndexTvTicStatus'");
    target.workOrderIndexTvTicStatus = finder.castView(view, R.id.work_order_index_tv_tic_status, "field 'workOrderIndexTvTicStatus'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_service_status, "field 'workOrderIndexTvServiceStatus'");
    target.workOrderIndexTvServiceStatus = finder.castView(view, R.id.work_order_index_tv_service_status, "field 'workOrderIndexTvServiceStatus'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_tic_money, "field 'workOrderIndexTvTicMoney'");
    target.workOrderIndexTvTicMoney = finder.castView(view, R.id.work_order_index_tv_tic_money, "field 'workOrderIndexTvTicMoney'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_raise_money, "field 'workOrderIndexTvRaiseMoney'");
    target.workOrderIndexTvRaiseMoney = finder.castView(view, R.id.work_order_index_tv_raise_money, "field 'workOrderIndexTvRaiseMoney'");
    // The title view is cast to MyAppTitle, not TextView, because the cast target follows the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.manager_work_index_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.manager_work_index_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_sa_name, "field 'workOrderIndexTvSaName'");
    target.workOrderIndexTvSaName = finder.castView(view, R.id.work_order_index_tv_sa_name, "field 'workOrderIndexTvSaName'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_order_starttime, "field 'mWorkOrderIndexTvOrderStarttime'");
    target.mWorkOrderIndexTvOrderStarttime = finder.castView(view, R.id.work_order_index_tv_order_starttime, "field 'mWorkOrderIndexTvOrderStarttime'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_order_fiishtime, "field 'mWorkOrderIndexTvOrderFiishtime'");
    target.mWorkOrderIndexTvOrderFiishtime = finder.castView(view, R.id.work_order_index_tv_order_fiishtime, "field 'mWorkOrderIndexTvOrderFiishtime'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_consigner_name, "field 'mWorkOrderIndexTvConsignerName'");
    target.mWorkOrderIndexTvConsignerName = finder.castView(view, R.id.work_order_index_tv_consigner_name, "field 'mWorkOrderIndexTvConsignerName'");
    view = finder.findRequiredView(source, R.id.work_order_index_tv_consigner_phone, "field 'mWorkOrderIndexTvConsignerPhone'");
    target.mWorkOrderIndexTvConsignerPhone = finder.castView(view, R.id.work_order_index_tv_consigner_phone, "field 'mWorkOrderIndexTvConsignerPhone'");
    // The description names both the field and the method because this single lookup serves two
    // purposes: the field assignment and the click listener below.
    view = finder.findRequiredView(source, R.id.order_index_btn_lock, "field 'mOrderIndexBtnLock' and method 'onClick'");
    target.mOrderIndexBtnLock = finder.castView(view, R.id.order_index_btn_lock, "field 'mOrderIndexBtnLock'");
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not forwarded, because the target's onClick takes no parameters.
        target.onClick();
      }
    });
  }

  /**
   * unbind nulls the same nineteen fields in the same order as bind; any activity code that
   * touches a view after this would find null.
   */
  @Override
  public void unbind(T target) {
    target.workOrderIndexTvOrderNo = null;
    target.workOrderIndexTvFacNo = null;
    target.workOrderIndexTvOrderStatus = null;
    target.workOrderIndexTvCusName = null;
    target.workOrderIndexTvCusPhone = null;
    target.workOrderIndexTvCarId = null;
    target.workOrderIndexTvCarType = null;
    target.workOrderIndexTvCarKil = null;
    target.workOrderIndexTvTicStatus = null;
    target.workOrderIndexTvServiceStatus = null;
    target.workOrderIndexTvTicMoney = null;
    target.workOrderIndexTvRaiseMoney = null;
    target.mNewAppTitle = null;
    target.workOrderIndexTvSaName = null;
    target.mWorkOrderIndexTvOrderStarttime = null;
    target.mWorkOrderIndexTvOrderFiishtime = null;
    target.mWorkOrderIndexTvConsignerName = null;
    target.mWorkOrderIndexTvConsignerPhone = null;
    target.mOrderIndexBtnLock = null;
  }
}
