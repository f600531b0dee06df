/*
 * Connects NewAccidentVehicleLsDetailsActivity to its inflated layout. bind finds each view by id
 * under the given source, casts it to the type of the matching activity field and stores it there.
 * unbind sets all of those fields back to null. Seven of the views also get a click listener, and
 * each of them forwards to the activity's single onViewClicked, which tells them apart by view id.
 * The activity's view fields can only be used between a bind call and the next unbind call. A view
 * missing from the layout makes bind throw at that moment, not later when the field is read.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Typed on the activity class or a subclass of it, so the generic target can write the activity's
 * package-private view fields directly from this package.
 */
public class NewAccidentVehicleLsDetailsActivity$$ViewBinder<T extends com.evsavel.accidentVehicleLs.activity.NewAccidentVehicleLsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step asks the finder for a required view under source, and the finder throws with the
   * quoted description if the id is absent. The step then casts the view to the field's declared
   * type and assigns it. No step reads a field that another step writes; only the view local is
   * shared, so the steps do not depend on their order.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for every lookup. Each listener below captures target and the clicked
    // view parameter, not this variable, so reassigning it after a listener is set does not change
    // which view the listener reports.
    View view;
    // The id here is an integer literal instead of an R.id constant. The same literal goes to both
    // the lookup and the cast, so any error message names this field.
    view = finder.findRequiredView(source, 2131299562, "field 'mRecyclerView'");
    // castView reports a wrong view type with the same description. If the layout swaps this
    // widget for another class, binding fails here instead of at first use.
    target.mRecyclerView = finder.castView(view, 2131299562, "field 'mRecyclerView'");
    // Header block starts here: avatar image, gender badge and the frame that holds both.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_icon, "field 'mActivityAccidentVehicleLsDetailsHeadIcon'");
    target.mActivityAccidentVehicleLsDetailsHeadIcon = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_icon, "field 'mActivityAccidentVehicleLsDetailsHeadIcon'");
    // Gender badge; showSucess sets its background from the customer's sex code.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_icon_sex, "field 'mActivityAccidentVehicleLsDetailsHeadIconSex'");
    target.mActivityAccidentVehicleLsDetailsHeadIconSex = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_icon_sex, "field 'mActivityAccidentVehicleLsDetailsHeadIconSex'");
    // Frame wrapping the avatar and badge.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_icon_root, "field 'mActivityAccidentVehicleLsDetailsHeadIconRoot'");
    target.mActivityAccidentVehicleLsDetailsHeadIconRoot = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_icon_root, "field 'mActivityAccidentVehicleLsDetailsHeadIconRoot'");
    // Customer name shown in the header.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_name, "field 'mActivityAccidentVehicleLsDetailsHeadName'");
    target.mActivityAccidentVehicleLsDetailsHeadName = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_name, "field 'mActivityAccidentVehicleLsDetailsHeadName'");
    // Header phone text. showSucess shows it only when privacy protection is off and hides it
    // otherwise.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_phone, "field 'mActivityAccidentVehicleLsDetailsHeadPhone'");
    target.mActivityAccidentVehicleLsDetailsHeadPhone = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_phone, "field 'mActivityAccidentVehicleLsDetailsHeadPhone'");
    // Container of the next follow-up date. Its month and day text views are looked up further
    // down, after the title views.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_follow_up_date_root, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpDateRoot'");
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpDateRoot = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_follow_up_date_root, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpDateRoot'");
    // Lead information section starts here; showSucess fills these text views from the loaded
    // repair record.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_name, "field 'mActivityAccidentVehicleLsDetailsInforName'");
    target.mActivityAccidentVehicleLsDetailsInforName = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_name, "field 'mActivityAccidentVehicleLsDetailsInforName'");
    // Days-since-creation label. initViews gives it a rounded orange background, and showSucess
    // shows "0天" when the value is empty.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_bookbuilding, "field 'mActivityAccidentVehicleLsDetailsInforBookbuilding'");
    target.mActivityAccidentVehicleLsDetailsInforBookbuilding = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_bookbuilding, "field 'mActivityAccidentVehicleLsDetailsInforBookbuilding'");
    // Layout wrapping the information rows.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_ll, "field 'mActivityAccidentVehicleLsDetailsInforLl'");
    target.mActivityAccidentVehicleLsDetailsInforLl = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_ll, "field 'mActivityAccidentVehicleLsDetailsInforLl'");
    // Creation date label; showSucess appends "创建" to it and sets it only when the date is
    // non-empty.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_date, "field 'mActivityAccidentVehicleLsDetailsInforDate'");
    target.mActivityAccidentVehicleLsDetailsInforDate = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_date, "field 'mActivityAccidentVehicleLsDetailsInforDate'");
    // Reference number, car id and car type follow in the same pattern.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_ref_no, "field 'mActivityAccidentVehicleLsDetailsInforRefNo'");
    target.mActivityAccidentVehicleLsDetailsInforRefNo = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_ref_no, "field 'mActivityAccidentVehicleLsDetailsInforRefNo'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_car_id, "field 'mActivityAccidentVehicleLsDetailsInforCarId'");
    target.mActivityAccidentVehicleLsDetailsInforCarId = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_car_id, "field 'mActivityAccidentVehicleLsDetailsInforCarId'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_car_type, "field 'mActivityAccidentVehicleLsDetailsInforCarType'");
    target.mActivityAccidentVehicleLsDetailsInforCarType = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_car_type, "field 'mActivityAccidentVehicleLsDetailsInforCarType'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_address, "field 'mActivityAccidentVehicleLsDetailsInforAddress'");
    target.mActivityAccidentVehicleLsDetailsInforAddress = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_address, "field 'mActivityAccidentVehicleLsDetailsInforAddress'");
    // Second date field; showSucess fills it with the creation date without the emptiness check.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_date_two, "field 'mActivityAccidentVehicleLsDetailsInforDateTwo'");
    target.mActivityAccidentVehicleLsDetailsInforDateTwo = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_date_two, "field 'mActivityAccidentVehicleLsDetailsInforDateTwo'");
    // Customer intention, estimated value and accident type.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_cus_will, "field 'mActivityAccidentVehicleLsDetailsInforCusWill'");
    target.mActivityAccidentVehicleLsDetailsInforCusWill = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_cus_will, "field 'mActivityAccidentVehicleLsDetailsInforCusWill'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_production_value, "field 'mActivityAccidentVehicleLsDetailsInforProductionValue'");
    target.mActivityAccidentVehicleLsDetailsInforProductionValue = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_production_value, "field 'mActivityAccidentVehicleLsDetailsInforProductionValue'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_type, "field 'mActivityAccidentVehicleLsDetailsInforType'");
    target.mActivityAccidentVehicleLsDetailsInforType = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_type, "field 'mActivityAccidentVehicleLsDetailsInforType'");
    // Settlement figures: the settled amount, then the two yes/no flags for selling a car and
    // buying insurance.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_settlemrnt_value, "field 'mActivityAccidentVehicleLsDetailsSettlemrntValue'");
    target.mActivityAccidentVehicleLsDetailsSettlemrntValue = finder.castView(view, R.id.activity_accident_vehicle_ls_details_settlemrnt_value, "field 'mActivityAccidentVehicleLsDetailsSettlemrntValue'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_self_sales_car, "field 'mActivityAccidentVehicleLsDetailsSelfSalesCar'");
    target.mActivityAccidentVehicleLsDetailsSelfSalesCar = finder.castView(view, R.id.activity_accident_vehicle_ls_details_self_sales_car, "field 'mActivityAccidentVehicleLsDetailsSelfSalesCar'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_self_buy_insurance, "field 'mActivityAccidentVehicleLsDetailsSelfBuyInsurance'");
    target.mActivityAccidentVehicleLsDetailsSelfBuyInsurance = finder.castView(view, R.id.activity_accident_vehicle_ls_details_self_buy_insurance, "field 'mActivityAccidentVehicleLsDetailsSelfBuyInsurance'");
    // Remark row and the message text; showSucess writes the remark value into the message view.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_rmk, "field 'mActivityAccidentVehicleLsDetailsInforRmk'");
    target.mActivityAccidentVehicleLsDetailsInforRmk = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_rmk, "field 'mActivityAccidentVehicleLsDetailsInforRmk'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_infor_message, "field 'mActivityAccidentVehicleLsDetailsInforMessage'");
    target.mActivityAccidentVehicleLsDetailsInforMessage = finder.castView(view, R.id.activity_accident_vehicle_ls_details_infor_message, "field 'mActivityAccidentVehicleLsDetailsInforMessage'");
    // The description names both the field and the click method, so a missing view reports that
    // the listener could not be attached either.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_perfect, "field 'mActivityAccidentVehicleLsDetailsPerfect' and method 'onViewClicked'");
    target.mActivityAccidentVehicleLsDetailsPerfect = finder.castView(view, R.id.activity_accident_vehicle_ls_details_perfect, "field 'mActivityAccidentVehicleLsDetailsPerfect'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after an earlier one. The flag is shared by all such listeners, so a fast double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Forwards the clicked view itself, so onViewClicked has to switch on its id to decide
        // what to do.
        target.onViewClicked(p0);
      }
    });
    // Button that opens the options dialog; it is routed the same way as the one above.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_more, "field 'mActivityNewAccidentVehicleLsDetailsMore' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsMore = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_more, "field 'mActivityNewAccidentVehicleLsDetailsMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Bargain button, visible only when there is no settlement date and the status is not 已成交.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_bargain, "field 'mActivityNewAccidentVehicleLsDetailsBargain' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsBargain = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_bargain, "field 'mActivityNewAccidentVehicleLsDetailsBargain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Settlement button, made visible only for the 已成交 status.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_settlement, "field 'mActivityNewAccidentVehicleLsDetailsSettlement' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsSettlement = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_settlement, "field 'mActivityNewAccidentVehicleLsDetailsSettlement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Call button; its click goes through the privacy check before any dial.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_call, "field 'mActivityNewAccidentVehicleLsDetailsCall' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsCall = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_call, "field 'mActivityNewAccidentVehicleLsDetailsCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Follow-up button; it is visible on the orange bar in every state showSucess handles.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_follow_up, "field 'mActivityNewAccidentVehicleLsDetailsFollowUp' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleLsDetailsFollowUp = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_follow_up, "field 'mActivityNewAccidentVehicleLsDetailsFollowUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Title bar back arrow, looked up by an integer literal id like the recycler view; its click
    // finishes the activity.
    view = finder.findRequiredView(source, 2131297450, "field 'mCustomTitleBack' and method 'onViewClicked'");
    target.mCustomTitleBack = finder.castView(view, 2131297450, "field 'mCustomTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Title text; initViews sets its caption.
    view = finder.findRequiredView(source, 2131297453, "field 'mCustomTitleText'");
    target.mCustomTitleText = finder.castView(view, 2131297453, "field 'mCustomTitleText'");
    // Month and day parts of the next follow-up date, written only when the loaded date contains a
    // '-'.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_follow_up_date_month, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpDateMonth'");
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpDateMonth = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_follow_up_date_month, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpDateMonth'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_follow_up_date_day, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpDateDay'");
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpDateDay = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_follow_up_date_day, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpDateDay'");
    // Privacy badge, shown instead of the phone number when the loaded record has privacy enabled.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_enable_pricacy_root, "field 'mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot'");
    target.mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_enable_pricacy_root, "field 'mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot'");
    // Status icon, chosen from the settlement date first and the lead status second.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_type_img, "field 'mActivityAccidentVehicleLsDetailsHeadTypeImg'");
    target.mActivityAccidentVehicleLsDetailsHeadTypeImg = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_type_img, "field 'mActivityAccidentVehicleLsDetailsHeadTypeImg'");
    // The orange and gray bottom bars are alternatives. The gray one is shown only when a
    // settlement date exists; otherwise the orange one is shown.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'");
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'");
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_bottom_root_gray, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootGray'");
    target.mActivityNewAccidentVehicleLsDetailsBottomRootGray = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_bottom_root_gray, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootGray'");
    // Follow-up log heading, hidden for the 待跟进 status and shown for the other three known
    // statuses.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_head_follow_up_log_title, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle'");
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle = finder.castView(view, R.id.activity_accident_vehicle_ls_details_head_follow_up_log_title, "field 'mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle'");
  }

  /**
   * Clears every field that bind assigned, so the activity no longer holds references to its
   * views. Any later access to them from the activity finds null.
   */
  @Override
  public void unbind(T target) {
    // Covers the same set of fields as bind, one assignment each; a field added to bind also needs
    // a line here.
    target.mRecyclerView = null;
    target.mActivityAccidentVehicleLsDetailsHeadIcon = null;
    target.mActivityAccidentVehicleLsDetailsHeadIconSex = null;
    target.mActivityAccidentVehicleLsDetailsHeadIconRoot = null;
    target.mActivityAccidentVehicleLsDetailsHeadName = null;
    target.mActivityAccidentVehicleLsDetailsHeadPhone = null;
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpDateRoot = null;
    target.mActivityAccidentVehicleLsDetailsInforName = null;
    target.mActivityAccidentVehicleLsDetailsInforBookbuilding = null;
    target.mActivityAccidentVehicleLsDetailsInforLl = null;
    target.mActivityAccidentVehicleLsDetailsInforDate = null;
    target.mActivityAccidentVehicleLsDetailsInforRefNo = null;
    target.mActivityAccidentVehicleLsDetailsInforCarId = null;
    target.mActivityAccidentVehicleLsDetailsInforCarType = null;
    target.mActivityAccidentVehicleLsDetailsInforAddress = null;
    target.mActivityAccidentVehicleLsDetailsInforDateTwo = null;
    target.mActivityAccidentVehicleLsDetailsInforCusWill = null;
    target.mActivityAccidentVehicleLsDetailsInforProductionValue = null;
    target.mActivityAccidentVehicleLsDetailsInforType = null;
    target.mActivityAccidentVehicleLsDetailsSettlemrntValue = null;
    target.mActivityAccidentVehicleLsDetailsSelfSalesCar = null;
    target.mActivityAccidentVehicleLsDetailsSelfBuyInsurance = null;
    target.mActivityAccidentVehicleLsDetailsInforRmk = null;
    target.mActivityAccidentVehicleLsDetailsInforMessage = null;
    target.mActivityAccidentVehicleLsDetailsPerfect = null;
    target.mActivityNewAccidentVehicleLsDetailsMore = null;
    target.mActivityNewAccidentVehicleLsDetailsBargain = null;
    target.mActivityNewAccidentVehicleLsDetailsSettlement = null;
    target.mActivityNewAccidentVehicleLsDetailsCall = null;
    target.mActivityNewAccidentVehicleLsDetailsFollowUp = null;
    target.mCustomTitleBack = null;
    target.mCustomTitleText = null;
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpDateMonth = null;
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpDateDay = null;
    target.mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot = null;
    target.mActivityAccidentVehicleLsDetailsHeadTypeImg = null;
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = null;
    target.mActivityNewAccidentVehicleLsDetailsBottomRootGray = null;
    target.mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle = null;
  }
}
