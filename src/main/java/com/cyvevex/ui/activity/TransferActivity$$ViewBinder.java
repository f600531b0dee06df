/*
 * Binds TransferActivity's eight view fields to ids in the activity_transfer layout and releases
 * them on unbind. It also routes clicks on the save text view to the activity's onClick.
 * TransferActivity.onCreate calls ButterKnife.bind right after setContentView, so these lookups
 * run against that layout.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class TransferActivity$$ViewBinder<T extends TransferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is fetched with findRequiredView, so a missing id stops binding with an error that
   * names the field. castView checks each view against its field's declared type, such as
   * XRecyclerView or MyAppTitle.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'");
    target.mMyTitle = finder.castView(view, R.id.my_title, "field 'mMyTitle'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, R.id.ed_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'mXrecyclerview'");
    target.mXrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'mXrecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_null, "field 'mTvNull'");
    target.mTvNull = finder.castView(view, R.id.tv_null, "field 'mTvNull'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    // The description names both the field and the method because this single view supplies both,
    // and the error message has to cover either one.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled in the same frame, so rapid taps call onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_shift_counselor, "field 'mActivityShiftCounselor'");
    target.mActivityShiftCounselor = finder.castView(view, R.id.activity_shift_counselor, "field 'mActivityShiftCounselor'");
  }

  /**
   * Only the fields are cleared. The click listener set in bind stays attached to the save view.
   */
  @Override public void unbind(T target) {
    target.mMyTitle = null;
    target.mEdSearch = null;
    target.mTvTotal = null;
    target.mXrecyclerview = null;
    target.mTvNull = null;
    target.mTvName = null;
    target.mTvSave = null;
    target.mActivityShiftCounselor = null;
  }
}
