/*
 * Binds four LinearLayout menu entries of AfterSalesFragment and routes clicks on each one to the
 * fragment's single onClick(View), which switches on the view id. Each entry is fetched with
 * findRequiredView, cast with castView, and given its own DebouncingOnClickListener, which ignores
 * a second tap that arrives before the first has been handled. unbind nulls the four fields but
 * leaves the listeners on the views.
 */
package com.evsavel.afterSales;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class AfterSalesFragment$$ViewBinder<T extends AfterSalesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_aftersales_subscribe_service, "field 'llAftersalesSubscribeService' and method 'onClick'");
    target.llAftersalesSubscribeService = finder.castView(view, R.id.ll_aftersales_subscribe_service, "field 'llAftersalesSubscribeService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through so that onClick can tell the four entries apart by
        // getId.
        target.onClick(p0);
      }
    });
    // The process-management entry binds to a field whose name starts with tv, but castView casts
    // it to the field's declared type, which is LinearLayout.
    view = finder.findRequiredView(source, R.id.ll_aftersales_process_management, "field 'tvAftersalesProcessManagement' and method 'onClick'");
    target.tvAftersalesProcessManagement = finder.castView(view, R.id.ll_aftersales_process_management, "field 'tvAftersalesProcessManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aftersales_workorder_management, "field 'tvAftersalesWorkorderManagement' and method 'onClick'");
    target.tvAftersalesWorkorderManagement = finder.castView(view, R.id.ll_aftersales_workorder_management, "field 'tvAftersalesWorkorderManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aftersales_workorder_client, "field 'mLlAftersalesWorkorderClient' and method 'onClick'");
    target.mLlAftersalesWorkorderClient = finder.castView(view, R.id.ll_aftersales_workorder_client, "field 'mLlAftersalesWorkorderClient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same four fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.llAftersalesSubscribeService = null;
    target.tvAftersalesProcessManagement = null;
    target.tvAftersalesWorkorderManagement = null;
    target.mLlAftersalesWorkorderClient = null;
  }
}
