/*
 * Connects each @Bind field of NewFlowIndexActivity to its view in the inflated layout and links
 * the back button's click to the activity's onClick. bind looks up each view by resource id in
 * source through the Finder, casts it to the field's declared type and stores it on target. unbind
 * sets the same twenty-two fields back to null. The activity calls bind after setContentView, so
 * source must already hold the layout, and calls unbind from onDestroy.
 */
package com.evsavel.sales.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T may be NewFlowIndexActivity or any subclass, because the binder only touches fields that
 * NewFlowIndexActivity declares.
 */
public class NewFlowIndexActivity$$ViewBinder<T extends NewFlowIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Only the back button's view is kept in a local, because that one lookup result is needed
    // twice: for the field assignment and for the click listener.
    View view;
    // The description names both the field and the method, so a missing id produces a failure that
    // says which binding needed it. findRequiredView throws rather than returning null, so the
    // fields below are never left null after a successful bind.
    view = finder.findRequiredView(source, R.id.custom_title_back, "field 'mCustomTitleBack' and method 'onClick'");
    target.mCustomTitleBack = finder.castView(view, R.id.custom_title_back, "field 'mCustomTitleBack'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The call passes no View
        // because onClick declares no parameter.
        target.onClick();
      }
    });
    // Each line from here looks up the view and casts it in a single step. castView fails and
    // names the field if the view under that id is not the field's type, for example a TextView
    // found where a RadioButton field is declared.
    target.mCustomTitleText = finder.castView(finder.findRequiredView(source, R.id.custom_title_text, "field 'mCustomTitleText'"), R.id.custom_title_text, "field 'mCustomTitleText'");
    target.mCustomTitleMenu = finder.castView(finder.findRequiredView(source, R.id.custom_title_menu, "field 'mCustomTitleMenu'"), R.id.custom_title_menu, "field 'mCustomTitleMenu'");
    target.mCustomTitleLayout = finder.castView(finder.findRequiredView(source, R.id.custom_title_layout, "field 'mCustomTitleLayout'"), R.id.custom_title_layout, "field 'mCustomTitleLayout'");
    target.mActivityNewFlowIndexName = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_name, "field 'mActivityNewFlowIndexName'"), R.id.activity_new_flow_index_name, "field 'mActivityNewFlowIndexName'");
    target.mActivityNewFlowIndexPhone = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_phone, "field 'mActivityNewFlowIndexPhone'"), R.id.activity_new_flow_index_phone, "field 'mActivityNewFlowIndexPhone'");
    target.mActivityNewFlowIndexCounselor = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_counselor, "field 'mActivityNewFlowIndexCounselor'"), R.id.activity_new_flow_index_counselor, "field 'mActivityNewFlowIndexCounselor'");
    target.mActivityNewFlowIndexVisitNumber = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_visit_number, "field 'mActivityNewFlowIndexVisitNumber'"), R.id.activity_new_flow_index_visit_number, "field 'mActivityNewFlowIndexVisitNumber'");
    target.mActivityNewFlowIndexAge = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_age, "field 'mActivityNewFlowIndexAge'"), R.id.activity_new_flow_index_age, "field 'mActivityNewFlowIndexAge'");
    target.mActivityNewFlowIndexPurpose = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_purpose, "field 'mActivityNewFlowIndexPurpose'"), R.id.activity_new_flow_index_purpose, "field 'mActivityNewFlowIndexPurpose'");
    target.mActivityNewFlowIndexFrom = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_from, "field 'mActivityNewFlowIndexFrom'"), R.id.activity_new_flow_index_from, "field 'mActivityNewFlowIndexFrom'");
    target.mActivityNewFlowIndexData = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_data, "field 'mActivityNewFlowIndexData'"), R.id.activity_new_flow_index_data, "field 'mActivityNewFlowIndexData'");
    target.mActivityNewFlowIndexLeaveTime = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_leave_time, "field 'mActivityNewFlowIndexLeaveTime'"), R.id.activity_new_flow_index_leave_time, "field 'mActivityNewFlowIndexLeaveTime'");
    target.mActivityNewFlowIndexVisitTime = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_visit_time, "field 'mActivityNewFlowIndexVisitTime'"), R.id.activity_new_flow_index_visit_time, "field 'mActivityNewFlowIndexVisitTime'");
    target.mActivityNewFlowIndexVisitRmk = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_visit_rmk, "field 'mActivityNewFlowIndexVisitRmk'"), R.id.activity_new_flow_index_visit_rmk, "field 'mActivityNewFlowIndexVisitRmk'");
    target.mActivityNewFlowIndexActive = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_active, "field 'mActivityNewFlowIndexActive'"), R.id.activity_new_flow_index_active, "field 'mActivityNewFlowIndexActive'");
    // The sex buttons and group use ids with a sale-details prefix. Binding still works as long as
    // those ids exist in the layout that source holds.
    target.mActivitySaleDetailsIntentionSexMan = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_sex_man, "field 'mActivitySaleDetailsIntentionSexMan'"), R.id.activity_sale_details_intention_sex_man, "field 'mActivitySaleDetailsIntentionSexMan'");
    target.mActivitySaleDetailsIntentionSexWoman = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_sex_woman, "field 'mActivitySaleDetailsIntentionSexWoman'"), R.id.activity_sale_details_intention_sex_woman, "field 'mActivitySaleDetailsIntentionSexWoman'");
    target.mActivitySaleDetailsIntentionSexRadiogroup = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_sex_radiogroup, "field 'mActivitySaleDetailsIntentionSexRadiogroup'"), R.id.activity_sale_details_intention_sex_radiogroup, "field 'mActivitySaleDetailsIntentionSexRadiogroup'");
    target.mActivityNewFlowIndexFromOne = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_from_one, "field 'mActivityNewFlowIndexFromOne'"), R.id.activity_new_flow_index_from_one, "field 'mActivityNewFlowIndexFromOne'");
    target.mActivityNewFlowIndexFromTwo = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_from_two, "field 'mActivityNewFlowIndexFromTwo'"), R.id.activity_new_flow_index_from_two, "field 'mActivityNewFlowIndexFromTwo'");
    target.mActivityNewFlowIndexFromRadiogroup = finder.castView(finder.findRequiredView(source, R.id.activity_new_flow_index_from_radiogroup, "field 'mActivityNewFlowIndexFromRadiogroup'"), R.id.activity_new_flow_index_from_radiogroup, "field 'mActivityNewFlowIndexFromRadiogroup'");
  }

  /**
   * unbind clears the fields in the same order bind set them. After this call, any use of these
   * fields on target throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    // The back view's field is cleared like the others, but its click listener is set on the view
    // itself and is not touched here.
    target.mCustomTitleBack = null;
    target.mCustomTitleText = null;
    target.mCustomTitleMenu = null;
    target.mCustomTitleLayout = null;
    target.mActivityNewFlowIndexName = null;
    target.mActivityNewFlowIndexPhone = null;
    target.mActivityNewFlowIndexCounselor = null;
    target.mActivityNewFlowIndexVisitNumber = null;
    target.mActivityNewFlowIndexAge = null;
    target.mActivityNewFlowIndexPurpose = null;
    target.mActivityNewFlowIndexFrom = null;
    target.mActivityNewFlowIndexData = null;
    target.mActivityNewFlowIndexLeaveTime = null;
    target.mActivityNewFlowIndexVisitTime = null;
    target.mActivityNewFlowIndexVisitRmk = null;
    target.mActivityNewFlowIndexActive = null;
    target.mActivitySaleDetailsIntentionSexMan = null;
    target.mActivitySaleDetailsIntentionSexWoman = null;
    target.mActivitySaleDetailsIntentionSexRadiogroup = null;
    target.mActivityNewFlowIndexFromOne = null;
    target.mActivityNewFlowIndexFromTwo = null;
    target.mActivityNewFlowIndexFromRadiogroup = null;
  }
}
