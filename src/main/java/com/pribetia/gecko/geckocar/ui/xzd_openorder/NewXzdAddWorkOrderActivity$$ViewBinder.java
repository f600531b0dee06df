/*
 * Binds the views of NewXzdAddWorkOrderActivity's layout to that activity's fields and sets up its
 * click handling, in ButterKnife's view-binder form. For each view, bind looks it up by resource
 * id in source through the Finder, casts it to the field's type and stores it on the target. For
 * the clickable views, bind also attaches a debouncing listener that forwards the click to the
 * target's single onViewClicked(View). unbind sets the same fields back to null. bind must run
 * once the views with these ids exist in source, and unbind only after bind.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type bound lets this binder serve the activity or any subclass of it. The binder writes the
 * fields directly rather than through setters, so each field it sets must stay reachable from this
 * package.
 */
public class NewXzdAddWorkOrderActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.xzd_openorder.NewXzdAddWorkOrderActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws with the given description when the id is not
   * found in source. One missing view therefore stops the whole bind and leaves every later field
   * unset. The description strings are used only for those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener has to be attached right after its own
    // lookup, before view is reassigned to the next one, or it would land on the wrong view.
    View view;
    // This id is an integer literal rather than an R constant. It has to equal the id the layout
    // actually uses, and it is not updated if the resource ids are regenerated.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    // castView casts the found view to the declared type of tvTitle. A layout element of an
    // incompatible class makes this throw, with the description in the message.
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    // The description names both a field and a method because this view also gets a click listener
    // right after the cast.
    view = finder.findRequiredView(source, R.id.tv_other_delete, "field 'tv_other_delete' and method 'onViewClicked'");
    target.tv_other_delete = finder.castView(view, R.id.tv_other_delete, "field 'tv_other_delete'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // the re-enable it posts after a click, so a fast double tap calls onViewClicked once. Its
    // enabled flag is static, so a tap on one debounced view also briefly blocks taps on every
    // other debounced view in the app.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // All twenty-two listeners in this binder call the same onViewClicked with the clicked
        // view. The activity therefore has to branch on the view's id to tell the clickable views
        // apart.
        target.onViewClicked(p0);
      }
    });
    // ivBack is stored as a field only and gets no listener here. Among the back views, only
    // llBack forwards clicks.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_other_add, "field 'iv_other_add' and method 'onViewClicked'");
    target.iv_other_add = finder.castView(view, R.id.iv_other_add, "field 'iv_other_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This is another literal id. The listener attached below makes llBack, not ivBack, the view
    // that reports clicks to onViewClicked.
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tvMoney, tvCount and tvScore are stored without listeners.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    // tvSelectEnterdate here and fl__select_enterdate further down each forward clicks with their
    // own id, so onViewClicked's id check has to handle both.
    view = finder.findRequiredView(source, R.id.tv_select_enterdate, "field 'tvSelectEnterdate' and method 'onViewClicked'");
    target.tvSelectEnterdate = finder.castView(view, R.id.tv_select_enterdate, "field 'tvSelectEnterdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_service_consultant, "field 'tvSelectServiceConsultant' and method 'onViewClicked'");
    target.tvSelectServiceConsultant = finder.castView(view, R.id.tv_select_service_consultant, "field 'tvSelectServiceConsultant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // edtEnginer through tvCoupon, including the literal id used for edtRemark, are stored as
    // fields only, and this binder attaches no listener to them.
    view = finder.findRequiredView(source, R.id.edt_enginer, "field 'edtEnginer'");
    target.edtEnginer = finder.castView(view, R.id.edt_enginer, "field 'edtEnginer'");
    view = finder.findRequiredView(source, 2131297621, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, 2131297621, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.service_recyclerview, "field 'serviceRecyclerview'");
    target.serviceRecyclerview = finder.castView(view, R.id.service_recyclerview, "field 'serviceRecyclerview'");
    view = finder.findRequiredView(source, R.id.parts_recyclerview, "field 'partsRecyclerview'");
    target.partsRecyclerview = finder.castView(view, R.id.parts_recyclerview, "field 'partsRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_ci_card, "field 'tvCiCard'");
    target.tvCiCard = finder.castView(view, R.id.tv_ci_card, "field 'tvCiCard'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.fl_coupon_select, "field 'fl_coupon_select' and method 'onViewClicked'");
    target.fl_coupon_select = finder.castView(view, R.id.fl_coupon_select, "field 'fl_coupon_select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl__select_enterdate, "field 'fl__select_enterdate' and method 'onViewClicked'");
    target.fl__select_enterdate = finder.castView(view, R.id.fl__select_enterdate, "field 'fl__select_enterdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // fl_select_constultant here and fl_select_consultant further down are two distinct ids bound
    // to two distinct fields. Each spelling must match both the layout id and the activity field
    // exactly.
    view = finder.findRequiredView(source, R.id.fl_select_constultant, "field 'fl_select_constultant' and method 'onViewClicked'");
    target.fl_select_constultant = finder.castView(view, R.id.fl_select_constultant, "field 'fl_select_constultant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tvReceiveMoney and recyclerViewEnclose are bound without listeners.
    view = finder.findRequiredView(source, R.id.tv_receive_money, "field 'tvReceiveMoney'");
    target.tvReceiveMoney = finder.castView(view, R.id.tv_receive_money, "field 'tvReceiveMoney'");
    view = finder.findRequiredView(source, R.id.recyclerView_enclose, "field 'recyclerViewEnclose'");
    target.recyclerViewEnclose = finder.castView(view, R.id.recyclerView_enclose, "field 'recyclerViewEnclose'");
    view = finder.findRequiredView(source, R.id.tv_open_order, "field 'tvOpenOrder' and method 'onViewClicked'");
    target.tvOpenOrder = finder.castView(view, R.id.tv_open_order, "field 'tvOpenOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdraw_cash, "field 'tvWithdrawCash' and method 'onViewClicked'");
    target.tvWithdrawCash = finder.castView(view, R.id.tv_withdraw_cash, "field 'tvWithdrawCash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_open_withdraw, "field 'llOpenWithdraw' and method 'onViewClicked'");
    target.llOpenWithdraw = finder.castView(view, R.id.ll_open_withdraw, "field 'llOpenWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // ll_other is stored only, while the two add icons that follow forward clicks.
    view = finder.findRequiredView(source, R.id.ll_other, "field 'll_other'");
    target.ll_other = finder.castView(view, R.id.ll_other, "field 'll_other'");
    view = finder.findRequiredView(source, R.id.iv_service_add, "field 'ivServiceAdd' and method 'onViewClicked'");
    target.ivServiceAdd = finder.castView(view, R.id.iv_service_add, "field 'ivServiceAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_parts_add, "field 'ivPartsAdd' and method 'onViewClicked'");
    target.ivPartsAdd = finder.castView(view, R.id.iv_parts_add, "field 'ivPartsAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // mFlMember and the later mFlNoMember are bound as fields without listeners.
    view = finder.findRequiredView(source, R.id.fl_member, "field 'mFlMember'");
    target.mFlMember = finder.castView(view, R.id.fl_member, "field 'mFlMember'");
    view = finder.findRequiredView(source, R.id.fl_select_artificer, "field 'flSelectArtificer' and method 'onViewClicked'");
    target.flSelectArtificer = finder.castView(view, R.id.fl_select_artificer, "field 'flSelectArtificer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_select_consultant, "field 'flSelectConsultant' and method 'onViewClicked'");
    target.flSelectConsultant = finder.castView(view, R.id.fl_select_consultant, "field 'flSelectConsultant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_no_member, "field 'mFlNoMember'");
    target.mFlNoMember = finder.castView(view, R.id.fl_no_member, "field 'mFlNoMember'");
    // mTvCarid is looked up by a literal id; like the other clickable views, it forwards to
    // onViewClicked.
    view = finder.findRequiredView(source, 2131300355, "field 'mTvCarid' and method 'onViewClicked'");
    target.mTvCarid = finder.castView(view, 2131300355, "field 'mTvCarid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.iv_edt, "field 'mIvEdt' and method 'onViewClicked'");
    target.mIvEdt = finder.castView(view, R.id.iv_edt, "field 'mIvEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_item01, "field 'mTvItem01' and method 'onViewClicked'");
    target.mTvItem01 = finder.castView(view, R.id.tv_item01, "field 'mTvItem01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_item02, "field 'mTvItem02' and method 'onViewClicked'");
    target.mTvItem02 = finder.castView(view, R.id.tv_item02, "field 'mTvItem02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = finder.castView(view, R.id.tv_more, "field 'mTvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // mFlMemberTvCatid is stored only, while the next view, mFlMemberTvCarBrandName, is clickable.
    view = finder.findRequiredView(source, R.id.fl_member_tv_catid, "field 'mFlMemberTvCatid'");
    target.mFlMemberTvCatid = finder.castView(view, R.id.fl_member_tv_catid, "field 'mFlMemberTvCatid'");
    view = finder.findRequiredView(source, R.id.fl_member_tv_car_brand_name, "field 'mFlMemberTvCarBrandName' and method 'onViewClicked'");
    target.mFlMemberTvCarBrandName = finder.castView(view, R.id.fl_member_tv_car_brand_name, "field 'mFlMemberTvCarBrandName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tvYes gets no listener here, unlike tv_disopt_withdraw right after it.
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'tvYes'");
    target.tvYes = finder.castView(view, R.id.tv_yes, "field 'tvYes'");
    view = finder.findRequiredView(source, R.id.tv_disopt_withdraw, "field 'tv_disopt_withdraw' and method 'onViewClicked'");
    target.tv_disopt_withdraw = finder.castView(view, R.id.tv_disopt_withdraw, "field 'tv_disopt_withdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_parts_artificer, "field 'tv_parts_artificer'");
    target.tv_parts_artificer = finder.castView(view, R.id.tv_parts_artificer, "field 'tv_parts_artificer'");
    view = finder.findRequiredView(source, R.id.tv_parts_consultant, "field 'tv_parts_consultant'");
    target.tv_parts_consultant = finder.castView(view, R.id.tv_parts_consultant, "field 'tv_parts_consultant'");
    // The remaining views are bound without listeners, and bind ends with edt_other_cost. Any view
    // added after it also needs a matching line in unbind.
    view = finder.findRequiredView(source, R.id.edt_other_detail, "field 'edtOtherDetail'");
    target.edtOtherDetail = finder.castView(view, R.id.edt_other_detail, "field 'edtOtherDetail'");
    view = finder.findRequiredView(source, R.id.edt_other_artificer_income, "field 'edt_other_artificer_income'");
    target.edt_other_artificer_income = finder.castView(view, R.id.edt_other_artificer_income, "field 'edt_other_artificer_income'");
    view = finder.findRequiredView(source, R.id.edt_other_saler_income, "field 'edt_other_saler_income'");
    target.edt_other_saler_income = finder.castView(view, R.id.edt_other_saler_income, "field 'edt_other_saler_income'");
    view = finder.findRequiredView(source, R.id.edt_other_price, "field 'edtOtherPrice'");
    target.edtOtherPrice = finder.castView(view, R.id.edt_other_price, "field 'edtOtherPrice'");
    view = finder.findRequiredView(source, R.id.edt_other_cost, "field 'edt_other_cost'");
    target.edt_other_cost = finder.castView(view, R.id.edt_other_cost, "field 'edt_other_cost'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the target stops
   * holding these view references. It only clears fields; the listeners attached in bind stay on
   * the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tv_other_delete = null;
    target.ivBack = null;
    target.iv_other_add = null;
    target.llBack = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.tvScore = null;
    target.tvSelectEnterdate = null;
    target.tvSelectServiceConsultant = null;
    target.edtEnginer = null;
    target.edtRemark = null;
    target.serviceRecyclerview = null;
    target.partsRecyclerview = null;
    target.tvTotalMoney = null;
    target.tvCiCard = null;
    target.tvCoupon = null;
    target.fl_coupon_select = null;
    target.fl__select_enterdate = null;
    target.fl_select_constultant = null;
    target.tvReceiveMoney = null;
    target.recyclerViewEnclose = null;
    target.tvOpenOrder = null;
    target.tvWithdrawCash = null;
    target.llOpenWithdraw = null;
    target.ll_other = null;
    target.ivServiceAdd = null;
    target.ivPartsAdd = null;
    target.mFlMember = null;
    target.flSelectArtificer = null;
    target.flSelectConsultant = null;
    target.mFlNoMember = null;
    target.mTvCarid = null;
    target.llMore = null;
    target.mIvEdt = null;
    target.mTvItem01 = null;
    target.mTvItem02 = null;
    target.mTvMore = null;
    target.mFlMemberTvCatid = null;
    target.mFlMemberTvCarBrandName = null;
    target.tvYes = null;
    target.tv_disopt_withdraw = null;
    target.tv_parts_artificer = null;
    target.tv_parts_consultant = null;
    target.edtOtherDetail = null;
    target.edt_other_artificer_income = null;
    target.edt_other_saler_income = null;
    target.edtOtherPrice = null;
    target.edt_other_cost = null;
  }
}
