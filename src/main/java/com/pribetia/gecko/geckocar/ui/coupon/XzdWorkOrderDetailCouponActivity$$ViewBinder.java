/*
 * Binds the close icon, coupon list and confirm text of an XzdWorkOrderDetailCouponActivity to its
 * fields. Clicks on both the close icon and the confirm text go to the same onViewClicked(View),
 * which gets the clicked view so the activity can tell them apart by id. unbind clears the same
 * three fields.
 */
package com.pribetia.gecko.geckocar.ui.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class XzdWorkOrderDetailCouponActivity$$ViewBinder<T extends XzdWorkOrderDetailCouponActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each clickable view is looked up once and shared by its field and its listener.
    View view = (View)finder.findRequiredView(source, R.id.iv_close, "field \'ivClose\' and method \'onViewClicked\'");
    target.ivClose = (ImageView)finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewCoupon = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView_coupon, "field \'recyclerViewCoupon\'"), R.id.recyclerView_coupon, "field 'recyclerViewCoupon'");
    // Required like the others, so a layout without this id fails during bind.
    View view1 = (View)finder.findRequiredView(source, 2131300387, "field \'tvConfirm\' and method \'onViewClicked\'");
    target.tvConfirm = (TextView)finder.castView(view1, 2131300387, "field 'tvConfirm'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public void unbind(T target) {
    target.ivClose = null;
    target.recyclerViewCoupon = null;
    target.tvConfirm = null;
  }
}
