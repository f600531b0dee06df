/*
 * Connects the views of the sale-intention layout to the activity's fields and routes their clicks
 * to one handler. bind finds each id in the source through the finder, casts the view to the
 * field's declared type and stores it on the target. For twelve clickable views it also attaches a
 * debouncing listener that forwards to target.onViewClicked. unbind sets every field it assigned
 * back to null. bind must run after the layout is inflated, because every lookup is required and
 * fails when the id is absent.
 */
package com.cyvevex.ui.newsaledetailsintention;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The binder is typed on the activity class, so bind can write the activity's package-private
 * fields directly without reflection. ButterKnife finds this binder from the target's class name
 * with $$ViewBinder appended.
 */
public class NewSaleDetailsIntentionActivity$$ViewBinder<T extends com.cyvevex.ui.newsaledetailsintention.NewSaleDetailsIntentionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description string naming the field, and the method where one depends on
   * the view. findRequiredView and castView put that string in the exception they throw, so a
   * missing id or a view of the wrong type stops binding with a message naming the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a view only for the clickable entries, where the same instance is needed first for the
    // cast and then for setOnClickListener. Plain fields are found and cast inline.
    View view;
    // The description names both the field and onViewClicked because both need this view; if the
    // id is missing, neither can be set up.
    view = finder.findRequiredView(source, R.id.custom_title_back, "field 'mCustomTitleBack' and method 'onViewClicked'");
    // castView returns the view as the field's type, ImageView here. A view of another class in
    // the layout makes it throw instead of leaving a wrongly typed field.
    target.mCustomTitleBack = finder.castView(view, R.id.custom_title_back, "field 'mCustomTitleBack'");
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches doClick once. This matters for taps that open dialogs or
    // start activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id. All twelve
        // listeners share one method, and the id alone picks the action.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression; only their field is set.
    target.mCustomTitleText = finder.castView(finder.findRequiredView(source, R.id.custom_title_text, "field 'mCustomTitleText'"), R.id.custom_title_text, "field 'mCustomTitleText'");
    target.mCustomTitleMenu = finder.castView(finder.findRequiredView(source, R.id.custom_title_menu, "field 'mCustomTitleMenu'"), R.id.custom_title_menu, "field 'mCustomTitleMenu'");
    // The title bar's layout, text and menu are looked up by the shared custom_title ids, so the
    // activity's layout must include that title bar.
    target.mCustomTitleLayout = finder.castView(finder.findRequiredView(source, R.id.custom_title_layout, "field 'mCustomTitleLayout'"), R.id.custom_title_layout, "field 'mCustomTitleLayout'");
    target.mActivitySaleDetailsIntentionName = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_name, "field 'mActivitySaleDetailsIntentionName'"), R.id.activity_sale_details_intention_name, "field 'mActivitySaleDetailsIntentionName'");
    // The two radio buttons and their group are bound separately. The activity checks the buttons
    // directly and listens for changes on the group.
    target.mActivitySaleDetailsIntentionSexMan = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_sex_man, "field 'mActivitySaleDetailsIntentionSexMan'"), R.id.activity_sale_details_intention_sex_man, "field 'mActivitySaleDetailsIntentionSexMan'");
    target.mActivitySaleDetailsIntentionSexWoman = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_sex_woman, "field 'mActivitySaleDetailsIntentionSexWoman'"), R.id.activity_sale_details_intention_sex_woman, "field 'mActivitySaleDetailsIntentionSexWoman'");
    // The sex radio group is bound as a RadioGroup; the activity's checked-change listener on it
    // sets the sex code.
    target.mActivitySaleDetailsIntentionSexRadiogroup = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_sex_radiogroup, "field 'mActivitySaleDetailsIntentionSexRadiogroup'"), R.id.activity_sale_details_intention_sex_radiogroup, "field 'mActivitySaleDetailsIntentionSexRadiogroup'");
    target.mActivitySaleDetailsIntentionPhone = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_phone, "field 'mActivitySaleDetailsIntentionPhone'"), R.id.activity_sale_details_intention_phone, "field 'mActivitySaleDetailsIntentionPhone'");
    target.mActivitySaleDetailsIntentionWeixin = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_weixin, "field 'mActivitySaleDetailsIntentionWeixin'"), R.id.activity_sale_details_intention_weixin, "field 'mActivitySaleDetailsIntentionWeixin'");
    target.mActivitySaleDetailsIntentionNo = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_no, "field 'mActivitySaleDetailsIntentionNo'"), R.id.activity_sale_details_intention_no, "field 'mActivitySaleDetailsIntentionNo'");
    target.mActivitySaleDetailsIntentionCarTypeExisting = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_car_type_existing, "field 'mActivitySaleDetailsIntentionCarTypeExisting'"), R.id.activity_sale_details_intention_car_type_existing, "field 'mActivitySaleDetailsIntentionCarTypeExisting'");
    // The car type, color, source and buying cycle rows below are clickable text views; each click
    // opens a picker in onViewClicked.
    view = finder.findRequiredView(source, R.id.activity_sale_details_intention_car_type_select, "field 'mActivitySaleDetailsIntentionCarTypeSelect' and method 'onViewClicked'");
    target.mActivitySaleDetailsIntentionCarTypeSelect = finder.castView(view, R.id.activity_sale_details_intention_car_type_select, "field 'mActivitySaleDetailsIntentionCarTypeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sale_details_intention_color_select, "field 'mActivitySaleDetailsIntentionColorSelect' and method 'onViewClicked'");
    target.mActivitySaleDetailsIntentionColorSelect = finder.castView(view, R.id.activity_sale_details_intention_color_select, "field 'mActivitySaleDetailsIntentionColorSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sale_details_intention_intention_select, "field 'mActivitySaleDetailsIntentionIntentionSelect' and method 'onViewClicked'");
    target.mActivitySaleDetailsIntentionIntentionSelect = finder.castView(view, R.id.activity_sale_details_intention_intention_select, "field 'mActivitySaleDetailsIntentionIntentionSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sale_details_intention_buying_cycle_select, "field 'mActivitySaleDetailsIntentionBuyingCycleSelect' and method 'onViewClicked'");
    target.mActivitySaleDetailsIntentionBuyingCycleSelect = finder.castView(view, R.id.activity_sale_details_intention_buying_cycle_select, "field 'mActivitySaleDetailsIntentionBuyingCycleSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Budget start and end are separate edit texts; the activity joins them with a dash when
    // saving.
    target.mActivitySaleDetailsIntentionBudgetStart = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_budget_start, "field 'mActivitySaleDetailsIntentionBudgetStart'"), R.id.activity_sale_details_intention_budget_start, "field 'mActivitySaleDetailsIntentionBudgetStart'");
    target.mActivitySaleDetailsIntentionBudgetEnd = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_budget_end, "field 'mActivitySaleDetailsIntentionBudgetEnd'"), R.id.activity_sale_details_intention_budget_end, "field 'mActivitySaleDetailsIntentionBudgetEnd'");
    target.mActivitySaleDetailsIntentionBuyTypeNew = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_buy_type_new, "field 'mActivitySaleDetailsIntentionBuyTypeNew'"), R.id.activity_sale_details_intention_buy_type_new, "field 'mActivitySaleDetailsIntentionBuyTypeNew'");
    target.mActivitySaleDetailsIntentionBuyTypeChange = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_buy_type_change, "field 'mActivitySaleDetailsIntentionBuyTypeChange'"), R.id.activity_sale_details_intention_buy_type_change, "field 'mActivitySaleDetailsIntentionBuyTypeChange'");
    target.mActivitySaleDetailsIntentionRadiogroup = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_radiogroup, "field 'mActivitySaleDetailsIntentionRadiogroup'"), R.id.activity_sale_details_intention_radiogroup, "field 'mActivitySaleDetailsIntentionRadiogroup'");
    target.mActivitySaleDetailsIntentionLsRmk = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_ls_rmk, "field 'mActivitySaleDetailsIntentionLsRmk'"), R.id.activity_sale_details_intention_ls_rmk, "field 'mActivitySaleDetailsIntentionLsRmk'");
    // The cast targets the toggle button type declared on the field, so the layout must use that
    // same widget class or castView throws.
    target.mActivitySaleThreadClientFollowUpCostomtogglebutton = finder.castView(finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_costomtogglebutton, "field 'mActivitySaleThreadClientFollowUpCostomtogglebutton'"), R.id.activity_sale_thread_client_follow_up_costomtogglebutton, "field 'mActivitySaleThreadClientFollowUpCostomtogglebutton'");
    // The start and end time views are clickable so that onViewClicked can open a date-time picker
    // for each.
    view = finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_time_start, "field 'mActivitySaleThreadClientFollowUpTimeStart' and method 'onViewClicked'");
    target.mActivitySaleThreadClientFollowUpTimeStart = finder.castView(view, R.id.activity_sale_thread_client_follow_up_time_start, "field 'mActivitySaleThreadClientFollowUpTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_time_end, "field 'mActivitySaleThreadClientFollowUpTimeEnd' and method 'onViewClicked'");
    target.mActivitySaleThreadClientFollowUpTimeEnd = finder.castView(view, R.id.activity_sale_thread_client_follow_up_time_end, "field 'mActivitySaleThreadClientFollowUpTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start/end row container is bound so the activity can show or hide it when the arrival
    // toggle changes.
    target.mActivitySaleThreadClientFollowUpStarttimeendLl = finder.castView(finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_starttimeend_ll, "field 'mActivitySaleThreadClientFollowUpStarttimeendLl'"), R.id.activity_sale_thread_client_follow_up_starttimeend_ll, "field 'mActivitySaleThreadClientFollowUpStarttimeendLl'");
    target.mActivitySaleThreadClientFollowUpTimeRoot = finder.castView(finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_time_root, "field 'mActivitySaleThreadClientFollowUpTimeRoot'"), R.id.activity_sale_thread_client_follow_up_time_root, "field 'mActivitySaleThreadClientFollowUpTimeRoot'");
    // Tapping the cancel view clears the return visit date.
    view = finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_return_time_cancel, "field 'mActivitySaleThreadClientFollowUpReturnTimeCancel' and method 'onViewClicked'");
    target.mActivitySaleThreadClientFollowUpReturnTimeCancel = finder.castView(view, R.id.activity_sale_thread_client_follow_up_return_time_cancel, "field 'mActivitySaleThreadClientFollowUpReturnTimeCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the return date text opens a date-only picker. Changes to its text also drive the
    // cancel view's visibility in the activity.
    view = finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_return_time_select, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelect' and method 'onViewClicked'");
    target.mActivitySaleThreadClientFollowUpReturnTimeSelect = finder.castView(view, R.id.activity_sale_thread_client_follow_up_return_time_select, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image next to the return date has its own listener. onViewClicked handles its id in the
    // same case as the text view, so either one opens the date picker.
    view = finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_return_time_select_img, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelectImg' and method 'onViewClicked'");
    target.mActivitySaleThreadClientFollowUpReturnTimeSelectImg = finder.castView(view, R.id.activity_sale_thread_client_follow_up_return_time_select_img, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelectImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button's click runs the activity's validation and submit path.
    view = finder.findRequiredView(source, R.id.activity_sale_details_intention_save, "field 'mActivitySaleDetailsIntentionSave' and method 'onViewClicked'");
    target.mActivitySaleDetailsIntentionSave = finder.castView(view, R.id.activity_sale_details_intention_save, "field 'mActivitySaleDetailsIntentionSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The follow-up section root is bound so the activity can hide the whole block in edit mode
    // and show it when adding.
    target.mActivitySaleThreadClientFollowUpLlRoot = finder.castView(finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_ll_root, "field 'mActivitySaleThreadClientFollowUpLlRoot'"), R.id.activity_sale_thread_client_follow_up_ll_root, "field 'mActivitySaleThreadClientFollowUpLlRoot'");
    // Counter text next to the remark field, updated by the activity as the remark changes.
    target.mActivitySaleDetailsIntentionLsRmkNum = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_ls_rmk_num, "field 'mActivitySaleDetailsIntentionLsRmkNum'"), R.id.activity_sale_details_intention_ls_rmk_num, "field 'mActivitySaleDetailsIntentionLsRmkNum'");
    target.mActivitySaleDetailsIntentionTestdriver = finder.castView(finder.findRequiredView(source, R.id.activity_sale_details_intention_testdriver, "field 'mActivitySaleDetailsIntentionTestdriver'"), R.id.activity_sale_details_intention_testdriver, "field 'mActivitySaleDetailsIntentionTestdriver'");
    view = finder.findRequiredView(source, R.id.activity_sale_details_intention_testdriver_microphone, "field 'mActivitySaleDetailsIntentionTestdriverMicrophone' and method 'onViewClicked'");
    target.mActivitySaleDetailsIntentionTestdriverMicrophone = finder.castView(view, R.id.activity_sale_details_intention_testdriver_microphone, "field 'mActivitySaleDetailsIntentionTestdriverMicrophone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 35 fields that bind assigned, so the target no longer holds the views. The
   * click listeners stay on the views themselves and still refer to the target.
   */
  @Override
  public void unbind(T target) {
    // After this point, any code in the target that reads these fields without a new bind gets
    // null.
    target.mCustomTitleBack = null;
    target.mCustomTitleText = null;
    target.mCustomTitleMenu = null;
    target.mCustomTitleLayout = null;
    target.mActivitySaleDetailsIntentionName = null;
    target.mActivitySaleDetailsIntentionSexMan = null;
    target.mActivitySaleDetailsIntentionSexWoman = null;
    target.mActivitySaleDetailsIntentionSexRadiogroup = null;
    target.mActivitySaleDetailsIntentionPhone = null;
    target.mActivitySaleDetailsIntentionWeixin = null;
    target.mActivitySaleDetailsIntentionNo = null;
    target.mActivitySaleDetailsIntentionCarTypeExisting = null;
    target.mActivitySaleDetailsIntentionCarTypeSelect = null;
    target.mActivitySaleDetailsIntentionColorSelect = null;
    target.mActivitySaleDetailsIntentionIntentionSelect = null;
    target.mActivitySaleDetailsIntentionBuyingCycleSelect = null;
    target.mActivitySaleDetailsIntentionBudgetStart = null;
    target.mActivitySaleDetailsIntentionBudgetEnd = null;
    target.mActivitySaleDetailsIntentionBuyTypeNew = null;
    target.mActivitySaleDetailsIntentionBuyTypeChange = null;
    target.mActivitySaleDetailsIntentionRadiogroup = null;
    target.mActivitySaleDetailsIntentionLsRmk = null;
    target.mActivitySaleThreadClientFollowUpCostomtogglebutton = null;
    target.mActivitySaleThreadClientFollowUpTimeStart = null;
    target.mActivitySaleThreadClientFollowUpTimeEnd = null;
    target.mActivitySaleThreadClientFollowUpStarttimeendLl = null;
    target.mActivitySaleThreadClientFollowUpTimeRoot = null;
    target.mActivitySaleThreadClientFollowUpReturnTimeCancel = null;
    target.mActivitySaleThreadClientFollowUpReturnTimeSelect = null;
    target.mActivitySaleThreadClientFollowUpReturnTimeSelectImg = null;
    target.mActivitySaleDetailsIntentionSave = null;
    target.mActivitySaleThreadClientFollowUpLlRoot = null;
    target.mActivitySaleDetailsIntentionLsRmkNum = null;
    target.mActivitySaleDetailsIntentionTestdriver = null;
    target.mActivitySaleDetailsIntentionTestdriverMicrophone = null;
  }
}
