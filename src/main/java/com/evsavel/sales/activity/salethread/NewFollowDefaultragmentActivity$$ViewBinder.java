/*
 * Binds one screen's views to the target activity's fields and wires click handling. The bind
 * method looks each view up in the source by id, casts it to the field's type and stores it on the
 * target. Three of the views also get a listener that forwards taps to the target's single
 * onViewClicked handler. The unbind method clears the same eight fields, so it must stay in step
 * with bind whenever a field is added or removed.
 */
package com.evsavel.sales.activity.salethread;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type bound on T lets this binder write directly to the activity's package-visible fields.
 */
public class NewFollowDefaultragmentActivity$$ViewBinder<T extends com.evsavel.sales.activity.salethread.NewFollowDefaultragmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description if the id is not in the layout,
    // so a layout missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, 2131297450, "field 'mCustomTitleBack' and method 'onViewClicked'");
    target.mCustomTitleBack = finder.castView(view, 2131297450, "field 'mCustomTitleBack'");
    // A debouncing listener drops a tap that arrives before the previous one has been handled,
    // which keeps a double tap on back or save from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same method, which tells the three views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297453, "field 'mCustomTitleText'");
    // castView casts the found view to the field's declared type, and a type mismatch fails with
    // the description text.
    target.mCustomTitleText = finder.castView(view, 2131297453, "field 'mCustomTitleText'");
    view = finder.findRequiredView(source, R.id.custom_title_menu, "field 'mCustomTitleMenu'");
    target.mCustomTitleMenu = finder.castView(view, R.id.custom_title_menu, "field 'mCustomTitleMenu'");
    view = finder.findRequiredView(source, R.id.custom_title_layout, "field 'mCustomTitleLayout'");
    target.mCustomTitleLayout = finder.castView(view, R.id.custom_title_layout, "field 'mCustomTitleLayout'");
    view = finder.findRequiredView(source, R.id.activity_sale_details_intention_intention_select, "field 'mActivitySaleDetailsIntentionIntentionSelect' and method 'onViewClicked'");
    target.mActivitySaleDetailsIntentionIntentionSelect = finder.castView(view, R.id.activity_sale_details_intention_intention_select, "field 'mActivitySaleDetailsIntentionIntentionSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPicNum'");
    target.mActivitySaleThreadClientFollowUpRecyclerViewPicNum = finder.castView(view, R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPicNum'");
    view = finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_recyclerView_pic, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPic'");
    target.mActivitySaleThreadClientFollowUpRecyclerViewPic = finder.castView(view, R.id.activity_sale_thread_client_follow_up_recyclerView_pic, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPic'");
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_save, "field 'mActivityNewAccidentVehicleClientFollowUpSave' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleClientFollowUpSave = finder.castView(view, R.id.activity_new_accident_vehicle_client_follow_up_save, "field 'mActivityNewAccidentVehicleClientFollowUpSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mCustomTitleBack = null;
    target.mCustomTitleText = null;
    target.mCustomTitleMenu = null;
    target.mCustomTitleLayout = null;
    target.mActivitySaleDetailsIntentionIntentionSelect = null;
    target.mActivitySaleThreadClientFollowUpRecyclerViewPicNum = null;
    target.mActivitySaleThreadClientFollowUpRecyclerViewPic = null;
    target.mActivityNewAccidentVehicleClientFollowUpSave = null;
  }
}
