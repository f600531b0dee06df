/*
 * Binds the views of an InsuranceActivity to its fields and connects two click handlers, then
 * clears those fields again on unbind. bind looks up each view by id in source through the Finder,
 * casts it to the type of the matching field and stores it on target. The floatingActionButton and
 * tv_insurance_order_more views also get a listener that forwards taps to target.onClick. unbind
 * nulls the same eight fields that bind filled, so the activity stops holding references to the
 * views.
 */
package com.evsavel.insurance.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.BounceZoomScrollView;
import com.evsavel.customer.customervp.AutoScrollViewPager;
import com.evsavel.customerTitle.MyAppTitle;

public class InsuranceActivity$$ViewBinder<T extends InsuranceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout lacks the id. The description string, such as "field
   * 'mVpInsurance'", names the field (and method) in that error, so a wrong layout points straight
   * at the missing binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myAppTitle_insurance, "field 'mMyAppTitleInsurance'");
    target.mMyAppTitleInsurance = finder.castView(view, R.id.myAppTitle_insurance, "field 'mMyAppTitleInsurance'");
    view = finder.findRequiredView(source, R.id.rv_insurance_percentage, "field 'mRvInsurancePercentage'");
    target.mRvInsurancePercentage = finder.castView(view, R.id.rv_insurance_percentage, "field 'mRvInsurancePercentage'");
    view = finder.findRequiredView(source, R.id.rv_insurance_newbornZone, "field 'mRvInsuranceNewbornZone'");
    target.mRvInsuranceNewbornZone = finder.castView(view, R.id.rv_insurance_newbornZone, "field 'mRvInsuranceNewbornZone'");
    view = finder.findRequiredView(source, R.id.rv_insurance_order, "field 'mRvInsuranceOrder'");
    target.mRvInsuranceOrder = finder.castView(view, R.id.rv_insurance_order, "field 'mRvInsuranceOrder'");
    view = finder.findRequiredView(source, R.id.vp_insurance, "field 'mVpInsurance'");
    target.mVpInsurance = finder.castView(view, R.id.vp_insurance, "field 'mVpInsurance'");
    // This view is looked up once and serves both the field and the click handler, which is why
    // its description names the field and the method 'onClick'.
    view = finder.findRequiredView(source, R.id.floatingActionButton, "field 'mFloatingActionButton' and method 'onClick'");
    target.mFloatingActionButton = finder.castView(view, R.id.floatingActionButton, "field 'mFloatingActionButton'");
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches target.onClick only once instead of opening two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_insurance_order_more, "field 'mTvInsuranceOrderMore' and method 'onClick'");
    target.mTvInsuranceOrderMore = finder.castView(view, R.id.tv_insurance_order_more, "field 'mTvInsuranceOrderMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bouncezoomscrollview, "field 'mBouncezoomscrollview'");
    target.mBouncezoomscrollview = finder.castView(view, R.id.bouncezoomscrollview, "field 'mBouncezoomscrollview'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mMyAppTitleInsurance = null;
    target.mRvInsurancePercentage = null;
    target.mRvInsuranceNewbornZone = null;
    target.mRvInsuranceOrder = null;
    target.mVpInsurance = null;
    target.mFloatingActionButton = null;
    target.mTvInsuranceOrderMore = null;
    target.mBouncezoomscrollview = null;
  }
}
