/*
 * Connects every view field of the add-work-order activity to its view in the layout, and sends
 * clicks on the clickable ones to the activity's single onViewClicked handler. bind looks up each
 * id through the ButterKnife Finder, casts the view to the field's type and, for the clickable
 * views, attaches a DebouncingOnClickListener. unbind sets the same fields back to null. bind has
 * to run before the activity reads any of these fields, and after unbind every one of them is null
 * again.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter lets the binder fill any subclass of the activity, because it only touches
 * fields declared on XzdAddWorkOrderActivity itself. The fields are written directly, so none of
 * them can be private.
 */
public class XzdAddWorkOrderActivity$$ViewBinder<T extends XzdAddWorkOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * `source` is the object the finder searches for ids, and the finder decides how the lookup is
     * done. Fields are filled in layout-declaration order. A required view that is missing stops
     * binding with an error built from the description string, so fields after it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView casts the found view to the field's declared type. The id and the description
        // are passed again so that a type mismatch can be reported against the right field.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        // One local variable is reused for every view that needs both a field and a listener. The
        // listener goes on the found view itself, not on the cast field.
        View view;
        // The description names both the field and the click method, so a lookup error for a
        // clickable view points at both bindings.
        view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // ButterKnife's debouncing listener drops a further click that arrives before it
        // re-enables clicks after the current one. This keeps one tap from running a handler, such
        // as one that opens a screen, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same method, and the activity tells them
                // apart by the view's id. A new clickable view therefore also needs a case there.
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        target.tvScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_enterdate, "field 'tvSelectEnterdate' and method 'onViewClicked'");
        target.tvSelectEnterdate = finder.castView(view, R.id.tv_select_enterdate, "field 'tvSelectEnterdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The consultant text and its surrounding frame (bound further down) both get a listener,
        // so tapping either one reaches the same handler case.
        view = (View) finder.findRequiredView(source, R.id.tv_select_service_consultant, "field 'tvSelectServiceConsultant' and method 'onViewClicked'");
        target.tvSelectServiceConsultant = finder.castView(view, R.id.tv_select_service_consultant, "field 'tvSelectServiceConsultant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Engineer and remark inputs are plain fields with no listener; the activity reads their
        // text only when it gathers the order form.
        target.edtEnginer = finder.castView((View) finder.findRequiredView(source, R.id.edt_enginer, "field 'edtEnginer'"), R.id.edt_enginer, "field 'edtEnginer'");
        target.edtRemark = finder.castView((View) finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'"), R.id.edt_remark, "field 'edtRemark'");
        // The service and parts lists are bound as plain fields; the activity attaches their
        // layout managers and adapters after binding.
        target.serviceRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.service_recyclerview, "field 'serviceRecyclerview'"), R.id.service_recyclerview, "field 'serviceRecyclerview'");
        target.partsRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.parts_recyclerview, "field 'partsRecyclerview'"), R.id.parts_recyclerview, "field 'partsRecyclerview'");
        target.tvTotalMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'"), R.id.tv_total_money, "field 'tvTotalMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_ci_card, "field 'tvCiCard' and method 'onViewClicked'");
        target.tvCiCard = finder.castView(view, R.id.tv_ci_card, "field 'tvCiCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
        target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field names that contain underscores are assigned exactly as the activity declares them.
        // Renaming one on either side breaks binding.
        view = (View) finder.findRequiredView(source, R.id.fl_coupon_select, "field 'fl_coupon_select' and method 'onViewClicked'");
        target.fl_coupon_select = finder.castView(view, R.id.fl_coupon_select, "field 'fl_coupon_select'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The enter-date frame is bound in addition to the enter-date text, and both are routed to
        // the date picker in the activity.
        view = (View) finder.findRequiredView(source, R.id.fl__select_enterdate, "field 'fl__select_enterdate' and method 'onViewClicked'");
        target.fl__select_enterdate = finder.castView(view, R.id.fl__select_enterdate, "field 'fl__select_enterdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fl_select_constultant, "field 'fl_select_constultant' and method 'onViewClicked'");
        target.fl_select_constultant = finder.castView(view, R.id.fl_select_constultant, "field 'fl_select_constultant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The receive-money text has no listener; the activity writes the amount due into it and
        // reads it back when locking cards and choosing payment.
        target.tvReceiveMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_receive_money, "field 'tvReceiveMoney'"), R.id.tv_receive_money, "field 'tvReceiveMoney'");
        target.recyclerViewEnclose = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_enclose, "field 'recyclerViewEnclose'"), R.id.recyclerView_enclose, "field 'recyclerViewEnclose'");
        // Open-order and hang-order buttons both call onViewClicked, where they differ only in the
        // status they pass on.
        view = (View) finder.findRequiredView(source, R.id.tv_open_order, "field 'tvOpenOrder' and method 'onViewClicked'");
        target.tvOpenOrder = finder.castView(view, R.id.tv_open_order, "field 'tvOpenOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_withdraw_cash, "field 'tvWithdrawCash' and method 'onViewClicked'");
        target.tvWithdrawCash = finder.castView(view, R.id.tv_withdraw_cash, "field 'tvWithdrawCash'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This container opens the payment confirmation dialog in the activity.
        view = (View) finder.findRequiredView(source, R.id.ll_open_withdraw, "field 'llOpenWithdraw' and method 'onViewClicked'");
        target.llOpenWithdraw = finder.castView(view, R.id.ll_open_withdraw, "field 'llOpenWithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The add buttons for services and parts sit next to their lists; clicks on them add rows
        // or open the service picker.
        view = (View) finder.findRequiredView(source, R.id.iv_service_add, "field 'ivServiceAdd' and method 'onViewClicked'");
        target.ivServiceAdd = finder.castView(view, R.id.iv_service_add, "field 'ivServiceAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_parts_add, "field 'ivPartsAdd' and method 'onViewClicked'");
        target.ivPartsAdd = finder.castView(view, R.id.iv_parts_add, "field 'ivPartsAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Member and non-member frames are plain fields; the activity switches which one is
        // visible once the customer lookup returns.
        target.mFlMember = finder.castView((View) finder.findRequiredView(source, R.id.fl_member, "field 'mFlMember'"), R.id.fl_member, "field 'mFlMember'");
        target.mFlNoMember = finder.castView((View) finder.findRequiredView(source, R.id.fl_no_member, "field 'mFlNoMember'"), R.id.fl_no_member, "field 'mFlNoMember'");
        target.mTvCarid = finder.castView((View) finder.findRequiredView(source, R.id.tv_carid, "field 'mTvCarid'"), R.id.tv_carid, "field 'mTvCarid'");
        target.llMore = finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'llMore'"), R.id.ll_more, "field 'llMore'");
        view = (View) finder.findRequiredView(source, R.id.iv_edt, "field 'mIvEdt' and method 'onViewClicked'");
        target.mIvEdt = finder.castView(view, R.id.iv_edt, "field 'mIvEdt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two quick-pick labels and the "more" text are clickable; the labels add a frequent
        // service, and "more" opens the full service list.
        view = (View) finder.findRequiredView(source, R.id.tv_item01, "field 'mTvItem01' and method 'onViewClicked'");
        target.mTvItem01 = finder.castView(view, R.id.tv_item01, "field 'mTvItem01'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_item02, "field 'mTvItem02' and method 'onViewClicked'");
        target.mTvItem02 = finder.castView(view, R.id.tv_item02, "field 'mTvItem02'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = finder.castView(view, R.id.tv_more, "field 'mTvMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlMemberTvCatid = finder.castView((View) finder.findRequiredView(source, R.id.fl_member_tv_catid, "field 'mFlMemberTvCatid'"), R.id.fl_member_tv_catid, "field 'mFlMemberTvCatid'");
        // The brand-name line inside the member frame is clickable and opens the customer detail
        // screen.
        view = (View) finder.findRequiredView(source, R.id.fl_member_tv_car_brand_name, "field 'mFlMemberTvCarBrandName' and method 'onViewClicked'");
        target.mFlMemberTvCarBrandName = finder.castView(view, R.id.fl_member_tv_car_brand_name, "field 'mFlMemberTvCarBrandName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three fields are plain. The other-item detail and price inputs feed into the
        // order totals.
        target.tvYes = finder.castView((View) finder.findRequiredView(source, R.id.tv_yes, "field 'tvYes'"), R.id.tv_yes, "field 'tvYes'");
        target.edtOtherDetail = finder.castView((View) finder.findRequiredView(source, R.id.edt_other_detail, "field 'edtOtherDetail'"), R.id.edt_other_detail, "field 'edtOtherDetail'");
        target.edtOtherPrice = finder.castView((View) finder.findRequiredView(source, R.id.edt_other_price, "field 'edtOtherPrice'"), R.id.edt_other_price, "field 'edtOtherPrice'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity no longer holds
     * the views. The click listeners stay attached to the views themselves. Any use of these
     * fields after this point sees null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivBack = null;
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
        target.ivServiceAdd = null;
        target.ivPartsAdd = null;
        target.mFlMember = null;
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
        target.edtOtherDetail = null;
        target.edtOtherPrice = null;
    }
}
