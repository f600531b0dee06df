/*
 * Connects NewDetailsSaleThreadActivity's annotated fields to the views of its inflated layout and
 * wires six clickable views to its single onViewClicked method. bind looks up each id through the
 * ButterKnife Finder, casts the view to the field's declared type and stores it on the target.
 * unbind later sets the same 38 fields back to null. bind must run after the content view is set,
 * because every lookup here is required and fails when an id is absent from the layout.
 */
package com.cyvevex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter lets this binder fill any subclass of the activity, because it only reads and
 * writes fields declared on NewDetailsSaleThreadActivity itself.
 */
public class NewDetailsSaleThreadActivity$$ViewBinder<T extends NewDetailsSaleThreadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every clickable id, so the one found instance gets both the field
    // assignment and the click listener without a second lookup.
    View view;
    view = finder.findRequiredView(source, R.id.custom_title_back, "field 'mCustomTitleBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here ImageView; a layout
    // that put another widget type under custom_title_back would fail here with an error naming
    // mCustomTitleBack.
    target.mCustomTitleBack = finder.castView(view, R.id.custom_title_back, "field 'mCustomTitleBack'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onViewClicked, which tells them apart by view id;
        // a new clickable id needs both a listener here and a matching case in that switch.
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in one nested expression, since nothing else
    // needs the found view afterwards.
    target.mCustomTitleText = finder.castView(finder.findRequiredView(source, R.id.custom_title_text, "field 'mCustomTitleText'"), R.id.custom_title_text, "field 'mCustomTitleText'");
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
    // The cast target comes from the field's declared type, AutoHeightViewPager, so the layout
    // must use that class for the viewpager id.
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
    // The description names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_more, "field 'mActivityNewAccidentVehicleLsDetailsMore' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsMore = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_more, "field 'mActivityNewAccidentVehicleLsDetailsMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Call button; its click reaches onViewClicked, which starts either the direct or the
    // privacy-number call route.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_call, "field 'mActivityNewAccidentVehicleLsDetailsCall' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsCall = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_call, "field 'mActivityNewAccidentVehicleLsDetailsCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Messaging button; onViewClicked only opens its dialog when a messaging id or mobile number
    // is known.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_weixin, "field 'mActivityNewAccidentVehicleLsDetailsWeixin' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsWeixin = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_weixin, "field 'mActivityNewAccidentVehicleLsDetailsWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follow-up button; onViewClicked opens the follow-up screen with FromStatus 1.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_follow_up, "field 'mActivityNewAccidentVehicleLsDetailsFollowUp' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsFollowUp = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_follow_up, "field 'mActivityNewAccidentVehicleLsDetailsFollowUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the bottom-root field the header and info views are plain lookups with no
    // listener; their text, images and visibility are set later by showGetLeadsDetail once lead
    // details arrive.
    target.mActivityNewDetailsSaleThreadHeadIcon = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_head_icon, "field 'mActivityNewDetailsSaleThreadHeadIcon'"), R.id.activity_new_details_sale_thread_head_icon, "field 'mActivityNewDetailsSaleThreadHeadIcon'");
    target.mActivityNewDetailsSaleThreadHeadIconSex = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_head_icon_sex, "field 'mActivityNewDetailsSaleThreadHeadIconSex'"), R.id.activity_new_details_sale_thread_head_icon_sex, "field 'mActivityNewDetailsSaleThreadHeadIconSex'");
    target.mActivityNewDetailsSaleThreadHeadName = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_head_name, "field 'mActivityNewDetailsSaleThreadHeadName'"), R.id.activity_new_details_sale_thread_head_name, "field 'mActivityNewDetailsSaleThreadHeadName'");
    target.mActivityNewDetailsSaleThreadHeadPhone = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_head_phone, "field 'mActivityNewDetailsSaleThreadHeadPhone'"), R.id.activity_new_details_sale_thread_head_phone, "field 'mActivityNewDetailsSaleThreadHeadPhone'");
    target.mActivityNewDetailsSaleThreadLevel = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_level, "field 'mActivityNewDetailsSaleThreadLevel'"), R.id.activity_new_details_sale_thread_level, "field 'mActivityNewDetailsSaleThreadLevel'");
    target.mActivityNewDetailsSaleThreadState = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_state, "field 'mActivityNewDetailsSaleThreadState'"), R.id.activity_new_details_sale_thread_state, "field 'mActivityNewDetailsSaleThreadState'");
    target.mActivityNewDetailsSaleThreadHeadEnablePricacyImg = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_head_enable_pricacy_img, "field 'mActivityNewDetailsSaleThreadHeadEnablePricacyImg'"), R.id.activity_new_details_sale_thread_head_enable_pricacy_img, "field 'mActivityNewDetailsSaleThreadHeadEnablePricacyImg'");
    target.mActivityNewDetailsSaleThreadHeadTypeImg = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_head_type_img, "field 'mActivityNewDetailsSaleThreadHeadTypeImg'"), R.id.activity_new_details_sale_thread_head_type_img, "field 'mActivityNewDetailsSaleThreadHeadTypeImg'");
    target.mActivityNewDetailsSaleThreadHeadFollowUpDateDay = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_head_follow_up_date_day, "field 'mActivityNewDetailsSaleThreadHeadFollowUpDateDay'"), R.id.activity_new_details_sale_thread_head_follow_up_date_day, "field 'mActivityNewDetailsSaleThreadHeadFollowUpDateDay'");
    target.mActivityNewDetailsSaleThreadInforName = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_name, "field 'mActivityNewDetailsSaleThreadInforName'"), R.id.activity_new_details_sale_thread_infor_name, "field 'mActivityNewDetailsSaleThreadInforName'");
    target.mActivityNewDetailsSaleThreadInforBookbuilding = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_bookbuilding, "field 'mActivityNewDetailsSaleThreadInforBookbuilding'"), R.id.activity_new_details_sale_thread_infor_bookbuilding, "field 'mActivityNewDetailsSaleThreadInforBookbuilding'");
    target.mActivityNewDetailsSaleThreadInforLl = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_ll, "field 'mActivityNewDetailsSaleThreadInforLl'"), R.id.activity_new_details_sale_thread_infor_ll, "field 'mActivityNewDetailsSaleThreadInforLl'");
    target.mActivityNewDetailsSaleThreadInforDate = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_date, "field 'mActivityNewDetailsSaleThreadInforDate'"), R.id.activity_new_details_sale_thread_infor_date, "field 'mActivityNewDetailsSaleThreadInforDate'");
    target.mActivityNewDetailsSaleThreadInforRefNo = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_ref_no, "field 'mActivityNewDetailsSaleThreadInforRefNo'"), R.id.activity_new_details_sale_thread_infor_ref_no, "field 'mActivityNewDetailsSaleThreadInforRefNo'");
    target.mActivityNewDetailsSaleThreadInforCarId = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_car_id, "field 'mActivityNewDetailsSaleThreadInforCarId'"), R.id.activity_new_details_sale_thread_infor_car_id, "field 'mActivityNewDetailsSaleThreadInforCarId'");
    target.mActivityNewDetailsSaleThreadInforCarType = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_car_type, "field 'mActivityNewDetailsSaleThreadInforCarType'"), R.id.activity_new_details_sale_thread_infor_car_type, "field 'mActivityNewDetailsSaleThreadInforCarType'");
    target.mActivityNewDetailsSaleThreadInforAddress = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_address, "field 'mActivityNewDetailsSaleThreadInforAddress'"), R.id.activity_new_details_sale_thread_infor_address, "field 'mActivityNewDetailsSaleThreadInforAddress'");
    target.mActivityNewDetailsSaleThreadInforDateTwo = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_date_two, "field 'mActivityNewDetailsSaleThreadInforDateTwo'"), R.id.activity_new_details_sale_thread_infor_date_two, "field 'mActivityNewDetailsSaleThreadInforDateTwo'");
    target.mActivityNewDetailsSaleThreadInforCusWill = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_cus_will, "field 'mActivityNewDetailsSaleThreadInforCusWill'"), R.id.activity_new_details_sale_thread_infor_cus_will, "field 'mActivityNewDetailsSaleThreadInforCusWill'");
    target.mActivityNewDetailsSaleThreadInforProductionValue = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_production_value, "field 'mActivityNewDetailsSaleThreadInforProductionValue'"), R.id.activity_new_details_sale_thread_infor_production_value, "field 'mActivityNewDetailsSaleThreadInforProductionValue'");
    target.mActivityNewDetailsSaleThreadInforType = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_type, "field 'mActivityNewDetailsSaleThreadInforType'"), R.id.activity_new_details_sale_thread_infor_type, "field 'mActivityNewDetailsSaleThreadInforType'");
    target.mActivityNewDetailsSaleThreadSettlemrntValue = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_settlemrnt_value, "field 'mActivityNewDetailsSaleThreadSettlemrntValue'"), R.id.activity_new_details_sale_thread_settlemrnt_value, "field 'mActivityNewDetailsSaleThreadSettlemrntValue'");
    target.mActivityNewDetailsSaleThreadInforRmk = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_rmk, "field 'mActivityNewDetailsSaleThreadInforRmk'"), R.id.activity_new_details_sale_thread_infor_rmk, "field 'mActivityNewDetailsSaleThreadInforRmk'");
    // The expand-more container is bound as a field only; the expand row further down is what
    // toggles its visibility.
    target.mActivityNewDetailsSaleThreadExpandMore = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_expand_more, "field 'mActivityNewDetailsSaleThreadExpandMore'"), R.id.activity_new_details_sale_thread_expand_more, "field 'mActivityNewDetailsSaleThreadExpandMore'");
    target.mActivityNewDetailsSaleThreadExpandName = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_expand_name, "field 'mActivityNewDetailsSaleThreadExpandName'"), R.id.activity_new_details_sale_thread_expand_name, "field 'mActivityNewDetailsSaleThreadExpandName'");
    target.mActivityNewDetailsSaleThreadExpandImg = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_expand_img, "field 'mActivityNewDetailsSaleThreadExpandImg'"), R.id.activity_new_details_sale_thread_expand_img, "field 'mActivityNewDetailsSaleThreadExpandImg'");
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = finder.castView(finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'"), R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'");
    // The expand row is the sixth and last clickable view; its clicks flip the expand-more
    // container between visible and gone.
    view = finder.findRequiredView(source, R.id.activity_new_details_sale_thread_ll_expand, "field 'mActivityNewDetailsSaleThreadLlExpand' and method 'onViewClicked'");
    target.mActivityNewDetailsSaleThreadLlExpand = finder.castView(view, R.id.activity_new_details_sale_thread_ll_expand, "field 'mActivityNewDetailsSaleThreadLlExpand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mView is declared as a plain View, so the found view is stored directly without a castView
    // step.
    target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
    // Bound last, after mView; order does not matter between lookups because each one searches
    // source independently.
    target.mActivityNewDetailsSaleThreadInforCarColor = finder.castView(finder.findRequiredView(source, R.id.activity_new_details_sale_thread_infor_car_color, "field 'mActivityNewDetailsSaleThreadInforCarColor'"), R.id.activity_new_details_sale_thread_infor_car_color, "field 'mActivityNewDetailsSaleThreadInforCarColor'");
  }

  @Override
  public void unbind(T target) {
    target.mCustomTitleBack = null;
    target.mCustomTitleText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mActivityNewAccidentVehicleLsDetailsMore = null;
    target.mActivityNewAccidentVehicleLsDetailsCall = null;
    target.mActivityNewAccidentVehicleLsDetailsWeixin = null;
    target.mActivityNewAccidentVehicleLsDetailsFollowUp = null;
    target.mActivityNewDetailsSaleThreadHeadIcon = null;
    target.mActivityNewDetailsSaleThreadHeadIconSex = null;
    target.mActivityNewDetailsSaleThreadHeadName = null;
    target.mActivityNewDetailsSaleThreadHeadPhone = null;
    target.mActivityNewDetailsSaleThreadLevel = null;
    target.mActivityNewDetailsSaleThreadState = null;
    target.mActivityNewDetailsSaleThreadHeadEnablePricacyImg = null;
    target.mActivityNewDetailsSaleThreadHeadTypeImg = null;
    target.mActivityNewDetailsSaleThreadHeadFollowUpDateDay = null;
    target.mActivityNewDetailsSaleThreadInforName = null;
    target.mActivityNewDetailsSaleThreadInforBookbuilding = null;
    target.mActivityNewDetailsSaleThreadInforLl = null;
    target.mActivityNewDetailsSaleThreadInforDate = null;
    target.mActivityNewDetailsSaleThreadInforRefNo = null;
    target.mActivityNewDetailsSaleThreadInforCarId = null;
    target.mActivityNewDetailsSaleThreadInforCarType = null;
    target.mActivityNewDetailsSaleThreadInforAddress = null;
    target.mActivityNewDetailsSaleThreadInforDateTwo = null;
    target.mActivityNewDetailsSaleThreadInforCusWill = null;
    target.mActivityNewDetailsSaleThreadInforProductionValue = null;
    target.mActivityNewDetailsSaleThreadInforType = null;
    target.mActivityNewDetailsSaleThreadSettlemrntValue = null;
    target.mActivityNewDetailsSaleThreadInforRmk = null;
    target.mActivityNewDetailsSaleThreadExpandMore = null;
    target.mActivityNewDetailsSaleThreadExpandName = null;
    target.mActivityNewDetailsSaleThreadExpandImg = null;
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = null;
    target.mActivityNewDetailsSaleThreadLlExpand = null;
    target.mView = null;
    // Any field added to bind needs a matching null assignment here, or its view stays referenced
    // from the target after unbinding.
    target.mActivityNewDetailsSaleThreadInforCarColor = null;
  }
}
